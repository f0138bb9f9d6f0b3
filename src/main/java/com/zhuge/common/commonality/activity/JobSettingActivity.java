/*
 * Shows, edits and submits a broker's work details (city, real name, company, housing estate,
 * business card, area and optional invitation code) for verification. onAfterInitView fills the
 * form from the current user info, then each row opens a routed picker with its own request code,
 * and onActivityResult writes the picked values into shared fields and refreshes the submit button
 * colour. Network callbacks also write these fields: the invitation lookup sets the invite ids and
 * isInviteCodeCorrect, and the area list sets default area ids. On submit, checkNull validates the
 * fields and commitRequest sends them, with from and type choosing the follow-up navigation. Both
 * from and type are read in onAfterInitView, so they must already be injected by then.
 */
package com.zhuge.common.commonality.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import observer.ApiObserver;
import rx.RxSchedulers;

import butterknife.BindView;
import butterknife.OnClick;

import mainthread.MainThreadScheduler;
import io.reactivex.disposables.Disposable;
import schedulers.IoSchedulers;
import router.Router;
import com.bumptech.glide.request.RequestOptions;

import app.network.RetrofitProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.zhuge.common.bean.CityAreaBean;
import com.zhuge.common.entity.BrokerInfoEntity;
import com.zhuge.common.entity.CityHotInfoEntity;
import com.zhuge.common.entity.InviteBrokerInfoEntity;
import com.zhuge.common.entity.SelectAgentEntity;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.base.AppEvent;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.DialogUtils;
import com.zhuge.common.tools.utils.FileUtils;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.tools.utils.UserSystem;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.common.ui.widegt.CircleImageView;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.BrokenInfo;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.commonuitools.R;
import com.zhuge.commonuitools.R2;
import com.zhuge.net.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered with the router under this path. The int extras "from" and "type" select the
 * login-flow and resubmit variants of the screen.
 */
@Route(path = "/common/job_setting", name = "工作信息")
public class JobSettingActivity extends BaseActivity {
    /**
     * Second-level area name. It comes from the area picker result or from the first entry
     * returned by cityAreaList, and is sent only when non-empty.
     */
    public String cityarea2_name;
    /**
     * Starts true, so a user who never types an invitation code gets no warning dialog. A failed
     * lookup, or one that returns no data, sets it to false.
     */
    private boolean isInviteCodeCorrect;

    /**
     * Request code for the city picker, matched in onActivityResult.
     */
    public static final int SELECT_CITY_CODE = 2;

    /**
     * Agreement checkbox. checkNull refuses to submit while it is unchecked.
     */
    @BindView(5080)
    public CheckBox cbProtocol;
    /**
     * 1 means resubmitting after a failed verification: the button text changes and unchanged data
     * is rejected. After a successful submit outside the login flow, 1 and 2 both show the waiting
     * dialog.
     */
    @Autowired(name = "type")
    public int type;
    public static final int TYPE_MODIFY_FROM_FAILED = 1;
    public static final int TYPE_MODIFY_FROM_REBIND = 2;

    /**
     * City code passed to the company and estate pickers. It starts empty, so those pickers stay
     * blocked until a city is prefilled or chosen.
     */
    public String city = "";
    @BindView(R2.id.tv_info_city)
    public TextView tvInfoCity;
    @BindView(R2.id.tv_info_company)
    public TextView tvInfoCompany;
    @BindView(R2.id.tv_houses)
    public TextView tvHouses;
    @BindView(R2.id.tv_card_uploaded)
    public TextView tvCardUploaded;
    @BindView(R2.id.tv_info_name)
    public TextView tvInfoName;
    @BindView(R2.id.iv_card_next)
    public ImageView ivCardNext;
    @BindView(R2.id.iv_company_next)
    public ImageView ivCompanyNext;
    /**
     * 1 marks the login flow. In that flow the back button just finishes, the earlier card is
     * hidden, and success goes straight to the home route.
     */
    @Autowired(name = "from")
    public int from;

    public static final int FROM_LOGIN_SETTING_TYPE = 1;
    public static final int FROM_ACCOUNT_SETTING_TYPE = 2;

    /**
     * Snapshot taken in onAfterInitView. The card row and the unchanged-data check in checkNull
     * read it.
     */
    public UserInfoDataBean userInfo;
    /**
     * Company id, sent as "source" when non-empty. The company picker or the prefill replaces the
     * initial "0".
     */
    private String companyId = "0";
    private static final int UNBIND_COMPANY_REQUEST = 20;
    private static final int REQUEST_SELECT_AGENT = 18;
    private static final int REQUEST_SELECT_BOROUGH = 19;
    private static final int REQUEST_ADD_NAME = 21;
    private static final int REQUEST_ADD_CARD_PIC = 22;
    /**
     * Stays null until prefill or the city picker sets it. checkNull and updateSubmitButtonUI both
     * require it.
     */
    public String cityId;
    /**
     * Estate name and id start empty, and the check for unchanged data compares them with the
     * stored broker info.
     */
    private String houseName = "";
    private String houseId = "";
    /**
     * Top-level area id. It is filled from getCityarea_pname, not from an id getter, both in the
     * area result and in cityAreaList.
     */
    public String cityarea_id;
    public String cityarea2_id;

    @BindView(R2.id.setting_img)
    public CircleImageView settingImg;
    @BindView(R2.id.setting_name)
    public TextView settingName;

    @BindView(R2.id.ed_invitation_num)
    public EditText edInvitationNum;

    @BindView(R2.id.rl_invitation)
    public RelativeLayout rlInvitation;

    /**
     * Inviter's ids from the last invitation lookup. They are cleared to empty whenever a lookup
     * fails, so commitRequest then leaves them out.
     */
    private String inviteBrokerId;
    private String inviteUserName;

    @BindView(R2.id.tv_button_submit)
    public TextView tvButtonSubmit;
    @BindView(R2.id.iv_company_question)
    public ImageView ivCompanyQuestion;

    private String companyName = "";
    /**
     * Business card URL. A null or empty value blocks submission for apply type 1, except on one
     * device manufacturer.
     */
    private String imageUrl;

    {
        // The instance initializer runs at construction, so these fields hold defined values
        // before any callback reads them.
        inviteBrokerId = "";
        inviteUserName = "";
        isInviteCodeCorrect = true;
        cityarea2_name = "";
    }

    private ArrayList<CityAreaBean> cityAreaBeans = new ArrayList<>();


    @Override
    public String getTitleString() {
        return "工作信息";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_info_setting;
    }

    /**
     * Setup order matters here: prefill comes first, then the button text, so type 1 overrides the
     * login-flow text. The invitation watcher and the apply-type row states follow.
     */
    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
        FileUtils.getTextFromClip(this);
        forceGoMainActivity = false;
        // The current user info may be null, or may lack broker info. In either case the form
        // starts empty.
        userInfo = UserSystemTool.getCurrentUserInfo();
        if (userInfo != null && userInfo.getBroker_info() != null) {
            fillUIByUserInfo(userInfo.getBroker_info());
        }
        if (from == FROM_LOGIN_SETTING_TYPE) {
            tvButtonSubmit.setText("提交认证并进入产品");
            leftImg.setOnClickListener(v -> finish());
        }
        if (type == TYPE_MODIFY_FROM_FAILED) {
            tvButtonSubmit.setText("重新提交");
        }
        // Each text change, including deletions, starts a lookup using the field's whole current
        // text. Callbacks for earlier lookups can still arrive and update the invite fields.
        edInvitationNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getInviteBrokerInfo(s.toString(), false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Only apply type 1 makes the company and card rows active. For any other type, both rows
        // show a greyed placeholder, and onViewClicked ignores taps on them.
        if (UserSystemTool.getApply_type() == 1) {
            ivCompanyNext.setVisibility(View.VISIBLE);
        } else {
            ivCardNext.setVisibility(View.INVISIBLE);
            ivCompanyNext.setVisibility(View.INVISIBLE);
            tvInfoCompany.setText("暂无");
            tvCardUploaded.setText("暂无");
            tvInfoCompany.setTextColor(getResources().getColor(R.color.color_D2D2D2));
            tvCardUploaded.setTextColor(getResources().getColor(R.color.color_D2D2D2));
        }
    }

    /**
     * Each row starts a routed screen with a request code. Its result returns through
     * onActivityResult, which stores the value and refreshes the submit button.
     */
    @OnClick({R2.id.ll_info_name, R2.id.ll_info_company, R2.id.ll_info_card, R2.id.ll_houses, R2.id.ll_info_city,
            5080, R2.id.tv_protocol, R2.id.tv_button_submit, R2.id.iv_company_question})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_info_name) {
            // The name editor receives the current trimmed name so the user can edit it.
            Router.getInstance().build("/app/jobinfo_addname").withString("name", tvInfoName.getText().toString().trim())
                    .navigation(this, REQUEST_ADD_NAME);
            return;
        } else if (id == R.id.ll_info_company) {
            if (UserSystemTool.getApply_type() != 1) {
                return;
            }
            // The company list depends on the city, so an empty city shows a toast instead of
            // opening the picker.
            if (!LogicOlderUtil.isEmptyValue(city)) {
                Router.getInstance().build("/app/select_agent").withString("city", city)
                        .navigation(this, REQUEST_SELECT_AGENT);
            } else {
                showToast("请先选择城市!");
            }
        } else if (id == R.id.ll_info_card) {
            if (UserSystemTool.getApply_type() != 1) {
                return;
            }
            // Outside the login flow, the upload screen gets the stored card. If the card is empty
            // it gets the source license instead; for example, an empty card with a license set
            // passes the license path.
            if (from != FROM_LOGIN_SETTING_TYPE) {
                String cardImgPath = "";
                if (userInfo.getBroker_info() != null) {
                    cardImgPath = userInfo.getBroker_info().getCard();
                    if (LogicOlderUtil.isEmptyValue(cardImgPath)) {
                        cardImgPath = userInfo.getBroker_info().getSource_license();
                    }
                }

                Router.getInstance().build("/app/upload_business_card")
                        .withString("card", cardImgPath).navigation(this, REQUEST_ADD_CARD_PIC);
                return;
            }
            // In the login flow the screen receives null, so no earlier card is shown.
            Router.getInstance().build("/app/upload_business_card")
                    .withString("card",null)
                    .navigation(this, REQUEST_ADD_CARD_PIC);
        } else if (id == R.id.ll_info_city) {
            Router.getInstance().build("/app/select_city").navigation(this, SELECT_CITY_CODE);
        } else if (id == R.id.ll_houses) {
            // Estate search also depends on the city, for the same reason as the company picker.
            if (!LogicOlderUtil.isEmptyValue(city)) {
                Router.getInstance().build("/app/search_borough").withString("city", city).navigation(this, REQUEST_SELECT_BOROUGH);
            } else {
                showToast("请先选择城市!");
            }
        } else if (id == R.id.tv_protocol) {
            Router.getInstance().build("/app/webview")
                    .withString("url", "https://terms.alicdn.com/legal-agreement/terms/b_platform_service_agreement/20241206134748637/20241206134748637.html")
                    .withBoolean("isHideShare", true)
                    .withString("title", "高德端口软件服务协议")
                    .navigation();
        } else if (id == R.id.tv_button_submit) {
            // checkNull shows its own dialog or toast when it fails. When the last invitation
            // lookup failed, the confirmation dialog's listener sends the request instead. Both
            // paths send the same fields, and the empty first argument leaves rand_num out.
            if (checkNull()) {
                if (!isInviteCodeCorrect) {
                    DialogUtils.getInstance().showInvitationErrorDialog(this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            commitRequest("", tvInfoName.getText().toString(), cityId, houseId, houseName,
                                    companyId, imageUrl, inviteBrokerId, inviteUserName, cityarea2_id, cityarea2_name, cityarea_id);
                        }
                    });
                } else {
                    commitRequest("", tvInfoName.getText().toString(), cityId, houseId, houseName,
                            companyId, imageUrl, inviteBrokerId, inviteUserName, cityarea2_id, cityarea2_name, cityarea_id);
                }

            }
        } else if (id == R.id.iv_company_question) {
            // Info dialog behind the question icon. The icon is shown when the chosen company has
            // a name but no id.
            new CommonDialog(this, R.style.MyDialog).setTitle("主公大人").setContent("该公司需要认证，认证大概需要1-2个工作日。~").
                    setCancelVisible(false).setPositiveButton("我知道了").show();

        }
    }


    /**
     * Non-OK results return early without refreshing the button. Every OK result except an invalid
     * city reaches updateSubmitButtonUI at the end.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_ADD_NAME:
                String real_name = data.getStringExtra("name");
                tvInfoName.setText(real_name);
                break;
            case REQUEST_ADD_CARD_PIC:
                // A missing extra sets imageUrl to null and shows the take-photo label, which
                // blocks submission again for apply type 1.
                imageUrl = data.getStringExtra("newCardUrl");
                if (imageUrl != null) {
                    tvCardUploaded.setText("已上传");
                } else {
                    tvCardUploaded.setText("请拍照");
                }
                break;
            case SELECT_CITY_CODE:
                // All three extras are required. On success the city code and id change, and
                // cityHotReq refreshes the estate hint for the new city.
                if (data.hasExtra("cityid") && data.hasExtra("city") && data.hasExtra("city_name")) {
                    String cityName = data.getStringExtra("city_name");
                    city = data.getStringExtra("city");
                    cityId = data.getStringExtra("cityid");
                    tvInfoCity.setText(cityName);
                    //更新楼盘信息
                    cityHotReq();
                } else {
                    showToast("城市选择无效");
                    return;
                }
                break;
            case REQUEST_SELECT_AGENT:
                if (data.hasExtra("agent")) {
                    SelectAgentEntity.DataBean agentBean = (SelectAgentEntity.DataBean)
                            data.getSerializableExtra("agent");
                    if (agentBean != null) {
                        tvInfoCompany.setText(agentBean.getAbbr());
                        companyName = agentBean.getAbbr();

                        companyId = agentBean.getId();
                        // A name with an empty id means the company still needs verification, so
                        // the question icon is shown. Any other combination hides it.
                        if (!LogicOlderUtil.isEmptyValue(companyName) && LogicOlderUtil.isEmptyValue(companyId)) {
                            ivCompanyQuestion.setVisibility(View.VISIBLE);
                        } else {
                            ivCompanyQuestion.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case REQUEST_SELECT_BOROUGH:
                // The estate is updated only when both name and id are present.
                if (data.hasExtra("borough_name") && data.hasExtra("borough_id")) {
                    tvHouses.setText(data.getStringExtra("borough_name"));
                    houseName = data.getStringExtra("borough_name");
                    houseId = data.getStringExtra("borough_id");
                }
                break;
            // 区域选择结果
            case 257:
                List<CityAreaBean> selectedAreas = data.getParcelableArrayListExtra("selectedAreas");
                if (selectedAreas != null && !selectedAreas.isEmpty()) {
                    CityAreaBean selectedArea = selectedAreas.get(0);
                    cityarea_id = selectedArea.getCityarea_pname();
                    cityarea2_id = selectedArea.getCityarea_id();
                    cityarea2_name = selectedArea.getCityarea_name();
                }
                break;
        }
        updateSubmitButtonUI();
    }


    @Override
    public void onDestroy() {
        // Removes the sticky CityHotInfoEntity that cityHotReq posted, so later subscribers do not
        // receive this screen's city data.
        EventBus.getDefault().removeStickyEvent(CityHotInfoEntity.class);
        super.onDestroy();
    }

    /**
     * Stops at the first missing field and shows the shared dialog. The checks run in this order:
     * city text and id, name, company (type 1 only), estate text, card (type 1 only), then the
     * agreement, then the unchanged-data rule for type 1. It returns true only if every check
     * passes.
     */
    private boolean checkNull() {
        if (UserSystemTool.getApply_type() == 1) {
            if (LogicOlderUtil.isEmptyValue(tvInfoCity.getText().toString()) || LogicOlderUtil.isEmptyValue(cityId)) {
                showDialog();
                return false;
            }
            if (LogicOlderUtil.isEmptyValue(tvInfoName.getText().toString())) {
                showDialog();
                return false;
            }
            if (LogicOlderUtil.isEmptyValue(tvInfoCompany.getText().toString())) {
                showDialog();
                return false;
            }
            if (LogicOlderUtil.isEmptyValue(tvHouses.getText().toString())) {
                showDialog();
                return false;
            }
            // One device manufacturer is exempt from the card requirement, matched
            // case-insensitively.
            if (!Build.MANUFACTURER.equalsIgnoreCase("Huawei")) {
                if (LogicOlderUtil.isEmptyValue(imageUrl)) {
                    showDialog();
                    return false;
                }
            }
        } else {
            if (LogicOlderUtil.isEmptyValue(tvInfoCity.getText().toString()) || LogicOlderUtil.isEmptyValue(cityId)) {
                showDialog();
                return false;
            }
            if (LogicOlderUtil.isEmptyValue(tvInfoName.getText().toString())) {
                showDialog();
                return false;
            }
            if (LogicOlderUtil.isEmptyValue(tvHouses.getText().toString())) {
                showDialog();
                return false;
            }

        }
        // The agreement is checked only after every required field is present, so a missing field
        // shows its dialog first.
        if (!cbProtocol.isChecked()) {
            ToastUtils.getInstance().showToast("需要同意用户协议");
            return false;
        }
        /**
         * 重新提交时，没有修改过信息则不能提交
         */
        if (type == TYPE_MODIFY_FROM_FAILED) {
            // Rejected only when all six values equal the stored ones. Changing any one of them,
            // for example just the name, lets the submit go through. TextUtils.equals treats two
            // null card values as equal.
            if (tvInfoName.getText().toString().equals(userInfo.getBroker_info().getReal_name())
                    && cityId.equals(userInfo.getBroker_info().getCity())
                    && houseId.equals(userInfo.getBroker_info().getBorough_id()) &&
                    houseName.equals(userInfo.getBroker_info().getBorough_name())
                    && companyName.equals(userInfo.getBroker_info().getSource_name()) &&
                    TextUtils.equals(imageUrl, userInfo.getBroker_info().getCard())) {
                new CommonDialog(this, R.style.MyDialog).setTitle(getString(R.string.work_certificate)).
                        setContent("主公大人，信息有误,不能提交。快去修改哟~").
                        setCancelVisible(false).show();
                return false;
            }
        }
        return true;
    }

    /**
     * 获取热门楼盘信息
     */
    private void cityHotReq() {
        // Fetches hot-estate info for the current city code. onNext posts it as a sticky event and
        // uses its borough as the estate hint. Errors are ignored, so the previous hint stays.
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("city", city);
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getCityHotInfo(paramMap).compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<CityHotInfoEntity>() {
                    @Override
                    public void onError(ApiException apiException) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the activity's addDisposable, the same
                        // way as the other requests in this class.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(CityHotInfoEntity cityHotInfoEntity) {
                        EventBus.getDefault().postSticky(cityHotInfoEntity);
                        tvHouses.setHint("例如:" + cityHotInfoEntity.getBorough());
                    }
                });

    }

    /**
     * @param randNum
     * @param realName
     * @param city
     * @param boroughId
     * @param boroughName
     * @param source      输入公司的序号
     * @param card
     */
    private void commitRequest(String randNum, String realName, String city,
                               final String boroughId, String boroughName,
                               String source, String card, String inviteBrokerId, String inviteUsername
            , String cityarea2_id, String cityarea2_name, String cityarea_id) {
        // Disabling the button stops repeat submits while the request runs. Both onNext and
        // onError enable it again.
        tvButtonSubmit.setEnabled(false);
        showProgress(getString(R.string.committing_msg), false);
        Map<String, String> map = new HashMap<>();
        // Optional keys are added only when non-empty. The fixed keys are always present, with a
        // null card sent as an empty string.
        if (!LogicOlderUtil.isEmptyValue(randNum)) {
            map.put("rand_num", randNum);
        }
        map.put("real_name", realName);
        map.put("borough_name", boroughName);
        map.put("borough_id", boroughId);
        map.put("card", card == null ? "" : card);
        map.put("city", city);
        // The role type is always "1". Username and broker id come from the signed-in user.
        map.put("role_type", "1");
        map.put("username", UserSystemTool.getUserName());
        map.put("broker_id", UserSystemTool.getUserId());
        if (!TextUtils.isEmpty(source)) {
            map.put("source", source);
        }
        if (!TextUtils.isEmpty(inviteBrokerId)) {
            map.put("invite_broker_id", inviteBrokerId);
        }
        if (!TextUtils.isEmpty(inviteUsername)) {
            map.put("invite_username", inviteUsername);
        }
        if (!TextUtils.isEmpty(cityarea2_id)) {
            map.put("cityarea2_id", cityarea2_id);
        }
        if (!TextUtils.isEmpty(cityarea2_name)) {
            map.put("cityarea2_name", cityarea2_name);
        }
        if (!TextUtils.isEmpty(cityarea_id)) {
            map.put("cityarea_id", cityarea_id);
        }
        // Apply type is sent as a decimal string, for example 1 becomes "1".
        map.put("apply_type", UserSystemTool.getApply_type() + "");
        // The request runs on the IO scheduler and its callbacks run on the main thread, so they
        // can touch views directly.
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getBrokerVerify(map).subscribeOn(IoSchedulers.io()).unsubscribeOn(IoSchedulers.io()).observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiObserver<BrokerInfoEntity>() {
                    @Override
                    public void onNext(BrokerInfoEntity brokerInfoEntity) {
                        hideProgress();
                        tvButtonSubmit.setEnabled(true);
                        FileUtils.copyFromClipboardEmpty("", JobSettingActivity.this);
                        UserInfoDataBean userInfoDataBean;
                        if (brokerInfoEntity != null) {
                            // Success needs code 200, error 0 and data containing broker info. Any
                            // other response shows the server message, and a null body shows a
                            // parse-error toast.
                            if (brokerInfoEntity.getCode() == 200 && brokerInfoEntity.getError() == 0) {
                                if ((userInfoDataBean = brokerInfoEntity.getData()) != null && userInfoDataBean.getBroker_info() != null) {
                                    // The old city is read before setCurrentUserInfo replaces the
                                    // stored user. CHANGE_CITY is posted only when the old city
                                    // was non-empty and differs, for example "bj" becoming "sh",
                                    // but not an empty value becoming "sh".
                                    String oldCity = UserSystemTool.getCityEn();
                                    UserSystemTool.setCurrentUserInfo(userInfoDataBean);
                                    UserSystem.getInstance().profileSet();
                                    String currentCity = userInfoDataBean.getBroker_info().getCity_en();
                                    if (!TextUtils.isEmpty(oldCity) && !oldCity.equals(currentCity)) {
                                        AppEvent event = new AppEvent();
                                        event.setType(AppEvent.Type.CHANGE_CITY);
                                        EventBus.getDefault().post(event);
                                    }
                                    // The login flow sets the jump flag and opens the home route.
                                    // Otherwise only types 1 and 2 show the waiting dialog, whose
                                    // button opens home; any other type stays on this screen.
                                    if (from == FROM_LOGIN_SETTING_TYPE) {
                                        UserSystemTool.setsIsJumpToAuthByUserAction(true);
                                        Router.getInstance().build("/second_house/home")
                                                .navigation();
                                    } else {
                                        if (type == TYPE_MODIFY_FROM_FAILED || type == TYPE_MODIFY_FROM_REBIND) {
                                            new CommonDialog(JobSettingActivity.this, R.style.MyDialog).setTitle(getString(R.string.work_certificate)).
                                                    setContent("主公大人，工作信息认证需要1-2个工作日哟，请您耐心等待~").setGravity(Gravity.NO_GRAVITY).
                                                    setCancelVisible(false).setPositiveButton("我知道了")
                                                    .setPositiveListener(v -> Router.getInstance().build("/second_house/home")
                                                            .navigation()).show();
                                        }
                                    }
                                } else {
                                    ToastUtils.getInstance().showToast(brokerInfoEntity.getMessage());
                                }
                            } else {
                                ToastUtils.getInstance().showToast(brokerInfoEntity.getMessage());
                            }
                        } else {
                            ToastUtils.getInstance().showToast(R.string.parse_error);
                        }
                    }

                    @Override
                    public void onError(ApiException ex) {
                        // Hides the progress, enables the button again and shows a generic server
                        // error, so the user can retry.
                        hideProgress();
                        tvButtonSubmit.setEnabled(true);
                        showToast(R.string.server_exception);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        // Progress is also shown at subscription, after the call made before the
                        // request was built.
                        showProgress(getString(R.string.committing_msg), false);
                    }
                });
    }

    /**
     * Fills the form from the stored broker info and sets the matching fields, then starts the
     * area fetch and refreshes the button.
     */
    private void fillUIByUserInfo(BrokenInfo broker_info) {
        // The city code comes from UserSystemTool, not from broker_info. A code of "0" keeps the
        // city name and id unset.
        city = UserSystemTool.getCityEn();
        String city_name = broker_info.getCity_name();
        if (!TextUtils.isEmpty(city_name) && !"0".equals(city)) {
            tvInfoCity.setText(city_name);
            cityId = broker_info.getCity();
        }
        if (!LogicOlderUtil.isEmptyValue(broker_info.getReal_name())) {
            tvInfoName.setText(broker_info.getReal_name());
        }
        String uid = broker_info.getSource();//公司id
        // A temporary company name with no company id means the company is pending. The login flow
        // shows the real source name without the icon; other flows show the temporary name with
        // the question icon.
        if (!LogicOlderUtil.isEmptyValue(broker_info.getSource_tempname()) && LogicOlderUtil.isEmptyValue(uid)) {
            if (from == FROM_LOGIN_SETTING_TYPE) {
                tvInfoCompany.setText(broker_info.getSource_name());
                companyName = broker_info.getSource_name();
                companyId = uid;
                ivCompanyQuestion.setVisibility(View.GONE);
            } else {
                String sourceName = broker_info.getSource_tempname();
                tvInfoCompany.setText(sourceName);
                companyName = sourceName;
                ivCompanyQuestion.setVisibility(View.VISIBLE);
            }
        } else {
            tvInfoCompany.setText(broker_info.getSource_name());
            companyName = broker_info.getSource_name();
            companyId = uid;
            ivCompanyQuestion.setVisibility(View.GONE);
        }
        String boroughId = broker_info.getBorough_id();//楼盘id
        if (!TextUtils.isEmpty(boroughId)) {
            // An estate id of "0" counts as no estate, so the fields keep their empty defaults.
            if (!"0".equals(boroughId)) {
                houseName = broker_info.getBorough_name();
                tvHouses.setText(houseName);
                houseId = boroughId;
            }
        }
        // Asynchronous: when the response arrives later, it overwrites whatever area values are
        // set by then.
        cityAreaList();
        //从登录跳到这个界面时，之前的名片不显示
        if (from != FROM_LOGIN_SETTING_TYPE) {
            // Only the hint changes here. If either the card or the source license is set, the
            // hint reads uploaded, but only the card becomes imageUrl.
            imageUrl = broker_info.getCard();
            if (!LogicOlderUtil.isEmptyValue(imageUrl) || !LogicOlderUtil.isEmptyValue(broker_info.getSource_license())) {
                tvCardUploaded.setHint("已上传");
            } else {
                tvCardUploaded.setHint("请拍照");
            }
        } else {
            tvCardUploaded.setHint("请拍照");
        }
        updateSubmitButtonUI();
    }

    /**
     * Looks up the inviter for the code and updates the invite ids, isInviteCodeCorrect and the
     * inviter row. The watcher passes false for isAutoCreate; true also writes the code into the
     * field.
     */
    private void getInviteBrokerInfo(String inviteCode, boolean isAutoCreate) {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("invite_code", inviteCode);
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getInviteBrokerInfo(paramMap).compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<InviteBrokerInfoEntity.DataBean>() {


                    @Override
                    public void onError(ApiException ex) {
                        // On failure the row is hidden and the invite data cleared, so submitting
                        // then triggers the invitation-error dialog.
                        rlInvitation.setVisibility(View.GONE);
                        inviteBrokerId = "";
                        inviteUserName = "";
                        isInviteCodeCorrect = false;
                        ToastUtils.show(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(InviteBrokerInfoEntity.DataBean dataBean) {
                        if (dataBean != null) {
                            if (isAutoCreate) {
                                // setText here fires the watcher again, which starts a second
                                // lookup with isAutoCreate false. The cursor then moves to the end
                                // of the code.
                                edInvitationNum.setText(inviteCode);
                                edInvitationNum.setSelection(inviteCode.length());
                            }
                            rlInvitation.setVisibility(View.VISIBLE);
                            settingName.setText(dataBean.getBroker_name());
                            // The launcher icon is used as both placeholder and error image for
                            // the inviter's avatar.
                            Glide.with(JobSettingActivity.this).load(dataBean.getBroker_icon()).
                                    apply(new RequestOptions().placeholder(R.drawable.ic_launcher).error(R.drawable.ic_launcher))
                                    .into(settingImg);
                            inviteBrokerId = dataBean.getBroker_id();
                            inviteUserName = dataBean.getUsername();
                            isInviteCodeCorrect = true;
                        } else {
                            rlInvitation.setVisibility(View.GONE);
                            inviteBrokerId = "";
                            inviteUserName = "";
                            isInviteCodeCorrect = false;
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    /**
     * Requests the area list with no parameters, and takes its first entry as the default area for
     * submission. An empty or null list leaves the fields unchanged.
     */
    private void cityAreaList() {
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getCityarealist(new HashMap<>()).compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ArrayList<CityAreaBean>>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(ApiException ex) {
                        ToastUtils.show(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(ArrayList<CityAreaBean> mCityArealistbeans) {
                        if (mCityArealistbeans == null || mCityArealistbeans.isEmpty()) {
                            return;
                        }
                        CityAreaBean cityAreaBean = mCityArealistbeans.get(0);
                        cityarea_id = cityAreaBean.getCityarea_pname();
                        cityarea2_id = cityAreaBean.getCityarea_id();
                        cityarea2_name = cityAreaBean.getCityarea_name();
                    }

                });
    }


    /**
     * One shared dialog for every missing required field, so it does not say which field is
     * missing.
     */
    private void showDialog() {
        new CommonDialog(this, R.style.MyDialog).setTitle(getString(R.string.work_certificate)).setContent("主公大人，所有内容都为必填项，全部完成后才可以提交试用产品哟。").
                setCancelVisible(false).setPositiveButton("我知道了").show();


    }

    /**
     * Only changes the background colour; it never disables the button. It checks the fields in
     * checkNull's order, but uses houseName and companyName instead of the row texts, and ignores
     * the agreement and unchanged-data checks.
     */
    private void updateSubmitButtonUI() {
        if (LogicOlderUtil.isEmptyValue(tvInfoName.getText().toString())) {
            tvButtonSubmit.setBackgroundResource(R.color.can_not_submit_yellow);
            return;
        }
        if (LogicOlderUtil.isEmptyValue(cityId)) {
            tvButtonSubmit.setBackgroundResource(R.color.can_not_submit_yellow);
            return;
        }
        if (LogicOlderUtil.isEmptyValue(houseName)) {
            tvButtonSubmit.setBackgroundResource(R.color.can_not_submit_yellow);
            return;
        }
        // For apply type 1, company and card are also needed, with the same manufacturer exemption
        // for the card as checkNull.
        if (UserSystemTool.getApply_type() == 1) {
            if (LogicOlderUtil.isEmptyValue(companyName)) {
                tvButtonSubmit.setBackgroundResource(R.color.can_not_submit_yellow);
                return;
            }
            if (!Build.MANUFACTURER.equalsIgnoreCase("Huawei")) {
                if (LogicOlderUtil.isEmptyValue(imageUrl)) {
                    tvButtonSubmit.setBackgroundResource(R.color.can_not_submit_yellow);
                    return;
                }
            }
        }

        // Reached only when every required value is present, for example a name, a city id and an
        // estate for apply types other than 1.
        tvButtonSubmit.setBackgroundResource(R.color.main_yellow);

    }

}
