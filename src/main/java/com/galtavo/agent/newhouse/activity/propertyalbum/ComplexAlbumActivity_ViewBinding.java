/*
 * Connects ComplexAlbumActivity to its layout. After the base class binding runs, the constructor
 * looks up the tab layout and the pager into the activity's fields and routes taps on the share
 * view to the activity's onClick. unbind clears these in turn and then calls the base unbind. The
 * one-argument constructor searches the window's decor view. Every lookup is required, so a
 * missing view fails construction.
 */
package com.galtavo.agent.newhouse.activity.propertyalbum;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galtavo.agent.R;
import com.galtavo.agent.app.ComplexBaseActivity_ViewBinding;

public class ComplexAlbumActivity_ViewBinding extends ComplexBaseActivity_ViewBinding {
  private ComplexAlbumActivity target;

  /**
   * Held so that unbind can detach the click listener from the share view.
   */
  private View view7f090a0a;

  @UiThread
  public ComplexAlbumActivity_ViewBinding(ComplexAlbumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplexAlbumActivity_ViewBinding(final ComplexAlbumActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.outerArticlesTabLayout = Utils.findRequiredViewAsType(source, R.id.outer_articles_tab_layout, "field 'outerArticlesTabLayout'", TabLayout.class);
    target.outerArticlesViewpager = Utils.findRequiredViewAsType(source, R.id.outer_articles_viewpager, "field 'outerArticlesViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    view7f090a0a = view;
    // Taps that follow too closely on an earlier one are filtered out before onClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ComplexAlbumActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.outerArticlesTabLayout = null;
    target.outerArticlesViewpager = null;

    view7f090a0a.setOnClickListener(null);
    view7f090a0a = null;

    super.unbind();
  }
}
