/*
 * Connects an AllExcluSerAdapter.MyViewHolder to the views inside its item layout and later lets
 * them go. The constructor looks up five child views of the given root by id and stores them in
 * the holder's public fields. unbind nulls those fields again and drops the holder, so the two
 * calls must come in that order, and unbind runs only once.
 */
package com.galtavo.agent.secondhand.usercenter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhuge.common.ui.widegt.CircleImageView;
import com.galtavo.agent.R;

public class AllExcluSerAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public AllExcluSerAdapter.MyViewHolder target;

    @UiThread
    public AllExcluSerAdapter$MyViewHolder_ViewBinding(AllExcluSerAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is absent from source
        // or the view has another class, so the layout must contain all five ids with these types.
        target.imgUserHeader = Utils.findRequiredViewAsType(source, R.id.img_user_header, "field 'imgUserHeader'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, com.gaodedk.agent.R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDescri = Utils.findRequiredViewAsType(source, R.id.tv_descri, "field 'tvDescri'", TextView.class);
        target.iv_exclu = Utils.findRequiredViewAsType(source, R.id.iv_exclu, "field 'iv_exclu'", ImageView.class);
        target.layout_root = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layout_root'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllExcluSerAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgUserHeader = null;
        target.tvName = null;
        target.tvDescri = null;
        target.iv_exclu = null;
        target.layout_root = null;
    }
}
