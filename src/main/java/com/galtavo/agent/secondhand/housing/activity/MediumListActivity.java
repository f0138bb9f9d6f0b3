/*
 * Lists the brokers for one house, fetched with the city, house type, house id, minimum price and
 * community id taken from the intent extras. The activity finishes at once when house_id is empty.
 * Results are added to brokerList, which the adapter shares, and the empty layout is hidden once
 * any broker arrives. A long press on a row opens a dialog whose link shows that broker's source
 * url, or reads "暂无来源" when the broker has none.
 */
package com.galtavo.agent.secondhand.housing.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import observer.ApiObserver;

import adapter.BrokerAdapter;

import butterknife.BindView;

import api.ApiService;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.entity.HouseBrokerClaim;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.net.exception.ApiException;
import com.zhuge.net.exception.ServerException;
import com.galtavo.agent.R;
import com.galtavo.agent.commonality.fragment.SourceDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/app/medium_list",name = "中介公司列表")
public class MediumListActivity extends BaseActivity {

  @BindView(R.id.lv_medium_info)
  public ListView lvMediumInfo;//经济人列表
  @BindView(R.id.empty_layout)
  public RelativeLayout emptyLayout;
  /**
   * Holds the single open long-press dialog, so a new press can dismiss it and a link click can
   * close it.
   */
  public AlertDialog dialog;

  public String minPrice;
  public String houseId;//房源id
  public String boroughId;//小区id
  public String city;

  public List<HouseBrokerClaim.OuterDataBean.DataBean> brokerList = new ArrayList<>();
  public BrokerAdapter brokerAdapter;
  /**
   * Stays 1 when the intent carries no "house_type".
   */
  public int houseType = 1;

  @Override public int getLayoutId() {
    return R.layout.activity_medium_list;
  }

  @Override public String getTitleString() {
    return "中介列表";
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    minPrice = intent.getStringExtra("min_price");
    houseId = intent.getStringExtra("house_id");
    boroughId = intent.getStringExtra("borough_id");
    city = intent.getStringExtra("city");
    houseType = intent.getIntExtra("house_type", 1);
    // This check runs before the adapter and listeners are set up, and the return skips initView
    // and loadBrokers after finish().
    if (TextUtils.isEmpty(houseId)) {
      ToastUtils.getInstance().showToast("房源id不能为空");
      finish();
      return;
    }
    brokerAdapter = new BrokerAdapter(this, brokerList, houseType, houseId);
    lvMediumInfo.setAdapter(brokerAdapter);

    initView();//初始化View
    loadBrokers();//加载中介列表
  }

  public final void initView() {
    lvMediumInfo.setOnItemLongClickListener((parent, view, position, id) -> {
      Log.e(TAG, "经济人列表长按了");
      // 为弹窗填充布局
      View v = View.inflate(MediumListActivity.this, R.layout.item_source_layout, null);
      // The item comes from the list's own adapter at the pressed position.
      HouseBrokerClaim.OuterDataBean.DataBean bean = (HouseBrokerClaim.OuterDataBean.DataBean) parent.getAdapter().getItem(position);
      TextView link = v.findViewById(R.id.link);
      // Keeps the layout's default link text, which is put back when the broker has a source url.
      CharSequence linktext = link.getText();
      Log.e(TAG, "bean.getSource_url:" + bean.getSource_url());
      Drawable drawable = null;
      if (TextUtils.isEmpty(bean.getSource_url())) {//房源链接为空
        drawable = getResources().getDrawable(R.mipmap.icon_link_disnabled);
        link.setText("暂无来源");
      } else {//房源链接不为空
        drawable = getResources().getDrawable(R.mipmap.source);
        link.setText(linktext);
      }
      // setCompoundDrawables uses the bounds exactly as given, so they are first set to the
      // drawable's minimum size.
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      link.setCompoundDrawables(drawable, null, null, null);
      link.setOnClickListener(view1 -> {
        dialog.dismiss();
        // The "暂无来源" text marks a broker with no url. The dialog is still closed first.
        if (link.getText().equals("暂无来源")){
          return;
        }
        String sourceurl = bean.getSource_url();
        if (TextUtils.isEmpty(sourceurl))return;
        if (!sourceurl.startsWith("http")) {
          sourceurl = "http://" + sourceurl;
        }
        SourceDialogFragment.showWithLink(getSupportFragmentManager(), sourceurl, bean.getSource_name());
      });
      // Dismisses any dialog left from an earlier press before the field is replaced.
      if (dialog != null) {
        dialog.dismiss();
        dialog = null;
      }
      dialog = new AlertDialog.Builder(MediumListActivity.this)
              .setView(v)
              .create();
      dialog.show();
      // Returning false reports the long press as not consumed.
      return false;
    });
  }

  public final void loadBrokers() {
    Map<String, Object> params = new HashMap<>();
    params.put("city", city);
    params.put("house_type", houseType + "");
    params.put("house_id", houseId);
    params.put("min_price", minPrice + "");
    params.put("borough_id", boroughId);
    ApiService.getInstance().getHouseBrokers(params).subscribe(new ApiObserver<HouseBrokerClaim.OuterDataBean>() {
      @Override public void onSubscribe(Disposable d) {
        addDisposable(d);
      }

      @Override public void onNext(HouseBrokerClaim.OuterDataBean outerDataBean) {
        if (outerDataBean != null) {
          List<HouseBrokerClaim.OuterDataBean.DataBean> data = outerDataBean.getData();
          // With null or empty data nothing changes, so the empty layout keeps the visibility the
          // layout file gives it.
          if (data != null && !data.isEmpty()) {
            emptyLayout.setVisibility(View.GONE);
            lvMediumInfo.setVisibility(View.VISIBLE);
            // Appends without clearing. loadBrokers is called here only once, from onCreate.
            brokerList.addAll(data);
            brokerAdapter.notifyDataSetChanged();
          }
        }
      }

      @Override public void onError(ApiException e) {
        // A server error shows the server's own message. Any other failure shows the generic
        // server_exception string.
        if (e.getError() instanceof ServerException) {
          ServerException serverException = (ServerException) e.getError();
          showToast(serverException.getServerMessage());
          return;
        }
        showToast(R.string.server_exception);
      }
    });
  }
}
