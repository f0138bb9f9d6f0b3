/*
 * Draws RichContentMessage items in the chat list, switching between a house card and a plain
 * title-and-content layout that share one inflated item view. bindMessageContentViewHolder splits
 * first on message direction, then on whether the extra string parses through readCard into a
 * SelfImEntity. A parsed entity of any type but "yunmendian" fills the card through setRichView; a
 * yunmendian entity, an empty extra or unparseable JSON gets the plain layout. Item views are
 * recycled, so each of these branches sets the visibility of both rl_card and rc_layout rather
 * than relying on what the view last showed.
 */
package com.zhuge.common.immessage;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zhuge.common.app.App;
import com.zhuge.common.entity.SelfImEntity;
import com.zhuge.common.tools.utils.CornerTransform;
import com.zhuge.common.tools.utils.DevicesUtil;
import com.zhuge.commonuitools.R;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.RichContentMessage;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class MyRichContentMessageItemProvider extends BaseMessageItemProvider<RichContentMessage> {

    public MyRichContentMessageItemProvider() {
        // With the kit's bubble off, the item layout supplies its own backgrounds, such as
        // bg_selfim_back_send and bg_selfim_back_receive below.
        mConfig.showContentBubble = false;
    }

    /**
     * Fills the card from the entity (tag, price) and the message (image, title, content);
     * isReceive only picks the background drawable and which corner flag is passed to
     * CornerTransform.setExceptCorner.
     */
    private void setRichView(final View itemView, SelfImEntity selfImEntity, boolean isReceive, RichContentMessage content) {
        RelativeLayout rl_card = itemView.findViewById(R.id.rl_card);
        ImageView iv_house = itemView.findViewById(R.id.iv_house);
        TextView tv_tag = itemView.findViewById(R.id.tv_tag);
        TextView tv_title = itemView.findViewById(R.id.tv_title);
        TextView tv_content = itemView.findViewById(R.id.tv_content);
        TextView tv_price = itemView.findViewById(R.id.tv_price);

        String houseTypeStr = selfImEntity.getHouseType();
        String houseTag;
        // CPA/CPT billing modes are appended to the house type tag
        if (!TextUtils.isEmpty(selfImEntity.getBilling_mode()) && selfImEntity.getBilling_mode().length() > 0) {
            // Matching ignores case through toUpperCase, and the upper-cased mode is what gets
            // appended: house type "Apartment" with mode "cpt" gives "ApartmentCPT", while any
            // other mode leaves the tag as the house type alone.
            if ("CPA".equals(selfImEntity.getBilling_mode().toUpperCase())
                    || "CPT".equals(selfImEntity.getBilling_mode().toUpperCase())) {
                houseTag = selfImEntity.getHouseType() + selfImEntity.getBilling_mode().toUpperCase();
            } else {
                houseTag = houseTypeStr;
            }
        } else {
            houseTag = houseTypeStr;
        }
        tv_tag.setText(houseTag);
        tv_price.setText(selfImEntity.getPrice());
        // A new transform is built on every bind because its corner flags depend on direction.
        CornerTransform transText = new CornerTransform(App.getApp(), DevicesUtil.px2dip(App.getApp(), 7.0F));
        if (isReceive) {
            rl_card.setBackgroundResource(R.drawable.bg_selfim_back_receive);
            transText.setExceptCorner(true, false, false, false);
        } else {
            rl_card.setBackgroundResource(R.drawable.bg_selfim_back_send);
            transText.setExceptCorner(false, true, false, false);
        }
        // The placeholder and error image (img_none_pic) cover a slow, missing or failing imgUrl;
        // the application context means the load is not tied to an activity lifecycle.
        Glide.with(App.getApp())
                .asBitmap()
                .apply(new RequestOptions().transform(transText).placeholder(R.mipmap.img_none_pic).error(R.mipmap.img_none_pic))
                .load(content.getImgUrl())
                .into(iv_house);

        tv_title.setText(content.getTitle());
        tv_content.setText(content.getContent());
    }


    /**
     * Switches the shared item view to the title-and-content layout. No image is loaded on this
     * path, so clearing rc_img cancels any Glide request or bitmap a recycled view kept from a
     * yunmendian item.
     */
    private void showPlainLayout(View itemView, RichContentMessage content) {
        itemView.findViewById(R.id.rl_card).setVisibility(View.GONE);
        itemView.findViewById(R.id.rc_layout).setVisibility(View.VISIBLE);
        TextView rc_title = itemView.findViewById(R.id.rc_title);
        TextView rc_content = itemView.findViewById(R.id.rc_content);
        if (rc_title != null) {
            rc_title.setText(content.getTitle());
            rc_content.setText(content.getContent());
        }
        Glide.with(App.getApp()).clear((ImageView) itemView.findViewById(R.id.rc_img));
    }

    /** The extra as a card; null, with the plain layout shown, when the extra is not JSON. */
    private SelfImEntity readCard(View itemView, RichContentMessage content) {
        try {
            // Malformed text throws JsonSyntaxException, a subclass of JsonParseException, so it
            // lands in the catch; the plain layout is switched on before null is returned, so
            // callers need only test for null.
            return new Gson().fromJson(content.getExtra(), SelfImEntity.class);
        } catch (JsonParseException e) {
            showPlainLayout(itemView, content);
            return null;
        }
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int i) {
        // Both rl_card and rc_layout come from this one layout; binding toggles between them.
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.rc_item_rich_content_message, group, false);
        return new ViewHolder(group.getContext(), view);
    }

    @Override
    public void bindMessageContentViewHolder(final ViewHolder holder, ViewHolder holder1, RichContentMessage content, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // isReceive is true when the direction is SEND; this branch passes false to setRichView,
        // choosing the send background, while the else branch handles the other direction and
        // passes true.
        boolean isReceive = uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);
        if (isReceive) {
            // Without extra data, or with extra data that is not JSON, the plain layout shows
            // title and content.
            if (!TextUtils.isEmpty(content.getExtra())) {
                SelfImEntity selfImEntity = readCard(holder.itemView, content);
                if (selfImEntity != null) {
                    // The card is shown first; the type check below may switch back to the plain
                    // layout.
                    holder.itemView.findViewById(R.id.rl_card).setVisibility(View.VISIBLE);
                    holder.itemView.findViewById(R.id.rc_layout).setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(content.getExtra())) {
                        // Only in this direction does a yunmendian entity get its image: the plain
                        // layout is shown and imgUrl is loaded into rc_img here.
                        if ("yunmendian".equals(selfImEntity.getType())) {
                            holder.itemView.findViewById(R.id.rl_card).setVisibility(View.GONE);
                            holder.itemView.findViewById(R.id.rc_layout).setVisibility(View.VISIBLE);
                            final TextView rc_title = holder.itemView.findViewById(R.id.rc_title);
                            final TextView rc_content = holder.itemView.findViewById(R.id.rc_content);

                            final ImageView rc_img = holder.itemView.findViewById(R.id.rc_img);
                            if (rc_title != null) {
                                rc_title.setText(content.getTitle());
                                rc_content.setText(content.getContent());
                                CornerTransform transText = new CornerTransform(App.getApp(), DevicesUtil.px2dip(App.getApp(), 7.0F));
                                // Same corner flags as the card image gets for this direction in
                                // setRichView, so both images on this side are clipped alike.
                                transText.setExceptCorner(false, true, false, false);
                                Glide.with(App.getApp()).asBitmap().apply(new RequestOptions().transform(transText)
                                        .placeholder(R.mipmap.img_none_pic).error(R.mipmap.img_none_pic)).load(content.getImgUrl()).into(rc_img);
                            }
                        } else {
                            holder.itemView.findViewById(R.id.rl_card).setVisibility(View.VISIBLE);
                            holder.itemView.findViewById(R.id.rc_layout).setVisibility(View.GONE);
                            setRichView(holder.itemView, selfImEntity, false, content);
                        }
                    }
                }

            } else {
                showPlainLayout(holder.itemView, content);
            }
        } else {
            if (!TextUtils.isEmpty(content.getExtra())) {
                SelfImEntity selfImEntity = readCard(holder.itemView, content);
                if (selfImEntity != null) {
                    // In this direction a yunmendian entity goes through showPlainLayout, which
                    // clears rc_img instead of loading imgUrl, so these messages show title and
                    // content with no image.
                    if ("yunmendian".equals(selfImEntity.getType())) {
                        showPlainLayout(holder.itemView, content);
                    } else {
                        holder.itemView.findViewById(R.id.rl_card).setVisibility(View.VISIBLE);
                        holder.itemView.findViewById(R.id.rc_layout).setVisibility(View.GONE);
                        setRichView(holder.itemView, selfImEntity, true, content);
                    }
                }
            } else {
                showPlainLayout(holder.itemView, content);
            }
        }
    }


    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // Claims any RichContentMessage content for this provider.
        return messageContent instanceof RichContentMessage;
    }

    @Override
    public boolean onItemClick(ViewHolder viewHolder, RichContentMessage richContentMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returning false leaves item clicks unhandled by this provider.
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, RichContentMessage richContentMessage) {
        // No summary text is produced for these messages.
        return null;
    }
}
