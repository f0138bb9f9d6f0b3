/*
 * Lets a broker write a follow-up note for one customer and submit it. The customer's phone number
 * and search type arrive as routed Intent extras, the note comes from etFollowContent, and a
 * character count below it is refreshed on every edit. The title bar's right-hand text becomes a
 * submit button in onAfterInitView and calls addUserFollowLog, which posts the fields to the
 * broker API on the IO scheduler and handles the reply on the main thread. A reply with code 200
 * posts NewUserCenterInfoEvent(1) on EventBus, shows a toast and calls finishView. Tapping
 * answer_content_rl focuses the input and asks for the soft keyboard.
 */
package com.galtavo.agent.newhouse.activity.usercenterinfo.addfollow;

import mainthread.MainThreadScheduler;

import schedulers.IoSchedulers;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import observer.ApiObserver;
import rxnet.ResponseTransformer;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.event.NewUserCenterInfoEvent;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.bean.Result;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;

import app.api.broker.BrokerApi;
import app.network.RetrofitProvider;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Opened through ARouter at this path, and callers pass phone_number and search_type as extras.
 */
@Route(path = "/app/user_nh_center_info_follow", name = "添加跟进")
public class NHAddFollowActivity extends BaseActivity {

    @BindView(R.id.et_follow_content)
    public EditText etFollowContent;
    @BindView(R.id.et_follow_content_count)
    public TextView etFollowContentCount;

    /**
     * Set by the ARouter injector from the Intent extra of the same key, and null when that extra
     * is absent. It is sent to the server as other_id.
     */
    @Autowired(name = "phone_number")
    public String phone_number;

    /**
     * Injected the same way and forwarded unchanged as origin_from.
     */
    @Autowired(name = "search_type")
    public String search_type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nh_add_follow;
    }

    /**
     * Builds a four-entry form map (broker id, customer phone as other_id, the raw note text as
     * content, search type as origin_from) and submits it. The note is sent untrimmed, and an
     * empty note is sent as it is. Callbacks arrive on the main thread, so they can update views
     * and the progress dialog directly.
     */
    private void addUserFollowLog() {
        showProgress("提交中...");
        HashMap<String, String> map = new HashMap<>();
        map.put("broker_id", UserSystemTool.getUserId());
        map.put("other_id", phone_number);
        map.put("content", etFollowContent.getText().toString());
        map.put("origin_from", search_type);
        RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .addUserFollowLog(map)
                .map(new ResponseTransformer<Result>())
                .subscribeOn(IoSchedulers.io())
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiObserver<Result>() {
                    @Override
                    public void onError(ApiException e) {
                        // Hides the progress started at the top of addUserFollowLog before showing
                        // the error text.
                        hideProgress();
                        showToast(e.getDisplayMessage());
                    }

                    @Override
                    public void onNext(Result result) {
                        hideProgress();
                        // Success needs both a non-null Result and code 200. Any other code, such
                        // as 500, shows the failure toast and leaves the screen open.
                        if (result != null && result.getCode() == 200) {
                            // Posts the same event value, 1, that the edit screen posts after a
                            // successful save.
                            EventBus.getDefault().post(new NewUserCenterInfoEvent(1));
                            showToast("提交成功");
                            finishView();
                        } else {
                            showToast("提交失败");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to BaseActivity's addDisposable.
                        addDisposable(d);
                    }
                });
    }

    /**
     * Only answer_content_rl is bound to this handler in the view binding, so the switch has one
     * case.
     */
    @OnClick({R.id.answer_content_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.answer_content_rl:
                showSoftInputFromWindow(etFollowContent);
                break;
        }
    }

    /**
     * 隐蔽键盘弹出输入法
     */
    private void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    @Override
    public String getTitleString() {
        return "添加跟进";
    }

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
        // First logs the tap that led here under the customer detail page's name, then logs the
        // page view for this page with the current city.
        StatisticsUtils.reportBtnClick("lock_customer_detail_page", "", "add_follow_button", "", "添加跟进", "");

        StatisticsUtils.reportTitleInterLocutionPage("添加跟进页","customer_add_follow_page", "", "", UserSystemTool.getCityEn());
        // Turns the base title bar's right text view into the submit button. Each tap logs a click
        // and then sends the note.
        titleRightTextview.setVisibility(View.VISIBLE);
        titleRightTextview.setText("提交");
        titleRightTextview.setTextColor(getResources().getColor(R.color.color_1A66FF));
        titleRightTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsUtils.reportBtnClick("customer_add_follow_page", "", "submit_button", "", "提交", "");
                addUserFollowLog();
            }
        });
        etFollowContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length through the follow_content_count format string, parsed
                // as HTML. For example, typing "abc" passes "3". The string resource decides how
                // the count looks.
                etFollowContentCount.setText(Html.fromHtml(String.format(getString(R.string.follow_content_count), String.valueOf(s.length()))));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
