/*
 * Binds a list of SummaryItem entries into a vlayout DelegateAdapter section, one inflated row per
 * item showing its top and bottom text. The caller must assign context, layoutHelper and items
 * before the adapter is first asked for views or counts, since each is lateinit and reading it
 * unset throws.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.entrust.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.zhuge.common.bean.SummaryItem
import com.galtavo.agent.R

/**
 * 房源详情摘要信息适配器
 */
class SummaryLayoutAdapter : DelegateAdapter.Adapter<SummaryHolder>() {

    lateinit var context: Context
    lateinit var layoutHelper: LayoutHelper
    lateinit var items: List<SummaryItem>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.item_precative_house_summary_info, null)
        return SummaryHolder(itemView)
    }

    override fun onBindViewHolder(holder: SummaryHolder, position: Int) {
        holder.topView.text = items[position].topText
        holder.bottomView.text = items[position].bottomText
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // Returns the caller-supplied helper rather than building one.
        return layoutHelper
    }
}
