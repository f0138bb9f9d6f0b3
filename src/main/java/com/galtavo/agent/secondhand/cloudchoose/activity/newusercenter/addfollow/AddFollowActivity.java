/*
 * Provides a screen for writing a follow-up note with a live character count, submitted from the
 * title bar's right-hand text button. Submitting sends the broker id, the injected phoneNumber and
 * searchType, and the typed text to BrokerApi.addUserFollowLog. A result code of 200 posts
 * NewUserCenterInfoEvent(1) on EventBus, shows a toast and closes the screen; anything else shows
 * a failure toast and keeps the screen open. phoneNumber and searchType come from routing
 * injection, so they should be set before the user submits.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.newusercenter.addfollow;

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
import rx.RxSchedulers;
import app.api.broker.BrokerApi;
import io.reactivex.disposables.Disposable;
import mainthread.MainThreadScheduler;
import app.network.RetrofitProvider;
import schedulers.IoSchedulers;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.event.NewUserCenterInfoEvent;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.bean.Result;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能: 添加跟进页
 */
@Route(path = "/app/user_center_info_follow", name = "添加跟进")
public class AddFollowActivity extends BaseActivity {

    @BindView(R.id.et_follow_content)
    public EditText etFollowContent;//跟进内容
    @BindView(R.id.et_follow_content_count)
    public TextView etFollowContentCount;//字数统计

    /**
     * Sent as "other_id" in the submit request; null when the "phone_number" extra was not
     * supplied.
     */
    @Autowired(name = "phone_number")
    public String phoneNumber;

    /**
     * Sent as "origin_from" in the submit request.
     */
    @Autowired(name = "search_type")
    public String searchType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_follow;
    }

    @Override
    public String getTitleString() {
        return "添加跟进";
    }

    /**
     * Reports two statistics events, then turns the title's right text view into the submit button
     * and attaches the character counter; the super call comes first so the base class and the
     * bound views are ready.
     */
    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);

        // 埋点: 添加跟进按钮点击
        StatisticsUtils.reportBtnClick("lock_customer_detail_page", "", "add_follow_button", "", "添加跟进", "");

        // 埋点: 进入添加跟进页
        StatisticsUtils.reportTitleInterLocutionPage("添加跟进页", "customer_add_follow_page", "", "", UserSystemTool.getCityEn());


        // Each tap reports a click and calls addUserFollowLog, which starts a new request every
        // time.
        titleRightTextview.setVisibility(View.VISIBLE);
        titleRightTextview.setText("提交");
        titleRightTextview.setTextColor(getResources().getColor(R.color.color_1A66FF));
        titleRightTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 埋点: 提交按钮点击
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
                // Shows the full current length, not the size of this edit: typing a third
                // character formats "3" into follow_content_count, and the result is parsed as
                // HTML so the string resource can carry markup. No length limit is applied here.
                etFollowContentCount.setText(Html.fromHtml(String.format(getString(R.string.follow_content_count), String.valueOf(s.length()))));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.answer_content_rl})
    public void onViewClicked(View view) {
        int id = view.getId();
        // A tap anywhere on the content area focuses the input box and opens the keyboard.
        if (id == R.id.answer_content_rl) { // 点击内容区域让输入框获取焦点并弹出键盘
            showSoftInputFromWindow(etFollowContent);
        }
    }

    /**
     * 描述: 输入框获取焦点并拉起键盘
     */
    public final void showSoftInputFromWindow(EditText editText) {
        // Focusability is set before requestFocus, because requestFocus does not take focus on a
        // view that is not focusable.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }


    /**
     * 描述: 添加跟进
     */
    public final void addUserFollowLog() {

        // The progress dialog is hidden again in both onError and onNext.
        showProgress("提交中...");

        HashMap<String, String> followParams = new HashMap<>();
        followParams.put("broker_id", UserSystemTool.getUserId());
        followParams.put("other_id", phoneNumber);
        // The text is sent as typed; an empty note is submitted without any check.
        followParams.put("content", etFollowContent.getText().toString());
        followParams.put("origin_from", searchType);

        // The final observeOn to the main thread keeps the callbacks below on the UI thread, where
        // they touch views and finish the activity.
        RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .addUserFollowLog(followParams)
                .compose(RxSchedulers.ioMain())
                .subscribeOn(IoSchedulers.io())
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiObserver<Result>() {
                    // On a network or API failure, closes the progress dialog and shows the
                    // exception's message.
                    @Override
                    public void onError(ApiException e) {
                        hideProgress();
                        showToast(e.getErrorMessage());
                    }

                    @Override
                    public void onNext(Result result) {
                        hideProgress();
                        // Only a non-null result with code 200 counts as success; a null result or
                        // any other code shows "提交失败" and the screen stays open for another try.
                        if (result != null && result.getCode() == 200) {
                            // The event is posted before finishing, so subscribers learn that a
                            // follow-up was added.
                            EventBus.getDefault().post(new NewUserCenterInfoEvent(1));
                            showToast("提交成功");
                            finishView();
                        } else {
                            showToast("提交失败");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the base class's addDisposable.
                        addDisposable(d);
                    }
                });
    }

}
