/*
 * Builds a row with a title and a value field, inflated from layout_title_with_select and
 * configured from the InputView styleable attributes. The title can be marked as required with a
 * trailing red asterisk. The value field shows either real content in a dark color or the stored
 * hint as grey text. setPlaceholder only records the hint, which takes effect on the next
 * setContent call with empty content.
 */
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zhuge.commonuitools.R;

public class TitleWithSelectView extends ConstraintLayout {

    public TextView tvTitle;
    private TextView tvDesc;
    private String hint;

    public TitleWithSelectView(@NonNull Context context) {
        this(context, null);
    }

    public TitleWithSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleWithSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        boolean must = typedArray.getBoolean(R.styleable.InputView_is_must_fill_in, false);
        boolean isEnable = typedArray.getBoolean(R.styleable.InputView_is_enable, false);
        String title = typedArray.getString(R.styleable.InputView_title);
        hint = typedArray.getString(R.styleable.InputView_contentHint);
        String content = typedArray.getString(R.styleable.InputView_contentText);
        // Recycling is safe here because every needed attribute value has already been copied into
        // locals or the hint field.
        typedArray.recycle();

        // Passing this as the root attaches the layout's views to this ConstraintLayout, so
        // findViewById on the returned view finds them.
        View parents = LayoutInflater.from(context).inflate(R.layout.layout_title_with_select, this);

        tvTitle = parents.findViewById(R.id.tv_title);
        tvDesc = parents.findViewById(R.id.tv_desc);

        if (!TextUtils.isEmpty(title)) {
            setTitle(title, must);
        }

        // In XML the hint is set as the TextView's real hint, while setContent later writes it as
        // ordinary text.
        if (!TextUtils.isEmpty(hint)) {
            tvDesc.setHint(hint);
        }

        if (!TextUtils.isEmpty(content)) {
            tvDesc.setText(content);
        }

    }

    public void setTitle(String content) {
        setTitle(content, false);
    }

    public void setTitle(String content, boolean must) {
        if (must) {

            Spannable spannable = null;

            // A title that already ends in an asterisk is only recolored, so it never gets a
            // second one. For "Name", the else branch produces "Name*" with the red span covering
            // index 4 to 5.
            if (content.endsWith("*")) {
                spannable = new SpannableString(content);
                spannable.setSpan(new ForegroundColorSpan(Color.RED), content.length() - 1, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannable = new SpannableString((content + "*"));
                spannable.setSpan(new ForegroundColorSpan(Color.RED), content.length(), content.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            tvTitle.setText(spannable);

        } else {
            // A title that is not required is shown exactly as given, with no asterisk added or
            // colored.
            tvTitle.setText(content);
        }
    }

    public void setPlaceholder(String hint) {
        this.hint = hint;
    }

    public void setContent(String content) {
        // Empty or null content falls back to the stored hint, drawn in color_999999 grey. Real
        // content switches the color back to color_333333, so each call sets both the text and the
        // color.
        if (TextUtils.isEmpty(content)) {
            tvDesc.setText(hint);
            tvDesc.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            tvDesc.setText(content);
            tvDesc.setTextColor(getResources().getColor(R.color.color_333333));
        }

    }
}
