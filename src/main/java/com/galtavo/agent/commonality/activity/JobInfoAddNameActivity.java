/*
 * Lets the user enter a real name and returns it to the caller as a result. The name passed in
 * prefills the field. The title bar's right text acts as a done button: it is yellow when the
 * trimmed text is non-empty and grey when it is empty. The hint depends on the user's apply type.
 * Pressing done with an empty name shows a dialog instead; otherwise the trimmed name goes back
 * under "name" with RESULT_OK.
 */
package com.galtavo.agent.commonality.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.R;

/**
 * 描述: 工作信息填写真实姓名
 */
@Route(name = "工作信息填写真实姓名", path = "/app/jobinfo_addname")
public class JobInfoAddNameActivity extends BaseActivity {

    /**
     * Initial name from the caller; it is null when no "name" extra was passed.
     */
    @Autowired(name = "name")
    public String name;

    @BindView(R.id.et_add_name)
    public EditText etAddName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_info_add_name;
    }

    @Override
    public String getTitleString() {
        return "真实姓名";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etAddName.setText(name);
        // The watcher is attached only further down, so setText does not recolor the done text and
        // the initial color is set here. The cursor moves to the end of the prefilled name.
        if (!LogicOlderUtil.isEmptyValue(name)) {
            titleRightTextview.setTextColor(getResources().getColor(R.color.main_yellow));
            etAddName.setSelection(name.length());
        }

        forceGoMainActivity = false;
        titleRightTextview.setText("完成");
        etAddName.addTextChangedListener(mTextWatcher);
        // Apply type 1 gets a hint naming card, badge or licence names; any other value asks for
        // the name on the ID card.
        if (UserSystemTool.getApply_type() == 1) {
            etAddName.setHint("请输入名片/工牌/从业资格证上使用户名字");
        } else {
            etAddName.setHint("请输入与身份证姓名一致的用户名字");
        }
    }

    public TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit, so a whitespace-only entry turns the done text grey just like
            // an empty one.
            String text = etAddName.getText().toString().trim();
            if (LogicOlderUtil.isEmptyValue(text)) {
                titleRightTextview.setTextColor(getResources().getColor(R.color.color_B3B3B3));
            } else {
                titleRightTextview.setTextColor(getResources().getColor(R.color.main_yellow));
            }
        }
    };


    @OnClick(R.id.title_right_textview)
    public void onViewClicked() {
        String text = etAddName.getText().toString().trim();
        // The text is trimmed first, so whitespace-only input counts as empty; the dialog has only
        // a confirm button, and the screen stays open.
        if (LogicOlderUtil.isEmptyValue(text)) {
            new CommonDialog(this, R.style.MyDialog)
                    .setTitle("真实姓名")
                    .setContent("主公大人，必须填写后，才可以提交哟！")
                    .setCancelVisible(false)
                    .setPositiveButton("我知道了")
                    .show();
            return;
        }

        // The result uses the same "name" key that carried the initial name in.
        Intent intent = new Intent();
        intent.putExtra("name", text);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
