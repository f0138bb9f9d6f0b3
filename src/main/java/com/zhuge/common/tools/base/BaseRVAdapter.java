/*
 * Narrows BaseQuickAdapter to BaseViewHolder rows and forwards each convert call to setData, so
 * subclasses write their row binding in setData rather than overriding convert.
 */
package com.zhuge.common.tools.base;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * desc:    RV adapter
 */
public abstract class BaseRVAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    public BaseRVAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
        setData(helper, item);
    }

    public abstract void setData(BaseViewHolder helper, T t);
}
