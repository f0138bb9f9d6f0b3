/*
 * Shows text with adjustable letter spacing. The caller's text is stored unchanged, and a copy is
 * displayed with a non-breaking space between each pair of characters, each space stretched
 * horizontally by the spacing value. Both setText and setSpacing rebuild the displayed copy, while
 * getText returns the stored original.
 */
package com.zhuge.common.ui.widegt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zhuge.commonuitools.R;

@SuppressLint("AppCompatCustomView")
public class TextViewSpace extends TextView {
    /**
     * The default of zero gives a scale factor of 0.1 in applySpacing, so the separators start out
     * narrow.
     */
    private float spacing = Spacing.NORMAL;
    private CharSequence originalText;

    public class Spacing {
        public static final float NORMAL = 0;
    }

    public TextViewSpace(Context context) {
        super(context);
    }

    public TextViewSpace(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TextViewSpace(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void applySpacing() {
        if (this.originalText == null) return;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < originalText.length(); i++) {
            builder.append(originalText.charAt(i));
            if (i + 1 < originalText.length()) {
                builder.append("\u00A0");
            }
        }


        // Original characters fill the even indices and the inserted spaces the odd ones. For
        // example, "AB" becomes "A", space, "B", with one span at index 1. A spacing of 9 gives a
        // scale of (9+1)/10 = 1.0, which is a full-width space.
        SpannableString finalText = new SpannableString(builder.toString());

        int length = builder.toString().length();
        if (length > 1) {
            for (int i = 1; i < builder.toString().length(); i += 2) {
                finalText.setSpan(new ScaleXSpan((spacing + 1) / 10), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // This calls the superclass directly, because the overridden setText would replace
        // originalText with the spaced copy.
        super.setText(finalText, BufferType.SPANNABLE);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewSpace);
        String customText = a.getString(R.styleable.TextViewSpace_text);
        // A null attribute leaves any stored text as it is, and setSpacing below then renders it.
        if (customText != null) {
            this.originalText = customText;
        }
        this.setSpacing(a.getFloat(R.styleable.TextViewSpace_textSpacing, Spacing.NORMAL));
        a.recycle();
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
        applySpacing();
    }

    public float getSpacing() {
        return this.spacing;
    }

    @Override
    public void setText(CharSequence text, BufferType type)
    {
        originalText = text;
        applySpacing();
    }

    /**
     * Returns the text without the inserted spaces, so callers read back what they set, not what
     * is displayed.
     */
    @Override
    public CharSequence getText()
    {
        return originalText;
    }
}
