/*
 * An EditText that strips the Done action from the editor info given to the keyboard. Other IME
 * flags in imeOptions are left as they are.
 */
package com.galtavo.agent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public class CustomEdittext extends EditText {
    public CustomEdittext(Context context) {
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection (EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // Editor info is only changed when a connection is actually created.
        if (connection != null) {
            //删除done标志.
            if ((outAttrs.imeOptions & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE) {
               // For example, IME_ACTION_DONE combined with IME_FLAG_NO_EXTRACT_UI becomes just
               // IME_FLAG_NO_EXTRACT_UI, so the action falls back to unspecified.
               outAttrs.imeOptions = outAttrs.imeOptions & (~EditorInfo.IME_MASK_ACTION);
            }
        }
        return connection;
    }

    public CustomEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
