/*
 * Binds selectable images to grid rows. Each row loads its path with Glide over a cycling color
 * placeholder and shows its checked state by scale and overlay visibility. A click asks
 * selectionProvider for a number and, unless it is -1, flips the item's checked flag, animates the
 * row and flashes the number. items and selectionProvider must both be assigned before use,
 * because getItemCount and clicks use them directly.
 */
package com.galtavo.agent.selector.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtavo.agent.R;

import media.SelectableItem;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

/**
 * 图片选择器的列表适配器
 */
public class SelectorAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    public List<SelectableItem> items;

    public SelectionNumberProvider selectionProvider;

    public final static int[] placeholderColors = new int[]{
            R.color.image_selector_red,
            R.color.image_selector_orange,
            R.color.image_selector_yellow
    };

    /** 获取占位图的颜色值
     *
     *
     * @param adapterPosition 在列表中的位置
     * @return 按位置循环返回的颜色资源
     */
    public final int getPlaceholderColor(int adapterPosition) {
        // Cycles through the colors by position. For example, position 4 gives 4 % 3 = 1, the
        // second color.
        return placeholderColors[adapterPosition % placeholderColors.length];
    }

    public interface SelectionNumberProvider {
        /**
         * 为被点击的 {@link SelectableItem} 提供需要展示的选择序号
         *
         * @param item 被点击的 item
         * @param position  被点击的 item 在全部 items 中的位置
         * @return 返回需要展示的序号，如果是 -1，则不切换该 item 的选中状态
         */
        int getSelectionNumber(SelectableItem item, int position);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_img, viewGroup, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // The lambda below captures this position, so a click acts on the item that held this
        // position at the last bind.
        int adapterPosition = holder.getAdapterPosition();
        SelectableItem item = getItem(adapterPosition);
        if (item == null) {
            return;
        }
        ImageView iv_img = holder.getView(R.id.iv_img);
        Glide.with(iv_img.getContext())
                .load(item.getPath())
                .apply(new RequestOptions().placeholder(getPlaceholderColor(adapterPosition)).centerCrop())
                .into(iv_img);
        // Scale and overlays are set on every bind because rows are recycled and would otherwise
        // keep the previous item's state.
        if (item.isChecked()) {
            shrinkScale(holder.getRootView());
        } else {
            resetScale(holder.getRootView());
        }
        holder.setVisible(R.id.iv_check, item.isChecked())
                .setVisible(R.id.v_shadown, item.isChecked())
                .setItemClickListener(v -> onItemClicked(adapterPosition, holder, v));

    }

    private void onItemClicked(int adapterPos, RecyclerViewHolder holder, View view) {
        SelectableItem item = getItem(adapterPos);
        if (item == null) {
            return;
        }
        // Returning -1 leaves both the item and its views untouched.
        int num = selectionProvider.getSelectionNumber(item, adapterPos);
        if (num == -1) {
            return;
        }
        // The flag is flipped only on the last line, so isChecked still holds the old state in
        // these checks.
        if (item.isChecked()) {
            resetScale(view);
        } else {
            shrinkScale(view);
            // When checking, the number is written into tv_num, which then plays a 500 ms fade
            // from opaque to transparent.
            Animation anim = new AlphaAnimation(1f, 0f);
            anim.setDuration(500);
            holder.setText2(R.id.tv_num, String.valueOf(num));
            holder.getView(R.id.tv_num).startAnimation(anim);
        }
        holder.setVisible(R.id.iv_check, !item.isChecked())
                .setVisible(R.id.v_shadown, !item.isChecked());
        item.setChecked(!item.isChecked());
    }

    /**
     * Only the upper bound is checked: any position at or past the end of items gives null.
     */
    public final SelectableItem getItem(int position) {
        if (position >= items.size()) {
            return null;
        } else {
            return items.get(position);
        }
    }


    public final void resetScale(View view) {
        ViewCompat.animate(view).setDuration(300).scaleX(1f).scaleY(1f).start();
    }

    /**
     * Shrinks the row to 90% over 300 ms to mark it checked.
     */
    public final void shrinkScale(View view) {
        ViewCompat.animate(view).setDuration(300).scaleX(0.9f).scaleY(0.9f).start();

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
