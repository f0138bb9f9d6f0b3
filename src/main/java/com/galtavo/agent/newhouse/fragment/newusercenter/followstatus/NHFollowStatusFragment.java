/*
 * Shows a pull-to-refresh list of follow-status entries that the presenter fetches for the current
 * user, the given other id and the origin. newInstance stores the arguments, onCreate reads them,
 * and onCreateView binds the views and starts the first load. The presenter answers through
 * showFollowStatus or error, and both stop the spinner. followList is shared with the adapter, so
 * it is emptied and refilled in place. An EventBus subscription, registered in onCreate and
 * removed in onDestroy, reloads the list when an event of type 1 arrives.
 */
package com.galtavo.agent.newhouse.fragment.newusercenter.followstatus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.entity.FollowStatusEntity;
import com.zhuge.common.event.NewUserCenterInfoEvent;
import com.zhuge.common.tools.base.BaseMVPFragment;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.adapter.FollowStatusAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import follow.FollowStatusPresenter;
import follow.FollowStatusView;

public class NHFollowStatusFragment extends BaseMVPFragment<FollowStatusPresenter> implements FollowStatusView {

    @BindView(R.id.rv_follow)
    public RecyclerView rvFollow;
    @BindView(R.id.srl_refresh)
    public SwipeRefreshLayout srlRefresh;

    public FollowStatusAdapter adapter;
    /**
     * The adapter is built around this same list instance, so assigning a new list here would
     * leave the adapter showing the old one.
     */
    public ArrayList<FollowStatusEntity.DataBean.ListBean> followList = new ArrayList<>();

    public String otherId;
    public String originFrom;


    /**
     * The bundle keys must match the ones read back in onCreate.
     */
    public static NHFollowStatusFragment newInstance(String otherId, String originFrom) {
        NHFollowStatusFragment fragment = new NHFollowStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("otherId", otherId);
        bundle.putString("originFrom", originFrom);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showFollowStatus(FollowStatusEntity.DataBean dataBean) {
        // Each response replaces the whole list, with no paging, so a reload after an event shows
        // only the latest server data.
        srlRefresh.setRefreshing(false);
        followList.clear();
        followList.addAll(dataBean.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key yields an empty string, so load sends "" instead of null; without any
            // arguments bundle both fields stay null.
            otherId = getArguments().getString("otherId", "");
            originFrom = getArguments().getString("originFrom", "");
        }
        // The notes reload on NewUserCenterInfoEvent (a note added or the card edited).
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the fragment stops receiving events once
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nh_follow_status, container, false);
        ButterKnife.bind(this, view);
        // The presenter needs its view before load at the end of this method, or its callbacks
        // would have no target.
        mPresenter.setView(this);
        adapter = new FollowStatusAdapter(followList);
        rvFollow.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter shows this view while followList is empty, for example when the first
        // response has no entries.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.locking_empty_view, rvFollow, false);
        adapter.setEmptyView(emptyView);
        rvFollow.setAdapter(adapter);
        // Calling setRefreshing does not fire the refresh listener, so the spinner is shown here
        // and the first load is started by hand below.
        srlRefresh.setRefreshing(true);
        srlRefresh.setOnRefreshListener(() -> {
            load();
        });
        load();
        return view;
    }



    @Override
    public void error() {
        srlRefresh.setRefreshing(false);
    }

    public final void load() {
        // The user id is read again on every call, so a reload always uses the currently signed-in
        // user.
        mPresenter.followBroker(UserSystemTool.getUserId(), otherId, originFrom);
    }

    @Override
    public FollowStatusPresenter getPresenter() {
        return new FollowStatusPresenter();
    }

    /**
     * Delivered on the main thread; events of any type other than 1 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTextView(NewUserCenterInfoEvent event) {
        if (event.getType() == 1) {
            load();
        }
    }
}
