/*
 * Shows an untitled, full-width dialog with one tappable label that reads "收藏" for type 1 or
 * "取消收藏" for type 2. Type and position come from the fragment arguments under "type" and
 * "position". A tap passes the position to the host through CollectionCallback and dismisses the
 * dialog. The host context is taken as the callback in onAttach and released in onDetach.
 */
package com.galtavo.agent.secondhouse.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.galtavo.agent.secondhouse.R;

public class CollectionDialogFragment extends DialogFragment {
    private static final String ARG_TYPE = "type";
    private static final String ARG_POSITION = "position";
    /**
     * Set only when the attaching context implements the callback; otherwise it stays null.
     */
    public CollectionCallback listener;
    /**
     * Stays 1 when there are no arguments or no "type" entry.
     */
    public int type = 1;//收藏：1，取消收藏：2
    public int position;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CollectionCallback) {
            listener =  (CollectionCallback)context;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉title
       setStyle(STYLE_NO_TITLE,0);

        if (getArguments() != null) {
            type = getArguments().getInt(ARG_TYPE,1);
            // -1 when no position was passed.
            position = getArguments().getInt(ARG_POSITION,-1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
// Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_collection_dialog, container, false);
        TextView tvCollection =  view.findViewById(R.id.collection);

        // Any type other than 1 or 2 keeps the label text from the layout.
        switch (type){
            case 1:
                tvCollection.setText("收藏");
                break;
            case 2:
                tvCollection.setText("取消收藏");
                break;
        }
        //设置宽高
        Window window = getDialog().getWindow();
        // Zero decor padding together with MATCH_PARENT width lets the dialog span the whole
        // screen width; height follows the content.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        tvCollection.setOnClickListener(v -> onConfirmClick(v));
        return view;
    }

    /**
     * Reports the stored position before dismissing, so the host gets it while the dialog is still
     * attached.
     */
    private void onConfirmClick(View view) {
            listener.onPositionSelected(position);
            CollectionDialogFragment.this.dismiss();
     }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the host so the fragment no longer holds it after detaching.
        listener = null;
    }

    /**
     * Implemented by the host activity to receive the position of the confirmed item.
     */
    public interface CollectionCallback {
        void onPositionSelected(int position);
    }
}
