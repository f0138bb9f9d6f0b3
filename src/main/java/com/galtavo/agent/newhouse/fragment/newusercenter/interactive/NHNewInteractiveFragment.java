/*
 * Shows paged interaction history for a broker and a WeChat id, with pull-to-refresh, load-more
 * paging and an empty-state panel. onCreate reads the arguments, onCreateView binds the views and
 * calls initView, and initView wires the adapter and listeners and starts the first load. loadData
 * moves offset and sets isRefresh before calling the presenter. The presenter's callbacks,
 * showNewInteractive and showError, read that flag to decide whether to replace the list or roll
 * the offset back. Tapping the detail text opens the full list activity with the same ids.
 */
package com.galtavo.agent.newhouse.fragment.newusercenter.interactive;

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
import com.galtavo.agent.newhouse.adapter.NHNewInteractiveAdapter;
import com.galtavo.agent.secondhand.customers.activity.NewInteractiveAllActivity;

import java.util.ArrayList;
import java.util.List;

import interactive.NewInteractivePresenter;
import interactive.NewInteractiveView;

public class NHNewInteractiveFragment extends BaseMVPFragment<NewInteractivePresenter> implements NewInteractiveView {

    public Unbinder unbinder;

    /**
     * Start index of the next page request, always a multiple of pageSize: 0, 20, 40 and so on.
     */
    public int offset = 0;
    public int pageSize = 20;
    /**
     * Records whether the last request was a refresh, so the callbacks know whether to replace the
     * list or append to it.
     */
    public boolean isRefresh;
    public String cityEn;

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

    //更新后的
    public NewUserCenterEntity.DataBean userCenterData = new NewUserCenterEntity.DataBean();
    public String brokerId;
    public String wechatId;
    public String userName;
    public NHNewInteractiveAdapter adapter;
    public List<NewBrokerHistorylistEntity.DataBean> interactions;
    public NHNewInteractiveFragment(){
        interactions = new ArrayList<>();
    }
    public static NHNewInteractiveFragment newInstance(String brokerId, String wechatId, String userName){
        NHNewInteractiveFragment nhFeedbackFragment=new NHNewInteractiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("brokerId",brokerId);
        bundle.putString("wechat_id",wechatId);
        bundle.putString("userName",userName);
        nhFeedbackFragment.setArguments(bundle);
        return nhFeedbackFragment;
    }
    /**
     * 更新用户信息
     */
    public void updateUserInfo(NewUserCenterEntity.DataBean dataBean) {
        // Only the real name and the mirror id are copied; the other fields of userCenterData stay
        // as they were.
        userCenterData.setReal_name(dataBean.getReal_name());
        userCenterData.setMirror_id(dataBean.getMirror_id());
    }

    @Override
    public void showNewInteractive(NewBrokerHistorylistEntity s) {
        // A refresh result replaces the list; a load-more result is appended after the existing
        // rows.
        if (isRefresh) {
            interactions.clear();
            adapter.notifyDataSetChanged();
        }
        List<NewBrokerHistorylistEntity.DataBean> dataBeans = s.getData();
        adapter.loadMoreComplete();
        // Load-more stays enabled only when a full page came back: 20 rows suggest more may exist,
        // while 7 rows mean the end was reached.
        adapter.setEnableLoadMore(dataBeans.size() == pageSize);
        interactions.addAll(dataBeans);
        adapter.notifyDataSetChanged();
        mSrlRefresh.setRefreshing(false);
        updateEmptyView();
        hideProgress();
    }

    @Override
    public void showError(String s) {
        mSrlRefresh.setRefreshing(false);
        adapter.loadMoreComplete();
        // Undoes the advance made in loadData, so if the page at offset 20 fails, offset goes back
        // to 0 and the next load-more asks for the same page.
        if (!isRefresh) {
            offset -= pageSize;
        }
        updateEmptyView();
    }


    @Override
    public void initView() {
        super.initView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvFollow.setLayoutManager(layoutManager);
        adapter = new NHNewInteractiveAdapter(interactions);
        mRvFollow.setAdapter(adapter);

        // Pull-to-refresh always starts again from the first page.
        mSrlRefresh.setOnRefreshListener(this::refreshData);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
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
     * A refresh clears the list and resets offset to 0; a load-more advances offset by pageSize,
     * for example from 20 to 40.
     */
    public final void loadData(boolean isRefresh) {
        if (isRefresh) {
            interactions.clear();
            adapter.notifyDataSetChanged();
            offset = 0;
        } else {
            offset += pageSize;
        }
        UserInfoDataBean userInfoDataBean = UserSystemTool.getCurrentUserInfo();
        // Without broker info the request is skipped and only a toast is shown.
        if(userInfoDataBean == null || userInfoDataBean.getBroker_info() == null){
            showToast(R.string.user_info_error);
            return;
        }
        cityEn = UserSystemTool.getCityEn();
        // The flag is set just before the request, so the callbacks see the kind of request that
        // is actually in flight.
        this.isRefresh = isRefresh;
        // The presenter takes offset and pageSize as strings.
        mPresenter.loadInteractions(offset + "", pageSize + "", brokerId, wechatId, cityEn);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            // A missing key yields an empty string, so the later requests and intents carry ""
            // instead of null.
            brokerId=getArguments().getString("brokerId",""); ;
            wechatId=getArguments().getString("wechat_id",""); ;
            userName=getArguments().getString("userName",""); ;
        }
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nh_new_intercative,container,false);
        // The presenter gets its view before initView starts the first request.
        mPresenter.setView(this);
        unbinder = ButterKnife.bind(this,view);
        // initView uses the bound views, so it must run after ButterKnife.bind.
        initView();
        return view;
    }
    @Override
    public NewInteractivePresenter getPresenter() {
        return new NewInteractivePresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; unbinder is set in onCreateView, which runs before this.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_detail)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_detail) {
            if (interactions != null) {
                // The extras use the key "wechatId", not the "wechat_id" key used for this
                // fragment's own arguments.
                Intent intent = new Intent(getActivity(), NewInteractiveAllActivity.class);
                intent.putExtra("brokerId", brokerId);
                intent.putExtra("wechatId", wechatId);
                intent.putExtra("userName", userName);
                startActivity(intent);
                //埋点
                StatisticsUtils.reportTitleInterLocutionPage("互动列表", "all_interaction_list", "",
                         "",
                        UserSystemTool.getCityEn());
            } else {
                showToast("数据加载中,请稍后");
            }
        }
    }

    /**
     * Called after both success and error, so a failed first load still shows the empty panel in
     * place of a blank list.
     */
    public void updateEmptyView() {
        if (interactions.isEmpty()) {
            mLlEmpty.setVisibility(View.VISIBLE);
            mRvFollow.setVisibility(View.GONE);
        } else {
            mRvFollow.setVisibility(View.VISIBLE);
            mLlEmpty.setVisibility(View.GONE);
        }
    }
}
