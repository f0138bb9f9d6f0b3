/*
 * Base for house share posters: each subclass builds the poster bitmap in getPosterImgObservable
 * and uses the helpers here to fill in the QR code, the broker's details and the price. The
 * constructor captures the house data and the current activity as context, and marks the poster as
 * a rental when the house type is 2. setErCodeInfo picks a detail path from the data's concrete
 * class and the rent flag, wraps it in a share URL carrying broker and city parameters, and
 * encodes it as a QR bitmap. The Glide loads here block until done, so these helpers must run off
 * the main thread.
 */
package com.zhuge.common.share.house_poster;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zhuge.common.bean.IHouseShareBean;
import com.zhuge.common.bean.ShareUrl;
import com.zhuge.common.entity.NewHouseShareBeanImpl;
import com.zhuge.common.entity.NhShareBeanImpl;
import com.zhuge.common.tools.constants.ApiConstants;
import com.zhuge.common.tools.utils.ActivityManager;
import com.zhuge.common.tools.utils.StringUtils;
import com.zhuge.common.tools.utils.ZXingUtils;
import com.zhuge.common.ui.widegt.HouseInfoView;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.commonuitools.R;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import util.DensityUtils;

import io.reactivex.Observable;

/***
 * 分享海报模板
 */
public abstract class HousePosterTemplate {
    public boolean isRent; //是否是租房
    public boolean isHousePredict;
    public View posterView;
    public IHouseShareBean itemHouseData;

    public Context mContext;


    public HousePosterTemplate(IHouseShareBean itemHouseData) {
        // House type 2 counts as a rental. A null bean gives isRent false, but every helper below
        // still needs a non-null bean.
        this(itemHouseData, itemHouseData != null && itemHouseData.getHouseType() == 2);
    }



    public HousePosterTemplate(IHouseShareBean itemHouseData, boolean isRent) {
        this.itemHouseData = itemHouseData;
        this.isRent = isRent;
        // The context is whatever activity ActivityManager reports as current at construction
        // time; the Glide loads and getString below use it.
        this.mContext = ActivityManager.getInstance().currentActivity();
    }


    public boolean isHousePredict() {
        return isHousePredict;
    }

    public void setHousePredict(boolean housePredict) {
        isHousePredict = housePredict;
    }

    public void setRent(boolean rent) {
        isRent = rent;
    }

    /**
     * Subclasses build and emit the finished poster bitmap; the meaning of drawBack is left to
     * them.
     */
    public abstract Observable<Bitmap> getPosterImgObservable(boolean drawBack);

    /**
     * ZXingUtils.create2DCode  二维码
     */
    public void setErCodeInfo(ImageView ivQrCode, int sizeDp, boolean isInHuiyan) {
        // JSON card data for the outer link: type "2", id, thumbnail, title, a "rooms室halls厅 area"
        // description and a price text.
        Map<String, String> context = new HashMap<>();
        context.put("type", "2");
        // Falls back to house_id when id is empty. The same rule picks the id in every detail path
        // below.
        context.put("id", TextUtils.isEmpty(itemHouseData.getId()) ? itemHouseData.getHouse_id() : itemHouseData.getId());
        context.put("img", itemHouseData.getHouse_thumb());
        context.put("title", itemHouseData.getHouse_title());
        context.put("desc", itemHouseData.getHouse_room() + "室" + itemHouseData.getHouse_hall() + "厅" + " " + itemHouseData.getHouse_totalarea());
        // An empty min_price means the house price is used as is; otherwise 万 is appended, so
        // min_price "300" gives "300万".
        context.put("red_text", TextUtils.isEmpty(itemHouseData.getMin_price()) ? itemHouseData.getHouse_price() : itemHouseData.getMin_price() + "万");
        Map<String, String> recommendParam = new HashMap<>();
        // Query parameters added to the share URL to identify the sharing broker and city.
        recommendParam.put("broker_id", UserSystemTool.getUserId());
        recommendParam.put("city", UserSystemTool.getCityEn());
        recommendParam.put("share_type", "1");
        recommendParam.put("content_type", "9");
        String path;
        // NhShareBeanImpl marks new-house data: its NewHouseShareBeanImpl subtype links by domain
        // pinyin, and other new-house data links by id. All other data goes to the rental or
        // second-hand page according to isRent. The subtype check must stay inside the supertype
        // check.
        if (itemHouseData instanceof NhShareBeanImpl) { //新房
            if (itemHouseData instanceof NewHouseShareBeanImpl) { //楼盘
                path = "/xfsyll/xflp/detail/" + ((NewHouseShareBeanImpl) itemHouseData).getDomain_pinyin();
            } else {
                path = "/xfsyll/xiaoqu/detail/" + (TextUtils.isEmpty(itemHouseData.getId()) ? itemHouseData.getHouse_id() : itemHouseData.getId());
            }
        } else {
            if (isRent) {//租房
                path = "/yunmendian/zufang/detail/" + (TextUtils.isEmpty(itemHouseData.getId()) ? itemHouseData.getHouse_id() : itemHouseData.getId());
            } else {//二手房
                path = "/yunmendian/ershoufang/detail/" + (TextUtils.isEmpty(itemHouseData.getId()) ? itemHouseData.getHouse_id() : itemHouseData.getId());
            }
        }
        String shareUrl = new ShareUrl.Builder().path(path)
                .params(recommendParam).build().getShareUrl();
        // Wraps the share URL together with broker, city, an empty string argument and the JSON
        // card data.
        String outerUrl = ApiConstants.getInstance().shareNewOuterHeaderUrl() + ApiConstants.getInstance().shareNewOuterEndUrl(
                shareUrl, UserSystemTool.getUserId(), UserSystemTool.getCityEn(), "", new Gson().toJson(context)
        );
        // isInHuiyan selects the wrapped outer URL, otherwise the plain share URL is encoded.
        // sizeDp is converted to pixels to size the QR bitmap.
        ivQrCode.setImageBitmap(ZXingUtils.create2DCode(isInHuiyan ? outerUrl : shareUrl, DensityUtils.dp2px(sizeDp)));

    }

    /**
     * 个人信息视图
     */
    public void setPersonInfoView(View view) {
        // The view must contain these ids; otherwise findViewById returns null and the setText
        // calls below fail.
        TextView tv_name = view.findViewById(R.id.tv_name);
        ImageView iv_head_img = view.findViewById(R.id.iv_head_img);
        TextView tv_num = view.findViewById(R.id.tv_phone_numer);
        TextView tv_content = view.findViewById(R.id.tv_msg);
        // Name, avatar and number all come from the logged-in user, and the name also fills the
        // message string's format argument.
        String name = UserSystemTool.getCurrentUserInfo().getBroker_info().getReal_name();
        tv_name.setText(name);
        String imgUrl = UserSystemTool.getCurrentUserInfo().getBroker_info().getHeader_pic();

        if (TextUtils.isEmpty(imgUrl)) {
            iv_head_img.setImageResource(R.mipmap.cv_user_avator);
        } else {
            try {

                // get() blocks on Glide, so this must run off the main thread. If the load fails,
                // the stack trace is printed and the avatar keeps whatever it showed before.
                Bitmap bitmap = Glide.with(mContext).asBitmap().load(imgUrl).submit().get();
                iv_head_img.setImageBitmap(bitmap);
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // getUserName is what fills the phone-number view.
        tv_num.setText(UserSystemTool.getUserName());
        tv_content.setText(mContext.getString(R.string.poster_dialog_msg, name));
    }

    public void setPriceView(HouseInfoView houseInfoView) {
        // Formats the top text from unit_price in this order: integer, Chinese-only text, a
        // new-house price with one space, then anything else verbatim. An empty price shows 待定.
        String price = itemHouseData.getUnit_price();
        if (!TextUtils.isEmpty(price)) {
            if (StringUtils.isInteger(price)) { //如果是数字
                String priceText = itemHouseData.getUnit_price() + "元/m²";
                SpannableString priceSpan = new SpannableString(priceText);
                // Shrinks the last four characters, the unit 元/m², to half size, so "35000元/m²"
                // keeps "35000" at full size.
                priceSpan.setSpan(new RelativeSizeSpan(0.5f), priceText.length() - 4, priceText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                houseInfoView.setTopText(priceSpan);
            } else if (StringUtils.isChinese(price)) {//如果没有数字 只有文字
                houseInfoView.setTopText(price);
            } else if (itemHouseData instanceof NhShareBeanImpl) { //新房 3000-350万 这样形式
                String[] priceParts = price.split(" ");
                if (priceParts.length == 2) {
                    SpannableString str = new SpannableString(price);
                    // The span starts at the full length minus the second part's length, so only
                    // the text after the space is shrunk.
                    str.setSpan(new RelativeSizeSpan(0.5f), price.length() - priceParts[1].length(), price.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    houseInfoView.setTopText(str);
                } else {
                    houseInfoView.setTopText(price);
                }
            } else {
                houseInfoView.setTopText(price);
            }
        } else { //价格为空 就是待定
            houseInfoView.setTopText("待定");
        }
        // The bottom label is 价格 in every case.
        houseInfoView.setBottomText("价格");
    }

}
