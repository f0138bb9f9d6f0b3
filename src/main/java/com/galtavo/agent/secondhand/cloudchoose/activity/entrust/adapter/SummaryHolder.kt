/*
 * Finds the top and bottom TextViews of a summary row once, when the holder is built, so an
 * adapter can fill both lines without repeated lookups.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.entrust.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtavo.agent.R

class SummaryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val topView: TextView = itemView.findViewById(R.id.tv_top)
    val bottomView: TextView = itemView.findViewById(R.id.tv_bottom)
}
