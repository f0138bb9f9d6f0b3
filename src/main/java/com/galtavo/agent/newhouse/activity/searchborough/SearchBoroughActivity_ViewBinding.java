/*
 * Connects SearchBoroughActivity to its layout. The constructor looks up the search view, the
 * cancel text and the recycler view into the activity's fields and routes cancel taps to onClick.
 * unbind clears those fields and removes the listener. The one-argument constructor searches the
 * window's decor view. Every lookup is required, so a layout missing one of these ids fails at
 * bind time instead of later.
 */
package com.galtavo.agent.newhouse.activity.searchborough;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;
import com.galtavo.agent.widget.MySearchView;

public class SearchBoroughActivity_ViewBinding implements Unbinder {
  private SearchBoroughActivity target;

  /**
   * Held only so that unbind can remove the cancel listener.
   */
  private View view7f090798;

  @UiThread
  public SearchBoroughActivity_ViewBinding(SearchBoroughActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchBoroughActivity_ViewBinding(final SearchBoroughActivity target, View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MySearchView.class);
    // Found once, then used both as the field's value and as the click source.
    view = Utils.findRequiredView(source, R.id.search_cancle, "field 'searchCancle' and method 'onClick'");
    target.searchCancle = Utils.castView(view, R.id.search_cancle, "field 'searchCancle'", TextView.class);
    view7f090798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBoroughActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.searchCancle = null;
    target.recyclerView = null;

    view7f090798.setOnClickListener(null);
    view7f090798 = null;
  }
}
