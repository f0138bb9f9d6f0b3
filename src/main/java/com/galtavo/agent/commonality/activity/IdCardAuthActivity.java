/*
 * Runs a real-name check in three steps. The name and ID number are each edited on another screen
 * (request codes 3 and 4), then the ID photos (code 5), and the results come back through
 * onActivityResult. Every change of name or number clears the verified flag and, when both are
 * present, asks the server whether they match; only a match lets the user open the photo screen or
 * submit. A successful submit marks the step skippable, posts an ID_CARD_TIPS event and finishes.
 * The commit button is enabled once all four values are non-empty, while verified is checked on
 * click.
 */
package com.galtavo.agent.commonality.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.network.RetrofitProvider;

import observer.ApiObserver;
import rx.RxSchedulers;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.zhuge.common.entity.IdCardInfoEntity;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.base.AppEvent;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.AuthorizeManager;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import router.Router;

/**
 * 实名认证界面
 */
@Route(name = "实名认证", path = "/app/idcard_auth")
public class IdCardAuthActivity extends BaseActivity {

    @BindView(R.id.real_name_txt)
    public TextView realNameTxt;//姓名
    @BindView(R.id.id_card_code_txt)
    public TextView idCardCodeTxt;//身份证号码
    @BindView(R.id.id_card_pic_txt)
    public TextView idCardPicTxt;
    @BindView(R.id.commit)
    public TextView commit;
    /**
     * Raw values as returned by the edit screens; the TextViews show formatted copies.
     */
    public String realName;
    public String idCardCode;
    public String idCardFrontPic;//身份证正面
    public String idCardBackPic;//身份证反面
    /**
     * True only after the server matched the current name and number; reset at the start of each
     * check.
     */
    public boolean verified;
    /**
     * Splits 18 digits into groups of 4-4-4-4-2, e.g. 123456789012345678 becomes "1234 5678 9012
     * 3456 78".
     */
    public String idCard18Pattern = "(\\d{4})(\\d{4})(\\d{4})(\\d{4})(\\d{2})";
    /**
     * Splits 15 digits into 4-4-4-3; a value that does not match is left unchanged by replaceAll.
     */
    public String idCard15Pattern = "(\\d{4})(\\d{4})(\\d{4})(\\d{3})";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The button starts disabled because no values are filled in yet.
        updateCommitButton();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_id_card_auth;
    }

    @Override
    public String getTitleString() {
        return "实名认证";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled results change no values, but the button state is still refreshed below.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3://姓名
                    String realName = intent.getStringExtra("content");
                    if (!TextUtils.isEmpty(realName)) {
                        realNameTxt.setText(realName);
                    }
                    // Stored even when empty, so clearing the name clears it here too, and the
                    // check below then sends no request.
                    this.realName = realName;
                    // Rechecks with the current number, which also resets verified.
                    checkIdCardInfo(realName, this.idCardCode);
                    break;
                case 4://身份证号码
                    String idCardCode = intent.getStringExtra("content");
                    if (!TextUtils.isEmpty(idCardCode)) {
                        // Any length other than 18 goes through the 15-digit pattern.
                        if (idCardCode.length() == 18) {
                            String idCard = idCardCode.replaceAll(idCard18Pattern, "$1 $2 $3 $4 $5");
                            idCardCodeTxt.setText(idCard);
                        } else {
                            String idCard = idCardCode.replaceAll(idCard15Pattern, "$1 $2 $3 $4");
                            idCardCodeTxt.setText(idCard);
                        }
                    }
                    this.idCardCode = idCardCode;
                    checkIdCardInfo(this.realName, idCardCode);
                    break;
                case 5://身份证图片
                    idCardFrontPic = intent.getStringExtra("pic1");
                    idCardBackPic = intent.getStringExtra("pic2");
                    // Both photo values must be non-empty for the row to read as uploaded.
                    if (!TextUtils.isEmpty(idCardFrontPic) && !TextUtils.isEmpty(idCardBackPic)) {
                        idCardPicTxt.setText("已上传");
                    } else {
                        idCardPicTxt.setText("去拍照");
                    }
                    break;
            }
        }
        // Runs for every result so the button follows the latest four values.
        updateCommitButton();
    }

    @OnClick({R.id.real_name_layout, R.id.id_card_code_layout, R.id.id_card_pic_layout, R.id.commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.real_name_layout:
                // Opens the edit screen with type 0 for the name, prefilled with the current
                // value; the result arrives as request code 3.
                Router.getInstance().build("/app/idcard_auth_edit").withInt("type", 0)
                        .withString("content", this.realName).navigation(this, 3);
                break;
            case R.id.id_card_code_layout:
                Router.getInstance().build("/app/idcard_auth_edit").withInt("type", 1)
                        .withString("content", this.idCardCode).navigation(this, 4);
                break;
            case R.id.id_card_pic_layout:
                // The photo screen needs both text values and a passed check, and receives the
                // current photo values to prefill.
                if (!TextUtils.isEmpty(this.realName) && !TextUtils.isEmpty(this.idCardCode)) {
                    if (!verified) {
                        showToast(getString(R.string.check_id_fail));
                        return;
                    }
                    Router.getInstance().build("/app/idcard_auth_pic").withString("pic1", idCardFrontPic)
                            .withString("pic2", idCardBackPic).navigation(this, 5);
                } else {
                    showToast("请先输入正确的姓名与身份证号");
                }
                break;
            case R.id.commit:
                // The button can be enabled without a passed check, so verified is tested again
                // here.
                if (!verified) {
                    showToast(getString(R.string.check_id_fail));
                    return;
                }
                if (TextUtils.isEmpty(idCardFrontPic) || TextUtils.isEmpty(idCardBackPic)) {
                    showToast("请上传居民身份证照片");
                    return;
                }
                submitIdCardAuth(this.realName, this.idCardCode, this.idCardFrontPic, this.idCardBackPic);
                break;
        }
    }

    public final void checkIdCardInfo(String realName, String idCardCode) {
        // Cleared first so an earlier match cannot stand for a new pair, even when no request is
        // sent.
        verified = false;
        if (!TextUtils.isEmpty(realName) && !TextUtils.isEmpty(idCardCode)) {
            Map<String, String> params = new HashMap<>();
            params.put("name", realName);
            params.put("idcode", idCardCode);
            // The user's login name is sent as the phone parameter.
            params.put("phone", UserSystemTool.getUserName());
            showProgress("信息核对中...", false);
            RetrofitProvider.getDefaultInstance().createService(DefautService.class).checkIDFA(params)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ApiObserver<IdCardInfoEntity.DataBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(IdCardInfoEntity.DataBean dataBean) {
                            // A response that arrives after the screen has closed is ignored.
                            if (isFinish()) {
                                return;
                            }
                            hideProgress();
                            // Only result code "1000" counts as a match; any other code shows the
                            // server's message.
                            if ("1000".equals(dataBean.getResultCode())) {
                                showToast("身份证号码和姓名匹配，请上传居民身份证照片");
                                verified = true;
                            } else {
                                showToast(dataBean.getResultMsg());
                                verified = false;
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            hideProgress();
                            // A code other than 200 is shown as a failed check; a null exception
                            // or code 200 is shown as a connection problem.
                            if (e != null && e.getCode() != 200) {
                                showToast(getString(R.string.check_id_fail));
                            } else {
                                showToast("服务器连接异常，请稍后重新进行身份认证");
                            }
                            // Any error also ends the flow: the step is marked skippable,
                            // subscribers get ID_CARD_TIPS and the screen closes.
                            verified = false;
                            //跳过实名认证
                            AuthorizeManager.isSkipIdCardAuth = true;
                            AppEvent event = new AppEvent();
                            event.setType(AppEvent.Type.ID_CARD_TIPS);
                            EventBus.getDefault().post(event);
                            finish();
                        }
                    });
        }
    }

    public final void submitIdCardAuth(String realName, String idCode, String cardFront, String cardBack) {
        // Disabled during the request so repeated taps cannot submit twice; it is re-enabled when
        // a response or error arrives while the screen is open.
        commit.setEnabled(false);
        showProgress("信息审核中，请稍后...", false);
        Map<String, String> params = new HashMap<>();
        params.put("id_card", idCode);
        params.put("id_card_name", realName);
        params.put("id_card_front_pic", cardFront);
        params.put("id_card_back_pic", cardBack);
        params.put("broker_id", UserSystemTool.getUserId());
        params.put("username", UserSystemTool.getUserName());
        // The response body is not inspected; any successful response counts as submitted.
        RetrofitProvider.getDefaultInstance().createService(DefautService.class).getBrokerCard(params)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ApiObserver<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (isFinish()) {
                            return;
                        }
                        hideProgress();
                        commit.setEnabled(true);
                        //跳过实名认证
                        AuthorizeManager.isSkipIdCardAuth = true;
                        AppEvent event = new AppEvent();
                        event.setType(AppEvent.Type.ID_CARD_TIPS);
                        EventBus.getDefault().post(event);
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // After the screen has closed, the error is dropped without touching any
                        // views.
                        if (isFinish()) {
                            return;
                        }
                        hideProgress();
                        commit.setEnabled(true);
                        showToast(R.string.server_exception);
                    }
                });
    }

    public final void updateCommitButton() {
        // Requires all four values but not verified, which the commit click checks.
        if (!TextUtils.isEmpty(this.realName) && !TextUtils.isEmpty(this.idCardCode)
                && !TextUtils.isEmpty(this.idCardFrontPic) && !TextUtils.isEmpty(this.idCardBackPic)) {
            commit.setEnabled(true);
        } else {
            commit.setEnabled(false);
        }
    }
}
