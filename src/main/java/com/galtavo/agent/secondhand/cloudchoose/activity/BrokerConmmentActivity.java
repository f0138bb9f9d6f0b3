/*
 * Shows a paged list of broker comments for one house, whose id comes from the houseId intent
 * extra. onCreate reads the id and sets up the refresh layout; its autoRefresh starts the first
 * load. Pull-to-refresh and load-more both go through loadPage, which sets pageStart and calls
 * requestComments. A successful response goes to showComments, which creates the adapter on the
 * first non-empty page and later replaces or appends data. pageStart is shared by loadPage, the
 * error path and showComments, which reads it to tell a refresh from an append.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import observer.ApiObserver;

import butterknife.BindView;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.adapter.HouseDetailDesAdapter;
import com.galtavo.agent.secondhand.cloudchoose.bean.RentBrokerConmmentList;
import com.galtavo.agent.secondhand.cloudchoose.bean.RentBrokerConmmentListEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.house.BrokerDataRepository;

import app.refresh.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

@Route(path = "/app/broker_conmment",name = "经纪人描述列表")
public class BrokerConmmentActivity extends BaseActivity {
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_broker)
    public RecyclerView mRvBroker;
    public String houseId;
    public HouseDetailDesAdapter adapter;
    public ArrayList<RentBrokerConmmentListEntity> commentList;
    /**
     * An item offset, not a page number. It starts at 1 and moves by pageLimit, so with a limit of
     * 10 the requests ask for 1, 11, 21 and so on.
     */
    public int pageStart = 1;
    public int pageLimit = 10;

    @Override
    public int getLayoutId() {
        return R.layout.second_activity_broker_list;
    }

    @Override
    public String getTitleString() {
        return "经纪人描述";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initRefreshLayout, because autoRefresh can start a request that sends
        // houseId.
        houseId = getIntent().getStringExtra("houseId");
        initRefreshLayout();
    }

    /**
     * Loads one page of broker comments for this house. finishLoading closes whichever state is
     * open, as failed when the request fails.
     */
    public final void requestComments(final boolean refresh) {
        // house_id is left out when houseId is null or empty. house_type is fixed at 2, and city
        // comes from the user's current city.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(houseId)) {
            params.put("house_id", houseId);
        }
        params.put("city", UserSystemTool.getCityEn());
        params.put("house_type", String.valueOf(2));
        params.put("page_start", String.valueOf(pageStart));
        params.put("page_limit", String.valueOf(pageLimit));

        BrokerDataRepository.getInstance().fetchRentBrokerComments(params).subscribe(new ApiObserver<RentBrokerConmmentList>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(RentBrokerConmmentList data) {
                // The loading state is closed as a success before the data is checked, so a null
                // body still stops the spinner.
                finishLoading(true);

                if (data != null) {
                    showComments(data.getComments_list());
                }
            }

            @Override
            public void onError(ApiException e) {
                // A failed next page steps pageStart back, so the next load asks for it again.
                if (!refresh) {
                    pageStart -= pageLimit;
                }
                finishLoading(false);
            }
        });

    }

    public final void initRefreshLayout() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadPage(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadPage(true);
            }
        });
        mRefreshLayout.autoRefresh();
    }

    public final void loadPage(boolean reset) {
        // A refresh goes back to offset 1; a load-more moves forward by pageLimit. For example, 11
        // becomes 21 with the default limit.
        if (reset) {
            pageStart = 1;
        } else {
            pageStart = pageStart + pageLimit;
        }

        requestComments(reset);
    }

    /**
     * Both states are checked because refresh and load-more each have their own finish call. A
     * state that is not open is left alone.
     */
    public final void finishLoading(boolean success) {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh(success);
        }

        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadMore(success);
        }
    }

    public final void showComments(ArrayList<RentBrokerConmmentListEntity> brokerConmmentListEntities) {
        // A null or empty page returns early and leaves the current list as it is, including after
        // a refresh.
        if (brokerConmmentListEntities == null || brokerConmmentListEntities.isEmpty()) {
            return;
        }

        if (adapter == null) {
            commentList = brokerConmmentListEntities;
            // The layout manager turns off vertical scrolling, so the RecyclerView does not scroll
            // on its own.
            mRvBroker.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            adapter = new HouseDetailDesAdapter(brokerConmmentListEntities, this);
            mRvBroker.setAdapter(adapter);
        } else {
            // pageStart of 1 means a refresh, so the data is replaced. Otherwise the page is
            // appended, and commentList is then set to this page alone; its size sets the notify
            // start on the next append.
            if (pageStart == 1) {
                adapter.setDatas(brokerConmmentListEntities);
            } else {
                adapter.appendData(brokerConmmentListEntities);
                adapter.notifyItemRangeChanged(commentList.size() - 1, brokerConmmentListEntities.size());
                commentList = brokerConmmentListEntities;
            }
        }
    }
}
