/*
 * Binds one house row shared by the sale and rent lists: title, price, status label, info text,
 * rounded cover image, unit price and status icon, all read through the IEntrustHouse interface.
 * Subclasses fix the element type T. The type value given at construction decides how many
 * trailing price characters get the smaller size.
 */
package com.galtavo.agent.secondhand.cloudchoose.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhuge.common.bean.IEntrustHouse;
import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.zhuge.common.tools.utils.CornerTransform;
import com.zhuge.common.tools.utils.DevicesUtil;
import com.galtavo.agent.R;

/**
 * 预出售&预出租 二手房&租房公用列表数据绑定
 */
public abstract class EntrustHouseAdapter<T extends IEntrustHouse>
        extends AbsRecyclerAdapter.BaseAdapter<T> {

    public int type;//1出售 2出租

    public EntrustHouseAdapter(RecyclerView rvEntrust, int type) {
        super(R.layout.item_precative_rent_house, rvEntrust);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder holder, IEntrustHouse item) {
        holder.setText(R.id.tv_title, item.getHouseTitle());

        // With type 1 only the last character is scaled to 70%, otherwise the last three; for
        // example, a seven-character price under type 2 gets the span over indices 4 to 7. The
        // price must be at least that long for the span start to be valid.
        SpannableString ss = new SpannableString(item.getHousePrice());
        // 价格末尾的单位部分缩小显示
        ss.setSpan(new RelativeSizeSpan(0.7f), item.getHousePrice().length() - (type == 1 ? 1 : 3), item.getHousePrice().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tv_house_price, ss);

        holder.setText(R.id.tv_house_price, item.getHousePrice());

        // A null or empty status hides tv_status instead of showing blank text. Both branches set
        // visibility because row holders are reused.
        if (TextUtils.isEmpty(item.getEntrustStatus())) {
            holder.setVisible(R.id.tv_status, false);
        } else {
            holder.setVisible(R.id.tv_status, true);
            holder.setText(R.id.tv_status, item.getEntrustStatus());
        }
        holder.setText(R.id.tv_house_info, item.getHouseInfo());

        ImageView image = holder.getView(R.id.iv_img);
        // Glide loads the cover with corners rounded to 4dp, converted to pixels for this device.
        // It shows default_single_seat while loading and default_single on error.
        Glide.with(mContext).load(item.getHouseImg()).apply(RequestOptions.bitmapTransform(new CornerTransform(mContext, DevicesUtil.dip2px(mContext, 4f)))
                .error(mContext.getResources().getDrawable(R.mipmap.default_single))
                .placeholder(R.mipmap.default_single_seat)).into(image);
        // The unit price is only written when it is non-empty, and the status icon only when its
        // resource id is non-zero.
        if (!TextUtils.isEmpty(item.getHouseUnitPrice())) {
            holder.setText(R.id.tv_unit_price, item.getHouseUnitPrice());
        }

        if (item.getStatusImgRescouse() != 0) {
            holder.setImageResource(R.id.iv_status, item.getStatusImgRescouse());
        }
    }
}
