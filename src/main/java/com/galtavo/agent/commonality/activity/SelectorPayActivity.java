/*
 * Lets the user pay an order by WeChat Pay or Alipay, with the order id and amount taken from
 * Intent extras. onCreate checks the order id and the current user, registers the WeChat API, and
 * shows the formatted amount. A click on either pay button checks that the client app is present,
 * then asks the server for payment parameters. Both requests send the same fields except pay_type,
 * which is "1" for WeChat and "2" for Alipay, and PayHelper gets the response. Alipay results
 * return through the PayResultCallback methods, while the WeChat path closes this screen as soon
 * as payment starts.
 */
package com.galtavo.agent.commonality.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import observer.ApiObserver;

import rx.RxSchedulers;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;

import app.network.RetrofitProvider;

import pay.PayHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zhuge.common.entity.WXPayEntity;
import com.zhuge.common.entity.ZfbPayEntity;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.LogUtils;
import com.zhuge.common.tools.utils.NetUtils;
import com.zhuge.common.tools.utils.SPUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.BrokenInfo;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;

import payresult.PayResultCallback;

import router.Router;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/app/select_pay", name = "选择支付")
public class SelectorPayActivity extends BaseActivity implements PayResultCallback  {

  @BindView(R.id.pay_money_text)
  public TextView payMoneyText;

  /**
   * Reads the local IP once, before the switch, and sends it as spbill_create_ip for either
   * method; any view id other than the two buttons does nothing.
   */
  @OnClick({R.id.wx_pay, R.id.zfb_pay})
  public void onClick(View view){
    String netWorkIp = NetUtils.getLocalIpAddress();
    switch (view.getId()){
      //weixin pay.
      case R.id.wx_pay:{
        if (!wxApi.isWXAppInstalled()) {
          showToast("没有安装微信客户端");
          return;
        }
        int wxSdkVersion = wxApi.getWXAppSupportAPI();
        // lowest WeChat API level that supports payment
        boolean payOrAuchSupport = wxSdkVersion >= 570425345;
        if (!payOrAuchSupport) {
          showToast("当前微信版本不支持支付功能");
          return;
        }
        LogUtils.d(TAG,netWorkIp);
        // Passes the orderId field as orderNo, yet startWechatPay checks the field itself and not
        // its argument.
        startWechatPay(orderId,netWorkIp);
      }
      break;
      // alipay
      case R.id.zfb_pay:{
        if(!isAlipayInstalled(this)) {
          showToast("没有安装支付宝客户端");
          return ;
        }
        startAlipayPay(orderId,netWorkIp);
      }
      break;
    }
  }

  //检查支付宝是否安装
  public static  boolean isAlipayInstalled(Context context) {
    Uri uri = Uri.parse("alipays://platformapi/startApp");
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    ComponentName componentName = intent.resolveActivity(context.getPackageManager());
    return componentName != null;
  }

  /**
   * Filled by SelectorPayActivity$$ARouter$$Autowired before onCreate reads it; an empty or
   * missing value closes the screen.
   */
  @Autowired(name = "id")
  public String orderId ;
  @Autowired(name = "money")
  public String money ;

  /**
   * Optional: it is sent only when non-null, so an empty string is still sent.
   */
  @Autowired(name = "port_num")
  public String portNum ;

  @Autowired(name = "bd_token")
  public String bdToken ;


  @Autowired(name = "syType")
  public  String syType;



  /**
   * Optional: it is sent only when non-empty.
   */
  @Autowired(name = "effective_time")
  public String effectiveTime ;

  /**
   * Broker username, set in onCreate and sent in both payment requests.
   */
  public String username;

  /**
   * Created and registered in onCreate, then read by onClick to check the WeChat install and API
   * level.
   */
  public IWXAPI wxApi;

  @Override
  public int getLayoutId() {
    return R.layout.activity_selector_pay;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Returns before wxApi and username are set.
    if (TextUtils.isEmpty(orderId)){
      showToast("订单无效");
      finish();
      return;
    }
    UserInfoDataBean userInfo = UserSystemTool.getCurrentUserInfo();
    if (userInfo == null || userInfo.getBroker_info() == null){
      showToast(R.string.user_info_error);
      finish();
      return;
    }

    // It is registered under the same app id string that startWechatPay puts into PayReq.appId, so
    // the two must stay equal.
    wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
    wxApi.registerApp("YOUR_WECHAT_APP_ID");
    BrokenInfo brokenInfo = userInfo.getBroker_info();
    username = brokenInfo.getUsername();

    // Falls back to the raw extra when parsing fails, including when money is null.
    String numberString = money;
    // With the pattern "#,###.##", "12345.5" shows as "12,345.5" and "12.50" as "12.5", because
    // the pattern adds grouping and drops trailing zeros.
    DecimalFormat moneyFormatter= new DecimalFormat("#,###.##");
    String formatValue = numberString;
    try{
      float moneyInputFloat = Float.parseFloat(money);
      formatValue = moneyFormatter.format(moneyInputFloat);
    } catch (Exception e) {
      e.printStackTrace();
    }
    payMoneyText.setText("￥ "+formatValue);



    // Saves syType in shared preferences under "pay_info_syType" so it outlives this screen.
    SPUtils.put("pay_info_syType",syType);

    Log.d("devUser", "syType-----shuru");

    Log.d("devUser",String.valueOf(syType));

  }



  /**
   * 　　*微信支付
   * 　　*
   * 　　**/
  public final void startWechatPay(String orderNo,String ip){

    if(TextUtils.isEmpty(orderId)){
      showToast("该套餐无效");
      return;
    }
    // onError hides this progress, but the WeChat onNext finishes the screen without hiding it.
    showProgress("正在加载...",false);

    // Only pay_type differs between these request fields and those built in startAlipayPay.
    Map<String,String> params = new HashMap<>();
    params.put("bd_token",bdToken);
    params.put("order_number",orderNo);
    params.put("username",username);
    params.put("spbill_create_ip",ip);
    params.put("pay_type","1");
    params.put("order_type", UserSystemTool.getUserStatus().getRole_type());
    if(portNum != null){
      params.put("port_num",portNum);
    }
    if (!TextUtils.isEmpty(effectiveTime)){
      params.put("effective_time",effectiveTime);
    }
    LogUtils.i(params.toString());
    RetrofitProvider.getDefaultInstance().createService(DefautService.class).getWeixinPay(params)
        .compose(RxSchedulers.ioToMain())
        .subscribe(new ApiObserver<WXPayEntity.WXPay>() {
          @Override
          public void onError(ApiException e) {
            // Skips all UI work once the activity is already finishing.
            if(isFinishing()){
              return;
            }
            hideProgress();
            showToast(R.string.server_exception);
          }

          @Override
          public void onSubscribe(Disposable d) {
            // Registers the request with BaseActivity through addDisposable.
            addDisposable(d);
          }

          @Override
          public void onNext(WXPayEntity.WXPay wxPay) {
            // A null response is ignored, and no payment starts.
            if (null != wxPay){

              // Every signing value comes from the server response except packageValue, which is
              // fixed. extData carries orderId so that it comes back with WeChat's result.
              PayReq req = new PayReq();
              req.appId = "YOUR_WECHAT_APP_ID";
              req.partnerId = wxPay.getMch_id();
              req.prepayId = wxPay.getPrepay_id();
              req.nonceStr = wxPay.getNonce_str();
              req.timeStamp =wxPay.getTimestamp();
              req.packageValue = "Sign=WXPay";
              req.sign =wxPay.getSign();
              req.extData = orderId;


              //调用微信支付
              PayHelper mPayHeler = new PayHelper.Builder()
                      .setPayType("1")
                      .setRequest(req)
                      .setActivity(SelectorPayActivity.this)
                      .build();
              mPayHeler.pay();
              finish();
            }
          }
        });
  }

  public final void startAlipayPay(String order_number,String ip){

    // Unlike the WeChat path, this checks the parameter it was given.
    if(TextUtils.isEmpty(order_number)){
      showToast("该套餐无效");
      return;
    }
    showProgress("正在加载...",false);
    Map<String,String> params = new HashMap<>();
    params.put("bd_token",bdToken);
    params.put("order_number",order_number);
    params.put("username",username);
    params.put("spbill_create_ip",ip);
    params.put("pay_type","2");
    params.put("order_type", UserSystemTool.getUserStatus().getRole_type());
    if(portNum != null){
      params.put("port_num",portNum);
    }
    if (!TextUtils.isEmpty(effectiveTime)){
      params.put("effective_time",effectiveTime);
    }
    LogUtils.i(params.toString());

    RetrofitProvider.getDefaultInstance().createService(DefautService.class).getZhifubaoPay(params)
        .compose(RxSchedulers.ioToMain())
        .subscribe(new ApiObserver<ZfbPayEntity.WXPay>() {
          @Override
          public void onError(ApiException e) {
            if(isFinishing()){
              return;
            }
            hideProgress();
            showToast(R.string.server_exception);
          }

          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(ZfbPayEntity.WXPay  wxPay) {
            // Hands the server-built order info string to PayHelper with this activity as the
            // callback, so the Alipay outcome arrives in onPaySuccess, onPayError or onPayCancel.
            hideProgress();

            PayHelper mPayHeler = new PayHelper.Builder()
                .setPayType("2")
                .setInfo(wxPay.getInfo())
                .setActivity(SelectorPayActivity.this)
                .setCallback(SelectorPayActivity.this)
                .build();
            mPayHeler.pay();

          }
        });
  }

  @Override
  public void onPaySuccess(final String pay_type){

    // pay_result codes read by the result screen (ZfbEntityActivity): 0 success, 2 error, 1
    // cancel. Each branch then closes this screen.
    if("2".equals(pay_type)){
      Router.getInstance().build("/app/zfb_pay_result")
          .withInt("pay_result",0)
          .withString("pay_type","pay_package")
          .navigation();
      finish();
    }

  }

  @Override
  public void onPayError(String type) {
    if("2".equals(type)){
      Router.getInstance().build("/app/zfb_pay_result")
          .withInt("pay_result",2)
          .withString("pay_type","pay_package")
          .navigation();
      finish();
    }
  }

  @Override
  public void onPayCancel(String type) {
    if("2".equals(type)){
      Router.getInstance().build("/app/zfb_pay_result")
          .withInt("pay_result",1)
          .withString("pay_type","pay_package")
          .navigation();
      finish();
    }
  }

  @Override
  public String getTitleString() {
    return "选择支付";
  }
}
