/*
 * Shows one broker's interaction history as a paged list with pull-to-refresh and load-more.
 * onCreate copies profile strings from the arguments, and onCreateView builds the adapter from
 * some of them, then fetches page 1. pageIndex is shared by every path: a swipe sets it to 1,
 * load-more raises it, and error lowers it after a failed later page. showZenneLio decides from
 * each page's size whether load-more stays on. Tapping a row opens house details when the row
 * carries a usable house id.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment.newusercenter.interactive;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zhuge.common.entity.BrokerHistorylistEntity;
import com.zhuge.common.entity.WatchHistoryEntity;
import com.zhuge.common.tools.base.BaseMVPFragment;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.adapter.InteractiveAdapter;

import java.util.ArrayList;

import zennelio.ZenneLioPresenter;
import zennelio.ZenneLioView;
import router.Router;

public class InteractiveFragment extends BaseMVPFragment<ZenneLioPresenter> implements ZenneLioView {
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.rv_follow)
    public RecyclerView rvFollow;
    @BindView(R.id.srl_refresh)
    public SwipeRefreshLayout srlRefresh;


    /**
     * Each field defaults to "" when its key is absent; note that the key for wechatId is
     * "wechat_id".
     */
    public String userName, brokerId, wechatId, headUrl, nickName, rcUserId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userName = getArguments().getString("userName", "");
            brokerId = getArguments().getString("brokerId", "");
            wechatId = getArguments().getString("wechat_id", "");
            headUrl = getArguments().getString("headUrl", "");
            nickName = getArguments().getString("nickName", "");
            rcUserId = getArguments().getString("rcUserId", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inttercative, container, false);
        ButterKnife.bind(this, view);
        mPresenter.setView(this);
        rvFollow.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the header values as they stand when the view is created, and the list
        // object that later pages are added to.
        adapter = new InteractiveAdapter(list, headUrl, nickName, rcUserId);
        rvFollow.setAdapter(adapter);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.locking_empty_view, rvFollow, false);
        adapter.setEmptyView(emptyView);
        srlRefresh.setRefreshing(true);
        // Load-more starts off and is turned on only once showZenneLio gets a full page.
        adapter.setEnableLoadMore(false);
        // A swipe resets to page 1, so showZenneLio clears the list before adding.
        srlRefresh.setOnRefreshListener(() -> {
            pageIndex = 1;
            load();
        });
        adapter.setOnLoadMoreListener(() -> loadNextPage(), rvFollow);
        rvFollow.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows with an empty house id or "0" do nothing; other rows open the detail page
                // as houseType 1 for the current user's city.
                if (!TextUtils.isEmpty(list.get(position).getHouse_id()) && !list.get(position).getHouse_id().equals("0")) {
                    Router.getInstance().build("/app/house_details").withString("houseId", list.get(position).getHouse_id()).withString("city", UserSystemTool.getCityEn()).withInt("houseType", 1).navigation();
                }
            }
        });
        load();
        return view;
    }

    public InteractiveAdapter adapter;
    public ArrayList<BrokerHistorylistEntity.DataBean.ListBean> list = new ArrayList<>();
    public WatchHistoryEntity.DataBean watchHistory = null;

    @Override
    public void showZenneLio(BrokerHistorylistEntity.DataBean data) {
        // Page 1 replaces the rows and later pages append; the check uses pageIndex as it stood
        // when the request was sent.
        if (pageIndex == 1) {
            list.clear();
        }
        srlRefresh.setRefreshing(false);
        // Ends the load-more footer's loading state before load-more is turned on or off below.
        adapter.loadMoreComplete();
        if (data.getList() != null) {
            // A full page suggests there are more rows: 10 rows keeps load-more on, while 7 rows
            // turns it off.
            adapter.setEnableLoadMore(data.getList().size() == 10);
            list.addAll(data.getList());
            adapter.notifyDataSetChanged();
        } else {
            adapter.setEnableLoadMore(false);
        }
        // The title row hides whenever the list has no rows.
        if (list.size() == 0) {
            rlTitle.setVisibility(View.GONE);
        } else {
            rlTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void error() {
        srlRefresh.setRefreshing(false);
        // A failed later page steps pageIndex back, so the next scroll asks for it again; for
        // example, page 3 fails, pageIndex goes back to 2, and loadNextPage requests 3 once more.
        // Page 1 is never lowered.
        if (pageIndex > 1) {
            pageIndex--;
        }
        adapter.loadMoreFail();
        if (list.size() == 0) {
            rlTitle.setVisibility(View.GONE);
        } else {
            rlTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ZenneLioPresenter getPresenter() {
        return new ZenneLioPresenter();
    }

    /**
     * A 1-based page number sent with each request. pageSize has to stay in step with the 10
     * checked in showZenneLio.
     */
    public int pageIndex = 1;
    public String pageSize = "10";

    public final void load() {
        // pageIndex is sent as a string, alongside the fixed pageSize.
        mPresenter.loadZenneLio(brokerId, wechatId, String.valueOf(pageIndex), pageSize);
    }

    /**
     * pageIndex rises before the request, and error undoes that rise if the request fails.
     */
    private void loadNextPage() {
        pageIndex++;
        adapter.setEnableLoadMore(true);
        load();
    }

    @OnClick({R.id.tv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_detail:
                // The only action is a toast while watchHistory is still null; nothing happens
                // otherwise.
                if (watchHistory == null) {
                    showToast("数据加载中,请稍后");
                }
                break;
        }
    }
}
