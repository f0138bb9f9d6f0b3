/*
 * Screen for editing the remark on a customer call record, reached by route "/common/edit_remark"
 * with an "id" and the current "remark" as extras. onAfterInitView puts the passed remark into the
 * editor, reports a page view, turns the title bar's right text into a submit button and attaches
 * a live character counter. Submitting sends the id and the editor's text to editCallRemark. On a
 * 200 reply it broadcasts a refresh event on EventBus and closes; any other reply or an error
 * shows a toast and keeps the page open.
 */
package com.zhuge.common.commonality;

import mainthread.MainThreadScheduler;

import schedulers.IoSchedulers;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.network.RetrofitProvider;

import observer.ApiObserver;

import butterknife.BindView;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.event.CommonEvent;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.commonuitools.R;
import com.zhuge.commonuitools.R2;
import com.zhuge.net.bean.Result;
import com.zhuge.net.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(name = "编辑备注", path = "/common/edit_remark")
public class EditRemarkActivity extends BaseActivity {

    @BindView(R2.id.et_content)
    public EditText mEtContent;
    @BindView(R2.id.tv_font_num)
    public TextView mFontCount;

    /**
     * Filled by the router's injector from the "id" extra; sent unchanged as the "id" request
     * parameter, so it is null when the caller omits it.
     */
    @Autowired(name = "id")
    public String callId;

    /**
     * Filled from the "remark" extra and used only to prefill the editor.
     */
    @Autowired(name = "remark")
    public String remark;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        // The text is set before the TextWatcher is added further down, so prefilling does not run
        // onTextChanged. The counter keeps its layout text until the user's first edit.
        mEtContent.setText(remark);
        super.onAfterInitView(savedInstanceState);
        StatisticsUtils.reportTitleInterLocutionPage("编辑备注页", "customer_edit_remark_page", "", "", UserSystemTool.getCityEn());
        titleRightTextview.setVisibility(View.VISIBLE);
        titleRightTextview.setText("提交");
        titleRightTextview.setTextColor(getResources().getColor(R.color.color_1A66FF));
        titleRightTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsUtils.reportBtnClick("customer_edit_remark_page","","submit_button","","提交","");
                addRemark();
            }
        });
        //显示已输入字数
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current raw length, spaces included, through a formatted string
                // resource read as HTML. For example, 12 typed characters put "12" into the
                // resource's placeholder.
                mFontCount.setText(Html.fromHtml(String.format(getString(R.string.follow_content_count), String.valueOf(s.length()))));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    private void addRemark() {
        String content = mEtContent.getText().toString();

        // Only a zero-length text is refused; TextUtils.isEmpty does not trim, so a remark of only
        // spaces passes and is submitted as typed.
        if (TextUtils.isEmpty(content)) {
            showToast("请输入备注");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("id", callId);
        params.put("content", content);
        RetrofitProvider.getDefaultInstance()
                .createService(DefautService.class)
                .editCallRemark(params)
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiObserver<Result>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getErrorMessage());
                    }

                    @Override
                    public void onNext(Result result) {
                        // Only code 200 counts as success. A null result or any other code shows
                        // the generic failure toast.
                        if (result != null && result.getCode() == 200) {
                            // The "refresh_customer_call_trace" event tells EventBus subscribers
                            // to reload before this page finishes.
                            EventBus.getDefault().post(new CommonEvent<>("refresh_customer_call_trace"));
                            showToast("提交成功");
                            finishView();
                        } else {
                            showToast("提交失败");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the base activity through addDisposable.
                        addDisposable(d);
                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_remark;
    }

    @Override
    public String getTitleString() {
        return "编辑备注";
    }
}
