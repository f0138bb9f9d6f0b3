/*
 * A panel of saved phrases loaded from the DAO at construction and shown in a RecyclerView through
 * CommonLanguageAdapter. Item clicks go to a CommonLanguageListener. Event type 1 means edit, type
 * 2 means delete, and any other type sends the phrase, but only outside edit mode. The settings
 * icon enters edit mode and the add button, relabelled "完成", leaves it. Every mutator changes
 * commonLanguages, calls notifyDataSetChanged and then refreshes the empty view. Only edit writes
 * back to the DAO in this code.
 */
package com.galtavo.agent.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhuge.common.app.App;
import com.zhuge.common.bean.CommonLanguage;
import com.zhuge.common.event.RecyclerViewClickEvent;
import com.zhuge.common.tools.utils.DevicesUtil;
import com.zhuge.common.ui.widegt.DividerItemDecoration;
import com.zhuge.common.ui.widegt.OnRecyclerViewItemClickListener;
import com.galtavo.agent.R;
import com.galtavo.agent.commonality.adapter.CommonLanguageAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommonLanguageView extends RelativeLayout implements View.OnClickListener {

    /**
     * The list handed to the adapter. Mutators change it and then call notifyDataSetChanged.
     */
    public List<CommonLanguage> commonLanguages = new ArrayList<>();

    private View emptyView,line;

    private TextView addCommonLanguage;

    private CommonLanguageAdapter commonLanguageAdapter;


    private CommonLanguageListener commonLanguageListener;

    private ImageView setCommonLanguage;

    public CommonLanguageView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_language_layout, this);
        RecyclerView recyclerView = view.findViewById(R.id.common_recycle_view);
        emptyView = view.findViewById(R.id.empty_layout);
        line = view.findViewById(R.id.line);
        addCommonLanguage = view.findViewById(R.id.add_common_language);
        setCommonLanguage = view.findViewById(R.id.iv_set_common_language);

        // Loads every stored row synchronously on the constructing thread; a null or empty result
        // leaves the list empty.
        List<CommonLanguage> commonLanguageList = App.getApp().getDaoSession().getCommonLanguageDao().queryBuilder().build().list();
        if (commonLanguageList != null && !commonLanguageList.isEmpty()) {
            commonLanguages.addAll(commonLanguageList);
        }

        commonLanguageAdapter = new CommonLanguageAdapter(context, commonLanguages);
        commonLanguageAdapter.setLoadMoreEnable(false);
        recyclerView.setAdapter(commonLanguageAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL, getResources().getColor(R.color.color_FFE1E1E1), DevicesUtil.dip2px(context, 1)));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        addCommonLanguage.setOnClickListener(this);
        setCommonLanguage.setOnClickListener(this);
        // Clicks on the root also reach onClick, which ignores ids other than the two it checks.
        view.setOnClickListener(this);

        commonLanguageAdapter.setOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemCLick(RecyclerViewClickEvent recyclerViewClickEvent) {

                int position = recyclerViewClickEvent.getPosition();
                // Guards against stale positions, for example after a delete and before the
                // adapter rebinds.
                if (position < 0 || position >= commonLanguages.size()) {
                    return;
                }
                CommonLanguage commonLanguage = commonLanguages.get(position);
                // Without a listener every item click is dropped.
                if (commonLanguageListener == null) {
                    return;
                }
                switch (recyclerViewClickEvent.getType()) {
                    case 1:
                        commonLanguageListener.onEditClick(position, commonLanguage);
                        break;
                    case 2:
                        commonLanguageListener.onDeleteClick(position, commonLanguage);
                        break;
                    default:
                        // Tapping a row sends its text only outside edit mode; in edit mode only
                        // the edit and delete events act.
                        if (!commonLanguageAdapter.isEditMode()) {
                            commonLanguageListener.onSendMessage(commonLanguage.getCommonLanguage());
                        }
                        break;
                }
            }

            @Override
            public void onItemLongCLick(RecyclerViewClickEvent recyclerViewClickEvent) {

            }
        });
        //更新emptyView
        updateEmptyView();
    }

    /**
     * An empty list also forces edit mode off and restores "+新增", the line and the settings icon,
     * so edit mode cannot persist with nothing to edit. The non-empty branch only hides the empty
     * view and leaves the edit UI as it is.
     */
    private void updateEmptyView() {
        if (commonLanguages.isEmpty()) {
            line.setVisibility(VISIBLE);
            setCommonLanguage.setVisibility(VISIBLE);
            emptyView.setVisibility(VISIBLE);
            commonLanguageAdapter.setEditMode(false);
            addCommonLanguage.setText("+新增");
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    public void add(CommonLanguage commonLanguage) {
        // Null entries or empty text are ignored; the ten-item limit in onClick does not apply
        // here.
        if (commonLanguage == null || TextUtils.isEmpty(commonLanguage.getCommonLanguage())) {
            return;
        }
        commonLanguages.add(commonLanguage);
        commonLanguageAdapter.notifyDataSetChanged();
        updateEmptyView();
    }

    public void addAll(List<CommonLanguage> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        commonLanguages.addAll(list);
        commonLanguageAdapter.notifyDataSetChanged();
        updateEmptyView();
    }

    /**
     * Removes the entry from the in-memory list; this method does not touch the DAO.
     */
    public void delete(int position) {
        if (position < 0 || position >= commonLanguages.size()) {
            return;
        }
        commonLanguages.remove(position);
        commonLanguageAdapter.notifyDataSetChanged();
        updateEmptyView();
    }

    /**
     * Empty content is rejected before the position is checked.
     */
    public void edit(int position, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (position < 0 || position >= commonLanguages.size()) {
            return;
        }
        CommonLanguage commonLanguage = commonLanguages.get(position);
        commonLanguage.setCommonLanguage(content);
        // Writes the changed entity back, inserting it if no row with its key exists.
        App.getApp().getDaoSession().getCommonLanguageDao().insertOrReplaceInTx(commonLanguage);
        commonLanguageAdapter.notifyDataSetChanged();
        updateEmptyView();
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.add_common_language) {
            // In edit mode this button acts as "完成": it leaves edit mode and returns before the
            // count check.
            if (commonLanguageAdapter.isEditMode()) {
                commonLanguageAdapter.setEditMode(false);
                addCommonLanguage.setText("+新增");
                line.setVisibility(View.VISIBLE);
                setCommonLanguage.setVisibility(View.VISIBLE);
                return;
            }
            // For example, with 10 entries a toast is shown and onAddClick is not called; with 9
            // the listener is asked to add one.
            if (commonLanguages.size() >= 10) {
                App.getApp().getToastUtils().showToast("最多只能添加10条");
                return;
            }
            if (commonLanguageListener != null) {
                commonLanguageListener.onAddClick();
            }
        } else if (i == R.id.iv_set_common_language) {
            // Entering edit mode relabels the add button and hides the line and the settings icon
            // until the button is pressed again.
            addCommonLanguage.setText("完成");
            line.setVisibility(View.GONE);
            setCommonLanguage.setVisibility(View.GONE);
            commonLanguageAdapter.setEditMode(true);
        }
    }

    public void setCommonLanguageListener(CommonLanguageListener commonLanguageListener) {
        this.commonLanguageListener = commonLanguageListener;
    }

    public interface CommonLanguageListener {
        void onSendMessage(String content);

        void onEditClick(int position, CommonLanguage commonLanguage);

        void onDeleteClick(int position, CommonLanguage commonLanguage);

        void onAddClick();
    }

}
