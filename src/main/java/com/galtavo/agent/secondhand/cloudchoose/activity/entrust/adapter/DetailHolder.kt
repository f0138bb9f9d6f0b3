/*
 * Finds the key and value TextViews of one detail row once, when the holder is built, so
 * DetailLayoutAdapter can bind them without repeated lookups.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.entrust.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtavo.agent.R

class DetailHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val key: TextView = itemView.findViewById(R.id.tv_key)
    val value: TextView = itemView.findViewById(R.id.tv_value)
}
