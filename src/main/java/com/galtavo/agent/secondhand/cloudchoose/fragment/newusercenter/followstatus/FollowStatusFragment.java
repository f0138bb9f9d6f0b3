/*
 * Lists follow-status records for another user, loaded through a presenter and shown in a
 * pull-to-refresh list. onCreate reads otherId and originFrom from the arguments and registers on
 * EventBus; onCreateView wires the presenter, adapter and refresh listener, then starts the first
 * load. The presenter answers through showFollowStatus or error, and both stop the refresh
 * spinner. A type-1 NewUserCenterInfoEvent triggers the same reload, and onDestroy unregisters
 * from EventBus.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment.newusercenter.followstatus;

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

public class FollowStatusFragment extends BaseMVPFragment<FollowStatusPresenter> implements FollowStatusView {
    @BindView(R.id.rv_follow)
    public RecyclerView rvFollow;
    @BindView(R.id.srl_refresh)
    public SwipeRefreshLayout srlRefresh;

    /**
     * The two strings are stored under the keys that onCreate reads back.
     */
    public static FollowStatusFragment newInstance(String otherId, String originFrom) {
        FollowStatusFragment fragment = new FollowStatusFragment();
        Bundle args = new Bundle();
        args.putString("otherId", otherId);
        args.putString("originFrom", originFrom);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both default to "" when a key is absent, but stay null if the fragment has no arguments at
     * all.
     */
    public String otherId, originFrom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            otherId = getArguments().getString("otherId", "");
            originFrom = getArguments().getString("originFrom", "");
        }
        // Registration here is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_follow_status, container, false);
        ButterKnife.bind(this, view);
        // The view is set before load() below, so the presenter's answer can reach this fragment.
        mPresenter.setView(this);
        // The adapter holds this same list object, so the clear and addAll in showFollowStatus
        // followed by notifyDataSetChanged update what is shown.
        adapter = new FollowStatusAdapter(list);
        rvFollow.setLayoutManager(new LinearLayoutManager(getActivity()));
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.locking_empty_view, rvFollow, false);
        adapter.setEmptyView(emptyView);
        rvFollow.setAdapter(adapter);
        // The spinner is set on by hand for the first load and turned off by showFollowStatus or
        // error.
        srlRefresh.setRefreshing(true);
        srlRefresh.setOnRefreshListener(() -> load());
        load();

        return view;
    }

    public FollowStatusAdapter adapter;
    public ArrayList<FollowStatusEntity.DataBean.ListBean> list = new ArrayList<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTextView(NewUserCenterInfoEvent event) {
        // Event types other than 1 are ignored.
        if (event.getType() == 1) {
            load();
        }
    }

    @Override
    public void showFollowStatus(FollowStatusEntity.DataBean dataList) {
        srlRefresh.setRefreshing(false);
        list.clear();
        list.addAll(dataList.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void error() {
        srlRefresh.setRefreshing(false);
    }


    @Override
    public FollowStatusPresenter getPresenter() {
        return new FollowStatusPresenter();
    }

    public final void load() {
        // Sends the signed-in user's id together with otherId and originFrom from the arguments.
        mPresenter.followBroker(UserSystemTool.getUserId(), otherId, originFrom);
    }
}
