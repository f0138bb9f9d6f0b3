/*
 * Confirms a package purchase before payment. onCreate reads the package id, price, type and
 * cooperation phones from the intent, checks that user and broker info exist (closing with a toast
 * otherwise), and renders the price, struck-through old price, type icon and cooperation list.
 * Pressing pay requires the agreement checkbox, joins the cooperation phones and calls
 * submitOrder, which posts the order to one of two APIs chosen by role type. On success it routes
 * to the payment screen, and a RECHARGE_SUCCESS app event closes this screen.
 */
package com.galtavo.agent.secondhand.usercenter.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.broker.BrokerApi;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zhuge.common.entity.OrderEntity;
import com.zhuge.common.model.Settlement;
import com.zhuge.common.tools.base.AppEvent;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.DevicesUtil;
import com.zhuge.common.ui.widegt.DividerItemDecoration;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.BrokenInfo;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.common.usersystem.model.UserStatus;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;
import com.galtavo.agent.commonality.adapter.CooperationPackageAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.DebugLog;

import app.network.RetrofitProvider;

import observer.ApiObserver;
import rx.RxSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.user.UserApi;

import io.reactivex.Observable;

@Route(name = "立即续费", path = "/app/submit_order")
public class SubmitOrderActivity extends BaseActivity {
    @BindView(R.id.package_desc_text)
    public TextView packageNameText;
    @BindView(R.id.recharge_desc_text)
    public TextView rechargeDescText;
    @BindView(R.id.package_money_text)
    public TextView package_price_text;
    @BindView(R.id.checkbox)
    public CheckBox checkbox;
    @BindView(R.id.old_price_text)
    public TextView oldPriceText;
    @BindView(R.id.cooperation_layout)
    public LinearLayout cooperationLayout;
    @BindView(R.id.cooperation_recycler_view)
    public RecyclerView cooperationRecyclerView;
    /**
     * Filled from the "effective_time" route extra; it is shown in mTvValidTime and converted in
     * submitOrder.
     */
    @Autowired(name = "effective_time")
    public String effectiveTime;
    @BindView(R.id.tv_valid_time)
    public TextView mTvValidTime;
    @BindView(R.id.iv_introduction)
    public ImageView ivIntroduction;
    public String orderId;
    /**
     * Comes from the "cooperation" extra. The whole list is joined into the order's username, but
     * only the entries from index 1 on are shown as settlements.
     */
    public ArrayList<String> cooperationPhones;
    /**
     * Backs the CooperationPackageAdapter directly, so later additions need notifyDataSetChanged.
     */
    public List<Settlement> cooperationSettlements = new ArrayList<>();
    public String portNum;
    public String syType;
    public String oldPrice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_order;
    }

    @Override
    public String getTitleString() {
        return "提交订单";
    }

    /****立即支付***/
    @OnClick({R.id.payment_text, R.id.protocol, 2131298878})
    public void onClickHandle(View view) {
        switch (view.getId()) {
            case R.id.payment_text:
                if (!checkbox.isChecked()) {
                    showToast("请先同意相关协议和政策,才能进行支付");
                    return;
                }
                // With no cooperation phones the pay button does nothing, and no order is sent.
                if (cooperationPhones != null && !cooperationPhones.isEmpty()) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (String phone : cooperationPhones) {
                        stringBuilder.append(phone + ",");
                    }
                    // Each phone is appended with a trailing comma and the last character is
                    // dropped, so ["a","b"] becomes "a,b,", which becomes "a,b".
                    String phoneNumber = stringBuilder.subSequence(0, stringBuilder.length() - 1).toString();
                    UserStatus userStatus = UserSystemTool.getUserStatus();
                    int adviser_status = UserSystemTool.getCurrentUserInfo().getBroker_info().getAdviser_status();
                    submitOrder(orderId, phoneNumber, adviser_status, userStatus.getRole_type());
                }
                break;
            case R.id.protocol:
                ARouter.getInstance().build("/app/webview")
                        .withString("url", "https://terms.alicdn.com/legal-agreement/terms/b_end_product_protocol/20241206135222941/20241206135222941.html")
                        .withBoolean("isHideShara", true)
                        .withString("title", "高德端口地图获客服务协议")
                        .navigation();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String amount = getIntent().getStringExtra("amount");
        orderId = getIntent().getStringExtra("id");
        String packageTip = getIntent().getStringExtra("packageName");
        bdToken = getIntent().getStringExtra("adviser");
        portNum = getIntent().getStringExtra("port_num");
        syType = getIntent().getStringExtra("syType");
        oldPrice = getIntent().getStringExtra("old_price");

        // An empty orderId finishes with "套餐无效". A set orderId with missing user or broker info
        // falls through to the user_info_error toast at the end.
        if (!TextUtils.isEmpty(orderId)) {
            UserInfoDataBean currentUserInfo = UserSystemTool.getCurrentUserInfo();
            if (currentUserInfo != null && currentUserInfo.getBroker_info() != null) {
                UserStatus userStatus = UserSystemTool.getUserStatus();
                if (userStatus != null) {
                    ivIntroduction.setVisibility(View.VISIBLE);
                    // syType "2", "3", "4" and "5" each pick their own icon; an empty or any other
                    // value gets the default icon.
                    if (!TextUtils.isEmpty(syType) && syType.equals("2")) {
                        ivIntroduction.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pay_introduction));
                    } else if (!TextUtils.isEmpty(syType) && syType.equals("3")) {
                        ivIntroduction.setImageDrawable(getResources().getDrawable(R.mipmap.personalcenter_gaodeporthouse_tag));
                    } else if (!TextUtils.isEmpty(syType) && syType.equals("4")) {
                        ivIntroduction.setImageDrawable(getResources().getDrawable(R.mipmap.personalcenter_gaodeportbusiness_tag));
                    } else if (!TextUtils.isEmpty(syType) && syType.equals("5")) {
                        ivIntroduction.setImageDrawable(getResources().getDrawable(R.mipmap.personalcenter_multicpa_tag));
                    } else {
                        ivIntroduction.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pay_vip));
                    }

                    //类型3、4、5的图标宽高与其他不同
                    if (!TextUtils.isEmpty(syType) && (syType.equals("3") || syType.equals("4")|| syType.equals("5"))) {
                        // The 78x16 dp icon size is converted to pixels, for example 156x32 px at
                        // a density of 2.0.
                        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 78, getResources().getDisplayMetrics());
                        ivIntroduction.getLayoutParams().width = width;
                        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
                        ivIntroduction.getLayoutParams().height = height;
                        ivIntroduction.requestLayout();
                    }
                } else {
                    showToast(R.string.user_status_info_error);
                    finish();
                    return;
                }
                BrokenInfo brokenInfo = currentUserInfo.getBroker_info();
                realName = brokenInfo.getReal_name();
                brokerUsername = brokenInfo.getUsername();
                cooperationPhones = getIntent().getStringArrayListExtra("cooperation");
                CooperationPackageAdapter adapter = new CooperationPackageAdapter(this, cooperationSettlements);
                cooperationRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                adapter.setLoadMoreEnable(false);
                cooperationRecyclerView.setAdapter(adapter);
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 1, getResources().getColor(R.color.color_FFF6F6F6), DevicesUtil.dip2px(this, 10.0F));
                cooperationRecyclerView.addItemDecoration(dividerItemDecoration);
                if (cooperationPhones != null && !cooperationPhones.isEmpty()) {
                    // Starting at index 1 skips the first phone, so three phones give two
                    // settlements, and a single phone gives none and hides the layout.
                    for (int i = 1; i < cooperationPhones.size(); i++) {
                        Settlement settlement = new Settlement();
                        settlement.setPhone(cooperationPhones.get(i));
                        cooperationSettlements.add(settlement);
                    }
                    adapter.notifyDataSetChanged();
                }
                updateCooperationVisibility();

                // The current text size is passed so the enlarged price scales with the view's
                // font.
                rechargeDescText.setText(buildPriceSpan(amount, rechargeDescText.getTextSize()));
                packageNameText.setText(packageTip);
                package_price_text.setText("￥ " + amount);

                // The old price is shown struck through only when it is present and not exactly
                // "0"; otherwise the view is hidden.
                if (!TextUtils.isEmpty(oldPrice) && !("0").equals(oldPrice)) {
                    oldPriceText.setVisibility(View.VISIBLE);
                    String price = "￥" + oldPrice;
                    SpannableString spannableString = new SpannableString(price);
                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                    spannableString.setSpan(strikethroughSpan, 0, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    oldPriceText.setText(spannableString);
                } else {
                    oldPriceText.setVisibility(View.GONE);
                }
                mTvValidTime.setText(effectiveTime);
                // Returning here skips the user-info error toast and finish below.
                return;
            }
        } else {
            showToast("套餐无效");
            finish();
            return;
        }
        // Reached only when orderId is set but the current user info or its broker info is null.
        showToast(R.string.user_info_error);
        finish();
    }

    /**
     * Because msgPrice is "￥" plus the price, the start index always works out to 0, so both the
     * colour and the 1.3x size cover the whole string. For "199": length 4, start 4-3-1=0, end 4;
     * with a 20 px text size the span is 26 px. An empty price is shown as "￥0".
     */
    public final CharSequence buildPriceSpan(String price, float textSize) {
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        String msgPrice = "￥" + price;
        SpannableString spannableString = new SpannableString(msgPrice);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_1A66FF)), msgPrice.length() - price.length() - 1, msgPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan((int) (textSize * 1.3)), msgPrice.length() - price.length() - 1, msgPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * realName and brokerUsername are set from the broker info in onCreate, and bdToken from the
     * "adviser" extra; all three are sent with the order or the payment route.
     */
    public String realName;
    public String brokerUsername;
    public String bdToken;

    /**
     * username carries the comma-joined cooperation phones. role_type only selects the endpoint,
     * while order_type is read again from the current user status.
     */
    public final void submitOrder(String goodsId, String username, int adviser_status, String role_type) {
        if (TextUtils.isEmpty(goodsId)) {
            showToast("该套餐无效");
            return;
        }
        showProgress("正在加载...", false);
        Map<String, String> param = new HashMap<>();
        param.put("goods_id", goodsId);
        param.put("username", username);
        param.put("real_name", realName);
        param.put("adviser_username", brokerUsername);
        param.put("order_type", UserSystemTool.getUserStatus().getRole_type());
        param.put("adviser_status", adviser_status + "");
        // port_num is added only when the extra was supplied.
        if (portNum != null) {
            param.put("port_num", portNum);
        }
        param.put("broker_id", UserSystemTool.getUserId());
        // "1" is sent when no effective time is set or when it equals the "effective immediately
        // after purchase" string; otherwise a value like X年Y月Z日 becomes X-Y-Z.
        String replaceTime = "1";
        if (!TextUtils.isEmpty(effectiveTime) && !TextUtils.equals(getString(R.string.effective_immediately_after_purchase), effectiveTime)) {
            replaceTime = effectiveTime.replace("年", "-").replace("月", "-").replace("日", "");
        }
        param.put("effective_time", replaceTime);
        DebugLog.print(param.toString());
        Observable observable;
        // Role type "3" posts to UserApi.addNewHouseOrder and every other value posts to
        // BrokerApi.addPackageOrder, both with the shared scheduler transform.
        if ("3".equals(role_type)) {
            observable = RetrofitProvider.getDefaultInstance().createService(UserApi.class).addNewHouseOrder(param).compose(RxSchedulers.applySchedulers());
        } else {
            observable = RetrofitProvider.getDefaultInstance().createService(BrokerApi.class).addPackageOrder(param).compose(RxSchedulers.applySchedulers());
        }
        // An effectively final copy lets the anonymous observer pass the converted time on to the
        // payment route.
        String finalReplaceTime = replaceTime;
        observable.subscribe(new ApiObserver<OrderEntity>() {
            @Override
            public void onNext(OrderEntity data) {
                hideProgress();
                // The payment screen gets the server's order number and goods price, not the local
                // amount; a null response only shows a toast.
                if (data != null) {
                    ARouter.getInstance().build("/app/select_pay")
                            .withString("id", data.getOrder_number())
                            .withString("money", data.getGoods_price())
                            .withString("port_num", portNum)
                            .withString("bd_token", bdToken)
                            .withString("syType", syType)
                            .withString("effective_time", finalReplaceTime)
                            .navigation();
                } else {
                    showToast("加载订单失败");
                }
            }

            @Override
            public void onError(ApiException e) {
                hideProgress();
                showToast(R.string.server_exception);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Progress is shown again on subscribe, and both onNext and onError hide it.
                showProgress("正在加载...", false);
            }
        });
    }

    public final void updateCooperationVisibility() {
        if (cooperationSettlements.isEmpty()) {
            cooperationLayout.setVisibility(View.GONE);
        } else {
            cooperationLayout.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onApphandle(AppEvent event) {
        super.onApphandle(event);
        // Delivered on the main thread; a successful recharge closes this order screen as well.
        if (event.getType() == AppEvent.Type.RECHARGE_SUCCESS) {
            finish();
        }
    }
}
