/*
 * Connects a CameraActivity to its inflated layout. The constructor looks up the border, shutter
 * and preview views into the activity's fields and routes clicks on the shutter and cancel views
 * to onClick through debounced listeners. unbind undoes this once, clearing the fields and
 * listeners, and throws if called again.
 */
package com.galtavo.agent.commonality.activity;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class CameraActivity_ViewBinding implements Unbinder {
  public CameraActivity target;

  /**
   * Kept so unbind can remove the take_picture view's click listener.
   */
  public View view2131298358;

  /**
   * Kept so unbind can remove the camera_cancel view's click listener.
   */
  public View view2131296515;

  @UiThread
  public CameraActivity_ViewBinding(final CameraActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the field's description if the layout lacks the view.
    target.border = Utils.findRequiredView(source, R.id.border, "field 'border'");
    view = Utils.findRequiredView(source, R.id.take_picture, "field 'takePicture' and method 'onClick'");
    target.takePicture = view;
    view2131298358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPreview = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'mPreview'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.camera_cancel, "method 'onClick'");
    view2131296515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.border = null;
    target.takePicture = null;
    target.mPreview = null;

    view2131298358.setOnClickListener(null);
    view2131298358 = null;
    view2131296515.setOnClickListener(null);
    view2131296515 = null;
  }
}
