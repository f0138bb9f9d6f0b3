/*
 * RecyclerView adapter that shows at most the first four tag strings, one per item. The list
 * passed to the constructor is used directly, and a null list yields no items.
 */
package com.zhuge.common.tools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zhuge.commonuitools.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EvaluationPosterTagAdapter extends RecyclerView.Adapter<EvaluationPosterTagAdapter.EvaluationPosterTagViewHolder>{
    /**
     * The constructor replaces this initial list with the argument, which may be null.
     */
    private List<String> mTags = new ArrayList<>();
    private Context mContext;

    public EvaluationPosterTagAdapter(Context context, List<String> tags) {
        mContext = context;
        mTags = tags;
    }

    @Override
    public void onBindViewHolder(@NonNull EvaluationPosterTagViewHolder holder, int position) {
        // `position` stays below `getItemCount`, so it always indexes within the first four tags.
        String tag = mTags.get(position);
        holder.mEvaluationTag.setText(tag);
    }

    @NonNull
    @Override
    public EvaluationPosterTagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_evaluation_tag_view, parent, false);
        return new EvaluationPosterTagViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (mTags == null){
            return 0;
        }
        // Caps the count at four. For example, six tags show four, and three tags show three.
        return Math.min(mTags.size(), 4);
    }

    public static class EvaluationPosterTagViewHolder extends RecyclerView.ViewHolder {

        public TextView mEvaluationTag;

        public EvaluationPosterTagViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // The single TextView is looked up once per holder and reused on every rebind.
            mEvaluationTag = itemView.findViewById(R.id.evaluationTag);
        }
    }
}
