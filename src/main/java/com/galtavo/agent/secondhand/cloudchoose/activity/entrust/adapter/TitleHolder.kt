package com.galtavo.agent.secondhand.cloudchoose.activity.entrust.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 房源详情标题的 ViewHolder
 */
class TitleHolder(view: View) : RecyclerView.ViewHolder(view)
