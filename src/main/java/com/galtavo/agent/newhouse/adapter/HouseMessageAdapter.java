/*
 * Binds a list of listings that can be recommended: a rounded-corner image, the name, an area
 * line, and a layout chosen by from_type. The value "1" shows the sale status and feature tags and
 * hides the ratio and nearby-agent lines. Any other value shows those two lines and hides status
 * and tags. Taps on the send button are routed to the adapter's item-child click listener.
 */
package com.galtavo.agent.newhouse.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhuge.common.entity.NHBrokerShopListEntity;
import com.zhuge.common.tools.shouldDelete.CommonOldLogic;
import com.galtavo.agent.R;

import java.util.Iterator;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class HouseMessageAdapter extends BaseQuickAdapter<NHBrokerShopListEntity.DataBean.ListBean,BaseViewHolder> {

    public HouseMessageAdapter(@Nullable List<NHBrokerShopListEntity.DataBean.ListBean> data) {
        super(R.layout.item_house_message,data);
    }

    @Override
    public void convert(BaseViewHolder helper, NHBrokerShopListEntity.DataBean.ListBean item) {

        Glide.with(mContext).load(item.getPic_url())
                .apply(new RequestOptions().placeholder(R.mipmap.pre_complex_big).error(R.mipmap.default_complex_big))
                .apply(new RequestOptions().transform(new RoundedCorners(8)))
                .into((ImageView) helper.getView(R.id.iv_house_img));

        helper.setText(io.rong.imkit.R.id.tv_title, item.getComplex_name());

        // When the sale time is empty, the text ends right after the fixed label.
        helper.setText(R.id.tv_content,item.getCityarea_name() + "-" + item.getCityarea2_name() + "/" + "最新开盘" + (TextUtils.isEmpty(item.getFirstnew_saletime()) ? "" : item.getFirstnew_saletime()));

        if (TextUtils.equals("1",item.getFrom_type())) {
            //新房

            helper.setGone(R.id.tv_status,true);
            helper.setGone(R.id.tv_feature,true);
            helper.setGone(R.id.tv_proportion,false);
            helper.setGone(R.id.tv_round_agent,false);

            // fillTags may hide the feature view again if no tags remain after filtering.
            fillTags(item.getComplex_tag(),(TextView) helper.getView(R.id.tv_feature));

            CommonOldLogic.fillSaleState((TextView) helper.getView(R.id.tv_status),item.getSale_status());

            helper.setText(R.id.tv_send_message,"推荐楼盘");

            helper.setText(R.id.tv_price, TextUtils.isEmpty(item.getDeveloper_offer()) ? "" : item.getDeveloper_offer());

        } else {
            //二手房
            helper.setGone(R.id.tv_status,false);
            helper.setGone(R.id.tv_feature,false);
            helper.setGone(R.id.tv_proportion,true);
            helper.setGone(R.id.tv_round_agent,true);

            helper.setText(R.id.tv_send_message,"推荐小区");
            helper.setText(R.id.tv_round_agent,"周边中介：" + item.getAnaly_quote());
            helper.setText(R.id.tv_proportion,"环比上涨" + item.getPrice_rate());

            helper.setText(R.id.tv_price,TextUtils.isEmpty(item.getDeveloper_offer()) ? "" : item.getDeveloper_offer() + "元/㎡");
        }

        // Registers the button so its taps go to the library's item-child click listener rather
        // than to the row click.
        helper.addOnClickListener(R.id.tv_send_message);

    }

    /**
     * Renders up to four tags in one TextView. Each tag is padded with two spaces on both sides
     * and given a grey background span, with two unpainted spaces between tags. Empty and "null"
     * entries are removed from the caller's list itself, so the item's tag list is changed.
     */
    public void fillTags(List<String> tags, TextView view) {

        if (tags == null || tags.isEmpty()) {
            view.setVisibility(View.GONE);
            return;
        }

        Iterator<String> it_tag = tags.iterator();

        while (it_tag.hasNext()) {
            String next = it_tag.next();
            if (TextUtils.isEmpty(next) || "null".equals(next)) {
                it_tag.remove();
            }
        }

        // A list that is empty after filtering still makes the view visible, with empty text.
        int tag_size = tags.size();

        if (tags.size() >= 4) {
            tag_size = 4;
        }

        view.setVisibility(View.VISIBLE);

        int[] lens = new int[tag_size];
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < tag_size; i++) {
            builder.append("  ").append(tags.get(i));
            // lens[i] marks the end of tag i plus its two trailing spaces. Example with "A" and
            // "BC": after "  A" the length is 3, so lens[0] = 5; after four spaces and "  BC" the
            // length is 11, so lens[1] = 13.
            lens[i] = builder.toString().length() + 2;
            builder.append("    ");
        }

        SpannableString spannableString = new SpannableString(builder.toString());
        for (int i = 0; i < tag_size; i++) {
            if (i == 0) {
                spannableString.setSpan(new BackgroundColorSpan(mContext.getResources().getColor(R.color.color_EEEEEE)), 0, lens[i], Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                // Each later span starts two characters past the previous end, which skips the
                // unpainted gap. In the example it covers 7 to 13, the text "  BC  ".
                spannableString.setSpan(new BackgroundColorSpan(mContext.getResources().getColor(R.color.color_EEEEEE)), lens[i-1] + 2, lens[i], Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }

        view.setText(spannableString);
    }
}
