/*
 * Runs the screen for one IM conversation, identified by the targetId passed through the router.
 * onCreate checks that id, hosts a CustomConversationFragment, and sets up the title and the
 * bottom operation bar according to the kind of id. It always requests the card jump rule, which
 * is handed to the fragment. For ordinary ids it also loads the broker's locked user ids, which
 * fill userIds, become the fragment's pending items and trigger a presenter profile lookup. On
 * every resume the locally stored Tourists record drives onTouristsLoaded, which sets userId, the
 * title, the collect state and the blacklist state, and once per launch with sayHello inserts a
 * profile card followed by a delayed greeting. Title buttons and bottom-bar clicks go through
 * onClickHandler and handleClick, which check the current user's status before acting.
 */
package com.galtavo.agent.secondhand.smalltalk.activity.convertsation;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.api.broker.BrokerApi;
import app.network.RetrofitProvider;

import observer.ApiObserver;
import rx.RxSchedulers;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.app.App;
import com.zhuge.common.bean.Tourists;
import com.zhuge.common.entity.ImCardJumpRuleEntity;
import com.zhuge.common.entity.LockRcUserIdEntity;
import com.zhuge.common.network.ConfigManager;
import com.zhuge.common.service.RongYunService;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.time.TimeUtils;
import com.zhuge.common.tools.utils.LogUtils;
import com.zhuge.common.tools.utils.RongYunMessageUtils;
import com.zhuge.common.tools.utils.SharedPreferenceUtil;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.tools.utils.TouristsUtils;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserStatus;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.smalltalk.fragment.CustomConversationFragment;
import com.galtavo.agent.widget.PingBiPopWindow;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.ProfileNotificationMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import conversation.ConversationPresenter;
import conversation.ConversationView;

import router.Router;

@Route(path = "/wetalker/conversation", name = "会话详情")
public class ConversationActivity extends BaseMVPActivity<ConversationPresenter> implements ConversationView {

    /**
     * Locked user ids appended by loadBrokerUsers. onTouristsLoaded tests whether targetId is
     * among them to decide where the title comes from.
     */
    public ArrayList<String> userIds = new ArrayList<>();
    /**
     * Label text is chosen in onCreate from the current user's role_type.
     */
    @BindView(R.id.text_recommend)
    public TextView textRecommend;
    /**
     * Bottom action bar. It is hidden for special target ids and for ids starting with "gd".
     */
    @BindView(R.id.conversation_operation_layout)
    public View conversation_operation_layout;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.title_img)
    public ImageView titleImg;
    /**
     * Opens the blacklist popup. Its icon follows blacklistStatus: icon_not_message while blocked,
     * icon_more otherwise.
     */
    @BindView(R.id.title_right_img1)
    public ImageView titleRightImg1;
    /**
     * Opens the customer center for userId.
     */
    @BindView(R.id.title_right_img2)
    public ImageView titleRightImg2;
    /**
     * updateCollectionStatus keeps the tag at 1 for collected and 2 for not collected, and
     * handleClick reads that tag to choose the toggle direction.
     */
    @BindView(R.id.text_collection)
    public TextView textCollection;

    @Autowired(name = "targetId")
    public String targetId;
    /**
     * Name of a Conversation.ConversationType constant in any letter case. onCreate upper-cases it
     * before valueOf, so a null value or an unknown name throws there.
     */
    @Autowired(name = "ConversationType")
    public String conversationTypeName;
    @Autowired(name = "from_conversation")
    public boolean fromConversation;
    /**
     * Optional display names for the other side, unpacked by initDate.
     */
    @Autowired(name = "mBundle")
    public Bundle bundle;


    /**
     * Other side's user id. It stays null until onTouristsLoaded receives a record, and the click
     * actions and insertProfileCard refuse to act while it is empty.
     */
    public String userId;
    public Conversation.ConversationType conversationType;
    public CustomConversationFragment conversationFragment;
    public String userRcUserId;
    public String userNickname;
    public String userMirrorId;
    public String userRealName;
    public PingBiPopWindow pingBiPopWindow;
    /**
     * "0" means the other side is on the blacklist and "1" means it is not. It starts at "1" and
     * changes only through the IM blacklist query and the popup's success callbacks.
     */
    public String blacklistStatus = "1";
    public boolean sayHello;
    /**
     * Null until requestCardJumpRule succeeds. sendRecommendCard passes whatever value is current
     * at click time.
     */
    public ImCardJumpRuleEntity.DataBean cardJumpRule;

    /**
     * Created on the thread that builds the activity. Message 10 is the greeting trigger that
     * insertProfileCard posts after an 800 ms delay.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 10) {
                sendGreeting();
            }
        }
    };

    /**
     * The popup and the customer-center cases act directly. The other three cases go through
     * handleClick so the user-status checks run first.
     */
    @OnClick({R.id.text_collection, R.id.text_recommend, R.id.title_right_img1, R.id.tvRecommendShop, R.id.title_right_img2})
    public void onClickHandler(View view) {
        switch (view.getId()) {
            case R.id.text_recommend: {
                handleClick(R.id.text_recommend);
                break;
            }
            case R.id.text_collection: {
                handleClick(R.id.text_collection);
                break;
            }
            case R.id.title_right_img1: {
                pingBiPopWindow.showWindow(titleRightImg1);
                break;
            }
            case R.id.title_right_img2: {
                // headUrl is passed as null, and userId may still be null if no Tourists record
                // has been loaded yet.
                Router.getInstance().build("/common/cuser_center").withString("cUserId", userId).withString("headUrl", null).withString("from", "会话详情页").withBoolean("showSMS", false).navigation();
                break;
            }
            case R.id.tvRecommendShop: {
                handleClick(R.id.tvRecommendShop);
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.i("targetId : " + targetId + " , type : " + conversationTypeName);
        // Must run before the later title logic, which reads the names this unpacks from the
        // injected bundle.
        initDate();
        // Read straight from the intent rather than injected. onTouristsLoaded clears it when it
        // greets, so a later resume greets no more.
        sayHello = getIntent().getBooleanExtra("sayHello", false);

        // With no target there is nothing to open, so the screen finishes and returns before any
        // view, fragment or IM setup.
        if (TextUtils.isEmpty(targetId)) {
            showToast("IM用户信息获取失败");
            finish();
            return;
        }

        // The same role_type "3" test appears in openHouseManager and sendRecommendCard, so the
        // label, the destination and the card kind stay consistent.
        if (UserSystemTool.getUserStatus() != null && UserSystemTool.getUserStatus().getRole_type().equals("3")) {
            textRecommend.setText("推荐楼盘");
        } else {
            textRecommend.setText("推荐房源");
        }

        // For example, "private" becomes "PRIVATE" and resolves to ConversationType.PRIVATE.
        conversationType = Conversation.ConversationType.valueOf(conversationTypeName.toUpperCase(Locale.getDefault()));
        // Always targets a PRIVATE conversation, whatever conversationType resolved to. Success
        // and failure are only logged.
        RongIMClient.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE, targetId, Conversation.ConversationNotificationStatus.NOTIFY, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                LogUtils.d("rongyun_msg","set status success, status value is:"+ conversationNotificationStatus);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                LogUtils.d("rongyun_msg","set status errorCode:"+ e);
            }
        });

        // The fragment gets targetId through its arguments. commit is asynchronous, but the field
        // is assigned here, so the network callbacks below can call it.
        conversationFragment = new CustomConversationFragment();
        Bundle args = new Bundle();
        args.putString("targetId", targetId);
        conversationFragment.setArguments(args);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.conversation_container, conversationFragment);
        transaction.commit();
        // Special ids hide the bar and skip the user loading. Only the default case loads locked
        // users and logs the open event.
        switch (targetId) {
            case "zgzf": {
                conversation_operation_layout.setVisibility(View.GONE);
                break;
            }
            // Fixed-id conversation. Old InfoNtf notices among its latest history are deleted, and
            // a fresh notice is inserted. The insert is issued right away, without waiting for the
            // fetch or delete callbacks.
            case "J_32372": {
                conversation_operation_layout.setVisibility(View.GONE);
                titleText.setText("用户反馈");

                // Asks for up to 10 history messages, passing -1 as the oldest message id. Errors
                // are ignored.
                RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, -1, 10, new RongIMClient.ResultCallback<List<io.rong.imlib.model.Message>>() {
                    @Override
                    public void onSuccess(List<io.rong.imlib.model.Message> messageList) {
                        // An empty history skips deletion. If none of the messages is an InfoNtf
                        // notice, deleteMessages still runs with an empty array.
                        if (messageList.size() > 0) {

                            List<Integer> messageIdList = new ArrayList<>();

                            for (int i = 0; i < messageList.size(); i++) {
                                io.rong.imlib.model.Message message = messageList.get(i);
                                if ("RC:InfoNtf".equals(message.getObjectName())) {
                                    messageIdList.add(message.getMessageId());
                                }
                            }

                            //删除消息
                            int[] messageIds = new int[messageIdList.size()];
                            // Unboxes the collected ids into the int[] that deleteMessages takes.
                            for (int i = 0; i < messageIdList.size(); i++) {
                                messageIds[i] = messageIdList.get(i);
                            }

                            RongIM.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE, targetId, messageIds, new RongIMClient.ResultCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    LogUtils.d(TAG, "RongIM.getInstance().deleteMessages onSuccess");
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {
                                    LogUtils.d(TAG, "RongIM.getInstance().deleteMessages onError");
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
                // Inserted as an incoming, already received message from the fixed id. Both
                // callbacks call setConversationToTop, so pinning happens whether or not the
                // insert succeeds.
                InformationNotificationMessage informationNotificationMessage = InformationNotificationMessage.obtain(getString(R.string.kefu));
                RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "J_32372", targetId, new io.rong.imlib.model.Message.ReceivedStatus(io.rong.imlib.model.Message.SentStatus.RECEIVED.getValue()), informationNotificationMessage, new RongIMClient.ResultCallback<io.rong.imlib.model.Message>() {
                    @Override
                    public void onSuccess(io.rong.imlib.model.Message message) {
                        RongYunService.setConversationToTop();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        RongYunService.setConversationToTop();
                    }
                });
                break;
            }
            default: {
                // Only the icon resource set here lasts. The block after the switch sets
                // titleRightImg2's visibility again for every target.
                if (!fromConversation) {
                    titleRightImg2.setVisibility(View.VISIBLE);
                    titleRightImg2.setImageResource(R.mipmap.icon_cuser_header);
                }
                // Uses the logged-in broker's id. The result fills userIds and starts the
                // presenter profile lookup.
                loadBrokerUsers(UserSystemTool.getUserId());

                Map<String, Object> params = new HashMap<>();
                params.put("createTime", TimeUtils.currentTime());
                params.put("currentCity", UserSystemTool.getCityEn());
                StatisticsUtils.statisticsSensorsData(this, "C_IMConversation", params);
                break;
            }
        }

        // Final visibility. The fixed id hides the bar and both right buttons. Ids starting with
        // "gd", such as "gd123", hide the bar and the profile button but keep the popup button.
        // Any other id shows the bar and the profile button.
        if (TextUtils.isEmpty(targetId) || (!TextUtils.isEmpty(targetId) && "J_32372".equals(targetId))) {
            conversation_operation_layout.setVisibility(View.GONE);
            titleRightImg2.setVisibility(View.INVISIBLE);
            titleRightImg1.setVisibility(View.INVISIBLE);
        } else if(!TextUtils.isEmpty(targetId) && targetId.startsWith("gd")) {
            conversation_operation_layout.setVisibility(View.GONE);
            titleRightImg2.setVisibility(View.INVISIBLE);
        } else {
            conversation_operation_layout.setVisibility(View.VISIBLE);
            titleRightImg2.setVisibility(View.VISIBLE);
        }

        // The popup's single action toggles blocking. If the user is blocked, it unblocks at once.
        // Otherwise it first asks for confirmation. The state, icon and popup change only in the
        // success callbacks.
        pingBiPopWindow = new PingBiPopWindow(ConversationActivity.this);
        pingBiPopWindow.setOnPopClickListener(() -> {
            if (blacklistStatus.equals("0")) {//该人在我黑名单里,点击以后要解除拉黑
                // Blocking acts on userId, not targetId, so it depends on a Tourists record having
                // been loaded.
                RongIMClient.getInstance().removeFromBlacklist(userId, new RongIMClient.OperationCallback() {
                    @Override
                    public void onSuccess() {
                        // Guarded in case the popup reference has been cleared before the
                        // asynchronous callback arrives.
                        if (null != pingBiPopWindow){
                            pingBiPopWindow.setPingBi(false);
                            pingBiPopWindow.hideWindow();
                        }
                        blacklistStatus = "1";
                        titleRightImg1.setImageResource(R.mipmap.icon_more);
                        ToastUtils.show("解除成功");
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        ToastUtils.show("解除失败请重试");
                    }
                });
            } else {
                // Blocking needs the user to confirm. Cancelling leaves every state unchanged.
                CommonDialog dialog = new CommonDialog(ConversationActivity.this, R.style.MyDialog);
                dialog.setTitle("举报提示").setContent("是否确定举报并屏蔽此人？").setGravity(CommonDialog.CENTER)
                        .setPositiveButton("确定").setPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RongIMClient.getInstance().addToBlacklist(userId, new RongIMClient.OperationCallback() {
                            @Override
                            public void onSuccess() {
                                if (null != pingBiPopWindow){
                                    pingBiPopWindow.setPingBi(true);
                                    pingBiPopWindow.hideWindow();
                                }
                                blacklistStatus = "0";
                                titleRightImg1.setImageResource(R.mipmap.icon_not_message);
                                ToastUtils.show("举报成功");
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                ToastUtils.show("举报失败请重试");
                            }
                        });
                    }
                }).setNegativeButton("取消").show();
            }
        });

        // The page view is reported only when the screen was opened from a conversation.
        if (fromConversation) {
            Map<String, Object> params = new HashMap<>();
            params.put("screen_name", "im_chat_page");
            params.put("title", "消息会话页面");
            params.put("business_line", "jjr");
            params.put("referrer_screen_name", "customer_info_page");
            params.put("page_entrance", "im_chat_button");
            StatisticsUtils.reportPage(params);
        }
        String cityEn = UserSystemTool.getCityEn();
        // Runs for every target, including the special ids. The logged-in user's name is sent in
        // the broker_mobile field.
        requestCardJumpRule("ymd", cityEn, UserSystemTool.getUserId(), UserSystemTool.getUserName());
    }

    /**
     * Posts scene, city, broker id and the userMobile value to the card-jump-rule API, with
     * delivery on the main thread. The disposable is handed to addDisposable. On success the rule
     * is stored and pushed to the fragment; on failure only a toast is shown and cardJumpRule
     * stays as it was.
     */
    public void requestCardJumpRule(String scene, String city, String userId, String userMobile) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", scene);
        params.put("city", city);
        params.put("brokerId", userId);
        params.put("broker_mobile", userMobile);
        RetrofitProvider.getDefaultInstance().createService(BrokerApi.class).getImCardJumpRule(params).compose(RxSchedulers.ioToMain()).subscribe(new ApiObserver<ImCardJumpRuleEntity.DataBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ImCardJumpRuleEntity.DataBean data) {
                cardJumpRule = data;
                // conversationFragment is always assigned in onCreate before this request starts,
                // so it is non-null here.
                conversationFragment.setJumpRule(cardJumpRule);
            }

            @Override
            public void onError(ApiException t) {
                showToast("推荐失败");
            }
        });
    }

    /**
     * Fetches the rc user ids locked to broker_id. On success they are appended to userIds and
     * passed to the fragment, and the profile lookup starts. On failure the server's error message
     * is shown as a toast.
     */
    public void loadBrokerUsers(String broker_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("broker_id", broker_id);
        RetrofitProvider.getDefaultInstance().createService(BrokerApi.class).getLockRcUserId(params).compose(RxSchedulers.ioToMain()).subscribe(new ApiObserver<LockRcUserIdEntity.DataBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LockRcUserIdEntity.DataBean data) {
                userIds.addAll(data.getList());
                // Requested only after userIds holds the locked ids, because onTouristsLoaded's
                // title choice tests that list.
                mPresenter.loadUserProfileInfo(targetId, UserSystemTool.getUserId());
                conversationFragment.addPendingItems(data.getList());
            }

            @Override
            public void onError(ApiException t) {
                ToastUtils.show(t.getErrorMsg());
            }
        });
    }

    /**
     * Picks a greeting by taking the current time modulo the array size. For example, with 5
     * greetings and a time ending in 1003, index 3 is used. An empty array would throw an
     * ArithmeticException on the modulo. The send result is ignored.
     */
    public final void sendGreeting() {
        String[] saysHello = getResources().getStringArray(R.array.say_hello_arr);
        long currentTime = System.currentTimeMillis();
        // The timestamp is positive, so the remainder lies in 0 to length-1 and the int cast
        // cannot overflow.
        int index = (int) (currentTime % saysHello.length);
        String greeting = saysHello[index];
        RongYunMessageUtils.sendTextMessage(targetId, conversationType, greeting, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * role_type "3" routes to the new-house manager and every other role to the house manager.
     * Both receive userId as targetId.
     */
    public final void openHouseManager() {
        if (UserSystemTool.getUserStatus() != null && UserSystemTool.getUserStatus().getRole_type().equals("3")) {
            Router.getInstance().build("/app/new_house_manager").withString("targetId", userId).navigation();
        } else {
            Router.getInstance().build("/app/house_manager").withString("targetId", userId).navigation();
        }
    }

    /**
     * Gate shared by the bottom-bar actions. A missing user status, or is_disable equal to 2,
     * stops with a toast before any menu runs.
     */
    public final void handleClick(int menu) {
        UserStatus userStatus = UserSystemTool.getUserStatus();
        if (userStatus == null) {
            showToast(R.string.user_status_info_error);
            return;
        } else {
            if (userStatus.getIs_disable() == 2) {
                showToast(R.string.disable_desc);
                return;
            }
        }
        switch (menu) {
            case R.id.text_recommend: {
                // The other side must be known. With userId present, openHouseManager is called
                // directly.
                if (TextUtils.isEmpty(userId)) {
                    showToast(getString(R.string.userNoHav));
                    return;
                }
                if (!TextUtils.isEmpty(userId)) {
                    openHouseManager();
                } else {
                    RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                        @Override
                        public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                            if (conversationNotificationStatus == Conversation.ConversationNotificationStatus.NOTIFY) {
                                openHouseManager();
                            } else if (conversationNotificationStatus.getValue() == 1) {
                                RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, -1, 10, new RongIMClient.ResultCallback<List<io.rong.imlib.model.Message>>() {
                                    @Override
                                    public void onSuccess(List<io.rong.imlib.model.Message> messages) {
                                        List<io.rong.imlib.model.Message> newList = new ArrayList<>();
                                        if (messages.size() > 2) {
                                            for (int i = 0; i <= 2; i++) {
                                                if (messages.get(i).getObjectName().equals("RC:ProfileNtf") || messages.get(i).getObjectName().equals("RC:InfoNtf")) {

                                                } else {
                                                    newList.add(messages.get(i));
                                                }
                                            }
                                            if (!newList.isEmpty()) {
                                                int count = 0;
                                                for (int i = 0; i < newList.size(); i++) {
                                                    if (TimeUtils.isSameDay(newList.get(i).getSentTime())) {
                                                        count += 1;
                                                    }
                                                }
                                                if (count >= 3) {
                                                    ToastUtils.show("请耐心等待客户的回复。");
                                                } else {
                                                    openHouseManager();
                                                }
                                            } else {
                                                openHouseManager();
                                            }
                                        } else {
                                            openHouseManager();
                                        }
                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode errorCode) {
                                        openHouseManager();
                                    }
                                });
                            } else {
                                RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE, targetId, Conversation.ConversationNotificationStatus.NOTIFY, null);
                                openHouseManager();
                            }
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            openHouseManager();
                        }
                    });
                }
                break;
            }

            // Toggles collection of the other side. Before the presenter call it logs a
            // cancel-collect or collect analytics event.
            case R.id.text_collection: {
                if (TextUtils.isEmpty(userId)) {
                    //对方未注册接收不到信息
                    showToast(getString(R.string.userNoHav));
                    return;
                }
                Object tag = textCollection.getTag();
                // The cast relies on updateCollectionStatus storing an Integer tag. A tag of 2, or
                // no tag before the first update, takes the collect branch.
                if (tag != null && (int) tag == 1) {
                    // Phone and channel type go into the event only when a local Tourists record
                    // exists.
                    Tourists tourists = TouristsUtils.queryByUserId(userId);
                    Map<String, Object> params = new HashMap<>();
                    if (tourists != null) {
                        params.put("cUserPhone", tourists.getUsername());
                        params.put("bRequireTrenchType", tourists.getRequireUserType());
                    }
                    params.put("cUserId", userId);
                    params.put("bUserId", UserSystemTool.getUserId());
                    params.put("broker_username", UserSystemTool.getUserName());
                    params.put("createTime", TimeUtils.currentTime());
                    params.put("pageName", TAG);
                    params.put("currentCity", UserSystemTool.getCityEn());
                    StatisticsUtils.statisticsSensorsData(this, "B_CancelCollectCustomer", params);

                    updateCollectionStatus(true);
                    mPresenter.collectUser(false, userId);
                } else {

                    Tourists tourists = TouristsUtils.queryByUserId(userId);
                    Map<String, Object> params = new HashMap<>();
                    if (tourists != null) {
                        params.put("cUserPhone", tourists.getUsername());
                        params.put("bRequireTrenchType", tourists.getRequireUserType());
                    }
                    params.put("cUserId", userId);
                    params.put("bUserId", UserSystemTool.getUserId());
                    params.put("broker_username", UserSystemTool.getUserName());
                    params.put("createTime", TimeUtils.currentTime());
                    params.put("pageName", TAG);
                    params.put("currentCity", UserSystemTool.getCityEn());
                    StatisticsUtils.statisticsSensorsData(this, "B_CollectCustomer",params);

                    mPresenter.collectUser(true, userId);
                    updateCollectionStatus(false);
                }
                break;
            }

            // Sends the recommendation card once userId is known.
            case R.id.tvRecommendShop: {
                if (TextUtils.isEmpty(userId)) {
                    //对方未注册接收不到信息
                    showToast(getString(R.string.userNoHav));
                    return;
                }
                if (!TextUtils.isEmpty(userId)) {
                    sendRecommendCard();
                } else {
                    RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                        @Override
                        public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                            if (conversationNotificationStatus == Conversation.ConversationNotificationStatus.NOTIFY) {
                                sendRecommendCard();
                            } else if (conversationNotificationStatus.getValue() == 1) {
                                RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, -1, 10, new RongIMClient.ResultCallback<List<io.rong.imlib.model.Message>>() {
                                    @Override
                                    public void onSuccess(List<io.rong.imlib.model.Message> messages) {
                                        List<io.rong.imlib.model.Message> newList = new ArrayList<>();
                                        if (messages.size() > 2) {
                                            for (int i = 0; i <= 2; i++) {
                                                if (messages.get(i).getObjectName().equals("RC:ProfileNtf") || messages.get(i).getObjectName().equals("RC:InfoNtf")) {

                                                } else {
                                                    newList.add(messages.get(i));
                                                }
                                            }
                                            if (!newList.isEmpty()) {
                                                int count = 0;
                                                for (int i = 0; i < newList.size(); i++) {
                                                    if (TimeUtils.isSameDay(newList.get(i).getSentTime())) {
                                                        count += 1;
                                                    }
                                                }
                                                if (count >= 3) {
                                                    ToastUtils.show("请耐心等待客户的回复。");
                                                } else {
                                                    sendRecommendCard();
                                                }
                                            } else {
                                                sendRecommendCard();
                                            }
                                        } else {
                                            sendRecommendCard();
                                        }
                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode errorCode) {
                                        sendRecommendCard();
                                    }
                                });
                            } else {
                                RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE, targetId, Conversation.ConversationNotificationStatus.NOTIFY, null);
                                sendRecommendCard();
                            }
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            sendRecommendCard();
                        }
                    });
                }
                break;
            }
        }
    }

    /**
     * Called from onTouristsLoaded once, while sayHello is set. Inserts a profile card as an incoming
     * message from J_32372 and then schedules the greeting.
     */
    public final void insertProfileCard() {
        // An empty userId skips both the card and the greeting. The caller has already cleared
        // sayHello, so a later resume does not retry.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        ProfileNotificationMessage message = ProfileNotificationMessage.obtain("用户卡片", userId);

        RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "J_32372", targetId, new io.rong.imlib.model.Message.ReceivedStatus(io.rong.imlib.model.Message.SentStatus.RECEIVED.getValue()), message, new RongIMClient.ResultCallback<io.rong.imlib.model.Message>() {
            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                // Both outcomes post the same delayed message, so the greeting is sent whether or
                // not the card was inserted.
                handler.sendEmptyMessageDelayed(10, 800);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                handler.sendEmptyMessageDelayed(10, 800);
            }
        });

    }

    /**
     * Role "3" sends a text with the broker's real name and an H5 link carrying city and
     * broker_id. Other roles send the saved borough text and house count, defaulting to "" and 0,
     * along with cardJumpRule. For example, a borough string B and a count of 12 give
     * "B为我的主管范围，为您全网精选了12套房源，欢迎随时咨询。"
     */
    public final void sendRecommendCard() {
        if (UserSystemTool.getUserStatus() != null && UserSystemTool.getUserStatus().getRole_type().equals("3")) {
            String paramsContent = "请点击链接查看【" + UserSystemTool.getCurrentUserInfo().getBroker_info().getReal_name() + "的高德端口】 " + ConfigManager.getInstance().getH5Host() + "/xfsyll?content_type=1&share_type=1&city=" + UserSystemTool.getCityEn() + "&broker_id=" + UserSystemTool.getUserId();
            RongYunMessageUtils.sendNewYunCard(paramsContent, userId);
        } else {
            RongYunMessageUtils.sendYunCard(SharedPreferenceUtil.getString("boroughList", "") + "为我的主管范围，为您全网精选了" + SharedPreferenceUtil.getInt("houseNumber", 0) + "套房源，欢迎随时咨询。", userId, cardJumpRule);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so collect, title and blacklist state refresh after returning from
        // other screens. A null result is ignored by onTouristsLoaded.
        Tourists tourists = TouristsUtils.queryByUserId(userId);
        onTouristsLoaded(tourists);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getTitleString() {
        // Ids starting with "gd" get the first fixed title, and every other id gets the second.
        if (!TextUtils.isEmpty(targetId) && targetId.startsWith("gd")) {
            return "高德用户";
        }
        return "高德地图用户";
    }

    /**
     * Reads four optional display names. A missing bundle leaves all four null. The rc id key is
     * spelled "userRcUserid".
     */
    public final void initDate() {
        if (bundle != null) {
            userRealName = bundle.getString("userRealName");
            userNickname = bundle.getString("userNickname");
            userMirrorId = bundle.getString("userMirrorId");
            userRcUserId = bundle.getString("userRcUserid");
        }
    }

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
    }

    @Override
    public void updateCollectionStatus(boolean collected) {
        Drawable drawable;
        // Tag 1 or 2 is what handleClick reads to decide between cancelling and collecting.
        if (collected) {//已经在收藏夹中
            drawable = getResources().getDrawable(R.mipmap.icon_rc_colleciont);
            textCollection.setText("取消收藏");
            textCollection.setTag(1);
        } else {
            drawable = getResources().getDrawable(R.mipmap.icon_rc_un_colleciont);
            textCollection.setText("收藏用户");
            textCollection.setTag(2);
        }
        // Persists the new collect_tag, 1 or 2, to the local Tourists record so the next
        // onTouristsLoaded restores it.
        Tourists tourists = TouristsUtils.queryByUserId(userId);
        if (tourists != null) {
            tourists.setCollect_tag(collected ? 1 : 2);
            App.getApp().getDaoSession().getTouristsDao().insertOrReplaceInTx(tourists);
        }
        // setCompoundDrawables draws using the drawable's own bounds, so they must be set first or
        // the icon has zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textCollection.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public ConversationPresenter getPresenter() {
        // Returns a new presenter instance on every call.
        return new ConversationPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    public void onTouristsLoaded(Tourists tourists) {
        // A null record changes nothing. userId, title, collect state and blacklist state are
        // updated only when one is found.
        if (tourists != null) {
            userId = tourists.getUser_id();
            // The flag is cleared before inserting, so the card and greeting happen at most once
            // per launch.
            if (sayHello) {
                sayHello = false;
                insertProfileCard();
            }
            // A collect_tag of 1 means collected. Null or any other value is shown as not
            // collected.
            if (tourists.getCollect_tag() != null) {
                updateCollectionStatus(1 == tourists.getCollect_tag() ? true : false);
            } else {
                updateCollectionStatus(false);
            }
            // For locked ids with a bundle, the title falls back from real name to nickname to
            // "ID" plus the mirror id to a masked rc id. For example, "abc123456" becomes
            // "用户****3456", while "1234", which is not longer than 4, gets the bare "用户****".
            if (userIds.contains(targetId) && bundle != null) {
                if (!TextUtils.isEmpty(userRealName)) {
                    titleText.setText(userRealName);
                } else if (!TextUtils.isEmpty(userNickname)) {
                    titleText.setText(userNickname);
                } else if (!TextUtils.isEmpty(userMirrorId)) {
                    titleText.setText("ID" + userMirrorId);
                } else if (!TextUtils.isEmpty(userRcUserId) && userRcUserId.length() > 4) {
                    titleText.setText("用户****" + userRcUserId.substring(userRcUserId.length() - 4));
                } else {
                    titleText.setText("用户****");
                }
            } else {
                titleText.setText(TouristsUtils.parseUserName(tourists));
            }
            //查询屏蔽状态
            RongIMClient.getInstance().getBlacklistStatus(userId, new RongIMClient.ResultCallback<RongIMClient.BlacklistStatus>() {
                @Override
                public void onSuccess(RongIMClient.BlacklistStatus status) {
                    if (status.getValue() == 0) {
                        blacklistStatus = "0";
                        pingBiPopWindow.setPingBi(true);
                        if (null != titleRightImg1) {
                            titleRightImg1.setImageResource(R.mipmap.icon_not_message);
                        }
                    } else {
                        blacklistStatus = "1";
                        pingBiPopWindow.setPingBi(false);
                        if (null != titleRightImg1) {
                            titleRightImg1.setImageResource(R.mipmap.icon_more);
                        }
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    blacklistStatus = "1";
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. Request codes 1 and 2 open the job-setting and renew screens
        // and return, so the fragment never sees them. Any other code is forwarded to the fragment
        // while it is visible.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                Router.getInstance().build("/common/job_setting")
                        .withInt("from", 2)
                        .withInt("type", 2)
                        .navigation();
                return;
            }
            if (requestCode == 2) {
                Router.getInstance().build("/app/renew").withBundle("bundle", new Bundle()).withBoolean("refresh", true).navigation();
                return;
            }
            if (conversationFragment != null && conversationFragment.isVisible()) {
                conversationFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
