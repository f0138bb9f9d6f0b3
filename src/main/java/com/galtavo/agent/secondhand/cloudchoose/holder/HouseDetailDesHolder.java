/*
 * Binds one broker review row from a RentBrokerConmmentListEntity. The comment list becomes styled
 * text, with each key in bold followed by ":" and its value, one pair per line. The name,
 * description, avatar and date come from the entity's other fields. Both separators are always
 * hidden. The link text shows only when the entity has a source URL, and a tap routes to the
 * source dialog with that link and the company name.
 */
package com.galtavo.agent.secondhand.cloudchoose.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.zhuge.common.tools.time.TimeUtils;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.bean.RentBrokerConmmentListEntity;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import router.Router;

public class HouseDetailDesHolder extends AbsRecyclerAdapter.BaseHolder<RentBrokerConmmentListEntity> {


    @BindView(R.id.img_review_logo)
    public ImageView mImgReviewLogo;
    @BindView(R.id.tv_medium_name)
    public TextView mTvMediumName;
    @BindView(R.id.tv_descri)
    public TextView mTvDescri;
    @BindView(R.id.tv_review_date)
    public TextView mTvReviewDate;
    @BindView(R.id.tv_link)
    public TextView mTvLink;
    @BindView(R.id.expand_tv_review_comment)
    public ExpandableTextView mExpandTvReviewComment;

    @BindView(R.id.view_phone_vertical)
    public View view_phone_vertical;
    @BindView(R.id.view_msg_vertical)
    public View view_msg_vertical;



    public HouseDetailDesHolder(View itemView, Context context, List<RentBrokerConmmentListEntity> data, AbsRecyclerAdapter.DefaultAdapter adapter) {
        super(itemView, context, data, adapter);
    }


    /**
     * setData is marked for API 21 and above, so callers on older versions must not reach it.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setData(List<RentBrokerConmmentListEntity> data, final int position) {
        RentBrokerConmmentListEntity rentBrokerConmmentListEntity = data.get(position);

        ArrayList<RentBrokerConmmentListEntity.CommentList> comment_list = rentBrokerConmmentListEntity.getComment_list();

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // A null or empty comment list leaves the builder empty, which clears any text left from
        // the row's previous item.
        if (comment_list!=null && !comment_list.isEmpty()) {
            for (int i = 0; i < comment_list.size(); i++) {
                RentBrokerConmmentListEntity.CommentList commentList = comment_list.get(i);

                // The builder's current end marks where this key starts, so the bold span covers
                // only this key.
                int index = spannableString.length();

                // Only the last pair omits the trailing newline; keys A and B with values 1 and 2
                // give "A:1\nB:2" with A and B bold.
                if (i == comment_list.size() - 1) {
                    appendBoldKey(spannableString, commentList, index);
                    spannableString.append(":" + commentList.getValue());
                } else  {
                    appendBoldKey(spannableString, commentList, index);
                    spannableString.append(":" + commentList.getValue() + "\n");
                }
            }
        }
        mExpandTvReviewComment.setText(spannableString);


        mTvDescri.setText(rentBrokerConmmentListEntity.getBroker_desc());


        // With a broker name the text is "【company】broker", or just the broker name if there is no
        // company. With neither it is blank. With only a company name the text is "【company】".
        if(!TextUtils.isEmpty(rentBrokerConmmentListEntity.getBroker_name())){
            if(!TextUtils.isEmpty(rentBrokerConmmentListEntity.getCompany_name())){
                mTvMediumName.setText("【"+rentBrokerConmmentListEntity.getCompany_name() +"】"+rentBrokerConmmentListEntity.getBroker_name());
            }else {
                mTvMediumName.setText(rentBrokerConmmentListEntity.getBroker_name());
            }
        }else {
            if(TextUtils.isEmpty(rentBrokerConmmentListEntity.getCompany_name())){
                mTvMediumName.setText("");
            }else {
                mTvMediumName.setText("【"+rentBrokerConmmentListEntity.getCompany_name() +"】");
            }
        }


        Glide.with(mContext).load(rentBrokerConmmentListEntity.getBroker_pic())
                .apply(new RequestOptions().error(R.mipmap.cv_user_avator)).into(mImgReviewLogo);
        // create_time is in seconds; multiplying by 1000L converts it to milliseconds in long
        // arithmetic before it is formatted as yyyy-MM-dd.
        long reviewDate = rentBrokerConmmentListEntity.getCreate_time() * 1000L;
        String yMd = TimeUtils.getTime(reviewDate, "yyyy-MM-dd");
        mTvReviewDate.setText(yMd);


        view_phone_vertical.setVisibility(View.GONE);
        view_msg_vertical.setVisibility(View.GONE);



        final String link = rentBrokerConmmentListEntity.getSource_url();

        // An empty or null link hides the view. A non-empty link gets a new listener on each bind,
        // so a tap opens the current row's link.
        if (TextUtils.isEmpty(link)) {
            mTvLink.setVisibility(View.GONE);
        } else {
            mTvLink.setVisibility(View.VISIBLE);
            mTvLink.setOnClickListener(v ->
                    openSourceDialog(link, rentBrokerConmmentListEntity, v));
        }

    }

    /**
     * Navigates to the route "/app/source_dialog" with the link and the company name, sending a
     * null company as an empty string.
     */
    public static void openSourceDialog(String link, RentBrokerConmmentListEntity entity, View v) {

        Router.getInstance().build("/app/source_dialog")
                .withString("link", link)
                .withString("sourceName", entity.getCompany_name() == null ? "" : entity.getCompany_name())
                .navigation();
    }


    /**
     * Appends the key and makes the text from index to the new end bold, so index must be the
     * builder's length before the append. SPAN_EXCLUSIVE_EXCLUSIVE keeps the ":" and value
     * appended next from taking the bold style.
     */
    public final void appendBoldKey(SpannableStringBuilder spannableString, RentBrokerConmmentListEntity.CommentList commentList, int index) {
        spannableString.append(commentList.getKey());
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), index, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
