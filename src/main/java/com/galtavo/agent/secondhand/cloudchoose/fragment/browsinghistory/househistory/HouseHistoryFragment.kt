/*
 * Shows the houses a given WeChat visitor has browsed, in a paged, pull-to-refresh list. The
 * fragment reads wechatId from its arguments, asks HouseHistoryPresenter for a page, and receives
 * the result through showHouseList or error, which update houseList, the adapter and the refresh
 * spinner. pageStart is a zero-based page index shared by refresh, load-more and showHouseList:
 * refresh sets it to 0 so the next result replaces the list, while load-more derives it from the
 * rows already held.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment.browsinghistory.househistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zhuge.common.tools.base.BaseFragment
import com.zhuge.common.tools.utils.DevicesUtil
import com.zhuge.common.ui.widegt.DividerItemDecoration
import com.zhuge.common.usersystem.UserSystemTool
import com.galtavo.agent.R

import router.Router

/**
 * 浏览的房源列表
 */
class HouseHistoryFragment : BaseFragment(), HouseHistoryContract.View {
    private var wechatId: String? = ""
    private var pageStart = 0
    private var pageLimit = 10
    private val mPresenter = HouseHistoryPresenter()
    private val houseList: ArrayList<VisitorHouseWithUserEntity.DataBean> = ArrayList()
    /**
     * The adapter wraps houseList itself, so adding to or clearing houseList changes what it shows
     * after a notify.
     */
    private var adapter = HouseHistoryAdapter(houseList)

    companion object {
        // Stores wechatId in the arguments bundle so onCreate can read it back.
        fun newInstance(wechatId: String): HouseHistoryFragment {
            val fragment = HouseHistoryFragment()
            val bundle = Bundle()
            bundle.putString("wechatId", wechatId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 页面交互的回调方法块
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments!!.apply {
            wechatId = this!!.getString("wechatId")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.recycler_refresh_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.bindToRecyclerView(requireView().findViewById(R.id.recyclerView))
        val emptyView = LayoutInflater.from(activity).inflate(R.layout.common_empty_view, requireView().findViewById<RecyclerView>(R.id.recyclerView), false)
        (emptyView.findViewById<View>(R.id.empty_icon) as ImageView).setImageResource(R.mipmap.icon_forward_empty)
        adapter.setEmptyView(emptyView)

        requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.addItemDecoration(DividerItemDecoration(activity, 1, resources.getColor(R.color.color_EEEEEE), DevicesUtil.dip2px(activity, 0.5f)))
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)!!.isRefreshing = true
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)!!.setOnRefreshListener {
            pageStart = 0
            load()
        }
        adapter.setOnLoadMoreListener({
            // Example: with 20 rows loaded and pageLimit 10, pageStart becomes 2 and load requests
            // offset "21".
            pageStart = adapter.data.size / pageLimit
            load()
        }, requireView().findViewById(R.id.recyclerView))
        // The view is attached before the first load so the presenter's callbacks have a target.
        mPresenter.setView(this)
        load()
        adapter.setOnItemClickListener { _, _, position ->
            val item = houseList[position]
            // Rows with is_del "1" do not open the details page.
            if ("1" == item.is_del) return@setOnItemClickListener
            Router.getInstance()
                    .build("/app/house_details")
                    .withString("houseId", item.id)
                    .withString("city", UserSystemTool.getCityEn())
                    .withInt("houseType", 1)
                    .navigation()
        }
    }

    override fun showHouseList(t: List<VisitorHouseWithUserEntity.DataBean>) {
        // A result for page 0 replaces the list; later pages are appended.
        if (pageStart == 0)
            houseList.clear()
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)!!.isRefreshing = false
        houseList.addAll(t)
        adapter.notifyDataSetChanged()
        adapter.loadMoreComplete()
        // Load-more stays enabled only when a full page of 10 came back; a shorter page ends
        // paging.
        adapter.setEnableLoadMore(t.size == 10)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.onDestroy()
    }

    private fun load() {
        // Converts the zero-based page index to a 1-based start offset: page 0 sends "1" and page
        // 1 sends "11".
        mPresenter.loadHouseHistory(UserSystemTool.getUserId(), UserSystemTool.getUserName(), wechatId!!, (pageStart * pageLimit + 1).toString(), pageLimit.toString())
    }

    override fun error() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)!!.isRefreshing = false
        adapter.loadMoreFail()
    }

}
