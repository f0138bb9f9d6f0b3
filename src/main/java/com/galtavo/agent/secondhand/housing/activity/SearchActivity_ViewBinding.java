/*
 * Connects a SearchActivity's view fields to views found under a given source view, and clears
 * them again on unbind. The constructor looks up five views by id: guesswordListView and
 * searchView are required lookups, while leftImg, searchType and searchCancle are optional and can
 * end up null when the layout lacks them. unbind drops its own target reference before clearing
 * the fields, so it works only once.
 */
package com.galtavo.agent.secondhand.housing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;
import com.galtavo.agent.widget.MySearchView;

public class SearchActivity_ViewBinding implements Unbinder {
  public SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Optional lookup: if the layout has no title_img, the field is left null instead of failing
    // the bind.
    target.leftImg = Utils.findOptionalViewAsType(source, R.id.title_img, "field 'leftImg'", ImageView.class);
    target.guesswordListView = Utils.findRequiredViewAsType(source, R.id.guessword_list_view, "field 'guesswordListView'", ListView.class);
    target.searchType = Utils.findOptionalViewAsType(source, R.id.search_type, "field 'searchType'", TextView.class);
    target.searchCancle = Utils.findOptionalViewAsType(source, R.id.search_cancle, "field 'searchCancle'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MySearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.guesswordListView = null;
    target.searchType = null;
    target.searchCancle = null;
    target.searchView = null;
  }
}
