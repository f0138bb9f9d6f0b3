/*
 * Shows the logged-in user's phone number in a dim-backed dialog activity. The user can confirm
 * that number, or switch to a second panel and type another one. Either confirm button returns
 * RESULT_OK with a "phone" extra, and adds "receiverPhone" when the caller routed in a non-empty
 * one. The cancel buttons and taps outside the window close it without setting a result. All five
 * buttons reach one click handler, which the generated view binding attaches.
 */
package com.zhuge.common.commonality.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.commonuitools.R;

/**
 * 当前手机号,登录提示
 **/

@Route(path = "/common/current_log_dialg", name = "当前登录号码")
public class CurrentLoginDialogActivity extends BaseActivity {

    @BindView(R.id.et_fill_in_phone)
    public EditText etFillInPhone;
    @BindView(R.id.iv_delete)
    public ImageView mIvDelete;
    @BindView(R.id.layout_fill_in)
    public View layout_fill_in;
    @BindView(R.id.layout_current)
    public View layout_current;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_ok_fill)
    public TextView tv_ok_fill;
    @Autowired(name = "receiverPhone")
    public String receiverPhone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The dialog is sized to 90% of the display width and the result is truncated to an int,
        // so a 1080 px display gives 972 px.
        params.width = (int) (display.getWidth() * 0.9);
        params.gravity = 285212672;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
        // A tap outside the dialog finishes the activity like a cancel, with no result set.
        this.setFinishOnTouchOutside(true);
        String userPhone = com.zhuge.common.usersystem.UserSystemTool.getUserName();
        String showPhone;
        // Groups the number 3-4-4 with spaces and puts any characters past the eleventh in a
        // fourth group. "1234567890123" becomes "123 4567 8901 23", and "12345678901" becomes "123
        // 4567 8901".
        if (userPhone.length() > 11) {
            showPhone = userPhone.substring(0, 3) + " " + userPhone.substring(3, 7) + " " + userPhone.substring(7, 11) + " " + userPhone.substring(11);
        } else {
            showPhone = userPhone.substring(0, 3) + " " + userPhone.substring(3, 7) + " " + userPhone.substring(7);
        }
        tvPhone.setText(showPhone);

        mIvDelete.setOnClickListener(v -> etFillInPhone.setText(""));
        //输入框内容监听,实现格式化手机号
        etFillInPhone.addTextChangedListener(new PhoneNumberTextWatcher(etFillInPhone, tv_ok_fill, mIvDelete));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_current_login;
    }


    @OnClick({R.id.tv_ok, R.id.tv_ok_fill, R.id.tv_fill_local_phone, R.id.tv_cancel, R.id.tv_cancel_fill})
    public void onClick(View view) {
        // Only the two confirm branches put anything in this intent; the other branches never read
        // it.
        Intent intent = new Intent();
        int id = view.getId();
        // This branch only swaps the visible panel; nothing is returned until tv_ok_fill is
        // pressed.
        if (id == R.id.tv_fill_local_phone) {
            layout_fill_in.setVisibility(View.VISIBLE);
            layout_current.setVisibility(View.GONE);
        } else if (id == R.id.tv_ok_fill) {
            String editPhone = etFillInPhone.getText().toString().trim();
            // Leading and trailing spaces were already trimmed, so input made only of spaces
            // counts as empty here and raises the toast.
            if(!LogicOlderUtil.isEmptyValue(editPhone)){
                // Spaces added for display are stripped before the number is returned, so "123
                // 4567 8901" goes back as "12345678901".
                intent.putExtra("phone", editPhone.replaceAll(" ", ""));
                if(!TextUtils.isEmpty(receiverPhone)){
                    intent.putExtra("receiverPhone", receiverPhone);
                }
                setResult(Activity.RESULT_OK, intent);
                finish();
            }else {
                ToastUtils.getInstance().showToast("手机号码不能为空");
            }
        } else if (id == R.id.tv_cancel || id == R.id.tv_cancel_fill) {
            finish();
        } else if (id == R.id.tv_ok) {
            // Returns the stored user name as is, not the spaced text shown in tvPhone.
            intent.putExtra("phone", UserSystemTool.getUserName());
            if(!TextUtils.isEmpty(receiverPhone)){
                intent.putExtra("receiverPhone", receiverPhone);
            }
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

    }


}
