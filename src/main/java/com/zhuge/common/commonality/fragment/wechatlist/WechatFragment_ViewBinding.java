/*
 * Binds WechatFragment's views: the constructor finds each required view by id in source and casts
 * it into the matching fragment field. The four radio buttons and the pay icon also get a
 * debouncing click listener, and each listener forwards to onViewClicked. These five clickable
 * views are kept in fields so that unbind can detach their listeners. unbind is meant to run once:
 * it nulls the fragment fields and listeners, and a second call throws.
 */
package com.zhuge.common.commonality.fragment.wechatlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhuge.commonuitools.R;

public class WechatFragment_ViewBinding implements Unbinder {
    private WechatFragment target;

    private View userAllView;
    private View userCallView;
    private View userLockView;
    private View wechatGroupView;
    private View ivPayView;

    /**
     * Every lookup is a required one, so a layout without any of these ids fails here instead of
     * leaving a null field. The description string names the field and method for that error
     * message.
     */
    @UiThread
    public WechatFragment_ViewBinding(final WechatFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is found, cast into its fragment field, kept in
        // its own field for unbind, then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.user_all, "field 'userAll' and method 'onViewClicked'");
        target.userAll = Utils.castView(view, R.id.user_all, "field 'userAll'", RadioButton.class);
        userAllView = view;
        // DebouncingOnClickListener ignores a click that comes right after another. The clicked
        // View is passed on, so one onViewClicked handles all five views and must tell them apart
        // itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_call, "field 'userCall' and method 'onViewClicked'");
        target.userCall = Utils.castView(view, R.id.user_call, "field 'userCall'", RadioButton.class);
        userCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_lock, "field 'userLock' and method 'onViewClicked'");
        target.userLock = Utils.castView(view, R.id.user_lock, "field 'userLock'", RadioButton.class);
        userLockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The radio group and the layouts below are only assigned, with no listener, so no stored
        // view is needed to undo them.
        target.wechatRadioGroup = Utils.findRequiredViewAsType(source, R.id.wechat_radioGroup, "field 'wechatRadioGroup'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.wechat_group, "field 'rbWechatGroup' and method 'onViewClicked'");
        target.rbWechatGroup = Utils.castView(view, R.id.wechat_group, "field 'rbWechatGroup'", RadioButton.class);
        wechatGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvRadio = Utils.findRequiredViewAsType(source, R.id.lv_radio, "field 'lvRadio'", LinearLayout.class);
        target.rvDataList = Utils.findRequiredViewAsType(source, R.id.lock_recyclerview, "field 'rvDataList'", RecyclerView.class);
        target.mImgEmptyView = Utils.findRequiredViewAsType(source, R.id.img_empty_view, "field 'mImgEmptyView'", ImageView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        target.rlGoPay = Utils.findRequiredViewAsType(source, R.id.rl_go_pay, "field 'rlGoPay'", RelativeLayout.class);
        // The pay icon is bound only for its click; no fragment field receives it.
        view = Utils.findRequiredView(source, R.id.iv_pay, "method 'onViewClicked'");
        ivPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WechatFragment target = this.target;
        // Clearing target before anything else makes a repeated unbind throw instead of nulling
        // fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Afterwards the fragment holds none of the bound views.
        target.userAll = null;
        target.userCall = null;
        target.userLock = null;
        target.wechatRadioGroup = null;
        target.rbWechatGroup = null;
        target.lvRadio = null;
        target.rvDataList = null;
        target.mImgEmptyView = null;
        target.mEmptyView = null;
        target.swipeRefreshLayout = null;
        target.nestedScrollView = null;
        target.rlGoPay = null;

        // The listeners were created with a reference to target. Removing them stops the views
        // from keeping the fragment reachable.
        userAllView.setOnClickListener(null);
        userAllView = null;
        userCallView.setOnClickListener(null);
        userCallView = null;
        userLockView.setOnClickListener(null);
        userLockView = null;
        wechatGroupView.setOnClickListener(null);
        wechatGroupView = null;
        ivPayView.setOnClickListener(null);
        ivPayView = null;
    }
}
