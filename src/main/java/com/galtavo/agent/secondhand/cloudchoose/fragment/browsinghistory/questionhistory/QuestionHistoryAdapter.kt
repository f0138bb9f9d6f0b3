/*
 * Binds each question history record to one list row, showing its creation time, title, content
 * and a flow of tag chips. The fragment owns the backing list and passes it to the constructor, so
 * rows change when that list changes and notifyDataSetChanged is called.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment.browsinghistory.questionhistory

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zhuge.common.tools.time.TimeUtils
import com.zhuge.common.ui.flowlayout.FlowLayout
import com.zhuge.common.ui.flowlayout.TagAdapter
import com.zhuge.common.ui.flowlayout.TagFlowLayout
import com.galtavo.agent.R

/**
 * 提问记录
 */
class QuestionHistoryAdapter(data: ArrayList<QuestionHistoryEntity.DataBean.ResultBean>) :
    BaseQuickAdapter<QuestionHistoryEntity.DataBean.ResultBean, BaseViewHolder>(R.layout.item_question_history, data) {

    override fun convert(helper: BaseViewHolder?, item: QuestionHistoryEntity.DataBean.ResultBean?) {
        if (helper != null && item != null) {
            // Appending "000" as text multiplies the timestamp by 1000 before formatting, e.g.
            // "1600000000" becomes "1600000000000".
            helper.setText(R.id.tv_update_time, TimeUtils.formatHouseUpdateTime(item.create_time + "000"))
            helper.setText(R.id.house_question_title, item.title)
            helper.setText(R.id.house_question_detail, item.content)
            val tagFlowLayout = helper.getView<TagFlowLayout>(R.id.house_question_class)
            // A new TagAdapter is set on every bind because rows are recycled and must not keep
            // the tags of a previous item.
            tagFlowLayout.adapter = object : TagAdapter<String>(item.tag) {
                override fun getView(parent: FlowLayout, position: Int, s: String): View {
                    // Each tag inflates its own TextView with no parent, and the flow layout
                    // places the returned view itself.
                    val tvTag = View.inflate(mContext, R.layout.item_question_detail_history, null) as TextView
                    tvTag.text = s
                    tvTag.setTextColor(mContext.resources.getColor(R.color.color_333333))
                    return tvTag
                }

            }
        }
    }
}
