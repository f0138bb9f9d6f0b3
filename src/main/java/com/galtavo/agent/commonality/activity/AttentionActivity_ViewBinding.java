/*
 * Binds AttentionActivity's four TextViews from a source view and sends clicks on the cancel and
 * OK views to the activity's onClick. The constructor does all the binding; unbind reverses it by
 * nulling the activity's fields and detaching both listeners. unbind can run only once. The two
 * clickable views are kept in fields so that unbind can reach them.
 */
package com.galtavo.agent.commonality.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class AttentionActivity_ViewBinding implements Unbinder {
  public AttentionActivity target;

  public View textCancelView;

  public View textOkView;

  /**
   * Each lookup throws if its id is missing from source or the view is not a TextView, so a
   * mismatched layout fails here at bind time.
   */
  @UiThread
  public AttentionActivity_ViewBinding(final AttentionActivity target, View source) {
    this.target = target;

    View view;
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_cancel, "field 'textCancel' and method 'onClick'");
    target.textCancel = Utils.castView(view, R.id.text_cancel, "field 'textCancel'", TextView.class);
    textCancelView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not call
    // onClick twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_ok, "field 'textOk' and method 'onClick'");
    target.textOk = Utils.castView(view, R.id.text_ok, "field 'textOk'", TextView.class);
    textOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title view is bound last, after both click listeners are installed.
    target.description_title = Utils.findRequiredViewAsType(source, R.id.description_title, "field 'description_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
    target.textCancel = null;
    target.textOk = null;
    target.description_title = null;

    // Removing the listeners drops the anonymous classes' references to the activity along with
    // the view references.
    textCancelView.setOnClickListener(null);
    textCancelView = null;
    textOkView.setOnClickListener(null);
    textOkView = null;
  }
}
