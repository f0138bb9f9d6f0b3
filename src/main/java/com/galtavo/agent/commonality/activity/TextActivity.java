/*
 * Shows the content string from the launching intent in a scrollable TextView under a fixed title.
 * onCreate sets the text once, and onNewIntent sets it again from the field when the activity is
 * reused.
 */
package com.galtavo.agent.commonality.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.tools.base.BaseActivity;
import com.galtavo.agent.R;

@Route(path = "/app/text_activity")
public class TextActivity extends BaseActivity {

    @BindView(R.id.content)
    public TextView contentText;

    @Autowired(name = "content")
    public String content;

    @Override
    public int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    public String getTitleString() {
        return "高德地图";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentText.setText(content);
        // Lets a plain TextView scroll text that is taller than the view.
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        contentText.setText(content);
    }
}
