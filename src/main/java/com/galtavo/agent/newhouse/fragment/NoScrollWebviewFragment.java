package com.galtavo.agent.newhouse.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.galtavo.agent.R;
import com.galtavo.agent.widget.NoScrollWebView;
import com.zhuge.common.tools.base.BaseFragment;

/**
 * A web page inside a scrolling screen: the page given by its "url" argument, in a web view that
 * does not scroll by itself.
 */
public class NoScrollWebviewFragment extends BaseFragment {

    public NoScrollWebView mWebView;
    public RelativeLayout container_layout;
    public String url;

    public static NoScrollWebviewFragment newInstance(String url) {
        NoScrollWebviewFragment fragment = new NoScrollWebviewFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            url = getArguments().getString("url");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_noscroll_webview, container, false);
        ButterKnife.bind(this, view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        if (url != null) {
            mWebView.loadUrl(url);
        }
        return view;
    }
}
