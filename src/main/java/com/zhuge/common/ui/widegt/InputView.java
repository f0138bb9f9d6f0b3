package com.zhuge.common.ui.widegt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zhuge.commonuitools.R;

/**
 * Row with a title and an input field. The title can carry a red asterisk to mark it as
 * required; is_enable decides whether the field takes input.
 */
public class InputView extends ConstraintLayout {
    private TextView tvTitle;
    private EditText etContent;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        boolean must = typedArray.getBoolean(R.styleable.InputView_is_must_fill_in, false);
        boolean isEnable = typedArray.getBoolean(R.styleable.InputView_is_enable, false);
        String title = typedArray.getString(R.styleable.InputView_title);
        String hint = typedArray.getString(R.styleable.InputView_contentHint);
        String content = typedArray.getString(R.styleable.InputView_contentText);
        typedArray.recycle();

        View parents = LayoutInflater.from(context).inflate(R.layout.layout_input_view, this);
        tvTitle = parents.findViewById(R.id.tv_title);
        etContent = parents.findViewById(R.id.et_content);
        if (!TextUtils.isEmpty(title)) {
            if (must) {
                Spannable spannable = new SpannableString(title + "*");
                spannable.setSpan(new ForegroundColorSpan(Color.RED), title.length(), title.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvTitle.setText(spannable);
            } else {
                tvTitle.setText(title);
            }
        }
        etContent.setHint(hint);
        etContent.setText(content);
        setEnable(isEnable);
    }

    public void setEnable(boolean enable) {
        etContent.setEnabled(enable);
    }

    public String getContent() {
        return etContent.getText().toString();
    }

    public void setContent(String content) {
        etContent.setText(content);
    }

    public EditText getEtContent() {
        return etContent;
    }
}
