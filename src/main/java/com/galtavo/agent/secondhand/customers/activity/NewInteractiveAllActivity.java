/*
 * Shows a vertical, paged list of interaction history entries for the brokerId and wechatId read
 * from the launching intent. A swipe refresh restarts at offset 0, and reaching the list end asks
 * for the next pageSize items. Shared fields carry the paging state: offset, the refreshing flag
 * and dataList, which the adapter displays directly. loadData sets these fields before it calls
 * the presenter, so the presenter's callbacks can tell a refresh from a load-more. A failed
 * load-more gives back its offset step so that a retry asks for the same page.
 */
package com.galtavo.agent.secondhand.customers.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhuge.common.entity.NewBrokerHistorylistEntity;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.adapter.NewInteractiveAdapter;

import java.util.ArrayList;
import java.util.List;

import zennelio.NewZenneLioPresenter;
import zennelio.NewZenneLioView;

/**
 * Lists a broker's interaction history page by page, for the brokerId and wechatId passed in the
 * launching intent. The presenter answers through showNewZenneLio or showError.
 */
public class NewInteractiveAllActivity  extends BaseMVPActivity<NewZenneLioPresenter> implements NewZenneLioView {


    @BindView(R.id.title_text)
    public TextView mTitleText;
    @BindView(R.id.tv_interactive)
    public TextView mTvInteractive;
    @BindView(R.id.tv_detail)
    public TextView mTvDetail;
    @BindView(R.id.rl_title)
    public RelativeLayout mRlTitle;
    @BindView(R.id.rv_follow)
    public RecyclerView mRvFollow;
    @BindView(R.id.srl_refresh)
    public SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.empty_icon)
    public ImageView mEmptyIcon;
    @BindView(R.id.ll_empty)
    public LinearLayout mLlEmpty;


    /**
     * Built over dataList itself, so changing dataList and then calling notifyDataSetChanged is
     * how the shown rows change.
     */
    public NewInteractiveAdapter adapter;
    /**
     * Index of the first item in the page being requested; for example it is 0, then 20, then 40
     * after two load-mores with pageSize 20.
     */
    public int offset = 0;
    /**
     * Holds the mode of the request in flight; showNewZenneLio and showError read it to choose
     * between replacing and appending, and between keeping and rolling back the offset.
     */
    public boolean refreshing;
    public int pageSize = 20;
    public String brokerId,wechatId,cityEn,userName;
    public List<NewBrokerHistorylistEntity.DataBean>  dataList=new ArrayList<>();


    /**
     * Swipe-refresh entry point; loadData(true) then resets the offset and starts the first page.
     */
    private void reloadData() {
        dataList.clear();
        loadData(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_interactive;
    }

    @Override
    public NewZenneLioPresenter getPresenter() {
        return new NewZenneLioPresenter();
    }

    @Override
    public void showNewZenneLio(NewBrokerHistorylistEntity bean) {
        // A refresh response drops the old rows before the new page is added, so the list starts
        // over.
        if(refreshing){
            dataList.clear();
            adapter.notifyDataSetChanged();}

        List<NewBrokerHistorylistEntity.DataBean> list=bean.getData();
        adapter.loadMoreComplete();
        // Load-more stays on only when a full page came back; 20 items keeps it on, while 13 means
        // the end was reached and turns it off.
        adapter.setEnableLoadMore(list.size() == pageSize);
        dataList.addAll(list);
        adapter.notifyDataSetChanged();
        mSrlRefresh.setRefreshing(false);
        // Runs after the rows are added so the empty view reflects the final list.
        updateEmptyView();
        hideProgress();
    }

    @Override
    public void showError(String msg) {
        // Undoes the advance that loadData made for this load-more, for example 40 back to 20, so
        // the next request repeats the failed page.
        if (!refreshing) {
            offset -= pageSize;
        }
        mSrlRefresh.setRefreshing(false);
        adapter.loadMoreComplete();
        // On any error the empty view replaces the list, whether or not rows were already loaded.
        mLlEmpty.setVisibility(View.VISIBLE);
        mRvFollow.setVisibility(View.GONE);
    }

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
        Intent intent=getIntent();
        brokerId=intent.getStringExtra("brokerId");
        wechatId=intent.getStringExtra("wechatId");
        userName=intent.getStringExtra("userName");
        // The title bar is hidden, but its text is still set to the user name from the intent.
        mRlTitle.setVisibility(View.GONE);
        mTitleText.setText(userName);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvFollow.setLayoutManager(linearLayoutManager);
        adapter= new NewInteractiveAdapter(dataList);
        mRvFollow.setAdapter(adapter);
        mSrlRefresh.setOnRefreshListener(() -> reloadData());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Each end-of-list event loads the next page; loadData(false) advances the offset
                // before it sends the request.
                adapter.setEnableLoadMore(true);
                loadData(false);
            }
        });
        // The first load runs only after the adapter exists, because loadData calls
        // notifyDataSetChanged on it.
        loadData(true);

    }

    /**
     * Shows the empty layout when dataList has no items; otherwise it shows the list. Only one of
     * the two is visible at a time.
     */
    public void updateEmptyView() {
        if (dataList.isEmpty()) {
            mLlEmpty.setVisibility(View.VISIBLE);
            mRvFollow.setVisibility(View.GONE);
        } else {
            mRvFollow.setVisibility(View.VISIBLE);
            mLlEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * A refresh clears the rows and sets offset to 0, and a load-more adds pageSize. Without a
     * logged-in user that has broker info, it rolls back that step, stops both loading indicators
     * and sends nothing.
     */
    public final void loadData(boolean refresh) {

        if (refresh) {
            dataList.clear();
            adapter.notifyDataSetChanged();
            offset = 0;
        } else {
            offset += pageSize;
        }


        UserInfoDataBean info = UserSystemTool.getCurrentUserInfo();
        if (info == null || info.getBroker_info() == null) {
            if (!refresh) {
                offset -= pageSize;
            }
            showToast(R.string.user_info_error);
            mSrlRefresh.setRefreshing(false);
            adapter.loadMoreComplete();
            return;
        }

        cityEn = UserSystemTool.getCityEn();

        // Set only once the request will really be sent, so a refused call leaves the previous
        // mode in place.
        refreshing = refresh;

        // The presenter receives offset and pageSize as decimal strings, for example "20" and
        // "20".
        mPresenter.loadNewZenneLio(offset + "", pageSize + "",brokerId,wechatId, cityEn);
    }



}
