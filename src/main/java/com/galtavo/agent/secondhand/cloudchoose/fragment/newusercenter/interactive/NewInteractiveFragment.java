/*
 * Shows a paged, pull-to-refresh list of history entries for one broker, fetched through the
 * presenter and held in historyList, which the adapter displays. newInstance packs brokerId,
 * wechat_id and userName into the arguments, and onCreate reads them back. onCreateView inflates
 * the layout, attaches the presenter, binds the views and calls initView, which starts the first
 * load. loadData moves offset by pageSize and asks the presenter for a page. The presenter answers
 * through showNewZenneLio or showError, which use the isRefresh flag set by loadData to decide
 * whether to replace the rows or undo the offset step.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment.newusercenter.interactive;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhuge.common.entity.NewBrokerHistorylistEntity;
import com.zhuge.common.entity.NewUserCenterEntity;
import com.zhuge.common.tools.base.BaseMVPFragment;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.adapter.NewInteractiveAdapter;
import com.galtavo.agent.secondhand.customers.activity.NewInteractiveAllActivity;

import java.util.ArrayList;
import java.util.List;

import zennelio.NewZenneLioPresenter;
import zennelio.NewZenneLioView;

/**
 * 新的二手房互动列表
 */
public class NewInteractiveFragment extends BaseMVPFragment<NewZenneLioPresenter> implements NewZenneLioView {

    @BindView(R.id.tv_detail)
    public TextView mTvDetail;
    @BindView(R.id.rv_follow)
    public RecyclerView mRvFollow;
    @BindView(R.id.srl_refresh)
    public SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.ll_empty)
    public LinearLayout mLlEmpty;
    @BindView(R.id.rl_title)
    public RelativeLayout mRlTitle;
    public NewInteractiveAdapter adapter;
    /**
     * Start index of the last requested page: 0 after a refresh, raised by pageSize for each
     * load-more, and lowered again when that request fails or cannot be sent.
     */
    public int offset = 0;
    /**
     * Rows per request; a reply with exactly this many rows keeps load-more enabled, and fewer
     * turns it off.
     */
    public int pageSize = 20;
    public String cityEn ;
    /**
     * Remembers which kind of request the presenter is answering, so showNewZenneLio knows
     * whether to drop the old rows first.
     */
    public boolean isRefresh;
    public NewUserCenterEntity.DataBean userData = new NewUserCenterEntity.DataBean();
    public String brokerId;
    /**
     * The adapter is built on this same list instance, so rows are changed here and the adapter is
     * then notified rather than replaced.
     */
    public List<NewBrokerHistorylistEntity.DataBean> historyList = new ArrayList<>();
    public Unbinder unbinder;
    public String wechatId;
    public String userName;


    public NewInteractiveFragment() {
        // Required empty public constructor
    }


    /**
     * Copies only the real name and mirror id from dataBean into userData, which is created with
     * the fragment and so is never null here.
     */
    public void copyUserInfo(NewUserCenterEntity.DataBean dataBean) {
        userData.setReal_name(dataBean.getReal_name());
        userData.setMirror_id(dataBean.getMirror_id());
    }

    /**
     * Keys here must match those read in onCreate; the WeChat id is stored under "wechat_id".
     */
    public static NewInteractiveFragment newInstance(String brokerId, String wechatId,String userName) {
        NewInteractiveFragment fragment = new NewInteractiveFragment();
        Bundle args = new Bundle();
        args.putString("brokerId", brokerId);
        args.putString("wechat_id", wechatId);
        args.putString("userName", userName);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void showNewZenneLio(NewBrokerHistorylistEntity entity) {
        // For a refresh reply the old rows are dropped before the new page is added, so the list
        // then holds only the first page.
        if (isRefresh) {
            historyList.clear();
            adapter.notifyDataSetChanged();
        }
        List<NewBrokerHistorylistEntity.DataBean> list = entity.getData();
        adapter.loadMoreComplete();
        // A full page means more rows may follow, so load-more stays on; with pageSize 20, a reply
        // of 20 rows enables it and 13 rows disables it.
        adapter.setEnableLoadMore(list.size() == pageSize);
        historyList.addAll(list);
        adapter.notifyDataSetChanged();
        mSrlRefresh.setRefreshing(false);
        // Run after the rows are merged, so the empty layout shows only when the whole list has no
        // rows.
        updateEmptyView();
        hideProgress();
    }

    @Override
    public void showError(String result) {
        // A failed load-more rolls offset back one page, so the next attempt asks for the same
        // page again; for example 40 goes back to 20.
        if (!isRefresh) {
            offset -= pageSize;
        }
        mSrlRefresh.setRefreshing(false);
        adapter.loadMoreComplete();
        // Any error hides the list and shows the empty layout, even when rows were already loaded.
        mLlEmpty.setVisibility(View.VISIBLE);
        mRvFollow.setVisibility(View.GONE);
    }

    /**
     * Needs the bound views, so it runs after ButterKnife.bind. Pull-to-refresh reloads from page
     * one, load-more fetches the next page, and the first load starts at the end.
     */
    @Override
    public void initView() {
        super.initView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvFollow.setLayoutManager(layoutManager);
        adapter = new NewInteractiveAdapter(historyList);
        mRvFollow.setAdapter(adapter);
        mSrlRefresh.setOnRefreshListener(this::refreshData);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more is turned on before the request; showNewZenneLio decides afterwards
                // whether it stays on.
                adapter.setEnableLoadMore(true);
                loadData(false);
            }
        });
        loadData(true);
    }

    private void refreshData() {
        loadData(true);
    }

    /**
     * A refresh empties the list and resets offset to 0, while a load-more advances it by
     * pageSize, e.g. from 0 to 20. The request is sent only when a signed-in user with broker info
     * exists. Otherwise the load-more step is undone, a toast is shown, and the spinners stop
     * without any presenter callback.
     */
    public final void loadData(boolean isRefresh) {
        if (isRefresh) {
            historyList.clear();
            adapter.notifyDataSetChanged();
            offset = 0;
        } else {
            offset += pageSize;
        }
        UserInfoDataBean userInfoDataBean = UserSystemTool.getCurrentUserInfo();
        if(userInfoDataBean!=null && userInfoDataBean.getBroker_info()!=null){
            cityEn = UserSystemTool.getCityEn() ;
            // Set just before the request so the reply is handled as the matching kind of load.
            this.isRefresh = isRefresh;
            // Offset and page size go out as decimal strings, e.g. "20" and "20" for the second
            // page.
            mPresenter.loadNewZenneLio("" + offset, "" + pageSize, brokerId, wechatId, cityEn);
        }else {
            if (!isRefresh) {
                offset -= pageSize;
            }
            showToast(R.string.user_info_error);
            mSrlRefresh.setRefreshing(false);
            adapter.loadMoreComplete();
        }

    }

    /**
     * Missing keys default to empty strings; with no arguments at all the three ids stay null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            brokerId = getArguments().getString("brokerId", "");
            wechatId = getArguments().getString("wechat_id", "");
            userName = getArguments().getString("userName", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView =  inflater.inflate(R.layout.fragment_new_intercative, container, false);
        // The presenter gets this view before initView, because the first load in initView already
        // calls into it.
        mPresenter.setView(this);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references and the detail click listener once the view is gone.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_detail})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_detail) {
            //跳转互动列表
            if (historyList != null) {
                Intent intent = new Intent(getActivity(), NewInteractiveAllActivity.class);
                intent.putExtra("brokerId", brokerId);
                intent.putExtra("wechatId", wechatId);
                intent.putExtra("userName", userName);
                startActivity(intent);

                StatisticsUtils.reportTitleInterLocutionPage("互动列表",
                        "all_interaction_list",
                        "", "",UserSystemTool.getCityEn());
            } else {
                showToast("数据加载中,请稍后");
            }

        }
    }

    /**
     * Exactly one of the empty layout and the list is visible, depending on whether historyList
     * has rows.
     */
    public void updateEmptyView() {
        if (historyList.isEmpty()) {
            mLlEmpty.setVisibility(View.VISIBLE);
            mRvFollow.setVisibility(View.GONE);
        } else {
            mRvFollow.setVisibility(View.VISIBLE);
            mLlEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a new presenter on every call.
     */
    @Override
    public NewZenneLioPresenter getPresenter() {
        return new NewZenneLioPresenter();
    }
}
