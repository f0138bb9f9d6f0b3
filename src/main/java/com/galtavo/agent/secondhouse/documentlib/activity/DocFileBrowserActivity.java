/*
 * Previews a local file inside a FileBrowserView. Callers use start or startWithFileName, which
 * put the path and an optional display name into Intent extras. onCreate reads both, refreshes the
 * title, and registers a callback that returns the stored path to the view as a File. It then
 * calls load on the view, and onDestroy releases the view again.
 */
package com.galtavo.agent.secondhouse.documentlib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.zhuge.common.tools.base.BaseActivity;
import com.galtavo.agent.secondhouse.R;
import com.galtavo.agent.secondhouse.documentlib.view.FileBrowserView;

import java.io.File;

/**
 * 文档库文件浏览界面
 */
public class DocFileBrowserActivity extends BaseActivity {
    public FileBrowserView fileBrowserView;
    public String filePath;
    public String fileName;
    public static String TAG = "DocFileBrowserActivity";

    @Override
    public int getLayoutId() {
        return R.layout.activity_doc_file_browser;
    }

    @Override
    public String getTitleString() {
        // An empty or missing fileName gives the generic preview title. start always ends up here
        // because it passes an empty name.
        return TextUtils.isEmpty(fileName)? "预览":fileName;
    }


    public static void start(Context context, String path) {
        startWithFileName(context,path,"");
    }

    public static void startWithFileName(Context context, String path, String fileName) {
        Intent starter = new Intent(context, DocFileBrowserActivity.class);
        Bundle data = new Bundle();
        data.putSerializable("path", path);
        // Only a non-empty name is stored, so init reads null for a plain start and the title
        // falls back.
        if (!TextUtils.isEmpty(fileName)) {
            data.putSerializable("fileName", fileName);
        }
        starter.putExtras(data);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }

    public final void init() {
        Intent starter = getIntent();
        // The path is logged and stored only when it is non-empty; otherwise filePath stays unset.
        String path = (String) starter.getSerializableExtra("path");
        if (!TextUtils.isEmpty(path)) {
            Log.d(TAG,"文件path:::"+path);
            setPath(path);
        }

        fileName = (String) starter.getSerializableExtra("fileName");
        // The base class set the title before the name was read.
        titleText.setText(getTitleString());

        initView2();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView2 has assigned the view.
        if (fileBrowserView != null)
            fileBrowserView.release();

    }

    public final void initView2() {
        fileBrowserView = findViewById(R.id.file_browser_view);
        // 设置要浏览的文件路径
        fileBrowserView.setOnGetFilePathListener(new FileBrowserView.OnGetFilePathListener() {
            @Override
            public void onGetFilePath(FileBrowserView fileBrowser) {
                // The callback reads filePath when it is invoked, not when it is registered, and
                // hands that path to the view as its root File.
                fileBrowser.setRootDir(new File(getPath()));
            }
        });
        // 加载fileBrowser
        fileBrowserView.load();
    }


    public String getPath() {
        return filePath;
    }

    public void setPath(String filePath) {
        this.filePath = filePath;
    }


}
