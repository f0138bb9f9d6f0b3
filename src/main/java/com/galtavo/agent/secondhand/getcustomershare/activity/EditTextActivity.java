/*
 * Lets the user type a comment or reply and posts it to the broker API. onAfterInitView reads the
 * reply target ids from the launching Intent and wires the keyboard Done action to
 * addCommentContent. addCommentContent sends the trimmed text with those ids and the current
 * user's id and city. The request runs on the IO scheduler and its result comes back on the main
 * thread. A response with code 200 sets RESULT_OK and finishes, so the caller learns a comment was
 * added. The soft keyboard is requested when the window is set up and again on each resume.
 */
package com.galtavo.agent.secondhand.getcustomershare.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import observer.ApiObserver;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.bean.Result;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;

import mainthread.MainThreadScheduler;
import app.api.broker.BrokerApi;
import schedulers.IoSchedulers;
import app.network.RetrofitProvider;

import java.util.HashMap;

/**
 * Opened through ARouter by this path; callers pass replyId, contentId, repliedUserId and
 * repliedUserType as string extras.
 */
@Route(path = "/app/addComments", name = "添加评论")
public class EditTextActivity extends BaseActivity {
    /**
     * Last text taken from the field when Done was pressed, already trimmed.
     */
    public String commentText;
    /**
     * 评论id
     */
    public String replyId;
    /**
     * Read from the "contentId" extra and sent as content_id.
     */
    public String contentId;
    /**
     * 被回复人id
     */
    public String repliedUserId;
    /**
     * 被回复人类型
     */
    public String repliedUserType;
    @BindView(R.id.et_comments)
    public EditText etComments;
    @BindView(R.id.ll_bottom_rich)
    public LinearLayout llBottomRich;

    @Override
    public void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Asks the window to show the keyboard whenever it gets focus, so typing can start at
        // once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);

        // An extra that is absent comes back null, and that null is then put into the request map
        // as is.
        replyId = getIntent().getStringExtra("replyId");
        contentId = getIntent().getStringExtra("contentId");
        repliedUserId = getIntent().getStringExtra("repliedUserId");
        repliedUserType = getIntent().getStringExtra("repliedUserType");

        etComments.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action posts; other editor actions do nothing here.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //这里收集键盘上的输入
                    commentText = etComments.getText().toString().trim();
                    addCommentContent(commentText, replyId, contentId, repliedUserId, repliedUserType);
                }
                // Returning false leaves the action unconsumed, so the framework's own handling of
                // Done still runs.
                return false;
            }
        });
    }

    /**
     * Builds the request form and posts it; the text is sent as given, so a blank field goes out
     * as an empty string.
     */
    public final void addCommentContent(String commentText, String replyId, String contentId, String repliedUserId, String repliedUserType) {
        // Progress stays up while the request is in flight; both onError and onNext hide it.
        showProgress("正在添加...",false);
        HashMap<String, String> params = new HashMap<>();
        params.put("reply_id", replyId);//评论id
        params.put("content_id", contentId);//内容id
        params.put("replied_user_id", repliedUserId);//被回复人id
        params.put("replied_user_type", repliedUserType);//被回复人类型
        // The signed-in user's id fills both invitation_id and reply_user_id.
        params.put("invitation_id", UserSystemTool.getUserId());
        params.put("city", UserSystemTool.getCityEn());
        params.put("content", commentText);
        params.put("reply_user_id", UserSystemTool.getUserId());
        // user_type is always the literal "2" for this sender.
        params.put("user_type", "2");
        // Work subscribes on the IO scheduler and callbacks arrive on the main thread, so the
        // toast, setResult and finish calls below run on the UI thread.
        RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .addCommentContent(params)
                .subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiObserver<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideProgress();
                        ToastUtils.show(e.getErrorMessage());
                    }

                    @Override
                    public void onNext(Result result) {
                        hideProgress();
                        // A null result only hides the progress and leaves the screen open with no
                        // message.
                        if (result != null) {
                            // For example, code 200 returns RESULT_OK with an empty Intent and
                            // closes; any other code, such as 500, shows the server's message and
                            // keeps the typed text for another try.
                            if( result.getCode()==200){
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                            }else {
                                ToastUtils.show(result.getMessage());
                            }
                        }
                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_text;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests focus and the keyboard again on every resume, for instance after coming back
        // from another app.
        showInput(etComments);
    }

    public void showInput(EditText editText) {
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is a non-forced request, which the system may decline.
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }




    /**
     * Tapping the rl_hide area closes the screen through finishView without posting anything.
     */
    @OnClick(R.id.rl_hide)
    public void onViewClicked() {
        finishView();
    }
}
