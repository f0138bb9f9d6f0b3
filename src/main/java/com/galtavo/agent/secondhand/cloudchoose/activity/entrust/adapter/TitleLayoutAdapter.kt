/*
 * Supplies a single-row vlayout section that inflates a title layout and shows the title string in
 * it. Context, layoutHelper and title are lateinit and must be set before the DelegateAdapter
 * queries this adapter.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.entrust.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.galtavo.agent.R

/**
 * 房源详情标题适配器
 */
class TitleLayoutAdapter : DelegateAdapter.Adapter<TitleHolder>() {
    lateinit var context: Context
    lateinit var layoutHelper: LayoutHelper
    lateinit var title: String

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.item_precative_house_detail_title, null)
        return TitleHolder(itemView)
    }

    override fun onBindViewHolder(holder: TitleHolder, position: Int) {
        (holder.itemView as TextView).text = title
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }
}
