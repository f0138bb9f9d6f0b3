/*
 * A RecyclerView that lays out a row of share targets and reports the type of the tapped one.
 * setData picks the layout and item width from the item count and keeps the list. The list reaches
 * the adapter only in onAttachedToWindow and is removed in onDetachedFromWindow, so setData must
 * run before the view is attached. Clicks go from each row to the listener registered through
 * setOnItemClickListener, which hands it to the adapter.
 */
package com.zhuge.common.ui.widegt;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.share.bean.ShareItem;
import com.zhuge.common.tools.utils.DevicesUtil;
import com.zhuge.common.tools.utils.ScreenUtils;
import com.zhuge.commonuitools.R;
import com.zhuge.commonuitools.R2;

import java.util.ArrayList;
import java.util.List;

public class ShareView extends RecyclerView {
    public ShareView(Context context) {
        this(context,null);
    }
    private ShareAdapter adapter;
    /**
     * Every constructor ends here through the three-argument one. The vertical manager set here is
     * replaced by setData.
     */
    private void init(Context context) {
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new ShareAdapter(context);
        setAdapter(adapter);
    }
    public ShareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        adapter.addShareItems(shareItemList);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing on detach lets the next attach add the list again without doubling the rows,
        // and the scroll reset makes it reopen at the first item.
        scrollToPosition(0);
        adapter.clearShareItems();
    }

    private List<ShareItem> shareItemList;
    public void setData(List<ShareItem> shareItemList){
        setData(shareItemList,true);
    }
    public void setData(List<ShareItem> shareItemList,boolean addDefaultItems){
        if(addDefaultItems){
            // The defaults are appended to the caller's own list, so that list must accept add,
            // and each call appends them again.
            shareItemList.add(new ShareItem(R.drawable.icon_weibo,"新浪微博", 14));
            shareItemList.add(new ShareItem(R.drawable.icon_qzone,"QQ空间", 11));
        }
        this.shareItemList = shareItemList;
        int itemNum = 6;
        // Five or fewer items fill one grid row with a column per item. itemNum becomes the count,
        // so each cell is the screen width divided by it: 4 items on a 1080 px screen get 270 px
        // each.
        if(shareItemList.size()<=5){
            setLayoutManager(new GridLayoutManager(getContext(),shareItemList.size()));
            itemNum = shareItemList.size();
        }else {
            // More than five items scroll sideways. itemNum stays 6, so cells keep their own width
            // and this decoration spaces them.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            this.setLayoutManager(linearLayoutManager);

            this.addItemDecoration(new ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                    // Offsets are 15dp before the first item and 24dp between items, plus 15dp
                    // after the last one.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = DevicesUtil.dp2px(15f);
                    } else {
                        //设置图片间间隔
                        outRect.left = DevicesUtil.dp2px(24f);
                    }
                    //设置最后一个间隔
                    if (parent.getChildAdapterPosition(view) == shareItemList.size() - 1) {
                        outRect.right = DevicesUtil.dp2px(15f);
                    }
                }
            });
        }
        // Only view holders created after this call use the new count for their width.
        adapter.setItemNum(itemNum);
    }

    public ShareView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }
    /**
     * These fields are filled by ShareView$ShareHolder_ViewBinding during ButterKnife.bind, which
     * assigns them directly, so they can't be private.
     */
    public static class ShareHolder extends ViewHolder{
        @BindView(R2.id.layout_parent)
        public RelativeLayout layoutParent;
        @BindView(R2.id.iv_img)
        public ImageView ivImg;
        @BindView(R2.id.tv_text)
        public TextView tvText;
        @BindView(R2.id.tv_new)
        public TextView tvNew;
        public ShareHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public static class ShareAdapter extends Adapter<ShareHolder>{
        private List<ShareItem> shareItemList;
        private Context context;
        /**
         * Number of columns when the items fit on screen. The value 6 marks the scrolling layout,
         * where no width is forced.
         */
        private int itemNum = 6;
        public ShareAdapter(Context context) {
            this.context = context;
            shareItemList = new ArrayList<>();
        }

        public void addShareItems(List<ShareItem> items){
            shareItemList.addAll(items);
            notifyDataSetChanged();
        }

        public void clearShareItems(){
            shareItemList.clear();
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull ShareHolder holder, final int position) {
            holder.ivImg.setImageResource(shareItemList.get(position).getImg());
            holder.tvText.setText(shareItemList.get(position).getText());
            if(shareItemList.get(position).getType() == 23){
                holder.tvNew.setVisibility(View.GONE);
            }else {
                holder.tvNew.setVisibility(View.GONE);
            }
            holder.layoutParent.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setOnItemClickListener must be called before a row can be tapped, since the
                    // listener is used without a check.
                    onItemClickListener.onClick(shareItemList.get(position).getType());
                }
            });
        }

        @NonNull
        @Override
        public ShareHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ShareHolder holder = new ShareHolder(LayoutInflater.from(context).inflate(R.layout.item_bottom_share_dialog,null));
            // With itemNum 6 no width is set here, and the inflated layout decides it.
            if(itemNum <=5){
                holder.itemView.setLayoutParams(new LayoutParams(ScreenUtils.getScreenWidth()/itemNum,LayoutParams.WRAP_CONTENT));
            }
            return holder;
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ShareHolder holder) {

            super.onViewAttachedToWindow(holder);
        }

        @Override
        public int getItemCount() {
            return shareItemList.size();
        }
        public void setItemNum(int itemNum) {
            this.itemNum = itemNum;
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        private OnItemClickListener onItemClickListener;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        adapter.setOnItemClickListener(onItemClickListener);

    }

    public interface OnItemClickListener {
        void onClick(int type);
    }
}
