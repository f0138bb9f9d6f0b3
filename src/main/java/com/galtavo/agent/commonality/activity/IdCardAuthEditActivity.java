/*
 * Edits either a real name or an ID card number in one text box and hands the trimmed value back
 * to the caller as the "content" result extra. The caller picks the mode through editType and
 * seeds the box through initialContent. onCreate sets the title from the mode, and the confirm
 * button in the title bar validates the input before finishing. A text watcher turns the text
 * yellow while it holds non-blank text and grey when it is blank.
 */
package com.galtavo.agent.commonality.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.galtavo.agent.R;

import java.util.regex.Pattern;

/**
 * 姓名和身份证号码编辑 <br>
 *
 */
@Route(path = "/app/idcard_auth_edit", name = "编辑姓名/身份证")
public class IdCardAuthEditActivity extends BaseActivity {

    @BindView(R.id.edit)
    public EditText edit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_id_card_auth_edit;
    }

    @Autowired(name = "type")
    public int editType = 0;//0:姓名. 1:身份证号码
    @Autowired(name = "content")
    public String initialContent;

    @OnClick({R.id.title_right_textview, R.id.clear_content_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clear_content_img:
                edit.setText(null);
                break;
            case R.id.title_right_textview:
                String content = edit.getText().toString();
                // Blank or whitespace-only input, such as "   ", is rejected with a toast plus a
                // dialog titled for the current mode, and nothing is returned.
                if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
                    showToast("内容不能为空");
                    new CommonDialog(this, R.style.MyDialog).setTitle(editType == 1 ? "身份证号" : "真实姓名").setContent(getString(R.string.must_fill)).setCancelVisible(false).setPositiveButton("我知道了").show();
                    return;
                }
                // The trimmed value is what gets validated and returned, so surrounding spaces
                // never reach the caller.
                content = content.trim();

                //身份证
                if (editType == 1) {
                    if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
                        new CommonDialog(this, R.style.MyDialog).setTitle("身份证号").setContent(getString(R.string.must_fill)).setCancelVisible(false).setPositiveButton("我知道了").show();
                        return;
                    }
                    // Accepts either 15 digits, or 17 digits followed by a digit or an X in either
                    // case. An 18-character value ending in lowercase x passes, while 16 digits,
                    // or a letter anywhere else, fails.
                    if (!Pattern.matches("(^\\d{15}$)|(^\\d{17}([0-9]|[Xx])$)", content)) {
                        new CommonDialog(this, R.style.MyDialog).setTitle("身份证号").setContent("主公大人，身份证号码填写不正确，请重新填写。").setCancelVisible(false).setPositiveButton("我知道了").show();
                        return;
                    }
                } else {
                    //真实姓名
                    if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
                        new CommonDialog(this, R.style.MyDialog).setTitle("真实姓名").setContent(getString(R.string.must_fill)).setCancelVisible(false).setPositiveButton("我知道了").show();
                        return;
                    }
                }
                // The keyboard is hidden before finish so it does not stay up over the calling
                // screen.
                hideInputKeyboard();
                Intent intent = new Intent();
                intent.putExtra("content", content);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleRightTextview.setVisibility(View.VISIBLE);
        titleRightTextview.setText("确定");
        // An unknown mode shows a toast and finishes; the return keeps the edit box from being
        // filled for it.
        switch (editType) {
            case 0:
                titleText.setText("真实姓名");
                break;
            case 1:
                titleText.setText("身份证号码");
                break;
            default:
                showToast("类型不匹配");
                finish();
                return;
        }

        // The colour is set to grey and the initial text is filled before the watcher is attached.
        // Seeding therefore does not trigger the watcher, and prefilled text starts grey.
        edit.setTextColor(getResources().getColor(R.color.color_B3B3B3));
        edit.setText(initialContent);
        edit.addTextChangedListener(textWatcher);
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the box itself rather than s and trims it, so text made only of spaces counts
            // as blank and stays grey.
            String text = edit.getText().toString().trim();

            if (LogicOlderUtil.isEmptyValue(text)) {
                edit.setTextColor(getResources().getColor(R.color.color_B3B3B3));
            } else {
                edit.setTextColor(getResources().getColor(R.color.main_yellow));
            }
        }
    };

    /**
     * 隐藏键盘
     */
    public final void hideInputKeyboard() {
        // Uses the edit box's window token, so it must run while the view is still attached.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    }
}
