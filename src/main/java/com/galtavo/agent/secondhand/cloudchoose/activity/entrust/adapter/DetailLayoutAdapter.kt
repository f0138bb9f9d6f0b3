/*
 * Forms one vlayout DelegateAdapter section that shows DetailItem entries as key/value rows
 * through DetailHolder. context, layoutHelper and items are lateinit, so the caller must assign
 * all three before this adapter is added to a DelegateAdapter. Reading any of them earlier throws
 * UninitializedPropertyAccessException.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.entrust.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.zhuge.common.bean.DetailItem
import com.galtavo.agent.R

class DetailLayoutAdapter : DelegateAdapter.Adapter<DetailHolder>() {
    override fun onBindViewHolder(holder: DetailHolder, position: Int) {
        holder.key.text = items[position].key
        holder.value.text = items[position].value
    }

    /**
     * The row is inflated without a parent, so layout params on the XML root are not applied.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailHolder {
        val inflate = LayoutInflater.from(context)
            .inflate(
                R.layout.item_precative_house_detail_info_unclickable,
                null,
            )
        return DetailHolder(inflate)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    lateinit var context: Context
    lateinit var layoutHelper: LayoutHelper
    lateinit var items: MutableList<DetailItem>
    /**
     * Hands back whatever helper the caller assigned, which decides how this section is laid out.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

}
