/*
 * HouseListModelFragment_ViewBinding assigns HouseListModelFragment's view fields from views
 * looked up by id under the given root, and unbind sets them back to null. The constructor needs
 * the inflated layout, and every lookup is required. A missing id or a wrong view type throws,
 * naming the field in the message. unbind works once, because a second call finds target already
 * null and throws.
 */
package com.galtavo.agent.secondhand.housing.fragment.houselistmodel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class HouseListModelFragment_ViewBinding implements Unbinder {
    public HouseListModelFragment target;

    @UiThread
    public HouseListModelFragment_ViewBinding(HouseListModelFragment target, View source) {
        this.target = target;

        // Each typed lookup checks both that the view exists and that it has the declared class
        // before assigning it.
        target.sort_img = Utils.findRequiredViewAsType(source, R.id.sort_img, "field 'sort_img'", ImageView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.houseContainer = Utils.findRequiredViewAsType(source, R.id.house_container, "field 'houseContainer'", LinearLayout.class);
        // sortBottomLayout and empty_layout_platform are bound as plain View, so no type check is
        // applied to them.
        target.sortBottomLayout = Utils.findRequiredView(source, R.id.botton_view, "field 'sortBottomLayout'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
        target.houseRecyclerView = Utils.findRequiredViewAsType(source, R.id.house_recycler_view, "field 'houseRecyclerView'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", RelativeLayout.class);
        target.tv_prompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tv_prompt'", TextView.class);
        target.empty_platform = Utils.findRequiredViewAsType(source, R.id.empty_platform, "field 'empty_platform'", TextView.class);
        target.empty_layout_platform = Utils.findRequiredView(source, R.id.empty_layout_platform, "field 'empty_layout_platform'");
        target.oneKeyToTop = Utils.findRequiredViewAsType(source, R.id.iv_one_key_to_top, "field 'oneKeyToTop'", ImageView.class);
        target.bottom_btn_layout = Utils.findRequiredViewAsType(source, R.id.bottom_btn_layout, "field 'bottom_btn_layout'", LinearLayout.class);
        target.tv_bottom_btn = Utils.findRequiredViewAsType(source, R.id.tv_bottom_btn, "field 'tv_bottom_btn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseListModelFragment target = this.target;
        // Guards against a second unbind, since the binding keeps no views after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped first, so this binding no longer holds the fragment even while its fields are
        // being cleared.
        this.target = null;

        // Nulling each field lets the views be released once the view is destroyed, while the
        // fragment object itself may live on.
        target.sort_img = null;
        target.swipeRefreshLayout = null;
        target.houseContainer = null;
        target.sortBottomLayout = null;
        target.recyclerView = null;
        target.houseRecyclerView = null;
        target.emptyLayout = null;
        target.tv_prompt = null;
        target.empty_platform = null;
        target.empty_layout_platform = null;
        target.oneKeyToTop = null;
        target.bottom_btn_layout = null;
        target.tv_bottom_btn = null;
    }
}
