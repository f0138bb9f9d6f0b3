/*
 * Shows the current broker's order records as a paged list with pull-to-refresh and load-more.
 * loadOrders builds the request parameters and hands them to the presenter. Results come back
 * through onOrdersLoaded, which appends them to the shared orderList that the adapter displays,
 * then stops the refresh spinner and toggles the empty view. pageIndex and orderList are the state
 * shared across these steps: a refresh resets both, and a load-more advances the page.
 */
package com.galtavo.agent.secondhand.usercenter.activity.recharge;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.entity.OrderEntity;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.utils.DevicesUtil;
import com.zhuge.common.ui.widegt.DividerItemDecoration;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.usercenter.adapter.OrderAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import orderhistory.OrderHistoryView;
import orderhistory.OrderHistoryPresenter;

@Route(path = "/app/order_history", name = "充值记录")
public class OrderHistoryActivity extends BaseMVPActivity<OrderHistoryPresenter> implements  OrderHistoryView {


    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_view)
    public View emptyView;
    /**
     * Filled from the isNewHouse extra and passed unchanged to the presenter with every request.
     */
    @Autowired(name = "isNewHouse")
    public boolean newHouse;

    /**
     * Set from the broker info in onAfterInitView and sent as the username parameter.
     */
    public String username;
    public OrderAdapter adapter;
    public LinearLayoutManager layoutManager;

    /**
     * The adapter is built around this same list instance, so the list must be changed in place
     * with addAll and clear and never reassigned.
     */
    public List<OrderEntity> orderList = new ArrayList<>();

    /**
     * Page numbers start at 1. pageSize also decides whether another page may exist.
     */
    public int pageIndex = 1;
    public int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_history;
    }

    @Override
    public String getTitleString() {
        return "充值记录";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public OrderHistoryPresenter getPresenter() {
        return new OrderHistoryPresenter();
    }

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);

        // 获取用户名
        UserInfoDataBean userInfoDataBean = UserSystemTool.getCurrentUserInfo();
        // Without broker info there is no username to query with, so the screen closes before any
        // list setup or request.
        if (userInfoDataBean != null && null != userInfoDataBean.getBroker_info()) {
            this.username = userInfoDataBean.getBroker_info().getUsername();
        } else {
            showToast(R.string.user_info_error);
            finish();
            return;
        }

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The divider height is 10 dp, converted to pixels for the device.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, 1, getResources().getColor(R.color.color_FFF6F6F6), DevicesUtil.dip2px(this, 10.0F));
        recyclerView.addItemDecoration(itemDecoration);

        adapter = new OrderAdapter(orderList);
        recyclerView.setAdapter(adapter);

        adapter.setEnableLoadMore(true);
        // The adapter calls loadNextPage when it asks for more items.
        adapter.setOnLoadMoreListener(this::loadNextPage, recyclerView);


        swipeRefreshLayout.setOnRefreshListener(() -> loadOrders(true));

        // The first load takes the same path as pull-to-refresh.
        loadOrders(true);
    }

    @Override
    public void onOrdersLoaded(ArrayList<OrderEntity> orders) {
        try {
            // Results are always appended, because a refresh has already emptied the list in
            // loadOrders before the request.
            if (orders != null && !orders.isEmpty()) {
                orderList.addAll(orders);

                adapter.loadMoreComplete();
                // A full page may be followed by another: with pageSize 10, a result of 10 keeps
                // load-more on, and a result of 7 turns it off.
                adapter.setEnableLoadMore(orders.size() == pageSize);
            } else {
                // A null or empty result ends paging.
                adapter.setEnableLoadMore(false);
            }

        } finally {
            // The finally block stops the spinner and updates the empty view even if the list
            // update above throws.
            adapter.notifyDataSetChanged();

            swipeRefreshLayout.setRefreshing(false);

            updateEmptyView();
        }
    }

    public void updateEmptyView() {
        if (orderList.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * clear=true goes back to page 1 and empties the list. clear=false advances the page, so after
     * two load-mores pageIndex is 3.
     */
    public void loadOrders(boolean clear) {
        if (clear) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }

        if (clear) {
            orderList.clear();
            // The adapter is notified at once so the RecyclerView stops showing rows that have
            // been removed from the list.
            adapter.notifyDataSetChanged();
        }

        // All parameters are sent as strings, so the numbers are concatenated with "".
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("page", pageIndex+"");
        params.put("limit", pageSize+"");
        mPresenter.getOrderHistory(newHouse, params);
    }

    private void loadNextPage() {
        loadOrders(false);
    }
}
