/*
 * Lets the user write or edit one common phrase of up to 200 characters and hands it back to the
 * caller. The content and position fields are filled by
 * AddCommonLanguageActivity$$ARouter$$Autowired and prefill the editor. While the user types, a
 * watcher keeps an n/200 counter current and paints characters past 200 red. Saving validates the
 * trimmed text and returns it with the position as an OK result, while the back image closes the
 * page without one.
 */
package com.galtavo.agent.secondhand.smalltalk.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.ToastUtils;
import com.galtavo.agent.R;

@Route(path = "/wetalker/common_language", name = "常用语")
public class AddCommonLanguageActivity extends BaseActivity {

    @BindView(R.id.common_language_edit)
    public EditText commonLanguageEdit;
    @Autowired(name = "content")
    public String content;
    @BindView(R.id.count_tips)
    public TextView countTips;
    @Autowired(name = "position")
    public int position = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_common_language;
    }

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
        commonLanguageEdit.setText(content);
        titleRightTextview.setVisibility(View.VISIBLE);
        titleRightTextview.setText("保存");
        if (!TextUtils.isEmpty(content)){
            // Puts the cursor after the prefilled text.
            commonLanguageEdit.setSelection(content.length());
            countTips.setText(content.length()+"/"+200);
        }else {
            countTips.setText("0/"+200);
        }
        commonLanguageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s))return;
                int length = s.length();

                int maxCounts = 200;
                //个数超过限制
                int exceedLength = length - maxCounts;
                // setText below re-enters this callback with the whole text replaced, so count
                // equals length and the guard stops the recursion; the same check also skips a
                // first character typed into an empty field.
                if (length != count) {//文本不是整体替换时重新设置内容
                    int selectionEnd = commonLanguageEdit.getSelectionEnd();//保存光标位置
                    String string = s.toString();
                    // With 205 characters, exceedLength is 5 and highlightRange paints positions
                    // 200 to 204 red.
                    if (exceedLength > 0) {//超过限制时将超出部分标红
                        commonLanguageEdit.setText(highlightRange(string, maxCounts, length));
                    } else {//未超过字数直接展示
                        commonLanguageEdit.setText(string);
                    }
                    if (LogicOlderUtil.matchTextRepeat(string)) {
                        ToastUtils.getInstance().showToast(R.string.text_repeat_tips);
                    }
                    // setText moves the cursor, so the saved position is put back; the text length
                    // has not changed, so it stays in range.
                    commonLanguageEdit.setSelection(selectionEnd);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the editor rather than s and counts without a cap, so 205 characters shows
                // 205/200.
                String content = commonLanguageEdit.getText().toString();
                if (TextUtils.isEmpty(content)){
                    countTips.setText("0/"+200);
                }else {
                    countTips.setText(content.length()+"/"+200);
                }
            }
        });
    }

    /**
     * 特殊文本颜色处理
     */
    public final CharSequence highlightRange(CharSequence text, int start, int end) {
        // start and end must satisfy 0 <= start <= end <= text length, or setSpan throws; the span
        // covers start up to but not including end.
        CharSequence style = new SpannableString(text);
        // 设置前景色为红色
        ((SpannableString) style).setSpan(new ForegroundColorSpan(Color.RED), start, end,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    @OnClick({R.id.title_right_textview, R.id.title_img})
    public void handlerOnClick(View view) {
        // The keyboard is hidden for both buttons before the page can finish.
        hideInputKeyboard();
        switch (view.getId()) {
            case R.id.title_right_textview://保存
                String commonLanguageText = commonLanguageEdit.getText().toString();
                if (!validateContent(commonLanguageText)) {
                    return;
                }
                String trim = commonLanguageText.trim();
                // The launching intent is reused as the result, so its original extras such as
                // content travel back along with position and commonLanguage.
                Intent intent = getIntent();

                intent.putExtra("position", position);
                intent.putExtra("commonLanguage", trim);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.title_img:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * 隐藏输入法
     */
    public final void hideInputKeyboard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(commonLanguageEdit.getWindowToken(), 0);
    }

    /**
     * 校验内容
     *
     * @param commonLanguage 输入的常用语
     * @return 内容是否有效
     */
    public final boolean validateContent(String commonLanguage) {

        if (TextUtils.isEmpty(commonLanguage)|| TextUtils.isEmpty(commonLanguage.trim())){
            ToastUtils.getInstance().showToast("常用语不能为空");
            return false;
        }
        String trimText = commonLanguage.trim();
        if (trimText.length() < 1) {
            ToastUtils.getInstance().showToast("不能少于1字");
            return false;
        }

        // The limit applies to the trimmed text, so 203 characters with three leading spaces pass
        // even while the counter shows 203/200.
        if (trimText.length() > 200) {
            ToastUtils.getInstance().showToast("不能多于200字");
            return false;
        }

        if (LogicOlderUtil.matchTextRepeat(trimText)) {
            ToastUtils.getInstance().showToast(R.string.text_repeat_tips);
            return false;
        }
        return true;
    }

    @Override
    public String getTitleString() {
        return "添加常用语";
    }


}
