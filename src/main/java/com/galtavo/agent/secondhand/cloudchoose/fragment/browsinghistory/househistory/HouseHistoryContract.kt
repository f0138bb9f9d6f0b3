/*
 * Declares the view callbacks the house-history presenter uses to deliver a loaded page or report
 * failure.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment.browsinghistory.househistory

import com.zhuge.common.tools.base.BaseView

class HouseHistoryContract {
    interface View : BaseView<Any> {
        fun showHouseList(t: List<VisitorHouseWithUserEntity.DataBean>)
        fun error()
    }
}
