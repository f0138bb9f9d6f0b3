/*
 * Screen for a broker's practitioner filing, driven by the jobHolderVerify flag. With flag 0 or 2
 * the user enters a name, an 18-character ID card number and, only for city "wlmq", an employment
 * number, then submits them to verifyBroker. With flag 1 or 3 the screen fetches the filed data
 * and shows it read-only, and its button reopens this same route in entry mode. initView reads the
 * flag once to set the button text, which fields are editable and which fields gate the button. A
 * successful submit navigates to the account-setting route with a refresh flag. Both network calls
 * register their disposables with addDisposable and show progress while running.
 */
package com.zhuge.common.commonality.activity.account_setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import observer.ApiObserver;
import rx.RxSchedulers;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.entity.VerifyBrokerInfoEntity;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.TextWatcherUtils;
import com.zhuge.common.tools.utils.ToastUtil;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.ui.widegt.InputView;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.commonuitools.R;
import com.zhuge.commonuitools.R2;
import com.zhuge.net.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

import android.text.TextUtils;
import app.network.RetrofitProvider;
import router.Router;

@Route(name = "从业人员备案信息", path = "/common/jobholder_info")
public class JobHolderInfoActivity extends BaseActivity {

    /**
     * Extra set to true on the account-setting navigation after a successful submit.
     */
    public static final String KEY_IS_REFRESH = "isRefresh";

    @BindView(R2.id.iv_name)
    public InputView ivName;
    @BindView(R2.id.iv_id_card)
    public InputView ivIDCard;
    @BindView(R2.id.iv_jobholder_no)
    public InputView ivJobholderNo;
    //进来的是几种标识，0就是首次认证 1是重新认证
    @Autowired(name = "jobHolderVerify")
    public int jobHolderVerify;

    @BindView(R2.id.tv_submit)
    public TextView tvSubmit;
    /**
     * True for flags 1 and 3. It makes the fields read-only, triggers the fetch, and turns the
     * button into "reopen for editing" instead of submit.
     */
    private boolean isVerify;

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jobholder_info;
    }

    /**
     * The submit button and the title's right-hand text both run this handler.
     */
    @OnClick({R2.id.tv_submit, R2.id.title_right_textview})
    public void onClickTvSubmit() {
        if (isVerify) {
            // Maps view-mode flags to entry-mode flags: flag 1 reopens with 0 (first-time text),
            // and flag 3 reopens with 2 (submit text).
            int jobHolderStutas = 0;
            if (jobHolderVerify == 3) {
                jobHolderStutas = 2;
            }
            Router.getInstance().build("/common/jobholder_info")
                    .withInt("jobHolderVerify", jobHolderStutas)
                    .navigation();
        } else {
            auth();
        }
    }

    private void auth() {
        // Only the length is checked, and it must be exactly 18: a 17- or 19-character entry
        // toasts and stops before any request.
        if (ivIDCard.getContent().length() != 18) {
            ToastUtils.show("不满足身份证18位字符");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("real_name", ivName.getContent());
        params.put("id_card", ivIDCard.getContent());
        // The employment number is sent only for "wlmq", the only city where initView shows that
        // field as editable.
        if ("wlmq".equals(UserSystemTool.getCityEn())) {
            params.put("employment_num", ivJobholderNo.getContent());
        }

        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .verifyBroker(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        hideProgress();
                        showToast(e.getErrorMessage());
                    }

                    @Override
                    public void onNext(Object data) {
                        hideProgress();
                        // On success this navigates with the refresh flag set, and it does not
                        // finish this screen itself.
                        Router.getInstance().build("/mine/account_setting")
                                .withBoolean(KEY_IS_REFRESH, true)
                                .navigation();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        showProgress("请稍候...");
                    }
                });
    }

    private void initView() {
        // Computed first because it decides editability, the initial button state, whether data is
        // fetched, and which watcher set is attached.
        isVerify = (jobHolderVerify == 1
                || jobHolderVerify == 3);
        switch (jobHolderVerify) {
            case 0:
                tvSubmit.setText("认证");
                break;
            case 1:
                tvSubmit.setText("重新认证");
                break;
            case 2:
                tvSubmit.setText("提交");
                break;
            case 3:
                tvSubmit.setText("重新提交");
                break;
            // Any other flag value leaves the button text from the layout.
            default:
        }

        ivIDCard.setEnable(!isVerify);
        ivName.setEnable(!isVerify);
        // The number field starts read-only and is enabled only in entry mode for "wlmq".
        ivJobholderNo.setEnable(false);
        // In view mode the button is active at once. In entry mode it starts inactive until the
        // text watchers report completed input.
        setTvSubmitClickAble(isVerify);

        if (isVerify) {
            getVerifyBrokerInfo();
        } else {
            if ("wlmq".equals(UserSystemTool.getCityEn())) {
                ivJobholderNo.setVisibility(View.VISIBLE);
                ivJobholderNo.setEnable(true);
            } else {
                ivJobholderNo.setVisibility(View.GONE);
            }
            // In entry mode the name is prefilled from the current user's broker info, which is
            // dereferenced without null checks.
            ivName.setContent(UserSystemTool.getCurrentUserInfo().getBroker_info().getReal_name());
        }

        // The number field is watched only in entry mode for wlmq, so where it is hidden or
        // read-only it cannot hold the button disabled.
        if (!isVerify && "wlmq".equals(UserSystemTool.getCityEn())) {
            TextWatcherUtils.addTextChangedListener(
                    new TextWatcherUtils.OnTextChangedListener() {
                        @Override
                        public void onTextChanged(boolean isInputCompleted) {
                            setTvSubmitClickAble(isInputCompleted);
                        }
                    },
                    ivName.getEtContent(),
                    ivIDCard.getEtContent(),
                    ivJobholderNo.getEtContent());
        } else {
            TextWatcherUtils.addTextChangedListener(
                    new TextWatcherUtils.OnTextChangedListener() {
                        @Override
                        public void onTextChanged(boolean isInputCompleted) {
                            setTvSubmitClickAble(isInputCompleted);
                        }
                    },
                    ivName.getEtContent(),
                    ivIDCard.getEtContent());
        }

    }

    /**
     * Sends an empty map and fills the name and ID card from the response. The number field is
     * shown only when the server returns a non-empty employment number, whatever the city.
     */
    private void getVerifyBrokerInfo() {
        Map<String, Object> params = new HashMap<>();
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getVerifyBrokerInfo(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<VerifyBrokerInfoEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showLongToast(JobHolderInfoActivity.this, e.getErrorMessage());
                        hideProgress();
                    }

                    @Override
                    public void onNext(VerifyBrokerInfoEntity data) {
                        hideProgress();
                        ivName.setContent(data.getVerify_real_name());
                        ivIDCard.setContent(data.getVerify_id_card());
                        String employmentNum = data.getEmployment_num();
                        if (TextUtils.isEmpty(employmentNum)) {
                            ivJobholderNo.setVisibility(View.GONE);
                        } else {
                            ivJobholderNo.setVisibility(View.VISIBLE);
                            ivJobholderNo.setContent(employmentNum);
                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        showProgress("请稍候...");
                    }
                });
    }

    /**
     * Clickable and selected are always set together, so the button's look follows whether it can
     * be pressed.
     */
    private void setTvSubmitClickAble(boolean clickAble) {
        tvSubmit.setClickable(clickAble);
        tvSubmit.setSelected(clickAble);
    }
}
