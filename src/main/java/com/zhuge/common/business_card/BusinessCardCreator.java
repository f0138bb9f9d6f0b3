/*
 * Turns a broker's business-card choice into a finished Bitmap by inflating an Android layout
 * off-screen, filling it and then drawing it. getBusinessCardById is the entry point. It picks a
 * layout and a set of filler helpers by card id, then always adds the share QR code and the
 * broker's name and avatar before rendering the view with FileUtils.getViewBitmap. The helpers
 * share two things: the card entity passed to the constructor, and the user status and broker info
 * read once when the instance is created. The avatar and the default card image are loaded
 * synchronously through Glide, so building a card blocks the calling thread until those downloads
 * finish.
 */
package com.zhuge.common.business_card;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhuge.common.app.App;
import com.zhuge.common.bean.ShareUrl;
import com.zhuge.common.entity.IBusinessCard;
import com.zhuge.common.entity.MyBusinessCardEntity;
import com.zhuge.common.tools.constants.ApiConstants;
import com.zhuge.common.tools.utils.BitmapUtils;
import com.zhuge.common.tools.utils.DevicesUtil;
import com.zhuge.common.tools.utils.FileUtils;
import com.zhuge.common.tools.utils.GsonUtil;
import com.zhuge.common.tools.utils.ZXingUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.BrokenInfo;
import com.zhuge.common.usersystem.model.UserStatus;
import com.zhuge.commonuitools.R;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Each instance is tied to one card entity and one snapshot of the logged-in user, so a new
 * creator is needed after that data changes.
 */
public class BusinessCardCreator {
    private MyBusinessCardEntity myBusinessCardEntity;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Card ids as returned by IBusinessCard.getId(); getBusinessCardById switches on them, and an
     * id not listed here, including 0, falls through to the default image card.
     */
    public static final int ID_TYPE_1 = 1;
    public static final int ID_TYPE_2 = 2;
    public static final int ID_TYPE_3 = 3;
    public static final int ID_TYPE_4 = 4;
    public static final int ID_TYPE_5 = 5;
    public static final int ID_TYPE_6 = 6;
    public static final int ID_TYPE_9 = 9;
    public static final int ID_TYPE_11 = 11;
    public static final int ID_TYPE_12 = 12;

    /**
     * Ids 7 and 10 share the same text-only layout and QR handling.
     */
    public static final int ID_TYPE_7 = 7;
    public static final int ID_TYPE_10 = 10;

    public static final int ID_TYPE_8 = 8;


    /**
     * Captured at construction rather than per call, so values used by helpers that read these
     * fields can lag behind helpers that call UserSystemTool directly.
     */
    private UserStatus userStatus = UserSystemTool.getUserStatus();
    private BrokenInfo brokerInfo = UserSystemTool.getCurrentUserInfo().getBroker_info();

    /**
     * The inflater is derived from the given context, and all layouts are inflated with no parent,
     * so they are sized only when FileUtils.getViewBitmap renders them.
     */
    public BusinessCardCreator(Context context, MyBusinessCardEntity myBusinessCardEntity) {
        this.myBusinessCardEntity = myBusinessCardEntity;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Styles only the count part of a string such as "12套\n新房楼盘": lastIndexOf("套") is 2, so
     * characters 0 to 1 ("12") get 28sp and the given color, while the unit and label keep the
     * layout style.
     */
    private void cardHouseNumTv(int color, String allNum, TextView textView) {
        // Callers always append "套", so lastIndexOf never returns -1 here.
        SpannableString spannableString = new SpannableString(allNum);
        int smallSize = DevicesUtil.sp2px(App.getApp(), 28.0f);
        spannableString.setSpan(new AbsoluteSizeSpan(smallSize), 0, allNum.lastIndexOf("套"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color), 0, allNum.lastIndexOf("套"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (textView != null) {
            textView.setText(spannableString);
        }
    }


    /**
     * 名片6
     */
    private View getCard6View() {
        // Card 6 is built like cards 4 and 5 but uses its own house-count color.
        View card6View = inflater.inflate(R.layout.business_card6, null, false);
        setHouseInfo(card6View, R.color.color_693108);
        setCommonView(card6View);
        setMajorEstate(card6View);
        return card6View;
    }

    /**
     * Card 6 and card 5 both call this hook for the main estate section; it currently fills
     * nothing.
     */
    private void setMajorEstate(View cardView) {
    }

    /**
     * 名片7,10 文字版
     */
    private View getCard7View() {
        View card7View = inflater.inflate(R.layout.business_card7, null, false);
        TextView phoneNumber = (TextView) card7View.findViewById(R.id.tv_phone_numer);
        TextView companyName = (TextView) card7View.findViewById(R.id.tv_card_compony);
        TextView tvGreet = (TextView) card7View.findViewById(R.id.tv_greet);
        phoneNumber.setText(userStatus.getPhone());
        // The greeting name is read fresh from UserSystemTool, while the company fallback below
        // uses the field snapshots.
        tvGreet.setText(context.getString(R.string.business_card_hello, UserSystemTool.getCurrentUserInfo().getBroker_info().getReal_name()));
        // The source name takes priority, and the company name from user status is shown only when
        // the source name is empty or null.
        companyName.setText(TextUtils.isEmpty(brokerInfo.getSource_name())
                ? userStatus.getCompany_name() : brokerInfo.getSource_name());
        return card7View;
    }

    /**
     * 默认名片
     */
    private View getDefaultCardView(String imgUrl) {
        // The default card's picture comes from the card's image URL, and its phone line shows the
        // user name from UserSystemTool.
        View defaultCardView = inflater.inflate(R.layout.business_card_default, null, false);
        TextView phoneNumber = (TextView) defaultCardView.findViewById(R.id.tv_phone_numer);
        TextView tvMsg = (TextView) defaultCardView.findViewById(R.id.tv_msg);
        setDefaultView(defaultCardView, imgUrl);
        phoneNumber.setText(UserSystemTool.getUserName());
        tvMsg.setText("找房看房咨询扫码找" + brokerInfo.getReal_name());
        return defaultCardView;
    }

    /**
     * On a failed or interrupted load the exception is only printed, so the ImageView keeps its
     * layout size and no bitmap.
     */
    private void setDefaultView(View defaultCardView, String imgUrl) {
        try {
            ImageView ivImg = (ImageView) defaultCardView.findViewById(R.id.iv_img);
            // 同步加载图片，按图片宽高比设置显示高度
            Bitmap bitmap = Glide.with(context).asBitmap().load(imgUrl).submit().get();
            ivImg.getLayoutParams().width = DevicesUtil.dp2px(335.0f);
            // The height keeps the image's aspect ratio at a fixed 335dp width; for example, a
            // 670x1000 image gives a ratio of 0.67, so the height is dp2px(335 / 0.67) =
            // dp2px(500).
            ivImg.getLayoutParams().height = DevicesUtil.dp2px(335.0f / (bitmap.getWidth() * 1.0f / bitmap.getHeight()));
            ivImg.setImageBitmap(bitmap);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 名片12——E客经纪人(不显示房源信息)
     * @param view
     */
    private void setView12(View view) {
        // Each line is built as a label plus the raw value, so a null value from UserSystemTool
        // shows up as the text "null".
        TextView shop = view.findViewById(R.id.tv_shop);
        TextView wx = view.findViewById(R.id.tv_wx);
        TextView phone = view.findViewById(R.id.tv_phone);
        TextView location = view.findViewById(R.id.tv_location);
        shop.setText("门店："+ UserSystemTool.getStoreName());
        wx.setText("微信："+UserSystemTool.getWeixin());
        phone.setText("手机："+UserSystemTool.getUserName());
        location.setText("地址："+UserSystemTool.getStoreAddress());
    }


    /**
     * 名片4、5、6
     */
    private void setHouseInfo(View cardView, int colorResId) {
        TextView tvCardNewHouse = (TextView) cardView.findViewById(R.id.tv_card_new_house_num);
        TextView tvCardNewSecondAndNum = (TextView) cardView.findViewById(R.id.tv_card_new_secondhand_num);
        View viewCardLine = cardView.findViewById(R.id.view_card_line);

        // Both counts are compared with equals on the string itself, so the entity must supply
        // non-null values.
        String second_house_num = myBusinessCardEntity.getSecond_house_num();
        String new_house_num = myBusinessCardEntity.getNew_house_num();
        //只有一类房源为0套时只显示另一类，否则都显示
        if (second_house_num.equals("0") && !new_house_num.equals("0")) {
            tvCardNewSecondAndNum.setVisibility(View.GONE);
            viewCardLine.setVisibility(View.GONE);
            tvCardNewHouse.setVisibility(View.VISIBLE);
        } else if (new_house_num.equals("0") && !second_house_num.equals("0")) {
            tvCardNewSecondAndNum.setVisibility(View.VISIBLE);
            viewCardLine.setVisibility(View.GONE);
            tvCardNewHouse.setVisibility(View.GONE);
        } else {
            tvCardNewSecondAndNum.setVisibility(View.VISIBLE);
            viewCardLine.setVisibility(View.VISIBLE);
            tvCardNewHouse.setVisibility(View.VISIBLE);
        }

        // Both blocks get their text even when hidden, so making a block visible later needs no
        // extra setup.
        cardHouseNumTv(App.getApp().getResources().getColor(colorResId), new_house_num + "套\n新房楼盘", tvCardNewHouse);
        cardHouseNumTv(App.getApp().getResources().getColor(colorResId), second_house_num + "套\n二手房", tvCardNewSecondAndNum);
    }


    /**
     * Used by cards 1 to 6: scope and community texts are set only when non-empty, so an empty
     * value leaves the layout's placeholder text in place.
     */
    private void setCommonView(View cardView) {
        TextView tvCardCompony = (TextView) cardView.findViewById(R.id.tv_card_content);
        TextView tvCardSale = (TextView) cardView.findViewById(R.id.tv_card_scope);
        TextView tvCardCommunity = (TextView) cardView.findViewById(R.id.tv_card_community);
        // Reads getUserStatus() fresh instead of the userStatus field snapshot.
        tvCardCompony.setText(TextUtils.isEmpty(brokerInfo.getSource_name())
                ? UserSystemTool.getUserStatus().getCompany_name() : brokerInfo.getSource_name());

        if (!TextUtils.isEmpty(myBusinessCardEntity.getScopeStr())) {
            tvCardSale.setText(myBusinessCardEntity.getScopeStr());
        }

        if (!TextUtils.isEmpty(myBusinessCardEntity.getCommunityStr())) {
            tvCardCommunity.setText(myBusinessCardEntity.getCommunityStr());
        }
    }

    /**
     * 显示公司名和手机号
     */
    private void setCardContent(View cardView){
        TextView tvCardCompony= (TextView) cardView.findViewById(R.id.tv_card_content);
        tvCardCompony.setText((TextUtils.isEmpty(brokerInfo.getSource_name())
                ? userStatus.getCompany_name() : brokerInfo.getSource_name())+" | "+UserSystemTool.getUserStatus().getPhone());
    }

    /**
     * 用于12 e客名片
     */
    private void setCardContent2(View card) {
        TextView tvCardCompony= (TextView) card.findViewById(R.id.tv_card_content);
        // Same company fallback as elsewhere but without the phone suffix, because card 12 shows
        // the phone on its own line through setView12.
        tvCardCompony.setText((TextUtils.isEmpty(brokerInfo.getSource_name())
                ? userStatus.getCompany_name() : brokerInfo.getSource_name()));
    }

    /**
     * 名片8、9、11
     */
    public void setNhCommonView(View cardView) {
        // Cards 8, 9 and 11 reuse the tv_card_content id for "company | phone" and tv_hello for
        // the greeting.
        TextView tvCardCompony = (TextView) cardView.findViewById(R.id.tv_card_content);
        TextView tvCardCommunity = (TextView) cardView.findViewById(R.id.tv_hello);

        tvCardCompony.setText((TextUtils.isEmpty(brokerInfo.getSource_name())
                ? userStatus.getCompany_name() : brokerInfo.getSource_name()) + " | " + UserSystemTool.getUserStatus().getPhone());
        String current_user = brokerInfo.getReal_name();
        tvCardCommunity.setText(context.getString(R.string.business_card_hello, current_user));
    }

    /**
     * 设置二维码  传入容器，二维码默认大小（dp），是否生成第三方分享的二维码，名片类型
     */
    private void setQrCode(View cardView, int qr_w_h, boolean outArea, int type) {
        String enterprise_wx_code = UserSystemTool.getEnterpriseWxCode();
        ImageView ivCardQrCode = null;
        if (!TextUtils.isEmpty(enterprise_wx_code)) {
            // Only these four types have a two-QR layout. They swap the single-QR container for
            // the double one, put the share code in card_code and decode the stored enterprise
            // WeChat code into the second image.
            if (BusinessCardCreator.ID_TYPE_7 == type || BusinessCardCreator.ID_TYPE_2 == type || BusinessCardCreator.ID_TYPE_4 == type || BusinessCardCreator.ID_TYPE_10 == type) {//文字版及名片2、4
                //两个二维码一个是分享的二维码，另外一个是企业经纪人二维码
                LinearLayout linear_double_qr = (LinearLayout) cardView.findViewById(R.id.doubleImgLayout);
                LinearLayout linear_single_qr = (LinearLayout) cardView.findViewById(R.id.singleImgLayout);
                if (!TextUtils.isEmpty(UserSystemTool.getEnterpriseWxCode())) {
                    linear_single_qr.setVisibility(View.GONE);
                    linear_double_qr.setVisibility(View.VISIBLE);

                    ivCardQrCode = (ImageView) cardView.findViewById(R.id.card_code);
                    ImageView enterpriseCode = (ImageView) cardView.findViewById(R.id.enterpriseCode);
                    enterpriseCode.setImageBitmap(BitmapUtils.getBitmap(enterprise_wx_code));
                }
            } else {
                //一个Icon是分享的二维码
                ivCardQrCode = (ImageView) cardView.findViewById(R.id.iv_card_qr_code);
            }
        } else {
            //一个Icon是分享的二维码
            ivCardQrCode = (ImageView) cardView.findViewById(R.id.iv_card_qr_code);
        }

        Bitmap QR_code;
        //分享
        Map<String, String> currentParamsMap = new HashMap<>();
        currentParamsMap.put("city", UserSystemTool.getCityEn());
        currentParamsMap.put("broker_id", UserSystemTool.getUserId());
        currentParamsMap.put("content_type", "8");
        currentParamsMap.put("share_type", "1");
        ShareUrl share_url = new ShareUrl.Builder().params(currentParamsMap).build();
        String location = share_url.getShareUrl();
        //生成第三方分享的二维码
        if (outArea) {
            Map<String, String> datasParam;
            datasParam = new HashMap<>();
            datasParam.put("type", "1");
            QR_code = ZXingUtils.create2DCode(ApiConstants.getInstance().shareNewOuterHeaderUrl()
                    + ApiConstants.getInstance().shareNewOuterEndUrl(location, UserSystemTool.getUserId(), UserSystemTool.getCityEn(), "", GsonUtil.gson().toJson(datasParam)), DevicesUtil.dp2px(qr_w_h));
        } else {
            QR_code = ZXingUtils.create2DCode(location, DevicesUtil.dp2px(qr_w_h));
        }
        // The QR bitmap is generated before this check, so a layout without the expected ImageView
        // costs one unused encode and then simply gets no QR code.
        if (ivCardQrCode == null) {
            return;
        }
        ivCardQrCode.setImageBitmap(QR_code);
    }

    private void setVip(View view) {
        ImageView iv_card_vip = (ImageView) view.findViewById(R.id.iv_card_vip);
        ImageView iv_card_vip_icon = (ImageView) view.findViewById(R.id.iv_card_vip_icon);
        // Any VIP status above zero shows both the VIP badge and its icon. setVip2 handles layouts
        // that have only the badge.
        if (UserSystemTool.getUserStatus().getVip_status() > 0) {
            iv_card_vip.setVisibility(View.VISIBLE);
            iv_card_vip_icon.setVisibility(View.VISIBLE);
        } else {
            iv_card_vip.setVisibility(View.GONE);
            iv_card_vip_icon.setVisibility(View.GONE);
        }
    }

    private void setVip2(View view) {
        ImageView iv_card_vip = (ImageView) view.findViewById(R.id.iv_card_vip);
        if (UserSystemTool.getUserStatus().getVip_status() > 0) {
            iv_card_vip.setVisibility(View.VISIBLE);
        } else {
            iv_card_vip.setVisibility(View.GONE);
        }
    }

    private void setUserInfoView(View cardView) {
        ImageView cvCardImg = (ImageView) cardView.findViewById(R.id.cv_card_img);
        TextView tvCardName = (TextView) cardView.findViewById(R.id.tv_card_name);

        // Runs for every card type after the QR step, so each layout must provide cv_card_img and
        // tv_card_name.
        String name = UserSystemTool.getCurrentUserInfo().getBroker_info().getReal_name();
        tvCardName.setText(name);
        String headPicUrl;
        Bitmap headPic = null;
        try {
            // An empty URL or the value "0" means there is no avatar, and the layout's default
            // image is kept.
            if (!TextUtils.isEmpty(headPicUrl = UserSystemTool.getCurrentUserInfo().getBroker_info().getHeader_pic()) && !"0".equals(headPicUrl)) {
                // Blocks until the avatar downloads. A failure is only printed, and the card still
                // renders without the avatar.
                headPic = Glide.with(context).asBitmap().load(headPicUrl).submit().get();
                cvCardImg.setImageBitmap(headPic);
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the chosen layout, then sets the QR code and user info, and only then renders, so
     * every view change must happen before getViewBitmap draws the tree.
     */
    public Bitmap getBusinessCardById(IBusinessCard card, final boolean outArea) {
        View cardView;
        final int type = card.getId();
        // The QR size defaults to 120dp (used by types 2, 4, 5 and 6), and each case that needs a
        // different size overrides it.
        int qr_w_h = 120;
        switch (type) {
            case ID_TYPE_1:
                cardView = inflater.inflate(R.layout.business_card1, null, false);
                setCommonView(cardView);
                setVip(cardView);
                qr_w_h = 78;
                break;
            case ID_TYPE_2:
                cardView = inflater.inflate(R.layout.business_card2, null, false);
                setCommonView(cardView);
                setVip(cardView);
                break;
            case ID_TYPE_3:
                cardView = inflater.inflate(R.layout.business_card3, null, false);
                setCommonView(cardView);
                setVip(cardView);
                qr_w_h = 78;
                break;
            case ID_TYPE_4:
                cardView = inflater.inflate(R.layout.business_card4, null, false);
                setCommonView(cardView);
                setHouseInfo(cardView, R.color.color_FFFFFFFF);
                setVip(cardView);
                break;
            case ID_TYPE_5:
                cardView = inflater.inflate(R.layout.business_card5, null, false);
                setCommonView(cardView);
                setHouseInfo(cardView, R.color.color_333333);
                setMajorEstate(cardView);
                // Card 5 sets the VIP badge inline with a single image instead of calling setVip,
                // since it has no separate icon.
                ImageView iv_card_vip = (ImageView) cardView.findViewById(R.id.iv_card_vip);
                iv_card_vip.setVisibility(UserSystemTool.getUserStatus().getVip_status() > 0 ? View.VISIBLE : View.GONE);
                break;
            case ID_TYPE_6:
                cardView = getCard6View();
                setVip(cardView);
                break;
            // Ids 10 and 7 produce the same text layout, and its QR code is the largest at 200dp;
            // setQrCode still receives the real id.
            case ID_TYPE_10:
            case ID_TYPE_7://文字版
                cardView = getCard7View();
                qr_w_h = 200;
                break;
            case ID_TYPE_8:
                cardView = inflater.inflate(R.layout.business_card8, null, false);
                setNhCommonView(cardView);
                setVip(cardView);
                qr_w_h = 85;
                break;
            case ID_TYPE_9:
                cardView = inflater.inflate(R.layout.business_card9, null, false);
                setNhCommonView(cardView);
                setVip(cardView);
                qr_w_h = 78;
                break;
            case ID_TYPE_11:
                cardView = inflater.inflate(R.layout.business_card11, null, false);
                setNhCommonView(cardView);
                setVip(cardView);
                qr_w_h = 78;
                break;
            case ID_TYPE_12://超融合E客名片
                cardView = inflater.inflate(R.layout.business_card12, null, false);
                setVip2(cardView);
                setCardContent2(cardView);
                setView12(cardView);
                qr_w_h = 78;
                break;
            // Id 0 and any unknown id build the image-based default card at an 80dp QR size,
            // loading card.getImgUrl() synchronously.
            case 0:
            default:
                cardView = getDefaultCardView(card.getImgUrl());
                qr_w_h = 80;
                break;
        }

        // card.getId() equals type here; it decides whether the two-QR layout is used.
        setQrCode(cardView, qr_w_h, outArea, card.getId());
        setUserInfoView(cardView);
        // The bitmap is produced from the inflated but unattached view, so FileUtils.getViewBitmap
        // must handle measuring and layout itself.
        return FileUtils.getViewBitmap(cardView);
    }

    /**
     * Defaults to the outer share QR code.
     */
    public Bitmap getBusinessCardById(IBusinessCard card) {
        return getBusinessCardById(card, true);
    }

    /**
     * @param card    名片信息
     * @param styleId 为12、13、21时生成第三方分享的二维码
     */
    public Bitmap getBusinessCardById(IBusinessCard card, int styleId) {
        // Only style ids 12, 13 and 21 map to outArea true; for example, style 5 gives false, and
        // the QR code then holds the plain share link.
        return getBusinessCardById(card, styleId == ID_TYPE_12 || styleId == 13 || styleId == 21);
    }
}
