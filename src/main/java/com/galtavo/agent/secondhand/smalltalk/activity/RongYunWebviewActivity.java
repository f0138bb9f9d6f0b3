/*
 * Shows the web page whose address arrives in the url extra inside a WebViewFragment. Without the
 * extra the activity closes silently; with an empty value it shows a toast first and then closes.
 */
package com.galtavo.agent.secondhand.smalltalk.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.ToastUtils;
import com.galtavo.agent.R;
import com.galtavo.agent.commonality.fragment.WebViewFragment;

/**
 * 加载传入url的webview页面
 */
public class RongYunWebviewActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_rongyun_webview;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getIntent().hasExtra("url")){
            String url=getIntent().getStringExtra("url");
            if(TextUtils.isEmpty(url)){
                ToastUtils.getInstance().showToast("链接地址不为空");
                finish();
            }else{
                // Each onCreate, including one after recreation, replaces the container with a new
                // fragment for the url.
                getSupportFragmentManager().beginTransaction().replace(R.id.container_layout, WebViewFragment.newInstance(url,false,"")).commit();
            }
        }else{
            finish();
        }
    }
}
