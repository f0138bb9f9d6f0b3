/*
 * Shows a full-screen popup with a title and a tappable list of strings as soon as the object is
 * constructed, and reports the user's choice through OkOnClickListener. The constructor stores the
 * context, anchor view, listener, data and default value, then newPopupWindow inflates the frame,
 * wires the click handlers, fills the list through initView and shows the window at the bottom of
 * parentView. Tapping a row reports that row's position through setListOkClickListener and closes
 * the popup. The OK button reports mIndex through setOkClickListener. Cancel and the outer area
 * only close it.
 */
package com.galtavo.agent.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zhuge.common.ui.wheelview.WheelView;
import com.galtavo.agent.R;

import adapter.StringListAdapter;

import java.util.ArrayList;
import java.util.List;

public class PopWindowStringListSelector implements View.OnClickListener, WheelView.OnItemSelectedListener {

    private PopupWindow mWindow;
    private TextView mTitle;
    /**
     * Row chosen from mDefaultData in initView and passed to setOkClickListener; row taps update
     * only the adapter highlight, not this field.
     */
    private int mIndex = 0;
    private Context mContext;
    private View parentView;
    private FrameLayout selectionContainer;
    private List<String> mDataList;
    private OkOnClickListener mOkOnClickListener;
    private String mDefaultData;
    private int mType;

    /**
     * Both constructors run newPopupWindow, which finds mTitle, so after construction this always
     * reaches the title view.
     */
    public void setTitle(String title) {
        if (mWindow != null && mTitle != null) {
            mTitle.setText(title);
        }

    }

    private int getIndex(int i, String offsetText) {
        int value = Integer.valueOf(offsetText).intValue();
        if (value >= 0) {
            return 0 - Integer.valueOf(offsetText).intValue() + i;
        }
        value = 0 - Integer.valueOf(offsetText).intValue() + i;
        return i == 0 ? value - 1 : value;
    }

    private void initView(FrameLayout container) {
        // Passing container as the root attaches the inflated layout to it and returns container
        // itself, so the lookup below searches inside it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.popwin_list, container);

        ListView listView = view.findViewById(R.id.popwin_listView);
        StringListAdapter adapter = new StringListAdapter(mContext, mDataList);
        listView.setVerticalScrollBarEnabled(false);
        listView.setAdapter(adapter);
        // 设置选择
        if (!TextUtils.isEmpty(mDefaultData)) {
            for (int i = 0; i < mDataList.size(); i++) {
                if (mDefaultData.equals(mDataList.get(i))) {
                    mIndex = i;
                    break;
                }
            }
        }
        adapter.setSelectedIndex(mIndex);

        // A tap highlights the row, hands its adapter position to the listener, then closes the
        // popup, so no separate OK press is needed for list picks.
        listView.setOnItemClickListener((parent, itemView, position, id) -> {
            adapter.setSelectedIndex(position);
            if (mOkOnClickListener != null) {
                mOkOnClickListener.setListOkClickListener(position);
            }
            popDismiss();

        });
    }

    public PopWindowStringListSelector(Context context, View parentView) {
        // Builds a popup with no listener, an empty list and no default, so it shows an empty list
        // and reports nothing.
        this(context, parentView, null, new ArrayList<>(), null);
    }

    /**
     * The popup is shown before this returns, so parentView must already be attached to a window
     * for showAtLocation to find a window token.
     */
    public PopWindowStringListSelector(Context context, View parentView, OkOnClickListener listener, List<String> dataList, String defaultData) {
        mContext = context;
        this.parentView = parentView;
        this.mOkOnClickListener = listener;
        mDataList = dataList;
        this.mDefaultData = defaultData;
        newPopupWindow();
    }


    /**
     * setOkClickListener receives the preselected index from the OK button; setListOkClickListener
     * receives the tapped row position.
     */
    public interface OkOnClickListener {
        void setOkClickListener(int index);

        void setListOkClickListener(int index);
    }

    private void newPopupWindow() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.input_hoising_resources_popwin_view, null);
        // Clicks on popwin_lls reach onClick but match no branch, so they are absorbed without
        // closing the window.
        view.findViewById(R.id.popwin_ll).setOnClickListener(this);
        view.findViewById(R.id.popwin_lls).setOnClickListener(this);
        view.findViewById(R.id.popwin_ok).setOnClickListener(this);
        view.findViewById(R.id.popwin_cancel).setOnClickListener(this);
        mTitle = view.findViewById(R.id.popwin_title);
        selectionContainer = view.findViewById(R.id.popwin_add_view_ll);


        // The window is focusable and fills the parent, so the inflated frame, not the activity
        // below, receives touches while it is open.
        mWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mWindow.setOutsideTouchable(true);
        mWindow.setTouchable(true);
        // The list is filled before showAtLocation, so the first frame already shows the rows and
        // the highlight.
        initView(selectionContainer);
        mWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    private void popDismiss() {
        // Checking isShowing keeps a second close request, such as a row tap that arrives after
        // the window has closed, from dismissing twice.
        if (this.mWindow != null && mWindow.isShowing()) {
            this.mWindow.dismiss();

        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.popwin_cancel || id == R.id.popwin_ll) {
            popDismiss();
        } else if (id == R.id.popwin_ok) {
            if (mOkOnClickListener != null) {
                mOkOnClickListener.setOkClickListener(mIndex);
            }
            popDismiss();
        }
    }

    @Override
    public void onItemSelected(int index, String item, int offset) {
    }
}
