/*
 * Shows a list of BrokerBDEntity.DataBean entries in a RecyclerView with single selection and
 * click forwarding. onCreateViewHolder inflates each row and registers the adapter itself as the
 * click listener on the icon and on the row root. onBindViewHolder fills the row from items and
 * stamps both views with a RecyclerViewClickEvent holding a type code and the row position.
 * onClick reads that tag back and passes it to the registered ExclusiveItemClickListener.
 * Selection lives in selectedPositions, which toggleSelection keeps to one entry at most and
 * onBindViewHolder reads to pick the row background.
 */
package com.galtavo.agent.secondhand.usercenter.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zhuge.common.bean.BrokerBDEntity;
import com.zhuge.common.event.RecyclerViewClickEvent;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.ui.widegt.CircleImageView;
import com.galtavo.agent.R;

import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;

/**
 * Description:专属服务列表
 */
public class AllExcluSerAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public final LayoutInflater inflater;
    public Context context;
    public ArrayList<BrokerBDEntity.DataBean> items;
    public ExclusiveItemClickListener itemClickListener;
    /**
     * Maps a position to its selected flag; toggleSelection clears it before each put, so it never
     * holds more than one key.
     */
    public SparseBooleanArray selectedPositions = new SparseBooleanArray();

    public AllExcluSerAdapter(Context context, ArrayList<BrokerBDEntity.DataBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns the key of the entry whose value is true, or -1 when there is none. Example: after
     * toggleSelection(3) the map is {3:true}, indexOfValue gives 0 and keyAt(0) gives 3; after a
     * second toggleSelection(3) it is {3:false}, indexOfValue gives -1, and that value is
     * returned.
     */
    public int getSelectedPosition() {
        int index = selectedPositions.indexOfValue(true);
        if (index < 0) {
            return index;
        }
        if (index >= selectedPositions.size()) {
            return -1;
        }
        return selectedPositions.keyAt(index);
    }
    
    /**
     * Flips the flag of the given position and deselects every other one. The old value is read
     * before clear, so tapping the selected row turns it off and tapping another row moves the
     * selection. Every row is rebound afterwards so the backgrounds follow.
     */
    public void toggleSelection(int position) {
        Boolean isSelect = selectedPositions.get(position, false);
        selectedPositions.clear();
        selectedPositions.put(position, !isSelect);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;

        BrokerBDEntity.DataBean bean = items.get(position);
        // A null entry skips all binding for that row.
        if (bean != null) {
            //选中时，显示选中样式
            if (selectedPositions.get(position, false)) {
                viewHolder.layout_root.setBackgroundResource(R.mipmap.frame_extension);
            } else {
                viewHolder.layout_root.setBackgroundResource(R.drawable.shap_stroke_ffdcdcdc);
            }
            Glide.with(context)
                    .load(bean.getHeader_pic())
                    .apply(new RequestOptions().placeholder(R.mipmap.default_exclu).error(R.mipmap.default_exclu))
                    .into(viewHolder.imgUserHeader);
            viewHolder.tvDescri.setText(LogicOlderUtil.isEmptyDefault(bean.getContent(), "有任何产品问题，请随时咨询"));
            viewHolder.tvName.setText(LogicOlderUtil.isEmptyDefault(bean.getUser_nicename(), "蓝海服务顾问"));
            // Tags are stored under the view's own id because onClick looks them up with
            // v.getId(). Code 1 marks the icon and code 2 the whole row. The position is rewritten
            // on each bind, so it follows the row the holder currently shows.
            viewHolder.iv_exclu.setTag(R.id.iv_exclu, new RecyclerViewClickEvent(1, position));
            viewHolder.layout_root.setTag(R.id.layout_root, new RecyclerViewClickEvent(2, position));
        }
    }

    @Override
    public void onClick(View v) {
        int clickId = v.getId();
        Object tag = v.getTag(clickId);
        // A view with no event stored under its own id is ignored, and so is any click made before
        // a listener is set.
        if (tag instanceof RecyclerViewClickEvent) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick((RecyclerViewClickEvent) tag);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = inflater.inflate(R.layout.item_exclusive_consult, viewGroup, false);
        MyViewHolder viewHolder = new MyViewHolder(itemView);

        // One adapter instance is the listener for every holder, so the tag, not the listener,
        // tells which row and which view was clicked.
        viewHolder.iv_exclu.setOnClickListener(this);
        viewHolder.layout_root.setOnClickListener(this);
        return viewHolder;
    }

    public void setOnItemClickListener(ExclusiveItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_user_header)
        public CircleImageView imgUserHeader;
        @BindView(com.gaodedk.agent.R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_descri)
        public TextView tvDescri;
        @BindView(R.id.iv_exclu)
        public ImageView iv_exclu;
        @BindView(R.id.layout_root)
        public RelativeLayout layout_root;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ExclusiveItemClickListener {
        void onItemClick(RecyclerViewClickEvent recyclerViewClickEvent);
    }
}
