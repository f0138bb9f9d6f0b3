/*
 * Renders each browsed-house record as a list row for a BaseQuickAdapter, turning raw string
 * fields into price, layout, time, address and feature-chip text. convert does all the binding per
 * row, using stringEmptyIsZero to turn empty or "null" strings into "0" and formatHousePrice to
 * enlarge the numeric part of the total price. Because rows are recycled, each bind resets the
 * views whose state depends on the item, such as the certified icon, feature chips, mask and text
 * colors. An is_del value of "1" switches the row to a greyed style with a visible mask.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment.browsinghistory.househistory

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zhuge.common.tools.time.TimeUtils
import com.zhuge.common.tools.utils.DevicesUtil
import com.zhuge.common.tools.utils.ObjectUtil
import com.galtavo.agent.R

import com.bumptech.glide.request.RequestOptions

/**
 * 浏览历史房源列表适配器
 */
class HouseHistoryAdapter(data: ArrayList<VisitorHouseWithUserEntity.DataBean>) :
        BaseQuickAdapter<VisitorHouseWithUserEntity.DataBean, BaseViewHolder>(R.layout.item_visitor_history_with_user, data) {
    override fun convert(h: BaseViewHolder?, item: VisitorHouseWithUserEntity.DataBean?) {
        // A null holder or item leaves the recycled row untouched.
        if (h == null || item == null) return
        val maskView = h.getView<View>(R.id.view_mask)
        val updateTimeTv = h.getView<TextView>(R.id.tv_update_time)
        val thumbIv = h.getView<ImageView>(R.id.hourse_item_img)
        val certifiedIv = h.getView<ImageView>(R.id.iv_icon_certified)
        val titleTv = h.getView<TextView>(R.id.hourse_item_title)
        val typeTv = h.getView<TextView>(R.id.hourse_item_Type)
        val priceUnitTv = h.getView<TextView>(R.id.hourse_item_unit_price)
        val priceTv = h.getView<TextView>(R.id.hourse_item_price)
        val featureLayout = h.getView<LinearLayout>(R.id.hourse_item_features_layout)
        val noFeaturesTv = h.getView<TextView>(R.id.hourse_item_min_price)
        val addressTv = h.getView<TextView>(R.id.hourse_item_trade)
        titleTv.text = item.house_title

        var hightLightPrice = item.min_price
        val price = stringEmptyIsZero(hightLightPrice)
        // Example: min_price "350" becomes "350万", with the digits drawn at 1.8 times the current
        // price text size.
        priceTv.text = formatHousePrice(price, "万", priceTv.textSize)
        var tag: List<String>? = null
        tag = ObjectUtil.changeToList(item.tag, Array<String>::class.java)
        // Hidden first so a recycled row never keeps the icon from an earlier item; it is shown
        // only when some tag equals "1107".
        certifiedIv.visibility = View.GONE
        if (tag != null && !tag.isEmpty()) {
            for (s in tag) {
                if ("1107" == s) {
                    certifiedIv.visibility = View.VISIBLE
                    break
                }
            }
        }
        hightLightPrice = item.unit_price
        hightLightPrice = stringEmptyIsZero(hightLightPrice)
        priceUnitTv.text = "单价: $hightLightPrice 元/m²"


        var totalarea = item.house_totalarea
        totalarea = stringEmptyIsZero(totalarea)
        // Builds text such as "89m² 3室2厅" from area, rooms and halls, with each missing value
        // shown as 0.
        var hightLightStr = "${totalarea}m² "
        var roomCount = item.house_room
        roomCount = stringEmptyIsZero(roomCount)
        hightLightStr += roomCount + "室"
        var hall = item.house_hall
        hall = stringEmptyIsZero(hall)
        hightLightStr += hall + "厅"
        typeTv.text = hightLightStr


        val tv_update_time_str = item.watch_time
        var timeData = ""
        // A watch_time of "0" falls back to the current time; otherwise it is treated as seconds
        // and three zeros are appended to give milliseconds, e.g. "1500" becomes "1500000", before
        // TimeUtils formats it.
        if (tv_update_time_str.toInt() == 0) {
            timeData = System.currentTimeMillis().toString() + ""
        } else {
            timeData = tv_update_time_str.toInt().toString() + "000"
        }
        timeData = TimeUtils.formatHouseUpdateTime(timeData)
        updateTimeTv.text = timeData

        val thumbStr = item.house_thumb
        Glide.with(mContext).load(thumbStr)
                .apply(RequestOptions().placeholder(R.mipmap.default_single).centerCrop().error(R.mipmap.default_single_seat))
                .into(thumbIv)

        val house_has_off = item.is_del

        var address = ""
        // Joins community and district as "borough-cityarea"; with only a district the text starts
        // with "-", and with neither the address view is hidden.
        address = if (TextUtils.isEmpty(item.borough_name)) "" else item.borough_name
        address += if (TextUtils.isEmpty(item.cityarea_name)) "" else "-" + item.cityarea_name
        if (TextUtils.isEmpty(address)) {
            addressTv.visibility = View.GONE
        } else {
            addressTv.text = address
            if ("1" == house_has_off) {
                addressTv.setTextColor(mContext.resources.getColor(R.color.color_FFA9A9A9))
            } else {
                addressTv.setTextColor(mContext.resources.getColor(R.color.color_FF333333))
            }
            addressTv.visibility = View.VISIBLE
        }

        // Chips from the previous item bound to this holder are cleared before new ones are added.
        featureLayout.removeAllViews()
        var features: List<String>? = null
        features = ObjectUtil.changeToList(item.feature, Array<String>::class.java)
        if (features == null || features.isEmpty()) {
            noFeaturesTv.visibility = View.VISIBLE
        } else {
            noFeaturesTv.visibility = View.GONE
            for (feature in features!!) {
                var tv: TextView
                // Blank entries are skipped and produce no chip.
                if (TextUtils.isEmpty(feature)) continue
                val tvPaddingH = DevicesUtil.dip2px(mContext, 4f)
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                params.setMargins(DevicesUtil.dip2px(mContext, 5f), 0, 0, 0)
                tv = TextView(mContext)
                // Each chip takes its text size from the px_18 dimension, gets 4dp horizontal
                // padding and a 5dp left margin, and fills the layout's height.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimensionPixelSize(R.dimen.px_18).toFloat())
                tv.setPadding(tvPaddingH, 0, tvPaddingH, 0)
                tv.setBackgroundColor(Color.parseColor("#efefef"))
                if ("1" == house_has_off) {
                    tv.setTextColor(mContext.resources.getColor(R.color.color_FFA9A9A9))
                } else {
                    tv.setTextColor(mContext.resources.getColor(R.color.color_FF333333))
                }
                tv.text = feature
                tv.gravity = Gravity.CENTER
                tv.layoutParams = params
                featureLayout.addView(tv)
            }
        }

        // Deleted items get the mask and grey text; others get dark text with the price in
        // color_1A66FF. Both branches set every color, so a recycled row does not keep the other
        // style.
        if ("1" == house_has_off) {
            maskView.visibility = View.VISIBLE
            titleTv.setTextColor(mContext.resources.getColor(R.color.color_FFA9A9A9))
            typeTv.setTextColor(mContext.resources.getColor(R.color.color_FFA9A9A9))
            priceTv.setTextColor(mContext.resources.getColor(R.color.color_FFA9A9A9))
            noFeaturesTv.setTextColor(mContext.resources.getColor(R.color.color_FFA9A9A9))
        } else {
            maskView.visibility = View.GONE
            titleTv.setTextColor(mContext.resources.getColor(R.color.color_FF333333))
            typeTv.setTextColor(mContext.resources.getColor(R.color.color_FF333333))
            noFeaturesTv.setTextColor(mContext.resources.getColor(R.color.color_FF333333))
            priceTv.setTextColor(mContext.resources.getColor(R.color.color_1A66FF))
        }

    }

    /**
     * Returns "0" for an empty string or the literal text "null"; any other value, including
     * whitespace, passes through unchanged.
     */
    private fun stringEmptyIsZero(str: String): String {
        var str = str
        if (TextUtils.isEmpty(str) || "null" == str) {
            str = "0"
        }
        return str
    }

    /**
     * 给变价格部分改变大小，形成高亮显示
     */
    private fun formatHousePrice(price: String, type: String, textSize: Float): CharSequence {
        // Example: price "350" and type "万" give "350万"; with textSize 20px the span sets the
        // first three characters to 36px and leaves the unit at the view's own size.
        val priceUnit = price + type
        val builder = SpannableString(priceUnit)
        val span = AbsoluteSizeSpan((textSize * 1.8).toInt())
        builder.setSpan(span, 0, price.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }
}
