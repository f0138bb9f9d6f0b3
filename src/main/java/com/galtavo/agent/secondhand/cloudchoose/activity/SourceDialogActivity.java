/*
 * Shows a link and its source channel name, both taken from intent extras, in a dimmed window 80%
 * of the screen wide that closes on a touch outside it. Tapping the copy view hands the link to
 * FileUtils.copyFromClipboard and finishes the activity. The BindView fields are read only after
 * super.onCreate, so the code relies on them being bound by then.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity;

import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.FileUtils;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.galtavo.agent.R;

@Route(name = "来源dialog", path = "/app/source_dialog")
public class SourceDialogActivity extends BaseActivity {
    @BindView(R.id.et_link)
    public TextView et_link;
    /**
     * Null when the intent carries no "link" extra, and then the link view shows nothing.
     */
    public String link;
    @BindView(R.id.tvCopy)
    public TextView mTvCopy;
    @BindView(R.id.tv_source_name)
    public TextView tv_source_name;

    @Override
    public int getLayoutId() {
        return R.layout.activity_source_dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.link = getIntent().getStringExtra("link");
        // Show as a dialog taking 80% of the screen width
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // For example, a display 1080 px wide gives a window width of (int)(1080 * 0.8) = 864 px.
        lp.width = (int) (display.getWidth() * 0.8d);
        lp.gravity = 285212672;
        // Dims the activity underneath so the narrowed window looks like a dialog.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        setFinishOnTouchOutside(true);
        this.link = getIntent().getStringExtra("link");
        String sourceName = getIntent().getStringExtra("sourceName");
        this.tv_source_name.setText("来源渠道：" + LogicOlderUtil.isEmptyDefault(sourceName, ""));
        this.et_link.setText(this.link);
        this.mTvCopy.setOnClickListener(v -> {
            // The lambda reads this.link when the tap happens, so it copies the value that was
            // shown in et_link.
            FileUtils.copyFromClipboard(this.link, this);
            finish();
        });
    }
}
