/*
 * Shows a paged list of completed transactions for one borough, with pull-to-refresh and
 * load-more. The city, house type and borough id come in as route extras; an empty borough id ends
 * the screen at once, and an empty city falls back to the user's city. loadPage moves the shared
 * pageIndex and fetchRecords requests that page, clearing the list first when the page is 0. The
 * response callbacks append to the list, end the load-more or refresh spinners, and step pageIndex
 * back when a request fails.
 */
package com.galtavo.agent.secondhand.housing.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import observer.ApiObserver;

import butterknife.BindView;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.entity.BoroughCompletedHistoryEntity;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.ui.widegt.DividerItemDecoration;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.housing.adapter.BoroughCompletedHistoryAdapter;

import borough.BoroughApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 小区成交记录历史
 */
@Route(path = "/app/transaction_records", name = "小区成交历史记录")
public class TransactionRecordsActivity extends BaseActivity {

    /**
     * Zero-based index of the last page requested; fetchRecords both sends it and uses it to
     * decide whether to clear the list.
     */
    public int pageIndex = 0;

    @Autowired(name = "city")
    public String city;
    @Autowired(name = "house_type")
    public int houseType = 1;
    @Autowired(name = "borough_id")
    public String boroughId;

    @BindView(R.id.empty_layout)
    public View empty_layout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;// 刷新布局

    /**
     * Backing list handed to the adapter; loads append to it and a page-0 load clears it.
     */
    public List<BoroughCompletedHistoryEntity> entities = new ArrayList<>();
    public BoroughCompletedHistoryAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_borough_compeled_history;
    }

    @Override
    public String getTitleString() {
        return "小区成交历史";
    }

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
        // Without a borough id no request can be built, so the screen closes and returns before
        // the adapter or list are set up.
        if (TextUtils.isEmpty(boroughId))
        {
            finish();
            ToastUtils.getInstance().showToast("小区id为空");
            return;
        }
        if (TextUtils.isEmpty(city)) {
            city = UserSystemTool.getCityEn();
        }
        // Created before the first load because fetchRecords calls adapter methods right away.
        adapter = new BoroughCompletedHistoryAdapter(entities, houseType);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL, getResources().getColor(R.color.color_FFE7E7E7), 1));

        //下拉一定距离后触发刷新
        swipeRefreshLayout.setDistanceToTriggerSync(200);
        //设置样式
        swipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);
        //设置监听
        swipeRefreshLayout.setOnRefreshListener(() -> reload());
        adapter.setEnableLoadMore(true);
        // Each load-more request asks for the next page, for example from pageIndex 0 to page 1.
        adapter.setOnLoadMoreListener(() -> loadPage(false), recyclerView);

        // First load runs as a refresh, so it starts from page 0.
        loadPage(true);

    }

    /**
     * A refresh resets pageIndex to 0; a load-more increments it before fetching.
     */
    public void loadPage(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 0;
        } else {
            pageIndex++;
        }
        fetchRecords();
    }

    public final void fetchRecords() {
        Map<String, String> map = new HashMap<>();
        map.put("city", city);
        map.put("house_type", "" + houseType);
        map.put("borough_id", boroughId);
        map.put("page", "" + pageIndex);
        // The list is cleared before the request is sent, so a refresh empties the screen even if
        // the request then fails.
        if (pageIndex == 0) {
            entities.clear();
            adapter.notifyDataSetChanged();
        }
        BoroughApi.getInstance()
                .getBoroughCompletedHistory(map)
                .subscribe(new ApiObserver<ArrayList<BoroughCompletedHistoryEntity>>() {
                    @Override
                    public void onError(ApiException e) {
                        // Undo the increment so the next load-more asks for the same page again;
                        // for example, a failed page 3 sets pageIndex back to 2, and the retry
                        // asks for 3. Page 0 stays at 0.
                        if (pageIndex > 0) {
                            pageIndex--;
                        }
                        adapter.loadMoreComplete();
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(ArrayList<BoroughCompletedHistoryEntity> arrayList) {
                        // A null or empty page is read as the end of the data, so load-more stops
                        // offering further pages.
                        if (arrayList != null && !arrayList.isEmpty()) {
                            entities.addAll(arrayList);
                            adapter.notifyDataSetChanged();
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();
                        }
                        // Runs for both empty and non-empty results so the pull-to-refresh spinner
                        // always stops.
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the base activity.
                        addDisposable(d);
                    }
                });
    }

    private void reload() {
        loadPage(true);
    }
}
