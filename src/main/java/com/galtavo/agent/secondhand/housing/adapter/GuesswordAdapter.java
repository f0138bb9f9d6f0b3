/*
 * Lists keyword suggestions, each row showing the keyword and its type name joined by a dash. The
 * first occurrence of highlightKeyword is coloured blue, and an optional broker-count label
 * follows. updateKeywords swaps in new results and a new highlight term together, and getView
 * rebuilds rows using tagged holders so views are reused.
 */
package com.galtavo.agent.secondhand.housing.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.entity.GuesswordEntity.KeywordBean;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.galtavo.agent.R;

import java.util.List;

public class GuesswordAdapter extends BaseAdapter{
    /**
     * updateKeywords clears and refills this same object, so it must be non-null and mutable, and
     * the caller's list changes with it.
     */
    public List<KeywordBean> keywords;
    public Context context;
    public boolean hideCount;
    public String highlightKeyword;

    public GuesswordAdapter(Context context,List<KeywordBean> keywords, boolean isHideCount){
        this.keywords = keywords;
        this.context = context;
        this.hideCount = isHideCount;
    }

    /**
     * Only the first match is coloured, and matching is case-sensitive. For "Park Road—Estate"
     * with keyword "Road", indexOf returns 5 and the span covers characters 5 to 9.
     */
    public final CharSequence buildHighlightedText(String text) {
        if (TextUtils.isEmpty(highlightKeyword)) {
            return text;
        }
        SpannableString spannableString = new SpannableString(text);
        int index = text.indexOf(highlightKeyword);
        if (index >= 0) {
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#1A66FF"));
            spannableString.setSpan(span, index, index + highlightKeyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public void updateKeywords(List<KeywordBean> newKeywords, String highlightKeyword) {
        this.highlightKeyword = highlightKeyword;
        // A null newKeywords leaves the list empty while the new highlight term still applies.
        keywords.clear();
        if (newKeywords != null) {
            keywords.addAll(newKeywords);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return keywords.size();
    }

    @Override
    public Object getItem(int position) {
        return keywords.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // A new row is inflated only when there is no view to reuse. Its holder is stored as
            // the tag so reused views skip the view lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.guessword_list_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        KeywordBean bean = keywords.get(position);
        // String concatenation turns a null keyword or type name into the text "null".
        String displayText = bean.getKeyword() + "—" + bean.getType_name();
        viewHolder.guesswordText.setText(buildHighlightedText(displayText));
        // Every branch sets the count's visibility explicitly, because a reused row may still
        // carry the previous item's state.
        if (!hideCount) {
            if (!LogicOlderUtil.isEmpty(bean.getCount_broker())) {
                viewHolder.tv_count.setText(bean.getCount_broker() + "套");
                viewHolder.tv_count.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_count.setText("");
                viewHolder.tv_count.setVisibility(View.GONE);
            }
        } else {
            viewHolder.tv_count.setVisibility(View.GONE);
        }
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.guessword_text)
        public TextView guesswordText; //关键词
        @BindView(R.id.tv_count)
        public TextView tv_count; //套数
        public ViewHolder(View view) {ButterKnife.bind(this, view);}
    }
}
