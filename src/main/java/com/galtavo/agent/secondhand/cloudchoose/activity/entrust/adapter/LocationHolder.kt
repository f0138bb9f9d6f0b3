/*
 * A 47dp key/value row. The value passes through EntrustUtils.isEmpty before display, and the
 * divider shows only when item.isHaveLine is true.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.entrust.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zhuge.common.bean.EntrustHouseResourceItem
import com.zhuge.common.tools.utils.EntrustUtils
import com.galtavo.agent.R
import utils.DensityUtils

class LocationHolder(itemView: View) : EntrustResourceHolder(itemView) {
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
        valueView.text = EntrustUtils.isEmpty(item.value)
        // Both branches assign visibility because a recycled holder still carries the divider
        // state of the item it showed last.
        if (!item.isHaveLine)
            lineView.visibility = View.GONE
        else
            lineView.visibility = View.VISIBLE
    }

}
