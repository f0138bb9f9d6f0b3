/*
 * Shows video categories as a single-choice list of radio buttons and keeps each bean's is_check
 * flag in step with one selected index. The constructor copies the beans and takes the selection
 * from their flags. Each bind rewrites the bound bean's flag to match that index. A click moves
 * the index, rewrites every flag and redraws all rows. getSelectedItem reads the flags back.
 */
package com.zhuge.common.ui.widegt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zhuge.common.entity.VideoCategoryEntity;
import com.zhuge.commonuitools.R;

import java.util.ArrayList;
import java.util.List;

public class RadioVideoCategoryAdapter extends RecyclerView.Adapter<RadioVideoCategoryAdapter.ViewHolder> {
    /**
     * Index of the checked row. It stays 0 when no bean passed in is flagged, so the first row is
     * shown checked and gets flagged on bind.
     */
    private int mSelectedPos;
    private Context mContext;
    private List<VideoCategoryEntity.DataBean> mCategoryBeans = new ArrayList<>();

    public RadioVideoCategoryAdapter(Context context,List<VideoCategoryEntity.DataBean> categoryBeans){
        mContext = context;
        mCategoryBeans.clear();
        mCategoryBeans.addAll(categoryBeans);
        int size = categoryBeans.size();
        // The loop does not stop at a match, so the last flagged bean wins: flags 0,1,0,1 give
        // mSelectedPos 3.
        for (int i=0;i<size;i++){
            if (categoryBeans.get(i).getIs_check()== 1){
                mSelectedPos = i;
            }
        }
    }

    @Nullable
    public VideoCategoryEntity.DataBean getSelectedItem(){
       // Flags are rewritten on click and in onBindViewHolder, so this returns the first bean flagged there or
       // in the data passed in. It returns null when none is flagged.
       for (VideoCategoryEntity.DataBean bean : mCategoryBeans){
           if (bean.getIs_check()== 1){
               return bean;
           }
       }
       return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final VideoCategoryEntity.DataBean bean = mCategoryBeans.get(position);
        if (bean == null) { return; }
        holder.mButton.setText(bean.getName());
        if(position == mSelectedPos){
            holder.mButton.setChecked(true);
            holder.mButton.setSelected(true);
            bean.setIs_check(1);

        }else {
            holder.mButton.setChecked(false);
            holder.mButton.setSelected(false);
            bean.setIs_check(0);
        }
        // The tag carries this row's position into the click handler below.
        holder.mButton.setTag(position);
        holder.mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every bean is flagged here, including rows not on screen, so getSelectedItem is
                // correct before any rebind. notifyDataSetChanged then redraws the old and new
                // checked rows.
                mSelectedPos = (int)v.getTag();
                for (int i = 0; i < mCategoryBeans.size(); i++) {
                    VideoCategoryEntity.DataBean item = mCategoryBeans.get(i);
                    if (item != null) {
                        item.setIs_check(i == mSelectedPos ? 1 : 0);
                    }
                }
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.video_category_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mCategoryBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        private RadioButton mButton;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The item layout must contain a RadioButton with id category_content.
            mButton = itemView.findViewById(R.id.category_content);

        }
    }
}
