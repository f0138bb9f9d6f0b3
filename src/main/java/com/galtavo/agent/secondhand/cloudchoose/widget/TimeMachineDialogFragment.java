/*
 * Shows a dialog that lists chart marker entries under a date heading. The static show packs the
 * list and the date into the fragment's arguments. onCreateView reads them back, binds the views
 * and fills a vertical RecyclerView through TimeMachineAdapter. onResume then sizes the window to
 * 80% of the screen width and lets an outside touch close it. The cancel icon dismisses the
 * dialog.
 */
package com.galtavo.agent.secondhand.cloudchoose.widget;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhuge.common.tools.utils.DevicesUtil;
import com.zhuge.common.ui.widegt.DividerItemDecoration;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.adapter.TimeMachineAdapter;
import com.galtavo.agent.secondhand.cloudchoose.bean.MarkerViewEntity;

import java.util.ArrayList;

public class TimeMachineDialogFragment extends DialogFragment {
    @BindView(R.id.rv)
    public RecyclerView mRv;
    @BindView(R.id.tv_date)
    public TextView mTvDate;

    /**
     * Filled from the arguments in onCreateView before setupRecyclerView runs, because the adapter
     * is built from it.
     */
    public ArrayList<MarkerViewEntity> dataList;

    /**
     * The data travels in the arguments Bundle rather than in fields, so a fragment the system
     * recreates still gets it back.
     */
    public static void show(FragmentManager fragmentManager, ArrayList<MarkerViewEntity> dataList,String date) {
        TimeMachineDialogFragment fragment = new TimeMachineDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataList", dataList);
        bundle.putString("date", date);
        fragment.setArguments(bundle);
        fragment.show(fragmentManager, "TimeMachineDialogFragment");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the default dialog frame, and MyDialogStyle supplies the theme.
        setStyle(STYLE_NO_FRAME, R.style.MyDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_time_machine, container, false);
        // Binding must happen before mTvDate and mRv are used below.
        ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        dataList = (ArrayList<MarkerViewEntity>) arguments.getSerializable("dataList");
        String date = arguments.getString("date");
        mTvDate.setText(date);
        setupRecyclerView();
        return view;
    }

    public final void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRv.setLayoutManager(manager);
        TimeMachineAdapter adapter = new TimeMachineAdapter(dataList, getActivity());
        mRv.setAdapter(adapter);
        // The divider is a 0.5dp line in color_EEEEEE, converted to pixels for the current screen
        // density.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, getResources().getColor(R.color.color_EEEEEE), DevicesUtil.dip2px(getActivity(), 0.5f));
        mRv.addItemDecoration(itemDecoration);
    }

    @OnClick({R.id.iv_cancel})
    public void onClick(View view) {
        // The annotation routes only iv_cancel here, so this click always closes the dialog.
        switch (view.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, and then no sizing is
        // done.
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // For example, a screen 1080 pixels wide gives a dialog 864 pixels wide, and its
            // height follows the content.
            int width = (int) (dm.widthPixels * 0.8);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCanceledOnTouchOutside(true);
        }
    }

}
