/*
 * Binds one evaluation row: the broker's avatar, name and company, a horizontal tag strip, an
 * expandable description, the time and like count, and a three-column media grid. For each row,
 * convert builds a new list of tile entities. It hands that list, together with the row's item, to
 * HouseEvalPicAdapter, which uses the item to map a tapped tile back to the full media list. The
 * grid shows the first video if there is one, then two or three pictures, and the last tile
 * carries the total count.
 */
package com.galtavo.agent.newhouse.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhuge.common.entity.HouseEvalBrokerEntity;
import com.zhuge.common.entity.HouseEvalItemEntity;
import com.zhuge.common.entity.HouseEvalVideoEntity;
import com.galtavo.agent.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import com.bumptech.glide.request.RequestOptions;

public class HouseEvalAdapter extends BaseQuickAdapter<HouseEvalItemEntity,BaseViewHolder> {

    /**
     * Only a layout id is passed, so rows are supplied after construction. The constructor is
     * protected, so outside this package only subclasses can create the adapter.
     */
    protected HouseEvalAdapter() {
        super(R.layout.item_house_eval);
    }

    @Override
    public void convert(BaseViewHolder helper, HouseEvalItemEntity item) {

        ImageView iv_head = helper.getView(R.id.iv_head);

        HouseEvalBrokerEntity brokerInfo = item.getBroker_info();

        if (brokerInfo != null) {

            // Broker fields are only filled when broker info is present; otherwise they are
            // cleared so the recycled row shows nothing from a previous entry.
            Glide.with(mContext).load(brokerInfo.getShare_pic()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_head);
            helper.setText(com.gaodedk.agent.R.id.tv_name,brokerInfo.getReal_name());
            helper.setText(R.id.tv_company,brokerInfo.getCompany_name());
        } else {
            Glide.with(mContext).clear(iv_head);
            helper.setText(com.gaodedk.agent.R.id.tv_name,"");
            helper.setText(R.id.tv_company,"");
        }

        // A new layout manager and tag adapter are attached on every bind, so a recycled row never
        // keeps the tags of the entry it showed before.
        RecyclerView rv_tags = helper.getView(R.id.rv_tags);

        rv_tags.setVisibility(item.getTag() != null && !item.getTag().isEmpty() ? View.VISIBLE : View.GONE);

        rv_tags.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false));
        rv_tags.setAdapter(new HouseEvalTagAdapter(item.getTag()));

        ExpandableTextView tv_desc = helper.getView(R.id.tv_desc);
        tv_desc.setVisibility(!TextUtils.isEmpty(item.getContent()) ? View.VISIBLE : View.GONE);
        tv_desc.setText(item.getContent());

        helper.setText(R.id.tv_time,item.getCtime());

        helper.setText(R.id.tv_pointnum,item.getGoods());

        RecyclerView rv_pics = helper.getView(R.id.rv_pics);

        // Tiles for the grid. Each holds one image and a count, and HouseEvalPicAdapter shows that
        // count only when it is above 1.
        List<HouseEvalVideoEntity> pictures = new ArrayList<>();

        boolean firstItemVideo = false;

        if (item.getVideos() != null && item.getVideos().getShapan() != null) {

            int videoCount = item.getVideos().getShapan().size();

            if (videoCount > 0 ) {
                // Only the first video gets a tile. It carries the total number of videos and is
                // marked as a video, and this updates the entity inside the item's own list.
                HouseEvalVideoEntity videoItem = item.getVideos().getShapan().get(0);
                videoItem.setPicCount(videoCount);
                videoItem.setPicItem(false);
                firstItemVideo = true;
                pictures.add(videoItem);
            }
        }

        if (item.getPicture() != null) {

            int picCount = item.getPicture().size();

            // When a video tile already fills the first cell, or there are exactly two pictures,
            // two picture tiles are added and the second carries the total. Otherwise three are
            // added and the third carries it. Example: no video and 5 pictures gives counts 0, 0,
            // 5; a video and 5 pictures gives the video tile and then counts 0 and 5.
            if (picCount >= 2) {

                HouseEvalVideoEntity item1 = new HouseEvalVideoEntity();
                item1.setPic(item.getPicture().get(0));
                item1.setPicItem(true);
                item1.setPicCount(0);

                HouseEvalVideoEntity item2 = new HouseEvalVideoEntity();
                item2.setPic(item.getPicture().get(1));
                item2.setPicItem(true);

                if (firstItemVideo || picCount < 3) {
                    item2.setPicCount(picCount);
                    pictures.add(item1);
                    pictures.add(item2);
                } else {
                    item2.setPicCount(0);

                    HouseEvalVideoEntity item3 = new HouseEvalVideoEntity();
                    item3.setPic(item.getPicture().get(2));
                    item3.setPicItem(true);
                    item3.setPicCount(picCount);

                    pictures.add(item1);
                    pictures.add(item2);
                    pictures.add(item3);
                }

            } else if (picCount > 0) {
                //小于2个
                HouseEvalVideoEntity item1 = new HouseEvalVideoEntity();
                // A lone picture carries a count of 0, so no count label is shown on it.
                item1.setPic(item.getPicture().get(0));
                item1.setPicItem(true);
                item1.setPicCount(0);

                pictures.add(item1);
            }
        }

        rv_pics.setVisibility(!pictures.isEmpty() ? View.VISIBLE : View.GONE);

        rv_pics.setLayoutManager(new GridLayoutManager(mContext,3));
        HouseEvalPicAdapter pAdapter = new HouseEvalPicAdapter(pictures);
        // The item must be set so the picture adapter can build the full media list when a tile is
        // tapped.
        pAdapter.setEvalItem(item);
        rv_pics.setAdapter(pAdapter);
    }
}
