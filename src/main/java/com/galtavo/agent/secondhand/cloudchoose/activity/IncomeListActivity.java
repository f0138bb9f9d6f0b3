/*
 * Shows the broker's income records as a paged list, with pull-to-refresh and loading of the next
 * page as the user scrolls. onCreate sets up the list and starts the first refresh. loadData
 * requests one page of pageSize records and appends it to the shared incomeList that the adapter
 * displays, or replaces the list for page 1. The scroll listener and the response callbacks share
 * pageIndex and loadingMore. A response is applied only if pageIndex still equals the page it
 * asked for, and a failed next-page request steps pageIndex back.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import observer.ApiObserver;
import rx.RxSchedulers;

import butterknife.BindView;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.entity.IncomeListEntity;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.DevicesUtil;
import com.zhuge.common.ui.widegt.DividerItemDecoration;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.adapter.IncomeListAdapter;

import app.api.broker.BrokerApi;
import app.network.RetrofitProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/app/earnings_history", name = "收益列表")
public class IncomeListActivity extends BaseActivity {

  @BindView(R.id.recycler_view)
  public RecyclerView recyclerView;
  @BindView(R.id.swipe_refresh_layout)
  public SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.empty_view)
  public RelativeLayout mEmptyView;
  public IncomeListAdapter adapter;
  /**
   * 1-based number of the most recently requested page. A refresh resets it to 1, and each
   * next-page load adds 1.
   */
  public int pageIndex = 1;
  public int pageSize = 10;

  /**
   * Passed to the adapter in onCreate and changed in place before each notifyDataSetChanged.
   */
  public List<IncomeListEntity.DataBean> incomeList = new ArrayList<>();
  /**
   * Guards against overlapping requests. It is set before each request and cleared when the
   * current request's response or error arrives.
   */
  public boolean loadingMore;
  public LinearLayoutManager layoutManager;

  @Override
  public int getLayoutId() {
    return R.layout.activity_income_list;
  }

  @Override
  public String getTitleString() {
    return "收益列表";
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatisticsUtils.reportInterLocutionPage("income_record", "wechat_visitor", "", UserSystemTool.getCityEn());
    // Shows the spinner up front for the initial loadData(true) at the end of onCreate.
    swipeRefreshLayout.setRefreshing(true);
    layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);
    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 1,
        getResources().getColor(R.color.color_FFF6F6F6), DevicesUtil.dip2px(this, 1.0F));
    recyclerView.addItemDecoration(dividerItemDecoration);
    adapter = new IncomeListAdapter(this, incomeList);
    recyclerView.setAdapter(adapter);

    swipeRefreshLayout.setOnRefreshListener(() -> {
      loadData(true);
    });
    recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView rv, int dx, int dy) {
        super.onScrolled(rv, dx, dy);
        // Only downward scrolling with load-more enabled shows the footer and may fetch. Any other
        // scroll hides the footer.
        if (dy > 0 && adapter.isLoadMoreEnable()) {
          int totalItemCount = layoutManager.getItemCount();
          rv.post(() -> adapter.updateLoadMore(true));
          int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
          if (loadingMore) {
            return;
          }
          // Fetches when three or fewer items remain after the last visible one. For example, 10
          // items with position 7 visible gives 10 - 7 = 3, which triggers a load.
          if (totalItemCount - lastVisibleItemPosition <= 3) {
            loadingMore = true;
            // canScrollVertically(-1) is true only when the list is not at its top.
            if (rv.canScrollVertically(-1)) {
              loadData(false);
            }
          }
        } else {
          rv.post(() -> adapter.updateLoadMore(false));
        }
      }
    });
    loadData(true);
  }

  public void loadData(boolean isRefresh) {
    if (isRefresh) {
      pageIndex = 1;
    } else {
      pageIndex += 1;
    }
    loadingMore = true;
    // Captured so the callbacks can tell whether a newer request has since changed pageIndex. For
    // example, a refresh started while page 3 is loading resets pageIndex to 1, so the page-3
    // reply is dropped.
    final int requestedPage = pageIndex;
    Map<String, String> param = new HashMap<>();
    param.put("broker_id", UserSystemTool.getUserId());
    param.put("index", "" + pageIndex);
    param.put("size", "" + pageSize);
    RetrofitProvider.getDefaultInstance().createService(BrokerApi.class).getPackageIncomeList(param)
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new ApiObserver<List<IncomeListEntity.DataBean>>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(List<IncomeListEntity.DataBean> mPackageExchangeBeans) {
            if (isFinishing()) {
              return;
            }
            // A stale reply returns here without clearing loadingMore or the spinner. The newer
            // request's own callback does that.
            if (requestedPage != pageIndex) {
              return;
            }
            // A null or empty page leaves the list unchanged. Page 1 clears old rows only when new
            // ones arrive, so a refresh that returns nothing keeps the previous rows.
            if (mPackageExchangeBeans != null && !mPackageExchangeBeans.isEmpty()) {
              if (pageIndex == 1) {
                incomeList.clear();
              }
              incomeList.addAll(mPackageExchangeBeans);
              adapter.notifyDataSetChanged();
            }
            loadingMore = false;
            swipeRefreshLayout.setRefreshing(false);
            updateEmptyView();
          }

          @Override
          public void onError(ApiException e) {
            if (isFinishing()) {
              return;
            }
            // Only the request that still owns pageIndex rolls it back. A failed page 3 returns
            // pageIndex to 2, so the next scroll asks for 3 again, while a failed refresh stays at
            // 1. The spinner and empty view are reset either way.
            if (requestedPage == pageIndex) {
              if (!isRefresh) {
                pageIndex -= 1;
              }
              loadingMore = false;
            }
            swipeRefreshLayout.setRefreshing(false);
            updateEmptyView();
          }
        });
  }

  public void updateEmptyView() {
    // Always hides the load-more footer. The empty view is visible only while incomeList holds no
    // records.
    adapter.updateLoadMore(false);
    if (mEmptyView != null) {
      if (incomeList.isEmpty()) {
        mEmptyView.setVisibility(View.VISIBLE);
      } else {
        mEmptyView.setVisibility(View.GONE);
      }
    }
  }

}
