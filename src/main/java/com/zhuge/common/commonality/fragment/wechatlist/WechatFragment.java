/*
 * Shows a broker's visitor lists in one RecyclerView and swaps its adapter between four radio
 * tabs: all visitors, callable visitors, locked customers and WeChat-group visitors. initView
 * reads the current broker, builds the adapters and starts the first load of every list. The load
 * methods build request maps and pass them to WechatPresenter, which answers through the
 * WechatContract.View callbacks; these append rows, update the tab count labels and switch between
 * the list and the empty view. Paging state is kept per tab in page, pageStart and mCurrentPage.
 * Scrolling to the bottom advances that state and pull-to-refresh resets it. Calling a visitor
 * first requests CALL_PHONE, and call outcomes are reported through mPresenter.callStatus and
 * followed by the feedback screen.
 */
package com.zhuge.common.commonality.fragment.wechatlist;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zhuge.common.commonality.adapter.LockUserAdapter;
import com.zhuge.common.commonality.adapter.VisitorFromWechatGroupAdapter;
import com.zhuge.common.commonality.adapter.WechatFragmentAdapter;
import com.zhuge.common.entity.LockUserEctity;
import com.zhuge.common.entity.WechatGroupEntity;
import com.zhuge.common.entity.WxvisitListEntity;
import com.zhuge.common.event.RecyclerViewClickEvent;
import com.zhuge.common.network.ConfigManager;
import com.zhuge.common.tools.PermissionHelper;
import com.zhuge.common.tools.PermissionResultListener;
import com.zhuge.common.tools.PermissionUtils;
import com.zhuge.common.tools.base.BaseFragment;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.time.TimeUtils;
import com.zhuge.common.tools.utils.FileUtils;
import com.zhuge.common.tools.utils.PhoneCallUtil;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.common.ui.widegt.OnRecyclerViewItemClickListener;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.BrokenInfo;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.commonuitools.R;
import com.zhuge.commonuitools.R2;

import io.rong.imlib.model.Conversation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import router.Router;

public class WechatFragment extends BaseFragment implements WechatContract.View {
    public static final String FROM_HOME_FRAGMENT = "from_home_fragment";
    public static final String FROM_CUSTOMER_FRAGMENT = "from_customer_fragment";
    /**
     * onActivityResult treats a result with this request code as the end of a call, whatever its
     * resultCode.
     */
    public static final int TEL_RESULT_REQUEST = 128;
    /**
     * Request code used when the feedback screen is opened after a call, both from
     * onActivityResult and from NoLeakHandler.
     */
    private static final int TEL_FEED_BACK_REQUEST = 129;
    /**
     * Default value of type, and the type argument passed to mPresenter.tel.
     */
    private static final int vir_phone = 1;

    @BindView(R2.id.user_all)
    public RadioButton userAll;
    @BindView(R2.id.user_lock)
    public RadioButton userLock;
    @BindView(R2.id.user_call)
    public RadioButton userCall;
    @BindView(R2.id.radio_group)
    public RadioGroup wechatRadioGroup;
    @BindView(R2.id.wechat_group)
    public RadioButton rbWechatGroup;
    @BindView(R2.id.rv_data_list)
    public RecyclerView rvDataList;
    @BindView(R2.id.empty_view)
    public RelativeLayout mEmptyView;
    @BindView(R2.id.recyclerView)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.nestedScrollView)
    public NestedScrollView nestedScrollView;

    @BindView(R2.id.rl_go_pay)
    public RelativeLayout rlGoPay;
    @BindView(R2.id.iv_empty_view)
    public ImageView mImgEmptyView;
    @BindView(R2.id.lv_radio)
    public LinearLayout lvRadio;
    public String fromRouterPath;
    /**
     * Passed unchanged with every visitor-list request. onCreate overwrites it from the "type"
     * argument when arguments exist.
     */
    private int type = vir_phone;
    public Unbinder unbinder;
    /**
     * Shared by reference with mUserAdapter. The all-visitors and callable-visitors responses both
     * append into it, so it has to be cleared before a fresh first page.
     */
    private List<WxvisitListEntity.DataBean.VisitListBean> wxList = new ArrayList<>();
    private LockUserEctity.DataBean lockData;
    /**
     * Shared by reference with mLockAdapter, so appending here and calling notifyDataSetChanged is
     * enough to refresh the locked-customer rows.
     */
    public List<LockUserEctity.DataBean.ListBean> visitorArrayList = new ArrayList<>();
    private WxvisitListEntity.DataBean wxData;
    private String mBrokerId;
    private String mCity;
    /**
     * cUserId and mobile hold the last locked customer picked in callLockTA and are sent with
     * every callStatus report.
     */
    private String cUserId;
    private String mobile;
    /**
     * Zero-based page index for the all and callable lists. loadData sends page * pageLimit as the
     * offset, so page 2 with pageLimit 20 sends from=40.
     */
    private int page = 0;
    /**
     * One-based page number, sent as-is to the lock endpoint. Pull-to-refresh resets it to 1, and
     * the response handler clears the list only for page 1.
     */
    public int pageStart = 1;
    /**
     * Page size for the visitor and group lists; loadLockData sends its own literal "20".
     */
    public int pageLimit = 20;
    private Map<String, String> params;
    private WechatPresenter mPresenter;
    private WechatFragmentAdapter mUserAdapter;
    private VisitorFromWechatGroupAdapter mWechatGroupAdapter;
    private LockUserAdapter mLockAdapter;
    /**
     * Handed to mPresenter.tel. It starts at 600 and is replaced by the lock response's
     * phone_countdown whenever that value is non-zero.
     */
    private long countdown_time = 600;
    /**
     * Set by the presenter through setVirtualPhone. It is dialed on request code 81 and after
     * permission request code 0 is granted.
     */
    private String virtualPhone;
    /**
     * Name or number of the last callee, sent in call-status reports and to mPresenter.tel.
     */
    private String called_username = "";
    /**
     * onDestroyView stops this listener only when both the manager and the listener are set.
     */
    private TelephonyManager mTelephonyManager;
    private MyPhoneStateListener mMyPhoneStateListener;
    /**
     * Set when the phone rings and cleared on the next idle state, so that idle state posts no
     * duration.
     */
    private boolean mIsAnswer;
    /**
     * Stamped when the line goes off-hook. A value of zero means no call started, and
     * onActivityResult then uses a duration of zero.
     */
    private long telStartTime;
    private NoLeakHandler noLeakHandler;
    /**
     * Optional lock-list filters. Each one is sent only when non-empty, and the two dates are
     * yyyy-MM-dd strings converted to Unix seconds.
     */
    private String sourceFrom = "";
    private String userStatus = "";
    private String userLevel = "";
    private String startTime = "";
    private String endTime = "";
    //微信群 当前页码
    private int mCurrentPage = 0;

    /**
     * Stores type and from in the arguments bundle so they survive fragment re-creation; onCreate
     * reads them back.
     */
    public static WechatFragment newInstance(int type, String from) {
        WechatFragment newFragment = new WechatFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("from", from);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type stays vir_phone and fromRouterPath stays null.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            fromRouterPath = getArguments().getString("from");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_wechat, container, false);
        // The presenter must exist before initView, because initView immediately starts loads
        // through mPresenter.
        mPresenter = new WechatPresenter(this);
        // Binding has to run before initView, which reads the bound views at once.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void initView() {
        super.initView();
        // The all-visitors tab starts checked, so of the first responses only getWechatList
        // appends rows.
        userAll.setChecked(true);
        UserInfoDataBean userInfoDataBean = UserSystemTool.getCurrentUserInfo();
        // Without broker info nothing is set up: no adapters, listeners or loads, only a toast.
        if (null != userInfoDataBean && null != userInfoDataBean.getBroker_info()) {
            BrokenInfo brokenInfo = userInfoDataBean.getBroker_info();
            mBrokerId = brokenInfo.getId();
            mCity = brokenInfo.getCity();
            // Both adapters are built up front. initLockRvAdapter also installs the
            // LinearLayoutManager that later adapter swaps reuse.
            initUserRvAdapter();
            initLockRvAdapter();
            rvDataList.setAdapter(mUserAdapter);
            // The scroll listener needs API 23, so older devices get no scroll paging.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // The bottom is reached when scrollY equals the child's height minus the
                        // viewport height. For example, a 3000 px child in a 1200 px viewport
                        // triggers only at exactly scrollY 1800.
                        if (scrollY == ((nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()))) {
                            // Only the counter of the checked tab advances before its next page is
                            // requested.
                            if (userAll.isChecked() || userCall.isChecked()) {
                                page += 1;
                                loadData(false);
                            }
                            if (userLock.isChecked()) {
                                pageStart += 1;
                                loadLockData(false);
                            }
                            if (rbWechatGroup.isChecked()) {
                                mCurrentPage += 1;
                                // 加载下一页
                                loadWechatGroupData(false);
                            }
                            // This toast shows on every bottom hit, whichever tab is checked.
                            showToast(R.string.load_txt);
                        }
                    }
                });
            }
            // Refresh resets only the checked tab's counter; passing true to the load also clears
            // that tab's rows and reattaches its adapter.
            swipeRefreshLayout.setOnRefreshListener(() -> {
                if (userAll.isChecked() || userCall.isChecked()) {
                    page = 0;
                    loadData(true);
                }
                if (userLock.isChecked()) {
                    pageStart = 1;
                    loadLockData(true);
                }
                if(rbWechatGroup.isChecked()){
                    mCurrentPage = 0;
                    loadWechatGroupData(true);
                }
            });
            // All three sources are loaded so that every tab label gets its count. loadData runs
            // last because each refreshing load attaches its own adapter, and the user adapter
            // must end up attached while the all tab is checked.
            loadLockData(true);
            loadWechatGroupData(true);
            loadData(true);
        } else {
            showToast(R.string.user_info_error);
        }
    }

    /**
     * A RadioButton toggles its checked state before the click listener runs, so the response
     * handlers already see the newly selected tab.
     */
    @OnClick({R2.id.user_all, R2.id.user_lock, R2.id.user_call, R2.id.iv_pay, R2.id.wechat_group})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Ids are compared with R at runtime, because the annotations use R2 constants as
        // ButterKnife requires in library modules.
        if (id == R.id.user_all || id == R.id.user_call) {
            loadData(true);
        } else if (id == R.id.user_lock) {
            loadLockData(true);
        }else if(id == R.id.iv_pay){
            Router.getInstance().build("/app/renew").navigation();
        }else if(id == R.id.wechat_group){
            // 加载微信群
            loadWechatGroupData(true);
        }
    }

    /**
     * Created lazily on the first loadWechatGroupData call; item clicks do nothing.
     */
    private void initWechatGroupAdapter(){
        mWechatGroupAdapter = new VisitorFromWechatGroupAdapter();
        // 微信群条目点击暂不处理
        mWechatGroupAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }

    /**
     * The adapter keeps wxList by reference, so later addAll calls followed by
     * notifyDataSetChanged update it.
     */
    private void initUserRvAdapter() {
        mUserAdapter = new WechatFragmentAdapter(getActivity(), fromRouterPath, wxList);
        mUserAdapter.setOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemCLick(RecyclerViewClickEvent event) {
                int position = event.getPosition();
                // The bounds check drops clicks whose position no longer fits the list, for
                // example after a refresh cleared it.
                if (position >= 0 && position < wxList.size()) {
                    WxvisitListEntity.DataBean.VisitListBean item = wxList.get(position);
                    // A profile opens only when the id's string form is non-empty and not "0";
                    // otherwise a toast is shown.
                    if (!TextUtils.isEmpty(String.valueOf(item.getWechat_id())) && !String.valueOf(item.getWechat_id()).equals("0")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("customer_id", item.getWechat_id());
                        // origin_from is "3" when is_wx is 8 and "2" otherwise. The locked list
                        // uses "1" as its fallback instead.
                        bundle.putString("origin_from", item.getIs_wx() == 8 ? "3" : "2");
                        bundle.putInt("is_wx", item.getIs_wx());
                        bundle.putString("phone", item.getMember_phone());
                        Router.getInstance().build("/app/user_center_info").withBundle("mBundle", bundle).withBoolean("hasRelationShip", item.hasRelationship()).navigation();
                    } else {
                        ToastUtils.show("暂无此用户画像");
                    }


                }
            }

            @Override
            public void onItemLongCLick(RecyclerViewClickEvent event) {

            }
        });
        // Phone and chat buttons share callTA: true dials the member phone, false opens a
        // conversation.
        mUserAdapter.setPhoneOnClickListener(position -> {
            StatisticsUtils.reportTextJumpBtnClick("visit_customer_list","","callout_button","","访客拨打电话","");
            callTA(wxList.get(position), true);
        });
        mUserAdapter.setImOnClickListener(position -> {
            StatisticsUtils.reportTextJumpBtnClick("visit_customer_list","","im_chat_button","","访客微聊","");
            callTA(wxList.get(position), false);
        });

        mUserAdapter.setCopyOnClickListener(new WechatFragmentAdapter.CopyOnClick() {
            @Override
            public void setCopyOnClick(int position, String wx_id/*微信id*/) {
                StatisticsUtils.reportTextJumpBtnClick("visit_customer_list","","copy_wechat_button","","复制微信","");
                // Only a non-empty id is copied through FileUtils.copyFromClipboard; an empty one
                // produces a toast.
                if(!TextUtils.isEmpty(wx_id)){
                    FileUtils.copyFromClipboard(wx_id, getActivity());
                }else{
                    showToast("该用户没有暂时还没有微信昵称");
                }

            }
        });

        mUserAdapter.setRelationalChainOnClickListener(new WechatFragmentAdapter.RelationalChainOnClick() {
            @Override
            public void setRelationalChainOnClick(int position) {
                // Builds the graph_chart page URL on the H5 host. For city bj, broker 12, wechat
                // id w1 and is_wx 8 the query is
                // "?type=1&city=bj&broker_id=12&wechat_id=w1&extData=3". Any other is_wx leaves
                // extData empty.
                if (wxList.size() > position && wxList.get(position) != null) {
                    String brokerId = UserSystemTool.getUserId();
                    String city = UserSystemTool.getCityEn();
                    String imgUrl = ConfigManager.getInstance().getH5Host2() + "/graph_chart";
                    String wechat_id = wxList.get(position).getWechat_id();
                    String url = "?type=1&city=" + city + "&broker_id=" + brokerId + "&wechat_id=" + wechat_id + "&extData=" + (8 == wxList.get(position).getIs_wx() ? "3" : "");

                    Router.getInstance().build("/app/webview").withString("url", imgUrl + url).withBoolean("isHideShara", true).navigation();
                }
            }
        });

    }

    /**
     * Mirrors initUserRvAdapter for the locked list, and also sets the layout manager once for
     * rvDataList.
     */
    private void initLockRvAdapter() {
        mLockAdapter = new LockUserAdapter(getActivity(), fromRouterPath, visitorArrayList);
        rvDataList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mLockAdapter.setOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemCLick(RecyclerViewClickEvent event) {
                int position = event.getPosition();
                if (position >= 0 && position < visitorArrayList.size()) {
                    LockUserEctity.DataBean.ListBean data = visitorArrayList.get(position);
                    // Same profile rule as the visitor list, using wx_id and the fallback origin
                    // "1".
                    if (!TextUtils.isEmpty(String.valueOf(data.getWx_id())) && !String.valueOf(data.getWx_id()).equals("0")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("customer_id", data.getWx_id());
                        bundle.putString("origin_from", data.getIs_wx() == 8 ? "3" : "1");
                        Router.getInstance().build("/app/user_center_info").withBundle("mBundle", bundle).withBoolean("hasRelationShip", data.hasRelationship()).navigation();
                    } else {
                        ToastUtils.show("暂无此用户画像");
                    }

                }
            }

            @Override
            public void onItemLongCLick(RecyclerViewClickEvent event) {

            }
        });
        // Phone and chat go through callLockTA, which records the customer before acting.
        mLockAdapter.setPhoneOnClickListener(position -> {
            StatisticsUtils.reportTextJumpBtnClick("visit_customer_list","","callout_button","","访客拨打电话","");
            callLockTA(visitorArrayList.get(position), true);
        });
        mLockAdapter.setImOnClickListener(position -> {
            StatisticsUtils.reportTextJumpBtnClick("visit_customer_list","","im_chat_button","","访客微聊","");
            callLockTA(visitorArrayList.get(position), false);
        });

        mLockAdapter.setRelationalChainOnClickListener(new LockUserAdapter.RelationalChainOnClick() {
            @Override
            public void setRelationalChainOnClick(int position) {
                // Same graph URL as the visitor list, built from wx_id.
                if (visitorArrayList.size() > position && visitorArrayList.get(position) != null) {
                    String brokerId = UserSystemTool.getUserId();
                    String city = UserSystemTool.getCityEn();
                    String imgUrl = ConfigManager.getInstance().getH5Host2() + "/graph_chart";
                    String wechat_id = visitorArrayList.get(position).getWx_id();
                    String url = "?type=1&city=" + city + "&broker_id=" + brokerId + "&wechat_id=" + wechat_id + "&extData=" + (8 == visitorArrayList.get(position).getIs_wx() ? "3" : "");

                    Router.getInstance().build("/app/webview").withString("url", imgUrl + url).withBoolean("isHideShara", true).navigation();
                }
            }
        });
    }

    private void getPhoneInfo() {
        // Asks for READ_PHONE_NUMBERS on Android 10 and later and READ_PHONE_STATE before that.
        // When granted, it opens a dialog with request code 84, whose "phone" extra
        // onActivityResult hands to mPresenter.tel.
        String phonePermission = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q ? Manifest.permission.READ_PHONE_NUMBERS : Manifest.permission.READ_PHONE_STATE;
        String[] permissions = {phonePermission};
        PermissionUtils.requestPermissions(getActivity(), permissions, new PermissionResultListener() {
            @Override
            public void onGranted(List<String> granted) {
                Router.getInstance().build("/common/current_log_dialg").navigation(getActivity(), 84);
            }

            @Override
            public boolean onDenied(List<String> deniedPermissions) {
                return false;
            }

            @Override
            public void cancle() {
                // Both cancle and gosetting pass this same listener to PermissionHelper; gosetting
                // uses its fallback path.
                PermissionHelper.requestPermission(this);
            }

            @Override
            public void gosetting() {
                PermissionHelper.requestPermissionFallback(this);
            }
        });

    }

    /**
     * For a phone call, member_phone is stored as called_username before dialing. For a chat,
     * member_id becomes the targetId.
     */
    private void callTA(WxvisitListEntity.DataBean.VisitListBean visitListBean, boolean tel) {
        if (tel) {
            called_username = visitListBean.getMember_phone();
            callPhone(called_username);

        } else {
            Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
            // The lower-cased type names are passed to the conversation route as strings.
            String namePrivate = conversationType.getName().toLowerCase(); // messagetype=private
            String namePublic = Conversation.ConversationType.SYSTEM.getName().toLowerCase(); // messagetype=system

            // String.valueOf lets a numeric member id be compared as text. Only "zgzf" selects the
            // system conversation type; anything else opens a private one.
            String messageType = String.valueOf(visitListBean.getMember_id());
            if ("zgzf".equals(messageType)) {
                Router.getInstance().build("/wetalker/conversation").withBoolean("sayHello", false).withBoolean("from_conversation", true).withString("ConversationType", namePublic).withString("targetId", visitListBean.getMember_id() + "").navigation();
            } else {
                Router.getInstance().build("/wetalker/conversation").withBoolean("sayHello", false).withBoolean("from_conversation", true).withString("ConversationType", namePrivate).withString("targetId", visitListBean.getMember_id() + "").navigation();
            }
        }
    }

    private void callLockTA(LockUserEctity.DataBean.ListBean visitListBean, boolean tel) {
        // The customer is recorded before branching, so a later callStatus report refers to this
        // customer.
        called_username = visitListBean.getUsername();
        cUserId = visitListBean.getUser_id();
        mobile = visitListBean.getMobile();
        if (tel) {
            // When the lock response flagged sensitive time with "1", a notice dialog showing the
            // server's text appears instead of the call.
            if (lockData.getIs_sensitive_time() != null && "1".equals(lockData.getIs_sensitive_time())) {
                new CommonDialog(getActivity(), R.style.MyDialog)
                        .setTitleVisible(false)
                        .setContent(lockData.getSensitive_time_text())
                        .setCancelVisible(false)
                        .setPositiveButton("我知道了").show();
            } else {
                callPhone(mobile);
            }

        } else {
            Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
            String namePrivate = conversationType.getName().toLowerCase(); // messagetype=private
            String namePublic = Conversation.ConversationType.SYSTEM.getName().toLowerCase(); // messagetype=system

            // rc_userid is the chat target, and the whole customer entity is passed along as a
            // parcelable. "zgzf" selects the system type.
            String messageType = visitListBean.getRc_userid();
            if ("zgzf".equals(messageType)) {
                Router.getInstance().build("/wetalker/conversation").withBoolean("sayHello", false).withParcelable("LockUserEntity", visitListBean).withBoolean("from_conversation", true).withString("ConversationType", namePublic).withString("targetId", visitListBean.getRc_userid()).navigation();
            } else {
                Router.getInstance().build("/wetalker/conversation").withBoolean("sayHello", false).withParcelable("LockUserEntity", visitListBean).withBoolean("from_conversation", true).withString("ConversationType", namePrivate).withString("targetId", visitListBean.getRc_userid()).navigation();
            }
        }
    }

    /**
     * Dials only after CALL_PHONE is granted; phone is the captured number.
     */
    private void callPhone(String mobile) {
        String phone = mobile;
        String permission = Manifest.permission.CALL_PHONE;

        String[] permissions = {permission};
        PermissionUtils.requestPermissions(getActivity(), permissions, new PermissionResultListener() {
            @Override
            public void onGranted(List<String> granted) {
                PhoneCallUtil.callPhone(getActivity(), phone);
            }

            @Override
            public boolean onDenied(List<String> deniedPermissions) {
                return false;
            }

            @Override
            public void cancle() {
                PermissionHelper.requestPermission(this);

            }

            @Override
            public void gosetting() {
                PermissionHelper.requestPermissionFallback(this);
            }
        });
    }

    /**
     * Turns a posted call duration into a callStatus report and then opens the feedback screen.
     */
    public class NoLeakHandler extends Handler {
        private WeakReference<WechatFragment> mActivity;

        public NoLeakHandler(WechatFragment activity) {
            mActivity = new WeakReference<>(activity);
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // arg1 为通话时长（秒）
            if (msg.arg1 > 5) {
                if (mPresenter != null) {
                    mPresenter.callStatus(1, called_username, mobile, cUserId);
                }
            } else {
                if (mPresenter != null) {
                    mPresenter.callStatus(2, called_username, mobile, cUserId);
                }
            }
            // Feedback opens after the report, with TEL_FEED_BACK_REQUEST.
            Router.getInstance().build("/app/feedback").navigation(getActivity(), TEL_FEED_BACK_REQUEST);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch below runs only on RESULT_OK, while the TEL_RESULT_REQUEST block further down
        // runs for any result code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Dials the virtual number delivered earlier through setVirtualPhone.
                // ActivityNotFoundException is caught for devices that have no dialer.
                case 81:
                    try {

                        if (!TextUtils.isEmpty(virtualPhone)) {
                            PhoneCallUtil.callPhoneCompetence(getActivity(), virtualPhone);
                        } else {
                            ToastUtils.show("获取联系方式失败");
                        }
                    } catch (ActivityNotFoundException ae) {
                        showToast(R.string.no_found_tel);
                    }
                    break;
                // Opens the job settings route with from 2 and type 2.
                case 16:
                    Router.getInstance().build("/common/job_setting").withInt("from", 2).withInt("type", 2).navigation();
                    break;
                case 84:
                    // Result of the dialog opened by getPhoneInfo. Its "phone" extra, the callee,
                    // vir_phone and countdown_time go to mPresenter.tel.
                    String cUserPhone = data.getStringExtra("phone");
                    mPresenter.tel(cUserPhone, vir_phone, called_username, countdown_time);
                    break;
            }
        }
        // 通话结束后，无论结果码如何都进入反馈
        if (requestCode == TEL_RESULT_REQUEST) {
            long telEndTime = System.currentTimeMillis();
            // Duration is zero when no off-hook time was stamped.
            long diff = telStartTime == 0 ? 0 : telEndTime - telStartTime;
            // 调取反馈
            Router.getInstance().build("/app/feedback").navigation(getActivity(), TEL_FEED_BACK_REQUEST);
            // More than 30000 ms reports status 1. A 31 s call gives 1, while a 30 s call or an
            // unknown start gives 2.
            if (diff > 30000L) {
                mPresenter.callStatus(1, called_username, mobile, cUserId);
            } else {
                mPresenter.callStatus(2, called_username, mobile, cUserId);
            }
        }
    }

    @Override
    public void getWechatList(WxvisitListEntity entity) {

        try {
            if (null != entity && entity.getCode() == 200) {
                userAll.setText("全部" + "  " + entity.getData().getCount());
                if (userAll.isChecked()) {
                    wxData = entity.getData();
                    List<WxvisitListEntity.DataBean.VisitListBean> visitList = entity.getData().getVisit_list();
                    if (visitList != null && visitList.size() > 0) {
                        wxList.addAll(visitList);
                    } else {
                        // An empty later page shows "no more". An empty first page leaves the list
                        // empty, and the finally block then shows the empty view.
                        if (page > 0) {
                            showToast(R.string.no_more);
                        }
                    }
                }
            }
        } finally {
            // Runs also when entity is null or not 200, and when reading it throws, so the spinner
            // always stops.
            swipeRefreshLayout.setRefreshing(false);
            mUserAdapter.notifyDataSetChanged();
            updateListEmptyView();
        }


    }

    @Override
    public void getWechatLockList(LockUserEctity entity) {
        try {
            if (null != entity && entity.getCode() == 200) {
                userLock.setText("锁定客户" + "  " + entity.getData().getCount());
                // Lock data is only applied while the lock tab is checked.
                // This is also the only place lockData is assigned, and callLockTA reads it.
                if (userLock.isChecked()) {
                    lockData = entity.getData();
                    List<LockUserEctity.DataBean.ListBean> visitList = entity.getData().getList();
                    // A zero countdown from the server keeps the previous countdown_time.
                    if (lockData.getPhone_countdown() != 0) {
                        countdown_time = lockData.getPhone_countdown();
                    }
                    // Clears again when the response is for page 1, so a first page never stacks
                    // onto old rows.
                    if (pageStart == 1) {
                        visitorArrayList.clear();
                    }
                    if (visitList != null && visitList.size() > 0) {
                        visitorArrayList.addAll(visitList);
                    } else {
                        if (pageStart > 1) {
                            showToast(R.string.no_more);
                        }
                    }
                }
            }
        } finally {
            swipeRefreshLayout.setRefreshing(false);
            mLockAdapter.notifyDataSetChanged();
            // While the lock tab is checked, the empty view follows visitorArrayList here, not wxList.
            if (userLock.isChecked() && visitorArrayList.isEmpty()) {
                mEmptyView.setVisibility(View.VISIBLE);
                rvDataList.setVisibility(View.GONE);
            } else if (userLock.isChecked()) {
                mEmptyView.setVisibility(View.GONE);
                rvDataList.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * Same flow as getWechatList but for the callable tab. Both handlers feed wxList, since
     * loadData asks both endpoints and only the checked tab's response appends.
     */
    @Override
    public void getWechatPhoneList(WxvisitListEntity entity) {

        try {
            if (null != entity && entity.getCode() == 200) {
                userCall.setText("可致电" + "  " + entity.getData().getCount());
                if (userCall.isChecked()) {
                    wxData = entity.getData();
                    List<WxvisitListEntity.DataBean.VisitListBean> visitList = entity.getData().getVisit_list();
                    if (visitList != null && visitList.size() > 0) {
                        wxList.addAll(visitList);
                    } else {
                        if (page > 0) {
                            showToast(R.string.no_more);
                        }
                    }
                }
            }
        } finally {
            swipeRefreshLayout.setRefreshing(false);
            mUserAdapter.notifyDataSetChanged();
            updateListEmptyView();
        }
    }

    @Override
    public void getUserError() {
        if (null != swipeRefreshLayout) {
            swipeRefreshLayout.setRefreshing(false);
        }
        updateListEmptyView();
    }

    @Override
    public void getLockError() {
        if (null != swipeRefreshLayout) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (!userLock.isChecked()) {
            updateListEmptyView();
        } else if (visitorArrayList.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
            rvDataList.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            rvDataList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns the spinner on even for paging. Unlike loadData, it sends page itself as from rather
     * than page * pageLimit. It calls one endpoint picked by the checked button: getWechatList for
     * the all or call tab, getWechatCallList otherwise.
     */
    public void refreshData(boolean pullToRefresh) {
        // 初始化参数
        if (null != swipeRefreshLayout) {
            swipeRefreshLayout.setRefreshing(true);
        }
        if (pullToRefresh) {
            page = 0;
            wxList.clear();
        }
        params = new HashMap<>();
        params.put("broker_id", UserSystemTool.getUserId());
        params.put("city", UserSystemTool.getCityEn());
        params.put("size", pageLimit + "");
        params.put("from", page + "");
        // 调接口
        if (wechatRadioGroup.getCheckedRadioButtonId() == R.id.user_all ||
                wechatRadioGroup.getCheckedRadioButtonId() == R.id.user_call) {

            mPresenter.getWechatList(type, params);
        } else {
            mPresenter.getWechatCallList(type, params);
        }
    }

    /**
     * Looks only at wxList, so it suits the all and callable tabs.
     */
    public void updateListEmptyView() {
        if (wxList.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
            rvDataList.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            rvDataList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取默认访客列表
     */
    public void loadData(boolean pullToRefresh) {
        // 初始化参数
        if (null != swipeRefreshLayout) {
            // The spinner follows pullToRefresh, so scroll paging shows no spinner.
            swipeRefreshLayout.setRefreshing(pullToRefresh);
        }
        if (pullToRefresh) {
            page = 0;
            wxList.clear();
            // A fresh load reattaches the user adapter, because another tab may have swapped
            // rvDataList's adapter.
            rvDataList.setAdapter(mUserAdapter);
        }
        params = new HashMap<>();
        params.put("broker_id", UserSystemTool.getUserId());
        params.put("city", UserSystemTool.getCityEn());
        params.put("size", pageLimit + "");
        params.put("from", (page * pageLimit) + "");
        // 调接口
        mPresenter.getWechatList(type, params);
        mPresenter.getWechatCallList(type, params);
    }

    /**
     * 获取锁定客户列表
     *
     * @param pullToRefresh 是否需要下拉刷新
     */
    private void loadLockData(boolean pullToRefresh) {
        // The pay row is hidden on every lock load.
        rlGoPay.setVisibility(View.GONE);

        // 初始化参数
        if (null != swipeRefreshLayout) {
            swipeRefreshLayout.setRefreshing(pullToRefresh);
        }
        if (pullToRefresh) {
            pageStart = 1;
            visitorArrayList.clear();
            rvDataList.setAdapter(mLockAdapter);
        }
        Map<String, String> params = new HashMap<>();
        params.put("broker_id", UserSystemTool.getUserId());
        params.put("username", UserSystemTool.getUserName());
        if (!TextUtils.isEmpty(sourceFrom)) {
            params.put("source_from", sourceFrom);
        }
        if (!TextUtils.isEmpty(userStatus)) {
            params.put("user_status", userStatus);
        }
        if (!TextUtils.isEmpty(userLevel)) {
            params.put("user_level", userLevel);
        }
        if (!TextUtils.isEmpty(startTime)) {
            // TimeUtils returns milliseconds, and dividing by 1000 sends Unix seconds.
            long time = TimeUtils.string2Millis(startTime, "yyyy-MM-dd") / 1000;
            params.put("start_time", String.valueOf(time));
        }
        if (!TextUtils.isEmpty(endTime)) {
            long time = TimeUtils.string2Millis(endTime, "yyyy-MM-dd") / 1000;
            params.put("end_time", String.valueOf(time));
        }
        params.put("pageStart", pageStart + "");
        params.put("pageLimit", "20");
        // The blocking progress dialog appears only when no refresh spinner is showing and the
        // list is empty.
        if (!swipeRefreshLayout.isRefreshing() && visitorArrayList.size() == 0) {
            showProgress("正在加载中...");
        }

        mPresenter.getWechatLockList(params);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setVirtualPhone(String showPhone) {
        virtualPhone = showPhone;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only permission request code 0 is handled here: granted dials virtualPhone, otherwise a
        // toast is shown.
        if (requestCode == 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 成功
                PhoneCallUtil.callPhone(getActivity(), virtualPhone);
            } else {
                // 拒绝
                showToast(getString(R.string.failedRequestPermission));
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroyView() {
        // Phone-state listening stops before unbind, and unbind sets the bound view fields to
        // null.
        super.onDestroyView();
        if (mTelephonyManager != null && mMyPhoneStateListener != null) {
            mTelephonyManager.listen(mMyPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        unbinder.unbind();
    }


    @Override
    public void showWechatGroupList(WechatGroupEntity wechatGroupEntity) {
        // hideProgress closes the dialog that loadWechatGroupData may have opened.
        hideProgress();
        swipeRefreshLayout.setRefreshing(false);
        if (wechatGroupEntity == null) {
            return;
        }
        rlGoPay.setVisibility(View.GONE);
        // The empty view follows the total count, not the size of this page.
        if (wechatGroupEntity.getCount() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
            rvDataList.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            rvDataList.setVisibility(View.VISIBLE);
        }
        // The label updates only when the page has rows. Page 0 replaces the adapter data and
        // later pages append.
        if (wechatGroupEntity.getList() != null && wechatGroupEntity.getList().size() > 0) {
            rbWechatGroup.setText("微信群 " + wechatGroupEntity.getCount());
            if (mCurrentPage == 0) {
                mWechatGroupAdapter.setNewData(wechatGroupEntity.getList());
            } else {
                mWechatGroupAdapter.addData(wechatGroupEntity.getList());
            }
        } else {
            if (mCurrentPage > 0) {
                showToast(R.string.no_more);
            }
        }
    }

    /**
     * 获取微信群访客列表
     *
     * @param pullToRefresh 是否需要下拉刷新
     */
    private void loadWechatGroupData(boolean pullToRefresh){
        rlGoPay.setVisibility(View.GONE);

        // 初始化参数
        if (null != swipeRefreshLayout) {
            swipeRefreshLayout.setRefreshing(pullToRefresh);
        }
        // The adapter has to exist before setNewData, getItemCount and the adapter swap below.
        if(mWechatGroupAdapter == null){
            initWechatGroupAdapter();
        }
        if (pullToRefresh) {
            mCurrentPage = 0;
            mWechatGroupAdapter.setNewData(new ArrayList<>());
            rvDataList.setAdapter(mWechatGroupAdapter);
        }
        Map<String, String> params = new HashMap<>();
        params.put("broker_id", UserSystemTool.getUserId());
        // The offset is mCurrentPage * pageLimit, so page 3 with pageLimit 20 sends from=60.
        params.put("from", mCurrentPage * pageLimit + "");
        params.put("size", pageLimit + "");
        if (!swipeRefreshLayout.isRefreshing() && mWechatGroupAdapter.getItemCount() == 0) {
            showProgress("正在加载中...");
        }

        mPresenter.getWechatGroupList(params);
    }

    /**
     * Tracks the call lifecycle. Off-hook stamps the start time, and ringing marks the call so its
     * next idle state posts nothing. An idle state with a non-empty number posts the elapsed
     * seconds to noLeakHandler, which has to be set by then.
     */
    public class MyPhoneStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE: // 0 响铃结束
                    if (!mIsAnswer && !TextUtils.isEmpty(phoneNumber)) {
                        long telEndTime = System.currentTimeMillis();
                        long diff = telEndTime - telStartTime;
                        Message msg = noLeakHandler.obtainMessage();
                        // The cast applies to diff before the division, so 12500 ms gives arg1 12.
                        msg.arg1 = (int) diff / 1000;
                        msg.what = 1111;
                        // The duration is posted after a 500 ms delay.
                        noLeakHandler.sendMessageDelayed(msg, 500);
                    } else {
                        mIsAnswer = false;
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK: // 2 振铃结束通话中
                    telStartTime = System.currentTimeMillis();
                    break;
                case TelephonyManager.CALL_STATE_RINGING: // 1 铃声
                    mIsAnswer = true;
                    break;
                default:
                    break;
            }
            super.onCallStateChanged(state, phoneNumber);
        }
    }
}
