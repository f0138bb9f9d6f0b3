/*
 * Requests one page of question history from BrokerDataRepository and forwards the outcome to the
 * view. The parameters are packed into a string map under the server's field names. On success the
 * presenter calls showQuestionList; on failure it shows a toast and then calls error. Each
 * request's Disposable is registered through addSubscription.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment.browsinghistory.questionhistory

import app.house.BrokerDataRepository

import observer.ApiObserver

import io.reactivex.disposables.Disposable

import com.zhuge.common.tools.base.AbstractBasePresenter
import com.zhuge.common.tools.utils.ToastUtils
import com.zhuge.net.exception.ApiException

class QuestionHistoryPresenter : AbstractBasePresenter<QuestionHistoryContract.View>() {
    fun loadQuestionHistory(userId: String, userName: String, weChatId: String, pageStart: String, pageLimit: String) {
        val options = hashMapOf<String, String>().apply {
            put("broker_id", userId)
            put("username", userName)
            put("wechat_id", weChatId)
            put("page", pageStart)
            put("limit", pageLimit)
        }
        BrokerDataRepository.getInstance().fetchQuestionHistory(options).subscribe(object : ApiObserver<QuestionHistoryEntity.DataBean>(){
            override fun onNext(t: QuestionHistoryEntity.DataBean) {
                mView.showQuestionList(t)
            }
            override fun onError(e: ApiException?) {
                // Shows the error's display message first, then tells the view to stop its
                // spinners and mark load more as failed.
                ToastUtils.show(e!!.displayMessage)
                mView.error()
            }
            override fun onSubscribe(d: Disposable) {
                // The Disposable is handed to the base presenter as soon as the request is
                // subscribed.
                addSubscription(d)
            }
        })
    }
}
