/*
 * Shows a new-house customer's profile: it reads the origin, customer id and WeChat flag from a
 * bundle and asks the presenter for the profile, which getLockUserInfo renders, building a
 * three-page tab pager on the first answer only. A NewUserCenterInfoEvent of type 1 triggers a
 * reload. Calls go through a CALL_PHONE permission request, and a call-state listener records the
 * off-hook time; a hang-up, or a result for TEL_RESULT_REQUEST, then reports status 1 or 2 to the
 * presenter and opens the feedback screen. Click handlers and call reporting read fields that
 * getLockUserInfo fills.
 */
package com.galtavo.agent.newhouse.activity.usercenterinfo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.zhuge.common.entity.NewUserCenterEntity;
import com.zhuge.common.event.NewUserCenterInfoEvent;
import com.zhuge.common.network.ConfigManager;
import com.zhuge.common.tools.PermissionHelper;
import com.zhuge.common.tools.PermissionResultListener;
import com.zhuge.common.tools.PermissionUtils;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.FileUtils;
import com.zhuge.common.tools.utils.PhoneCallUtil;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.tools.utils.TouristsUtils;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.common.ui.flowlayout.FlowLayout;
import com.zhuge.common.ui.flowlayout.TagAdapter;
import com.zhuge.common.ui.flowlayout.TagFlowLayout;
import com.zhuge.common.ui.widegt.CircleImageView;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.R;
import com.galtavo.agent.newhouse.fragment.newusercenter.buyintention.NHPayIntentionFragment;
import com.galtavo.agent.newhouse.fragment.newusercenter.followstatus.NHFollowStatusFragment;
import com.galtavo.agent.newhouse.fragment.newusercenter.interactive.NHNewInteractiveFragment;
import com.galtavo.agent.secondhand.cloudchoose.adapter.VisitorHistoryPageAdapter;

import indicator.PagerListener;
import indicator.PositionListener;
import indicator.NavigatorAdapter;
import pagerbinding.PagerIndicatorBinder;

import io.rong.imlib.model.Conversation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import touch.GraphTouchListener;

import com.bumptech.glide.request.RequestOptions;

import router.Router;

/**
 * The injector for this class fills bundle and hasRelationShip from the intent extras "mBundle"
 * and "hasRelationShip".
 */
@Route(path = "/app/user_nh_center_info", name = "新房客源详情")
public class NHNewUserCenterActivity extends BaseMVPActivity<NHNewUserCenterPresenter> implements NHNewUserCenterContract.View {

    /**
     * onActivityResult treats a result for this request code as the end of a call and reports its
     * length.
     */
    public static final int TEL_RESULT_REQUEST = 128;
    /**
     * Request code used whenever the feedback screen is opened after a call.
     */
    private static final int TEL_FEED_BACK_REQUEST = 129;
    /**
     * Must carry "origin_from", "customer_id" and "is_wx" by the time initDate reads it.
     */
    @Autowired(name = "mBundle")
    public Bundle bundle;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.vp_user_center)
    public ViewPager vpUserCenter;
    @BindView(R.id.mid_user_center)
    public MagicIndicator midUserCenter;
    @BindView(R.id.tv_call)
    public TextView tvCall;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.civ_visitor_header)
    public CircleImageView civVisitorHeader;
    @BindView(R.id.tv_visitor_name)
    public TextView tvVisitorName;
    @BindView(R.id.tv_visitor_id)
    public TextView tvVisitorId;
    @BindView(R.id.tv_contact)
    public TextView tvContact;
    @BindView(R.id.txt_visitor_tag)
    public TagFlowLayout txtVisitorTag;

    @BindView(R.id.tv_contact_content)
    public TextView tvContactContent;

    @BindView(R.id.enterprise_tag)
    public TextView mEnterpriseTag;
    @BindView(R.id.root_layout)
    public View mRootLayout;
    @BindView(R.id.tv_copywx)
    public TextView mTvCopywx;
    @BindView(R.id.rl_add_follow)
    public RelativeLayout rlAddFollow;
    @BindView(R.id.iv_edit)
    public ImageView ivEdit;
    @BindView(R.id.btn_relational_chain)
    public ImageView mBtnRelationalChain;
    /**
     * Decides in onAfterInitView whether the relational-chain button is shown.
     */
    @Autowired(name = "hasRelationShip")
    public boolean hasRelationShip;
    /**
     * Filled by the presenter through setVirtualPhone and dialed when request 81 returns
     * RESULT_OK.
     */
    private String virtualPhone;
    private NHNewInteractiveFragment newInteractiveFragment;
    /**
     * Copied from the profile in getLockUserInfo and null until then; userName is the number that
     * callPhone dials and is passed twice to callStatus.
     */
    private String userId, userName, userRcUserid;
    private TelephonyManager mTelephonyManager;
    /**
     * Set on ringing and cleared on the next idle, so the idle that ends an incoming call is not
     * reported.
     */
    private boolean mIsAnswer;
    /**
     * Wall-clock milliseconds of the latest off-hook; 0 until one is seen, and never reset
     * afterwards.
     */
    private long telStartTime;
    /**
     * Parsed with Long.parseLong for request 84, so it must hold a plain integer string there.
     */
    private String countdown_time;
    /**
     * When "1", callTA shows sensitiveTimeText in a dialog instead of dialing.
     */
    private String isSensitiveTime;
    private String sensitiveTimeText;
    private String wxName;
    /**
     * Created in initTableLayout, so it stays null until the first profile arrives.
     */
    private NoLeakHandler noLeakHandler;
    private MyPhoneStateListener mMyPhoneStateListener;
    /**
     * "1" makes the edit, follow and status pages use userName as the customer key; any other
     * value uses customer_id. The code calls equals on it directly, so it must be non-null.
     */
    private String origin_from;
    /**
     * Besides holding the purchase-intention page, its null value marks that the pager has not
     * been built yet.
     */
    private NHPayIntentionFragment intentionFragment;
    private String called_username = "";
    private String customer_id;
    /**
     * 8 shows the enterprise tag; the value is also passed to the profile request. It is 0 when
     * the bundle lacks "is_wx".
     */
    private int mIsWx;

    /**
     * Requests CALL_PHONE and dials telNum only once it is granted; cancel and go-to-settings hand
     * the listener to PermissionHelper.
     */
    private void callPhone(String telNum) {
        String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
        PermissionUtils.requestPermissions(getActivity(), permissions, new PermissionResultListener() {
            @Override
            public void onGranted(List<String> permissons) {
                PhoneCallUtil.callPhone(getActivity(), telNum);
            }

            @Override
            public void cancle() {
                PermissionHelper.requestPermission(this);
            }

            @Override
            public void gosetting() {
                PermissionHelper.requestPermissionFallback(this);
            }

            @Override
            public boolean onDenied(List<String> permissions) {
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String phone;
            switch (requestCode) {
                // Request 16 opens the job-setting page with from=2 and type=2.
                case 16:
                    Router.getInstance().build("/common/job_setting").withInt("from", 2).withInt("type", 2).navigation();
                    break;

                // Request 81 dials the presenter-supplied virtual number; a missing dialer app
                // surfaces as ActivityNotFoundException and shows a toast.
                case 81:
                    try {
                        if (!TextUtils.isEmpty(virtualPhone)) {
                            PhoneCallUtil.callPhoneCompetence(getActivity(), virtualPhone);
                        } else {
                            ToastUtils.show("获取联系方式失败");
                        }
                    } catch (ActivityNotFoundException e) {
                        showToast(R.string.no_found_tel);
                    }
                    break;
                // Request 84 comes from the dialog that getPhoneInfo opens; data must carry
                // "phone", and countdown_time such as "60" becomes 60L for presenter.tel.
                case 84:
                    phone = data.getStringExtra("phone");
                    mPresenter.tel(phone, userName, Long.parseLong(countdown_time));

                    break;
            }
        }

        // Runs whatever the result code, since a dialer may return without RESULT_OK. Elapsed time
        // counts from the last off-hook (0 when none was seen): more than 30000 ms reports
        // status 1 (e.g. 45 s), otherwise status 2, and the feedback screen opens either way.
        if (requestCode == TEL_RESULT_REQUEST) {
            long endTime = System.currentTimeMillis();
            long telLength = telStartTime == 0 ? 0 : endTime - telStartTime;
            Router.getInstance().build("/app/feedback").navigation(getActivity(), TEL_FEED_BACK_REQUEST);
            if (telLength > 30000) {
                mPresenter.callStatus(1, userId, userName, userName);
            } else {
                mPresenter.callStatus(2, userId, userName, userName);
            }
        }
    }

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
        if (hasRelationShip) {
            mBtnRelationalChain.setVisibility(View.VISIBLE);
        } else {
            mBtnRelationalChain.setVisibility(View.GONE);
        }
        initDate();
        load();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTelephonyManager != null && mMyPhoneStateListener != null) {
            mTelephonyManager.listen(mMyPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    @OnClick({R.id.iv_edit, R.id.rl_add_follow, R.id.tv_message, R.id.tv_call, R.id.tv_copywx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_edit:
                // For example, origin_from "1" sends userName as phone_number, while "2" sends
                // customer_id.
                Router.getInstance().build("/app/user_nh_center_info_edit")
                        .withString("phone_number", origin_from.equals("1") ? userName : customer_id)
                        .withString("search_type", origin_from)
                        .navigation();
                break;
            case R.id.rl_add_follow:
                Router.getInstance().build("/app/user_nh_center_info_follow")
                        .withString("phone_number", origin_from.equals("1") ? userName : customer_id)
                        .withString("search_type", origin_from)
                        .navigation();
                break;
            case R.id.tv_message:

                StatisticsUtils.reportBtnClick("lock_customer_detail_page",
                        "", "im_chat_button",
                        "", "访客微聊", "");

                if (tvMessage.getVisibility() == View.VISIBLE) {
                    callTA(false);
                }
                break;
            case R.id.tv_call:

                StatisticsUtils.reportBtnClick("lock_customer_detail_page",
                        "", "callout_button",
                        "", "访客拨打电话", "");

                if (tvCall.getVisibility() == View.VISIBLE) {
                    callTA(true);
                }
                break;

            case R.id.tv_copywx:

                StatisticsUtils.reportBtnClick("lock_customer_detail_page",
                        "", "callout_button",
                        "", "访客拨打电话", "");

                if (mTvCopywx.getVisibility() == View.VISIBLE) {
                    // wxName is the profile nickname; an empty one shows a toast instead of
                    // copying.
                    if (!TextUtils.isEmpty(wxName)) {
                        FileUtils.copyFromClipboard(wxName, getActivity());
                    } else {
                        showToast("该用户没有暂时还没有微信昵称");
                    }
                }
                break;
        }
    }

    /**
     * Starts listening for call state and builds the three-page pager with its tab indicator;
     * getLockUserInfo calls it once, after the visitor name is set.
     */
    private void initTableLayout() {
        StatisticsUtils.reportTitleInterLocutionPage(
                "访客详情",
                "visit_customer_details",
                "",
                "",
                UserSystemTool.getCityEn());
        // Runs on the first profile load only; reloads from setTextView refill the same pages.
        noLeakHandler = new NoLeakHandler(this);
        mTelephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        mMyPhoneStateListener = new MyPhoneStateListener();
        // On Android 12 (API 31) and later, the listener is registered only if READ_PHONE_STATE is
        // already granted. Nothing here requests it, so without it calls are not timed by the
        // listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE};
            boolean hasPer = PermissionUtils.hasPermissions(getActivity(), permissions);
            if (hasPer) {
                mTelephonyManager.listen(mMyPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        } else {
            mTelephonyManager.listen(mMyPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        intentionFragment = NHPayIntentionFragment.newInstance();
        // Receives the visitor name that getLockUserInfo has already written into tvVisitorName.
        newInteractiveFragment = NHNewInteractiveFragment.newInstance(UserSystemTool.getUserId(), customer_id, tvVisitorName.getText().toString().trim());
        // Page order matches titleList: 0 is the interactive page, 1 purchase intention, 2 follow
        // status.
        fragmentList.add(newInteractiveFragment);
        fragmentList.add(intentionFragment);
        fragmentList.add(NHFollowStatusFragment.newInstance(origin_from.equals("1") ? userName : customer_id, origin_from));
        List<String> titleList = new ArrayList<>();
        titleList.add("互动");
        titleList.add("购买意向");
        titleList.add("跟进状态");
        VisitorHistoryPageAdapter pageAdapter = new VisitorHistoryPageAdapter(fragmentList, getSupportFragmentManager(), titleList);
        vpUserCenter.setAdapter(pageAdapter);
        // A limit of 3 keeps all three pages alive once created, instead of destroying the
        // off-screen ones.
        vpUserCenter.setOffscreenPageLimit(3);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {

            @Override
            public PagerListener getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.color_1A66FF));
                return indicator;
            }

            @Override
            public PositionListener getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.color_333333));
                titleView.setSelectedColor(getResources().getColor(R.color.color_1A66FF));
                titleView.setText(titleList.get(index));
                // Tapping a title moves the pager to that title's page; the indicator follows
                // through the binding below.
                titleView.setOnClickListener(v ->
                        vpUserCenter.setCurrentItem(index)
                );
                switch (index) {
                    case 0:
                        StatisticsUtils.reportBtnClick("visit_customer_details",
                                "", "lock_customer_intent_button",
                                "", "购买意向", "");
                        break;
                    case 1:
                        StatisticsUtils.reportBtnClick(
                                "visit_customer_details",
                                "", "lock_customer_footmark_button",
                                "", "互动", "");
                        break;
                    case 2:
                        StatisticsUtils.reportBtnClick("visit_customer_details",
                                "", "lock_customer_followstatus_button",
                                "", "跟进状态", "");
                        break;
                }

                return titleView;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return titleList.size();
            }

            @Override
            public int getCount() {
                return titleList.size();
            }


        });
        midUserCenter.setNavigator(commonNavigator);
        // Ties the indicator to the pager's scroll and selection events, so swiping moves the
        // underline.
        PagerIndicatorBinder.bind(midUserCenter, vpUserCenter);

    }

    /**
     * A null bundle with no "bundle" extra makes getString throw here, so one of the two must be
     * supplied.
     */
    private void initDate() {
        if (bundle == null) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        origin_from = bundle.getString("origin_from");
        customer_id = bundle.getString("customer_id");
        mIsWx = bundle.getInt("is_wx");
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(NewUserCenterEntity.DataBean data) {

        // The touch listener is built on the root layout, and its button callback opens the
        // relationship graph web page.
        GraphTouchListener graphTouchListener = new GraphTouchListener(mRootLayout);
        graphTouchListener.setButtonCallback(new GraphTouchListener.GraphButtonCallback() {
            @Override
            public void onBtnClick() {
                if (null == data) return;
                String wechatId = data.getWx_id();
                // For example, a city "bj", broker 12 and WeChat id "w1" with is_wx 8 give
                // "?type=1&city=bj&broker_id=12&wechat_id=w1&extData=3"; any other is_wx leaves
                // extData empty.
                String query = "?type=1&" +
                        "city=" + UserSystemTool.getCityEn() + "&" +
                        "broker_id=" + UserSystemTool.getUserId() + "&" +
                        "wechat_id=" + wechatId
                        + "&extData=" + (8 == data.getIs_wx() ? "3" : "");
                Router.getInstance()
                        .build("/app/webview")
                        .withString("url", ConfigManager.getInstance().getH5Host2() + "/graph_chart" + query)
                        .withBoolean("isHideShara", true)
                        .navigation();
            }
        });
        mBtnRelationalChain.setOnTouchListener(graphTouchListener);

        wxName = data.getNickname();
        if ("1".equals(origin_from)) {

            if (!TextUtils.isEmpty(data.getUser_id()) && !data.getUser_id().equals("0")) {
                tvMessage.setVisibility(View.VISIBLE);
            } else {
                tvMessage.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(data.getUsername()) && !data.getUsername().equals("0")) {
                tvCall.setVisibility(View.VISIBLE);
            } else {
                tvCall.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(data.getUser_id()) && !data.getUser_id().equals("0")) {
                tvMessage.setVisibility(View.VISIBLE);
            } else {
                tvMessage.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(data.getUsername()) && !data.getUsername().equals("0")) {
                tvCall.setVisibility(View.VISIBLE);
            } else {
                tvCall.setVisibility(View.GONE);
            }

            // The copy-WeChat button is a fallback, considered only when neither chat nor call is
            // possible.
            if (tvMessage.getVisibility() == View.GONE && tvCall.getVisibility() == View.GONE) {
                if (!TextUtils.isEmpty(data.getWx_id()) && !data.getWx_id().equals("0")) {
                    mTvCopywx.setVisibility(View.VISIBLE);
                } else {
                    mTvCopywx.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void getLockUserInfo(NewUserCenterEntity.DataBean data) {
        initView(data);
        // String.valueOf turns a null rc_userid into "null" before the default avatar is chosen.
        int defaultLocalHeader = TouristsUtils.defaultLocalHeader(String.valueOf(data.getRc_userid()));

        Glide.with(this).load(data.getHeadimgurl())
                .apply(new RequestOptions().centerCrop().error(defaultLocalHeader).placeholder(defaultLocalHeader))
                .into(civVisitorHeader);

        tvVisitorId.setVisibility(View.VISIBLE);
        // The name falls back in order to real name, nickname, "ID"+mirror_id (hiding the separate
        // id row), then a masked rc_userid. For example, "abc12345" gives "用户****345"; an
        // rc_userid of 3 characters or fewer gives "用户****".
        if (!TextUtils.isEmpty(data.getReal_name())) {
            titleText.setText(data.getReal_name());
            tvVisitorName.setText(data.getReal_name());
        } else if (!TextUtils.isEmpty(data.getNickname())) {
            titleText.setText(data.getNickname());
            tvVisitorName.setText(data.getNickname());
        } else if (!TextUtils.isEmpty(data.getMirror_id())) {
            titleText.setText("ID" + data.getMirror_id());
            tvVisitorName.setText("ID" + data.getMirror_id());
            tvVisitorId.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(data.getRc_userid()) && data.getRc_userid().length() > 3) {
            titleText.setText("用户" + "****" + data.getRc_userid().substring(data.getRc_userid().length() - 3));
            tvVisitorName.setText("用户" + "****" + data.getRc_userid().substring(data.getRc_userid().length() - 3));
        } else {
            titleText.setText("用户" + "****");
            tvVisitorName.setText("用户" + "****");
        }

        if (!TextUtils.isEmpty(data.getMirror_id())) {
            tvVisitorId.setText("ID" + data.getMirror_id());
        }
        TagAdapter adapter = new TagAdapter<String>(data.getTag()) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // Empty tag strings produce no inflated view.
                if (!TextUtils.isEmpty(o)) {
                    TextView view = (TextView) View.inflate(NHNewUserCenterActivity.this, R.layout.item_locking_text, null);
                    view.setText(o);
                    return view;
                }
                return null;
            }
        };
        if (!TextUtils.isEmpty(data.getRecent_contacts())) {
            tvContactContent.setText(data.getRecent_contacts());
        } else {
            tvContactContent.setText("暂无");
        }

        txtVisitorTag.setAdapter(adapter);
        //判断是否为企业微信
        if (8 == mIsWx) {
            mEnterpriseTag.setVisibility(View.VISIBLE);
        } else {
            mEnterpriseTag.setVisibility(View.GONE);
        }

        // These overwrite the previous values on every reload; callTA, the click handlers and call
        // reporting read them.
        userId = data.getUser_id();
        userName = data.getUsername();
        userRcUserid = data.getRc_userid();
        countdown_time = data.getPhone_countdown();
        isSensitiveTime = data.getIs_sensitive_time();
        sensitiveTimeText = data.getSensitive_time_text();
        sensitiveTimeText = data.getSensitive_time_text();
        // The pager is built only once; it must exist before the bindData and updateUserInfo calls
        // below.
        if (intentionFragment == null) {
            initTableLayout();
        }
        intentionFragment.bindData(data);
        newInteractiveFragment.updateUserInfo(data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTextView(NewUserCenterInfoEvent event) {
        if (event.getType() == 1) {
            load();
        }
    }

    @Override
    public NHNewUserCenterPresenter getPresenter() {
        return new NHNewUserCenterPresenter();
    }

    private void load() {
        // The role type comes from the logged-in user's status; the View callback getLockUserInfo
        // renders the loaded profile.
        mPresenter.loadUserProfileInfo(UserSystemTool.getUserId(), customer_id, UserSystemTool.getCityEn(), UserSystemTool.getUserStatus().getRole_type(), origin_from, mIsWx);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nhnew_user_center;
    }

    @Override
    public void setVirtualPhone(String virtualPhone) {
        this.virtualPhone = virtualPhone;
    }

    /**
     * true dials userName unless the profile marks a sensitive time. false opens a chat with
     * userRcUserid: the system conversation type when that id is "zgzf", otherwise the private
     * type, each passed as its lowercased name along with this screen's bundle.
     */
    private void callTA(boolean callPhone) {
        if (callPhone) {
            if (isSensitiveTime != null && "1".equals(isSensitiveTime)) {

                new CommonDialog(this, R.style.MyDialog)
                        .setTitleVisible(false)
                        .setContent(sensitiveTimeText)
                        .setCancelVisible(false)
                        .setPositiveButton("我知道了").show();
            } else {
                callPhone(userName);
            }
        } else {
            String targetId;
            String type = Conversation.ConversationType.PRIVATE.getName().toLowerCase();
            if ("zgzf".equals(userRcUserid)) {
                type = Conversation.ConversationType.SYSTEM.getName().toLowerCase();
            }

            targetId = userRcUserid;
            Router.getInstance()
                    .build("/wetalker/conversation")
                    .withBoolean("sayHello", false)
                    .withBoolean("from_conversation", true)
                    .withParcelable("mBundle", bundle)
                    .withString("ConversationType", type)
                    .withString("targetId", targetId)
                    .navigation();
        }
    }

    /**
     * Asks for READ_PHONE_NUMBERS on Android 10 (API 29) and later, or READ_PHONE_STATE before
     * that. Once granted, it opens the number dialog under request 84, whose result
     * onActivityResult forwards to presenter.tel.
     */
    private void getPhoneInfo() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions = new String[]{Manifest.permission.READ_PHONE_NUMBERS};
        } else {
            permissions = new String[]{Manifest.permission.READ_PHONE_STATE};
        }
        PermissionUtils.requestPermissions(this, permissions, new PermissionResultListener() {
            @Override
            public void onGranted(List<String> permissons) {
                Router.getInstance().build("/common/current_log_dialg").navigation(NHNewUserCenterActivity.this, 84);
            }

            @Override
            public void cancle() {
                PermissionHelper.requestPermission(this);
            }

            @Override
            public void gosetting() {
                PermissionHelper.requestPermissionFallback(this);
            }

            @Override
            public boolean onDenied(List<String> permissions) {
                return false;
            }
        });
    }

    /**
     * Tracks call state to time calls. Ringing marks an incoming call, off-hook stamps the start
     * time, and idle either posts the duration to noLeakHandler or clears the incoming mark.
     */
    public class MyPhoneStateListener extends PhoneStateListener {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {

            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE://这里是空闲  也就是电话挂断后的状态
                    // Reports only when no ringing preceded the idle and the callback supplied a
                    // number.
                    if (!mIsAnswer && !TextUtils.isEmpty(incomingNumber)) {
                        long endTime = System.currentTimeMillis();
                        long telLength = endTime - telStartTime;

                        Message message = noLeakHandler.obtainMessage();
                        // The cast applies before the division; for example, 12500 ms gives arg1
                        // 12.
                        message.arg1 = (int) telLength / 1000;
                        message.what = 1111;
                        // Waits 500 ms before the handler reports the call and opens feedback.
                        noLeakHandler.sendMessageDelayed(message, (long) 500);
                    } else {
                        mIsAnswer = false;
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK://接听
                    telStartTime = System.currentTimeMillis();
                    break;
                case TelephonyManager.CALL_STATE_RINGING://响铃  也就是来点了
                    mIsAnswer = true;
                    break;
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    }

    /**
     * Turns a posted call duration into a report: any message with arg1 above 5 seconds reports
     * status 1, otherwise status 2, and then opens the feedback screen. For example, arg1 12
     * reports status 1 and arg1 5 reports status 2. This threshold is in seconds, unlike the 30000
     * ms one in onActivityResult.
     */
    public class NoLeakHandler extends Handler {
        private WeakReference<NHNewUserCenterActivity> mActivity;

        public NoLeakHandler(NHNewUserCenterActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.arg1 > 5) {
                if (mPresenter != null) {
                    mPresenter.callStatus(1, userId, userName, userName);
                }
            } else {
                if (mPresenter != null) {
                    mPresenter.callStatus(2, userId, userName, userName);
                }
            }
            Router.getInstance().build("/app/feedback").navigation(getActivity(), TEL_FEED_BACK_REQUEST);
        }


    }
}
