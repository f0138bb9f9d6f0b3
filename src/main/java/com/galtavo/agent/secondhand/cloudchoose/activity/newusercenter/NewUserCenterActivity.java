/*
 * Shows one customer's profile screen. onAfterInitView reads routing extras and asks the presenter
 * for the profile, and the presenter's getLockUserInfo callback fills the header, tags and action
 * buttons, caches contact fields, and on the first load builds a three-page ViewPager of
 * fragments. Click handlers use those cached fields to call, open a chat, edit, add a follow-up or
 * copy the nickname, with calls gated by a permission request and a sensitive-time dialog. A
 * PhoneStateListener times calls through callStartTime and callRinging and passes the duration to
 * CallStatusHandler, which reports call status and opens a feedback page. An EventBus event of
 * type 1 reloads the profile, and onDestroy unregisters the phone listener.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.newusercenter;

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
import android.widget.LinearLayout;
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
import com.galtavo.agent.secondhand.cloudchoose.adapter.VisitorHistoryPageAdapter;
import com.galtavo.agent.secondhand.cloudchoose.fragment.newusercenter.buyintention.PayIntentionFragment;
import com.galtavo.agent.secondhand.cloudchoose.fragment.newusercenter.followstatus.FollowStatusFragment;
import com.galtavo.agent.secondhand.cloudchoose.fragment.newusercenter.interactive.NewInteractiveFragment;

import com.bumptech.glide.request.RequestOptions;

import indicator.NavigatorAdapter;
import indicator.PagerListener;
import indicator.PositionListener;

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

import pagerbinding.PagerIndicatorBinder;

import router.Router;

import toast.ToastHelper;

import touch.GraphTouchListener;

import com.galtavo.agent.newhouse.activity.usercenterinfo.NHNewUserCenterContract;
import com.galtavo.agent.newhouse.activity.usercenterinfo.NHNewUserCenterPresenter;

@Route(path = "/app/user_center_info", name = "锁定客源记录")
public class NewUserCenterActivity extends BaseMVPActivity<NHNewUserCenterPresenter> implements NHNewUserCenterContract.View {
    @BindView(R.id.root_layout)
    View mRootLayout;
    @BindView(R.id.btn_relational_chain)
    ImageView mBtnRelationalChain;
    @BindView(R.id.copy_nickName)
    TextView mCopyNickname;
    @BindView(R.id.nickname_layout)
    LinearLayout mNicknameLayout;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.nickName)
    TextView mNickname;
    @BindView(R.id.enterprise_tag)
    TextView mEnterpriseTag;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.civ_visitor_header)
    CircleImageView civVisitorHeader;
    @BindView(R.id.tv_visitor_name)
    TextView tvVisitorName;
    @BindView(R.id.tv_visitor_id)
    TextView tvVisitorId;
    @BindView(R.id.txt_visitor_tag)
    TagFlowLayout txtVisitorTag;
    @BindView(R.id.tv_contact_content)
    TextView tvContactContent;
    @BindView(R.id.rl_add_follow)
    RelativeLayout rlAddFollow;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_copywx)
    TextView mTvCopywx;
    /**
     * Set from each loaded profile in initView, and copied by the tv_copywx handler.
     */
    private String nickname;

    @BindView(R.id.mid_user_center)
    public MagicIndicator midUserCenter;
    @BindView(R.id.vp_user_center)
    public ViewPager vpUserCenter;

    /**
     * Taken from "origin_from" in initDate. When it is "1", username is sent as the customer's
     * number to the follow-status page and the edit and follow screens, and customerId is sent
     * otherwise.
     */
    private String searchType;
    private String customerId;

    /**
     * Read by the generated injector. initDate falls back to the "bundle" Intent extra when it is
     * null, and callTA forwards it unchanged to the chat screen.
     */
    @Autowired(name = "mBundle")
    Bundle bundle;
    /**
     * Injected flag that onAfterInitView uses to show or hide the relational-chain button.
     */
    @Autowired(name = "hasRelationShip")
    public boolean hasRelationShip;
    /**
     * Read with Bundle.getInt, so it is 0 when the extra is absent. The value 8 shows the
     * enterprise tag, and the field is passed to the presenter on every load.
     */
    private int isWx;
    private PayIntentionFragment payIntentionFragment;
    private NewInteractiveFragment interactiveFragment;
    /**
     * These contact fields are overwritten from the latest profile in getLockUserInfo, and the
     * click and result handlers read them later. virtualPhone is set only through setVirtualPhone.
     */
    private String userId;
    private String username;
    private String rcUserId;
    private String phoneCountdown;
    private String sensitiveTimeFlag;
    private String sensitiveTimeText;
    private String virtualPhone;

    @Override
    public NHNewUserCenterPresenter getPresenter() {
        // Creates a new presenter instance on each call.
        return new NHNewUserCenterPresenter();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_user_center;
    }

    String emptyText = "";

    @SuppressLint("ClickableViewAccessibility")
    private void initView(NewUserCenterEntity.DataBean userInfo) {
        // A new listener replaces the previous one on each reload, and its callback keeps the
        // profile it was created with.
        GraphTouchListener mTouchListener = new GraphTouchListener(mRootLayout);
        mTouchListener.setButtonCallback(new GraphTouchListener.GraphButtonCallback() {
            @Override
            public void onBtnClick() {
                if (userInfo == null) {
                    return;
                }
                String wxId = userInfo.getWx_id();
                StringBuilder builder = new StringBuilder();
                // With is_wx equal to 8 the query ends "&extData=3". Otherwise extData is empty,
                // for example "?type=1&city=<city>&broker_id=<id>&wechat_id=<wx>&extData=".
                builder.append("?type=1")
                        .append("&city=" + UserSystemTool.getCityEn())
                        .append("&broker_id=" + UserSystemTool.getUserId())
                        .append("&wechat_id=" + wxId)
                        .append("&extData=" + (8 == userInfo.getIs_wx() ? "3" : ""));
                // The H5 host plus "/graph_chart" plus the query becomes the web page URL, and
                // sharing is hidden on that page.
                Router.getInstance().build("/app/webview")
                        .withString("url", ConfigManager.getInstance().getH5Host2() + "/graph_chart" + builder.toString())
                        .withBoolean("isHideShara", true)
                        .navigation();
            }
        });
        mBtnRelationalChain.setOnTouchListener(mTouchListener);
        nickname = userInfo.getNickname();

        // When origin_from is "1", only the message and call buttons are set and the copy button
        // is left as it was.
        if ("1".equals(searchType)) {
            if (!TextUtils.isEmpty(userInfo.getUser_id()) && !userInfo.getUser_id().equals("0")) {
                tvMessage.setVisibility(View.VISIBLE);
            } else {
                tvMessage.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(userInfo.getUsername()) && !userInfo.getUsername().equals("0")) {
                tvCall.setVisibility(View.VISIBLE);
            } else {
                tvCall.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(userInfo.getUser_id()) && !userInfo.getUser_id().equals("0")) {
                tvMessage.setVisibility(View.VISIBLE);
            } else {
                tvMessage.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(userInfo.getUsername()) && !userInfo.getUsername().equals("0")) {
                tvCall.setVisibility(View.VISIBLE);
            } else {
                tvCall.setVisibility(View.GONE);
            }
            // The copy-WeChat button is considered only when neither message nor call is
            // available. If either is shown, its visibility is left unchanged.
            if (tvMessage.getVisibility() == View.GONE && tvCall.getVisibility() == View.GONE) {
                if (!TextUtils.isEmpty(userInfo.getWx_id()) && !userInfo.getWx_id().equals("0")) {
                    mTvCopywx.setVisibility(View.VISIBLE);
                } else {
                    mTvCopywx.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 拨打电话的事件，在需要拨打电话的地方执行具体操作
     *
     * @param phone
     */
    private void callPhone(final String phone) {
        // The call is placed only after CALL_PHONE is granted. A denial returns false and does
        // nothing else here.
        String[] permission = new String[]{Manifest.permission.CALL_PHONE};
        PermissionUtils.requestPermissions(getActivity(), permission, new PermissionResultListener() {
            @Override
            public void onGranted(List<String> permissions) {
                PhoneCallUtil.callPhone(getActivity(), phone);
            }

            @Override
            public boolean onDenied(List<String> permissions) {
                return false;
            }

            @Override
            public void cancle() {
                // Cancel and go-to-settings both pass this listener back to PermissionHelper, so a
                // later grant still reaches onGranted.
                PermissionHelper.requestPermission(this);
            }

            @Override
            public void gosetting() {
                PermissionHelper.requestPermissionFallback(this);
            }
        });
    }


    /**
     * callTA(false) 给TA私信
     * callTA(true) 给TA打电话
     * 每日敏感期：
     * 敏感期，拨打电话弹框
     *
     * @param iscall
     */
    private void callTA(boolean iscall) {

        if (iscall) {
            // While the profile's sensitive-time flag is "1", a dialog with the server's text is
            // shown and no call is made.
            if (null != sensitiveTimeFlag && "1".equals(sensitiveTimeFlag)) {

                new CommonDialog(this, R.style.MyDialog).setTitleVisible(false).setContent(sensitiveTimeText).setCancelVisible(false).setPositiveButton("我知道了").show();
                return;
            }
            // Dials the profile's username through the permission flow.
            callPhone(username);
        } else {
            // The chat type defaults to PRIVATE and switches to SYSTEM only when rcUserId is
            // "zgzf". Its lowercase name is passed as "ConversationType".
            Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
            String type = conversationType.getName().toLowerCase();
            if ("zgzf".equals(rcUserId)) {
                conversationType = Conversation.ConversationType.SYSTEM;
                type = conversationType.getName().toLowerCase();
            }
            Router.getInstance().build("/wetalker/conversation")
                    .withBoolean("sayHello", false)
                    .withBoolean("from_conversation", true)
                    .withParcelable("mBundle", bundle)
                    .withString("ConversationType", type)
                    .withString("targetId", rcUserId)
                    .navigation();
        }
    }


    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
        // Applied before loading so the button state does not depend on the profile.
        if (hasRelationShip) {
            mBtnRelationalChain.setVisibility(View.VISIBLE);
        } else {
            mBtnRelationalChain.setVisibility(View.GONE);
        }
        // initDate must run first, because load sends the customerId, searchType and isWx that it
        // reads.
        initDate();
        load();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields and @OnClick handler are wired only after this call.
        ButterKnife.bind(this);
    }

    private void initDate() {
        // When no "mBundle" extra was injected, the "bundle" extra is used. The reads below need a
        // non-null bundle.
        if (null == bundle) {
            bundle = getIntent().getBundleExtra("bundle");
        }

        searchType = bundle.getString("origin_from");
        customerId = bundle.getString("customer_id");
        isWx = bundle.getInt("is_wx");
    }

    private void load() {
        // Sends the current broker id and city along with the routed customer id, origin and
        // is_wx. The result arrives in getLockUserInfo.
        mPresenter.loadUserProfileInfo(UserSystemTool.getUserId(), customerId, UserSystemTool.getCityEn(), "1", searchType, isWx);
    }

    @Override
    public void getLockUserInfo(NewUserCenterEntity.DataBean data) {
        // initView runs first so the button visibility is ready before the handlers below can be
        // used.
        initView(data);

        // The fallback avatar is chosen from rc_userid. String.valueOf turns a null id into the
        // text "null" rather than failing.
        int errorImg = TouristsUtils.defaultLocalHeader(String.valueOf(data.getRc_userid()));
        // replace is called on the avatar URL directly, so the profile must carry a non-null URL.
        // The thirdwx host prefix is swapped for the wx host before Glide loads it, with the
        // fallback image used as both placeholder and error.
        String headImg = data.getHeadimgurl().replace("https://thirdwx.qlogo.cn", "https://wx.qlogo.cn");
        Glide.with(this).
                load(headImg)
                .apply(new RequestOptions().centerCrop()
                        .error(errorImg)
                        .placeholder(errorImg))
                .into(civVisitorHeader);
        tvVisitorId.setVisibility(View.VISIBLE);

        // The display name falls back in this order: real name, nickname, "ID" plus mirror_id, a
        // masked rc_userid, then a plain mask. The id line is hidden only when mirror_id is itself
        // used as the name.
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
            titleText.setText("用户****" + data.getRc_userid().substring(data.getRc_userid().length() - 3));
            tvVisitorName.setText("用户****" + data.getRc_userid().substring(data.getRc_userid().length() - 3));
        } else {
            titleText.setText("用户****");
            tvVisitorName.setText("用户****");
        }

        // Shown whenever mirror_id exists, although the line is hidden if the name branch above
        // already used it.
        if (!TextUtils.isEmpty(data.getMirror_id())) {
            tvVisitorId.setText("ID" + data.getMirror_id());
        }

        // The nickname row appears only for a non-empty nickname. Its copy link shows a toast only
        // when FileUtils reports success.
        if (TextUtils.isEmpty(data.getNickname())) {
            mNicknameLayout.setVisibility(View.GONE);
        } else {
            mNicknameLayout.setVisibility(View.VISIBLE);
            mNickname.setText(data.getNickname());
            mCopyNickname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FileUtils.copy2Clipboard(data.getNickname(), getContext())) {
                        ToastHelper.show(getActivity(), "复制微信成功，您可在微信中用昵称进行搜索",true);
                    }
                }
            });
        }


        List<String> tag = data.getTag();
        // A TextView is inflated only for non-empty tags, and an empty tag string yields null.
        TagAdapter tagAdapter = new TagAdapter<String>(tag) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                if (!TextUtils.isEmpty(s)) {
                    TextView tv = (TextView) View.inflate(NewUserCenterActivity.this, R.layout.item_locking_text, null);
                    tv.setText(s);
                    return tv;
                }
                return null;
            }
        };

        // An empty recent-contacts value shows the "暂无" placeholder.
        if (!TextUtils.isEmpty(data.getRecent_contacts())) {
            tvContactContent.setText(data.getRecent_contacts());
        } else {
            tvContactContent.setText("暂无");
        }
        // The enterprise tag follows the routed isWx, not the is_wx value in the profile.
        mEnterpriseTag.setVisibility(8 == isWx ? View.VISIBLE : View.GONE);

        txtVisitorTag.setAdapter(tagAdapter);
        // These values are cached for the call, chat and result handlers, which run after loading.
        userId = data.getUser_id();
        username = data.getUsername();
        rcUserId = data.getRc_userid();
        phoneCountdown = data.getPhone_countdown();
        sensitiveTimeFlag = data.getIs_sensitive_time();
        sensitiveTimeText = data.getSensitive_time_text();

        sensitiveTimeText = data.getSensitive_time_text();

        // Must run before the two calls below, because it creates payIntentionFragment and
        // interactiveFragment. It also reads tvVisitorName, so the name has to be set above first.
        // Only the first load builds them; a reload refills the same pages.
        if (payIntentionFragment == null) {
            initTableLayout();
        }

        payIntentionFragment.showIntention(data);
        interactiveFragment.copyUserInfo(data);
    }

    private void initTableLayout() {
        // Runs once, from the first getLockUserInfo. It registers call-state tracking and then
        // builds the tab pager.
        StatisticsUtils.reportTitleInterLocutionPage("访客详情", "visit_customer_details", "", "", UserSystemTool.getCityEn());
        statusHandler = new CallStatusHandler(NewUserCenterActivity.this);
        telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        phoneStateListener = new CallStateListener();
        // On Android 12 and newer, the call listener is registered only if READ_PHONE_STATE is
        // already held. It is not requested here, so without it no call is timed by the listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE};
            boolean grant = PermissionUtils.hasPermissions(getActivity(), permissions);
            if (grant) {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        } else {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }


        List<Fragment> fragments = new ArrayList<>();
        // Page order is interaction, purchase intention, follow status, matching the three titles
        // below. The interaction page gets the visitor name already set in tvVisitorName.
        interactiveFragment = NewInteractiveFragment.newInstance(UserSystemTool.getUserId(), customerId, tvVisitorName.getText().toString().trim());
        payIntentionFragment = PayIntentionFragment.newInstance();
        fragments.add(interactiveFragment);
        fragments.add(payIntentionFragment);
        // The follow-status page is keyed by username when origin_from is "1", and by customerId
        // otherwise.
        fragments.add(FollowStatusFragment.newInstance(searchType.equals("1") ? username : customerId, searchType));
        List<String> titles = new ArrayList<>();
        titles.add("访问轨迹");
        titles.add("购买意向");
        titles.add("跟进状态");
        VisitorHistoryPageAdapter adapter = new VisitorHistoryPageAdapter(fragments, getSupportFragmentManager(), titles);
        vpUserCenter.setAdapter(adapter);
        // A limit of 3 keeps all three pages alive, so the fragments that getLockUserInfo refills
        // keep their views when the user switches tabs.
        vpUserCenter.setOffscreenPageLimit(3);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the indicator width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public PositionListener getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_333333));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_1A66FF));
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setOnClickListener(view -> vpUserCenter.setCurrentItem(index));

                // These statistics are reported when the navigator builds each title view, not
                // when the user clicks it.
                switch (index) {
                    case 0:
                        StatisticsUtils.reportBtnClick("visit_customer_details", "",
                                "lock_customer_intent_button", "", "购买意向", "");
                        break;
                    case 1:
                        StatisticsUtils.reportBtnClick("visit_customer_details", "",
                                "lock_customer_footmark_button", "", "互动", "");
                        break;
                    case 2:
                        StatisticsUtils.reportBtnClick("visit_customer_details", "",
                                "lock_customer_followstatus_button", "", "跟进状态", "");
                        break;
                }
                return colorTransitionPagerTitleView;
            }

            @Override
            public PagerListener getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.color_1A66FF));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Every index returns the same weight of 3, so the three titles share the width
                // equally.
                return titles.size();
            }
        });
        midUserCenter.setNavigator(commonNavigator);
        // Binding keeps the indicator and the pager in step in both directions.
        PagerIndicatorBinder.bind(midUserCenter, vpUserCenter);
    }

    @OnClick({R.id.iv_edit, R.id.rl_add_follow, R.id.tv_call, R.id.tv_copywx, R.id.tv_message})
    public void onViewClicked(View view) {
        // The call and message cases act only when initView left their button visible. The edit
        // and follow cases need searchType to be set, as they call equals on it.
        switch (view.getId()) {
            case R.id.iv_edit:
                // Sends username as "phone_number" when origin_from is "1", and customerId
                // otherwise.
                Router.getInstance().build("/app/user_center_info_edit")
                        .withString("phone_number", searchType.equals("1") ? username : customerId)
                        .withString("search_type", searchType)
                        .navigation();
                break;
            case R.id.rl_add_follow:
                Router.getInstance().build("/app/user_center_info_follow")
                        .withString("phone_number", searchType.equals("1") ? username : customerId)
                        .withString("search_type", searchType)
                        .navigation();
                break;
            case R.id.tv_call:
                StatisticsUtils.reportBtnClick("lock_customer_detail_page", "", "callout_button", "", "访客拨打电话", "");
                if (tvCall.getVisibility() == View.VISIBLE) {
                    callTA(true);
                }
                break;
            case R.id.tv_message:
                StatisticsUtils.reportBtnClick("lock_customer_detail_page", "", "im_chat_button", "", "访客微聊", "");
                if (tvMessage.getVisibility() == View.VISIBLE) {
                    callTA(false);
                }
                break;
            case R.id.tv_copywx:
                StatisticsUtils.reportBtnClick("lock_customer_detail_page", "", "callout_button", "", "访客拨打电话", "");
                if (mTvCopywx.getVisibility() == View.VISIBLE) {
                    // An empty nickname shows a toast instead.
                    if (!TextUtils.isEmpty(nickname)) {
                        FileUtils.copyFromClipboard(nickname, getActivity());
                    } else {
                        showToast("该用户没有暂时还没有微信昵称");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These cases run only on RESULT_OK. The check for request code 128 further down runs for
        // any result code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // returned from setting the user info
                case 16:
                    Router.getInstance()
                            .build("/common/job_setting")
                            .withInt("from", 2)
                            .withInt("type", 2)
                            .navigation();
                    break;
                // call through the virtual number
                case 81:
                    try {
                        if (!TextUtils.isEmpty(virtualPhone)) {
                            // virtualPhone must first have been supplied by the presenter through
                            // setVirtualPhone. An empty value shows a failure toast.
                            PhoneCallUtil.callPhoneCompetence(getActivity(), virtualPhone);

                        } else {
                            ToastUtils.show("获取联系方式失败");
                        }
                    } catch (ActivityNotFoundException e) {
                        showToast(R.string.no_found_tel);
                        return;
                    }
                    break;
                // phone number picked for the call
                case 84:
                    // phoneCountdown must hold a decimal number, since Long.parseLong throws
                    // otherwise.
                    String phone = data.getStringExtra("phone");
                    mPresenter.tel(phone, username, Long.parseLong(phoneCountdown));
                    break;
                default:
                    break;
            }
        }

        // returned from a call: open the feedback page and report the call status
        if (requestCode == 128) {
            long currentTime = System.currentTimeMillis();
            // callStartTime is only set when CallStateListener sees OFFHOOK; while it is 0 no call
            // was seen, so the duration counts as 0.
            long dialDuration = callStartTime == 0 ? 0 : currentTime - callStartTime;

            Router
                    .getInstance()
                    .build("/app/feedback")
                    .navigation(getActivity(), 129);

            // A duration over 30000 ms reports status 1 and anything shorter reports 2. For
            // example, a 45-second call gives 1 and a 12-second call gives 2.
            if (dialDuration > 30000L) {
                mPresenter.callStatus(1, userId, username, username);
            } else {
                mPresenter.callStatus(2, userId, username, username);
            }
        }
    }


    private CallStatusHandler statusHandler;
    private TelephonyManager telephonyManager;
    private CallStateListener phoneStateListener;
    private long callStartTime;
    private boolean callRinging;

    /**
     * Receives the listener's duration message on the thread it was created on. It reports call
     * status through the activity's presenter and then opens the feedback page for request code
     * 129.
     */
    class CallStatusHandler extends Handler {
        WeakReference<NewUserCenterActivity> activityRef;

        CallStatusHandler(NewUserCenterActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // arg1 holds the call duration in seconds
            if (msg.arg1 > 5) {
                if (mPresenter != null) {
                    mPresenter.callStatus(1, userId, username, username);
                }
            } else {
                if (mPresenter != null) {
                    mPresenter.callStatus(2, userId, username, username);
                }
            }

            Router
                    .getInstance()
                    .build("/app/feedback")
                    .navigation(getActivity(), 129);
        }
    }

    /**
     * Tracks outgoing calls. OFFHOOK stamps the start time, and the following IDLE turns the
     * elapsed time into a message for statusHandler.
     */
    public class CallStateListener extends PhoneStateListener {

        @Override
        public void onCallStateChanged(int state, String phoneString) {
            switch (state) {
                //电话等待接听
                case TelephonyManager.CALL_STATE_RINGING:
                    // Marks a ringing, incoming call so that the next IDLE is skipped.
                    callRinging = true;
                    break;
                //电话接听
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    // Overwritten on every OFFHOOK, so the duration counts from the latest pickup.
                    callStartTime = System.currentTimeMillis();
                    break;
                //电话挂机
                case TelephonyManager.CALL_STATE_IDLE:
                    // Skips the idle event after a ring, or when the platform gives no number, and
                    // clears the ringing flag for the next call.
                    if (callRinging || TextUtils.isEmpty(phoneString)) {
                        callRinging = false;
                        break;
                    }
                    long dialDuration = System.currentTimeMillis() - callStartTime;
                    Message message = statusHandler.obtainMessage();
                    // The cast applies before the division, so 12345 ms gives 12 seconds.
                    message.arg1 = (int) dialDuration / 1000;
                    message.what = 1111;
                    // The message is delivered after 500 ms instead of at once.
                    statusHandler.sendMessageDelayed(message, 500);
                    break;
                default:
                    break;
            }
            // Calls the platform implementation after handling the state.
            super.onCallStateChanged(state, phoneString);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are null when initTableLayout never ran. Unregistering with LISTEN_NONE
        // stops callbacks into this destroyed activity.
        if (null != telephonyManager && null != phoneStateListener) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTextView(NewUserCenterInfoEvent event) {
        // Only type 1 reloads. The reload goes through getLockUserInfo again, which refills the
        // existing pages rather than rebuilding them.
        if (event.getType() == 1) {
            load();
        }
    }

    @Override
    public void setVirtualPhone(String phone) {
        // Stored for the request-code 81 branch of onActivityResult, which dials this number.
        virtualPhone = phone;
    }
}
