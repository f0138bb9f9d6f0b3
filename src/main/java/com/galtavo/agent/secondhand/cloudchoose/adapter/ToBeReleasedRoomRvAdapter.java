/*
 * Binds draft listings that wait to be released. Each row gets a cross-faded cover with rounded
 * corners, a title or placeholder, an overdue tag, a location/layout/area summary, the entry time,
 * and a price whose unit depends on mode and property type. Edit, delete and release buttons are
 * child clicks. Each item stores its adapter position through setIndex so click handlers can
 * locate it. removeItem deletes from the same list given to the base constructor and redraws every
 * row.
 */
package com.galtavo.agent.secondhand.cloudchoose.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhuge.common.bean.ToBeReleasedBean;
import com.zhuge.common.tools.utils.CornerTransform;
import com.zhuge.common.tools.utils.DevicesUtil;
import com.galtavo.agent.R;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestOptions;

public class ToBeReleasedRoomRvAdapter extends BaseQuickAdapter<ToBeReleasedBean.DataBean.ListBean, BaseViewHolder> {

    public List<ToBeReleasedBean.DataBean.ListBean> dataList;
    /**
     * 1 shows prices in 万. Any other value shows rental units. mode 2 with property_type "2" reads
     * unit_price instead of house_price.
     */
    public final int mode;

    public ToBeReleasedRoomRvAdapter(List<ToBeReleasedBean.DataBean.ListBean> data, int mode) {
        super(R.layout.to_be_released_rv_item, data);
        this.dataList = data;
        this.mode = mode;
    }

    @Override
    public void convert(final BaseViewHolder helper, final ToBeReleasedBean.DataBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.imageView);//封面
        TextView name = helper.getView(R.id.name);    //名字
        TextView content = helper.getView(R.id.content);//户型+面积
        TextView time = helper.getView(R.id.time);    //录入时间
        TextView money = helper.getView(R.id.money);//价钱
        TextView release = helper.getView(R.id.release);
        TextView tv_desc = helper.getView(R.id.tv_desc);
        TextView tvEditor = helper.getView(R.id.editor);
        TextView tvDelete = helper.getView(R.id.deleter);
        TextView tvOverdue = helper.getView(R.id.tv_overdue);

        RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load(item.getPic_url());
        // placeholder, error image and center crop for the cover
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_single)
                .centerCrop().error(R.mipmap.default_single_seat);
        // CenterCrop runs before the corner rounding so the corners are cut on the cropped image;
        // 500 is the crossfade duration in milliseconds.
        requestBuilder
                .apply(options)
                .transform(new CenterCrop(), new CornerTransform(mContext, DevicesUtil.dip2px(mContext, 4.0f)))
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(imageView);

        if (TextUtils.isEmpty(item.getHouse_title())) {
            name.setText("待输入标题");
        } else {
            name.setText(item.getHouse_title());
        }
        String isDown = item.getIs_down();
        // The overdue tag shows only when is_down is "1".
        if (!TextUtils.isEmpty(isDown) && "1".equals(isDown)) {
            tvOverdue.setVisibility(View.VISIBLE);
        } else {
            tvOverdue.setVisibility(View.GONE);
        }


        StringBuffer buffer = new StringBuffer();
        // When room, hall, kitchen and toilet are all "0", the layout is left out and only the
        // location and a non-zero area are shown. house_totalarea must parse as a float in every
        // branch, or parseFloat throws.
        if (("0".equals(item.getHouse_room())
                && "0".equals(item.getHouse_hall())
                && "0".equals(item.getHouse_kitchen())
                && "0".equals(item.getHouse_toilet()))) {
            if (0 == Float.parseFloat(item.getHouse_totalarea())) {
                // A null cityarea gives the borough alone. Otherwise the result is
                // "cityarea-borough", since the ternary's else part is the whole concatenation.
                buffer.append(item.getCityarea_name() == null ? item.getBorough_name() : item.getCityarea_name() + "-" + item.getBorough_name());
            } else {
                buffer.append(item.getCityarea_name() == null ? item.getBorough_name() : item.getCityarea_name() + "-" + item.getBorough_name());
                buffer.append(" / ");
                buffer.append(item.getHouse_totalarea());
                buffer.append("平");

            }
        } else {
            // property_type "2" also leaves out the layout even when counts are present.
            if ("2".equals(item.getProperty_type())) {
                if (0 == Float.parseFloat(item.getHouse_totalarea())) {
                    buffer.append(item.getCityarea_name() == null ? item.getBorough_name() : item.getCityarea_name() + "-" + item.getBorough_name());
                } else {
                    buffer.append(item.getCityarea_name() == null ? item.getBorough_name() : item.getCityarea_name() + "-" + item.getBorough_name());
                    buffer.append(" / ");
                    buffer.append(item.getHouse_totalarea());
                    buffer.append("平");
                }

            } else {
                // The full layout is built here. For example, cityarea "X", borough "Y", counts
                // 3/2/1/2 and area "120" give "X-Y / 3室2厅1厨2卫 / 120平". An area of 0 drops the last
                // " / 120平" part.
                if (0 == Float.parseFloat(item.getHouse_totalarea())) {
                    buffer.append(item.getCityarea_name() == null ? item.getBorough_name() : item.getCityarea_name() + "-" + item.getBorough_name());
                    buffer.append(" / ");
                    buffer.append(item.getHouse_room());
                    buffer.append("室");
                    buffer.append(item.getHouse_hall());
                    buffer.append("厅");
                    buffer.append(item.getHouse_kitchen());
                    buffer.append("厨");
                    buffer.append(item.getHouse_toilet());
                    buffer.append("卫");
                } else {
                    buffer.append(item.getCityarea_name() == null ? item.getBorough_name() : item.getCityarea_name() + "-" + item.getBorough_name());
                    buffer.append(" / ");
                    buffer.append(item.getHouse_room());
                    buffer.append("室");
                    buffer.append(item.getHouse_hall());
                    buffer.append("厅");
                    buffer.append(item.getHouse_kitchen());
                    buffer.append("厨");
                    buffer.append(item.getHouse_toilet());
                    buffer.append("卫");
                    buffer.append(" / ");
                    buffer.append(item.getHouse_totalarea());
                    buffer.append("平");
                }

            }
        }

        content.setText(buffer);
        time.setText("录入时间:" + item.getCreate_time());
        String price = "";
        // Picks which field becomes the price. Only mode 2 with property_type "2" uses unit_price.
        if ("2".equals(item.getProperty_type()) && mode == 2) {
            price = item.getUnit_price();
        } else {
            price = item.getHouse_price();
        }
        // An empty or zero price clears both money and unit. A non-numeric price throws in
        // parseFloat. For example, mode 1 with "350" shows "350" and "万", and mode 2,
        // property_type "1", "4500" shows "元/月".
        if (!TextUtils.isEmpty(price) && 0 != Float.parseFloat(price)) {
            if (mode == 1) {
                tv_desc.setText("万");
            } else {
                if ("2".equals(item.getProperty_type())) {
                    tv_desc.setText("元/㎡/天");
                } else {
                    tv_desc.setText("元/月");
                }
            }

            money.setText(price);
        } else {
            money.setText("");
            tv_desc.setText("");
        }

        // For property_type "2", money and unit end up as house_price and house_price_unit,
        // replacing whatever the branch above set.
        if ("2".equals(item.getProperty_type())) {
            money.setText(item.getHouse_price());
            tv_desc.setText(item.getHouse_price_unit());
        }

        // Stored on every bind, so the index follows the row's current adapter position.
        item.setIndex(helper.getAdapterPosition());
        helper.addOnClickListener(R.id.release);
        helper.addOnClickListener(R.id.deleter);
        helper.addOnClickListener(R.id.editor);
    }

    public void removeItem(int index) {
        // Indexes past the end are ignored. Because dataList is the list handed to super, removing
        // from it changes what the base adapter shows.
        if (index <= dataList.size() - 1) {
            dataList.remove(index);
            notifyDataSetChanged();
        }
    }
}
