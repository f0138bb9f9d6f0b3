/*
 * Binds PublishedRoomFragment's text label, RecyclerView and empty-state image to views of its
 * layout. It also routes clicks on the remove label and on the add and record buttons to the
 * fragment's onClickHandler. The three clicked views are kept so unbind can detach their listeners
 * before dropping the references.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

/**
 * PublishedRoomFragment的ButterKnife绑定类
 * 用于将XML布局中的视图绑定到字段，并设置点击事件
 */
public class PublishedRoomFragment_ViewBinding implements Unbinder {
    // 目标Fragment实例
    public PublishedRoomFragment target;

    // 点击事件的View引用，用于在unbind时解除绑定
    public View removeInvalidateView;
    public View addHouseView;
    public View recordHouseView;

    /**
     * 构造方法，完成视图绑定和点击事件设置
     * @param target Fragment实例
     * @param source 根布局View
     */
    @UiThread
    public PublishedRoomFragment_ViewBinding(final PublishedRoomFragment target, View source) {
        this.target = target;

        View view;

        // 绑定"移除无效房源"文本视图并设置点击事件
        view = Utils.findRequiredView(source, R.id.txt_remove_invalidate_house,
            "field 'txtRemoveInvalidateHouse' and method 'onClickHandler'");
        // Casts the view already found above, so the same view serves as both the field and a
        // click source.
        target.txtRemoveInvalidateHouse = Utils.castView(
            view, R.id.txt_remove_invalidate_house,
            "field 'txtRemoveInvalidateHouse'", TextView.class);
        removeInvalidateView = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks. All three listeners
        // call the same onClickHandler, which has to tell them apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickHandler(clickedView);
            }
        });

        // 绑定RecyclerView
        target.recyclerView = Utils.findRequiredViewAsType(
            source, R.id.recycler_view,
            "field 'recyclerView'", RecyclerView.class);

        // 绑定"无发布"图标
        target.ivNoRelease = Utils.findRequiredViewAsType(
            source, R.id.iv_no_release,
            "field 'ivNoRelease'", ImageView.class);

        // 设置"添加房源"按钮点击事件
        addHouseView = view = Utils.findRequiredView(source, R.id.btn_addHouse, 
            "method 'onClickHandler'");
        // btn_addHouse and btn_recordHouse are bound for clicks only and get no field in the
        // fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickHandler(clickedView);
            }
        });

        // 设置btn_recordHouse按钮点击事件
        recordHouseView = view = Utils.findRequiredView(source, R.id.btn_recordHouse, 
            "method 'onClickHandler'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickHandler(clickedView);
            }
        });
    }

    /**
     * 解除绑定
     * 清理所有引用，防止内存泄漏
     */
    @Override
    @CallSuper
    public void unbind() {
        PublishedRoomFragment target = this.target;
        // A second unbind throws. target is set to null just below, which is what makes this check
        // work on the next call.
        if (target == null) throw 
            new IllegalStateException("Bindings already cleared.");
            
        this.target = null;

        // 清理所有字段引用
        target.txtRemoveInvalidateHouse = null;
        target.recyclerView = null;
        target.ivNoRelease = null;

        // 解除点击事件绑定
        removeInvalidateView.setOnClickListener(null);
        removeInvalidateView = null;
        // Each listener is removed before its view reference is dropped, so the views stop calling
        // into the fragment after unbind.
        addHouseView.setOnClickListener(null);
        addHouseView = null;
        recordHouseView.setOnClickListener(null);
        recordHouseView = null;
    }
}
