/*
 * Shows the images of an upload list, optionally followed by one extra "add" slot, and overlays
 * each image with a failed or in-progress state taken from its status code. Taps on an image or on
 * the add slot are passed to ItemActionListener with action 1, and taps on delete with action 2;
 * after a delete the item is also removed from the list. The list is shared with the caller by
 * reference, and the ItemTouchHelperAdapter callbacks change it in place when items are dragged.
 * Dragging enlarges a row, a drop swaps two images, and onItemUp rebinds everything 300 ms later.
 */
package com.galtavo.agent.commonality.adapter;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zhuge.common.model.ImageUpLoadInfo;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.ui.widegt.ItemTouchHelperAdapter;
import com.galtavo.agent.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class ShopVerifyRvAdapter extends RecyclerView.Adapter<ShopVerifyRvAdapter.ShopVerifyViewHolder> implements ItemTouchHelperAdapter {
    /**
     * addButtonEnabled adds the trailing add slot and shows the delete buttons; firstItemMarked
     * shows the title view on the row at position 0 only.
     */
    public boolean addButtonEnabled, firstItemMarked;
    /**
     * Holds the caller's list itself, so swaps and removals made here are visible through
     * getImages and to whoever passed the list in.
     */
    public ArrayList<ImageUpLoadInfo> images;
    public ItemActionListener listener;

    public ShopVerifyRvAdapter(ArrayList<ImageUpLoadInfo> images) {
        // With only a list, both the add slot and the first-item title are on.
        this(images, true);
    }

    public ShopVerifyRvAdapter(ArrayList<ImageUpLoadInfo> images, boolean addButtonEnabled) {
        this(images, addButtonEnabled, true);
    }

    public ShopVerifyRvAdapter(ArrayList<ImageUpLoadInfo> images, boolean addButtonEnabled, boolean marked) {
        this.images = images;
        this.addButtonEnabled = addButtonEnabled;
        this.firstItemMarked = marked;
    }

    public ArrayList<ImageUpLoadInfo> getImages() {
        return images;
    }


    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the add button when enabled
        if (addButtonEnabled) {
            // The add slot always sits after the last image, e.g. 3 images give a count of 4 with
            // the add slot at position 3, and a null list still gives the single add slot.
            return images == null ? 1 : images.size() + 1;
        } else {
            return images == null ? 0 : images.size();
        }
    }


    @Override
    public void onBindViewHolder(ShopVerifyViewHolder holder, int position) {
        // Holders are recycled, so every overlay and image is reset first; otherwise a row could
        // keep the delete button, title or status overlay of the image it showed before.
        ShopVerifyViewHolder.getTitleView(holder).setVisibility(View.GONE);
        ShopVerifyViewHolder.getDeleteView(holder).setVisibility(View.GONE);
        ShopVerifyViewHolder.getImageView(holder).setBackgroundResource(0);
        ShopVerifyViewHolder.getImageView(holder).setImageResource(0);
        ShopVerifyViewHolder.getProgressView(holder).setVisibility(View.GONE);
        ShopVerifyViewHolder.getLoseView(holder).setVisibility(View.GONE);
        // This branch draws the add slot. With the add slot disabled, a null or empty list gives a
        // count of 0, so it is reached only through the trailing position or an empty list with
        // the slot enabled.
        if (images == null || images.isEmpty() || (addButtonEnabled && position == images.size())) {
            ShopVerifyViewHolder.getDeleteView(holder).setVisibility(View.GONE);
            ShopVerifyViewHolder.getAddView(holder).setImageResource(R.mipmap.upload_img);
            ShopVerifyViewHolder.getAddView(holder).setVisibility(View.VISIBLE);
            ShopVerifyViewHolder.getImageView(holder).setVisibility(View.GONE);
            // Here position equals images.size(), or is 0 on an empty list, so the listener
            // receives a null ImageUpLoadInfo for the add slot.
            ShopVerifyViewHolder.getAddView(holder).setOnClickListener(view -> onAddImageClick(position, view));
        } else {
            ShopVerifyViewHolder.getAddView(holder).setVisibility(View.GONE);
            ShopVerifyViewHolder.getImageView(holder).setVisibility(View.VISIBLE);
            if (firstItemMarked && position == 0) {
                ShopVerifyViewHolder.getTitleView(holder).setVisibility(View.VISIBLE);
            } else {
                ShopVerifyViewHolder.getTitleView(holder).setVisibility(View.GONE);
            }
            // Delete buttons follow addButtonEnabled, so a list without the add slot is shown
            // read-only.
            if (addButtonEnabled) {
                ShopVerifyViewHolder.getDeleteView(holder).setVisibility(View.VISIBLE);
            } else {
                ShopVerifyViewHolder.getDeleteView(holder).setVisibility(View.GONE);
            }

            ShopVerifyViewHolder.getImageView(holder).setImageResource(0);
            // Status 0 shows the failure layout, 2 shows the progress layout, and 1 or any other
            // value hides both.
            int uploadStatus= images.get(position).getStatus();
            switch (uploadStatus){
                case 0:
                    ShopVerifyViewHolder.getLoseView(holder).setVisibility(View.VISIBLE);
                    ShopVerifyViewHolder.getProgressView(holder).setVisibility(View.GONE);
                    break;
                case 1:
                    ShopVerifyViewHolder.getLoseView(holder).setVisibility(View.GONE);
                    ShopVerifyViewHolder.getProgressView(holder).setVisibility(View.GONE);
                    break;
                case 2:
                    ShopVerifyViewHolder.getLoseView(holder).setVisibility(View.GONE);
                    ShopVerifyViewHolder.getProgressView(holder).setVisibility(View.VISIBLE);
                    break;
                default:
                    ShopVerifyViewHolder.getLoseView(holder).setVisibility(View.GONE);
                    ShopVerifyViewHolder.getProgressView(holder).setVisibility(View.GONE);
                    break;
            }
            if(images.get(position)!=null&&!TextUtils.isEmpty(images.get(position).getUrl())) {
                // Remote URLs load directly, anything else is treated as a local file path
                if (!TextUtils.isEmpty(images.get(position).getUrl()) && images.get(position).getUrl().length() > 4 && "http".equals(images.get(position).getUrl().substring(0, 4))) {
                    Glide.with(ShopVerifyViewHolder.getImageView(holder).getContext()).load(images.get(position).getUrl()).into(ShopVerifyViewHolder.getImageView(holder));
                } else {
                    File file = new File(images.get(position).getUrl());
                    Glide.with(ShopVerifyViewHolder.getImageView(holder).
                            getContext()).load(file).into(ShopVerifyViewHolder.getImageView(holder));
                }
            }
            // The click lambdas keep the position from bind time; notifyItemRangeChanged after a
            // removal and the refresh in onItemUp rebind rows so these positions match the list
            // again.
            ShopVerifyViewHolder.getImageView(holder).setOnClickListener(view -> onImageClick(position, view));
        }
        // The delete listener is also set on the add slot, but there the delete view stays hidden.
        ShopVerifyViewHolder.getDeleteView(holder).setOnClickListener(view -> onDeleteClick(holder, position, view));
    }
    private void onImageClick(int position, View view) {
        if (listener != null) {
            // Positions past the end of the list, such as the add slot, are reported with a null
            // image.
            listener.onImageAction(position, images == null || position >= images.size() ? null : images.get(position), 1);
        }
    }


    private void onDeleteClick(ShopVerifyViewHolder holder, int position, View view) {
        // NO_POSITION: the holder is not at any adapter position, for example while it is being
        // removed. Deleting then would hit the wrong index.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            ToastUtils.show("删除图片失败请重试！");
            return;
        }
        if (listener != null) {
            // The listener is told about action 2 before the removal, so the item it receives is
            // still in the list.
            listener.onImageAction(position, images == null || position >= images.size() ? null : images.get(position), 2);
        }
        // The removal uses the holder's current adapter position, not the position captured when
        // the row was bound.
        onItemDissmiss(holder);
    }

    /**
     * Uses the same action code 1 as an image tap; the listener can tell the two apart by the null
     * image, because the add slot's position is never inside the list.
     */
    private void onAddImageClick(int position, View view) {
        if (listener != null) {
            listener.onImageAction(position, images == null || position >= images.size() ? null : images.get(position), 1);
        }
    }

    @Override
    public ShopVerifyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopVerifyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.shop_verify_gv_item, parent, false));
    }

    public void setImages(ArrayList<ImageUpLoadInfo> images) {
        // Replaces the list reference and redraws every row, including the add slot.
        this.images = images;
       notifyDataSetChanged();


    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder desHolder) {
        int fromPosition = srcHolder.getAdapterPosition();
        int toPosition = desHolder.getAdapterPosition();
        // Both ends must lie inside the list, so the add slot cannot be swapped; with 3 images, a
        // drop onto position 3 fails the check and the list stays as it is.
        if (fromPosition >= 0 && fromPosition < images.size() && toPosition >= 0 && toPosition < images.size()) {
            Collections.swap(images, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
        }
        // The scale is reset whether or not a swap happened, ending the enlargement from
        // onItemSelect.
        onItemClear(srcHolder);
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder selectHolder) {
        // The dragged row grows to 1.2 times its size until onItemClear puts it back to 1.
        selectHolder.itemView.setScaleX(1.2f);
        selectHolder.itemView.setScaleY(1.2f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder currentHolder) {

        currentHolder.itemView.setScaleX(1f);
        currentHolder.itemView.setScaleY(1f);
    }

    @Override
    public synchronized void onItemDissmiss(RecyclerView.ViewHolder currentHolder) {
        int position = currentHolder.getAdapterPosition();
        // With 5 images, removing position 1 leaves 4, and the range change then covers positions
        // 1 to 3 so those rows rebind with their new positions; removing the last image makes size
        // equal position and skips the range change.
        images.remove(position);
        notifyItemRemoved(position);
        if (images.size() != position) {
            notifyItemRangeChanged(position, images.size() - position);
        }
    }


    /**
     * action is 1 for a tap on an image or on the add slot and 2 for a delete, and imageUpLoadInfo
     * is null for positions outside the list.
     */
    public interface ItemActionListener {
        void onImageAction(int position, ImageUpLoadInfo imageUpLoadInfo, int action);



    }

    /**
     * Looks up the six views once per inflated row; the static getters below only return these
     * fields.
     */
    public static class ShopVerifyViewHolder extends RecyclerView.ViewHolder {
        public ImageView addButton, imageView, deleteButton;
        public TextView titleView;
        public LinearLayout loseLayout, progressLayout;

        public ShopVerifyViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.shop_verify_image);
            this.addButton = itemView.findViewById(R.id.shop_verify_btn);
            this.titleView = itemView.findViewById(R.id.shop_verify_title_img);
            this.deleteButton = itemView.findViewById(R.id.shop_verify_img_delete);
            loseLayout = itemView.findViewById(R.id.llLose);
            progressLayout = itemView.findViewById(R.id.llProgressBar);
        }

        public static ImageView getImageView(final ShopVerifyViewHolder holder) {
            return holder.imageView;
        }

        public static ImageView getDeleteView(final ShopVerifyViewHolder holder) {
            return holder.deleteButton;
        }

        public static TextView getTitleView(final ShopVerifyViewHolder holder) {
            return holder.titleView;
        }
        public static LinearLayout getProgressView(final ShopVerifyViewHolder holder) {
            return holder.progressLayout;
        }



        public static ImageView getAddView(final ShopVerifyViewHolder holder) {
            return holder.addButton;
        }
        public static LinearLayout getLoseView(final ShopVerifyViewHolder holder) {
            return holder.loseLayout;
        }

    }

    @Override
    public void onItemUp() {
        // A Handler created without a Looper uses the calling thread's looper, so this must run on
        // a thread with one, normally the main thread; the delay lets the drop finish before every
        // row rebinds with fresh positions.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        }, 300L);
    }

}
