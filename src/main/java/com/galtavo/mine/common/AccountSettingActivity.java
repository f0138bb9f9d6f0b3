/*
 * Shows and edits the signed-in broker's account state: the bound phone, the real-name check, job
 * certification and several licence and record uploads, read from the cached user data in
 * UserSystemTool. initView fills the first labels and asks the presenter for the reject reason,
 * the reward share and the city broker control. Presenter results return through the contract
 * callbacks, such as getRejectReasonSuccess, setAgentVerifyEntity and onBindPhoneSuccess.
 * refreshVerifyStatus redraws the licence rows on every resume, after each agent-verify result and
 * after request 5 returns. Taps open routed screens, Flutter pages with an argument map, or
 * dialogs, and most then report a statistics event.
 */
package com.galtavo.mine.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.zhuge.common.bean.RewardShareEntity;
import com.zhuge.common.commonality.activity.account_setting.AccountSettingContract;
import com.zhuge.common.commonality.activity.account_setting.AccountSettingPresenter;
import com.zhuge.common.entity.AgentVerifyEntity;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.ToastUtil;
import com.zhuge.common.ui.dialog.BindPhoneDialog;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.BrokenInfo;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.common.usersystem.model.UserStatus;
import com.zhuge.commonuitools.R;

import java.util.HashMap;
import java.util.Map;

import router.Router;

import com.zhuge.common.tools.utils.DevicesUtil;

import toast.ToastHelper;

@Route(name = "账号设置", path = "/mine/account_setting")
public class AccountSettingActivity extends BaseMVPActivity<AccountSettingPresenter> implements AccountSettingContract.View {

    @BindView(R.id.tv_phone_bind)
    public TextView tvPhoneBind;

    @BindView(R.id.tv_reality_auth)
    public TextView tvRealityAuth;

    @BindView(R.id.tv_go_job_info)
    public TextView tvGoJobInfo;

    @BindView(R.id.tv_id)
    public TextView tvId;

    @BindView(R.id.identity_auth_badge)
    public View mBadge;

    @BindView(R.id.identity_auth_status)
    public TextView mIdentityAuthStatus;

    /**
     * Cached user info read in initView. The licence click branches later read broker fields from
     * it.
     */
    public UserInfoDataBean userInfo;
    public BrokenInfo brokenInfo;

    @BindView(R.id.business_upload_info)
    public TextView businessUploadInfo;

    @BindView(R.id.employment_upload_info)
    public TextView employmentUploadInfo;

    /**
     * Filled only by getRejectReasonSuccess after initView sees status 2 and asks the presenter.
     */
    public String rejectReason;

    @BindView(R.id.ll_job_info)
    public LinearLayout llJobInfo;

    @BindView(R.id.business_license)
    public LinearLayout layoutBusinessLicense;

    @BindView(R.id.agent_license)
    public LinearLayout layoutAgentLicense;

    @BindView(R.id.layout_company_info)
    public LinearLayout layoutCompanyLicense;

    @BindView(R.id.layout_jobholder_info)
    public LinearLayout layoutJobholderInfo;

    @BindView(R.id.tv_upload_company_info)
    public TextView tvUploadCompanyInfo;

    @BindView(R.id.tv_upload_jobholder_info)
    public TextView tvUploadJobholderInfo;

    @BindView(R.id.tv_fail_reason)
    public TextView tvFailReason;

    /**
     * Verify state copied from agentVerifyEntity in refreshVerifyStatus and passed to the
     * jobholder screen on click. It keeps its old value, 0 at first, whenever the entity is null.
     */
    public int jobHolderVerify;

    /**
     * Set by the presenter callback. While it is null, the jobholder row reads as the fill-in
     * label.
     */
    public AgentVerifyEntity agentVerifyEntity;

    /**
     * Kept for the status-2 dialog in onViewClicked. Until this arrives, rejectReason is null, and
     * the dialog there shows no reason text.
     */
    @Override
    public void getRejectReasonSuccess(String reasonStr) {
        rejectReason = reasonStr;
        tvFailReason.setText(reasonStr);
    }

    public final void initView() {
        // When the cached user info is null, no label is filled and no reward share is requested,
        // but the city broker control is still requested below.
        userInfo = UserSystemTool.getCurrentUserInfo();
        if (userInfo != null) {
            if (!LogicOlderUtil.isEmptyValue(UserSystemTool.getUserStatus().getBroker_mirror_id())) {
                // Appending an empty string turns the mirror id into text whatever its type; the
                // id is shown only when LogicOlderUtil does not judge it empty.
                tvId.setText(UserSystemTool.getUserStatus().getBroker_mirror_id() + "");
            }
            brokenInfo = userInfo.getBroker_info();
            String mobile = UserSystemTool.getUserStatus().getMobile();
            tvPhoneBind.setText(mobile);

            UserStatus userStatus = UserSystemTool.getUserStatus();
            // The fail-reason line starts hidden and is shown only for status 2, whose reason text
            // comes from the presenter later.
            tvFailReason.setVisibility(View.GONE);
            // Statuses outside 1 to 4 leave the job label as the layout set it.
            switch (userStatus.getStatus()) {
                case 1://已认证
                    tvGoJobInfo.setText(R.string.certified);
                    tvGoJobInfo.setTextColor(getResources().getColor(R.color.color_999999));
                    break;
                case 2:
                    tvGoJobInfo.setText("未通过");
                    tvGoJobInfo.setTextColor(getResources().getColor(R.color.main_yellow));
                    tvFailReason.setVisibility(View.VISIBLE);
                    // Asynchronous: the reason lands in getRejectReasonSuccess, which fills
                    // tvFailReason and rejectReason.
                    mPresenter.getRejectReason();
                    break;
                case 3:
                    tvGoJobInfo.setText("审核中");
                    tvGoJobInfo.setTextColor(getResources().getColor(R.color.color_999999));
                    break;
                case 4:
                    tvGoJobInfo.setText(R.string.un_certified);
                    tvGoJobInfo.setTextColor(getResources().getColor(R.color.color_999999));
                    break;
            }
            String idCardStatus = userStatus.getId_card_status();
            // Only the string "1" counts as certified; null or any other value shows the
            // uncertified label.
            if ("1".equals(idCardStatus)) {
                tvRealityAuth.setText(R.string.certified);
            } else {
                tvRealityAuth.setText(R.string.un_certified);
            }

        }

        if (userInfo != null) {
            // The literal "4" is passed as is, with the city, id, token and name of the current
            // user.
            mPresenter.loadRewardShare(UserSystemTool.getCityEn(), UserSystemTool.getUserId(),
                    "4", userInfo.getToken(),UserSystemTool.getUserName());
        }

        // Runs even with no cached user, so the presenter can report agent-verify data back
        // through setAgentVerifyEntity or getAgentVerifyError.
        mPresenter.controlBrokerOfCity();
    }

    /**
     * Opens the job setting screen with type 1, but only for role type "1"; other roles get no
     * navigation. The view argument is not read.
     */
    public static void gotoEditJobSetting(UserStatus userStatus, View view) {
        if ("1".equals(userStatus.getRole_type())) {
            Router.getInstance().build("/common/job_setting").withInt("from", 2).withInt("type", 1).navigation();
        }
    }

    /**
     * Same route and role check as gotoEditJobSetting, but with type 2, the value the unbind
     * dialog uses.
     */
    public static void gotoUnbindJobSetting(UserStatus userStatus, View view) {
        if ("1".equals(userStatus.getRole_type())) {
            Router.getInstance().build("/common/job_setting").withInt("from", 2).withInt("type", 2).navigation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result changes nothing.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        // Request 5 re-reads the verify state. With city logic "1" the rows are redrawn from the
        // cache alone; otherwise the presenter is asked again and its callback redraws them.
        if (requestCode == 5) {
            String city_logic = UserSystemTool.getUserStatus().getCity_logic();
            if (city_logic.equals("1")) {
                refreshVerifyStatus();
            } else {
                mPresenter.controlBrokerOfCity();
            }
        }
    }

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
        initView();
        // Reports a page view for this screen with the current city as soon as the view is set up.
        StatisticsUtils.reportTitleInterLocutionPage("账号设置", "account_setting", "personal_center",
                "account_setting_button", UserSystemTool.getCityEn());
    }

    @Override
    public String getTitleString() {
        return getString(R.string.account_setting);
    }

    @Override
    public AccountSettingPresenter getPresenter() {
        return new AccountSettingPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_setting;
    }

    @OnClick({R.id.tv_phone_bind, R.id.ll_phone_bind, R.id.tv_reality_auth, R.id.ll_reality_auth, R.id.tv_go_job_info, R.id.ll_job_info, R.id.business_license, R.id.agent_license, R.id.layout_company_info, R.id.layout_jobholder_info, R.id.identity_auth_layout})
    public void onViewClicked(View view) {
        // Event parameters sent at the end of the method; only some branches put a name into them.
        HashMap<String, Object> params = new HashMap<>();
        UserStatus userStatus = UserSystemTool.getUserStatus();
        // Several ids share a branch so that both the row layout and its text view react the same
        // way.
        int id = view.getId();
        if (id == R.id.tv_phone_bind || id == R.id.ll_phone_bind) {
            showBindPhoneDialog();
            params.put("name", "identity_auth_layout");
        } else if (id == R.id.identity_auth_layout) {
            Router.getInstance().build("/app/identity_card_auth").navigation();
            params.put("name", "账号设置_身份证认证");
        } else if (id == R.id.tv_reality_auth || id == R.id.ll_reality_auth) {
            checkIdCardAuth();
            params.put("name", "账号设置_实名认证");
        } else if (id == R.id.tv_go_job_info || id == R.id.ll_job_info) {
            params.put("name", "账号设置_工作信息");
            // A null status skips the whole switch but still reaches the statistics call.
            if (userStatus != null) {
                switch (userStatus.getStatus()) {
                    // Java picks the matching case whatever the order, so this default covers
                    // status 4 and any other unlisted value. Its return, like those of cases 2 and
                    // 3, skips the statistics report.
                    default:
                        if ("1".equals(userStatus.getRole_type())) {
                            Router.getInstance().build("/common/job_setting").withInt("from", 2).withInt("type", 2).navigation();
                        }

                        return;
                    case 2:
                        // The reason text comes from rejectReason; if the presenter has not
                        // answered yet, only the greeting shows.
                        new CommonDialog(this, R.style.MyDialog).setTitle(getString(R.string.work_certificate))
                                .setContent("主公大人," + (rejectReason == null ? "" : rejectReason))
                                .setCancelVisible(false)
                                .setPositiveButton("立即修改")
                                .setPositiveListener(v -> gotoEditJobSetting(userStatus, v))
                                .show();
                        return;
                    case 3:
                        new CommonDialog(this, R.style.MyDialog).setTitle(getString(R.string.work_certificate))
                                .setContent("主公大人，信息排队审核中，不能编辑修改。")
                                .setCancelVisible(false)
                                .setPositiveButton("我知道了")
                                .show();
                        return;
                    case 1://已认证
                        // The certified case is the only one in this switch that breaks rather
                        // than returns, so it is the one job-info path that reaches the statistics
                        // call. The tip text depends on role type "1".
                        String title = getString(R.string.work_certificate);
                        String tip = getString(R.string.nh_job_info_tip);
                        if ("1".equals(UserSystemTool.getUserStatus().getRole_type())) {
                            tip = getString(R.string.job_info_tip);
                        }

                        CommonDialog commonDialog = new CommonDialog(this, R.style.MyDialog);
                        commonDialog.setTitle(title)
                                .setContent(tip)
                                .setGravity(Gravity.NO_GRAVITY)
                                .setPositiveButton("立即解绑")
                                .setPositiveListener(v -> gotoUnbindJobSetting(userStatus, v))
                                .setNegativeButton("取消")
                                .show();

                        // The window is adjusted after show, when the dialog window exists. It is
                        // centred and sized to 80% of the display width, e.g. 1080 px gives
                        // (int)(1080 * 0.8) = 864 px.
                        Window dialogWindow = commonDialog.getWindow();
                        dialogWindow.setGravity(Gravity.CENTER);
                        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
                        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                        lp.width = (int) (d.getWidth() * 0.8); // 宽度为屏幕宽度的80%
                        dialogWindow.setAttributes(lp);
                        break;
                }
            }

        }else if (id == R.id.business_license) {
            // Arguments for the shared Flutter upload page. Type 1 selects the business licence,
            // and the status, reason, number and image are read from the cached broker info and
            // UserSystemTool.
            Map<String,Object> map = new HashMap<>();
            map.put("type",1);
            map.put("status",userInfo.getBroker_info().getBusiness_status());
            map.put("content",UserSystemTool.getInstance().getBusinessLicencesNumber());
            map.put("reason",userInfo.getBroker_info().getBusiness_content());
            map.put("imageUrl",UserSystemTool.getInstance().getBusinessLicences());
            map.put("city_logic",UserSystemTool.getUserStatus().getCity_logic());
            FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder().pageName("/uploadAgentCompanyInfoPage").arguments(map).build();
            FlutterBoost.instance().open(options);
        } else if (id == R.id.agent_license) {
            // The employment licence (type 2) opens only after real-name status "1". Otherwise a
            // toast shows and the return skips the statistics call.
            if (userStatus != null && "1".equals(userStatus.getId_card_status())) {
                Map<String,Object> map = new HashMap<>();
                map.put("type",2);
                map.put("status",userInfo.getBroker_info().getEmployment_status());
                map.put("content",UserSystemTool.getInstance().getEmploymentLicencesNumber());
                map.put("reason",userInfo.getBroker_info().getEmployment_content());
                map.put("imageUrl",UserSystemTool.getInstance().getEmploymentLicences());
                map.put("city_logic",UserSystemTool.getUserStatus().getCity_logic());
                FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder().pageName("/uploadAgentCompanyInfoPage").arguments(map).build();
                FlutterBoost.instance().open(options);
             } else {
                ToastHelper.show(this, "请先完成实名认证", true);
                return;
            }

        } else if (id == R.id.layout_company_info) {
            // Type 3 opens the same Flutter page for the company record, using the record status
            // and record content fields.
            Map<String,Object> map = new HashMap<>();
            map.put("type",3);
            map.put("status",userInfo.getBroker_info().getRecord_status());
            map.put("content",UserSystemTool.getInstance().getCompanyInfoLicencesNumber());
            map.put("reason",userInfo.getBroker_info().getRecord_content());
            map.put("imageUrl",UserSystemTool.getInstance().getCompanyInfoLicences());
            map.put("city_logic",UserSystemTool.getUserStatus().getCity_logic());
            FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder().pageName("/uploadAgentCompanyInfoPage").arguments(map).build();
            FlutterBoost.instance().open(options);
        } else if (id == R.id.layout_jobholder_info) {
            // Passes the last verify value cached by refreshVerifyStatus, 0 before any presenter
            // result.
            Router.getInstance().build("/common/jobholder_info").withInt("jobHolderVerify", jobHolderVerify).navigation();
        }
        StatisticsUtils.statisticsSensorsData(this, params);
    }

    public final void refreshVerifyStatus() {
        // Each row's visibility follows its own show flag in UserSystemTool, so rows can appear or
        // vanish between resumes.
        llJobInfo.setVisibility(UserSystemTool.getInstance().showIs_company() ? View.VISIBLE : View.GONE);
        layoutBusinessLicense.setVisibility(UserSystemTool.getInstance().showIs_business() ? View.VISIBLE : View.GONE);
        layoutAgentLicense.setVisibility(UserSystemTool.getInstance().showIs_information() ? View.VISIBLE : View.GONE);
        layoutCompanyLicense.setVisibility(UserSystemTool.getInstance().showIs_com_record() ? View.VISIBLE : View.GONE);
        layoutJobholderInfo.setVisibility(UserSystemTool.getInstance().showIs_broker_record() ? View.VISIBLE : View.GONE);
        UserInfoDataBean currentUserInfo = UserSystemTool.getCurrentUserInfo();
        // Reads the cache again rather than the userInfo field, so statuses changed while this
        // screen was hidden show up here.
        BrokenInfo brokerInfo = currentUserInfo.getBroker_info();
        String businessStatus = brokerInfo.getBusiness_status();
        // Maps the status string: "0" not uploaded, "1" pending, "2" passed, and any other value,
        // null included, the rejected label. Example: "3" and null both fall through to the last
        // label.
        businessUploadInfo.setText("0".equals(businessStatus) ? "未上传" : "1".equals(businessStatus) ? "待审核" : "2".equals(businessStatus) ? "已通过" : "已驳回");
        String employmentStatus = brokerInfo.getEmployment_status();
        employmentUploadInfo.setText("0".equals(employmentStatus) ? "未上传" : "1".equals(employmentStatus) ? "待审核" : "2".equals(employmentStatus) ? "已通过" : "已驳回");
        String recordStatus = brokerInfo.getRecord_status();
        tvUploadCompanyInfo.setText("0".equals(recordStatus) ? "未上传" : "1".equals(recordStatus) ? "待审核" : "2".equals(recordStatus) ? "已通过" : "已驳回");
        if (agentVerifyEntity != null) {
            jobHolderVerify = agentVerifyEntity.getIs_verify();
            // Values other than 0 to 3 leave the label as it was.
            switch (jobHolderVerify) {
                case 0://未认证
                    tvUploadJobholderInfo.setText("去认证");
                    break;
                case 1://通过
                    tvUploadJobholderInfo.setText("已认证");
                    break;
                case 2://未认证去填写
                    tvUploadJobholderInfo.setText("去填写");
                    break;
                case 3://已填写
                    tvUploadJobholderInfo.setText("已填写");
                    break;
            }
        } else {
            tvUploadJobholderInfo.setText("去填写");
        }
    }

    @Override
    public void getAgentVerifyError() {
        // A failed agent-verify request still redraws the rows, with the entity left as before.
        refreshVerifyStatus();
    }

    @Override
    public void setAgentVerifyEntity(AgentVerifyEntity agentVerifyEntity) {
        // The entity is stored before the redraw because refreshVerifyStatus reads the field, not
        // the argument.
        this.agentVerifyEntity = agentVerifyEntity;
        refreshVerifyStatus();
    }

    /**
     * 检测实名认证状态
     */
    public final void checkIdCardAuth() {
        UserStatus userStatus = UserSystemTool.getUserStatus();
        // Only status "1" counts as done and shows an info dialog; a null status or any other
        // value opens the ID-card auth route.
        if (userStatus != null && "1".equals(userStatus.getId_card_status())) {
            new CommonDialog(AccountSettingActivity.this, R.style.MyDialog)
                    .setTitleVisible(false)
                    .setCancelVisible(false)
                    .setContent("您已经身份证实名认证了!").setPositiveButton("知道了")
                    .show();
        } else {
            Router.getInstance().build("/app/idcard_auth").navigation();
        }
    }


    @OnClick(R.id.tv_failed_reason)
    public void onClickRelatedText(View currentView) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_bind_show_phone, null);
        // The popup is as large as its content and opens 16.5 dp right of the tapped view's
        // bottom-left corner.
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // A background drawable is set together with outside-touchable, so a tap outside the popup
        // closes it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        int[] location = new int[2];
        currentView.getLocationOnScreen(location);
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWindow.showAsDropDown(currentView, DevicesUtil.dp2px(16.5f), 0);
    }

    @Override
    public void onBindPhoneSuccess(String phone) {
        tvPhoneBind.setText(phone);
        // Writes the new number into the cached status too, so later reads, such as the bind
        // dialog's current number, see it.
        UserStatus status = UserSystemTool.getUserStatus();
        status.setMobile(phone);
        UserSystemTool.setUserStatus(status);
        ToastUtil.showShortToast(getContext(), "绑定成功");
    }


    @Override
    public void onBeforeInitView(Bundle savedInstanceState) {

    }

    @Override
    public void showRewardShare(RewardShareEntity.DataBean bean) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent carrying isRefresh set to true asks the presenter again; an absent extra
        // or false changes nothing.
        if (intent.hasExtra("isRefresh")) {
            if (intent.getBooleanExtra("isRefresh", false)) {
                mPresenter.controlBrokerOfCity();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no status or auth status, the return also skips refreshVerifyStatus, so the licence
        // rows keep their old text.
        if(UserSystemTool.getUserStatus()==null||UserSystemTool.getUserStatus().getAuth_status()==null){
            return;
        }
        String authStatus = UserSystemTool.getUserStatus().getAuth_status().getStatus();
        // The badge shows for "0" and "3", the states that need action, and hides for "1" and "2".
        // Other values leave badge and text unchanged.
        if ("0".equals(authStatus)) {
            //未认证
            mBadge.setVisibility(View.VISIBLE);
            mIdentityAuthStatus.setText("去填写");
        } else if ("3".equals(authStatus)) {
            //认证不通过
            mBadge.setVisibility(View.VISIBLE);
            mIdentityAuthStatus.setText("审核失败");
        } else if ("1".equals(authStatus)) {
            //待审核
            mBadge.setVisibility(View.GONE);
            mIdentityAuthStatus.setText("待审核");
        } else if ("2".equals(authStatus)) {
            //已认证
            mBadge.setVisibility(View.GONE);
            mIdentityAuthStatus.setText("已认证");
        }
        // The redraw runs on every resume, so returning from an upload or auth screen refreshes
        // the rows from the cache.
        refreshVerifyStatus();
    }

    @Override
    public void saveWeiXinAuthInfoSuccess() {

    }

    @Override
    public void uploadHeadImageSuccess(String pic_url) {
        //保存到本地的个人信息
        UserInfoDataBean currentUserInfo = UserSystemTool.getCurrentUserInfo();
        // The cached copy is updated only when both the user info and its broker info exist; the
        // upload to the presenter happens either way.
        if (currentUserInfo != null && currentUserInfo.getBroker_info() != null) {
            BrokenInfo brokerInfo = currentUserInfo.getBroker_info();
            brokerInfo.setHeader_pic(pic_url);
            UserSystemTool.setCurrentUserInfo(currentUserInfo);
        }
        saveWeiXinPicUrl(pic_url);
    }

    public final void saveWeiXinPicUrl(String imageUrl) {
        // Sends the broker id with the picture URL; the presenter reports back through
        // saveWeiXinAuthInfoSuccess.
        Map<String, String> infoMap = new HashMap<>();
        infoMap.put("broker_id", UserSystemTool.getUserId());
        infoMap.put("pic_url", imageUrl);
        mPresenter.saveWeiXinAuthInfo(infoMap);
    }

    public final void showBindPhoneDialog() {
        // The anonymous subclass hands the typed number to the presenter, whose success reply
        // comes back through onBindPhoneSuccess.
        BindPhoneDialog bindPhoneDialog = new BindPhoneDialog(this){
            @Override
            public void onBindPhone(String phone) {
                mPresenter.bindPhone(phone);
            }
        };
        // Prefills the dialog with the cached mobile number, which onBindPhoneSuccess keeps
        // current.
        bindPhoneDialog.setCurrentPhoneNum(UserSystemTool.getUserStatus().getMobile());
        bindPhoneDialog.show();
    }

    @Override
    public void showInvitedRecord(String money) {
    }
}
