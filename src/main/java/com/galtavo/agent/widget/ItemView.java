/*
 * Compound view that inflates item_view into itself and shows an image, a content text and a
 * right-hand text whose value gets bold, larger, coloured styling. Each constructor inflates
 * before calling ButterKnife.bind, because binding looks up the three annotated fields by id among
 * the views just inflated.
 */
package com.galtavo.agent.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtavo.agent.R;

/**
 * item样式的自定义View
 */
public class ItemView extends FrameLayout {

    /**
     * Filled by ButterKnife.bind through ItemView_ViewBinding, and null until that binding runs.
     */
    @BindView(R.id.imageView)
    public ImageView mImageView;
    @BindView(R.id.content)
    public TextView mContent;
    @BindView(R.id.textRight)
    public TextView mTextRight;

    public ItemView(@NonNull Context context) {
        super(context);
        inflate(getContext(), R.layout.item_view, this);
        ButterKnife.bind(this);
    }

    public ItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.item_view, this);
        ButterKnife.bind(this);
    }

    public ItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.item_view, this);
        ButterKnife.bind(this);
    }

    public void setContent(String content) {
        mContent.setText(content);
    }

    public void setImageView(int resourceId) {
        mImageView.setImageResource(resourceId);
    }

    /**
     * Shows the text with every character except the last styled by setPriceStyle.
     */
    public void setTextRight(String textRight) {
        mTextRight.setText(setPriceStyle(textRight));
    }

    // 价格的自定义样式
    private SpannableString setPriceStyle(String price) {
        // Applies three spans over the range 0 to length minus 1, and that end is exclusive, so
        // the last character keeps the default look. For "128A" (length 4), the color_333333
        // colour, double size and bold cover "128" and leave "A" plain.
        SpannableString spannableString = new SpannableString(price);

        spannableString.setSpan(new ForegroundColorSpan (ContextCompat.getColor(getContext(), R.color.color_333333)),
                0,
                price.length() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new RelativeSizeSpan(2f),
                0,
                price.length() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                0,
                price.length() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }
}
