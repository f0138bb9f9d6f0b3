// Stand-in for Android-PickerView's CustomListener: handed the picker's custom layout once it is
// inflated, so the caller can wire its own buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
