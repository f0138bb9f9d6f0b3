/*
 * Finds the five views in the inflated layout by id and stores them in the fragment's fields,
 * failing if any view is missing or has the wrong type. unbind clears those fields and the
 * fragment reference.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class BaseChooseFragment_ViewBinding implements Unbinder {
    public BaseChooseFragment fragment;

    @UiThread
    public BaseChooseFragment_ViewBinding(BaseChooseFragment fragment, View source) {
        this.fragment = fragment;
        // The string argument names the field in the error that is raised when the view is not
        // found.
        fragment.houseRecyclerView = Utils.findRequiredViewAsType(source, R.id.house_recycler_view, "field 'houseRecyclerView'", RecyclerView.class);
        fragment.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        fragment.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        fragment.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
        fragment.filterRecycleView = Utils.findRequiredViewAsType(source, R.id.filter_recycle_view, "field 'filterRecycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseChooseFragment target = this.fragment;
        // Clearing the fragment reference first makes a second unbind throw instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        target.houseRecyclerView = null;
        target.swipeRefreshLayout = null;
        target.emptyView = null;
        target.textEmpty = null;
        target.filterRecycleView = null;
    }
}
