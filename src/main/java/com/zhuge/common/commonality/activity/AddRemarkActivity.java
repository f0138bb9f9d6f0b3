/*
 * A text entry screen whose "type" extra decides what happens to the text: it can be saved as a
 * customer note, as a motto or as a comment reply, checked for banned words, or sent as an SMS
 * through the messaging app. Callers open it with the static startActivityForResult helpers. Those
 * pack extras that getExtras reads back in onAfterInitView; initView then sets up the editor, the
 * counter and the title bar's action. The action first enforces minLength, sends type 5 to
 * checkKeyWord and every other type to doSubmit, which switches on type. Results reach the caller
 * through setResult with a "remark", "motto" or "content" extra. The SMS path instead opens the
 * messaging app and starts the GetPhoneSMS service.
 */
package com.zhuge.common.commonality.activity;

import mainthread.MainThreadScheduler;

import schedulers.IoSchedulers;

import router.Router;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.network.RetrofitProvider;

import observer.ApiObserver;

import butterknife.BindView;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.bean.CheckKeyWordBean;
import com.zhuge.common.entity.VirtualYouXinEntity;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.service.GetPhoneSMS;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.LogUtils;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.commonuitools.R;
import com.zhuge.commonuitools.R2;
import com.zhuge.net.bean.Result;
import com.zhuge.net.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类名称：AddRemarkActivity
 * 类说明：新添备注页面
 */
@Route(name = "添加备注", path = "/common/addmark")
public class AddRemarkActivity extends BaseActivity {
    /**
     * Values for the "type" extra that choose the branch in initView and doSubmit; getExtras falls
     * back to FROM_ADD_MOTTO when the extra is missing.
     */
    public static final int FROM_ADD_REMARK = 1;//备注
    public static final int FROM_ADD_MOTTO = 2;//座右铭
    public static final int FROM_ADD_MESSAGE = 3;//短信
    public static final int FROM_ADD_INPUT_HOUSING_RESOURCE = 5;//录入房源资源
    public static final int FROM_ADD_COMMENT = 6;// 添加评论
    /**
     * Request code for the READ_SMS permission prompt, matched again in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_READ_SMS = 2;

    @BindView(R2.id.et_remark_content)
    public EditText etRemarkContent;       // 内容

    @BindView(R2.id.tv_sms_tip)
    public TextView tvSmsTip;

    @BindView(R2.id.tv_count)
    public TextView tvCount;

    private String title;
    private String rightTitle = "完成";
    private String notes = "";
    private String hint;

    /**
     * Caps the editor through an InputFilter for every type except messages, and is the
     * denominator of the "n/max" counter; getExtras replaces it, defaulting to 100.
     */
    private int maxLength = 100;

    private String user_id;
    private String minTitle = "";
    /**
     * The title action shows the minTitle dialog when the trimmed text is shorter than this; the
     * default of 0 means no minimum.
     */
    private int minLength;
    /**
     * When this is non-zero, checkKeyWord hands the text back to the caller with this value as the
     * result code instead of calling doSubmit.
     */
    private int mRequestCode;
    /**
     * The raw "notes" extra; it is copied into notes only when non-empty, so notes keeps its ""
     * default rather than becoming null.
     */
    private String notesExtra;

    private String called_username;
    /**
     * Read from the "virtualPhone" extra and replaced by getVirtualPhone's result; used as the SMS
     * recipient and passed to GetPhoneSMS.
     */
    private String virtualPhone;
    private int type;
    private String pageEntrance;
    // 评论
    private String contentId;
    private String replyId;
    private String repliedUserId;
    private String repliedUserType;

    /**
     * Posts a reply. The current user's id is sent both as invitation_id and as reply_user_id,
     * with user_type fixed at "2". On code 200 it finishes with RESULT_OK and an empty Intent; on
     * any other code it shows the server message and stays open.
     */
    private void addCommentContent(String content, String reply_id, String content_id, String replied_user_id, String replied_user_type) {
        showProgress("正在添加...", false);
        HashMap<String, String> map = new HashMap<>();
        map.put("reply_id", reply_id);
        map.put("content_id", content_id);
        map.put("replied_user_id", replied_user_id);
        map.put("replied_user_type", replied_user_type);
        map.put("invitation_id", UserSystemTool.getUserId());
        map.put("city", UserSystemTool.getCityEn());
        map.put("content", content);
        map.put("reply_user_id", UserSystemTool.getUserId());
        map.put("user_type", "2");

        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .addCommentContent(map)
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiObserver<Result>() {

                    @Override
                    public void onError(ApiException e) {
                        hideProgress();
                        ToastUtils.show(e.getErrorMessage());
                    }

                    @Override
                    public void onNext(Result result) {
                        hideProgress();
                        if (result != null) {
                            if (result.getCode() == 200) {
                                Intent intent = new Intent();
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            } else {
                                ToastUtils.show(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    /**
     * Full launcher. mCode is sent both as the "requestCode" extra and as the navigation request
     * code, so a non-zero value also changes checkKeyWord's outcome. smallTitle becomes the
     * message shown when minLength is not met.
     */
    public static void startActivityForResult(Activity context, int type, String title, String rightTitle, String hint, int maxLength,
                                              String notes, int mCode, int minLength, String smallTitle) {
        Router.getInstance().build("/common/addmark")
                .withString("title", title)
                .withString("rightTitle", rightTitle)
                .withString("minTitle", smallTitle)
                .withString("notes", notes)
                .withString("hint", hint)
                .withInt("maxLength", maxLength)
                .withInt("requestCode", mCode)
                .withInt("type", type)
                .withInt("minLength", minLength)
                .navigation(context, mCode);
    }

    /**
     * Short launcher with no minLength or minTitle extras; getExtras then reads minLength as 0, so
     * no minimum applies.
     */
    public static void startActivityForResult(Activity context, int type, String title, String rightTitle, String hint, int maxLength,
                                              String notes, int mCode) {
        Router.getInstance().build("/common/addmark")
                .withString("title", title)
                .withString("rightTitle", rightTitle)
                .withString("notes", notes)
                .withString("hint", hint)
                .withInt("maxLength", maxLength)
                .withInt("requestCode", mCode)
                .withInt("type", type)
                .navigation(context, mCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_remark;
    }

    @Override
    public String getTitleString() {
        return "编辑备注";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply to request code 85 starts virtual number allocation, using the
        // returned "phone" extra as the caller number.
        if (resultCode == RESULT_OK && 85 == requestCode) {
            getVirtualPhone(data.getStringExtra("phone"));
        }

    }

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
        // Extras must be read before the counter and initView use maxLength, notes and type. For
        // example, notes "abc" with maxLength 100 shows "3/100".
        getExtras(this.getIntent());
        if (!TextUtils.isEmpty(notesExtra)) {
            this.notes = notesExtra;
            tvCount.setText(this.notes.length() + "/" + this.maxLength);
        } else {
            tvCount.setText("0/" + this.maxLength);
        }
        // These two extras are read here rather than in getExtras and are used only by the SMS
        // path.
        this.called_username = getIntent().getStringExtra("called_username");
        this.virtualPhone = getIntent().getStringExtra("virtualPhone");

        initView();
    }

    @Override
    public void onPause() {
        super.onPause();
        closeKeyboard();

    }

    @Override
    public void onDestroy() {
        // The progress dialog is dismissed before the base class tears the activity down.
        this.hideProgress();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void getExtras(Intent intent) {
        // Only the int extras fall back to a default; every string field becomes null when its
        // extra is missing.
        type = intent.getIntExtra("type", FROM_ADD_MOTTO);         //1为添加备注，2为座右铭
        title = intent.getStringExtra("title");
        rightTitle = intent.getStringExtra("rightTitle");
        pageEntrance = intent.getStringExtra("pageEntrance");
        maxLength = intent.getIntExtra("maxLength", 100);
        mRequestCode = intent.getIntExtra("requestCode", 0);
        notesExtra = intent.getStringExtra("notes");
        hint = intent.getStringExtra("hint");
        user_id = intent.getStringExtra("user_id");           //用户id
        minTitle = intent.getStringExtra("minTitle");
        minLength = intent.getIntExtra("minLength", 0);
        replyId = intent.getStringExtra("replyId");
        contentId = intent.getStringExtra("contentId");
        repliedUserId = intent.getStringExtra("repliedUserId");
        repliedUserType = intent.getStringExtra("repliedUserType");
    }

    private void initView() {
        // 标题
        titleText.setText(title);

        titleRightTextview.setTextColor(Color.parseColor("#1A66FF"));
        titleRightTextview.setText(rightTitle);
        titleRightTextview.setOnClickListener(v -> {
            // 短信类型不调用api提交服务器
            if (etRemarkContent.getText().toString().trim().length() < minLength) {
                new CommonDialog(AddRemarkActivity.this, R.style.MyDialog)
                        .setTitleVisible(false)
                        .setCancelVisible(false)
                        .setContent(minTitle)
                        .setPositiveButton("我知道了")
                        .show();
            } else if (type == FROM_ADD_INPUT_HOUSING_RESOURCE) {
                checkKeyWord(etRemarkContent.getText().toString().trim());
            } else {
                doSubmit();
            }
        });

        etRemarkContent.setHint(hint);
        // Messages get no LengthFilter, so an SMS body can be longer than maxLength and the
        // counter can read, for example, "120/100".
        if (type == FROM_ADD_MESSAGE) {
            tvSmsTip.setVisibility(View.VISIBLE);
            etRemarkContent.setText(notes);
            etRemarkContent.setSelection(notes.length());
        } else {
            InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
            etRemarkContent.setFilters(filters);
            etRemarkContent.setText(notes);
            // setText runs through the LengthFilter, so notes longer than maxLength are cut to
            // maxLength characters. The cursor is clamped to maxLength because notes.length()
            // would then point past the end of the text.
            if (notes.length() < maxLength) {
                etRemarkContent.setSelection(notes.length());
            } else {
                etRemarkContent.setSelection(maxLength);
            }
        }


        etRemarkContent.addTextChangedListener(new TextWatcher() {
            public int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts untrimmed characters, while each submit path trims, so the counter can
                // exceed the length actually sent.
                count = etRemarkContent.getText().length();
                tvCount.setText(count + "/" + maxLength);
            }
        });
    }

    private void doSubmit() {
        switch (type) {
            // Saves a note for user_id. The progress dialog opens in onSubscribe and closes on
            // either outcome. On code 200 the trimmed text goes back to the caller as "remark"
            // with RESULT_OK.
            case FROM_ADD_REMARK: {
                Map<String, String> params = new HashMap<>();
                params.put("broker_id", UserSystemTool.getUserId());
                params.put("user_id", user_id);
                params.put("notes", etRemarkContent.getText().toString().trim());
                params.put("role_type", UserSystemTool.getUserStatus().getRole_type());

                RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                        .addNotes(params)
                        .unsubscribeOn(IoSchedulers.io())
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(new ApiObserver<Result>() {
                            @Override
                            public void onError(ApiException e) {
                                hideProgress();
                                // Any failure shows a generic network error string, not the
                                // server's message.
                                showToast(R.string.rc_network_error);
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                addDisposable(d);
                                showProgress("正在提交...");
                            }

                            @Override
                            public void onNext(Result result) {
                                hideProgress();
                                if (result != null) {
                                    if (result.getCode() == 200) {
                                        AddRemarkActivity.this.showToast("添加备注成功");
                                        Intent intent = new Intent();
                                        intent.putExtra("remark", etRemarkContent.getText().toString().trim());
                                        setResult(Activity.RESULT_OK, intent);
                                        AddRemarkActivity.this.finish();
                                    } else {
                                        AddRemarkActivity.this.showToast(result.getMessage());
                                    }
                                }
                            }
                        });
                break;
            }

            // Saves the text as self_introduce without a progress dialog; on code 200 it is
            // returned as "motto" with RESULT_OK.
            case FROM_ADD_MOTTO: {
                Map<String, String> params = new HashMap<>();
                params.put("broker_id", UserSystemTool.getUserId());
                params.put("self_introduce", etRemarkContent.getText().toString().trim());  //座右铭
                params.put("role_type", UserSystemTool.getUserStatus().getRole_type());
                RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                        .addMotto(params)
                        .unsubscribeOn(IoSchedulers.io())
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(new ApiObserver<Result>() {
                            @Override
                            public void onError(ApiException e) {
                                showToast(R.string.rc_network_error);
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            public void onNext(Result result) {
                                if (result != null) {
                                    if (result.getCode() == 200) {
                                        Intent intent = new Intent();
                                        intent.putExtra("motto", etRemarkContent.getText().toString().trim());
                                        setResult(Activity.RESULT_OK, intent);
                                        AddRemarkActivity.this.finish();
                                    } else {
                                        showToast(result.getMessage());
                                    }
                                }
                            }
                        });
                return;
            }
            case FROM_ADD_MESSAGE: {
                // getPhoneSMS may only ask for permission and return. The SMS screen still opens
                // straight after, and the service is then started from onRequestPermissionsResult
                // if the user grants access.
                getPhoneSMS();
                notes = etRemarkContent.getText().toString().trim();
                sendSmsWithBody(AddRemarkActivity.this, virtualPhone, notes);
                break;
            }
            case FROM_ADD_COMMENT: {
                notes = etRemarkContent.getText().toString().trim();
                // Reply target ids come from the replyId, contentId, repliedUserId and
                // repliedUserType extras read in getExtras.
                addCommentContent(notes, this.replyId, this.contentId, this.repliedUserId, this.repliedUserType);
                break;
            }
        }

    }

    /**
     * 检验备注是否有禁止词
     */
    private void checkKeyWord(String content) {

        if (TextUtils.isEmpty(content)) {
            if (mRequestCode != 0) {
                Intent intent = new Intent();
                intent.putExtra("content", content);
                AddRemarkActivity.this.setResult(mRequestCode, intent);
                AddRemarkActivity.this.finish();
            } else {
                doSubmit();
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("content", content);

        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .checkKeyWord(params)
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiObserver<CheckKeyWordBean>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(CheckKeyWordBean bean) {
                        // Skips handling when the base activity's isFinish() reports true.
                        if (isFinish()) return;
                        if (bean != null && bean.getCode() == 200) {
                            List<String> res = bean.getData();
                            // Lists up to five flagged words joined by "、". Fewer than five end
                            // with "。", and once the fifth word is reached the list ends with "等。"
                            // and the loop stops. For example, ["a","b"] gives "a、b。", and six
                            // words a to f give "a、b、c、d、e等。".
                            if (res != null && !res.isEmpty()) {
                                StringBuffer stringBuffer = new StringBuffer();
                                for (int i = 0; i < res.size(); i++) {
                                    stringBuffer.append(res.get(i));
                                    stringBuffer.append("、");
                                    if (i != 4 && i == res.size() - 1) {
                                        String string = stringBuffer.substring(0, stringBuffer.length() - 1);
                                        stringBuffer.delete(0, stringBuffer.length());
                                        stringBuffer.append(string).append("。");
                                    }
                                    if (i == 4) {
                                        String string = stringBuffer.substring(0, stringBuffer.length() - 1);
                                        stringBuffer.delete(0, stringBuffer.length());
                                        stringBuffer.append(string).append("等。");
                                        break;
                                    }
                                }
                                new CommonDialog(AddRemarkActivity.this, R.style.MyDialog)
                                        .setTitleVisible(true)
                                        .setTitle("保存失败！")
                                        .setTitleDrawable(R.drawable.save_failure, 2, 31)
                                        .setCancelVisible(false)
                                        .setContent("您输入的标题中，含有违规词，" + stringBuffer)
                                        .setPositiveButton("我知道了")
                                        .show();
                            } else {
                                // No flagged words (a null or empty list) lets the text through:
                                // it is returned under "content" with mRequestCode as the result
                                // code, or submitted when mRequestCode is 0.
                                if (mRequestCode != 0) {
                                    Intent intent = new Intent();
                                    intent.putExtra("content", content);
                                    setResult(mRequestCode, intent);
                                    AddRemarkActivity.this.finish();
                                } else {
                                    doSubmit();
                                }
                            }
                        } else {
                            // A null bean or a code other than 200 blocks the text with a toast.
                            AddRemarkActivity.this.showToast("获取数据失败");
                        }
                    }
                });
    }

    /**
     * Asks the server to bind a virtual number between the phone picked by the broker (caller) and
     * called_username (callee). On success the current trimmed text is sent by SMS to that number,
     * and the progress dialog closes on every outcome.
     */
    private void getVirtualPhone(String phone) {
        showProgress("分配虚拟号...", false);
        HashMap<String, String> map = new HashMap<>();
        map.put("city", UserSystemTool.getCityEn());
        map.put("broker_username", UserSystemTool.getUserName());
        map.put("called_username", this.called_username);
        map.put("caller_username", phone);
        map.put("broker_id", UserSystemTool.getUserId());
        map.put("role_type", UserSystemTool.getUserStatus().getRole_type());
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .youXinUnicomAxBBind(map)
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiObserver<VirtualYouXinEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.getInstance().showToast(R.string.server_exception);
                        AddRemarkActivity.this.hideProgress();
                    }

                    @Override
                    public void onNext(VirtualYouXinEntity virtualYouXinEntity) {
                        if (virtualYouXinEntity != null) {
                            if (virtualYouXinEntity.getData() != null) {
                                AddRemarkActivity.this.virtualPhone = virtualYouXinEntity.getData().getVirtualPhone();
                                // The number is rejected when it is empty or is the literal text
                                // "null".
                                if (!TextUtils.isEmpty(AddRemarkActivity.this.virtualPhone)
                                        && !"null".equals(AddRemarkActivity.this.virtualPhone)) {
                                    AddRemarkActivity.this.notes = etRemarkContent.getText().toString().trim();
                                    sendSmsWithBody(AddRemarkActivity.this, AddRemarkActivity.this.virtualPhone, AddRemarkActivity.this.notes);

                                } else {
                                    AddRemarkActivity.this.showToast("手机号获取失败");
                                }
                            } else {
                                ToastUtils.getInstance().showToast(virtualYouXinEntity.getMessage());
                            }
                        }
                        AddRemarkActivity.this.hideProgress();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        AddRemarkActivity.this.addDisposable(d);
                    }
                });
    }

    /***启动服务获取短信返回状态*/
    private void getPhoneSMS() {
        // When READ_SMS is missing, this only asks for it and returns, and
        // onRequestPermissionsResult starts the service on grant. Otherwise the service starts at
        // once with the same two extras.
        String permission = Manifest.permission.READ_SMS;
        int result = ContextCompat.checkSelfPermission(this, permission);
        if (result != PackageManager.PERMISSION_GRANTED) {
            String array[] = {permission};
            ActivityCompat.requestPermissions(this, array, REQUEST_READ_SMS);
            return;
        }

        // An exception from starting the service is printed and swallowed, so the caller's SMS
        // step still runs.
        try {
            Intent intent = new Intent(this, GetPhoneSMS.class);
            intent.putExtra("toPersonPhone", virtualPhone);
            intent.putExtra("pageEntrance", pageEntrance);
            this.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 以body内容发送短信并跳转到发送短信的界面，
     */
    private void sendSmsWithBody(Activity activity, String phone, String sms) {
        // ACTION_SENDTO with an "smsto:" URI opens a messaging app on a new message to phone,
        // prefilled through "sms_body". This page then finishes without setResult, so the caller
        // gets RESULT_CANCELED.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("smsto:" + phone));
        intent.putExtra("sms_body", sms);
        activity.startActivity(intent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_READ_SMS) {
            // A denied or empty result is only logged, and the SMS screen has already opened by
            // then.
            if (grantResults == null || grantResults.length <= 0
                    || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                LogUtils.d(TAG, "-----Permission Denied-----");
                return;
            }

            Intent intent = new Intent(this, GetPhoneSMS.class);
            intent.putExtra("toPersonPhone", virtualPhone);
            intent.putExtra("pageEntrance", pageEntrance);
            this.startService(intent);
            LogUtils.d(TAG, "----Permission Granted------");
        }
    }
}
