/*
 * Shows a debug screen that lists diagnostic lines in a RecyclerView, one LogItem per line: user
 * info, user status, channel, API and H5 hosts, a fixed debug flag, the current token and two
 * device ids. The list is built once in onAfterInitView in that order and handed to the adapter,
 * so the position a long press reports indexes logItems for copying to the clipboard. A toggle
 * sets the LogUtils type to 1 when checked and 0 when not, and starts checked when the type is
 * already 1.
 */
package com.galtavo.agent.commonality.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhuge.common.app.App;
import com.zhuge.common.network.ConfigManager;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.ChannelUtil;
import com.zhuge.common.tools.utils.LogUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.common.usersystem.model.UserStatus;
import com.galtavo.agent.R;

import push.DeviceIdHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: logcat 页面
 */
@Route(path = "/app/logcat")
public class LogcatActivity extends BaseActivity {

    @BindView(R.id.log_toggle_button)
    public ToggleButton logToggleButton;
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    /**
     * Passed to the adapter and read by position when copying, so its order must match what the
     * adapter shows.
     */
    public List<LogItem> logItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_logcat;
    }

    @Override
    public String getTitleString() {
        return "调试页面";
    }

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
        String channel = ChannelUtil.getChannel(this);
        UserInfoDataBean currentUserInfo = UserSystemTool.getCurrentUserInfo();
        // Both the user info and its broker info must be non-null; otherwise a placeholder line is
        // added, so the first line is always about the user.
        if (currentUserInfo != null && currentUserInfo.getBroker_info() != null) {
            LogItem logItem = new LogItem();
            logItem.text = "用户信息:" + currentUserInfo.getBroker_info();
            logItems.add(logItem);
        } else {
            LogItem logItem = new LogItem();
            logItem.text = "用户信息为空";
            logItems.add(logItem);
        }
        UserStatus userStatus = UserSystemTool.getUserStatus();

        // A null status still adds a line, so the list always holds the same eight entries in the
        // same order.
        if (userStatus == null) {
            LogItem logItem = new LogItem();
            logItem.text = "用户状态信息为空:";
            logItems.add(logItem);
        } else {
            LogItem logItem = new LogItem();
            logItem.text = "用户状态信息:" + userStatus;
            logItems.add(logItem);
        }

        LogItem channelItem = new LogItem();
        channelItem.text = "渠道:" + channel;
        logItems.add(channelItem);

        LogItem logItem = new LogItem();
        // Both hosts share one item, split by a newline, so a long press copies them together.
        logItem.text = "host:" + ConfigManager.getInstance().getHost() + "\n" + ConfigManager.getInstance().getH5Host();
        logItems.add(logItem);

        LogItem debugItem = new LogItem();
        // A fixed string; no setting is read for it.
        debugItem.text = "调试:false";
        logItems.add(debugItem);

        LogItem tokenItem = new LogItem();
        tokenItem.text = "token:" + UserSystemTool.getInstance().getCurrentUserToken();
        logItems.add(tokenItem);

        LogItem shumengItem = new LogItem();
        shumengItem.text = "数盟::" + App.getApp().getShumDeviceId();
        logItems.add(shumengItem);

        LogItem pushItem = new LogItem();
        pushItem.text = "Alibaba阿里推送:" + DeviceIdHelper.getInstance().getDeviceId();
        logItems.add(pushItem);

        LogAdapter logAdapter = new LogAdapter(logItems);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(logAdapter);

        // The box is checked before the listener is attached, so setting the initial state does
        // not call setType again.
        if (1 == LogUtils.getType()) {
            logToggleButton.setChecked(true);
        }
        logToggleButton.setOnCheckedChangeListener((buttonView, isChecked) -> onLogToggleChanged(buttonView, isChecked));
        logAdapter.setOnItemLongClickListener((adapter, view, position) -> copyItemText(adapter, view, position));
    }

    /**
     * Any type other than 1 leaves the box unchecked the next time the screen opens.
     */
    public static void onLogToggleChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            LogUtils.setType(1);
        } else {
            LogUtils.setType(0);
        }
    }

    /**
     * The position indexes logItems because the adapter was built from that list. The clip label
     * is null, so only the plain text matters. Returning true marks the long press as handled.
     */
    private boolean copyItemText(BaseQuickAdapter adapter, View view, int position) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        String text = logItems.get(position).text;
        ClipData clipData = ClipData.newPlainText(null, text);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(LogcatActivity.this, "复制成功。", Toast.LENGTH_LONG).show();
        return true;
    }

    public static class LogItem {
        public String text;
    }

    /**
     * Renders each LogItem's text into the content view of the item_logcat layout.
     */
    public static class LogAdapter extends BaseQuickAdapter<LogItem, BaseViewHolder> {

        public LogAdapter(List<LogItem> dataList) {
            super(R.layout.item_logcat, dataList);
        }

        @Override
        public void convert(BaseViewHolder helper, LogItem item) {
            helper.setText(R.id.content, item.text);
        }
    }
}
