/*
 * A row with an EditText whose text is written straight back into item.value on every edit. The
 * typed value lives in the data list itself, so it survives recycling and can be read from there.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.entrust.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zhuge.common.bean.EntrustHouseResourceItem
import com.galtavo.agent.R
import utils.DensityUtils

class InputableHolder(itemView: View) : EntrustResourceHolder(itemView) {
    private val keyView = itemView.findViewById<TextView>(R.id.tv_key)
    private val valueView = itemView.findViewById<EditText>(R.id.tv_value)
    private var watcher: TextWatcher? = null

    init {
        itemView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dp2px(47f)
        )
    }

    override fun bind(item: EntrustHouseResourceItem) {
        // The label is fixed text; item.key is not used by this row.
        keyView.text = "经纪公司房源编号"
        // The old watcher must be removed before setText. Otherwise setText would fire the
        // previous item's watcher and overwrite that item's value with this item's text.
        watcher?.let { valueView.removeTextChangedListener(it) }
        valueView.setText(item.value)
        watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                item.value = s.toString()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        }
        valueView.addTextChangedListener(watcher)
    }

}
