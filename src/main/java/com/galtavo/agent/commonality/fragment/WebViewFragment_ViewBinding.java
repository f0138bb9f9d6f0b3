/*
 * Binds a WebViewFragment's web view, progress bar and container layout to views found by id in an
 * inflated layout, then nulls them on unbind. The web view is the com.tencent.smtt.sdk WebView
 * rather than the platform one, and a missing or mistyped view makes construction throw. A second
 * unbind throws because the stored fragment is already null.
 */
package com.galtavo.agent.commonality.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.galtavo.agent.R;

public class WebViewFragment_ViewBinding implements Unbinder {
    public WebViewFragment fragment;

    @UiThread
    public WebViewFragment_ViewBinding(WebViewFragment fragment, View source) {
        this.fragment = fragment;
        // Required view field 'mWebView'
        fragment.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        // The progress bar and container are also required, so a layout lacking either fails here.
        fragment.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        fragment.container_layout = Utils.findRequiredViewAsType(source, R.id.web_view_container,"field 'container_layout'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WebViewFragment fragment = this.fragment;
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        // After unbind the fragment keeps no references to these views.
        fragment.mWebView = null;
        fragment.progressBar = null;
        fragment.container_layout = null;
    }
}
