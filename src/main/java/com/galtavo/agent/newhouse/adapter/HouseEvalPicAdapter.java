/*
 * Shows one media tile per entity, with a video badge or a count label, and opens a full-screen
 * viewer when an image is tapped. The viewer gets a media list built lazily from the evaluation
 * item, with all videos first and then all pictures, so setEvalItem must be called before any tap.
 * openPicViewer converts a tile's grid position into an index in that list.
 */
package com.galtavo.agent.newhouse.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhuge.common.entity.HouseEvalItemEntity;
import com.zhuge.common.entity.HouseEvalVideoEntity;
import com.zhuge.common.model.MediaImg;
import com.galtavo.agent.R;

import java.util.ArrayList;
import java.util.List;

import router.Router;

public class HouseEvalPicAdapter extends BaseQuickAdapter<HouseEvalVideoEntity, BaseViewHolder> {

    /**
     * Built on first request and then returned as is, even if evalItem is replaced later.
     */
    public ArrayList<MediaImg> mediaList;

    public HouseEvalItemEntity evalItem;

    public void setEvalItem(HouseEvalItemEntity evalItem) {
        this.evalItem = evalItem;
    }

    public HouseEvalPicAdapter(@Nullable List<HouseEvalVideoEntity> data) {
        super(R.layout.item_house_eval_pic, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HouseEvalVideoEntity item) {

        ImageView iv_pingce_pic = helper.getView(R.id.iv_pingce_pic);
        Glide.with(mContext).load(item.getPic()).error(R.mipmap.default_single).placeholder(R.mipmap.default_single).into(iv_pingce_pic);
        // setGone shows a view when its flag is true, so the video badge appears only on video
        // tiles and the count label only when the count exceeds 1.
        helper.setGone(R.id.iv_pingce_pic_video, !item.isPicItem());
        helper.setText(R.id.tv_pingce_pic_count,String.format("%s%s",item.getPicCount(),item.isPicItem() ? "图" : "视频"));
        helper.setGone(R.id.tv_pingce_pic_count, item.getPicCount() > 1);
        iv_pingce_pic.setOnClickListener(v -> openPicViewer(helper, v));
    }

    private void openPicViewer(BaseViewHolder holder, View v) {
        // The grid shows at most the first video and then pictures, while the list passed holds
        // every video of the entry before its pictures, so a picture tile's grid position is moved
        // past the videos that have no tile.
        int position = holder.getAdapterPosition();
        // Example with 2 videos and 5 pictures: the grid has a video tile at 0 and pictures at 1
        // and 2, and the list holds 7 entries. Tile 1 therefore maps to 1 + 7 - 5 - 1 = 2, the
        // first picture. Without videos the offset is 0.
        int videoTiles = getData().get(0).isPicItem() ? 0 : 1;
        if (position >= videoTiles) {
            position += getMediaList().size() - evalItem.getPicture().size() - videoTiles;
        }
        Router.getInstance().build("/app/ComplexShowIVActivity")
                .withInt("position", position)
                .withSerializable("responsibilityList", getMediaList())
                .navigation();
    }

    public final ArrayList<MediaImg> getMediaList() {

        // Runs once, when an item is set and no list exists yet. Before setEvalItem it returns
        // null.
        if (evalItem != null && mediaList == null) {
            mediaList = new ArrayList<>();
            if (evalItem.getVideos() != null && evalItem.getVideos().getShapan() != null) {
                for (HouseEvalVideoEntity item0 : evalItem.getVideos().getShapan()) {
                    // Videos are tagged 2 and pictures 1. Pictures are given no video source.
                    MediaImg media = new MediaImg(item0.getPic(), item0.getVideo(), 2);
                    mediaList.add(media);
                }
            }
            if (evalItem.getPicture() != null) {
                for (String item1 : evalItem.getPicture()) {
                    mediaList.add(new MediaImg(item1, null, 1));
                }
            }
        }
        return mediaList;
    }
}
