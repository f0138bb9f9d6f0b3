/*
 * Lets a broker buy a recharge package, enter and verify the phone numbers it covers, choose a
 * dedicated adviser and a validity date, and then move on to settlement. BrokerHomePresenter loads
 * packages, the current adviser and the adviser list, and sends verification codes; it answers
 * through the BrokerHomeView callbacks below (showGoods, showBroker, showBrokerList, onCodeSent,
 * onCodeError). Picking a package rebuilds the shared phones list from the package's port count,
 * and that list drives both the phone rows and whether the commit button is enabled. Commit checks
 * pay status, the adviser, the package and the phones in that order, then routes to the settlement
 * screen. An EventBus subscription lets the adviser picker screen send back a new adviser.
 */
package com.galtavo.agent.commonality.fragment.payrecharge;

import router.Router;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zhuge.common.bean.BrokerBDEntity;
import com.zhuge.common.entity.GoodsEntity;
import com.zhuge.common.entity.VerificationEntity;
import com.zhuge.common.event.AllExcluEvent;
import com.zhuge.common.event.RecyclerViewClickEvent;
import com.zhuge.common.model.RechargePackages;
import com.zhuge.common.model.RechargePhone;
import com.zhuge.common.model.Settlement;
import com.zhuge.common.tools.base.BaseMVPFragment;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.DevicesUtil;
import com.zhuge.common.tools.utils.FocusUtil;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.PhoneCallUtil;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.ui.widegt.CircleImageView;
import com.zhuge.common.ui.widegt.DividerItemDecoration;
import com.zhuge.common.ui.widegt.ItemClickListener;
import com.zhuge.common.ui.widegt.OnRecyclerViewItemClickListener;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserStatus;
import com.galtavo.agent.R;
import com.galtavo.agent.commonality.adapter.PayByOtherPackageAdapter;
import com.galtavo.agent.commonality.adapter.RechargePhonesAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

import app.broker2.BrokerHomePresenter;
import app.broker2.BrokerHomeView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q7.TrackingUtils;

import com.bumptech.glide.request.RequestOptions;

public class PayRechargeFragment extends BaseMVPFragment<BrokerHomePresenter> implements BrokerHomeView {
    @BindView(R.id.layout_root)
    View layout_root;
    @BindView(R.id.img_user_header)
    CircleImageView iv_exclu;
    @BindView(R.id.tv_see_all_service)
    TextView tv_see_all_service;
    @BindView(com.gaodedk.agent.R.id.tv_name)
    TextView tv_exclu_name;
    @BindView(R.id.tv_descri)
    TextView tv_exclu_describe;
    @BindView(R.id.package_recycler_view)
    RecyclerView packageRecyclerView;
    @BindView(R.id.phone_recycler_view)
    RecyclerView phoneRecyclerView;
    @BindView(R.id.commit_txt)
    TextView commitTxt;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.root_exclu)
    View root_exclu;
    @BindView(R.id.phones_recharge_layout)
    View phones_recharge_layout;
    @BindView(R.id.tv_valid_time)
    TextView mTvValidTime;
    /**
     * Package rows from the last successful showGoods. It is handed to packageAdapter at creation
     * and is only changed in place, followed by notifyDataSetChanged, so the adapter and the click
     * handlers index the same list.
     */
    private List<RechargePackages> packages = new ArrayList<>();
    /**
     * One row per phone slot of the selected package, shared with phoneAdapter in the same way. A
     * row with status 1 is the broker's own number, which is prefilled and already verified.
     */
    private List<RechargePhone> phones = new ArrayList<>();
    private PayByOtherPackageAdapter packageAdapter;
    private RechargePhonesAdapter phoneAdapter;
    private String excluMobile;//专属mobile
    /**
     * Filled only by showBrokerList after null entries are dropped. It is passed to the adviser
     * picker route, and commit checks it to decide between reloading and opening the picker.
     */
    private ArrayList<BrokerBDEntity.DataBean> excluList = new ArrayList<>();//专属列表
    /**
     * Set only through showExclu. Its user token becomes excluToken at commit, but only while
     * root_exclu is visible.
     */
    private BrokerBDEntity.DataBean excluData; //专属数据
    /**
     * Built once in onCreate so that every click on the validity date reuses the same dialog, with
     * its range fixed from today to one year ahead.
     */
    private TimePickerView timePicker;//时间选择器

    @Override
    public BrokerHomePresenter getPresenter() {
        return new BrokerHomePresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so the picker is ready before the first tv_valid_time click.
        // Its select callback only touches mTvValidTime later, after that view has been bound.
        initTimePicker();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_by_other, container, false);
        ButterKnife.bind(this, view);
        // Registration is tied to the view lifecycle and undone in onDestroyView, so each
        // recreated view registers again without a second registration.
        EventBus.getDefault().register(this);
        packageAdapter = new PayByOtherPackageAdapter(getActivity(), packages);
        packageRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        packageAdapter = new PayByOtherPackageAdapter(getActivity(), packages);
        // Both lists are fixed in size per load, so load-more is turned off on both adapters.
        packageAdapter.setLoadMoreEnable(false);
        packageRecyclerView.setAdapter(packageAdapter);
        DividerItemDecoration packageItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL, getResources().getColor(R.color.color_FFF6F6F6), DevicesUtil.dip2px(getActivity(), 10.0f));
        packageRecyclerView.addItemDecoration(packageItemDecoration);

        phoneAdapter = new RechargePhonesAdapter(getActivity(), phones);
        phoneRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        phoneAdapter.setLoadMoreEnable(false);
        phoneRecyclerView.setAdapter(phoneAdapter);
        DividerItemDecoration item = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL, getResources().getColor(R.color.color_FFF6F6F6), DevicesUtil.dip2px(getActivity(), 10.0f));
        phoneRecyclerView.addItemDecoration(item);
        // Selecting a package rebuilds the phone rows. For example, with port 3 and adviser status
        // other than 1, you get the broker's own verified row plus two blank rows, and commit ends
        // up disabled. With port 0 and status other than 1, only the own row is added and commit
        // stays enabled.
        packageRecyclerView.addOnItemTouchListener(new ItemClickListener(packageRecyclerView, new ItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Touches can report a position outside the list, for example -1, or a stale index
                // while a reload is under way. Such touches are ignored.
                if (position < 0 || position >= packages.size()) return;

                RechargePackages packages1 = packages.get(position);
                // toggleSelection can deselect the package that is already chosen. In that case
                // hasSelection is false, the phones are cleared, and commit is disabled.
                packageAdapter.toggleSelection(position);
                boolean hasSelection = packageAdapter.hasSelection();
                // Earlier entries are always dropped, so switching packages never keeps numbers
                // typed for the previous package.
                phones.clear();
                if (hasSelection) {
                    int port = packages1.getPort();
                    // For adviser status 1, every slot must be typed in and verified, and at least
                    // one slot is made even when port is 0. Commit stays off until the verify
                    // callback finds every row verified.
                    if (UserSystemTool.getCurrentUserInfo().getBroker_info().getAdviser_status() == 1) {
                        if (port == 0) {
                            port = 1;
                        }
                        for (int i = 0; i < port; i++) {
                            RechargePhone phone = new RechargePhone();
                            phones.add(phone);
                        }
                        commitTxt.setEnabled(false);
                    } else {
                        // The broker's own number fills the first slot with status 1, so reset
                        // skips it and it counts as verified right away. The loop below then adds
                        // port-1 blank rows.
                        RechargePhone selfPhone = new RechargePhone();
                        selfPhone.setPhone(UserSystemTool.getUserName());
                        selfPhone.setStatus(1);
                        selfPhone.setVerificationStatus(true);
                        selfPhone.setSendVerificationStatus(true);
                        phones.add(selfPhone);
                        commitTxt.setEnabled(true);
                        // Starts at 1 because the own row already takes one slot. Each blank row
                        // added turns commit off again, so commit stays enabled only when port is
                        // 1 or less.
                        for (int i = 1; i < port; i++) {
                            RechargePhone phone = new RechargePhone();
                            phones.add(phone);
                            commitTxt.setEnabled(false);
                        }
                    }
                } else {
                    commitTxt.setEnabled(false);
                }
                // Refreshes the rows before updatePhonesVisibility, which hides the whole phone
                // section when the list ended up empty.
                phoneAdapter.notifyDataSetChanged();
                updatePhonesVisibility();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        // Row buttons report a type: 0 asks for a verification code and 1 toggles the verified
        // flag. Both first require a non-empty number that LogicOlderUtil.isMobile accepts.
        phoneAdapter.setOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemCLick(RecyclerViewClickEvent event) {
                int eventType = event.getType();
                int pos = event.getPosition();
                if (pos < 0 || pos >= phones.size()) return;
                RechargePhone rechargePhone = phones.get(pos);
                String phone = rechargePhone.getPhone();
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号不能为空");
                    return;
                }
                if (!LogicOlderUtil.isMobile(phone)) {
                    showToast("无效的手机号");
                    return;
                }
                // Marks the row as sent before the request returns, which updates the row's UI at
                // once. onCodeSent or onCodeError later corrects the flag for the same position.
                if (eventType == 0) {
                    rechargePhone.setSendVerificationStatus(true);
                    phoneAdapter.notifyDataSetChanged();
                    mPresenter.sendVerificationCode(phone, pos);
                } else if (eventType == 1) {
                    // A toggle can also clear a flag. Commit is enabled once every row reads
                    // verified, and this branch never disables it.
                    rechargePhone.setVerificationStatus(!rechargePhone.getVerificationStatus());
                    boolean allVerification = true;
                    for (RechargePhone rp : phones) {
                        if (!rp.getVerificationStatus()) {
                            allVerification = false;
                            break;
                        }
                    }
                    if (allVerification) {
                        commitTxt.setEnabled(true);
                    }
                    phoneAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemLongCLick(RecyclerViewClickEvent event) {
            }
        });
        // The package and adviser loads run together on first display. showGoods ends the refresh
        // spinner through finishLoading.
        mPresenter.loadGoods();
        mPresenter.loadAll();
        // A pull-to-refresh clears the phones and disables commit before reloading. showGoods also
        // clears the package selection, so no stale pairing of package and phones survives.
        swipe_refresh_layout.setOnRefreshListener(() -> {
            resetPhones();
            mPresenter.loadGoods();
            mPresenter.loadAll();
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.reset_txt, R.id.commit_txt, R.id.iv_exclu, R.id.tv_see_all_service, R.id.tv_valid_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reset_txt:
                // Clears typed numbers and both verification flags on the blank rows only. The
                // own-number row (status 1) and the commit button state are left as they are.
                for (RechargePhone phone : phones) {
                    if (phone.getStatus() != 1) {
                        phone.setPhone(null);
                        phone.setVerificationStatus(false);
                        phone.setSendVerificationStatus(false);
                    }
                }
                phoneAdapter.notifyDataSetChanged();
                break;
            case R.id.commit_txt:
                // Checks run in a fixed order, and the first failure shows a toast and stops: user
                // info, pay status (must be 1), adviser, package selection, then the phone rows.
                UserStatus userStatus = UserSystemTool.getUserStatus();
                if (userStatus == null) {
                    showToast(getResources().getString(R.string.userInfoWrong));
                    return;
                }
                int payStatus = userStatus.getIs_pay();
                if (1 != payStatus) {
                    ToastUtils.show("公测城市暂不能付费，敬请期待");
                    return;
                }
                String excluToken = "";
                // The adviser only counts while its card is visible and has a non-empty user
                // token. Otherwise excluToken stays empty and the adviser check below fails.
                if (root_exclu.getVisibility() == View.VISIBLE && excluData != null && !LogicOlderUtil.isEmpty(excluData.getUser_token()))
                    excluToken = excluData.getUser_token();
                // With no adviser list cached, the list is requested and commit must be tapped
                // again after it arrives. Otherwise the picker screen opens, and its choice comes
                // back through refreshExclu.
                if (LogicOlderUtil.isEmpty(excluToken)) {
                    ToastUtils.show("请选择您的专属服务顾问");
                    if (excluList == null || excluList.isEmpty())
                        mPresenter.loadBrokerList();
                    else {
                        Router.getInstance()
                                .build("/app/allexclu_service")
                                .withSerializable("dataList", excluList)
                                .withString("userToken", excluToken)
                                .navigation();
                    }
                    return;
                }
                // getSelectedPosition is trusted only inside the current bounds of packages,
                // because a reload can shrink the list.
                int position = packageAdapter.getSelectedPosition();
                if (position < 0 || position >= packages.size()) {
                    showToast("请先选择套餐");
                    return;
                }
                RechargePackages rechargePackages = packages.get(position);
                boolean showAlert = rechargePackages.isShow_alert();
                // A package flagged show_alert is never routed to settlement from here. The tap is
                // logged, and a dialog offers to call through callExcluPhone.
                if (showAlert) {
                    sendStatistics("金额超出限额弹窗");
                    PhoneCallUtil.callPhoneCompetence((Activity) getContext(), null, "您购买的套餐有专属服务人员服务，是否拨打专属服务电话？", "拨打", "我知道了", view1 -> callExcluPhone(view1));
                    return;
                }
                ArrayList<Settlement> responsibilityList = new ArrayList<>();
                int port = rechargePackages.getPort();
                // Repeats the adjustment from package selection, so an adviser-status-1 package
                // with port 0 still goes through the per-phone loop.
                if (UserSystemTool.getCurrentUserInfo().getBroker_info().getAdviser_status() == 1 && port == 0) {
                    port = 1;
                }
                // Every row must be non-empty and verified, and each becomes one Settlement
                // carrying the package name. A single bad row stops the whole commit.
                if (port > 0) {
                    for (RechargePhone phone : phones) {
                        String phoneStr = phone.getPhone();
                        if (TextUtils.isEmpty(phoneStr)) {
                            showToast("数据填写不完整");
                            return;
                        }
                        if (!phone.getVerificationStatus()) {
                            showToast("验证未通过");
                            return;
                        }
                        Settlement settlement = new Settlement();
                        settlement.setPhone(phoneStr);
                        settlement.setSettlement(rechargePackages.getGoods_name());
                        responsibilityList.add(settlement);
                    }
                } else {
                    // A package without ports settles against the logged-in user name alone,
                    // ignoring any phone rows.
                    Settlement settlement = new Settlement();
                    settlement.setPhone(UserSystemTool.getUserName());
                    settlement.setSettlement(rechargePackages.getGoods_name());
                    responsibilityList.add(settlement);
                }
                // The effective time is whatever mTvValidTime currently shows, which is either its
                // layout text or the last date picked.
                Router.getInstance()
                        .build("/app/settlement")
                        .withSerializable("responsibilityList", responsibilityList)
                        .withString("id", rechargePackages.getId())
                        .withString("amount", rechargePackages.getGoods_price())
                        .withString("excluToken", excluToken)
                        .withString("effective_time", mTvValidTime.getText().toString()) // 有效期
                        .navigation();
                break;
            case R.id.iv_exclu:
                // With no mobile from showExclu, only a failure toast is shown. Exceptions from
                // tracking or dialing are caught so that a tap cannot crash the fragment.
                if (!LogicOlderUtil.isEmpty(excluMobile)) {
                    try {
                        trackCallAdviser();
                        PhoneCallUtil.callPhoneCompetence((Activity) getContext(), excluMobile);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(getString(R.string.getPhoneFail));
                }
                break;
            case R.id.tv_valid_time:
                showTimePicker();
                break;
            case R.id.tv_see_all_service:
                //查看所有专属服务
                openAllService();
                break;
            default:
                break;
        }
    }

    private void openAllService() {
        // Unlike commit, this sends the current adviser token whether or not the adviser card is
        // visible.
        String excluToken = "";
        if ((excluData != null && !LogicOlderUtil.isEmpty(excluData.getUser_token())))
            excluToken = excluData.getUser_token();
        Router.getInstance()
                .build("/app/allexclu_service")
                .withSerializable("dataList", excluList)
                .withString("userToken", excluToken)
                .navigation();
    }

    private void initTimePicker() {
        // The first date is taken from today, and the last date from the same calendar moved
        // forward one year. For example, starting on 15 March gives a range from 15 March this
        // year to 15 March next year.
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        int startYear = now.get(Calendar.YEAR),
                startMonth = now.get(Calendar.MONTH),
                startDate = now.get(Calendar.DATE);
        now.add(Calendar.YEAR, 1); // 增加1年
        int endYear = now.get(Calendar.YEAR),
                endMonth = now.get(Calendar.MONTH),
                endDate = now.get(Calendar.DATE);
        // set replaces only the year, month and day, so both bounds keep the current time of day
        // from getInstance.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(startYear, startMonth, startDate);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(endYear, endMonth, endDate);
        // Fires when returnData is called. The chosen date is formatted as year, month and day
        // with literal labels, recorded, and written into mTvValidTime for commit to read.
        timePicker = new TimePickerBuilder(getContext(), (date, v) -> {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            String format = sdf.format(date);
            TrackingUtils.record(format);
            mTvValidTime.setText(format);
        }).setDate(startCalendar)
                .setRangDate(startCalendar, endCalendar)
                .setLayoutRes(R.layout.dialog_custom_timepicker, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        View tvCancel = v.findViewById(R.id.tv_cancel);
                        View tvConfirm = v.findViewById(R.id.tv_confirm);
                        // Replaces the library's own buttons with the custom layout's buttons.
                        // Confirm has to call returnData before dismiss, otherwise the select
                        // callback above never runs.
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePicker.returnData();
                                timePicker.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePicker.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.6f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xFFDDDDDD)
                .setTextColorCenter(0xFF333333)
                .build();
    }

    /**
     * Hides the soft keyboard first, so a focused phone input does not cover the dialog. If the
     * picker was never built, nothing happens.
     */
    private void showTimePicker() {
        if (timePicker != null) {
            if (getActivity() != null) {
                FocusUtil.hideSoftInputFromWindow(getActivity(), null);
            }
            timePicker.show();
        }
    }

    /**
     * Sends a single event whose name property is the given module label.
     */
    private void sendStatistics(String module) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", module);
        StatisticsUtils.statisticsSensorsData(getContext(), map);
    }

    /**
     * Any failure when starting the call intent, such as a missing call permission, ends in a
     * toast instead of a crash.
     */
    private void callExcluPhone(View view) {
        try {
            Intent phoneIntent = new Intent("android.intent.action.CALL", Uri.fromParts("tel", "4000000000", null));
            startActivity(phoneIntent);
        } catch (Exception e) {
            ToastUtils.show("没有权限");
        }
    }

    @Override
    public void showGoods(GoodsEntity entity) {
        try {
            // Only code 200 replaces the list. On any other response the old packages and
            // selection stay, but the finally block still stops the spinner.
            if (entity != null && entity.getCode() == 200) {
                List<RechargePackages> data = entity.getData();
                // The selection index is cleared before the list changes, so it never points into
                // the new data by accident.
                packageAdapter.clearSelection();
                packages.clear();
                if (data != null && !data.isEmpty()) {
                    packages.addAll(data);
                }
                packageAdapter.notifyDataSetChanged();
            }
        } finally {
            // Runs even when the entity is null or the handling throws. The refresh spinner
            // therefore always stops, and an empty list always triggers the failure toast.
            finishLoading();
        }
    }

    /**
     * 更新专属服务顾问UI
     */
    @Override
    public void showBroker(BrokerBDEntity.DataBean dataBean) {
        // A null adviser hides the card. The commit check then treats the adviser as missing,
        // because it requires the card to be visible.
        if (dataBean != null) {
            showExclu(dataBean);
        } else {
            root_exclu.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by the presenter callback and the event bus. Null names or descriptions show as empty
     * text, and a missing or broken avatar falls back to the default image.
     */
    private void showExclu(BrokerBDEntity.DataBean dataBean) {
        excluData = dataBean;
        tv_exclu_name.setText(LogicOlderUtil.isEmptyDefault(dataBean.getUser_nicename(), ""));
        tv_exclu_describe.setText(LogicOlderUtil.isEmptyDefault(dataBean.getContent(), ""));
        Glide.with(getActivity())
                .load(dataBean.getHeader_pic())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.default_exclu)
                        .error(R.mipmap.default_exclu))
                .into(iv_exclu);
        // Stored so the avatar tap can dial the adviser. It can be empty, and that case is handled
        // in onClick.
        excluMobile = dataBean.getMobile();
        root_exclu.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBrokerList(ArrayList<BrokerBDEntity.DataBean> list) {
        // Cleared first, so an empty or null response leaves no previous advisers behind. The
        // see-all link, once shown, is not hidden again here.
        excluList.clear();
        if (list == null || list.isEmpty()) {
            return;
        }
        // 去除null
        ListIterator<BrokerBDEntity.DataBean> iterator = list.listIterator();
        // Removes null entries from the caller's list itself before copying. For example, [a,
        // null, b] becomes [a, b].
        while (iterator.hasNext()) {
            if (iterator.next() == null) {
                iterator.remove();
            }
        }
        if (!list.isEmpty()) {
            excluList.addAll(list);
            tv_see_all_service.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 结束加载
     */
    private void finishLoading() {
        // Called from showGoods' finally block, so it also runs after a failed or rejected
        // response.
        swipe_refresh_layout.setRefreshing(false);
        if (packages.isEmpty()) {
            showToast("获取套餐数据失败");
        }
    }

    /**
     * 重置手机号信息
     */
    private void resetPhones() {
        // Used on pull-to-refresh together with the selection reset in showGoods. It leaves no
        // rows, hides the phone section, and turns commit off.
        phones.clear();
        phoneAdapter.notifyDataSetChanged();
        updatePhonesVisibility();
        commitTxt.setEnabled(false);
    }

    /**
     * 更新手机列表显示状态
     */
    private void updatePhonesVisibility() {
        // The phone section is shown only while at least one slot exists, so selecting a package
        // shows it and deselecting hides it.
        if (phones.isEmpty()) {
            phones_recharge_layout.setVisibility(View.GONE);
        } else {
            phones_recharge_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 刷新专属
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshExclu(AllExcluEvent object) {
        // Only a BrokerBDEntity.DataBean payload is handled. Events with any other payload are
        // ignored.
        Object mObject = object.getmObject();
        if (mObject instanceof BrokerBDEntity.DataBean) {
            BrokerBDEntity.DataBean dataBean = (BrokerBDEntity.DataBean) mObject;
            excluData = dataBean;
            showExclu(dataBean);
        }
    }

    /**
     * 跟踪电话行为
     */
    private void trackCallAdviser() {
        // Records the adviser's mobile under username and the logged-in broker under
        // broker_username, together with the city.
        HashMap<String, Object> map = new HashMap<>();
        map.put("city", UserSystemTool.getCityEn());
        map.put("username", excluMobile);
        map.put("broker_username", UserSystemTool.getUserName());
        StatisticsUtils.statisticsSensorsData(getActivity(), "B_CallAdviserPhone", map);
    }

    @Override
    public void onCodeSent(String phone, int position, VerificationEntity verificationEntity) {
        // A reply that arrives after the phones were rebuilt may name a position that no longer
        // exists, so it is dropped.
        if (position < 0 || position >= phones.size()) return;
        RechargePhone rechargePhone = phones.get(position);
        // Cleared first, so only a response with code 200 and error 0 leaves the row marked as
        // sent, and any other response resets it.
        rechargePhone.setSendVerificationStatus(false);
        if (verificationEntity.getCode() == 200 && verificationEntity.getError() == 0) {
            showToast("发送成功");
            rechargePhone.setSendVerificationStatus(true);
        } else {
            // A failure shows the detail from the data object when one is present, and the
            // top-level message otherwise.
            if (verificationEntity.getData() != null) {
                showToast(verificationEntity.getData().getDetail());
            } else {
                showToast(verificationEntity.getMessage());
            }
        }
        phoneAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCodeError(int position) {
        // The toast is shown before the bounds check, so the user sees it even when the row is
        // gone.
        showToast("发送失败");
        if (position < 0 || position >= phones.size()) return;
        RechargePhone rechargePhone = phones.get(position);
        rechargePhone.setSendVerificationStatus(false);
        phoneAdapter.notifyDataSetChanged();
    }


}
