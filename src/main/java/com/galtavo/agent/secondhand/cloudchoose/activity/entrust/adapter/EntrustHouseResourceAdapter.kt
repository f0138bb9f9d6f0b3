/*
 * Renders a list of EntrustHouseResourceItem as rows of different kinds. Each item's type becomes
 * its view type, and onCreateViewHolder maps that type to a layout and an EntrustResourceHolder
 * subclass. onBindViewHolder then delegates filling to that holder's bind. Row taps report their
 * position to an optional OnItemClickListener.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.entrust.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zhuge.common.bean.EntrustHouseResourceItem
import com.galtavo.agent.R
import listener.OnItemClickListener

class EntrustHouseResourceAdapter
    (val data: List<EntrustHouseResourceItem>, private val context: Context) :
    RecyclerView.Adapter<EntrustResourceHolder>() {
    override fun onBindViewHolder(holder: EntrustResourceHolder, position: Int) {
        holder.bind(data[position])
        // The lambda captures the position seen at bind time, not the holder's current adapter
        // position.
        holder.itemView.setOnClickListener {
            itemClickListener?.onClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntrustResourceHolder {
        val holder: EntrustResourceHolder
        // Type 0 and type 1 use different layouts but both bind through LocationHolder. Type 2
        // maps to ModifiableHolder, 3 to ImgHolder and 5 to InputableHolder. Any other value, 4
        // included, becomes a LineHolder spacer. Views are inflated with a null parent, and each
        // holder sets its own RecyclerView.LayoutParams in init.
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_entrust_house_resource_location, null)
                holder = LocationHolder(view)
            }
            1 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_entrust_house_resource_info, null)
                holder = LocationHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_entrust_house_resource_describe, null)
                holder = ModifiableHolder(view)
            }
            3 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_entrust_house_resource_img, null)
                holder = ImgHolder(view)
            }
            5 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_entrust_inputable, null)
                holder = InputableHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_entrust_house_resource_line, null)
                holder = LineHolder(view)
            }
        }
        return holder
    }

    // While this is null, taps on rows do nothing.
    private var itemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    override fun getItemCount(): Int {
        return data.size
    }

    // The item's type must be one of the values handled in onCreateViewHolder, or the row falls
    // back to a spacer.
    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

}
