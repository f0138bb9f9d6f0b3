/*
 * Shows the recharge packages a broker can buy, collects the partner phone numbers and a six-digit
 * channel code for the chosen one, and opens the order page. onCreateView fetches the package list
 * (loadGoodsList) and the broker's current packages (loadBrokerPackages). Tapping a package
 * updates the price text, resets the start-date text and rebuilds the partner rows in settlements.
 * The payment button runs a chain of checks, then verifyChannelCode with isCall true; a valid code
 * leads to confirmAndSubmit, which either shows a dialog of matching existing time ranges or
 * navigates straight to the order page. The date picker's range depends on the selected package,
 * so it is rebuilt each time the date field is tapped.
 */
package com.galtavo.agent.newhouse.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import io.reactivex.disposables.Disposable;
import observer.ApiObserver;
import rx.RxSchedulers;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.zhuge.common.entity.BrokerPackageListEntity;
import com.zhuge.common.entity.GoodsEntity;
import com.zhuge.common.event.AllExcluEvent;
import com.zhuge.common.model.RechargePackages;
import com.zhuge.common.model.Settlement;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.DevicesUtil;
import com.zhuge.common.tools.base.BaseFragment;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.PhoneCallUtil;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.ui.widegt.DividerItemDecoration;
import com.zhuge.common.ui.widegt.ItemClickListener;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserStatus;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;
import com.galtavo.agent.commonality.adapter.CooperationPackageAdapter;
import com.galtavo.agent.commonality.adapter.PayByOtherPackageAdapter;
import com.galtavo.agent.newhouse.adapter.ZGTimeShowAdapter;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q7.TrackingUtils;

import router.Router;


import app.network.RetrofitProvider;

public class NHMyRechargeFragment extends BaseFragment {

    @BindView(R.id.cooperation_recycler_view)
    public RecyclerView cooperationRecyclerView;

    /**
     * Backing list handed to payByOtherPackageAdapter. It is changed in place and then notified,
     * and getSelectedPosition indexes into it in several methods, so the selection is cleared
     * whenever the list is replaced.
     */
    public List<RechargePackages> rechargePackages = new ArrayList<>();
    /**
     * One entry per partner row that must be filled in. An empty list hides the partner section
     * and enables payment. The phone of each entry is read back when payment is checked.
     */
    public List<Settlement> settlements = new ArrayList<>();
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.recharge_desc_text)
    public TextView rechargeDescText;
    @BindView(R.id.et_invite_code)
    public EditText editText;
    @BindView(R.id.checkbox)
    public CheckBox checkbox;
    @BindView(R.id.payment_text)
    public TextView paymentText;
    @BindView(R.id.tv_red_tip)
    public TextView tvRedTip;
    @BindView(R.id.tv_default_code)
    public TextView tvDefaultCode;
    @BindView(R.id.tv_invite_code)
    public TextView tvInviteCode;
    @BindView(R.id.cooperation_layout)
    public LinearLayout cooperationLayout;

    public PayByOtherPackageAdapter payByOtherPackageAdapter;
    public CooperationPackageAdapter cooperationAdapter;
    /**
     * Taken from the "port_num" argument. It is sent to the goods request only when non-empty, and
     * it is forwarded unchanged to the order page.
     */
    public String portNum;

    /**
     * Rebuilt by initTimePicker on every build. The confirm and cancel handlers in the custom
     * layout read this field, so they always act on the picker that is currently built.
     */
    public TimePickerView timePicker;

    /**
     * The bundle may carry "port_num", which onCreate copies into portNum.
     */
    public static NHMyRechargeFragment newInstance(Bundle bundle) {
        NHMyRechargeFragment fragment = new NHMyRechargeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            portNum = bundle.getString("port_num");
        }
        // Runs before onCreateView creates payByOtherPackageAdapter, so this first build takes the
        // null-adapter branch and limits the range to today through one year ahead.
        initTimePicker();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_recharge, container, false);
        ButterKnife.bind(this, rootView);
        // Paired with the unregister in onDestroyView, so each created view registers once and
        // each destroyed view unregisters once.
        EventBus.getDefault().register(this);
        // 设置合作伙伴的RecyclerView
        cooperationRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The white 10 dp divider acts as spacing between partner rows; the package list below
        // uses the same decoration.
        DividerItemDecoration cooperationDivider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL,
                getResources().getColor(R.color.color_FFFFFFFF), DevicesUtil.dip2px(getActivity(), 10));
        cooperationRecyclerView.addItemDecoration(cooperationDivider);
        cooperationAdapter = new CooperationPackageAdapter(getActivity(), settlements);
        cooperationAdapter.setLoadMoreEnable(false);
        cooperationRecyclerView.setAdapter(cooperationAdapter);
        // 合作伙伴列表回调时刷新支付按钮状态
        cooperationAdapter.setListener(position -> updatePaymentEnabled(position));

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration packageDivider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL,
                getResources().getColor(R.color.color_FFFFFFFF), DevicesUtil.dip2px(getActivity(), 10));
        recyclerView.addItemDecoration(packageDivider);
        payByOtherPackageAdapter = new PayByOtherPackageAdapter(getActivity(), rechargePackages);
        payByOtherPackageAdapter.setLoadMoreEnable(false);
        recyclerView.setAdapter(payByOtherPackageAdapter);
        recyclerView.addOnItemTouchListener(new ItemClickListener(recyclerView, new ItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Guards against positions the touch helper reports outside the current data, such
                // as after the list was cleared by a reload.
                if (position >= 0 && position < rechargePackages.size()) {
                    // Any date picked for an earlier package is dropped here, because the allowed
                    // date range depends on the selected package.
                    mTvValidTime.setText("购买后立即生效");
                    payByOtherPackageAdapter.toggleSelection(position);
                    RechargePackages item = rechargePackages.get(position);
                    String price = item.getGoods_price();
                    // Formats the price with grouping and at most two decimals. For example
                    // "12345.5" shows as "12,345.5" and "1000" as "1,000". If parsing throws, the
                    // raw string is kept.
                    DecimalFormat df = new DecimalFormat("#,###.##");
                    try {
                        String format = df.format(Float.parseFloat(price));
                        if (!TextUtils.isEmpty(format)) {
                            price = format;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Read after toggleSelection: tapping the already selected package leaves
                    // nothing selected, so the price text shows "0.00" and no partner rows are
                    // added.
                    boolean hasSelection = payByOtherPackageAdapter.hasSelection();
                    if (!hasSelection) {
                        price = "0.00";
                    }
                    rechargeDescText.setText(String.format("¥ %s", price));
                    paymentText.setBackgroundResource(R.drawable.pay_enable_round_selector);
                    // Rows are rebuilt from scratch on every tap, so phones typed for a previous
                    // package are discarded.
                    settlements.clear();
                    if (hasSelection) {
                        // 根据经纪人身份调整需填写的合作伙伴数量
                        int port = item.getPort();
                        // Advisers need at least one partner row; other brokers need one row fewer
                        // than the port count, because their own user name is added to the phone
                        // list at payment. Example: with port 3, a non-adviser gets 2 rows plus
                        // their own number, 3 numbers in all; an adviser gets 3 rows. With port 0,
                        // an adviser gets 1 row.
                        if (UserSystemTool.getCurrentUserInfo().getBroker_info().getAdviser_status() == 1) {
                            if (port == 0) {
                                port = port + 1;
                            }
                        } else {
                            if(port >= 1) {
                                port = port - 1;
                            }
                        }
                        for (int i = 0; i < port; i++) {
                            Settlement settlement = new Settlement();
                            settlement.setEnable(true);
                            settlements.add(settlement);
                        }
                        cooperationAdapter.notifyDataSetChanged();
                    }
                    // Runs whether or not rows were added, so payment is disabled while rows exist
                    // and enabled when there are none.
                    refreshCooperationState();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        // Only digits are accepted, and the length filter caps the code at six characters.
        editText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        InputFilter[] filters = {new InputFilter.LengthFilter(6)};
        editText.setFilters(filters);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    editText.clearFocus();
                    // isCall is false, so a result only switches the hint labels under the field
                    // and never submits or shows the server's message.
                    verifyChannelCode(false, null);
                    return true;
                }
                return false;
            }
        });
        // Called before any package is chosen, so settlements is empty: the partner section starts
        // hidden and payment starts enabled.
        refreshCooperationState();
        loadGoodsList();
        loadBrokerPackages();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register in onCreateView. Without it, events would still reach a fragment
        // whose views are gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshExclu(AllExcluEvent event) {

    }
    /**
     * Stays null until a non-empty response arrives. While it is null, buildEffectiveTimeRanges
     * returns an empty list and confirmAndSubmit skips the dialog.
     */
    public ArrayList<BrokerPackageListEntity.DataBean.ListBean> brokerPackageList;

    public void loadBrokerPackages() {
        Map<String, Object> paramsMap = new HashMap<>();
        UserStatus userStatus = UserSystemTool.getUserStatus();
        // With no user status the request is sent with an empty parameter map.
        if (userStatus != null) {
            paramsMap.put("city", UserSystemTool.getCityEn());
            paramsMap.put("broker_id", userStatus.getBroker_id());
            // Role type "1" maps to 1; any other value maps to 2.
            paramsMap.put("role_type", userStatus.getRole_type().equals("1")?1:2);
            Map<String, Object> page = new HashMap<>();
            page.put("index", 1);
            // Asks for one page of up to 200 entries; only that first page is requested.
            page.put("size", 200);
            paramsMap.put("page", page);
        }
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .brokerPackageList(paramsMap)
                .compose(RxSchedulers.schedulers())
                .subscribe(new ApiObserver<BrokerPackageListEntity.DataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BrokerPackageListEntity.DataBean data) {
                        // An empty or null result leaves the previous list unchanged.
                        if (null != data && data.getList().size() > 0) {
                            brokerPackageList = data.getList();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    public void loadGoodsList() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        params.put("num", "3");
        params.put("functype", "3");
        params.put("page", "1");
        params.put("pagenum", "20");
        // port_num is sent only when one was passed in the arguments.
        if (!LogicOlderUtil.isEmptyValue(portNum)) {
            params.put("port_num", portNum);
        }
        params.put("username", UserSystemTool.getUserName());
        UserStatus userStatus = UserSystemTool.getUserStatus();
        if (userStatus != null) {
            // The role type is sent under both pack_use_type and role_type.
            params.put("pack_use_type", userStatus.getRole_type());
            params.put("role_type", userStatus.getRole_type());
            params.put("broker_id", String.valueOf(userStatus.getBroker_id()));
        }
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getGoodsList(params)
                .compose(RxSchedulers.jsonSchedulers())
                .subscribe(new ApiObserver<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        showProgress("套餐正在加载中，请稍后...");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        GoodsEntity entity = GoodsEntity.parseJson(jsonObject.toString());
                        // Skips UI work once the host activity is gone or finishing. In that case
                        // hideProgress is not called here either.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        if (null != entity && entity.getCode() == 200) {
                            if (entity.getExt() != null) {
                                // Stored for the protocol button, which falls back to the broker's
                                // source name when this is empty.
                                companyName = entity.getExt().getCompany_name();
                            }
                            List<RechargePackages> data = entity.getData();
                            // The selection is cleared before the list is replaced, so a stale
                            // index cannot point into the new data.
                            payByOtherPackageAdapter.clearSelection();
                            rechargePackages.clear();
                            if (null != data && !data.isEmpty()) {
                                rechargePackages.addAll(data);
                            }
                            payByOtherPackageAdapter.notifyDataSetChanged();
                        }
                        // Runs for every response that reaches this point, even one with a non-200
                        // code, so the loading dialog from onSubscribe is closed.
                        hideProgress();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        showToast(R.string.server_exception);
                        hideProgress();
                    }
                });
    }
    /**
     * One handler for four views, dispatched by view id. The tv_invite_code id has no case, so
     * tapping it does nothing.
     */
    @OnClick({R.id.payment_text, R.id.protocol, R.id.tv_valid_time, R.id.tv_invite_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.payment_text:
                UserStatus userStatus = UserSystemTool.getUserStatus();
                if (userStatus == null) {
                    showToast(getResources().getString(R.string.userInfoWrong));
                    return;
                }
                // Checks run in a fixed order and stop at the first failure: user status, paying
                // city, agreement checkbox, package selected, channel code entered, every partner
                // phone present and valid, no duplicate numbers, alert package.
                if (1 != userStatus.getIs_pay()) {
                    ToastUtils.show("公测城市暂不能付费\n敬请期待");
                    return;
                }
                if (!checkbox.isChecked()) {
                    showToast("请先同意相关协议和政策,才能进行支付");
                    return;
                }
                int position = payByOtherPackageAdapter.getSelectedPosition();
                if (position >= 0) {
                    // Puts focus back on the empty code field and asks for the soft keyboard so
                    // the code can be typed at once.
                    if (TextUtils.isEmpty(editText.getText())) {
                        showToast("请输入渠道码");
                        editText.clearFocus();
                        editText.requestFocus();
                        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                                .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                        return;
                    }
                    // Each row must hold a non-empty phone that passes isMobile. The first row
                    // that fails stops the check with its own message.
                    for (int i = 0; i < settlements.size(); i++) {
                        Settlement settlement = settlements.get(i);
                        if (TextUtils.isEmpty(settlement.getPhone())) {
                            showToast("合作伙伴必填");
                            return;
                        } else if (!LogicOlderUtil.isMobile(settlement.getPhone())) {
                            showToast("手机号不符合规范");
                            return;
                        }
                    }
                    ArrayList<String> mobileList = new ArrayList<>();
                    // For non-advisers the user's own name goes first, so a partner row holding
                    // the same number is caught as a duplicate below.
                    if (UserSystemTool.getCurrentUserInfo().getBroker_info().getAdviser_status() != 1) {
                        mobileList.add(UserSystemTool.getUserName());
                    }
                    for (int i = 0; i < settlements.size(); i++) {
                        mobileList.add(settlements.get(i).getPhone());
                    }
                    // A list with a single number cannot hold a duplicate, so the check is
                    // skipped.
                    if (mobileList.size() > 1) {
                        boolean bool = hasDuplicatePhone(mobileList);
                        if (bool) {
                            showToast("经纪人手机号不能重复");
                            return;
                        }
                    }
                    RechargePackages rechargePackages1 = rechargePackages.get(position);
                    // Packages flagged show_alert are not bought here. An event is logged and a
                    // call prompt is shown, and the flow ends without verifying the code.
                    if (rechargePackages1.isShow_alert()) {
                        trackStatistic("金额超出限额弹窗");
                        PhoneCallUtil.callPhoneCompetence((Activity) getContext(), null,
                                "您购买的套餐有专属服务人员服务，是否拨打专属服务电话？", "拨打", "我知道了", v -> {
                                    callServicePhone(v);
                                });
                        return;
                    }
                    // Submission continues only inside the verification callback, and only when
                    // the server reports status 1.
                    verifyChannelCode(true, mobileList);
                } else {
                    showToast("请先选择套餐");
                }
                break;
            case R.id.tv_valid_time:
                // Rebuilt on each tap so the end of the range follows the package selected at that
                // moment.
                rebuildTimePicker();
                break;
            case R.id.protocol:
                String realName = UserSystemTool.getCurrentUserInfo().getBroker_info().getReal_name();
                String sourceName = UserSystemTool.getCurrentUserInfo().getBroker_info().getSource_name();
                String username = UserSystemTool.getCurrentUserInfo().getBroker_info().getUsername();
                // companyName is filled here but not read by the navigation that follows.
                if (LogicOlderUtil.isEmptyValue(companyName)) {
                    companyName = sourceName;
                }

                // Opens the protocol page in the in-app web view with sharing hidden.
                Router.getInstance().build("/app/webview")
                        .withString("url", "https://terms.alicdn.com/legal-agreement/terms/b_end_product_protocol/20241206135222941/20241206135222941.html")
                        .withBoolean("isHideShara", true)
                        .withString("title", "高德端口地图获客服务协议")
                        .navigation();
                break;
        }
    }
    /**
     * Reached only after a successful code check with isCall true, when payment already confirmed
     * a selection, so position is expected to be valid.
     */
    public final void confirmAndSubmit(ArrayList<String> finalMobileList) {
        int position = payByOtherPackageAdapter.getSelectedPosition();
        final RechargePackages selectPackages = rechargePackages.get(position);

        ArrayList<String> effectiveTimeRanges = buildEffectiveTimeRanges();
        // Any matching existing time range means the user first sees a confirmation dialog that
        // lists them. With no match the order page opens directly.
        if (effectiveTimeRanges.size() > 0) {
            Dialog dialog = new Dialog(getActivity());
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_charge_layout);
            ImageView close_button = dialog.findViewById(R.id.close_button);
            close_button.setOnClickListener(v -> dialog.dismiss());
            TextView cancle_btn = dialog.findViewById(R.id.cancle_btn);
            cancle_btn.setOnClickListener(v -> dialog.dismiss());
            RecyclerView rvTime = dialog.findViewById(R.id.recycleview_time_pharse);
            TextView tvfirst = dialog.findViewById(R.id.tv_first);
            TextView tvSecond = dialog.findViewById(R.id.tv_second);
            TextView sure_btn = dialog.findViewById(R.id.sure_btn);
            sure_btn.setOnClickListener(v -> {
                navigateToSubmitOrder(dialog, selectPackages, finalMobileList, v);
            });
            // An empty date text, or one equal to the effective-immediately string resource, shows
            // the single immediate line. Otherwise both lines show, with the picked date followed
            // by "生效".
            if (TextUtils.isEmpty(mTvValidTime.getText()) || TextUtils.equals(getString(R.string.effective_immediately_after_purchase), mTvValidTime.getText().toString())) {
                tvfirst.setVisibility(View.GONE);
                tvSecond.setVisibility(View.VISIBLE);
                tvSecond.setText("立即生效");
            } else {
                tvfirst.setVisibility(View.VISIBLE);
                tvSecond.setVisibility(View.VISIBLE);
                tvSecond.setText(mTvValidTime.getText().toString() + "生效");
            }
            rvTime.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvTime.setAdapter(new ZGTimeShowAdapter(effectiveTimeRanges));
            ViewGroup.LayoutParams layoutParams = rvTime.getLayoutParams();
            // Up to nine ranges wrap their content. From ten on, the list is capped at 171 dp and
            // scrolls. At density 3 that is 513 pixels.
            if (effectiveTimeRanges.size() > 9) {
                int height = (int) (171 * getResources().getDisplayMetrics().density);
                layoutParams.height = height;
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            rvTime.setLayoutParams(layoutParams);
            rvTime.requestLayout();
            dialog.show();
        } else {
            // Carries the same extras as navigateToSubmitOrder, including the channel code as
            // adviser, the phone list as cooperation and the date text as effective_time.
            Router.getInstance().build("/app/submit_order")
                    .withString("amount", selectPackages.getGoods_price())
                    .withString("packageName", selectPackages.getContent())
                    .withString("id", selectPackages.getId())
                    .withString("adviser", "" + editText.getText().toString())
                    .withString("port_num", portNum)
                    .withString("syType", selectPackages.getPack_version())
                    .withSerializable("cooperation", finalMobileList)
                    .withString("old_price", selectPackages.getOldprice())
                    .withString("effective_time", mTvValidTime.getText().toString())
                    .navigation();
        }
    }

    private void navigateToSubmitOrder(Dialog dialog, RechargePackages selectPackages, ArrayList<String> finalMobileList, View v) {
        // Dismisses the dialog first so it does not stay over the fragment when the order page
        // opens.
        dialog.dismiss();
        Router.getInstance().build("/app/submit_order")
                .withString("amount", selectPackages.getGoods_price())
                .withString("packageName", selectPackages.getContent())
                .withString("id", selectPackages.getId())
                .withString("adviser", "" + editText.getText().toString())
                .withString("port_num", portNum)
                .withString("syType", selectPackages.getPack_version())
                .withSerializable("cooperation", finalMobileList)
                .withString("old_price", selectPackages.getOldprice())
                .withString("effective_time", mTvValidTime.getText().toString())
                .navigation();
    }

    private void callServicePhone(View v) {
        try {
            // ACTION_CALL needs the call permission; any failure, including a missing permission,
            // is caught and shown as a toast.
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.fromParts("tel", "4000000000", null));
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show("没有权限");
        }
    }
    /**
     * Payment is enabled only when every row holds a phone of at least 11 characters. The first
     * short or empty phone disables it. A position outside settlements leaves the state unchanged.
     */
    private void updatePaymentEnabled(int position) {
        if (position >= 0 && position < settlements.size()) {
            boolean enable = true;
            for (int i = 0; i < settlements.size(); i++) {
                Settlement settlement = settlements.get(i);
                if (TextUtils.isEmpty(settlement.getPhone()) || settlement.getPhone().length() < 11) {
                    enable = false;
                    break;
                }
            }
            paymentText.setEnabled(enable);
        } else {
            return;
        }
    }
    /**
     * Set.add returns false for a value already present. For ["a","b","a"] this returns true at
     * the third entry; an empty list returns false.
     */
    public static boolean hasDuplicatePhone(List<String> phoneList) {
        Set<String> set = new HashSet<>();
        for (String phone : phoneList) {
            if (!set.add(phone)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Filled from the goods response ext, or from the broker's source name when the protocol
     * button is tapped while it is empty.
     */
    public String companyName = "";

    /**
     * Sends a single "name" entry to the statistics helper.
     */
    public final void trackStatistic(String name) {
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("name", name);
        StatisticsUtils.statisticsSensorsData(getContext(), dataMap);
    }

    public final void verifyChannelCode(boolean isCall, ArrayList<String> finalMobileList) {
        // An empty code sends nothing and produces no callback, so neither the labels nor the
        // submission change.
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            HashMap<String, String> params = new HashMap<>();
            params.put("bd_token", editText.getText().toString() + "");
            RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                    .marketCodeVerifyWithParam(params)
                    .compose(RxSchedulers.jsonSchedulers())
                    .subscribe(new ApiObserver<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(JsonObject jsonObject) {
                            hideProgress();
                            try {
                                // A missing or non-object data field, a missing status, or any
                                // exception while reading them all end in the generic server-error
                                // toast.
                                if (jsonObject.has("data") && jsonObject.get("data") instanceof JsonObject) {
                                    JsonObject jsondata = jsonObject.getAsJsonObject("data");
                                    if (jsondata.has("status")) {
                                        int status = jsondata.get("status").getAsInt();
                                        // Status 1 is the only accepted value: it shows the
                                        // default-code label, hides the red tip and, when isCall
                                        // is set, continues to confirmAndSubmit.
                                        if (status == 1) {
                                            tvDefaultCode.setVisibility(View.VISIBLE);
                                            tvRedTip.setVisibility(View.GONE);
                                            if (isCall) {
                                                confirmAndSubmit(finalMobileList);
                                            }
                                        } else {
                                            // Every other status updates the labels. The toast
                                            // appears only when submitting and only when the
                                            // response has a message key.
                                            showChannelCodeError(isCall, status);
                                            if (isCall) {
                                                if (jsondata.has("message")) {
                                                    String message = jsondata.get("message").getAsString();
                                                    // An empty server message falls back to a local text
                                                    // chosen by status: 2 gets the not-found text, any
                                                    // other status the not-usable text.
                                                    if (message.isEmpty()) {
                                                        if (status == 2) {
                                                            showToast("渠道码不存在，请联系客户经理确认，或填写默认值0000");
                                                        } else {
                                                            showToast("渠道码暂不可用，请联系客户经理确认，或填默认值0000");
                                                        }
                                                    } else {
                                                        showToast(message);
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        showToast(R.string.server_exception);
                                    }
                                } else {
                                    showToast(R.string.server_exception);
                                }
                            } catch (Exception e) {
                                showToast(R.string.server_exception);
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            // No toast once the host activity is gone or finishing.
                            if (getActivity() == null || getActivity().isFinishing()) {
                                return;
                            }
                            showToast(R.string.server_exception);
                            hideProgress();
                        }
                    });
        }
    }

    public final void showChannelCodeError(boolean isCall, int status) {
        // Only the payment flow moves focus and opens the keyboard. The Done-key check just
        // updates the labels.
        if (isCall) {
            editText.requestFocus();
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
        tvDefaultCode.setVisibility(View.GONE);
        tvRedTip.setVisibility(View.VISIBLE);
        // Status 2 selects the not-found text; every other non-1 status selects the not-usable
        // text.
        if (status == 2) {
            tvRedTip.setText("渠道码不存在，请联系客户经理确认，或填写默认值0000");
        } else {
            tvRedTip.setText("渠道码暂不可用，请联系客户经理确认，或填默认值0000");
        }
    }

    /**
     * Toggling the current position clears the selection. Then the rows are emptied, which hides
     * the partner section and enables payment.
     */
    public void resetCooperation() {
        if (payByOtherPackageAdapter.hasSelection()) {
            int selectedPosition = payByOtherPackageAdapter.getSelectedPosition();
            payByOtherPackageAdapter.toggleSelection(selectedPosition);
        }
        settlements.clear();
        refreshCooperationState();
    }

    public void refreshCooperationState() {
        // Payment stays disabled while rows exist, until updatePaymentEnabled sees every phone
        // filled in.
        if (settlements.isEmpty()) {
            cooperationLayout.setVisibility(View.GONE);
            paymentText.setEnabled(true);
        } else {
            cooperationLayout.setVisibility(View.VISIBLE);
            paymentText.setEnabled(false);
        }
    }

    /**
     * 初始化时间选择器，设置时间范围
     */
    public final void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Date today = new Date();
        selectedDate.setTime(today);
        int startYear = selectedDate.get(Calendar.YEAR);
        int startMonth = selectedDate.get(Calendar.MONTH);
        int startDay = selectedDate.get(Calendar.DAY_OF_MONTH);
        // The end date is today plus the package's day_num_to_effect_date days when that is zero
        // or more. With no selection or a negative value, it is one year ahead. For example 30
        // days from 10 March gives 9 April.
        if (payByOtherPackageAdapter != null && payByOtherPackageAdapter.getSelectedPosition() >= 0) {
            RechargePackages packages = rechargePackages.get(payByOtherPackageAdapter.getSelectedPosition());
            if (packages.getDay_num_to_effect_date() >= 0) {
                selectedDate.add(Calendar.DAY_OF_MONTH, packages.getDay_num_to_effect_date());
            } else {
                selectedDate.add(Calendar.YEAR, 1);
            }
        } else {
            selectedDate.add(Calendar.YEAR, 1);
        }
        int endYear = selectedDate.get(Calendar.YEAR);
        int endMonth = selectedDate.get(Calendar.MONTH);
        int endDay = selectedDate.get(Calendar.DAY_OF_MONTH);
        // 设置开始时间
        Calendar startDate = Calendar.getInstance();
        // Calendar.set keeps the current time of day from getInstance, so start and end carry the
        // same clock time.
        startDate.set(startYear, startMonth, startDay);
        // 设置结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(endYear, endMonth, endDay);
        timePicker = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Repeats the selection check in case the selection was cleared while the picker
                // was open.
                if (payByOtherPackageAdapter.getSelectedPosition() < 0) {
                    showToast("请先选择套餐");
                    return;
                }
                // The formatted date becomes the date text, which confirmAndSubmit and the order
                // page read as effective_time.
                String effectDate = new SimpleDateFormat("yyyy年MM月dd日").format(date);
                TrackingUtils.record(effectDate);
                mTvValidTime.setText(effectDate);
            }
        }).setDate(startDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.dialog_custom_timepicker, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvCancel =  v.findViewById(R.id.tv_cancel);
                        final TextView tvConfirm =  v.findViewById(R.id.tv_confirm);
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData is what invokes the onTimeSelect listener with the
                                // wheel's current date. Dismissing without it discards the choice.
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
                .setDividerColor(0XFFDDDDDD)
                .setTextColorCenter(0XFF333333)//设置选中项文字颜色
                .build();
    }

    /**
     * 重新构建时间选择器
     */
    public final void rebuildTimePicker() {
        // 清除现有的时间选择器
        timePicker = null;

        // 重新初始化时间选择器并显示
        initTimePicker();
        // show is called on the picker built a line earlier, so it uses the range for the current
        // selection.
        timePicker.show();
    }
    /**
     * Shows the chosen start date, or the immediate-start text set when a package is tapped.
     */
    @BindView(R.id.tv_valid_time)
    public TextView mTvValidTime;

    public final ArrayList<String> buildEffectiveTimeRanges() {
        ArrayList items = new ArrayList();

        int position = payByOtherPackageAdapter.getSelectedPosition();
        // Returns an empty list when nothing is selected or the broker's packages are missing,
        // which makes confirmAndSubmit skip the dialog.
        if (position < 0 || brokerPackageList == null || brokerPackageList.isEmpty()) {
            return new ArrayList(items);
        }

        RechargePackages rechargePackage = rechargePackages.get(position);
        for (BrokerPackageListEntity.DataBean.ListBean listBean : brokerPackageList) {
            // Keeps broker packages whose non-zero pack_version equals the selected package's
            // version parsed as an integer. Each match adds "start-end". Two matches give two rows
            // in the dialog.
            if (listBean.getPack_version() != 0 && listBean.getPack_version() == Integer.parseInt(rechargePackage.getPack_version())) {
                items.add(listBean.getPack_start_time() + "-" + listBean.getPack_end_time());
            }
        }
        return new ArrayList(items);
    }

}
