/*
 * Shows a paged, pull-to-refresh list of house change records for the current broker, grouped
 * under date headers. onAfterInitView checks the logged-in user, builds the presenter with city
 * and broker id, attaches the adapter to the shared dynamicList and requests the first page. The
 * presenter answers through onFirstPageLoaded, onMoreLoaded or onLoadError. Those callbacks
 * rebuild or extend dynamicList through appendDynamics, which inserts header entries, so adapter
 * positions count headers too. Tapping a non-header row routes to the house detail page.
 */
package com.galtavo.agent.secondhand.housing.activity.housedynamic;

import ac.DynamicListPresenter;
import ac.DynamicListView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.time.TimeUtils;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.ui.widegt.DividerItemDecoration;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.housing.adapter.HouseDynamicAdapter;
import com.galtavo.agent.secondhand.housing.bean.DynamicEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import router.Router;

/**
 * 房源动态的页面
 */
@Route(name = "房源动态页面", path = "/app/house_dynamic")
public class HouseDynamicActivity extends BaseMVPActivity<DynamicListPresenter> implements DynamicListView {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;

    public HouseDynamicAdapter adapter;
    /**
     * Backing list shared with the adapter by reference; it mixes header entries with real
     * records, so indexes into it include headers.
     */
    public List<DynamicEntity> dynamicList = new ArrayList<>();
    /**
     * city and houseType are stored only to be passed on to the detail page when a row is tapped.
     */
    public String city;
    public int houseType;

    @Override
    public int getLayoutId() {
        return R.layout.house_dynamic_activity;
    }

    @Override
    public String getTitleString() {
        return "房源动态";
    }

    @Override
    public DynamicListPresenter getPresenter() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isFinishing()) {
            return;
        }
    }

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);

        UserInfoDataBean currentUserInfo = UserSystemTool.getCurrentUserInfo();
        // Without a user the screen closes before the presenter exists, so none of the listeners
        // below are registered.
        if (currentUserInfo == null) {
            ToastUtils.getInstance().showToast(R.string.user_info_error);
            finish();
            return;
        }
        city = UserSystemTool.getCityEn();
        houseType = 1;

        // The presenter is created here rather than by getPresenter, and it must exist before the
        // refresh and load-more listeners can fire.
        mPresenter = new DynamicListPresenter(this, UserSystemTool.getCityEn(), currentUserInfo.getBroker_info().getId());
        mPresenter.setView(this);

        adapter = new HouseDynamicAdapter(dynamicList);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL, getResources().getColor(R.color.color_FFE7E7E7), 1);
        recyclerView.addItemDecoration(itemDecoration);

        adapter.setOnItemClickListener((adapter, view, position) -> openHouseDetail(adapter, view, position));

        adapter.setEnableLoadMore(true);
        // Load-more asks for the next page with false, while refresh and the first load pass true
        // to restart from the first page.
        adapter.setOnLoadMoreListener(() -> mPresenter.loadData(false), recyclerView);
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);

        adapter.setEmptyView(createEmptyView());
        mPresenter.loadData(true);
    }

    public final View createEmptyView() {
        View view = View.inflate(this, R.layout.house_dynamic_layout_empty, null);
        view.findViewById(R.id.text_empty).setOnClickListener(v -> onEmptyClick(v));
        return view;
    }

    private void onRefresh() {
        mPresenter.loadData(true);
    }

    public static void onEmptyClick(View v) {
    }

    @Override
    public void onFirstPageLoaded(ArrayList<DynamicEntity> dynamics) {
        swipeRefreshLayout.setRefreshing(false);
        // Load-more is turned on again because an earlier empty page in onMoreLoaded may have
        // turned it off.
        adapter.setEnableLoadMore(true);
        // Clearing first means appendDynamics starts with no previous entry, so the first record
        // always gets a date header.
        dynamicList.clear();
        if (dynamics != null && !dynamics.isEmpty()) {
            appendDynamics(dynamics);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMoreLoaded(ArrayList<DynamicEntity> dynamics) {
        swipeRefreshLayout.setRefreshing(false);
        adapter.loadMoreComplete();
        // An empty or null page ends paging; load-more stays off until the next first-page result.
        if (dynamics == null || dynamics.isEmpty()) {
            adapter.setEnableLoadMore(false);
            return;
        }
        appendDynamics(dynamics);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadError() {
        // On error only the spinners stop; the list already shown is kept unchanged.
        swipeRefreshLayout.setRefreshing(false);
        adapter.loadMoreComplete();
    }

    private void openHouseDetail(BaseQuickAdapter adapter, View view, int position) {
        // The position is an index into dynamicList, including header rows.
        DynamicEntity entity = dynamicList.get(position);
        // Taps on headers, or taps after the user is gone, do nothing.
        if (entity.isHeader || UserSystemTool.getCurrentUserInfo() == null) {
            return;
        }
        Postcard postcard = Router.getInstance().build("/app/house_details")
                .withString("houseId", entity.getHouse_id())
                .withString("city", city)
                .withInt("houseType", houseType);
        // The old and new price and the source are added only for change types "1" and "2".
        if ("1".equals(entity.getChange_type()) || "2".equals(entity.getChange_type())) {
            postcard.withString("pre_house_price", entity.getPre_house_price());
            postcard.withString("now_house_price", entity.getNow_house_price());
            postcard.withString("agentSource", entity.getSource());
        }
        postcard.navigation();
    }

    /**
     * Appends the items, inserting a date header whenever the local day changes.
     */
    public final void appendDynamics(ArrayList<DynamicEntity> dynamics) {
        // lastHeader starts as the last list entry, which may be a normal record; only its day is
        // compared, so that works the same way.
        DynamicEntity lastHeader = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        if (!dynamicList.isEmpty()) {
            lastHeader = dynamicList.get(dynamicList.size() - 1);
        }
        for (int i = 0; i < dynamics.size(); i++) {
            DynamicEntity entity = dynamics.get(i);
            String time = entity.getNow_created();
            // Example: the list ends with a record on day A and the batch is [A, A, B]; no header
            // goes before the two A records, and one header is added before B, giving A, A, header
            // B, B.
            String createTimeForComp = TimeUtils.GTMtoLocal(time, sdf);

            String title = createTimeForComp;
            if (lastHeader == null || !title.equals(TimeUtils.GTMtoLocal(lastHeader.getNow_created(), sdf))) {
                // The new header takes the raw timestamp of the first record of its day, so later
                // comparisons reduce it to the same day string.
                lastHeader = new DynamicEntity(true, time);
                lastHeader.setNow_created(time);
                dynamicList.add(lastHeader);
            }
            dynamicList.add(entity);
        }
    }

}
