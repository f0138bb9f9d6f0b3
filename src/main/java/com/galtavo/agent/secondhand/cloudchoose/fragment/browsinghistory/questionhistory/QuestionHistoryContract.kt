/*
 * Defines the view callbacks the presenter calls with a loaded page or on failure.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment.browsinghistory.questionhistory

import com.zhuge.common.tools.base.BaseView

class QuestionHistoryContract {
    interface  View  : BaseView<Any> {
        fun showQuestionList(t: QuestionHistoryEntity.DataBean)
        fun error()
    }
}
