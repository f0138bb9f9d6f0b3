/*
 * Shows a frameless dialog with a source name and a link the user can copy. showWithLink packs
 * both strings into arguments and shows the dialog under a fixed tag; onCreateView reads them
 * back, fills the two text views and stores the link for the copy button. onResume sizes the
 * dialog window to 80 percent of the screen width and lets a tap outside close it.
 */
package com.galtavo.agent.commonality.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.tools.utils.FileUtils;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.galtavo.agent.R;

/**
 * 来源信息弹窗
 */
public class SourceDialogFragment extends DialogFragment {
    @BindView(R.id.et_link)
    public TextView mEtLink;
    @BindView(R.id.tvCopy)
    public TextView mTvCopy;
    @BindView(R.id.tv_source_name)
    public TextView mTvSourceName;
    /**
     * Set from the arguments in onCreateView and read by copyLink; stays null when there are no
     * arguments.
     */
    public String link;

    public static void showWithLink(FragmentManager fragmentManager, String link, String sourceName) {
        SourceDialogFragment fragment = new SourceDialogFragment();
        Bundle args = new Bundle();
        args.putString("link", link);
        args.putString("sourceName", sourceName);
        fragment.setArguments(args);
        fragment.show(fragmentManager, "SourceDialogFragment");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, with no frame and the app's dialog theme.
        setStyle(STYLE_NO_FRAME, R.style.MyDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_source_dialog, container, false);
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            link = bundle.getString("link");
            String sourceName = bundle.getString("sourceName");
            mTvSourceName.setText("来源渠道：" + LogicOlderUtil.isEmptyDefault(sourceName, ""));
            mEtLink.setText(link);
        }
        mTvCopy.setOnClickListener(v -> copyLink(v));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (null != dialog) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Reapplied on each resume: a 1080-pixel-wide screen gives 864 pixels, and the height
            // wraps the content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    private void copyLink(View view) {
        // Passes the stored link and the context to FileUtils.copyFromClipboard.
        FileUtils.copyFromClipboard(link, getContext());
    }
}
