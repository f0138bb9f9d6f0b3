/*
 * Shows a paged list of comments for one house, fetched with the house id and city taken from the
 * launching intent's "bundle" extra. Pull-to-refresh restarts at page_start 1 and replaces the
 * list, and load-more moves page_start forward by pageLimit and appends. lastPageStart keeps the
 * offset from before each move so that a failed request can put it back. Tapping a type-3 tag on a
 * row opens that row's source link in a dialog.
 */
package com.galtavo.agent.secondhand.housing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import observer.ApiObserver;

import butterknife.BindView;

import api.ApiService;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.zhuge.common.entity.HouseDescriptionEntity;
import com.zhuge.common.model.TagItem;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.ui.widegt.DividerItemDecoration;
import com.galtavo.agent.widget.ImageViewLoading;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;
import com.galtavo.agent.commonality.fragment.SourceDialogFragment;
import com.galtavo.agent.secondhand.housing.adapter.HouseDescriptionAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.refresh.RefreshLayout;

/**
 * 房屋描述列表
 */
@Route(path = "/app/house_description",name = "房屋描述列表")
public class HouseDescriptionActivity extends BaseActivity implements HouseDescriptionAdapter.OnTagClickListener {
  public String houseId;
  public String city;
  public int pageStart = 1;
  public int pageLimit = 10;
  /**
   * This is the offset in effect before the latest refresh or load-more, and onError copies it
   * back into pageStart.
   */
  private int lastPageStart = 1;
  public List<HouseDescriptionEntity.DataBean.CommentsListBean> commentsList = new ArrayList<>();
  public HouseDescriptionAdapter houseAdapter;
  @BindView(R.id.recycler_house_description)
  public RecyclerView recycler_house_description;
  @BindView(R.id.refresh_layout)
  public SmartRefreshLayout refresh_layout;
  @BindView(R.id.imageview_loading)
  public ImageViewLoading imageview_loading;

  @Override public int getLayoutId() {
    return R.layout.activity_house_description;
  }

  @Override public String getTitleString() {
    return "同房源点评";
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    //获取房源id
    Intent intent = getIntent();
    // With no intent, houseId and city stay null and are put into the request map as null.
    if (intent != null) {
      Bundle bundle = intent.getBundleExtra("bundle");
      houseId = bundle.getString("house_id");
      city = bundle.getString("city");
    }
    initView();
    // The loading image stays visible until the first request finishes, whether it succeeds or
    // fails.
    imageview_loading.setVisibility(View.VISIBLE);
    loadComments(true);
  }

  public final void initView() {
    imageview_loading.setImageView(this);
    recycler_house_description.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    DividerItemDecoration itemDecoration = new DividerItemDecoration(this, 1, getResources().getColor(R.color.color_FFE7E7E7), 2);
    recycler_house_description.addItemDecoration(itemDecoration);
    // The adapter holds commentsList itself, so loadComments changes that list in place and then
    // notifies the adapter.
    houseAdapter = new HouseDescriptionAdapter(this, commentsList);
    recycler_house_description.setAdapter(houseAdapter);
    houseAdapter.setListener(this);
    refresh_layout.setRefreshHeader(new ClassicsHeader(this));//指定为经典Header
    refresh_layout.setRefreshFooter(new ClassicsFooter(this));//指定为经典Footer
    /*
     * 下拉刷新监听
     */
    refresh_layout.setOnRefreshListener(refreshLayout -> HouseDescriptionActivity.this.onRefresh(refreshLayout));

    /*
     * 上拉加载更多
     */
    refresh_layout.setOnLoadMoreListener(refreshLayout -> HouseDescriptionActivity.this.onLoadMore(refreshLayout));
  }

  @Override public void onTagClick(TagItem tagItem) {
    int position = tagItem.getPosition();
    HouseDescriptionEntity.DataBean.CommentsListBean item = commentsList.get(position);
    if (tagItem.getType() == 3) {
      String sourceurl = item.getSourceurl();
      if (TextUtils.isEmpty(sourceurl)){
        ToastUtils.getInstance().showToast("暂无来源");
        return;
      }
      if (!sourceurl.startsWith("http")) {
        sourceurl = "http://" + sourceurl;
      }
      SourceDialogFragment.showWithLink(getSupportFragmentManager(), sourceurl, item.getCompanyname());
    }

  }

  // 上拉加载
  private void onLoadMore(RefreshLayout refreshLayout) {
    lastPageStart = pageStart;
    // page_start is an item offset, not a page number. With pageLimit 10, successive load-mores
    // request 1, 11 and 21.
    pageStart = pageStart + pageLimit;
    loadComments(false);
  }

  //  下拉刷新
  private void onRefresh(RefreshLayout refreshLayout) {
    lastPageStart = pageStart;
    // A refresh always restarts from offset 1, and the old offset is kept in lastPageStart in case
    // the refresh fails.
    pageStart = 1;
    loadComments(true);
  }

  /**
   * 加载点评列表
   */
  public final void loadComments(boolean isRefresh) {
    Map<String, Object> params = new HashMap<>();
    params.put("house_id", houseId);
    params.put("city", city);
    // Paging values are sent as strings, house_type is always "1", and the token is the current
    // user's.
    params.put("page_start", pageStart + "");
    params.put("page_limit", pageLimit + "");
    params.put("house_type", "1");
    params.put("token", UserSystemTool.getInstance().getCurrentUserToken());
    ApiService.getInstance().getHouseComments(params).subscribe(new ApiObserver<HouseDescriptionEntity.DataBean>() {
      @Override public void onSubscribe(Disposable d) {
        addDisposable(d);
      }

      @Override public void onNext(HouseDescriptionEntity.DataBean dataBean) {
        // A null or empty page leaves commentsList unchanged even on refresh, so the old rows
        // stay. The refresh or load-more indicator still finishes as a success.
        if (dataBean.getCommentslist() != null && !dataBean.getCommentslist().isEmpty()) {
          if (isRefresh) {
            commentsList.clear();
          }
          commentsList.addAll(dataBean.getCommentslist());
          houseAdapter.notifyDataSetChanged();
        }
        if (isRefresh) {
          refresh_layout.finishRefresh(true);
        } else {
          refresh_layout.finishLoadMore(true);
        }
        imageview_loading.setVisibility(View.GONE);
      }

      @Override public void onError(ApiException e) {
        // Restores the offset from before the failed move, so the next attempt asks for the same
        // page. For example, a failed load-more from 11 to 21 sets pageStart back to 11.
        pageStart = lastPageStart;
        if (isRefresh) {
          refresh_layout.finishRefresh(false);
        } else {
          refresh_layout.finishLoadMore(false);
        }
        imageview_loading.setVisibility(View.GONE);
      }
    });
  }
}
