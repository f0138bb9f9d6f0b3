/*
 * Shows one customer's profile to the signed-in broker and handles the collect, call and message
 * buttons on it. onCreate checks cUserId, wires the lists and refresh callbacks and asks the
 * presenter for the profile, which comes back through the View callbacks; showUserInfo stores
 * userInfo and touristsEntity, and the button handlers read both later. A PhoneStateListener
 * tracks call states so that after an outgoing call ends the handler reports the call status and
 * opens the feedback screen, whose result can auto-collect the customer. Call parameters and
 * status are also kept in SPUtils, and onCreate reports them again.
 */
package com.zhuge.common.commonality.activity.cusercenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhuge.common.app.App;
import com.zhuge.common.bean.CUserInfoEntity;
import com.zhuge.common.bean.ReadHistory;
import com.zhuge.common.bean.Tourists;
import com.zhuge.common.commonality.adapter.CUserProfileAdapter;
import com.zhuge.common.commonality.adapter.HouseListAdapter;
import com.zhuge.common.commonality.adapter.ViewedHouseListAdapter;
import com.zhuge.common.entity.SmsCountEntity;
import com.zhuge.common.entity.ViewHouseListEntity;
import com.zhuge.common.event.CollectionEvent;
import com.zhuge.common.event.TouristEvent;
import com.zhuge.common.event.WantToBuyEvent;
import com.zhuge.common.model.House;
import com.zhuge.common.tools.PermissionHelper;
import com.zhuge.common.tools.PermissionResultListener;
import com.zhuge.common.tools.PermissionUtils;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.constants.Constants;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.time.TimeUtils;
import com.zhuge.common.tools.utils.AuthorizeManager;
import com.zhuge.common.tools.utils.GsonUtil;
import com.zhuge.common.tools.utils.LogUtils;
import com.zhuge.common.tools.utils.PhoneCallUtil;
import com.zhuge.common.tools.utils.SPUtils;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.tools.utils.TouristsUtils;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.common.ui.widegt.CircleImageView;
import com.zhuge.common.ui.widegt.DividerItemDecoration;
import com.zhuge.common.ui.widegt.ItemClickListener;
import com.zhuge.common.ui.widegt.MyLayoutManager;
import com.zhuge.common.ui.widegt.SuperSwipeRefreshLayout;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.commonuitools.R;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 客户中心
 */
@Route(path = "/common/cuser_center", name = "C端用户中心")
public class CUserCenterActivity extends BaseMVPActivity<CUsercenterPresenter> implements CUserCenterContract.View {
    /**
     * Used as the SMS button: onCreate shows it only when showSMS is true and hides it when
     * wechatId is present, getSmsCountSuccess enables or greys it by the remaining count, and an
     * expired type "2" status disables it.
     */
    @BindView(5512)
    public LinearLayout linearLayout;
    @Autowired(name = "cUserId")
    public String cUserId;
    @Autowired(name = "headUrl")
    public String headUrl;
    /**
     * Compared with equals in onCreate, onDestroy, showUserInfo and the click paths, so it selects
     * labels, events and branches; it also goes to the presenter and into the call and statistics
     * parameters as pageEntrance.
     */
    @Autowired(name = "from")
    public String from = keyuanliebiao;
    @Autowired(name = "user_from")
    public String userFrom;
    /**
     * Only ever turns the SMS button visible; a false value leaves it with the layout's own
     * visibility.
     */
    @Autowired(name = "showSMS")
    public boolean showSMS;
    @BindView(5023)
    public LinearLayout bottomLayout;

    /**
     * Only passed on to the presenter in onCreate; no branch in this class reads it.
     */
    @Autowired(name = "customerFrom")
    public int customerFrom;

    @BindView(5565)
    public ImageView memberRecommendIcon;
    @BindView(5140)
    public LinearLayout cuserStatusLayout;

    @BindView(6349)
    public TextView txtFeedback;
    @BindView(5485)
    public LinearLayout linFeedback;

    @BindView(6351)
    public TextView txtMessage;
    @BindView(5301)
    public ImageView iconMessage;

    //浏览过的房屋layout
    @BindView(6417)
    public LinearLayout viewedHistoryLayout;

    @BindView(5331)
    public CircleImageView imgUserHeader;
    //用户编号
    @BindView(6143)
    public TextView textViewId;
    //用户电话
    @BindView(6155)
    public TextView textUserPhone;
    @BindView(6150)
    public TextView textRecommend;
    @BindView(5967)
    public RelativeLayout rlCall;
    //收藏
    @BindView(6137)
    public TextView textCollection;
    //用户行为
    @BindView(6153)
    public TextView textUserBehavior;
    @BindView(6152)
    public TextView textUserAddress;
    //用户描述
    @BindView(6154)
    public TextView textUserDesc;
    //用户画像展示
    @BindView(6378)
    public RecyclerView userProfileRecyclerView;
    //浏览列表
    @BindView(5298)
    public RecyclerView houseRecyclerView;
    @BindView(5135)
    public ScrollView scrollView;
    //空视图
    @BindView(5199)
    public RelativeLayout emptyView;
    //刷新
    @BindView(6102)
    public SuperSwipeRefreshLayout swipeRefreshLayout;

    @BindView(6377)
    public LinearLayout userProfileLayout;

    /**
     * Shared with houseListAdapter, so it is changed in place and never reassigned: a refresh
     * clears it, load-more appends to it, and the item click handler bounds-checks positions
     * against it.
     */
    private List<House> houseList = new ArrayList<>();
    private HouseListAdapter houseListAdapter;
    /**
     * Shared with cUserProfileAdapter; showUserInfo clears and refills it on each profile load.
     */
    private List<String> userProfileList = new ArrayList<>();
    private CUserProfileAdapter cUserProfileAdapter;

    /**
     * Null until showUserInfo runs; getPhoneInfo dereferences it, and the 84 and 85 results return
     * early while it is still null.
     */
    private CUserInfoEntity.DataBean userInfo;
    /**
     * Set from the tourist's username in showUserInfo and passed to the presenter's tel call.
     */
    private String called_username = "";
    /**
     * Null until showUserInfo builds it from the profile; the call, message and collection paths
     * skip work or statistics fields while it is null.
     */
    private Tourists touristsEntity;
    /**
     * Starts at 600 and is replaced by the profile's phone_countdown only when that is non-zero;
     * the value is passed to the presenter's tel call.
     */
    private long countdown_time = 600;
    private boolean mIsAnswer = false;
    /**
     * A value of "2" makes the statistics report the summary details page instead of the general
     * one.
     */
    private String userType;
    /**
     * Fallback for the ID label when the profile carries no usable mirror_id.
     */
    @Autowired(name = "mirrorId")
    public String mirrorId = "";
    @Autowired(name = "type")
    public int mType;
    public static final int CUSTOMER_FROM_COMMON = 1;
    public static final int CUSTOMER_FROM_WANTTOBUY = 2;
    public static final int CUSTOMER_FROM_COLLECTION = 3;

    @Autowired(name = "wechatId")
    public String wechatId;

    /**
     * Both start at 10 total and 0 sent until getSmsCountSuccess stores the server values.
     */
    private int sms_total_count = 10, sms_send_count;
    /**
     * Evaluated at construction, when sms_send_count is still 0, so count starts at 10;
     * getSmsCountSuccess recomputes it as total minus sent, floored at 0, and sendMessage shows it
     * in the dialog.
     */
    private int count = (10 - sms_send_count) > 0 ? (10 - sms_send_count) : 0;

    /**
     * Values of from that change behaviour: 收藏客户 and 精选客源 pick the event posted in onDestroy, 精选客源
     * also shows the feedback row, and 会话详情页 combined with role type "3" closes the page instead
     * of grabbing.
     */
    public static final String keyuanliebiao = "客源列表";
    public static final String wodeshoucang = "收藏客户";
    public static final String huihualiebiao = "会话列表页";
    public static final String huihuaxiangqing = "会话详情页";
    public static final String wanttobuy = "精选客源";
    public static final String duanxin = "短信";
    public static final String push = "推送";

    /**
     * With this from value the message button opens the chat directly, the status label reads
     * 拨打电话, and the call button goes straight to getPhoneInfo.
     */
    public static final String LOCKING_CUSTOMER = "锁定客源";
    private String virtualPhone;

    /**
     * 129 is the request code of the feedback screen, opened both by the handler after a call and
     * by the 128 result path in onActivityResult.
     */
    private static final int TEL_RESULT_REQUEST = 128;
    private static final int TEL_FEED_BACK_REQUEST = 129;
    /**
     * 存储上一次通话状态
     */
    private int lastCallState = TelephonyManager.CALL_STATE_IDLE;
    private TelephonyManager mTelephonyManager;
    //通话开始时间
    private long telStartTime;
    /**
     * Registered in onCreate (on Android 12 and up only if READ_PHONE_STATE is already granted)
     * and unregistered in onDestroy.
     */
    private MyPhoneStateListener mMyPhoneStateListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cuser_center;
    }

    @Override
    public String getTitleString() {
        return "";
    }

    @Override
    public CUsercenterPresenter getPresenter() {
        return new CUsercenterPresenter();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Inner class so it can read the activity's lastCallState, telStartTime and handler and write
     * the call parameters into SPUtils.
     */
    public class MyPhoneStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            // state 当前状态 incomingNumber,貌似没有去电的API
            switch (state) {
                // IDLE after OFFHOOK or RINGING means a call just ended; IDLE while already idle
                // stores status "2" and posts nothing.
                case TelephonyManager.CALL_STATE_IDLE: //挂断
                    //如果是拨打电话
                    if (lastCallState != TelephonyManager.CALL_STATE_IDLE) {
                        // Stores status "1" first; the handler may overwrite it with "2" once it
                        // has checked the call log.
                        lastCallState = TelephonyManager.CALL_STATE_IDLE;
                        SPUtils.put(Constants.KEY_PARAMS_CALL_STATUS, "1");
                        long endCallTime = System.currentTimeMillis();
                        long timeDifference = (endCallTime - telStartTime);

                        // Call length in whole seconds, e.g. 45300 ms gives 45; it rides in arg1
                        // of a what-0 message posted 500 ms later.
                        int tempTime = (int) timeDifference / 1000;
                        Message obtainMessage = handler.obtainMessage();
                        obtainMessage.arg1 = tempTime;
                        obtainMessage.what = 0;
                        handler.sendMessageDelayed(obtainMessage, 500);
                    } else SPUtils.put(Constants.KEY_PARAMS_CALL_STATUS, "2");
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK: //摘机
                    // Recorded on every OFFHOOK; onActivityResult measures from it for the 128
                    // result, and 0 there means no OFFHOOK was seen yet.
                    telStartTime = System.currentTimeMillis();
                    //之前未响铃，即为拨出电话
                    if (lastCallState != TelephonyManager.CALL_STATE_RINGING) {
                        // No RINGING before OFFHOOK is taken as an outgoing call, so the call
                        // parameters are saved as JSON under KEY_PARAMS_CALL, where onCreate later
                        // reads them back.
                        SPUtils.put(Constants.KEY_PARAMS_CALL, GsonUtil.MapsToJsonStr(getCallStatusParams()));
                    }
                    lastCallState = TelephonyManager.CALL_STATE_OFFHOOK;
                    break;
                case TelephonyManager.CALL_STATE_RINGING: //响铃
                    lastCallState = TelephonyManager.CALL_STATE_RINGING;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Created during construction with the no-argument Handler, so it runs on the thread that
     * built the activity; it handles each what-0 message the listener posts after a hang-up.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Reports nothing without a presenter or a virtual number; PhoneCallUtil decides from
            // the newest outgoing entry in the call log whether virtualPhone was dialled, giving
            // status "1", otherwise "2".
            if (mPresenter != null && !TextUtils.isEmpty(virtualPhone)) {
                // 得到Android通话记录里的最后一条电话号码
                if (PhoneCallUtil.getLastOutgoingCall(CUserCenterActivity.this, virtualPhone)) {
                    SPUtils.put(Constants.KEY_PARAMS_CALL_STATUS, "1");
                    mPresenter.callStatus(getCallStatusParams(), "1", true);
                } else {
                    SPUtils.put(Constants.KEY_PARAMS_CALL_STATUS, "2");
                    mPresenter.callStatus(getCallStatusParams(), "2", true);
                }
            }
            // Runs even when nothing was reported, so every detected hang-up opens the feedback
            // screen, whose result comes back under TEL_FEED_BACK_REQUEST.
            ARouter.getInstance().build("/app/feedback")
                    .navigation(CUserCenterActivity.this, TEL_FEED_BACK_REQUEST);
        }
    };

    /**
     * Builds the call report from the broker's id, name and role type, cUserId, from and, when the
     * tourist is found in the local store by cUserId, its username, stored under both username and
     * cUserPhone, and requireUserType; missing tourist fields leave those keys out.
     */
    private Map<String, String> getCallStatusParams() {
        Map<String, String> map = new HashMap();
        map.put("broker_id", UserSystemTool.getUserId());
        map.put("broker_username", UserSystemTool.getUserName());
        map.put("user_id", cUserId);
        Tourists tourists = TouristsUtils.queryByUserId(cUserId);
        if (null != tourists) {
            if (null != tourists.getUsername()) {
                map.put("username", tourists.getUsername());
            }
            if (null != tourists.getUsername()) {
                map.put("cUserPhone", tourists.getUsername());
            }
            if (null != tourists.getRequireUserType()) {
                map.put("requireUserType", tourists.getRequireUserType());
            }
        }
        map.put("pageEntrance", from);
        map.put("role_type", UserSystemTool.getUserStatus().getRole_type());
        return map;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands every routed value to the presenter before any view work, so presenter calls made
        // later in onCreate already have them.
        mPresenter.setContent(cUserId, headUrl, mType, customerFrom, from, showSMS, wechatId, userFrom);
        if (showSMS) {
            linearLayout.setVisibility(View.VISIBLE);
        }
        // Relabels the message button for locked customers; this runs before the cUserId check, so
        // it happens even when the page then closes.
        if (from.equals(LOCKING_CUSTOMER)) {
            txtMessage.setText("微聊");
            iconMessage.setImageResource(R.mipmap.icon_cuser_im);
        }
        //初始化UI
        if (TextUtils.isEmpty(cUserId)) {
            showToast("用户不存在");
            // Before finishing, opens the home route only when the inherited forceGoMainActivity
            // is set, the main screen is not open and a user status exists; onCreate returns so
            // nothing below runs without a customer id.
            if (forceGoMainActivity && !App.getApp().isOpenMain() && (UserSystemTool.getUserStatus() != null)) {
                ARouter.getInstance().build("/second_house/home").navigation();
            }
            finish();
            return;
        }
        houseListAdapter = new ViewedHouseListAdapter(this, houseList, 1);
        // The viewed-house list sits inside the ScrollView, so its own vertical scrolling is
        // turned off and the outer ScrollView scrolls the page.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        houseRecyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL, getResources().getColor(R.color.color_FFE7E7E7), 1);
        houseRecyclerView.addItemDecoration(itemDecoration);
        houseRecyclerView.setAdapter(houseListAdapter);

        // Shows the routed headUrl at once; showUserInfo later replaces it with the profile's own
        // image.
        updateHeader(cUserId, headUrl);
        titleLayout.setBackgroundColor(getResources().getColor(R.color.color_FFFFFFFF));

        //用户画像
        cUserProfileAdapter = new CUserProfileAdapter(this, userProfileList);
        // Auto-measure lets the profile tag list size itself to its items rather than to the space
        // it is given.
        RecyclerView.LayoutManager manager = new MyLayoutManager();
        manager.setAutoMeasureEnabled(true);
        userProfileRecyclerView.setLayoutManager(manager);
        userProfileRecyclerView.setAdapter(cUserProfileAdapter);

        //刷新设置
        swipeRefreshLayout.setOnPullRefreshListener(() -> {
            LogUtils.d(TAG, "onRefresh");
            // Pull-to-refresh reloads the profile and the first page of viewed houses; true marks
            // a refresh, so the success callback clears the list first.
            mPresenter.loadUserProfileInfo(cUserId, UserSystemTool.getUserId());
            mPresenter.loadViewHouseList(true, cUserId, UserSystemTool.getUserId());
        });
        swipeRefreshLayout.setTargetScrollWithLayout(false);
        TextView textView = new TextView(this);
        textView.setPadding(10, 10, 10, 10);
        textView.setText("加载更多...");
        textView.setGravity(Gravity.CENTER);
        swipeRefreshLayout.setFooterView(textView);
        swipeRefreshLayout.setOnPushLoadMoreListener(() -> {
            LogUtils.d(TAG, "onLoadMore");
            // false asks for the next page, which loadViewHouseListSuccess appends without
            // clearing.
            mPresenter.loadViewHouseList(false, cUserId, UserSystemTool.getUserId());
        });

        //房源列表点击事件
        houseRecyclerView.addOnItemTouchListener(new ItemClickListener(houseRecyclerView, new ItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards against stale positions, e.g. a touch landing while a refresh has just
                // emptied houseList.
                if (position < 0 || position >= houseList.size()) {
                    return;
                }

                House house = houseList.get(position);
                // Only redraws the row when the read-history write succeeded, so the adapter can
                // show it as viewed.
                if (insertDB(house)) {
                    houseListAdapter.notifyItemChanged(position);
                }

                ARouter.getInstance().build("/app/house_details").withString("houseId", house.getId())
                        .withString("city", house.getCity_jc())
                        .withInt("houseType", house.getHouseType())
                        .navigation();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        // Must run before data arrives, so loading the lists does not scroll the page down to a
        // focused child.
        disableAutoScrollToBottom();
        mPresenter.loadUserProfileInfo(cUserId, UserSystemTool.getUserId());

        mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        mMyPhoneStateListener = new MyPhoneStateListener();
        // From Android 12 the call-state listener needs READ_PHONE_STATE; it is not requested
        // here, so without an earlier grant no call tracking happens and no feedback screen
        // follows a call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE};
            boolean hasPermissions = PermissionUtils.hasPermissions(getActivity(), permissions);
            if (hasPermissions) {
                mTelephonyManager.listen(mMyPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        } else {
            mTelephonyManager.listen(mMyPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        //游客上报
        if (null != wechatId) {
            // A wechatId marks an entry from the locked-customer list: the page view is reported
            // with that referrer and the SMS button is hidden, overriding showSMS.
            Map<String, Object> properties = new HashMap<>();
            properties.put("screen_name", "customer_info_page");
            properties.put("title", "客户资料页面");
            properties.put("business_line", "jjr");
            properties.put("referrer_screen_name", "lock_customer_list_page");
            properties.put("page_entrance", "lock_customer_details_button");
            StatisticsUtils.reportPage(properties);

            linearLayout.setVisibility(View.GONE);
        }


        // Set false while this page lives; onDestroy sets it back to true.
        SPUtils.put(Constants.KEY_IS_REQUEST, false);
        // Concatenating with "" turns whatever SPUtils returns into a String, so the casts below
        // hold; status defaults to "2" when none was stored.
        Object callInfo = "" + SPUtils.get(Constants.KEY_PARAMS_CALL, "");
        final Object callStatus = "" + SPUtils.get(Constants.KEY_PARAMS_CALL_STATUS, "2");
        if (!TextUtils.isEmpty((CharSequence) callInfo)) {
            final Map<String, String> mapCallStatus = GsonUtil.GsonToMaps((String) callInfo);
            // The early return is harmless because this is the last step; false tells the
            // presenter the report is a replay and not a live call.
            if (null == mapCallStatus) return;
            mPresenter.callStatus(mapCallStatus, callStatus + "", false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters with LISTEN_NONE so the system stops calling back into a destroyed activity.
        if (null != mTelephonyManager && null != mMyPhoneStateListener)
            mTelephonyManager.listen(mMyPhoneStateListener, PhoneStateListener.LISTEN_NONE);

        // Tells the collected-customers list the final user type and status, but only once a
        // profile with a user type has loaded; entries from 精选客源 post a WantToBuyEvent instead.
        if (from.equals(wodeshoucang)) {
            if (null != userInfo && !TextUtils.isEmpty(userInfo.getUserType())) {
                CollectionEvent event = new CollectionEvent(userInfo.getUserType(), userInfo.getStatus());
                EventBus.getDefault().post(event);
            }
        } else if (from.equals(wanttobuy)) {
            EventBus.getDefault().post(new WantToBuyEvent());
        }

        // Clears the stored tickTime; onDestroy then marks KEY_IS_REQUEST true again, pairing with
        // the false set in onCreate.
        SPUtils.remove(getContext(), "tickTime");

        SPUtils.put(Constants.KEY_IS_REQUEST, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first right after onCreate, so the viewed-house
        // list and the SMS count come back each time the page returns to the front.
        mPresenter.loadViewHouseList(true, cUserId, UserSystemTool.getUserId());
        mPresenter.getSmsCount();
        // Re-syncs the collect button from the cached tourist; a null collect_tag counts as not
        // collected.
        if (touristsEntity != null) {
            Integer collect_tag = touristsEntity.getCollect_tag();
            if (collect_tag != null) {
                updateCollectionStatus(collect_tag == 1);
            } else {
                updateCollectionStatus(false);
            }
        }
    }

    /**
     * 禁止页面自动滚动
     */
    private void disableAutoScrollToBottom() {
        // FOCUS_BEFORE_DESCENDANTS with a focusable ScrollView lets the ScrollView take focus
        // itself, so a child gaining focus does not pull the page to it.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
    }

    /**
     * Records the opened house as read history through greenDAO insertOrReplace with fixed type 2
     * and house_type 1; returns true only when the write throws nothing.
     */
    private boolean insertDB(House house) {
        ReadHistory readHistory = new ReadHistory();
        readHistory.setHouse_id(house.getId());
        readHistory.setCity(house.getCity_jc());
        readHistory.setType(2);
        readHistory.setHouse_type(1);
        // The id is derived from the object's hashCode after its fields are set; insertOrReplace
        // overwrites any row already stored under that id.
        readHistory.setId((long) readHistory.hashCode());
        try {
            App.getApp().getDaoSession().getReadHistoryDao().insertOrReplace(readHistory);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The button's tag, set by updateCollectionStatus, decides the action: tag 1 sends the cancel
     * statistics and addCollection(false, 0), and any other tag or no tag sends the collect
     * statistics and addCollection(true, 1).
     */
    private void setCollection() {
        if (TextUtils.isEmpty(cUserId)) {
            showToast(getString(R.string.customers_information_fail));
            return;
        }
        Object tag = textCollection.getTag();
        // Tag 1 is what updateCollectionStatus(true) stores together with the 取消收藏 label; tag 2
        // stores the 收藏 label.
        if (tag != null && (int) tag == 1) {
            Map<String, Object> map = new HashMap<>();
            map.put("element_type ", "执行按钮");
            map.put("element_name", "cancel_collect_button");
            StatisticsUtils.statisticsSensorsData(App.getApp(), "$AppClick", map);

            HashMap<String, Object> properties = new HashMap<>();
            if (null != touristsEntity) {
                properties.put("cUserPhone", touristsEntity.getUsername());
                properties.put("bRequireTrenchType", touristsEntity.getRequireUserType());
            }
            if ("2".equals(userType)) {
                properties.put("customerPageType", getString(R.string.summary_details_page));
            } else {
                properties.put("customerPageType", getString(R.string.general_details_page));
            }
            properties.put("cUserId", cUserId);
            properties.put("bUserId", UserSystemTool.getUserId());
            properties.put("broker_username", UserSystemTool.getUserName());
            properties.put("createTime", TimeUtils.currentTime());
            properties.put("pageName", TAG);
            properties.put("currentCity", UserSystemTool.getCityEn());
            StatisticsUtils.statisticsSensorsData(this, "B_CancelCollectCustomer", properties);

            // The button is redrawn locally before the presenter call returns.
            updateCollectionStatus(true);
            mPresenter.addCollection(false, 0);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("element_type ", "执行按钮");
            map.put("element_name", "collect_button");
            map.put("element_class_name", "文字按钮");
            map.put("element_content", "收藏");
            map.put("element_target_page", "im_chat_page");
            StatisticsUtils.statisticsSensorsData(App.getApp(), "$AppClick", map);

            HashMap<String, Object> properties = new HashMap<>();
            if (null != touristsEntity) {
                properties.put("cUserPhone", touristsEntity.getUsername());
                properties.put("bRequireTrenchType", touristsEntity.getRequireUserType());
            }
            if ("2".equals(userType)) {
                properties.put("customerPageType", getString(R.string.summary_details_page));
            } else {
                properties.put("customerPageType", getString(R.string.general_details_page));
            }
            properties.put("cUserId", cUserId);
            properties.put("bUserId", UserSystemTool.getUserId());
            properties.put("broker_username", UserSystemTool.getUserName());
            properties.put("createTime", TimeUtils.currentTime());
            properties.put("pageName", TAG);
            properties.put("currentCity", UserSystemTool.getCityEn());
            StatisticsUtils.statisticsSensorsData(this, "B_CollectCustomer", properties);

            mPresenter.addCollection(true, 1);
            updateCollectionStatus(false);
        }
    }

    /**
     * Exactly one of the history list and the empty view is visible, chosen by whether houseList
     * has any item.
     */
    private void updateEmptyView() {
        if (houseList.isEmpty()) {
            viewedHistoryLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            viewedHistoryLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The default header comes from TouristsUtils for this cUserId and serves as both placeholder
     * and error image, so an empty or broken URL still shows it.
     */
    private void updateHeader(String cUserId, String headUrl) {
        int localHeader = TouristsUtils.defaultLocalHeader(cUserId);
        Glide.with(this).load(headUrl)
                .apply(new RequestOptions().placeholder(localHeader).error(localHeader))
                .into(imgUserHeader);
    }

    /**
     * Every button first passes AuthorizeManager.authorize(); when that returns false none of them
     * acts. The view id then picks collect, call or message.
     */
    @OnClick({5967, 6137, 5512})
    public void handlerViewClick(View view) {
        if (!AuthorizeManager.authorize()) {
            return;
        }
        if (view.getId() == R.id.text_collection) {
            setCollection();
        } else if (view.getId() == R.id.rl_call) {
            callTA();
        } else if (view.getId() == R.id.ll_message) {
            if (TextUtils.isEmpty(cUserId)) {
                showToast(getString(R.string.customers_information_fail));
            } else {
                // Locked customers go straight to the chat with the tourist's rc_id; an rc_id of
                // "zgzf" opens a system conversation instead of a private one. Without a loaded
                // tourist the tap does nothing.
                if (LOCKING_CUSTOMER.equals(from)) {
                    if (null != touristsEntity) {
                        String conversationType = Conversation.ConversationType.PRIVATE.getName().toLowerCase();
                        if ("zgzf".equals(touristsEntity.getRc_id())) {
                            conversationType = Conversation.ConversationType.SYSTEM.getName().toLowerCase();
                        }
                        ARouter.getInstance().build("/wetalker/conversation").withBoolean("sayHello", false)
                                .withBoolean("from_conversation", true)
                                .withString("ConversationType", conversationType)
                                .withString("targetId", touristsEntity.getRc_id())
                                .navigation();
                    }
                    return;
                }
                // A flag of "1" means a sensitive time: the server text is shown in a dialog and
                // no message dialog follows.
                if (null != userInfo && userInfo.getIs_sensitive_time() != null && "1".equals(userInfo.getIs_sensitive_time())) {
                    new CommonDialog(this, R.style.MyDialog).setTitleVisible(false)
                            .setContent(userInfo.getSensitive_time_text())
                            .setCancelVisible(false)
                            .setPositiveButton("我知道了").show();
                    return;
                }
                // The SMS dialog needs the tourist, so taps before the profile loads are ignored.
                if (null != touristsEntity) {
                    sendMessage();
                }
            }
        }
    }

    /**
     * 联系TA
     */
    private void callTA() {
        // The tourist's userType and status pick the action. For type "2": status 1 dials, 3 or 5
        // grabs the customer, others do nothing. For other types: locked customers dial, status 1
        // opens the chat, 2 shows the expired page, 3 grabs. B_GrabCustomer is reported at the end
        // unless a branch returns first.
        if (TextUtils.isEmpty(cUserId)) {
            showToast(getString(R.string.customers_information_fail));
            return;
        }
        if (null != touristsEntity) {
            Map<String, Object> map = new HashMap<>();
            map.put("element_type ", "跳转按钮");
            map.put("element_name", "im_chat_button");
            map.put("element_class_name", "文字按钮");
            map.put("element_content", "联系TA");
            map.put("element_target_page", "im_chat_page");
            StatisticsUtils.statisticsSensorsData(App.getApp(), "$AppClick", map);

            Integer status = touristsEntity.getStatus();
            // Shadows the field of the same name and reads the tourist's current type.
            String userType = touristsEntity.getUserType();
            HashMap<String, Object> parmers = new HashMap<>();
            parmers.put("pageName", TAG);
            parmers.put("cUserId", cUserId);
            parmers.put("cUserPhone", touristsEntity.getUsername());
            parmers.put("bUserId", UserSystemTool.getUserId());
            parmers.put("broker_username", UserSystemTool.getUserName());
            if ((UserSystemTool.getCurrentUserInfo() != null) && (UserSystemTool.getCurrentUserInfo().getBroker_info() != null)) {
                parmers.put("sourceId", UserSystemTool.getCurrentUserInfo().getBroker_info().getSource());
            }
            parmers.put("createTime", TimeUtils.currentTime());
            parmers.put("pageEntrance", from);
            parmers.put("bRequireTrenchType", touristsEntity.getRequireUserType());
            if ("2".equals(userType))
                parmers.put("customerPageType", getString(R.string.summary_details_page));
            else
                parmers.put("customerPageType", getString(R.string.general_details_page));

            if ("2".equals(userType)) {
                // Status is an Integer and is unboxed here.
                switch (status) {
                    case 1:
                        getPhoneInfo();
                        break;
                    case 3:
                    case 5:
                        // A role type "3" broker arriving from 会话详情页 closes the page instead of
                        // grabbing, so the grab statistic is not sent.
                        if (UserSystemTool.getUserStatus() != null && UserSystemTool.getUserStatus().getRole_type().equals("3")
                                && !TextUtils.isEmpty(from) && from.equals(huihuaxiangqing)) {
                            finishView();
                            return;
                        } else {
                            mPresenter.grabTourist(cUserId, userType);
                        }
                        break;
                }
            } else {
                // Returns before the status switch and before B_GrabCustomer is reported.
                if (LOCKING_CUSTOMER.equals(from)) {
                    getPhoneInfo();
                    return;
                }
                switch (status) {
                    case 1:
                        String conversationType = Conversation.ConversationType.PRIVATE.getName().toLowerCase();
                        if ("zgzf".equals(touristsEntity.getRc_id())) {
                            conversationType = Conversation.ConversationType.SYSTEM.getName().toLowerCase();
                        }
                        ARouter.getInstance().build("/wetalker/conversation").withBoolean("sayHello", false)
                                .withBoolean("from_conversation", true)
                                .withString("ConversationType", conversationType)
                                .withString("targetId", touristsEntity.getRc_id())
                                .navigation();
                        break;
                    case 2:
                        // Customer status 2 for non-"2" types shows the expired-customer page; 551
                        // is the type this page is opened with.
                        ARouter.getInstance().build("/app/attention")
                                .withString("title", "客户已过期")
                                .withString("desc", getString(R.string.grab_beyond_tips))
                                .withInt("type", 551)
                                .navigation();
                        break;
                    case 3:
                        if (UserSystemTool.getUserStatus() != null && UserSystemTool.getUserStatus().getRole_type().equals("3")
                                && !TextUtils.isEmpty(from) && from.equals(huihuaxiangqing)) {
                            finishView();
                            return;
                        } else {
                            mPresenter.grabTourist(cUserId, userType);
                        }
                        break;
                }
            }
            // Reached for any status the switches do not return on, including ones that match no
            // case.
            StatisticsUtils.statisticsSensorsData(this, "B_GrabCustomer", parmers);
        }
    }

    @Override
    public void showUserInfo(CUserInfoEntity.DataBean userInfo) {
        // The bottom action bar becomes visible only once a profile has arrived.
        bottomLayout.setVisibility(View.VISIBLE);
        String mirror_id = userInfo.getMirror_id();//查询C端用户id
        // The server's mirror_id wins unless it is empty or the literal text "null", in which case
        // the routed mirrorId is used; with neither the label keeps its layout state.
        if (!TextUtils.isEmpty(mirror_id) && !"null".equals(mirror_id)) {
            textViewId.setVisibility(View.VISIBLE);
            textViewId.setText("ID" + userInfo.getMirror_id());
        } else if (!TextUtils.isEmpty(mirrorId)) {
            textViewId.setVisibility(View.VISIBLE);
            textViewId.setText("ID" + mirrorId);//锁定id
        }
        this.userInfo = userInfo;
        userType = userInfo.getUserType();
        // Example: a phone_countdown of 0 keeps the current value (600 at start); 300 replaces it.
        if (this.userInfo.getPhone_countdown() != 0L) {
            countdown_time = this.userInfo.getPhone_countdown();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("pageEntrance", from);
        map.put("cUserId", cUserId);
        if ("2".equals(userType))
            map.put("customerPageType", getString(R.string.summary_details_page));
        else
            map.put("customerPageType", getString(R.string.general_details_page));
        map.put("bRequireTrenchType", this.userInfo.getRequireUserType());
        StatisticsUtils.statisticsSensorsData(this, "B_CustomerDetail", map);

        // Caches the profile in the local tourist store, then builds touristsEntity from it; the
        // buttons and getCallStatusParams read these later.
        TouristsUtils.insertDB(this.userInfo, cUserId);
        touristsEntity = TouristsUtils.transferUserInfoToTourists(this.userInfo, cUserId);
        textUserPhone.setText(TouristsUtils.parseUserName(touristsEntity));
        called_username = touristsEntity.getUsername();

        // These three calls refresh the action label, the collect button and the header image from
        // the new profile.
        updateChatStatus(this.userInfo.getStatus(), this.userInfo.getUserType());
        updateCollectionStatus(this.userInfo.getCollect_tag() == 1);
        updateHeader(cUserId, this.userInfo.getHeadimgurl());

        // Null parts become empty strings, so the label is set only when at least one part has
        // text.
        CharSequence charSequence = formatString(this.userInfo.getDescStrStart(), this.userInfo.getDescStrMiddle(), this.userInfo.getDescStrEnd());
        if (!TextUtils.isEmpty(charSequence)) {
            textUserBehavior.setText(charSequence);
        }

        String areaStr = this.userInfo.getCareAreaStr();
        // The server may send the literal text "null", which is treated like an empty value so the
        // layout text stays.
        if (!TextUtils.isEmpty(areaStr) && !"null".equals(areaStr))
            textUserAddress.setText(areaStr);

        String descStr = this.userInfo.getCareOtherStr();
        if (!TextUtils.isEmpty(descStr) && !"null".equals(descStr))
            textUserDesc.setText(descStr);

        List<String> profileList = this.userInfo.getUser_profile();
        // Cleared before refilling so a refresh never duplicates tags; with no tags the whole
        // profile section is hidden.
        userProfileList.clear();
        if (profileList != null && !profileList.isEmpty()) {
            userProfileLayout.setVisibility(View.VISIBLE);
            userProfileList.addAll(profileList);
            cUserProfileAdapter.refreshData(userProfileList);
        } else {
            userProfileLayout.setVisibility(View.GONE);
        }
        //客户反馈
        if (from.equals(wanttobuy)) {
            // Only entries from 精选客源 show the feedback row, and the text and darker colour are set
            // only when feedback is non-empty.
            linFeedback.setVisibility(View.VISIBLE);
            String feedback = userInfo.getFeedback();
            if (!TextUtils.isEmpty(feedback)) {
                txtFeedback.setTextColor(getResources().getColor(R.color.color_FF333333));
                txtFeedback.setText(feedback);
            }
        }
    }

    @Override
    public void updateChatStatus(int status, String type) {
        // Locked customers are always treated as status 6, so the contact style is used whatever
        // the server sends, and the TouristEvent below carries 6 as well.
        if (LOCKING_CUSTOMER.equals(from)) {
            status = 6;
        }
        if ("2".equals(type)) {
            // For type "2", statuses 1 and 3 to 6 show 联系TA; any other status greys the bar and
            // disables the SMS button.
            if (status == 1 || status == 3 || status == 4 || status == 5 || status == 6) {
                textRecommend.setText("联系TA");
                memberRecommendIcon.setImageResource(R.mipmap.icon_cuser_tel);
                memberRecommendIcon.setVisibility(View.VISIBLE);
                cuserStatusLayout.setBackgroundColor(getResources().getColor(R.color.color_1A66FF));
            } else {
                textRecommend.setText("用户已过期");
                cuserStatusLayout.setBackgroundColor(getResources().getColor(R.color.color_FFBABABA));
                memberRecommendIcon.setVisibility(View.GONE);
                rlCall.setBackgroundResource(R.color.color_B3B3B3);
                linearLayout.setBackgroundResource(R.color.color_999999);
                linearLayout.setEnabled(false);
            }
        } else {
            // For other types: 1 shows 微聊, 3 shows 微聊 or 抢客户, 4 to 6 show 联系TA, and any other
            // value, such as 2, shows that the customer was taken.
            switch (status) {
                case 1:
                    textRecommend.setText("微聊");
                    cuserStatusLayout.setBackgroundColor(getResources().getColor(R.color.color_1A66FF));
                    memberRecommendIcon.setImageResource(R.mipmap.icon_cuser_im);
                    memberRecommendIcon.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    // Same role and entry test that makes callTA close the page instead of
                    // grabbing.
                    if (UserSystemTool.getUserStatus() != null && UserSystemTool.getUserStatus().getRole_type().equals("3")
                            && !TextUtils.isEmpty(from) && from.equals(huihuaxiangqing)) {
                        textRecommend.setText("微聊");
                        cuserStatusLayout.setBackgroundColor(getResources().getColor(R.color.color_1A66FF));
                        memberRecommendIcon.setImageResource(R.mipmap.icon_cuser_im);
                        memberRecommendIcon.setVisibility(View.VISIBLE);
                    } else {
                        textRecommend.setText("抢客户");
                        cuserStatusLayout.setBackgroundColor(getResources().getColor(R.color.color_1A66FF));
                        memberRecommendIcon.setImageResource(R.mipmap.icon_cuser_im);
                        memberRecommendIcon.setVisibility(View.VISIBLE);
                    }
                    break;
                case 4:
                case 5:
                case 6:
                    textRecommend.setText("联系TA");
                    memberRecommendIcon.setImageResource(R.mipmap.icon_cuser_tel);
                    memberRecommendIcon.setVisibility(View.VISIBLE);
                    cuserStatusLayout.setBackgroundColor(getResources().getColor(R.color.color_1A66FF));
                    break;
                default:
                    textRecommend.setText("客户已被抢走");
                    cuserStatusLayout.setBackgroundColor(getResources().getColor(R.color.color_FFBABABA));
                    memberRecommendIcon.setVisibility(View.GONE);
            }
        }
        // Overrides whichever label the branches above set, so locked customers always read 拨打电话.
        if (LOCKING_CUSTOMER.equals(from)) {
            textRecommend.setText("拨打电话");
        }

        // Broadcasts the shown status for this cUserId, then clears the progress indicator and
        // stops the refresh spinner, since this runs after a profile load.
        TouristEvent event = new TouristEvent();
        event.setStatus(status);
        event.setUserId(cUserId);
        EventBus.getDefault().post(event);
        hideProgress();
        swipeRefresh(false);
    }

    @Override
    public void updateCollectionStatus(boolean isCollection) {
        Drawable drawable;
        // The tag stored here (1 collected, 2 not) is what setCollection and the feedback result
        // read back.
        if (isCollection) {
            drawable = getResources().getDrawable(R.mipmap.icon_collection_user);
            textCollection.setText("取消收藏");
            textCollection.setTag(1);
        } else {
            drawable = getResources().getDrawable(R.mipmap.icon_un_collection__user);
            textCollection.setText("收藏");
            textCollection.setTag(2);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first or the icon would not be drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textCollection.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    public void swipeRefresh(boolean isRefresh) {
        swipeRefreshLayout.setRefreshing(isRefresh);
    }

    @Override
    public void loadViewHouseListError(boolean isRefresh) {
        // The empty view is recomputed and whichever spinner the request started, refresh or
        // load-more, is stopped.
        updateEmptyView();
        if (isRefresh) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            swipeRefreshLayout.setLoadMore(false);
        }
    }

    @Override
    public void loadViewHouseListSuccess(boolean isRefresh, ViewHouseListEntity entity) {
        try {
            // Only a response with code 200 changes the list; any other response still reaches the
            // finally block.
            if (entity != null && entity.getCode() == 200) {
                // This local list shadows the field; the field is the adapter's list and is the
                // one cleared and appended.
                List<House> houseList = entity.getData();
                // A refresh empties the list even when the new page is empty, so the empty view
                // then appears.
                if (isRefresh) {
                    this.houseList.clear();
                    houseListAdapter.notifyDataSetChanged();
                }
                if (houseList != null && !houseList.isEmpty()) {
                    for (House house : houseList) {
                        // Every received house is marked type 1 before it is shown; the click
                        // handler passes this type to the detail page.
                        house.setHouseType(1);
                    }
                    this.houseList.addAll(houseList);
                    houseListAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
        } finally {
            // Runs even when parsing threw, so the spinner never stays spinning and the empty view
            // matches the list.
            updateEmptyView();
            if (isRefresh) {
                swipeRefreshLayout.setRefreshing(false);
            } else {
                swipeRefreshLayout.setLoadMore(false);
            }
        }
    }

    @Override
    public void updateProfileView() {
        // May be called after the page has started finishing, so it does nothing then; otherwise
        // the section is shown only when the adapter has items.
        if (isFinishing()) return;
        if (cUserProfileAdapter.getItemCount() > 0) {
            userProfileLayout.setVisibility(View.VISIBLE);
        } else {
            userProfileLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSmsCountSuccess(SmsCountEntity.SmsCount smsCount) {
        sms_total_count = smsCount.getTotal_count();
        sms_send_count = smsCount.getSend_count();
        // Example: total 10 and sent 3 leave 7 and keep the button enabled; total 10 and sent 12
        // give 0, which greys and disables it.
        count = sms_total_count - sms_send_count > 0 ? sms_total_count - sms_send_count : 0;
        if (count == 0) {
            linearLayout.setBackgroundResource(R.color.color_999999);
            linearLayout.setEnabled(false);
        } else {
            linearLayout.setBackgroundResource(R.color.message_button);
            linearLayout.setEnabled(true);
        }
    }

    /**
     * 获取电话权限
     */
    private void getPhoneInfo() {
        // userInfo is set whenever this runs, because callers reach it only with touristsEntity
        // present, which showUserInfo sets right after userInfo. A sensitive time shows the server
        // text and stops here.
        if (userInfo.getIs_sensitive_time() != null && "1".equals(userInfo.getIs_sensitive_time())) {
            new CommonDialog(this, R.style.MyDialog).setTitleVisible(false)
                    .setContent(userInfo.getSensitive_time_text())
                    .setCancelVisible(false)
                    .setPositiveButton("我知道了").show();
            return;
        }

        String[] permissions = new String[]{Manifest.permission.CALL_PHONE};

        // Dialling needs CALL_PHONE; once granted, a route opens with request code 84, whose
        // result in onActivityResult carries the phone number to call.
        PermissionUtils.requestPermissions(getActivity(), permissions, new PermissionResultListener() {
            @Override
            public boolean onDenied(List<String> deniedPermission) {
                return false;
            }

            @Override
            public void onGranted(List<String> grantedPermission) {
                ARouter.getInstance().build("/common/current_log_dialg").navigation(getActivity(), 84);
            }

            @Override
            public void cancle() {
                // Cancel and go-to-settings hand the listener to PermissionHelper's request and
                // fallback flows.
                PermissionHelper.requestPermission(this);
            }

            @Override
            public void gosetting() {
                PermissionHelper.requestPermissionFallback(this);
            }

        });
    }

    /**
     * Joins the three parts and colours only the middle one. Example: "看了", "5套", "房源" give
     * "看了5套房源" with the span on indices 2 to 4. An empty middle part gives an empty span, so
     * nothing is coloured.
     */
    private CharSequence formatString(String text1, String text2, String text3) {
        if (TextUtils.isEmpty(text1)) {
            text1 = "";
        }
        if (TextUtils.isEmpty(text2)) {
            text2 = "";
        }
        if (TextUtils.isEmpty(text3)) {
            text3 = "";
        }

        final String all = text1 + text2 + text3;
        SpannableString spannableString = new SpannableString(all);
        int startIndex = text1.length();
        int endIndex = startIndex + text2.length();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_1A66FF));
        spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Shows the daily limit and the remaining count from the latest SMS count; the positive button
     * opens a route with request code 85, whose result in onActivityResult starts the SMS.
     */
    private void sendMessage() {
        new CommonDialog(this, R.style.MyDialog).setTitle("发送短信给精选客源")
                .setContent("主公大人，每天最多可发送" + sms_total_count + "条短信，您还可以发送" + count + "条短信")
                .setPositiveButton(" 写短信")
                .setPositiveListener(show -> {
                    ARouter.getInstance().build("/common/current_log_dialg").navigation(CUserCenterActivity.this, 85);
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request-code branch below needs RESULT_OK; the feedback and call-return checks
        // further down run whatever the result code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Codes 16 and 73 open the same job-setting route with from 2 and type 2.
                case 16:
                    ARouter.getInstance().build("/common/job_setting").withInt("from", 2).withInt("type", 2)
                            .navigation();
                    break;
                case 73:
                    ARouter.getInstance().build("/common/job_setting").withInt("from", 2).withInt("type", 2)
                            .navigation();
                    break;
                case 17:
                    // Reports the pay click with the tourist's fields when known, then opens the
                    // renew route with an empty bundle and refresh set.
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("pageEntrance", from);
                    if ("2".equals(userType)) {
                        properties.put("customerPageType", getString(R.string.summary_details_page));
                    } else {
                        properties.put("customerPageType", getString(R.string.general_details_page));
                    }
                    if (null != touristsEntity) {
                        properties.put("cUserId", cUserId);
                        properties.put("cUserPhone", touristsEntity.getUsername());
                        properties.put("bRequireTrenchType", touristsEntity.getRequireUserType());
                    }
                    StatisticsUtils.statisticsSensorsData(this, "B_PayButtonClick", properties);
                    ARouter.getInstance().build("/app/renew").withBundle("bundle", new Bundle()).withBoolean("refresh", true).navigation();
                    break;
                case 81:
                    try {
                        // Dials the virtual number the presenter supplied through setVirtualPhone,
                        // or shows a toast when none has arrived yet.
                        if (!TextUtils.isEmpty(virtualPhone)) {
                            PhoneCallUtil.callPhoneCompetence(CUserCenterActivity.this, virtualPhone);
                        } else {
                            ToastUtils.show("获取联系方式失败");
                        }
                    } catch (ActivityNotFoundException e) {
                        showToast(R.string.no_found_tel);
                    }
                    break;
                case 84:
                    // Returning here also skips the feedback and call-return checks below; the
                    // phone extra from the result goes to tel as a call (type 1).
                    if (userInfo == null) return;
                    //拨号之前，可选择修改需求
                    String phone = data.getStringExtra("phone");
                    mPresenter.tel(phone, 1, called_username, countdown_time, userInfo.getUserType());
                    break;
                case 85:
                    // For SMS the presenter first fetches the message text and then runs tel with
                    // type 2 on the returned phone.
                    if (userInfo == null) return;
                    //发短信之前，可选择修改需求
                    String smsPhone = data.getStringExtra("phone");
                    mPresenter.getSmsDescription(smsPhone);
                    mPresenter.tel(smsPhone, 2, called_username, countdown_time, userInfo.getUserType());
                    break;
            }
        }
        // Comments "1" and "3" auto-collect the customer, but only when the button is not already
        // collected (tag 2 or no tag); every comment is then sent to the presenter.
        if (requestCode == TEL_FEED_BACK_REQUEST && null != data) {
            String comment = data.getStringExtra("type");
            if ("1".equals(comment) || "3".equals(comment)) {
                Object tag = textCollection.getTag();
                if (tag == null || (int) tag == 2) {
                    updateCollectionStatus(true);
                    mPresenter.addCollection(true, 2);
                }
            }
            mPresenter.getCallbacRecord(comment);
        }
        // 拨打电话返回
        if (requestCode == TEL_RESULT_REQUEST) {
            long telEndTime = System.currentTimeMillis();
            // A telStartTime of 0 means no OFFHOOK was seen, so the elapsed time counts as 0.
            long timeDifference = telStartTime == 0 ? 0 : (telEndTime - telStartTime);
            // 反馈弹窗
            ARouter.getInstance().build("/app/feedback")
                    .navigation(CUserCenterActivity.this, TEL_FEED_BACK_REQUEST);

            // Calls longer than 30 seconds (30000 ms) report status "1", and shorter ones report
            // "2". telStartTime is the one set by the listener at OFFHOOK; while it is 0 no call
            // was seen, so the call counts as 0 s.
            if (timeDifference > 30000) {
                mPresenter.callStatus(getCallStatusParams(), "1", true);
            } else {
                mPresenter.callStatus(getCallStatusParams(), "2", true);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 0 dials virtualPhone when the first permission in the result was granted
        // and shows a toast otherwise; the base class still sees every code.
        switch (requestCode) {
            case 0: {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhoneCallUtil.callPhone(CUserCenterActivity.this, virtualPhone);
                } else {
                    showToast(getString(R.string.failedRequestPermission));
                }
                break;
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void setVirtualPhone(String virtualPhone) {
        // Called by the presenter; the handler, the 81 result and the code 0 permission result all
        // dial or check this number.
        this.virtualPhone = virtualPhone;
    }

    @Override
    public void showUserNohave() {
        // Same exit as onCreate's missing-id path: toast, home route only under the same three
        // conditions, then finish.
        showToast("用户不存在");
        if (forceGoMainActivity && !App.getApp().isOpenMain() && (UserSystemTool.getUserStatus() != null)) {
            ARouter.getInstance().build("/second_house/home").navigation();
        }
        finish();
    }
}
