/*
 * Lets the user pick a recharge package, enter partner phone numbers and accept a service
 * agreement before moving on to order submission. onCreateView sets up two lists: packages, filled
 * by loadGoodsList, and settlements, one partner row per package port beyond the first. Picking a
 * package updates the payable-amount text and rebuilds the partner rows;
 * updateCooperationVisibility and updatePaymentEnabled set the payment button from those rows, and
 * onClick validates again before navigating. Both lists are shared with their adapters, so they
 * are changed in place and the adapters notified.
 */
package com.galtavo.agent.commonality.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.RetrofitProvider;

import observer.ApiObserver;
import rx.RxSchedulers;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.zhuge.common.entity.GoodsEntity;
import com.zhuge.common.model.RechargePackages;
import com.zhuge.common.model.Settlement;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.DevicesUtil;
import com.zhuge.common.tools.base.BaseFragment;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.ui.widegt.DividerItemDecoration;
import com.zhuge.common.ui.widegt.ItemClickListener;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;
import com.galtavo.agent.commonality.adapter.CooperationPackageAdapter;
import com.galtavo.agent.commonality.adapter.PayByOtherPackageAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的充值
 */
public class MyRechargeFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    public PayByOtherPackageAdapter payByOtherAdapter;
    /**
     * Shared with payByOtherAdapter; loadGoodsList replaces its contents in place.
     */
    public List<RechargePackages> packages = new ArrayList<>();
    /**
     * Partner rows shared with cooperationAdapter; rebuilt on each package tap, and each row's
     * phone is read for validation.
     */
    public List<Settlement> settlements = new ArrayList<>();

    /**
     * Company name from the goods response; when still empty, opening the agreement fills it from
     * the broker info.
     */
    public String companyName = "";

    @BindView(R.id.checkbox)
    public CheckBox checkbox;
    @BindView(R.id.recharge_desc_text)
    public TextView rechargeDescText;
    @BindView(R.id.payment_text)
    public TextView paymentText;
    @BindView(R.id.cooperation_recycler_view)
    public RecyclerView cooperationRecyclerView;
    @BindView(R.id.adviser_name)
    public EditText adviserName;
    @BindView(R.id.cooperation_layout)
    public LinearLayout cooperationLayout;

    public CooperationPackageAdapter cooperationAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_recharge, container, false);
        ButterKnife.bind(this, view);
        cooperationRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL, getResources().getColor(R.color.color_FFFFFFFF), DevicesUtil.dip2px(getActivity(), 10f));
        cooperationRecyclerView.addItemDecoration(divider);
        cooperationAdapter = new CooperationPackageAdapter(getActivity(), settlements);
        cooperationAdapter.setLoadMoreEnable(false);
        cooperationRecyclerView.setAdapter(cooperationAdapter);
        // The adapter reports a row index to updatePaymentEnabled, which then rechecks every
        // phone.
        cooperationAdapter.setListener(MyRechargeFragment.this::updatePaymentEnabled);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration packageDivider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL, getResources().getColor(R.color.color_FFFFFFFF), DevicesUtil.dip2px(getActivity(), 10f));
        recyclerView.addItemDecoration(packageDivider);
        payByOtherAdapter = new PayByOtherPackageAdapter(getActivity(), packages);
        payByOtherAdapter.setLoadMoreEnable(false);
        recyclerView.setAdapter(payByOtherAdapter);
        recyclerView.addOnItemTouchListener(new ItemClickListener(recyclerView, new ItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int dataPosition) {

                // Ignores tap positions outside the package list.
                if (dataPosition >= 0 && dataPosition < packages.size()) {
                    // Toggles before hasSelection is read, so the amount and partner rows reflect
                    // the state after this tap.
                    payByOtherAdapter.toggleSelection(dataPosition);

                    RechargePackages rechargePackages = packages.get(dataPosition);
                    String price = rechargePackages.getGoods_price();
                    // Groups thousands and keeps at most two decimals: "12800" becomes "12,800",
                    // "1999.5" becomes "1,999.5"; an unparsable price is shown as received.
                    DecimalFormat decimalFormat = new DecimalFormat("#,###.##");
                    try {
                        price = decimalFormat.format(Float.parseFloat(price));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    boolean selected = payByOtherAdapter.hasSelection();
                    if (!selected) {
                        // With nothing selected the amount shows as 0.00.
                        price = "0.00";
                    }
                    rechargeDescText.setText(MyRechargeFragment.this.buildPriceText(price, rechargeDescText.getTextSize()));
                    paymentText.setBackgroundResource(R.drawable.pay_enable_selector);

                    // Rows are rebuilt from scratch on every tap, so typed phones are lost when
                    // switching packages.
                    settlements.clear();
                    if (selected) {
                        int port = rechargePackages.getPort();
                        // One row per port beyond the first: port 3 gives two rows, port 1 or less
                        // gives none, which hides the partner section.
                        int count = port - 1;
                        for (int i = 0; i < count; i++) {
                            Settlement settlement = new Settlement();
                            settlement.setEnable(true);
                            settlements.add(settlement);
                        }
                        cooperationAdapter.notifyDataSetChanged();
                    }
                    // Shows or hides the partner section and resets the payment button to match
                    // the new row count.
                    updateCooperationVisibility();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        // No rows yet, so the section starts hidden and payment enabled.
        updateCooperationVisibility();
        loadGoodsList();
        return view;
    }

    /**
     * Enables payment only when every row holds a phone of at least 11 characters, so a 10-digit
     * entry in any row disables it; an out-of-range index changes nothing.
     */
    private void updatePaymentEnabled(int check) {
        if (check >= 0 && check < settlements.size()) {
            boolean isChecked = true;
            for (Settlement settlement : settlements) {
                if (TextUtils.isEmpty(settlement.getPhone()) || settlement.getPhone().length() < 11) {
                    isChecked = false;
                    break;
                }
            }
            paymentText.setEnabled(isChecked);
        }
    }

    /**
     * Builds the payable-amount line: the five-character label stays plain while the currency sign
     * and price after it are colored and drawn 1.3 times larger, so 20px text becomes 26px.
     */
    public CharSequence buildPriceText(String price, float textSize) {
        String priceStr = "￥ " + price;
        String totalPrice = "应付金额：" + priceStr;
        SpannableString spannableString = new SpannableString(totalPrice);
        // EXCLUSIVE_INCLUSIVE lets the spans cover text later appended at the end.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_1A66FF)), 5, totalPrice.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan((int) (textSize * 1.3)), 5, totalPrice.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    public void loadGoodsList() {
        // Fixed query values, always page 1, so only what that page returns is listed.
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("num", "3");
        map.put("functype", "3");
        map.put("page", "1");
        map.put("pagenum", "20");
        RetrofitProvider.getDefaultInstance().createService(DefautService.class).getGoodsList(map)
                .compose(RxSchedulers.ioMain()).subscribe(new ApiObserver<JsonObject>() {
            @Override
            public void onError(ApiException ex) {
                // Skips UI work once the host activity is gone or finishing.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                showToast(R.string.server_exception);
            }

            @Override
            public void onNext(JsonObject value) {
                // Parsed before the activity check; a code other than 200 leaves the current list
                // untouched.
                GoodsEntity goodsEntity = GoodsEntity.parseJson(value.toString());
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (goodsEntity != null && goodsEntity.getCode() == 200) {
                    if (goodsEntity.getExt() != null) {
                        companyName = goodsEntity.getExt().getCompany_name();
                    }
                    List<RechargePackages> list = goodsEntity.getData();
                    // Selection is cleared before the list is replaced so no old index points into
                    // the new packages.
                    payByOtherAdapter.clearSelection();
                    packages.clear();
                    if (list != null && !list.isEmpty()) {
                        packages.addAll(list);
                    }
                    payByOtherAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is handed to BaseFragment through addDisposable.
                addDisposable(d);
            }
        });
    }

    /**
     * 更新合作伙伴显示
     */
    public void updateCooperationVisibility() {
        // With partner rows the button starts disabled until updatePaymentEnabled sees every phone
        // filled.
        if (settlements.isEmpty()) {
            cooperationLayout.setVisibility(View.GONE);
            paymentText.setEnabled(true);
        } else {
            cooperationLayout.setVisibility(View.VISIBLE);
            paymentText.setEnabled(false);
        }
    }

    @OnClick({R.id.protocol, R.id.payment_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.payment_text:
                // Checks run in order: agreement box, then a selected package, then every partner
                // phone non-empty and accepted by LogicOlderUtil.isMobile; the first failure shows
                // a toast and stops.
                if (!checkbox.isChecked()) {
                    showToast("需要同意高德端口软件服务协议");
                    return;
                }
                int index = payByOtherAdapter.getSelectedPosition();
                if (index >= 0) {
                    String mobile;
                    for (int i = 0; i < settlements.size(); i++) {
                        Settlement settlement = settlements.get(i);
                        if (TextUtils.isEmpty(settlement.getPhone())) {
                            showToast("合作伙伴必填");
                            return;
                        }
                        if (!LogicOlderUtil.isMobile(settlement.getPhone())) {
                            showToast("手机号不符合规范");
                            return;
                        }
                    }
                    // The cooperation list starts with the current user's name, then each partner
                    // phone in row order, so two rows give three entries.
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.add(UserSystemTool.getUserName());
                    for (int i = 0; i < settlements.size(); i++) {
                        mobile = settlements.get(i).getPhone();
                        arrayList.add(mobile);
                    }

                    RechargePackages rechargePackages = packages.get(index);
                    // Passes the selected package's price, content and id plus the adviser text to
                    // the order submission route.
                    ARouter.getInstance().build("/app/submit_order")
                            .withString("amount", rechargePackages.getGoods_price())
                            .withString("packageName", rechargePackages.getContent())
                            .withString("id", rechargePackages.getId())
                            .withString("adviser", adviserName.getText().toString())
                            .withSerializable("cooperation", arrayList)
                            .navigation();
                } else {
                    showToast("请先选择套餐");
                }
                break;
            case R.id.protocol:
                UserSystemTool.getCurrentUserInfo().getBroker_info().getReal_name();
                String company = UserSystemTool.getCurrentUserInfo().getBroker_info().getSource_name();
                UserSystemTool.getCurrentUserInfo().getBroker_info().getUsername();

                // Falls back to the broker's source name when the response gave no company name.
                if (LogicOlderUtil.isEmptyValue(companyName)) {
                    companyName = company;
                }
                String url = "https://terms.alicdn.com/legal-agreement/terms/b_platform_service_agreement/20241206134748637/20241206134748637.html";
                // Opens the agreement page in the app's web view with sharing hidden.
                ARouter.getInstance().build("/app/webview")
                        .withString("url", url)
                        .withBoolean("isHideShara", true)
                        .withString("title",
                                "高德端口软件服务协议").navigation();
                break;
            default:
        }
    }
}
