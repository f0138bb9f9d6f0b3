/*
 * Hosts the RongIM chat client for the logged-in broker account inside an Android Service.
 * onCreate registers these hooks before connecting: a user-info provider, a message interceptor,
 * an unread-count observer, conversation-list and conversation-page click handlers, read-receipt
 * types and a connection-status listener. It then connects with the IM token cached on App, or
 * first fetches one from the server. Outgoing text, rich-content, image and voice messages get a
 * JSON extra stamped with sender, receiver and chat fields, while incoming extras are parsed to
 * store the sender's city, phone and chat id for later replies. Tourists rows in the app's DAO
 * session link IM ids to customer ids and feed names and portraits to the provider, and most IM
 * traffic and clicks are reported through StatisticsUtils.
 */
package com.zhuge.common.service;

import mainthread.MainThreadScheduler;

import schedulers.IoSchedulers;

import router.Router;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import app.network.RetrofitProvider;

import observer.ApiObserver;
import rx.RxSchedulers;

import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.zhuge.common.app.App;
import com.zhuge.common.bean.CUserInfoEntity;
import com.zhuge.common.bean.Tourists;
import com.zhuge.common.entity.RongyunEntity;
import com.zhuge.common.entity.SelfImEntity;
import com.zhuge.common.event.ImEvent;
import com.zhuge.common.network.ConfigManager;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.base.AppEvent;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.time.TimeUtils;
import com.zhuge.common.tools.utils.FileUtils;
import com.zhuge.common.tools.utils.LogUtils;
import com.zhuge.common.tools.utils.SPUtils;
import com.zhuge.common.tools.utils.SharedPreferenceUtil;
import com.zhuge.common.tools.utils.TouristsUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.BrokenInfo;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.commonuitools.R;
import com.zhuge.net.exception.ApiException;

import io.rong.imkit.MessageInterceptor;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.discussion.message.DiscussionNotificationMessage;
import io.rong.imlib.location.message.LocationMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.imlib.publicservice.message.PublicServiceCommandMessage;
import io.rong.imlib.publicservice.message.PublicServiceMultiRichContentMessage;
import io.rong.imlib.publicservice.message.PublicServiceRichContentMessage;
import io.rong.imlib.typingmessage.TypingStatusMessage;
import io.rong.message.CommandMessage;
import io.rong.message.CommandNotificationMessage;
import io.rong.message.ContactNotificationMessage;
import io.rong.message.FileMessage;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.ProfileNotificationMessage;
import io.rong.message.ReadReceiptMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Description:融云服务
 */
public class RongYunService extends Service {
    /**
     * Log tag built from the runtime class name, so a subclass would log under its own simple
     * name; connect and its success callback write through it.
     */
    private final String TAG = getClass().getSimpleName();

    //IM页统计
    private void addClickEvent(String clickName) {
        // Reports a statistics event whose only property is the given name; onConversationClick
        // uses this helper for the notice conversation, while its default branch builds the same
        // single-property map inline instead.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("name", clickName);
        StatisticsUtils.statisticsSensorsData(getApplicationContext(), properties);
    }

    private int count;

    //connect请求融云IM
    private void getRongyunTokenRequest() {
        // Requests IM tokens from the server, sending the fixed broker tag and the current user's
        // login token. On a usable response it calls connect with one of the two returned tokens.
        // Errors are only printed and nothing here retries, so the service stays unconnected until
        // connect is called again by other means.
        HashMap<String, String> map = new HashMap<>();
        map.put("broker", "J_");
        map.put("token", UserSystemTool.getInstance().getCurrentUserToken());
        // unsubscribeOn only moves disposal onto the IO scheduler and does not choose the thread
        // the request runs on. Results are delivered on the main thread, which is also the thread
        // that connect and its callbacks are then entered from.
        RetrofitProvider.getDefaultInstance().createService(DefautService.class).getRefreshtoken(map)
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiObserver<RongyunEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RongyunEntity entity) {
                        // All three checks must pass: HTTP-style code 200, error 0 and a non-null
                        // entity. Any other combination, or missing data, is dropped silently with
                        // no connect and no log.
                        if (null != entity && entity.getCode() == 200 && entity.getError() == 0) {
                            //连接融云服务器
                            RongyunEntity.DataBean data = entity.getData();
                            if (null != data) {
                                // Role type "3" selects new_ry_token. Every other role, and a null
                                // user status, uses ry_token. For example, a user whose status
                                // reports role "3" connects with data.getNew_ry_token(), and role
                                // "1" connects with data.getRy_token().
                                if (UserSystemTool.getUserStatus() != null && UserSystemTool.getUserStatus().getRole_type().equals("3")) {
                                    connect(data.getNew_ry_token());
                                } else {
                                    connect(data.getRy_token());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        e.printStackTrace();
                    }

                });

    }

    private void loadUserProfileInfo(String cUserId, String bUserId) {
        // Does nothing unless both the customer id and the broker id are non-empty.
        // interceptReceivedMessage calls this for senders that have no local Tourists row yet, and
        // often passes an empty or null id when the message extra lacked one; those calls end here
        // without a request.
        if (!TextUtils.isEmpty(cUserId) && !TextUtils.isEmpty(bUserId)) {
            Map<String, String> param = new HashMap<>();
            param.put("user_id", cUserId);
            param.put("broker_id", bUserId);
            param.put("role_type", UserSystemTool.getUserStatus().getRole_type());
            param.put("type", "1");
            // Uses the shared RxSchedulers transformer for threading. A non-null result is handed,
            // together with the customer id, to TouristsUtils.insertDB; the user-info provider and
            // click handlers later read Tourists rows to resolve names, portraits and customer
            // ids.
            RetrofitProvider.getDefaultInstance().createService(DefautService.class).getGetCustomerInfo(param).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<CUserInfoEntity.DataBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(CUserInfoEntity.DataBean bean) {
                    if (bean != null) {
                        TouristsUtils.insertDB(bean, cUserId);
                    }
                }

                @Override
                public void onError(ApiException e) {
                    // Failures are only logged under a fixed tag; the sender then keeps whatever
                    // minimal Tourists row the caller inserted.
                    LogUtils.d("rongyun_service", e.getMessage());
                }

            });
        }
    }


    /**
     * Binds instead of calling startService; BIND_AUTO_CREATE creates the service if it is not
     * running, which is what triggers onCreate and its connect logic. The caller supplies and
     * keeps the ServiceConnection, and unbinding with it is the caller's job.
     */
    public static void start(Context context, ServiceConnection connection) {
        Intent intent = new Intent(context, RongYunService.class);
        context.bindService(intent, connection, BIND_AUTO_CREATE);
    }

    /**
     * Registered once in onCreate via RongIM.setConnectionStatusListener before any connect call.
     * The private constructor means only the enclosing service creates it. Only the kicked-offline
     * status does any work.
     */
    public class MyConnectionStatusListener implements RongIMClient.ConnectionStatusListener {

        private MyConnectionStatusListener() {
        }

        @Override
        public void onChanged(ConnectionStatus status) {
            // CONNECTED, DISCONNECTED, CONNECTING and NETWORK_UNAVAILABLE only break, and any
            // status not named in the switch is ignored as well.
            switch (status) {

                case CONNECTED://连接成功。

                    break;
                case DISCONNECTED://断开连接。
                    break;
                case CONNECTING://连接中。

                    break;
                case NETWORK_UNAVAILABLE://网络不可用。

                    break;
                case KICKED_OFFLINE_BY_OTHER_CLIENT://用户账户在其他设备登录，本机会被踢掉线
                    // Inside accounts, whose broker info reports inside_account "2", stay signed
                    // in locally: the listener returns before deleting files, posting events,
                    // clearing data or navigating.
                    if (UserSystemTool.getCurrentUserInfo() != null && UserSystemTool.getCurrentUserInfo().getBroker_info() != null && "2".equals((UserSystemTool.getCurrentUserInfo().getBroker_info().getInside_account()))) {
                        return;
                    }
                    // The business-card image path includes the current user id, so it has to be
                    // built before setCurrentUserInfo(null) below clears the user.
                    FileUtils.deleteFile(ConfigManager.getInstance().getFilePath() + "/BusinessCard/ZhuGe" + UserSystemTool.getUserId() + ".png");

                    // Subscribers get SAME_THE_LOGIN on the EventBus before local user state is
                    // wiped in the following lines.
                    AppEvent appEvent = new AppEvent();
                    appEvent.setType(AppEvent.Type.SAME_THE_LOGIN);
                    EventBus.getDefault().post(appEvent);

                    // Clears the persisted user and status objects, their in-memory copies and the
                    // cached IM token; without a token, the next onCreate requests a new one
                    // instead of reconnecting. Four local tables are then emptied, including the
                    // Tourists rows that link IM ids to customers.
                    SPUtils.remove(App.getApp(), "USER_INFO_OBJ_2");
                    SPUtils.remove(App.getApp(), "USER_STATUS_INFO_OBJ_2");
                    UserSystemTool.setCurrentUserInfo(null);
                    UserSystemTool.setUserStatus(null);
                    App.getApp().setRongyunToken(null);
                    App.getApp().getDaoSession().getTouristsDao().deleteAll();
                    App.getApp().getDaoSession().getFrBoroughDao().deleteAll();
                    App.getApp().getDaoSession().getSearchHistoryDao().deleteAll();
                    App.getApp().getDaoSession().getReadHistoryDao().deleteAll();
                    // Ends the RongIM session, then routes to the phone-login page with
                    // FLAG_ACTIVITY_NEW_TASK and KICKED_OFFLINE_BY_OTHER_CLIENT set to true.
                    RongIM.getInstance().logout();
                    Router.getInstance().build("/common/phone_login").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).withBoolean("KICKED_OFFLINE_BY_OTHER_CLIENT", true).navigation();
                    break;
            }
        }
    }


    /**
     * Shared entry point for onCreate, the token request and the error retry. It returns early
     * when the privacy-policy flag is false or the token is empty. Otherwise it caches the token
     * on App and, only in the process whose name matches the package name, opens a RongIM
     * connection unless one is already up or in progress.
     */
    public void connect(final String rongyunToken) {
        if (!SharedPreferenceUtil.getBoolean("is_user_agree_privacy_policy", false))
            return;
        Log.i("main", "connect");
        if (TextUtils.isEmpty(rongyunToken)) {
            return;
        }
        // The token is stored before the process and status checks, so even a call that skips
        // connecting leaves the token for the next onCreate to reuse.
        App.getApp().setRongyunToken(rongyunToken);

        /*
         * 判断是否是主包名
         */
        if (getApplicationInfo().packageName.equals(App.getCurProcessName(getApplicationContext())) ||
                getApplicationInfo().packageName.equals(App.getProcessName())) {

            /*
             * IMKit SDK调用第一步 建立与服务器的连接
             */
            LogUtils.d(TAG, "connect");
            // Guards against duplicate connections when onCreate, the token response and the
            // delayed retry all end up here. A null RongIM instance, or a CONNECTED or CONNECTING
            // status, ends the call after a log line.
            if (RongIM.getInstance() == null || RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
                    || RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING) {
                LogUtils.d(TAG, "不执行connect");
                return;
            }
            // The callback object captures rongyunToken, so the error path below retries with
            // exactly the token passed into this call rather than re-reading App.
            RongIM.connect(rongyunToken, new RongIMClient.ConnectCallback() {

                @Override
                public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {
                    //消息数据库打开

                }

                @Override
                public void onSuccess(String userid) {
                    // Posts ImEvent first, then publishes the broker's own name and portrait to
                    // IMKit. setCurrentUserInfo together with refreshUserInfoCache replaces any
                    // entry the caching user-info provider already produced for this id.
                    LogUtils.d(TAG, "--onSuccess---" + userid);
                    EventBus.getDefault().post(new ImEvent());
                    UserInfoDataBean userInfoDataBean = UserSystemTool.getCurrentUserInfo();
                    BrokenInfo brokenInfo = userInfoDataBean.getBroker_info();
                    try {
                        // Without broker info the profile is never set, but ImEvent has already
                        // been posted, so listeners still learn that the connection succeeded.
                        if (userInfoDataBean.getBroker_info() == null)
                            return;

                        // Portrait precedence: header_pic when header_pic_status is "2" and
                        // header_pic is non-empty, else small_logo_url, else the agent_header_icon
                        // string resource. For example, status "1" with a logo URL keeps the logo,
                        // and status "2" with an empty header_pic also falls back to the logo.
                        String headUrl = userInfoDataBean.getBroker_info().getSmall_logo_url();

                        //自己头像，直接展示高清头像
                        if (brokenInfo != null && brokenInfo.getHeader_pic_status().equals("2")) {
                            if (!TextUtils.isEmpty(brokenInfo.getHeader_pic())) {
                                headUrl = brokenInfo.getHeader_pic();
                            }
                        }
                        if (TextUtils.isEmpty(headUrl))
                            headUrl = getString(R.string.agent_header_icon);

                        LogUtils.d(TAG, "经纪人头像:" + headUrl);
                        UserInfo rongUserInfo = new UserInfo(userid, userInfoDataBean.getBroker_info().getReal_name(), Uri.parse(headUrl));
                        RongIM.getInstance().setCurrentUserInfo(rongUserInfo);
                        RongIM.getInstance().refreshUserInfoCache(rongUserInfo);

                    } catch (Exception e) {
                        // Exceptions while building the profile are printed and swallowed; the
                        // connection itself stays up either way.
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(final RongIMClient.ConnectionErrorCode errorCode) {

                    // The error code is not inspected, so every kind of connection error is
                    // handled the same way: after 3000 ms connect runs again with the same token.
                    // The retry passes through the privacy, empty-token, process and status checks
                    // again.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            count++;
                            connect(rongyunToken);
                        }
                    }, 3000);
                }
            });
        }
    }

    @Override
    public void onCreate() {
        // IMKit hooks are registered first and connect runs last, so the provider, interceptor and
        // listeners are already in place when the connection starts delivering messages and status
        // changes.
        super.onCreate();
        RongIM.getInstance();

        /*
         * 设置用户信息的提供者，供 RongIM 调用获取用户名称和头像信息。
         *
         * @param userInfoProvider 用户信息提供者。
         * @param isCacheUserInfo  设置是否由 IMKit 来缓存用户信息。<br>
         *                         如果 App 提供的 UserInfoProvider
         *                         每次都需要通过网络请求用户数据，而不是将用户数据缓存到本地，<br>
         *                         会影响用户信息的加载速度；此时最好将本参数设置为 true，<br>
         *                         由 IMKit 将用户信息缓存到本地。<br>
         *                         如果设置为 true，presenter 在刷新用户信息和群名片信息后需要调用<br>
         *                         {@link RongIM#refreshUserInfoCache(UserInfo)} 和
         *                         {@link RongIM#refreshGroupUserInfoCache(GroupUserInfo)} 来刷新缓存数据。
         * @see UserInfo
         */

        RongIM.setUserInfoProvider(userId -> {
            // Called by IMKit with an IM user id. Four fixed ids return preset names and resource
            // icons. Any other id starts with a default name and a default portrait derived from
            // the IM id, then is refined from its local Tourists row. An empty id gets null,
            // meaning no info is supplied.
            LogUtils.d(TAG, "getUserInfo:" + userId);
            if (TextUtils.isEmpty(userId)) {
                return null;
            }
            // Both "zgzf" and "J_32372" reuse the system_header_icon resource, while J_0001X and
            // J_0002X each have their own icon.
            if ("zgzf".equals(userId)) {
                Uri uri = Uri.parse(getString(R.string.system_header_icon));
                return new UserInfo(userId, "高德地图团队", uri);
            }
            if ("J_0001X".equals(userId)) {
                Uri uri = Uri.parse(getString(R.string.im_notify_header_icon));
                return new UserInfo(userId, "通知", uri);
            }
            if ("J_0002X".equals(userId)) {
                Uri uri = Uri.parse(getString(R.string.im_activities_header_icon));
                return new UserInfo(userId, "活动精选", uri);
            }
            if ("J_32372".equals(userId)) {
                Uri uri = Uri.parse(getString(R.string.system_header_icon));
                return new UserInfo(userId, "用户反馈", uri);
            }
            //默认头像
            String headImageUrl = TouristsUtils.defaultHeader(userId);


            //默认姓名
            UserInfo userInfo = new UserInfo(userId, "高德地图用户", Uri.parse(headImageUrl));

            // When no Tourists row matches the IM id, a fresh row holding only rc_id is used and
            // never saved. parseUserName then presumably finds no name, so the default name stays,
            // and the head-image URL is empty.
            Tourists tourists = TouristsUtils.queryByRcId(userId);
            if (tourists == null) {
                tourists = new Tourists();
                tourists.setRc_id(userId);
            }
            // This default portrait is derived from the Tourists user_id, not the IM id. For any
            // user other than the broker it always replaces the IM-id default set above whenever
            // no stored head image exists.
            String defaultHeadImg = TouristsUtils.defaultHeader(tourists.getUser_id());//一级默认头像
            String name = TouristsUtils.parseUserName(tourists);

            if (!TextUtils.isEmpty(name)) {
                userInfo.setName(name);
            }
            // For the logged-in broker the portrait changes only when broker info has a non-null
            // header_pic and status "2"; otherwise the IM-id default stays. Other users get their
            // stored head image if non-empty, else the user_id default.
            if (userId.equals(RongIM.getInstance().getCurrentUserId())) {
                if (UserSystemTool.getCurrentUserInfo() != null&&UserSystemTool.getCurrentUserInfo().getBroker_info()!=null&& UserSystemTool.getCurrentUserInfo().getBroker_info().getHeader_pic() != null&&UserSystemTool.getCurrentUserInfo().getBroker_info().getHeader_pic_status().equals("2")) {
                    userInfo.setPortraitUri(Uri.parse(UserSystemTool.getCurrentUserInfo().getBroker_info().getHeader_pic()));
                }
            } else {

                String touristHeadImageUrl = tourists.getHeadimgurl();
                if (!TextUtils.isEmpty(touristHeadImageUrl)) {
                    userInfo.setPortraitUri(Uri.parse(touristHeadImageUrl));
                } else {
                    userInfo.setPortraitUri(Uri.parse(defaultHeadImg));
                }
            }

            return userInfo;
        }, true);

        /*
         * 设置消息拦截器
         *
         * @param interceptor 消息拦截器。
         */
        RongIM.getInstance().setMessageInterceptor(new MessageInterceptor() {
            // All five interceptor hooks return false, so IMKit always continues its normal send,
            // store and display handling. The hooks only rewrite extras, update local mappings,
            // pin conversations and report statistics.
            @Override
            public boolean interceptOnSendMessage(Message message) {
                // The four branches below differ only in the message class. Each parses the
                // existing extra into SelfImEntity, or starts an empty one when Gson yields null,
                // as it does for a null or empty extra. It then overwrites sender, receiver, time,
                // chat id and project fields and writes the JSON back before IMKit sends the
                // message.
                MessageContent mMessageContent = message.getContent();
                if (mMessageContent instanceof RichContentMessage) {//图文
                    RichContentMessage richContentMessage = (RichContentMessage) mMessageContent;
                    SelfImEntity mApiEntity = new Gson().fromJson(richContentMessage.getExtra(), SelfImEntity.class);
                    if (mApiEntity == null) {
                        mApiEntity = new SelfImEntity();
                    }
                    // Sender id is the user id with the "J_" prefix, the same prefix used for chat
                    // ids below. Send city and selected city are both set from the same getCityEn
                    // value.
                    mApiEntity.setSend_id("J_" + UserSystemTool.getUserId());
                    mApiEntity.setSend_phone(UserSystemTool.getUserName());
                    mApiEntity.setSend_city(UserSystemTool.getCityEn());
                    mApiEntity.setSend_select_city(UserSystemTool.getCityEn());
                    mApiEntity.setReceiver_id(message.getTargetId());

                    // Receiver city, phone and chat id are read per target id from SPUtils.
                    // interceptReceivedMessage is where this class stores such values, using the
                    // send_id found in incoming extras, so these fields stay empty for a target
                    // until lookups succeed.
                    String send_city = SPUtils.getBrokerReceiverCity(RongYunService.this, message.getTargetId());
                    mApiEntity.setReceiver_city(send_city);
                    String send_phone = SPUtils.getBrokerReceiverPhone(RongYunService.this, message.getTargetId());
                    mApiEntity.setReceiver_phone(send_phone);
                    mApiEntity.setSend_time(System.currentTimeMillis());
                    // When no chat id is stored, one is built as "J_" + userId + "^" + targetId.
                    // For example, user 42 writing to target abc gets J_42^abc. When a stored id
                    // exists, it is read again from SPUtils and used unchanged.
                    String chat_id = SPUtils.getBrokerReceiverWactId(RongYunService.this, message.getTargetId());
                    if (TextUtils.isEmpty(chat_id)) {
                        chat_id = "J_" + UserSystemTool.getUserId() + "^" + message.getTargetId();
                        mApiEntity.setChat_id(chat_id);
                    } else {
                        mApiEntity.setChat_id(SPUtils.getBrokerReceiverWactId(RongYunService.this, message.getTargetId()));
                    }
                    // from_project is fixed to "J" in every branch; send_time is the wall-clock
                    // time at interception, not the SDK's sent time.
                    mApiEntity.setFrom_project("J");
                    richContentMessage.setExtra(new Gson().toJson(mApiEntity));

                } else if (mMessageContent instanceof TextMessage) {//文
                    TextMessage textMessage = (TextMessage) mMessageContent;
                    // Same stamping as the rich-content branch, applied to a plain text message's
                    // extra.
                    SelfImEntity mApiEntity = new Gson().fromJson(textMessage.getExtra(), SelfImEntity.class);
                    if (mApiEntity == null) {
                        mApiEntity = new SelfImEntity();
                    }
                    mApiEntity.setSend_id("J_" + UserSystemTool.getUserId());
                    mApiEntity.setSend_phone(UserSystemTool.getUserName());
                    mApiEntity.setSend_city(UserSystemTool.getCityEn());
                    mApiEntity.setSend_select_city(UserSystemTool.getCityEn());
                    mApiEntity.setReceiver_id(message.getTargetId());

                    String send_city = SPUtils.getBrokerReceiverCity(RongYunService.this, message.getTargetId());
                    mApiEntity.setReceiver_city(send_city);
                    String send_phone = SPUtils.getBrokerReceiverPhone(RongYunService.this, message.getTargetId());
                    mApiEntity.setReceiver_phone(send_phone);
                    mApiEntity.setSend_time(System.currentTimeMillis());
                    String chat_id = SPUtils.getBrokerReceiverWactId(RongYunService.this, message.getTargetId());
                    if (TextUtils.isEmpty(chat_id)) {
                        chat_id = "J_" + UserSystemTool.getUserId() + "^" + message.getTargetId();
                        mApiEntity.setChat_id(chat_id);
                    } else {
                        mApiEntity.setChat_id(SPUtils.getBrokerReceiverWactId(RongYunService.this, message.getTargetId()));
                    }
                    mApiEntity.setFrom_project("J");
                    textMessage.setExtra(new Gson().toJson(mApiEntity));

                } else if (mMessageContent instanceof ImageMessage) {//图片
                    ImageMessage imageMessage = (ImageMessage) mMessageContent;
                    SelfImEntity mApiEntity = new Gson().fromJson(imageMessage.getExtra(), SelfImEntity.class);
                    if (mApiEntity == null) {
                        mApiEntity = new SelfImEntity();
                    }
                    mApiEntity.setSend_id("J_" + UserSystemTool.getUserId());
                    mApiEntity.setSend_phone(UserSystemTool.getUserName());
                    mApiEntity.setSend_city(UserSystemTool.getCityEn());
                    mApiEntity.setSend_select_city(UserSystemTool.getCityEn());
                    mApiEntity.setReceiver_id(message.getTargetId());

                    String send_city = SPUtils.getBrokerReceiverCity(RongYunService.this, message.getTargetId());
                    mApiEntity.setReceiver_city(send_city);
                    String send_phone = SPUtils.getBrokerReceiverPhone(RongYunService.this, message.getTargetId());
                    mApiEntity.setReceiver_phone(send_phone);
                    mApiEntity.setSend_time(System.currentTimeMillis());
                    String chat_id = SPUtils.getBrokerReceiverWactId(RongYunService.this, message.getTargetId());
                    if (TextUtils.isEmpty(chat_id)) {
                        chat_id = "J_" + UserSystemTool.getUserId() + "^" + message.getTargetId();
                        mApiEntity.setChat_id(chat_id);
                    } else {
                        mApiEntity.setChat_id(SPUtils.getBrokerReceiverWactId(RongYunService.this, message.getTargetId()));
                    }
                    mApiEntity.setFrom_project("J");
                    imageMessage.setExtra(new Gson().toJson(mApiEntity));

                } else if (mMessageContent instanceof VoiceMessage) {//音频
                    // Voice is the last stamped type; other outgoing content, such as location or
                    // file messages, goes out with its extra untouched.
                    VoiceMessage voiceMessage = (VoiceMessage) mMessageContent;
                    SelfImEntity mApiEntity = new Gson().fromJson(voiceMessage.getExtra(), SelfImEntity.class);
                    if (mApiEntity == null) {
                        mApiEntity = new SelfImEntity();
                    }
                    mApiEntity.setSend_id("J_" + UserSystemTool.getUserId());
                    mApiEntity.setSend_phone(UserSystemTool.getUserName());
                    mApiEntity.setSend_city(UserSystemTool.getCityEn());
                    mApiEntity.setSend_select_city(UserSystemTool.getCityEn());
                    mApiEntity.setReceiver_id(message.getTargetId());

                    String send_city = SPUtils.getBrokerReceiverCity(RongYunService.this, message.getTargetId());
                    mApiEntity.setReceiver_city(send_city);
                    String send_phone = SPUtils.getBrokerReceiverPhone(RongYunService.this, message.getTargetId());
                    mApiEntity.setReceiver_phone(send_phone);
                    mApiEntity.setSend_time(System.currentTimeMillis());
                    String chat_id = SPUtils.getBrokerReceiverWactId(RongYunService.this, message.getTargetId());
                    if (TextUtils.isEmpty(chat_id)) {
                        chat_id = "J_" + UserSystemTool.getUserId() + "^" + message.getTargetId();
                        mApiEntity.setChat_id(chat_id);
                    } else {
                        mApiEntity.setChat_id(SPUtils.getBrokerReceiverWactId(RongYunService.this, message.getTargetId()));
                    }
                    mApiEntity.setFrom_project("J");
                    voiceMessage.setExtra(new Gson().toJson(mApiEntity));

                }
                // Returning false lets IMKit send the message carrying the rewritten extra.
                return false;
            }

            //统计 下发IM信息
            @Override
            public boolean interceptOnSentMessage(Message message) {
                // Runs after a send attempt. A null message is skipped. Otherwise the fixed
                // conversations are re-pinned and one C_IMMessage event is reported with the
                // target, the customer id if known, broker fields, the formatted sent time, a type
                // label and a send-status label.
                if (null != message) {
                    //c_userid;b_userid;targetid;message_type;message_content(暂无);send_time
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put("targetId", message.getTargetId());
                    // Pinning is requested on each non-null sent message and each received
                    // message, so the two fixed conversations are put back on top after every
                    // exchange.
                    setConversationToTop(); //请求置顶
                    // cUserId is included only when a Tourists row exists for the target;
                    // otherwise the event has no customer id at all.
                    Tourists tourists = TouristsUtils.queryByRcId(message.getTargetId());
                    if (tourists != null) {
                        properties.put("cUserId", tourists.getUser_id());//cUserId
                    }

                    properties.put("bUserId", UserSystemTool.getUserId());//bUserId
                    properties.put("broker_username", UserSystemTool.getUserName());//经纪人手机号
                    properties.put("currentCity", UserSystemTool.getCityEn());
                    // The SDK sent time in milliseconds is turned into a string and formatted by
                    // TimeUtils.GTMtoLocalmm.
                    properties.put("messageTime", TimeUtils.GTMtoLocalmm(message.getSentTime() + "")); //messageTime
                    MessageContent messageContent = message.getContent();
                    String messageType = parseMessageType(messageContent);
                    properties.put("messageType", messageType); //messageType
                    // A null or unlisted SentStatus is reported as 未知 by parseMessageStatus.
                    Message.SentStatus mStatus = message.getSentStatus();
                    String status = parseMessageStatus(mStatus);
                    properties.put("messageStatus", status);//messageStatus
                    StatisticsUtils.statisticsSensorsData(App.getApp(), "C_IMMessage", properties);
                }

                return false;
            }

            @Override
            public boolean interceptReceivedMessage(Message message, int left, boolean hasPackge, boolean offline) {
                // Steps in order: pin conversations, look up the sender's Tourists row, parse the
                // extra for the customer id and the sender's contact fields, update notification
                // status and local rows, then post an unread event and report statistics. It
                // returns false so IMKit still stores and shows the message.
                setConversationToTop();  //请求置顶
                String targetId = message.getTargetId();
                Tourists tourists = TouristsUtils.queryByRcId(targetId);
                MessageContent messageContent = message.getContent();
                String userId = null;
                // Only text, location, image, voice, rich-content and file messages are parsed;
                // other types leave jsonObject null and userId null. A null, empty or malformed
                // extra makes the JSONObject constructor throw, and the empty catch leaves userId
                // null and stores nothing.
                try {
                    if (messageContent != null) {
                        JSONObject jsonObject = null;
                        if (messageContent instanceof TextMessage) {
                            TextMessage textMessage = (TextMessage) messageContent;
                            jsonObject = new JSONObject(textMessage.getExtra());
                        } else if (messageContent instanceof LocationMessage) {
                            LocationMessage locationMessage = (LocationMessage) messageContent;
                            jsonObject = new JSONObject(locationMessage.getExtra());
                        } else if (messageContent instanceof ImageMessage) {
                            ImageMessage imageMessage = (ImageMessage) messageContent;
                            jsonObject = new JSONObject(imageMessage.getExtra());
                        } else if (messageContent instanceof VoiceMessage) {
                            VoiceMessage voiceMessage = (VoiceMessage) messageContent;
                            jsonObject = new JSONObject(voiceMessage.getExtra());
                        } else if (messageContent instanceof RichContentMessage) {
                            RichContentMessage richContentMessage = (RichContentMessage) messageContent;
                            jsonObject = new JSONObject(richContentMessage.getExtra());
                        } else if (messageContent instanceof FileMessage) {
                            FileMessage fileMessage = (FileMessage) messageContent;
                            jsonObject = new JSONObject(fileMessage.getExtra());
                        }
                        if (jsonObject != null) {
                            // optString returns "" for missing keys, so an extra without c_userid
                            // gives an empty userId rather than null. send_id, which may also be
                            // empty, identifies the sender whose city, phone and chat id are
                            // stored for interceptOnSendMessage to read back.
                            userId = jsonObject.optString("c_userid");//用户id(userid)
                            String send_id = jsonObject.optString("send_id"); //发送人id (userid)
                            String send_city = jsonObject.optString("send_city");
                            String send_phone = jsonObject.optString("send_phone"); //手机号
                            String chat_id = jsonObject.optString("chat_id");
                            SPUtils.putTargetReceiverCity(App.getApp().getApplicationContext(), send_id, send_city, send_phone, chat_id);
                        }
                    }
                } catch (Exception e) {
                }


                // J_0001X and J_0002X are excluded from both the notification reset and the
                // Tourists update. Any other target has its private-conversation notification
                // status set back to NOTIFY on every received message, with no result callback.
                if (!targetId.equals("J_0001X") && !targetId.equals("J_0002X")) {//消息免打扰设置
                    RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE, targetId, Conversation.ConversationNotificationStatus.NOTIFY, null);
                    // Unknown sender: a row with rc_id and user_id is inserted only when the extra
                    // gave a customer id, and then a profile fetch follows. For example, c_userid
                    // 123 from target abc stores abc→123 and requests customer 123. Without an id,
                    // loadUserProfileInfo returns at once.
                    if (tourists == null) {
                        Tourists cUser = new Tourists();
                        cUser.setRc_id(targetId);
                        if (!TextUtils.isEmpty(userId)) {
                            cUser.setUser_id(userId);
                            App.getApp().getDaoSession().getTouristsDao().insertOrReplaceInTx(cUser);
                        }
                        loadUserProfileInfo(userId, UserSystemTool.getUserId());
                    } else {
                        // Known sender: the row is rewritten only when a non-empty id differs from
                        // the stored one, so repeated messages with the same id cause no database
                        // writes.
                        String user_id = tourists.getUser_id();
                        if (!TextUtils.isEmpty(userId) && !userId.equals(user_id)) {
                            tourists.setUser_id(userId);
                            App.getApp().getDaoSession().getTouristsDao().insertOrReplaceInTx(tourists);
                        }

                    }
                }

                // UN_READ_NEWS is posted for every received message, independently of the
                // unread-count observer, which posts the same event type when the count changes.
                AppEvent appEvent = new AppEvent();
                appEvent.setType(AppEvent.Type.UN_READ_NEWS);
                EventBus.getDefault().post(appEvent);

                // userId may be null when there was no parseable extra, empty when c_userid was
                // absent, or the parsed id; it is reported as is, with status 接收.
                HashMap<String, Object> data = new HashMap<>();
                data.put("cUserId", userId);//cUserId
                data.put("targetId", targetId);  //targetId
                data.put("bUserId", UserSystemTool.getUserId());//bUserId
                data.put("broker_username", UserSystemTool.getUserName());//经纪人手机号
                data.put("currentCity", UserSystemTool.getCityEn());
                data.put("messageTime", TimeUtils.GTMtoLocalmm(message.getSentTime() + "")); //messageTime
                String messageType = parseMessageType(messageContent);
                data.put("messageType", messageType); //messageType
                data.put("messageStatus", "接收");//messageStatus
                StatisticsUtils.statisticsSensorsData(App.getApp(), "C_IMMessage", data);
                return false;
            }

            // Both insert hooks pass through unchanged, leaving local message insertion fully to
            // IMKit.
            @Override
            public boolean interceptOnInsertIncomingMessage(Conversation.ConversationType conversationType, String targetId, String senderId, Message.ReceivedStatus receivedStatus, MessageContent messageContent, long l) {
                return false;
            }

            @Override
            public boolean interceptOnInsertOutgoingMessage(Conversation.ConversationType conversationType, String targetId, Message.SentStatus sentStatus, MessageContent messageContent, long l) {
                return false;
            }
        });
        //监听融云未读消息数 Unread Message Count
        RongIM.getInstance().addUnReadMessageCountChangedObserver(i -> {
            // Called with the new unread total across the six conversation types listed below. The
            // total is only logged; each change is turned into an UN_READ_NEWS event, so
            // subscribers must query the count themselves.
            LogUtils.d("aaa", "----onMessageIncreased-----" + i);
            AppEvent appEvent = new AppEvent();
            appEvent.setType(AppEvent.Type.UN_READ_NEWS);
            EventBus.getDefault().post(appEvent);
        }, Conversation.ConversationType.PRIVATE, Conversation.ConversationType.DISCUSSION,
                Conversation.ConversationType.GROUP, Conversation.ConversationType.SYSTEM, Conversation.ConversationType.PUBLIC_SERVICE, Conversation.ConversationType.APP_PUBLIC_SERVICE);
        //设置会话列表显示自定义
        setConversationListBehaviorListener();
        // Conversation-page clicks are registered through RongConfigCenter's conversation config,
        // unlike the list handler, which uses a RongIM static setter.
        setConversationBehaviorListener();

        //开启已读回执的会话类型
        Conversation.ConversationType[] mSupportedConversations = {Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP, Conversation.ConversationType.DISCUSSION};
        // Read receipts are enabled for private, group and discussion conversations; the system
        // and public-service types watched for unread counts are left out.
        RongIM.getInstance().setReadReceiptConversationTypeList(mSupportedConversations);
        // The status listener is registered before connecting, so a kicked-offline status is
        // handled from the very first connection.
        RongIM.setConnectionStatusListener(new MyConnectionStatusListener());
        // A token already cached on App is used directly. Otherwise it is requested from the
        // server, whose success path calls connect, so either route ends in connect.
        String rongyunToken = App.getApp().getRongyunToken();
        if (TextUtils.isEmpty(rongyunToken)) {
            getRongyunTokenRequest();
        } else {
            connect(rongyunToken);
        }
    }

    /**
     * Maps message content to a Chinese type label for statistics through ordered instanceof
     * checks: the first match wins. Null content or a class not listed gives 未知. Both
     * interceptOnSentMessage and interceptReceivedMessage use it.
     */
    private String parseMessageType(MessageContent messageContent) {
        String messageType = "未知";
        if (messageContent == null) {
            return messageType;
        }
        if (messageContent instanceof TextMessage) {//文本消息
            messageType = "文字消息";
        } else if (messageContent instanceof VoiceMessage) {//语音消息
            messageType = "语音消息";
        } else if (messageContent instanceof ImageMessage) {//图片消息
            messageType = "图片消息";
        } else if (messageContent instanceof RichContentMessage) {//图文消息
            messageType = "图文消息";
        } else if (messageContent instanceof LocationMessage) {//位置消息
            messageType = "位置消息";
        } else if (messageContent instanceof PublicServiceRichContentMessage) {//公众服务图文消息(单图文)
            messageType = "公众服务单图文消息";
        } else if (messageContent instanceof PublicServiceMultiRichContentMessage) {//公众服务图文消息(多图文)
            messageType = "公众服务多图文消息";
        } else if (messageContent instanceof FileMessage) {//文件消息
            messageType = "文件消息";
        } else if (messageContent instanceof ContactNotificationMessage) {//联系人通知消息(用于好友关系)
            messageType = "好友通知消息";
        } else if (messageContent instanceof ProfileNotificationMessage) {//资料通知消息(用户用户资料变更，不存数据库)
            messageType = "资料通知消息";
        } else if (messageContent instanceof CommandNotificationMessage) {//通用命令通知消息(用于差量通知类型数据，如已读回执等)
            messageType = "通用命令通知消息";
        } else if (messageContent instanceof InformationNotificationMessage) {//提示条通知消息(通知消息可自定义文字)
            messageType = "提示条通知消息";
        } else if (messageContent instanceof GroupNotificationMessage) {//群组通知消息(群设置的变更)
            messageType = "群组通知消息";
        } else if (messageContent instanceof DiscussionNotificationMessage) {//讨论组通知消息(讨论组成员变更)
            messageType = "讨论组通知消息";
        } else if (messageContent instanceof ReadReceiptMessage) {//已读状态通知消息
            messageType = "已读通知消息";
        } else if (messageContent instanceof PublicServiceCommandMessage) {//公众服务命令消息(菜单点击事件)
            messageType = "公众服务命令消息";
        } else if (messageContent instanceof CommandMessage) {//通用命令消息(MessageTag，不会保存数据库，但会被UnknownMessage重连拉取后保存)
            messageType = "命令消息";
        } else if (messageContent instanceof TypingStatusMessage) { //对方正在输入状态消息
            messageType = "对方正在输入状态消息";
        }
        return messageType;
    }

    /**
     * Each listed SentStatus maps to a fixed Chinese label; null, or any value not named in the
     * switch, keeps 未知.
     */
    private String parseMessageStatus(Message.SentStatus sentStatus) {
        String status = "未知";
        if (sentStatus != null) {
            switch (sentStatus) {
                case SENDING:
                    status = "发送中";
                    break;
                case FAILED:
                    status = "发送失败";
                    break;
                case SENT:
                    status = "已发送";
                    break;
                case RECEIVED:
                    status = "对方已接收";
                    break;
                case READ:
                    status = "对方已读";
                    break;
                case DESTROYED:
                    status = "对方已销毁";
                    break;
                case CANCELED:
                    status = "对方已取消";
                    break;
            }
        }
        return status;
    }


    /****
     * 自定义会话 ConversationBehaviorListener
     **/
    private void setConversationListBehaviorListener() {
        // In these callbacks, returning true marks the event as handled and skips IMKit's default
        // action; false keeps the default. Both portrait callbacks return false.
        RongIM.setConversationListBehaviorListener(new ConversationListBehaviorListener() {
            @Override
            public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {//点击会话列表的头像
                return false;
            }

            @Override
            public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
                return false;
            }

            @Override
            public boolean onConversationLongClick(Context context, View view, BaseUiConversation baseUiConversation) {//触发会话列表item的长按
                // Long-press is consumed for the three fixed conversations, so IMKit's default
                // long-press action never runs for them; every other conversation keeps the
                // default behavior.
                String targetId = baseUiConversation.mCore.getTargetId();
                switch (targetId) {
                    case "J_0001X":
                    case "J_0002X":
                    case "J_32372":
                        return true;
                    default:
                        return false;
                }
            }

            @Override
            public boolean onConversationClick(Context context, View view, BaseUiConversation baseUiConversation) {//会话列表的点击事件
                // J_0002X breaks out of the switch and returns true, so tapping it does nothing.
                // J_0001X opens the notice list and logs a click. Any other id logs a detail-page
                // click and opens the conversation route, with the lower-cased getName() of SYSTEM
                // for "zgzf" and of PRIVATE otherwise.
                String targetId = baseUiConversation.mCore.getTargetId();
                switch (targetId) {
                    case "J_0002X"://活动精选
                        break;
                    case "J_0001X": { //通知
                        Router.getInstance().build("/wetalker/notice_list").navigation();
                        addClickEvent("微聊_通知");
                        return true;
                    }
                    default:
                        HashMap<String, Object> properties = new HashMap<>();
                        properties.put("name", "微聊_聊天详情");
                        StatisticsUtils.statisticsSensorsData(context, properties);


                        String wetalker_conversationType = Conversation.ConversationType.PRIVATE.getName().toLowerCase();
                        if ("zgzf".equals(targetId)) {//管家助理跳转
                            wetalker_conversationType = Conversation.ConversationType.SYSTEM.getName().toLowerCase();
                        }
                        Router.getInstance().build("/wetalker/conversation").withBoolean("sayHello", false).withString("ConversationType", wetalker_conversationType).withString("targetId", targetId).navigation();

                }
                // Reached by J_0002X and by the default branch, so every conversation tap handled
                // here is consumed and IMKit never opens its own conversation page.
                return true;

            }

        });
    }


    /**
     * Installs the conversation-page click handler. Portrait taps open the customer center for
     * known customers, rich-content taps route by the card's extra or URL, and matching links open
     * in the app webview. Other callbacks keep IMKit's defaults.
     */
    private void setConversationBehaviorListener() {
        RongConfigCenter.conversationConfig().setConversationClickListener(new ConversationClickListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {//点击会话页面的头像
                // The tapped user's IM id is used to find a Tourists row. If a row exists,
                // B_ClickHeadImage is reported and the customer center opens with the portrait
                // URL, or null when no portrait is set. The tap is consumed even without a row, so
                // then nothing opens.
                String targetId = userInfo.getUserId();

                Uri portraitUri = userInfo.getPortraitUri();

                String portraitUrl = portraitUri != null ? portraitUri.toString() : null;


                Tourists tourists = TouristsUtils.queryByRcId(targetId);
                if (tourists != null) {
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put("cUserPhone", tourists.getUsername());//c端
                    properties.put("cUserId", tourists.getUser_id());//c端id
                    properties.put("bUserId", UserSystemTool.getUserId());//b端id
                    properties.put("broker_username", UserSystemTool.getUserName());//经纪人手机号
                    properties.put("createTime", TimeUtils.currentTime());//创建时间
                    properties.put("pageName", context.getClass().getName());//页面名
                    StatisticsUtils.statisticsSensorsData(context, "B_ClickHeadImage", properties);
                    Router.getInstance().build("/common/cuser_center").withString("cUserId", tourists.getUser_id()).withString("headUrl", portraitUrl).withString("from", "会话详情页").withBoolean("showSMS", false).navigation();
                }
                return true;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {//触发点击会话页面头像长按事件
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {//触发点击消息事件
                // Rich-content messages with a non-empty extra are always consumed by the branches
                // below; clicks that no branch handles return false, keeping IMKit's default.
                MessageContent mMessageContent = message.getContent();
                if (mMessageContent instanceof RichContentMessage) {//处理富文本点击事件
                    RichContentMessage richContentMessage = (RichContentMessage) mMessageContent;
                    if (!TextUtils.isEmpty(richContentMessage.getExtra())) {
                        try {
                            // The extra is tried in this order: yunmendian type, 二手房 or 租房 house
                            // cards, 写字楼出售 or 写字楼出租 office cards, then a plain H5 card. Any
                            // exception on this path, such as bad JSON, a URL without a query or a
                            // null h5, drops into the catch, which routes by the message URL
                            // instead.
                            SelfImEntity mApiEntity = new Gson().fromJson(richContentMessage.getExtra(), SelfImEntity.class);

                            //云门店
                            if (mApiEntity.getType() != null && mApiEntity.getType().equals("yunmendian")) {
                                // Builds the store URL from the configured H5 host plus the user's
                                // city and id, for example
                                // host/yunmendian/?city=bj&broker_id=42&content_type=6&share_type=1,
                                // and opens it in the webview with sharing hidden.
                                StringBuilder h5Builder = new StringBuilder(String.valueOf(ConfigManager.getInstance().getH5Host()));
                                String yunmendianUrl = h5Builder.append("/yunmendian/?city=").
                                        append(UserSystemTool.getCityEn()).
                                        append("&broker_id=").
                                        append(UserSystemTool.getUserId()).
                                        append("&content_type=6").
                                        append("&share_type=1").toString();
                                Router.getInstance().build("/app/webview").withString("url", yunmendianUrl)
                                        .withString("title", "高德端口").withBoolean("isHideShara", true).navigation();
                                return true;
                            }


                            if (!TextUtils.isEmpty(mApiEntity.getHouseType()) && (mApiEntity.getHouseType().equals("二手房") || mApiEntity.getHouseType().equals("租房"))) {
                                String url = richContentMessage.getUrl();
                                // An empty URL, or one equal to the cloud_stores string resource,
                                // is consumed without navigating.
                                if (TextUtils.isEmpty(url) || TextUtils.equals(url, context.getString(R.string.cloud_stores)))
                                    return true;
                                // The query is the text after the first '?', split on '&' and then
                                // on '='. For example, p?house_id=7&city=sh gives house_id 7 and
                                // city sh. A URL without '?' or a pair without '=' throws, and
                                // control moves to the catch.
                                String[] urlParamArry = url.split("\\?")[1].split("&");
                                HashMap<String, String> urlParamMap = new HashMap<>();
                                for (String aUrlParamArry : urlParamArry) {
                                    String[] keyValue = aUrlParamArry.split("=");
                                    urlParamMap.put(keyValue[0], keyValue[1]);
                                }
                                String houseId = urlParamMap.get("house_id");
                                String city = urlParamMap.get("city");
                                // houseTypeInt is 1 for 二手房 and 2 for 租房. With 1, house_details
                                // opens with from 2; with 2, rent_house_details opens with
                                // from_type "2" and an empty datum_id.
                                int houseTypeInt = 2; //默认租房
                                if (mApiEntity.getHouseType().equals("二手房")) {
                                    houseTypeInt = 1; //二手房
                                }
                                if (houseTypeInt == 1) { //二手房

                                    Router.getInstance().build("/app/house_details").withString("houseId", houseId)
                                            .withString("city", city).withInt("houseType", houseTypeInt).withInt("from", 2).navigation();
                                } else {


                                    Router.getInstance().build("/app/rent_house_details").withString("houseId", houseId)
                                            .withString("from_type", String.valueOf(houseTypeInt))
                                            .withString("datum_id", "")
                                            .navigation();


                                }
                                return true;
                            }
                            // Office cards open the Flutter page /officesDetailPage through
                            // FlutterBoost with the entity's house_id, fromIM "1" and isRent "0"
                            // for 写字楼出售 or "1" for 写字楼出租. The click is then consumed.
                            if (!TextUtils.isEmpty(mApiEntity.getHouseType()) && (mApiEntity.getHouseType().equals("写字楼出售") || mApiEntity.getHouseType().equals("写字楼出租"))) {
                                if (mApiEntity.getHouseType().equals("写字楼出售")) {
                                    HashMap<String, Object> paramsMap = new HashMap<>();
                                    paramsMap.put("houseId", mApiEntity.getHouse_id());
                                    paramsMap.put("isRent", "0");
                                    paramsMap.put("fromIM", "1");
                                    FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                                            .pageName("/officesDetailPage")
                                            .arguments(paramsMap)
                                            .build();
                                    FlutterBoost.instance().open(options);
                                } else if (mApiEntity.getHouseType().equals("写字楼出租")) {
                                    HashMap<String, Object> paramsMap = new HashMap<>();
                                    paramsMap.put("houseId", mApiEntity.getHouse_id());
                                    paramsMap.put("isRent", "1");
                                    paramsMap.put("fromIM", "1");
                                    FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                                            .pageName("/officesDetailPage")
                                            .arguments(paramsMap)
                                            .build();
                                    FlutterBoost.instance().open(options);
                                }
                                return true;
                            }
                            // Other cards open their h5 link with im=card appended, using '&' if
                            // the link already has a '?' and '?' otherwise. For example, p?a=1
                            // becomes p?a=1&im=card, and p becomes p?im=card.
                            String url = mApiEntity.getH5().contains("?") ? (mApiEntity.getH5() + "&im=card") : (mApiEntity.getH5() + "?im=card");
                            Router.getInstance().build("/app/webview").withString("url", url)
                                    .withString("title", richContentMessage.getTitle()).withBoolean("isNeedHeaderUrl", false)
                                    .withBoolean("isHideShara", true).withBoolean("isRewardShare", true).navigation();
                            return true;
                        } catch (Exception e) {
                            // Recovery path: the extra is ignored and the click is routed by the
                            // message URL's own query. An empty URL, the cloud_stores URL, a URL
                            // with no '?' part or a query without houseType is consumed silently.
                            LogUtils.d(e.getMessage());
                            String url = richContentMessage.getUrl();
                            if (TextUtils.isEmpty(url) || TextUtils.equals(url, context.getString(R.string.cloud_stores)))
                                return true;
                            String[] urlParts = url.split("\\?");
                            // Checking the split length here avoids an index error on URLs that
                            // have no query part.
                            if (urlParts.length < 2)
                                return true;
                            String params = urlParts[1];
                            String[] propParams = params.split("&");
                            HashMap<String, String> paramMap = new HashMap<>();
                            for (String propParam : propParams) {
                                String[] splitParam = propParam.split("=");
                                paramMap.put(splitParam[0], splitParam[1]);
                            }

                            String house_id = paramMap.get("house_id");
                            String city = paramMap.get("city");
                            String houseType = paramMap.get("houseType");
                            if (TextUtils.isEmpty(houseType))
                                return true;
                            // houseType from the URL is parsed as an int and passed straight to
                            // house_details, with the same from value 2 as the main path.
                            Router.getInstance().build("/app/house_details").withString("houseId", house_id)
                                    .withString("city", city).withInt("houseType", Integer.parseInt(houseType)).withInt("from", 2)
                                    .navigation();
                            return true;
                        }

                    }
                    if (mMessageContent instanceof ProfileNotificationMessage) {//资料通知消息
                        ProfileNotificationMessage profileNotificationMessage = (ProfileNotificationMessage) mMessageContent;
                        String userId = profileNotificationMessage.getData();
                        if (TextUtils.isEmpty(userId))
                            return true;
                        Tourists mTourists = TouristsUtils.queryByUserId(userId);
                        HashMap<String, Object> mParams = new HashMap<>();
                        if (mTourists != null) {
                            mParams.put("cUserPhone", mTourists.getUsername()); //cUserPhone
                        }
                        mParams.put("cUserId", userId);
                        mParams.put("bUserId", UserSystemTool.getUserId());
                        if (!TextUtils.isEmpty(UserSystemTool.getUserName())) {
                            mParams.put("broker_username", UserSystemTool.getUserName());//经纪人手机号
                        }
                        mParams.put("createTime", TimeUtils.currentTime());
                        StatisticsUtils.statisticsSensorsData(context, "B_ClickCustomerCard", mParams);
                        Router.getInstance().build("/common/cuser_center").withString("cUserId", userId).withString("headUrl", null).withString("from", "会话详情页").withBoolean("showSMS", false).navigation();
                        return true;
                    }
                }

                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {//触发消息长按事件
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {//触发点击消息中的 URL 超链接事件
                // Links containing the checked substring open in the in-app webview with sharing
                // hidden and are consumed; empty or other links return false so IMKit handles them
                // itself.
                if (!TextUtils.isEmpty(s) && s.contains("zhuge")) {
                    Router.getInstance().build("/app/webview").withString("url", s)
                            .withBoolean("isHideShara", true).navigation();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onReadReceiptStateClick(Context context, Message message) {
                return false;
            }
        });
    }

    /**
     * No binder is offered; callers get their setup from bindService in start creating the
     * service, which runs onCreate.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_REDELIVER_INTENT asks the system to recreate the service after it is killed and to
        // redeliver the last start intent, which runs onCreate again and so repeats the token and
        // connect logic.
        super.onStartCommand(intent, flags, startId);
        return START_REDELIVER_INTENT;
    }


    /**
     * Pins the private conversations J_0001X and J_32372 with both boolean flags true. The method
     * is static, and both result callbacks are empty, so failures go unreported. The interceptor
     * calls it on each non-null sent message and each received message.
     */
    public static void setConversationToTop() {
        RongIM.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, "J_0001X", true, true, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
        RongIM.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, "J_32372", true, true, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });

    }

}
