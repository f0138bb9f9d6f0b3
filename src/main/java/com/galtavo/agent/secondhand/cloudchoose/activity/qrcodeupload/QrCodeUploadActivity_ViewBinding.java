/*
 * Finds the views of a QrCodeUploadActivity's layout inside a source view, stores them in the
 * activity's fields, and sends clicks on three of those views to the activity's onViewClicked. The
 * constructor does all lookups and wiring at once. unbind reverses it by nulling every field it
 * set and removing the three listeners. The binding keeps the target and the three clickable views
 * so that unbind can reach them, and it can be unbound only once.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.qrcodeupload;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class QrCodeUploadActivity_ViewBinding implements Unbinder {
  public QrCodeUploadActivity target;

  /**
   * Each of these three clickable-view fields is kept only so unbind can detach its listener
   * later.
   */
  public View videoUploadView;

  public View videoDeleteView;

  public View uploadView;

  @UiThread
  public QrCodeUploadActivity_ViewBinding(final QrCodeUploadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView.
    // The quoted text names the field in that error message.
    target.tvDoorModelTitle = Utils.findRequiredViewAsType(source, R.id.tv_door_model_title, "field 'tvDoorModelTitle'", TextView.class);
    target.tvDoorModelContent = Utils.findRequiredViewAsType(source, R.id.tv_door_model_content, "field 'tvDoorModelContent'", TextView.class);
    target.rvDoorModel = Utils.findRequiredViewAsType(source, R.id.rv_door_model, "field 'rvDoorModel'", RecyclerView.class);
    target.tvIndoorTitle = Utils.findRequiredViewAsType(source, R.id.tv_indoor_title, "field 'tvIndoorTitle'", TextView.class);
    target.tvIndoorContent = Utils.findRequiredViewAsType(source, R.id.tv_indoor_content, "field 'tvIndoorContent'", TextView.class);
    target.rvIndoor = Utils.findRequiredViewAsType(source, R.id.rv_indoor, "field 'rvIndoor'", RecyclerView.class);
    target.tvOutdoorTitle = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_title, "field 'tvOutdoorTitle'", TextView.class);
    target.tvOutdoorContent = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_content, "field 'tvOutdoorContent'", TextView.class);
    target.rvOutdoor = Utils.findRequiredViewAsType(source, R.id.rv_outdoor, "field 'rvOutdoor'", RecyclerView.class);
    target.tvOwnersTitle = Utils.findRequiredViewAsType(source, R.id.tv_owners_title, "field 'tvOwnersTitle'", TextView.class);
    target.tvOwnersContent = Utils.findRequiredViewAsType(source, R.id.tv_owners_content, "field 'tvOwnersContent'", TextView.class);
    target.rvOwners = Utils.findRequiredViewAsType(source, R.id.rv_owners, "field 'rvOwners'", RecyclerView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.tvVideoContent = Utils.findRequiredViewAsType(source, R.id.tv_video_content, "field 'tvVideoContent'", TextView.class);
    // The lookup and the cast are split because this one view is both stored in a field and given
    // a click listener. The description therefore names both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_video_upload, "field 'ivVideoUpload' and method 'onViewClicked'");
    target.ivVideoUpload = Utils.castView(view, R.id.iv_video_upload, "field 'ivVideoUpload'", ImageView.class);
    videoUploadView = view;
    // In Butter Knife, the debouncing listener drops a further click that comes before the last
    // one has been handled. All three listeners call the same onViewClicked, so it must tell the
    // views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivVideoPlayer = Utils.findRequiredViewAsType(source, R.id.iv_video_player, "field 'ivVideoPlayer'", ImageView.class);
    target.tvVideoStatus = Utils.findRequiredViewAsType(source, R.id.tv_video_status, "field 'tvVideoStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_video_detele, "field 'ivVideoDetele' and method 'onViewClicked'");
    target.ivVideoDetele = Utils.castView(view, R.id.iv_video_detele, "field 'ivVideoDetele'", ImageView.class);
    videoDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVideoCause = Utils.findRequiredViewAsType(source, R.id.tv_video_cause, "field 'tvVideoCause'", TextView.class);
    // tv_upload has no field on the activity, so the view is reachable only through uploadView.
    view = Utils.findRequiredView(source, R.id.tv_upload, "method 'onViewClicked'");
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied and then nulled before any clearing. A second unbind call then finds null
    // and throws instead of clearing twice.
    QrCodeUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views past unbind, so any later use of
    // these fields reads null.
    target.tvDoorModelTitle = null;
    target.tvDoorModelContent = null;
    target.rvDoorModel = null;
    target.tvIndoorTitle = null;
    target.tvIndoorContent = null;
    target.rvIndoor = null;
    target.tvOutdoorTitle = null;
    target.tvOutdoorContent = null;
    target.rvOutdoor = null;
    target.tvOwnersTitle = null;
    target.tvOwnersContent = null;
    target.rvOwners = null;
    target.tvVideoTitle = null;
    target.tvVideoContent = null;
    target.ivVideoUpload = null;
    target.ivVideoPlayer = null;
    target.tvVideoStatus = null;
    target.ivVideoDetele = null;
    target.tvVideoCause = null;

    // The anonymous listeners capture target, so they are cleared from the views. These fields are
    // non-null here because the constructor set all three and this point is reached only on the
    // first unbind.
    videoUploadView.setOnClickListener(null);
    videoUploadView = null;
    videoDeleteView.setOnClickListener(null);
    videoDeleteView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
  }
}
