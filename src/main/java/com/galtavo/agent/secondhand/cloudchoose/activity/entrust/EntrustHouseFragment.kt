/*
 * Shows a pull-to-refresh list of entrusted houses of one house type for the current broker and
 * city, and opens the detail screen when an item is tapped. `newInstance` puts the type in the
 * arguments, and `initData` copies it into the shared `requestParams` map, which also carries a
 * fixed page size of 10. Each `requestList` call sets `from` to the adapter's current page and
 * hands the returned list to the adapter. `onViewCreated` has to run its three steps in order,
 * because the adapter needs the RecyclerView and the request needs the adapter.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.entrust

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import rx.RxSchedulers
import io.reactivex.disposables.Disposable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zhuge.common.entity.EntrustHouseListEntity
import com.zhuge.common.tools.base.BaseFragment
import com.zhuge.common.usersystem.UserSystemTool
import com.galtavo.agent.R
import com.galtavo.agent.secondhand.cloudchoose.adapter.EntrustHouseAdapter
import app.api.broker.BrokerApi
import app.network.RetrofitProvider
import navigation.IntentUtils
import org.jetbrains.anko.dip
import observer.BaseObserver

class EntrustHouseFragment : BaseFragment() {
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var recyclerView: RecyclerView
    private var houseType: Int = 1
    lateinit var adapter: EntrustHouseAdapter<EntrustHouseListEntity.ListBean>
    /**
     * Filled in once at construction; `house_type` and `from` are added to it later, and the same
     * map is reused for every request.
     */
    private val requestParams: MutableMap<String, Any> = mutableMapOf(
            "broker_id" to UserSystemTool.getUserId(), "size" to "10", "city" to UserSystemTool.getCityEn()
    )


    companion object {
        fun newInstance(houseType: Int) =
                EntrustHouseFragment().apply {
                    arguments = Bundle().apply {
                        putInt("houseType", houseType)
                    }
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_precative_house, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        initData()
        requestList()
    }

    fun initViews(view: View) {
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        // The RecyclerView id is taken from the R class of a different package than the rest of
        // this layout.
        recyclerView = view.findViewById(com.gaodedk.agent.R.id.recyclerView)
        swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Gives every row 10dp on top and 15dp on each side.
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.top = requireActivity().dip(10)
                outRect.left = requireActivity().dip(15)
                outRect.right = requireActivity().dip(15)
            }
        })
    }

    fun initData() {
        houseType = arguments?.getInt("houseType")!!
        requestParams["house_type"] = houseType.toString()
        // The adapter's `requestData` hook points back to this fragment's `requestList`, so the
        // adapter can ask for more data.
        adapter = object : EntrustHouseAdapter<EntrustHouseListEntity.ListBean>(recyclerView, houseType) {
            override fun requestData() {
                reloadList()
            }
        }
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            onListItemClick(adapter, view, position)
        }

        adapter.emptyView = LayoutInflater.from(context).inflate(R.layout.common_empty_house, null)
    }

    /**
     * Sends the tapped row's `house_id` with the fragment's house type as the `entrustHouseId` and
     * `entrustHouseType` extras.
     */
    private fun onListItemClick(adapter: BaseQuickAdapter<*, *>, view: View, int: Int) {
        val params = arrayOf<Pair<String, Any?>>(
                Pair("entrustHouseId", this.adapter.data[int].house_id),
                Pair("entrustHouseType", houseType)
        )
        startActivity(IntentUtils.createIntent(requireActivity(), EntrustHouseDetailActivity::class.java, params))
    }

    fun requestList() {
        // The page value is read at the moment of the request, so it follows whatever the adapter
        // has set for its page at that point.
        requestParams["from"] = adapter.page
        RetrofitProvider.getDefaultInstance().createService(BrokerApi::class.java).getEntrustSellList(requestParams)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : BaseObserver<EntrustHouseListEntity>() {
                    override fun onSubscribe(d: Disposable) {
                        bindDisposable(d)
                        // The refresh spinner shows for the whole request, including loads the
                        // user did not start with a pull, and is hidden on both completion and
                        // error.
                        swipeRefreshLayout.isRefreshing = true
                    }

                    override fun onNext(t: EntrustHouseListEntity) {
                        // Hands the returned list to the adapter; an error leaves the current data
                        // unchanged.
                        adapter.setData(t.list)
                    }

                    override fun onComplete() {
                        swipeRefreshLayout.isRefreshing = false
                    }

                    override fun onError(e: Throwable) {
                        swipeRefreshLayout.isRefreshing = false
                    }
                })
    }

    private fun bindDisposable(disposable: Disposable) {
        addDisposable(disposable)
    }

    /**
     * A pull gesture only calls the adapter's `refresh`, and `refreshAdapter` does the same for
     * callers outside this fragment.
     */
    private fun onRefresh() {
        adapter.refresh()
    }

    private fun reloadList() {
        requestList()
    }

    fun refreshAdapter() {
        adapter.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
