/*
 * A 47dp key/value row like LocationHolder, except that item.value is shown as it is, without
 * EntrustUtils processing. The divider follows item.isHaveLine.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.entrust.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zhuge.common.bean.EntrustHouseResourceItem
import com.galtavo.agent.R
import utils.DensityUtils

class ModifiableHolder(itemView: View) : EntrustResourceHolder(itemView) {
    private val keyView = itemView.findViewById<TextView>(R.id.tv_key)
    private val valueView = itemView.findViewById<TextView>(R.id.tv_value)
    private val lineView = itemView.findViewById<View>(R.id.view_line)

    init {
        itemView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dp2px(47f)
        )
    }

    override fun bind(item: EntrustHouseResourceItem) {
        keyView.text = item.key
        valueView.text = item.value
        // Visibility is set in both cases so a recycled holder never keeps the previous item's
        // divider state.
        if (!item.isHaveLine)
            lineView.visibility = View.GONE
        else
            lineView.visibility = View.VISIBLE
    }

}
