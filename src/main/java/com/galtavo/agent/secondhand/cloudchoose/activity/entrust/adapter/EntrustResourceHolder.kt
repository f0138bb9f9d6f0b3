/*
 * Base for every entrust resource row; subclasses override bind to fill their views. context is
 * taken from ActivityManager's current activity when the holder is built, not from itemView.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.entrust.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zhuge.common.bean.EntrustHouseResourceItem
import com.zhuge.common.tools.utils.ActivityManager

open class EntrustResourceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    open val context: Context = ActivityManager.getInstance().currentActivity()
    open fun bind(item: EntrustHouseResourceItem) {

    }
}
