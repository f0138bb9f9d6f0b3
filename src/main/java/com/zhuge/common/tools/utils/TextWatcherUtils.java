package com.zhuge.common.tools.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Watches several fields at once and tells, after each change, whether all of them are filled in.
 */
public class TextWatcherUtils {
    public interface OnTextChangedListener {
        void onTextChanged(boolean isInputCompleted);
    }

    public static void addTextChangedListener(final OnTextChangedListener listener, final EditText... editTexts) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean completed = true;
                for (EditText e : editTexts) {
                    if (TextUtils.isEmpty(e.getText())) {
                        completed = false;
                        break;
                    }
                }
                listener.onTextChanged(completed);
            }
        };
        for (EditText e : editTexts) {
            e.addTextChangedListener(watcher);
        }
    }
}
