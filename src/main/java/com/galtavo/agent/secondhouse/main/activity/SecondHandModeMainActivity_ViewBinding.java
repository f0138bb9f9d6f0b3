/*
 * Copies the views of the activity's inflated layout into the activity's fields and later clears
 * them. The constructor looks up ten view ids under the given root and casts each to the type its
 * field expects. The quoted field name is used in the error raised when a required view is absent.
 * unbind is meant to run once after the constructor: it drops every view reference and marks the
 * binding as cleared.
 */
package com.galtavo.agent.secondhouse.main.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.secondhouse.R;

public class SecondHandModeMainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings were already cleared.
   */
  public SecondHandModeMainActivity target;

  @UiThread
  public SecondHandModeMainActivity_ViewBinding(SecondHandModeMainActivity target, View source) {
    this.target = target;

    target.nvp_tab = Utils.findRequiredViewAsType(source, R.id.nvp_tab, "field 'nvp_tab'", ViewPager.class);
    target.tabsRg = Utils.findRequiredViewAsType(source, R.id.tabs_rg, "field 'tabsRg'", RadioGroup.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbHomeTop = Utils.findRequiredViewAsType(source, R.id.rb_home_top, "field 'rbHomeTop'", RadioButton.class);
    target.rbCustomers = Utils.findRequiredViewAsType(source, R.id.rb_customers, "field 'rbCustomers'", RadioButton.class);
    target.rbConversation = Utils.findRequiredViewAsType(source, R.id.rb_conversation, "field 'rbConversation'", RadioButton.class);
    target.rbUser = Utils.findRequiredViewAsType(source, R.id.rb_user, "field 'rbUser'", RadioButton.class);
    target.tabNewsNumber = Utils.findRequiredViewAsType(source, R.id.tab_news_number, "field 'tabNewsNumber'", TextView.class);
    target.mMineBadge = Utils.findRequiredViewAsType(source, R.id.mine_badge, "field 'mMineBadge'", TextView.class);
    target.tvDevDesc = Utils.findRequiredViewAsType(source, R.id.tv_dev, "field 'tvDevDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondHandModeMainActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, so double cleanup shows up at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference first lets this binding object stop retaining the activity.
    this.target = null;

    // Nulling each view field keeps the activity from holding views after the layout is torn down.
    target.nvp_tab = null;
    target.tabsRg = null;
    target.rbHome = null;
    target.rbHomeTop = null;
    target.rbCustomers = null;
    target.rbConversation = null;
    target.rbUser = null;
    target.tabNewsNumber = null;
    target.mMineBadge = null;
    target.tvDevDesc = null;
  }
}
