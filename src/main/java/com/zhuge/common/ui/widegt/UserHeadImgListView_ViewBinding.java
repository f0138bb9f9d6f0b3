/*
 * Butter Knife binding for UserHeadImgListView. The constructor looks up the five avatar views by
 * id inside the source view and assigns them to the target's public fields, and unbind sets those
 * fields back to null. A binding can be unbound once; a second unbind throws
 * IllegalStateException.
 */
package com.zhuge.common.ui.widegt;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhuge.commonuitools.R;

public class UserHeadImgListView_ViewBinding implements Unbinder {
    private UserHeadImgListView target;

    @UiThread
    public UserHeadImgListView_ViewBinding(UserHeadImgListView target) {
        // The view itself serves as the source, so the ids are searched within its own hierarchy.
        this(target, target);
    }

    @UiThread
    public UserHeadImgListView_ViewBinding(UserHeadImgListView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is absent or the view found
        // is not a CircleImageView.
        target.circleImageView1 = Utils.findRequiredViewAsType(source, R.id.binging_icon_user_1, "field 'circleImageView1'", CircleImageView.class);
        target.circleImageView2 = Utils.findRequiredViewAsType(source, R.id.binging_icon_user_2, "field 'circleImageView2'", CircleImageView.class);
        target.circleImageView3 = Utils.findRequiredViewAsType(source, R.id.binging_icon_user_3, "field 'circleImageView3'", CircleImageView.class);
        target.circleImageView4 = Utils.findRequiredViewAsType(source, R.id.binging_icon_user_4, "field 'circleImageView4'", CircleImageView.class);
        target.circleImageView5 = Utils.findRequiredViewAsType(source, R.id.binging_icon_user_5, "field 'circleImageView5'", CircleImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserHeadImgListView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as used, so a repeated call fails the check
        // above.
        this.target = null;

        target.circleImageView1 = null;
        target.circleImageView2 = null;
        target.circleImageView3 = null;
        target.circleImageView4 = null;
        target.circleImageView5 = null;
    }
}
