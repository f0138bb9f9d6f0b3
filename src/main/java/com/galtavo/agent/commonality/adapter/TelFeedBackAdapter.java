/*
 * Shows a list of feedback entries, one text row each, in which the part after the first
 * full-width comma is colored. The base adapter supplies the list and context and calls
 * productViewHolder for new rows and convertData for each bind. formatFeedback builds the colored
 * text, and the holder's view comes from ButterKnife.bind.
 */
package com.galtavo.agent.commonality.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.bean.FeedBack;
import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.galtavo.agent.R;

import java.util.List;

public class TelFeedBackAdapter extends AbsRecyclerAdapter<FeedBack> {

    public TelFeedBackAdapter(Context context, List<FeedBack> data) {
        super(context, data);
    }

    @Override
    public void convertData(RecyclerView.ViewHolder viewHolder, int position) {
        TelFeedBackViewHolder holder = (TelFeedBackViewHolder)viewHolder;
        FeedBack feedBack = list.get(position);
        // Each bind builds a new SpannableString from the entry's content, so spans never carry
        // over between recycled rows.
        holder.text.setText(formatFeedback(feedBack.getFeedback_content()));
    }

    // Highlights the text after the first full-width comma
    public final CharSequence formatFeedback(String feedback) {
        SpannableString result = new SpannableString(feedback);
        // indexOf returns -1 when no full-width comma is present, so the increment gives 0 and the
        // check below skips the span.
        int index = feedback.indexOf('，');
        ++index;
        // For "ab，cd" the comma is at 2, index becomes 3, and the span covers 3 to 5, i.e. "cd"; a
        // comma at the very end gives an empty span.
        if (index > 0) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_1A66FF));
            // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the end of the span take on the
            // color.
            result.setSpan(colorSpan, index, feedback.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return result;
    }

    @Override
    public RecyclerView.ViewHolder productViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but leaves attaching to the RecyclerView.
        View itemV = LayoutInflater.from(context).inflate(R.layout.item_tel_feed_back, parent, false);
        return new TelFeedBackViewHolder(itemV);
    }

    public class TelFeedBackViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        public TextView text;
        public TelFeedBackViewHolder(View itemView) {
            super(itemView);
            // Fills text through TelFeedBackAdapter$TelFeedBackViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
