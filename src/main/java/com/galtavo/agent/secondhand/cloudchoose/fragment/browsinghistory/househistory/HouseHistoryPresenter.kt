/*
 * Requests one page of a visitor's house-browsing history from BrokerDataRepository and routes the
 * outcome to the attached view. The pageStart and pageLimit strings go into the request unchanged,
 * so the caller must supply the offset form the endpoint expects.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment.browsinghistory.househistory

import app.house.BrokerDataRepository

import observer.ApiObserver

import io.reactivex.disposables.Disposable

import com.zhuge.common.tools.base.AbstractBasePresenter
import com.zhuge.common.tools.utils.ToastUtils
import com.zhuge.net.exception.ApiException

import java.util.HashMap

class HouseHistoryPresenter : AbstractBasePresenter<HouseHistoryContract.View>() {
    fun loadHouseHistory(userId: String, userName: String, weChatId: String, pageStart: String, pageLimit: String) {
        val params = HashMap<String, String>().apply {
            put("broker_id", userId)
            put("username", userName)
            put("wechat_id", weChatId)
            put("pageStart", pageStart)
            put("pageLimit", pageLimit)
        }

        // On error the message is toasted and the view is told to stop its spinners; each
        // subscription is handed to addSubscription.
        BrokerDataRepository.getInstance().fetchVisitorHistory(params).subscribe(object : ApiObserver<List<VisitorHouseWithUserEntity.DataBean>>() {
            override fun onError(e: ApiException) {
                ToastUtils.show(e.getErrorMessage())
                mView.error()
            }

            override fun onNext(t: List<VisitorHouseWithUserEntity.DataBean>) {
                mView.showHouseList(t)
            }

            override fun onSubscribe(d: Disposable) {
                addSubscription(d)
            }

        })
    }
}
