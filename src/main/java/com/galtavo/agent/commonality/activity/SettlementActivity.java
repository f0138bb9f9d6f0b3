/*
 * Shows a settlement screen with the people listed for an order, the price and the validity time.
 * The pay button creates an order for all of them and then opens the /app/select_pay payment
 * screen. onAfterInitView reads extras, checks the order id, user info and user status, and fills
 * the list and price. The click joins every listed phone into one string for submitOrder.
 * submitOrder posts to UserApi when the role type is "3" and to BrokerApi otherwise. It then
 * forwards the returned order number and price, the excluToken as bd_token, and the effective time
 * it sent.
 */
package com.galtavo.agent.commonality.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import observer.ApiObserver;

import rx.RxSchedulers;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.entity.OrderEntity;
import com.zhuge.common.model.Settlement;
import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.DevicesUtil;
import com.zhuge.common.ui.widegt.DividerItemDecoration;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.BrokenInfo;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;
import com.galtavo.agent.commonality.adapter.SettlementAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.api.broker.BrokerApi;

import app.network.RetrofitProvider;

import app.user.UserApi;

import io.reactivex.disposables.Disposable;

import router.Router;

import io.reactivex.Observable;

@Route(path = "/app/settlement", name = "结算")
public class SettlementActivity extends BaseActivity{

  @Autowired(name = "amount")
  public String amount;

  @Autowired(name = "id")
  public String orderId;

  @Autowired(name = "excluToken")
  public String excluToken;

  @Autowired(name = "responsibilityList")
  public Serializable responsibilityList;

  @Autowired(name = "effective_time")
  public String effectiveTime;

  public String realName;

  public String adviserUsername;

  public ArrayList<Settlement> settlementList;

  @BindView(R.id.pay_price_des_txt)
  public TextView payPriceDesTxt;
  @BindView(R.id.recycle_view)
  public RecyclerView recycleView;
  @BindView(R.id.tv_valid_time)
  public TextView mTvValidTime;

  @Override
  public void onAfterInitView(Bundle savedInstanceState) {
    super.onAfterInitView(savedInstanceState);
    // Re-reads four extras directly, which overrides the injected values. effectiveTime is not
    // re-read, so it keeps whatever injection set.
    amount = getIntent().getStringExtra("amount");
    orderId = getIntent().getStringExtra("id");
    excluToken = getIntent().getStringExtra("excluToken");
    responsibilityList = getIntent().getSerializableExtra("responsibilityList");
    if (TextUtils.isEmpty(orderId)){
      showToast("套餐无效");
      finish();
      return;
    }
    UserInfoDataBean userInfo = UserSystemTool.getCurrentUserInfo();
    if (userInfo == null || userInfo.getBroker_info() == null){
      showToast(R.string.user_info_error);
      finish();
      return;
    }

    // The user status must exist because submitOrder reads its role type and adviser status.
    if (UserSystemTool.getUserStatus() == null){
      showToast(R.string.user_status_info_error);
      finish();
      return;
    }

    BrokenInfo brokenInfo = userInfo.getBroker_info();
    realName = brokenInfo.getReal_name();
    adviserUsername = brokenInfo.getUsername();
    // A null list or any non-ArrayList leaves settlementList null, so the list stays empty and the
    // pay click does nothing. The cast is unchecked, so the elements are taken to be Settlement.
    if(responsibilityList instanceof ArrayList){
      settlementList = (ArrayList)responsibilityList;
      if (settlementList != null && !settlementList.isEmpty()){
        AbsRecyclerAdapter<Settlement> adapter = new SettlementAdapter(this,settlementList);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setLoadMoreEnable(false);
        recycleView.setAdapter(adapter);
        // The divider is a 10dp gap drawn in a light grey colour resource.
        DividerItemDecoration divider = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL,
            this.getResources().getColor(R.color.color_FFF6F6F6), DevicesUtil.dip2px(this,10.0F));
        recycleView.addItemDecoration(divider);
      }
    }
    // The price span is sized from the TextView's current text size, so the amount is scaled
    // relative to that size.
    payPriceDesTxt.setText(buildPriceSpan(amount,payPriceDesTxt.getTextSize()));
    mTvValidTime.setText(effectiveTime);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_settlement;
  }

  @Override
  public String getTitleString() {
    return "结算";
  }

  @OnClick({R.id.pay_txt})
  public void onClickHandle(View view){

    switch (view.getId()){
      case R.id.pay_txt:{
        // With no people, the click does nothing.
        if (settlementList == null || settlementList.isEmpty()) {
          return;
        }
        // Phones "a" and "b" give "a,b,", and then the last character is cut off, leaving "a,b".
        StringBuilder sb = new StringBuilder();
        for (Settlement settlement:settlementList) {
          sb.append(settlement.getPhone() + ",");
        }
        String username = sb.subSequence(0,sb.length()-1).toString();
        submitOrder(orderId,username,UserSystemTool.getUserStatus().getAdviser_status());
      }
      break;
    }
  }

  /**
   * Empty input becomes "0". For body "99", result is "￥99" with length 3, and the span start is
   * 3-2-1=0, so the whole string, currency sign included, is coloured and sized. With textSize 40,
   * the size becomes (int)(40*1.3)=52 pixels.
   */
  public final CharSequence buildPriceSpan(String body,float textSize){
    if (TextUtils.isEmpty(body)){
      body = "0";
    }
    String result = "￥"+ body;
    SpannableString builder = new SpannableString(result);
    builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_1A66FF)),result.length()-body.length()-1,result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    builder.setSpan(new AbsoluteSizeSpan((int)(textSize*1.3)),result.length()-body.length()-1,result.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return builder;
  }

  /**
   * 创建订单
   */
  public final void submitOrder(String order_id,String phone,int adviser_status){
    if (TextUtils.isEmpty(order_id)) {
      showToast("该套餐无效");
      return;
    }
    Map<String, String> params = new HashMap<>();
    params.put("goods_id", order_id);
    params.put("username", phone);

    params.put("real_name",realName);
    params.put("adviser_username", adviserUsername);
    // The int is sent as its decimal string.
    params.put("adviser_status", "" + adviser_status);
    params.put("broker_id", UserSystemTool.getUserId());
    params.put("order_type", UserSystemTool.getUserStatus().getRole_type());
    String finalEffectiveTime;
    // An empty value, or the "effective immediately after purchase" resource string, is sent as
    // "1". Otherwise a "Y年M月D日" value becomes "Y-M-D": 年 and 月 turn into hyphens and 日 is dropped.
    if (TextUtils.isEmpty(effectiveTime) || TextUtils.equals(getString(R.string.effective_immediately_after_purchase),effectiveTime)){
      finalEffectiveTime = "1";
    } else {
      finalEffectiveTime = effectiveTime.replace("年","-")
          .replace("月","-")
          .replace("日","");
    }
    params.put("effective_time",finalEffectiveTime);

    // The two service calls are held in one raw Observable, so a single observer can handle
    // either.
    Observable observable = null;
    if ("3".equals(UserSystemTool.getUserStatus().getRole_type())) {
      observable = RetrofitProvider.getDefaultInstance()
          .createService(UserApi.class)
          .addNewHouseOrder(params)
          .compose(RxSchedulers.ioToMain());
    }else {
      observable = RetrofitProvider.getDefaultInstance()
          .createService(BrokerApi.class)
          .addPackageOrder(params)
          .compose(RxSchedulers.ioToMain());

    }
    observable.subscribe(new ApiObserver<OrderEntity>() {
      @Override
      public void onError(ApiException e) {
        hideProgress();
        showToast(R.string.server_exception);
      }

      @Override
      public void onSubscribe(Disposable d) {
        // Progress is shown on subscription and hidden in onError or onNext.
        showProgress("正在加载...",false);
      }

      @Override
      public void onNext(OrderEntity value) {

        hideProgress();
        // No port_num is forwarded, so SelectorPayActivity omits it from its requests. This screen
        // stays open behind the payment screen.
        if (value != null){
          Router.getInstance()
              .build("/app/select_pay")
              .withString("id",value.getOrder_number())
              .withString("money",value.getGoods_price())
              .withString("bd_token",excluToken)
              .withString("effective_time", finalEffectiveTime)
              .navigation();
        }else {
          showToast("加载订单失败");
        }
      }
    });
  }
}
