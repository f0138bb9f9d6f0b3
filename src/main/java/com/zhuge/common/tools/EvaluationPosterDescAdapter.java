/*
 * RecyclerView adapter that shows at most the first two evaluation descriptions of a community.
 * Each row shows the field in brackets and its description text. The list passed to the
 * constructor is used directly, and a null list yields no rows.
 */
package com.zhuge.common.tools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zhuge.common.entity.CommunityEvaluationEntity;
import com.zhuge.commonuitools.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EvaluationPosterDescAdapter extends RecyclerView.Adapter<EvaluationPosterDescAdapter.EvaluationPosterDescViewHolder>{
    /**
     * The constructor replaces the initial empty list with the argument, which may be null.
     * `getItemCount` guards against that.
     */
    public List<CommunityEvaluationEntity.InfoBean.DescBean> mDescs = new ArrayList<>();
    private Context mContext;

    public EvaluationPosterDescAdapter(Context context, List<CommunityEvaluationEntity.InfoBean.DescBean> descs) {
        mContext = context;
        mDescs = descs;
    }

    @Override
    public void onBindViewHolder(@NonNull EvaluationPosterDescViewHolder holder, int position) {
        CommunityEvaluationEntity.InfoBean.DescBean descBean = mDescs.get(position);
        // For example, a field "Traffic" is shown as "[ Traffic ]".
        holder.mEvaluationDescType.setText(String.format("[ %s ]", descBean.getField()));
        holder.mEvaluationDescContent.setText(descBean.getDesc());
    }

    @NonNull
    @Override
    public EvaluationPosterDescViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against `parent` without attaching lets the row take its layout params from
        // the RecyclerView, which attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_evaluation_desc_view, parent, false);
        return new EvaluationPosterDescViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (mDescs == null){
            return 0;
        }
        // Caps the rows at two. With five descriptions only positions 0 and 1 are bound, so
        // `onBindViewHolder` never indexes past the list.
        return Math.min(mDescs.size(), 2);
    }

    /**
     * Caches the two row TextViews so binding skips the `findViewById` lookups.
     */
    public static class EvaluationPosterDescViewHolder extends RecyclerView.ViewHolder {

        public TextView mEvaluationDescType;
        public TextView mEvaluationDescContent;

        public EvaluationPosterDescViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            mEvaluationDescType = itemView.findViewById(R.id.descType);
            mEvaluationDescContent = itemView.findViewById(R.id.descContent);
        }
    }
}
