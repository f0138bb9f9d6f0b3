/*
 * Shows a paged, pull-to-refresh list of question history records for the wechatId passed in its
 * arguments. The fragment asks the presenter for a page through load(), and the presenter answers
 * through showQuestionList or error. pageStart is shared state: refresh resets it to 1, load more
 * recomputes it from the row count, and showQuestionList reads it to decide whether to clear the
 * list first. Build it with newInstance so that onCreate finds the wechatId argument.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment.browsinghistory.questionhistory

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

/**
 * 房源提问历史记录
 */
class QuestionHistoryFragment : BaseFragment(), QuestionHistoryContract.View {

    /**
     * Page number sent to the server, starting at 1. A value of 1 also makes the next result
     * replace the list instead of extending it.
     */
    private var pageStart = 1
    /**
     * Rows requested per page, and the divisor the load-more handler uses to work out the next
     * page.
     */
    private var pageLimit = 10
    private var wechatId: String? = ""

    companion object {
        fun newInstance(wechatId: String) : QuestionHistoryFragment {
            val fragment = QuestionHistoryFragment()
            val args = Bundle()
            args.putString("wechatId", wechatId)
            fragment.arguments = args
            return fragment
        }
    }

    private val mPresenter = QuestionHistoryPresenter()
    private val questionList = ArrayList<QuestionHistoryEntity.DataBean.ResultBean>()
    /**
     * The adapter wraps questionList itself, so adding to or clearing that list changes what the
     * adapter shows.
     */
    private val adapter = QuestionHistoryAdapter(questionList)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments!! throws if the fragment was built without a Bundle, which newInstance always
        // supplies.
        wechatId = arguments!!.getString("wechatId")
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.bindToRecyclerView(requireView().findViewById(R.id.recyclerView))

        //数据为空时界面
        val emptyView = LayoutInflater.from(requireActivity()).inflate(R.layout.common_empty_view, requireView().findViewById<RecyclerView>(R.id.recyclerView), false)
        emptyView.findViewById<ImageView>(R.id.empty_icon)!!.setImageResource(R.drawable.icon_question_history_empty)
        adapter.emptyView = emptyView

        //分隔线
        requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
            .addItemDecoration(
                DividerItemDecoration(
                    requireActivity(),
                    1,
                    resources.getColor(R.color.color_EEEEEE),
                    DevicesUtil.dip2px(requireActivity(), 0.5f)
                )
            )

        //刷新
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)!!.isRefreshing = true
        // A pull resets to page 1, so showQuestionList clears the old rows before adding the new
        // page.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)!!.setOnRefreshListener {
            pageStart = 1
            load()
        }

        //加载更多
        adapter.setOnLoadMoreListener({
            // The next page number is the count of loaded pages plus one. With 10 rows loaded, the
            // request sends page "2".
            pageStart = adapter.data.size / pageLimit + 1
            load()
        }, requireView().findViewById<RecyclerView>(R.id.recyclerView))

        mPresenter.setView(this)
        load()
        adapter.setOnItemClickListener { _, _, _ ->
        }
    }


    /**
     * Page 1 replaces the list and later pages append to it. A page of exactly 10 rows keeps load
     * more enabled and any other size turns it off, e.g. 10 rows leave it on and 7 rows end
     * paging.
     */
    override fun showQuestionList(t: QuestionHistoryEntity.DataBean) {
        if (pageStart == 1) questionList.clear()
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)!!.isRefreshing = false
        questionList.addAll(t.result)
        adapter.notifyDataSetChanged()
        adapter.loadMoreComplete()
        if (t.result.size == 10) adapter.setEnableLoadMore(true)
        else adapter.setEnableLoadMore(false)
    }

    /**
     * Stops the refresh spinner and puts the load-more footer into its failed state. The rows
     * already shown are left unchanged.
     */
    override fun error() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)!!.isRefreshing = false
        adapter.loadMoreFail()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        return inflater.inflate(R.layout.recycler_refresh_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This is tied to onDestroyView because the callbacks call requireView(), which throws
        // once the view is gone.
        mPresenter.onDestroy()
    }

    /**
     * 加载接口
     */
    private fun load() {
        // User id and name are read from UserSystemTool on every call, and the paging values are
        // sent as strings.
        mPresenter.loadQuestionHistory(
            UserSystemTool.getUserId(),
            UserSystemTool.getUserName(),
            wechatId!!,
            pageStart.toString(),
            pageLimit.toString()
        )
    }
}
