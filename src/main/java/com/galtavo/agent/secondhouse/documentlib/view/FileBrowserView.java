package com.galtavo.agent.secondhouse.documentlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Shows a downloaded document of the library: load() asks the listener for the file
 * (setRootDir), then shows its text; a file that is not text shows its name and size, a missing
 * one "文件不存在".
 */
public class FileBrowserView extends FrameLayout {

    /** Text files shown in full up to this many bytes. */
    private static final int MAX_TEXT = 512 * 1024;

    public interface OnGetFilePathListener {
        void onGetFilePath(FileBrowserView fileBrowser);
    }

    public final TextView contentView;
    public OnGetFilePathListener onGetFilePathListener;
    public File rootDir;

    public FileBrowserView(Context context) {
        this(context, null);
    }

    public FileBrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView scrollView = new ScrollView(context);
        contentView = new TextView(context);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        contentView.setPadding(padding, padding, padding, padding);
        scrollView.addView(contentView);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnGetFilePathListener(OnGetFilePathListener listener) {
        this.onGetFilePathListener = listener;
    }

    public void setRootDir(File rootDir) {
        this.rootDir = rootDir;
    }

    public void load() {
        if (onGetFilePathListener != null) {
            onGetFilePathListener.onGetFilePath(this);
        }
        if (rootDir == null || !rootDir.isFile()) {
            contentView.setText("文件不存在");
            return;
        }
        String name = rootDir.getName().toLowerCase();
        if ((name.endsWith(".txt") || name.endsWith(".csv") || name.endsWith(".json") || name.endsWith(".xml"))
                && rootDir.length() <= MAX_TEXT) {
            byte[] bytes = new byte[(int) rootDir.length()];
            try (FileInputStream in = new FileInputStream(rootDir)) {
                int read = 0;
                while (read < bytes.length) {
                    int n = in.read(bytes, read, bytes.length - read);
                    if (n < 0) break;
                    read += n;
                }
                contentView.setText(new String(bytes, 0, read, StandardCharsets.UTF_8));
                return;
            } catch (IOException e) {
                contentView.setText("文件读取失败");
                return;
            }
        }
        contentView.setText(rootDir.getName() + "\n" + rootDir.length() + " B");
    }

    /** Drops the shown file. */
    public void release() {
        rootDir = null;
        contentView.setText(null);
    }
}
