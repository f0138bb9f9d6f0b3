/*
 * Lists price quotes for a complex, one row per source, and routes taps on a quote's source link
 * to a TagClickListener. onCreateViewHolder inflates the row and registers the adapter itself as
 * click listener on the phone and price-source views. onBindViewHolder fills each row and stores a
 * TagItem on the source view when a source url exists; onClick reads that tag back and hands it to
 * the listener. inflater, houseGovList, context and listener are public fields to set before use,
 * and listener may stay null.
 */
package com.galtavo.agent.newhouse.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zhuge.common.entity.ComplexDetailEntity;
import com.zhuge.common.model.TagItem;
import com.zhuge.common.ui.widegt.CircleImageView;
import com.galtavo.agent.R;

import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;

public class NHPriceParAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public LayoutInflater inflater;
    public ArrayList<ComplexDetailEntity.DataBean.ListBean.HouseGovBean> houseGovList;
    public TagClickListener listener;

    public Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mh = (ViewHolder) holder;
        ComplexDetailEntity.DataBean.ListBean.HouseGovBean item = houseGovList.get(position);
        if (item != null) {
            Glide.with(context).load(item.getPic_url()).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.default_price_parity).error(R.mipmap.default_price_parity)).into(mh.iv);
            // Each text line is hidden when its value is empty or "null", so a row shows only the
            // fields its item carries.
            setTextOrHide(item.getSourcename(), mh.tvMediumName);

            setTextOrHide(item.getPreferential_status(), mh.tvDescri);

            setTextOrHide(buildSourceText(item.getDeveloper_offer(), item.getSource_url(), mh.tvPriceSource, position),mh.tvPriceSource);

            setTextOrHide(item.getDeveloper_offer_expiry(), mh.tv_developer_offer_expiry);
        }

    }

    /**
     * Builds the price source line and also tags the view. An offer of 1.2万/㎡ with a source url
     * gives 1.2万/㎡，查看来源 with the last four characters underlined. No offer gives 价格待定. No url
     * leaves the text without the link and clears the tag to null, so a recycled row cannot hand
     * an old position to the listener. The result is never empty, so this view always stays
     * visible.
     */
    public final CharSequence buildSourceText(String developerOffer, String sourceUrl, TextView tvPriceSource,int position) {
        StringBuilder pb = new StringBuilder();
        if (!TextUtils.isEmpty(developerOffer)
                && !"null".equals(developerOffer)) {
            pb.append(developerOffer);
        } else {
            pb.append("价格待定");
        }
        if (!TextUtils.isEmpty(sourceUrl) && !"null".equals(sourceUrl)) {
            pb.append("，查看来源");

            tvPriceSource.setTag(R.id.tv_price_source, new TagItem(1, position));
        } else {
            tvPriceSource.setTag(R.id.tv_price_source, null);
        }

        String fullText = pb.toString();
        SpannableString spannableString = new SpannableString(fullText);
        // 设置下划线
        if (fullText.contains("查看来源")){
            spannableString.setSpan(new UnderlineSpan(), fullText.lastIndexOf("查看来源"), fullText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public final void setTextOrHide(CharSequence content, TextView tv) {
        if (!TextUtils.isEmpty(content) && !"null".equals(content)) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(content);
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    public interface TagClickListener {
        void onTagClick(TagItem obj);
    }

    @Override
    public void onClick(View v) {
        // The tag is read under the view's own id, matching the key used in buildSourceText for
        // the price source view. The phone view reaches the listener only if a TagItem was stored
        // under its id.
        Object tag = v.getTag(v.getId());
        if (listener != null && tag instanceof TagItem) {
            listener.onTagClick((TagItem) tag);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_price_par, parent, false);
        ViewHolder vh = new ViewHolder(v);
        vh.phone.setOnClickListener(this);
        vh.tvPriceSource.setOnClickListener(this);
        return vh;
    }

    @Override
    public int getItemCount() {
        return houseGovList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.phone)
        public TextView phone;
        @BindView(R.id.iv)
        public CircleImageView iv;
        @BindView(R.id.tv_medium_name)
        public TextView tvMediumName;
        @BindView(R.id.tv_descri)
        public TextView tvDescri;
        @BindView(R.id.tv_price_source)
        public TextView tvPriceSource;
        @BindView(R.id.tv_developer_offer_expiry)
        public TextView tv_developer_offer_expiry;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
