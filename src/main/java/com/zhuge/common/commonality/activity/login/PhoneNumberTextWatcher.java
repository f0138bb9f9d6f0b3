/*
 * Groups the digits of a phone number in an EditText with spaces as the user types. It enables the
 * OK view once the text reaches 13 characters, and shows the delete icon whenever the field is not
 * empty. Each change compares the new length with the one stored on the last call to decide
 * whether to add or remove a separator.
 */
package com.zhuge.common.commonality.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class PhoneNumberTextWatcher implements TextWatcher {
    public EditText editText;
    public TextView tv_ok;
    public boolean isDelete;
    public int lastContentLength;
    private ImageView mIvDelete;

    public PhoneNumberTextWatcher(EditText etCode, TextView tvOk, ImageView ivDelete) {
        this.editText = etCode;
        this.tv_ok = tvOk;
        this.mIvDelete = ivDelete;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    private void setContent(StringBuffer buffer) {
        editText.setText(buffer.toString());
        editText.setSelection(buffer.length());
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        StringBuffer sb = new StringBuffer(charSequence);
        // A change that keeps or shortens the length counts as a delete; for example, replacing
        // one character with another keeps the length and is treated as a delete.
        isDelete = charSequence.length() <= lastContentLength;

        if (charSequence.length() >= 13) {
            tv_ok.setEnabled(true);
        } else {
            tv_ok.setEnabled(false);
        }

        if (charSequence.length() <= 0) {
            mIvDelete.setVisibility(View.GONE);
        } else {
            mIvDelete.setVisibility(View.VISIBLE);
        }
        // insert a space after the 3rd, 7th and 11th digit while typing (3-4-4 grouping)
        if (!isDelete) {
            // Example: "123" plus a typed "4" has length 4, so a space goes in at index 3, giving
            // "123 4". At length 9 the space goes at index 8, and at 14 just before the last
            // character.
            if (sb.length() == 4 || sb.length() == 9 || sb.length() == 14) {
                switch (sb.length()) {
                    case 4:
                        sb.insert(3, " ");
                        break;
                    case 9:
                        sb.insert(8, " ");
                        break;
                    default:
                        sb.insert(sb.length() - 1, " ");
                }
                // setContent replaces the text and calls this method again. The inner call sees a
                // longer length that is not 4, 9 or 14, so no second space is inserted.
                setContent(sb);
            }
        }

        if (isDelete) {
            if (sb.length() == 4 || sb.length() == 9 || sb.length() == 14) {
                // Example: deleting "4" from "123 4" leaves "123 " of length 4, and this drops the
                // trailing space so the field shows "123".
                sb.deleteCharAt(sb.length() - 1);
                setContent(sb);
            }
        }

        // Stored after any reformat, so the next change is compared with what the field now shows.
        lastContentLength = sb.length();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
