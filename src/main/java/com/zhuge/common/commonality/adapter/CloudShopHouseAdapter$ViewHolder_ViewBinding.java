/*
 * Connects a CloudShopHouseAdapter.ViewHolder to the views of one inflated item layout and later
 * releases them. The constructor finds each child of source by resource id and stores it in the
 * matching public field of the holder. ButterKnife.bind in the holder's constructor creates this
 * object. Calling unbind nulls every field again, and the binding can be released only once.
 */
package com.zhuge.common.commonality.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhuge.commonuitools.R;

public class CloudShopHouseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is null once unbind has run, and unbind uses that to detect
   * a second call.
   */
  private CloudShopHouseAdapter.ViewHolder target;

  @UiThread
  public CloudShopHouseAdapter$ViewHolder_ViewBinding(CloudShopHouseAdapter.ViewHolder target,
      View source) {
    // The target is stored before the lookups so that unbind can later reach the same holder.
    this.target = target;

    // findRequiredView fails with an exception naming the quoted field if the id is absent from
    // source, so a layout lacking any of these twenty ids cannot be bound. The AsType variants
    // also cast the view to the given class.
    target.item_root_layout = Utils.findRequiredView(source, R.id.item_root_layout, "field 'item_root_layout'");
    target.imgHouse = Utils.findRequiredViewAsType(source, R.id.img_house, "field 'imgHouse'", ImageView.class);
    target.viewMask = Utils.findRequiredView(source, R.id.view_mask, "field 'viewMask'");
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.imgPromote = Utils.findRequiredViewAsType(source, R.id.img_promote, "field 'imgPromote'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.text_desc, "field 'textDesc'", TextView.class);
    target.tv_attestation = Utils.findRequiredViewAsType(source, R.id.tv_attestation, "field 'tv_attestation'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    target.rv_fearture = Utils.findRequiredViewAsType(source, R.id.rv_fearture, "field 'rv_fearture'", RecyclerView.class);
    target.visitorCounter = Utils.findRequiredViewAsType(source, R.id.visitor_counter, "field 'visitorCounter'", TextView.class);
    target.hourseTrade = Utils.findRequiredViewAsType(source, R.id.hourse_item_trade, "field 'hourseTrade'", TextView.class);
    target.featureLinearLayout = Utils.findRequiredViewAsType(source, R.id.hourse_item_features_layout, "field 'featureLinearLayout'", LinearLayout.class);
    target.hourseMinPrice = Utils.findRequiredViewAsType(source, R.id.hourse_item_min_price, "field 'hourseMinPrice'", TextView.class);
    target.verifySign = Utils.findRequiredViewAsType(source, R.id.verify_sign, "field 'verifySign'", ImageView.class);
    target.mLlAttestation = Utils.findRequiredViewAsType(source, R.id.llAttestation, "field 'mLlAttestation'", LinearLayout.class);
    target.verifyEntry = Utils.findRequiredViewAsType(source, R.id.verify_entry, "field 'verifyEntry'", ImageView.class);
    target.verifyToEntry = Utils.findRequiredViewAsType(source, R.id.verify_to_entry, "field 'verifyToEntry'", ImageView.class);
    target.verifyDelete = Utils.findRequiredViewAsType(source, R.id.verify_delete, "field 'verifyDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudShopHouseAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // holder after this call.
    this.target = null;

    // Each view reference is released so the holder does not keep the old item layout alive. A
    // holder used after this sees nulls.
    target.item_root_layout = null;
    target.imgHouse = null;
    target.viewMask = null;
    target.imgDelete = null;
    target.imgPromote = null;
    target.textTitle = null;
    target.textDesc = null;
    target.tv_attestation = null;
    target.tv_msg = null;
    target.textPrice = null;
    target.rv_fearture = null;
    target.visitorCounter = null;
    target.hourseTrade = null;
    target.featureLinearLayout = null;
    target.hourseMinPrice = null;
    target.verifySign = null;
    target.mLlAttestation = null;
    target.verifyEntry = null;
    target.verifyToEntry = null;
    target.verifyDelete = null;
  }
}
