/*
 * Connects CloudShopSuperPromotionFragment's fifteen view fields to the views under the root
 * passed in, and later clears them. ButterKnife.bind in the fragment creates this object. The
 * constructor looks up each id and writes the cast view into the matching field, and unbind sets
 * every field back to null.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;
import com.galtavo.agent.widget.EmptyView;
import com.galtavo.agent.widget.ItemView;

public class CloudShopSuperPromotionFragment_ViewBinding implements Unbinder {
    /**
     * This is non-null from construction until the first unbind. unbind uses null here to detect a
     * repeated call.
     */
    public CloudShopSuperPromotionFragment target;

    @UiThread
    public CloudShopSuperPromotionFragment_ViewBinding(CloudShopSuperPromotionFragment target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of another class fails at this point.
        // The quoted text names the field in that error, which means layout ids and field types
        // must match the fragment.
        target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'mTvMonth'", TextView.class);
        target.mTvReminder = Utils.findRequiredViewAsType(source, R.id.tvReminder, "field 'mTvReminder'", TextView.class);
        target.mPayItem = Utils.findRequiredViewAsType(source, R.id.payItem, "field 'mPayItem'", ItemView.class);
        target.mUseItem = Utils.findRequiredViewAsType(source, R.id.useItem, "field 'mUseItem'", ItemView.class);
        target.mUserCountItem = Utils.findRequiredViewAsType(source, R.id.userCountItem, "field 'mUserCountItem'", ItemView.class);
        target.mCallCountItem = Utils.findRequiredViewAsType(source, R.id.callCountItem, "field 'mCallCountItem'", ItemView.class);
        target.mUserSeeItem = Utils.findRequiredViewAsType(source, R.id.userSeeItem, "field 'mUserSeeItem'", ItemView.class);
        target.mUserCallItem = Utils.findRequiredViewAsType(source, R.id.userCallItem, "field 'mUserCallItem'", ItemView.class);
        target.mUserImItem = Utils.findRequiredViewAsType(source, R.id.userImItem, "field 'mUserImItem'", ItemView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", EmptyView.class);
        target.mLlSuper = Utils.findRequiredViewAsType(source, R.id.llSuper, "field 'mLlSuper'", LinearLayout.class);
        target.mTodayFocus = Utils.findRequiredViewAsType(source, R.id.today_focus, "field 'mTodayFocus'", ItemView.class);
        target.mTodaySuper = Utils.findRequiredViewAsType(source, R.id.today_super, "field 'mTodaySuper'", ItemView.class);
        target.mTodayThere = Utils.findRequiredViewAsType(source, R.id.today_there, "field 'mTodayThere'", ItemView.class);
        target.mTodayContact = Utils.findRequiredViewAsType(source, R.id.today_contact, "field 'mTodayContact'", ItemView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CloudShopSuperPromotionFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding no longer holds the fragment.
        this.target = null;

        // Dropping the view references lets the old view tree be released while the fragment
        // object itself lives on.
        target.mTvMonth = null;
        target.mTvReminder = null;
        target.mPayItem = null;
        target.mUseItem = null;
        target.mUserCountItem = null;
        target.mCallCountItem = null;
        target.mUserSeeItem = null;
        target.mUserCallItem = null;
        target.mUserImItem = null;
        target.mEmptyView = null;
        target.mLlSuper = null;
        target.mTodayFocus = null;
        target.mTodaySuper = null;
        target.mTodayThere = null;
        target.mTodayContact = null;
    }
}
