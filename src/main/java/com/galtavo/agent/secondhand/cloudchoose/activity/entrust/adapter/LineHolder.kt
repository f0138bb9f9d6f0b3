/*
 * A blank full-width spacer 10dp tall. It keeps the base class's empty bind, so nothing is drawn
 * in it.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.entrust.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import utils.DensityUtils

class LineHolder(itemView: View) : EntrustResourceHolder(itemView) {

    init {
        itemView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dp2px(10f)
        )
    }
}
