/*
 * Paged list adapter on BaseQuickAdapter: page holds an item offset that steps by 10. Load-more
 * adds 10 and calls requestData, and refresh resets it to 0. setData replaces the list on offset 0
 * and appends otherwise, then ends paging when fewer than 10 results arrive.
 */
package com.zhuge.common.tools.base;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * page is an item offset, not a page number: 0, then 10, 20 and so on.
     */
    public int page = 0;

    public BaseAdapter(int layoutResId, RecyclerView recyclerView) {
        super(layoutResId);
        setOnLoadMoreListener(new RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page += 10;
                requestData();

            }
        }, recyclerView);
    }

    public abstract void requestData();


    public void refresh() {
        page = 0;
        requestData();
    }

    public void setData(List<T> results) {
        if (page == 0) {
            if (results.size() == 0) {
                empty();
            }
            setNewData(results);
        } else {
            addData(results);
        }
        // For example, a load at offset 10 that returns 7 items appends them and stops further
        // load-more.
        if (results.size() < 10) {
            loadMoreEnd();
        } else {
            loadMoreComplete();
        }
    }

    public void empty() {

    }

    public int getPage() {
        return page;
    }

}
