/*
 * Finds the drop-down menu view by id in the inflated layout and stores it in the fragment; unbind
 * clears it again.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhuge.common.ui.widegt.DropDownMenu;
import com.galtavo.agent.R;

public class ChooseParentFragment_ViewBinding implements Unbinder {
    public ChooseParentFragment fragment;

    @UiThread
    public ChooseParentFragment_ViewBinding(ChooseParentFragment fragment, View source) {
        this.fragment = fragment;
        fragment.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseParentFragment target = this.fragment;
        // A second unbind throws because the fragment reference is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        target.dropDownMenu = null;
    }
}
