/*
 * Binds the ID card authentication screen's three text views and commit button to fields on the
 * activity. It routes clicks on the commit button and the three row layouts to the activity's
 * single onClick method, which tells them apart by view id. The four clicked views are kept in
 * fields so unbind can detach their listeners. Each lookup throws when a required id is absent, so
 * the constructor must run after the layout is in place, and unbind may run once.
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

public class IdCardAuthActivity_ViewBinding implements Unbinder {
  public IdCardAuthActivity target;

  public View viewCommit;

  public View viewRealNameLayout;

  public View viewIdCardCodeLayout;

  public View viewIdCardPicLayout;

  @UiThread
  public IdCardAuthActivity_ViewBinding(final IdCardAuthActivity target, View source) {
    this.target = target;

    View view;
    target.realNameTxt = Utils.findRequiredViewAsType(source, R.id.real_name_txt, "field 'realNameTxt'", TextView.class);
    target.idCardCodeTxt = Utils.findRequiredViewAsType(source, R.id.id_card_code_txt, "field 'idCardCodeTxt'", TextView.class);
    target.idCardPicTxt = Utils.findRequiredViewAsType(source, R.id.id_card_pic_txt, "field 'idCardPicTxt'", TextView.class);
    // The commit view is both a field and a click target, so it is looked up once, cast to
    // TextView for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    viewCommit = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The row layouts have no field on the activity; they are looked up just to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.real_name_layout, "method 'onClick'");
    viewRealNameLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_code_layout, "method 'onClick'");
    viewIdCardCodeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_pic_layout, "method 'onClick'");
    viewIdCardPicLayout = view;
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
    IdCardAuthActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.realNameTxt = null;
    target.idCardCodeTxt = null;
    target.idCardPicTxt = null;
    target.commit = null;

    // Removing the listeners drops the anonymous listeners that hold the activity, and nulling the
    // views lets them be released with it.
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewRealNameLayout.setOnClickListener(null);
    viewRealNameLayout = null;
    viewIdCardCodeLayout.setOnClickListener(null);
    viewIdCardCodeLayout = null;
    viewIdCardPicLayout.setOnClickListener(null);
    viewIdCardPicLayout = null;
  }
}
