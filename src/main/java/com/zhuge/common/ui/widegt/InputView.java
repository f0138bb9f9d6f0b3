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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.zhuge.common.ui.listener.ImageLayoutClickListener;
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

    private TextView tvDesc;
    private ImageView ivPreview;
    private TextView tvDelete;
    private ImageLayoutClickListener imageLayoutListener;
    private String previewUrl;

    public void setTitle(String title) {
        setTitle(title, false);
    }

    /** A required title ends in a red "*" (one already there is only coloured). */
    public void setTitle(String title, boolean must) {
        if (must) {
            String text = title.endsWith("*") ? title : title + "*";
            Spannable spannable = new SpannableString(text);
            spannable.setSpan(new ForegroundColorSpan(Color.RED), text.length() - 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spannable);
        } else {
            tvTitle.setText(title);
        }
    }

    /** Marks the empty required field: its hint turns red. */
    public void alert() {
        etContent.setHintTextColor(Color.parseColor("#FF4100"));
    }

    public void clearAlert() {
        etContent.setHintTextColor(Color.parseColor("#999999"));
    }

    /** Type "1" is an image row: a preview (tap to pick or view) and a delete word instead of the text field. */
    public void setShowType(String type) {
        if (!"1".equals(type)) {
            return;
        }
        etContent.setVisibility(View.GONE);
        tvDesc = new TextView(getContext());
        ivPreview = new ImageView(getContext());
        tvDelete = new TextView(getContext());
        tvDelete.setText("删除");
        LinearLayout row = new LinearLayout(getContext());
        row.setPadding(tvTitle.getPaddingLeft(), 0, 0, 0);
        row.addView(tvDesc);
        row.addView(ivPreview, new LinearLayout.LayoutParams(160, 160));
        row.addView(tvDelete);
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
        lp.startToStart = LayoutParams.PARENT_ID;
        lp.endToEnd = LayoutParams.PARENT_ID;
        lp.topToBottom = R.id.tv_title;
        addView(row, lp);
        ivPreview.setOnClickListener(v -> {
            if (imageLayoutListener != null) {
                imageLayoutListener.onPreviewImgClick(TextUtils.isEmpty(previewUrl) ? 0 : 1);
            }
        });
        tvDelete.setOnClickListener(v -> {
            if (imageLayoutListener != null) {
                imageLayoutListener.onDeleteIconClick();
            }
        });
        setPreviewImgUrl(null);
    }

    public void setImageLayoutListener(ImageLayoutClickListener listener) {
        this.imageLayoutListener = listener;
    }

    /** An empty url shows the add placeholder and hides the delete word. */
    public void setPreviewImgUrl(String url) {
        previewUrl = url;
        if (ivPreview == null) {
            return;
        }
        tvDelete.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(url)) {
            ivPreview.setImageResource(android.R.drawable.ic_input_add);
        } else {
            Glide.with(this).load(url).into(ivPreview);
        }
    }

    public void setTitleDesc(String desc) {
        if (tvDesc != null) {
            tvDesc.setText(desc);
        }
    }

    public void setPlaceholder(String hint) {
        etContent.setHint(hint);
    }

    public void setEtContentHeight(int height) {
        etContent.setMinHeight(height);
    }

    public void setEtContentSize(int sp) {
        etContent.setTextSize(sp);
    }

    public void setTvTitleSize(int sp) {
        tvTitle.setTextSize(sp);
    }
}
