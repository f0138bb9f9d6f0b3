/*
 * Builds and sends RongIM private-chat messages from the current user: plain text messages, plus
 * rich cards for a house listing, an area or borough, and the user's cloud-store card. Each card
 * is a RichContentMessage whose extra field carries a Gson-serialized SelfImEntity. That entity
 * holds a type tag, the user name from UserSystemTool as phone, and the jump links copied from an
 * ImCardJumpRuleEntity.DataBean. Senders return silently on missing targets or ids, or when RongIM
 * is absent or, for several methods, not connected; results go to the caller's callback or to
 * toasts.
 */
package com.zhuge.common.tools.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zhuge.common.app.App;
import com.zhuge.common.bean.IAreaBean;
import com.zhuge.common.bean.IHouseShareBean;
import com.zhuge.common.entity.ImCardJumpRuleEntity;
import com.zhuge.common.entity.SelfImEntity;
import com.zhuge.common.model.House;
import com.zhuge.common.tools.constants.ApiConstants;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.commonuitools.R;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

public class RongYunMessageUtils {
    /**
     * Sends a house card whose send results are not reported, since the callback below has empty
     * bodies. It returns early, sending nothing, when targetId, house, the house id or the RongIM
     * instance is missing.
     */
    public static void sendHouse(String targetId, House house, ImCardJumpRuleEntity.DataBean jumpRule) {
        if (TextUtils.isEmpty(targetId)) {
            return;
        }

        if (house == null) {
            return;
        }
        String houseId = house.getId();
        if (TextUtils.isEmpty(houseId)) {
            return;
        }

        // Checked before any message is built, so a missing RongIM instance exits without further
        // work.
        if (RongIM.getInstance() == null) {
            return;
        }

        // Prefers min_price, then house_price, then "0"; setPrice later appends 万, e.g. an empty
        // min_price and a house_price of "320" give "320万".
        String price = TextUtils.isEmpty(house.getMin_price()) ? house.getHouse_price() : house.getMin_price();
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }

        String houseRoom = house.getHouse_room();//室
        // The literal text "null" is treated like a missing value, so the room count falls back to
        // "0" instead of printing null.
        if (TextUtils.isEmpty(houseRoom) || "null".equals(houseRoom)) {
            houseRoom = "0";
        }

        String houseHall = house.getHouse_hall();//厅
        if (TextUtils.isEmpty(houseHall) || "null".equals(houseHall)) {
            houseHall = "0";
        }

        String houseTotalArea = house.getHouse_totalarea();
        if (TextUtils.isEmpty(houseTotalArea)) {
            houseTotalArea = "0";
        }


        String houseTitle = house.getHouse_title();
        if (TextUtils.isEmpty(houseTitle)) {
            houseTitle = "";
        }

        String boroughName = house.getBorough_name();

        // 图片
        String imageUrl = house.getHouse_thumb();
        // A fixed fallback image URL is used so the card always has a picture link.
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = "http://images.example/logo.png";
        }

        // Only the house id and the city from UserSystemTool.getCityEn() vary in the detail link;
        // houseType is fixed at 1 here.
        String h5Url = ApiConstants.getInstance().getDETAILS() + "?house_id=" + houseId + "&city=" + UserSystemTool.getCityEn() + "&is_ios_app=1" + "&houseType=" + "1" + "&platformType=4&appName=zgzf";

        // The card title is the house title; the summary reads like "2室1厅|89㎡ " with a trailing
        // space, built from the defaults above when fields were empty.
        MessageContent content = RichContentMessage.obtain(houseTitle, houseRoom + "室" + houseHall + "厅" + "|" + houseTotalArea + "㎡ ", imageUrl, h5Url);
        SelfImEntity selfImEntity = new SelfImEntity();
        // House type 1 is labeled as a sale listing (sellinfo, 二手房); every other value, including
        // 0, is labeled as a rental.
        if (house.getHouseType() == 1) {
            selfImEntity.setType("sellinfo");
        } else {
            selfImEntity.setType("rentinfo");
        }
        selfImEntity.setPrice(price + "万");
        selfImEntity.setHouse_id(houseId);
        selfImEntity.setPhone(UserSystemTool.getUserName());
        selfImEntity.setHouseType(house.getHouseType() == 1 ? "二手房" : "租房");
        // Only pc is null-guarded; jumpRule itself must be non-null or this line throws
        // NullPointerException.
        if (jumpRule.getPc() != null) {
            selfImEntity.setPc(jumpRule.getPc());
        }
        selfImEntity.setH5(jumpRule.getH5());
        selfImEntity.setXcx(jumpRule.getXcx());
        selfImEntity.setWxymd(jumpRule.getWxymd());
        selfImEntity.setIos(jumpRule.getIos());
        selfImEntity.setAndroid(jumpRule.getAndroid());
        // The extra carries the type, price, house id and links that the card's visible text
        // leaves out.
        content.setExtra(new Gson().toJson(selfImEntity));

        Message imMessage = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, content);
        // The house title doubles as the push content passed to sendMessage.
        RongIM.getInstance().sendMessage(imMessage, houseTitle, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            }
        });
    }


    /**
     * An empty target or empty text sends nothing and never invokes the callback, so callers
     * waiting on it get no signal.
     */
    public static void sendTextMessage(String targetId, Conversation.ConversationType type, String text, IRongCallback.ISendMessageCallback callback) {
        if (TextUtils.isEmpty(targetId) || TextUtils.isEmpty(text)) {
            return;
        }

        // 消息内容
        TextMessage textMessage = TextMessage.obtain(text);

        // 会话ID
        // Conversation.ConversationType.具体分类（请查看会话的分类），需要会话分类、会话ID（自己生成）
        Message imMessage = Message.obtain(targetId, type, textMessage);
        // 发送
        RongIM.getInstance().sendMessage(imMessage, text, null, callback);
    }

    /**
     * Performs no null or connection checks, so data, jumpRule and targetId are used as given. The
     * title is the district and sub-district joined without a space, then the borough and the
     * average price; for example, A, B, C and 80000 give "AB C 均价80000元/平".
     */
    public static void sendAreaInfo(IAreaBean data, ImCardJumpRuleEntity.DataBean jumpRule, String targetId, IRongCallback.ISendMessageCallback callback) {
        StringBuffer message = new StringBuffer();
        message.append(data.getCityarea_name() + data.getCityarea2_name() + " ");
        message.append(data.getBorough_name() + " ");
        message.append("均价" + data.getAverage() + "元/平");

        String recommend = "";
        // The subtitle names the logged-in broker as recommender when broker info exists;
        // otherwise it stays empty.
        UserInfoDataBean currentUserInfo = UserSystemTool.getCurrentUserInfo();
        if (currentUserInfo != null && currentUserInfo.getBroker_info() != null) {
            recommend = currentUserInfo.getBroker_info().getReal_name() + "为您推荐";
        }

        String imgUrl = data.getPic();

        MessageContent boroughInfo = RichContentMessage.obtain(message.toString(), recommend, imgUrl, data.getH5_url());
        SelfImEntity selfImEntity = new SelfImEntity();
        selfImEntity.setType("boroughinfo");
        selfImEntity.setPhone(UserSystemTool.getUserName());

        selfImEntity.setPc(jumpRule.getPc());
        selfImEntity.setH5(jumpRule.getH5());
        selfImEntity.setXcx(jumpRule.getXcx());
        selfImEntity.setWxymd(jumpRule.getWxymd());
        selfImEntity.setIos(jumpRule.getIos());
        selfImEntity.setAndroid(jumpRule.getAndroid());

        boroughInfo.setExtra(new Gson().toJson(selfImEntity));
        Message boroughMessage = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, boroughInfo);
        // The title text doubles as the push content.
        RongIM.getInstance().sendMessage(boroughMessage, message.toString(), null, callback);
    }

    /**
     * Callback-taking variant of the House overload for IHouseShareBean; the id falls back from
     * getId to getHouse_id, and the card is otherwise built the same way.
     */
    public static void sendHouse(String targetId, IHouseShareBean house, ImCardJumpRuleEntity.DataBean jumpRule, IRongCallback.ISendMessageCallback callback) {
        if (TextUtils.isEmpty(targetId)) {
            return;
        }

        if (house == null) {
            return;
        }
        String houseId = TextUtils.isEmpty(house.getId()) ? house.getHouse_id() : house.getId();
        if (TextUtils.isEmpty(houseId)) {
            return;
        }

        if (RongIM.getInstance() == null) {
            return;
        }

        String price = TextUtils.isEmpty(house.getMin_price()) ? house.getHouse_price() : house.getMin_price();
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }

        String houseRoom = house.getHouse_room();//室
        if (TextUtils.isEmpty(houseRoom) || "null".equals(houseRoom)) {
            houseRoom = "0";
        }

        String houseHall = house.getHouse_hall();//厅
        if (TextUtils.isEmpty(houseHall) || "null".equals(houseHall)) {
            houseHall = "0";
        }

        String houseTotalArea = house.getHouse_totalarea();
        if (TextUtils.isEmpty(houseTotalArea)) {
            houseTotalArea = "0";
        }


        String houseTitle = house.getHouse_title();
        if (TextUtils.isEmpty(houseTitle)) {
            houseTitle = "";
        }

        String boroughName = house.getBorough_name();

        // 图片
        String imageUrl = house.getHouse_thumb();
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = "http://images.example/logo.png";
        }

        String h5Url = ApiConstants.getInstance().getDETAILS() + "?house_id=" + houseId + "&city=" + UserSystemTool.getCityEn() + "&is_ios_app=1" + "&houseType=" + "1" + "&platformType=4&appName=zgzf";

        MessageContent content = RichContentMessage.obtain(houseTitle, houseRoom + "室" + houseHall + "厅" + "|" + houseTotalArea + "㎡ ", imageUrl, h5Url);
        SelfImEntity selfImEntity = new SelfImEntity();
        if (house.getHouseType() == 1) {
            selfImEntity.setType("sellinfo");
        } else {
            selfImEntity.setType("rentinfo");
        }
        selfImEntity.setPrice(price + "万");
        selfImEntity.setHouse_id(houseId);
        selfImEntity.setPhone(UserSystemTool.getUserName());
        selfImEntity.setHouseType(house.getHouseType() == 1 ? "二手房" : "租房");


        if (jumpRule.getPc() != null) {
            selfImEntity.setPc(jumpRule.getPc());
        }
        selfImEntity.setH5(jumpRule.getH5());
        selfImEntity.setXcx(jumpRule.getXcx());
        selfImEntity.setWxymd(jumpRule.getWxymd());
        selfImEntity.setIos(jumpRule.getIos());
        selfImEntity.setAndroid(jumpRule.getAndroid());
        content.setExtra(new Gson().toJson(selfImEntity));

        Message imMessage = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, content);
        RongIM.getInstance().sendMessage(imMessage, houseTitle, null, callback);
    }

    /**
     * Requires RongIM to be connected, not just present. The borough list and house count come
     * from SharedPreferenceUtil with defaults "" and 0, so before they are stored the body reads
     * "为我的主管范围，为您全网精选了0套房源…".
     */
    public static void sendYunCard(ImCardJumpRuleEntity.DataBean jumpRule, String targetId, IRongCallback.ISendMessageCallback callback) {
        if (RongIM.getInstance() == null || RongIM.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)
            return;

        String boroughName = SharedPreferenceUtil.getString("boroughList", "");
        int houseCount = SharedPreferenceUtil.getInt("houseNumbers", 0);

        // 云名片标题
        String title = UserSystemTool.getCurrentUserInfo().getBroker_info().getReal_name() + "的高德端口";

        // The card image is the broker's header picture, and its link is the cloud_stores string
        // resource.
        MessageContent yunCard = RichContentMessage.obtain(title, boroughName + "为我的主管范围，为您全网精选了" + houseCount + "套房源，欢迎随时咨询。", UserSystemTool.getCurrentUserInfo().getBroker_info().getHeader_pic(), App.getApp().getString(R.string.cloud_stores));
        SelfImEntity selfImEntity = new SelfImEntity();
        selfImEntity.setType("yunmendian");
        // Unlike the house cards, the extra carries the broker id and no price or house id.
        selfImEntity.setBrokerId(UserSystemTool.getUserId());
        selfImEntity.setPhone(UserSystemTool.getUserName());
        selfImEntity.setPc(jumpRule.getPc());
        selfImEntity.setH5(jumpRule.getH5());
        selfImEntity.setXcx(jumpRule.getXcx());
        selfImEntity.setWxymd(jumpRule.getWxymd());
        selfImEntity.setIos(jumpRule.getIos());
        selfImEntity.setAndroid(jumpRule.getAndroid());
        yunCard.setExtra(new Gson().toJson(selfImEntity));
        Message yunCardMessage = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, yunCard);
        RongIM.getInstance().sendMessage(yunCardMessage, title, null, callback);
    }

    /**
     * Sends data as a plain TextMessage, not a card; only success is reported, by a 发送成功 toast.
     */
    public static void sendNewHouse(String data, String targetId) {
        if (RongIM.getInstance() == null || RongIM.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)
            return;

        // 消息内容
        TextMessage textMessage = TextMessage.obtain(data);

        // 会话ID
        // Conversation.ConversationType.具体分类（请查看会话的分类），需要会话分类、会话ID（自己生成）
        Message imMessage = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, textMessage);
        // 发送
        RongIM.getInstance().sendMessage(imMessage, data, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                ToastUtils.show("发送成功");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * Same plain-text send as sendNewHouse, with no toast for either outcome.
     */
    public static void sendNewYunCard(String text, String targetId) {
        if (RongIM.getInstance() == null || RongIM.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)
            return;

        // 消息内容
        TextMessage textMessage = TextMessage.obtain(text);

        // 会话ID
        // Conversation.ConversationType.具体分类（请查看会话的分类），需要会话分类、会话ID（自己生成）
        Message imMessage = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, textMessage);
        // 发送
        RongIM.getInstance().sendMessage(imMessage, text, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * Card variant whose body is the caller's text instead of the stored borough list and house
     * count, built with the same broker lookups.
     */
    public static void sendYunCard(String data, String targetId, ImCardJumpRuleEntity.DataBean jumpRule) {
        if (RongIM.getInstance() == null || RongIM.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)
            return;
        // 云名片标题
        String title = UserSystemTool.getCurrentUserInfo().getBroker_info().getReal_name() + "的高德端口";
        // 云名片内容
        MessageContent yunCard = RichContentMessage.obtain(title, data, UserSystemTool.getCurrentUserInfo().getBroker_info().getHeader_pic(), App.getApp().getString(R.string.cloud_stores));

        SelfImEntity selfImEntity = new SelfImEntity();
        selfImEntity.setType("yunmendian");
        selfImEntity.setBrokerId(UserSystemTool.getUserId());
        selfImEntity.setPhone(UserSystemTool.getUserName());
        selfImEntity.setPc(jumpRule.getPc());
        selfImEntity.setH5(jumpRule.getH5());
        selfImEntity.setXcx(jumpRule.getXcx());
        selfImEntity.setWxymd(jumpRule.getWxymd());
        selfImEntity.setIos(jumpRule.getIos());
        selfImEntity.setAndroid(jumpRule.getAndroid());
        yunCard.setExtra(new Gson().toJson(selfImEntity));

        Message yunCardMessage = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, yunCard);
        // Success and failure toasts are the only feedback, since this overload takes no caller
        // callback.
        RongIM.getInstance().sendMessage(yunCardMessage, title, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                ToastUtils.show("分享成功");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                ToastUtils.show("分享失败");
            }
        });
    }
}
