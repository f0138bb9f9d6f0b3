/*
 * Shows share targets in a four-column grid inside a dialog pinned to the bottom of the screen. On
 * first show, onCreate inflates dialog_bottom_share and binds rvShare through ButterKnife.
 * initView then creates the adapter and adds four default items. Finally the window is resized to
 * full width and 227dp high, with a transparent background. Extra items from setShareItemList are
 * appended after the defaults, so that method needs onCreate to have run first.
 */
package com.galtavo.agent.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.share.bean.ShareItem;
import com.zhuge.common.tools.utils.DevicesUtil;
import com.galtavo.agent.R;

import java.util.ArrayList;
import java.util.List;

public class BottomShareDialog extends Dialog {

    /**
     * Created in initView during onCreate; it is null until the dialog has been shown.
     */
    private ShareAdapter shareAdapter;
    private List<ShareItem> shareItemList;
    /**
     * Assigned by ButterKnife.bind in onCreate; initView depends on it being set.
     */
    @BindView(R.id.rv_share)
    public RecyclerView rvShare;


    public BottomShareDialog(Context context) {
        super(context);
    }

    private void initView() {
        shareAdapter = new ShareAdapter(getContext());
        // A span count of 4 puts four items per row, so the four default items fill exactly one
        // row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        rvShare.setLayoutManager(gridLayoutManager);
        rvShare.setAdapter(shareAdapter);
        shareItemList = new ArrayList<>();
        shareItemList.add(new ShareItem(R.drawable.icon_wechat_friend, "微信好友", 12));
        shareItemList.add(new ShareItem(R.drawable.icon_wechat_circle, "朋友圈", 13));
        shareItemList.add(new ShareItem(R.drawable.icon_wechat_circle, "朋友圈", 12));
        shareItemList.add(new ShareItem(R.drawable.icon_wechat_circle, "朋友圈", 12));
        // The adapter appends these to its own list, so the four defaults always come before any
        // later items.
        shareAdapter.addShareItems(shareItemList);

        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_share, null);
        setContentView(view);
        // Must run after setContentView and before initView, because initView uses rvShare right
        // away.
        ButterKnife.bind(this, view);
        initView();

        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        // 227dp is converted to pixels; for example, at density 2.0 this gives about 454 px.
        layoutParams.height = DevicesUtil.dip2px(getContext(), 227);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The transparent window background lets the layout's own background and shape show
        // instead of the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(layoutParams);//用于修改这些属性
    }

    public BottomShareDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onStart() {

        super.onStart();
    }

    /**
     * Appends to the existing items instead of replacing them. Called before the first show,
     * shareAdapter is still null and this throws a NullPointerException.
     */
    public void setShareItemList(List<ShareItem> shareItemList) {

        shareAdapter.addShareItems(shareItemList);
    }

    @Override
    public void show() {
        super.show();
    }

    public static class ShareAdapter extends RecyclerView.Adapter<ShareHolder> {

        private Context context;
        private List<ShareItem> shareItemList;

        public ShareAdapter(Context context) {
            this.context = context;
            shareItemList = new ArrayList<>();
        }

        /**
         * Appends and then redraws everything; passing the same list twice shows each item twice.
         */
        public void addShareItems(List<ShareItem> shareItems) {
            shareItemList.addAll(shareItems);
            notifyDataSetChanged();
        }

        /**
         * 对已经绑定的View进行数据绑定
         */
        @Override
        public void onBindViewHolder(@NonNull ShareHolder holder, int position) {
            // position is always below shareItemList.size(), because getItemCount reports that
            // size.
            holder.ivImg.setImageResource(shareItemList.get(position).getImg());
            holder.tvText.setText(shareItemList.get(position).getText());
        }

        /**
         * 生成View实例
         */
        @NonNull
        @Override
        public ShareHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with a null parent means the layout_ attributes on the item layout's root
            // are not applied.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_bottom_share_dialog, null);
            return new ShareHolder(inflate);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ShareHolder holder) {
            super.onViewAttachedToWindow(holder);
        }

        @Override
        public int getItemCount() {
            return shareItemList.size();
        }
    }

    public static class ShareHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_parent)
        public LinearLayout layoutParent;
        @BindView(R.id.iv_img)
        public ImageView ivImg;
        @BindView(R.id.tv_text)
        public TextView tvText;

        public ShareHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
