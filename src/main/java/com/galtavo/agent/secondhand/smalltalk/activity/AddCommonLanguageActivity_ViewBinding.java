/*
 * Wires AddCommonLanguageActivity to its layout. The constructor looks up the editor and the
 * counter into the activity's fields and routes clicks on the title save text and the title image
 * to handlerOnClick; unbind undoes all of it. Each lookup throws if its id is missing from source.
 */
package com.galtavo.agent.secondhand.smalltalk.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class AddCommonLanguageActivity_ViewBinding implements Unbinder {
    public AddCommonLanguageActivity target;

    public View titleRightView;

    public View titleImgView;

    @UiThread
    public AddCommonLanguageActivity_ViewBinding(final AddCommonLanguageActivity target, View source) {
        this.target = target;

        View view;
        target.commonLanguageEdit = Utils.findRequiredViewAsType(source, R.id.common_language_edit, "field 'commonLanguageEdit'", EditText.class);
        target.countTips = Utils.findRequiredViewAsType(source, R.id.count_tips, "field 'countTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_right_textview, "method 'handlerOnClick'");
        titleRightView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap on save reaches
        // handlerOnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.handlerOnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_img, "method 'handlerOnClick'");
        titleImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.handlerOnClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCommonLanguageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail with the exception above instead of
        // running twice.
        this.target = null;

        target.commonLanguageEdit = null;
        target.countTips = null;

        // Removing the listeners drops their references to the activity.
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        titleImgView.setOnClickListener(null);
        titleImgView = null;
    }
}
