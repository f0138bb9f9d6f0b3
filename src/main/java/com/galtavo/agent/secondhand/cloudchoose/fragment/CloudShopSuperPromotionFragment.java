/*
 * Shows a broker's super promotion report along with a period picker. The user's VIP status
 * decides whether the report panel or the empty view is shown. That status is checked when the
 * view is built, on every resume, and whenever the fragment becomes visible. The last two also
 * request the report for time slot "2". A period chosen in the picker comes back through
 * onTimeRangeChanged, which reloads the report and relabels the month text.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import observer.ApiObserver;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.disposables.Disposable;

import app.house.BrokerDataRepository;

import com.zhuge.common.tools.base.BaseFragment;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.usercenter.bean.BrokerReportBean;
import com.galtavo.agent.widget.CustomDatePicker;
import com.galtavo.agent.widget.EmptyView;
import com.galtavo.agent.widget.ItemView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class CloudShopSuperPromotionFragment extends BaseFragment {
    @BindView(R.id.tvMonth)
    public TextView mTvMonth;
    @BindView(R.id.tvReminder)
    public TextView mTvReminder;
    @BindView(R.id.payItem)
    public ItemView mPayItem;
    @BindView(R.id.useItem)
    public ItemView mUseItem;
    @BindView(R.id.userCountItem)
    public ItemView mUserCountItem;
    @BindView(R.id.callCountItem)
    public ItemView mCallCountItem;
    @BindView(R.id.userSeeItem)
    public ItemView mUserSeeItem;
    @BindView(R.id.userCallItem)
    public ItemView mUserCallItem;
    @BindView(R.id.userImItem)
    public ItemView mUserImItem;
    @BindView(R.id.emptyView)
    public EmptyView mEmptyView;
    @BindView(R.id.llSuper)
    public LinearLayout mLlSuper;
    @BindView(R.id.today_focus)
    public ItemView mTodayFocus;
    @BindView(R.id.today_super)
    public ItemView mTodaySuper;
    @BindView(R.id.today_there)
    public ItemView mTodayThere;
    @BindView(R.id.today_contact)
    public ItemView mTodayContact;

    //日期选择器及其结束时间
    public CustomDatePicker datePicker;
    /**
     * This is the picker's upper bound, formatted as yyyy-MM-dd HH:mm. It is set only in
     * initDatePicker, so it stays null for users who were not VIP when the view was built.
     */
    public String currentTime;


    private void onMonthClick(View view) {
        // datePicker exists here because this listener is attached only in the VIP branch of
        // onCreateView, which also builds the picker.
        datePicker.show(currentTime);
    }

    // 更新超级推广显示状态（根据用户VIP状态）
    public final void updateSuperVisibility() {
        // A missing status, or a vip_status of zero or less, counts as non-VIP and shows the empty
        // view instead of the report panel.
        if (UserSystemTool.getUserStatus() != null && UserSystemTool.getUserStatus().getVip_status() > 0) {
            mEmptyView.setVisibility(View.GONE);
            mLlSuper.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.VISIBLE);
            mLlSuper.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_super_promotion, container, false);

        // This must run before any bound field below is touched.
        ButterKnife.bind(this, view);

        // Only this branch makes the month label clickable and builds the picker.
        if (UserSystemTool.getUserStatus().getVip_status() > 0) {
            mEmptyView.setVisibility(View.GONE);
            mLlSuper.setVisibility(View.VISIBLE);
            mTvMonth.setOnClickListener(this::onMonthClick);
            initDatePicker();
        } else {
            mEmptyView.setVisibility(View.VISIBLE);
            mLlSuper.setVisibility(View.GONE);
        }
        
        // 上报交互页面
        StatisticsUtils.reportInterLocutionPage("super_spread", "", "", 
                com.zhuge.common.usersystem.UserSystemTool.getCityEn());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecks visibility so the panel follows the current VIP status, then reloads with slot
        // "2". onTimeRangeChanged labels that slot as the current month.
        updateSuperVisibility();
        loadReport("2", "", "");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before onCreateView, while the bound views are still null.
        // The getView() check skips that case.
        if (getUserVisibleHint() && getView() != null) {
            updateSuperVisibility();
            loadReport("2", "", "");
        }
    }

    /**
     * User name, broker id, city, appName and time_slot are always sent. start_time and end_time
     * are added only when non-empty, so the default slot "2" loads send the slot alone.
     */
    public final void loadReport(String timeSlot, String startTime, String endTime) {
        HashMap<String, String> map = new HashMap<>();
        map.put("username", UserSystemTool.getUserName());
        map.put("broker_id", UserSystemTool.getUserId());
        map.put("city", UserSystemTool.getCityEn());
        map.put("appName", "jjr");
        map.put("time_slot", timeSlot);
        if (!TextUtils.isEmpty(startTime)) {
            map.put("start_time", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("end_time", endTime);
        }

        BrokerDataRepository.getInstance().fetchBrokerReport(map).subscribe(new ApiObserver<BrokerReportBean.DataBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BrokerReportBean.DataBean dataBean) {
                // A null body is ignored, leaving the current report on screen.
                if (dataBean != null) {
                    showReport(dataBean);
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    public final void showReport(BrokerReportBean.DataBean data) {

    }

    public final void initDatePicker() {
        //获取当前时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // The time is taken once, so the picker's upper bound stays fixed for as long as this
        // picker lives.
        currentTime = sdf.format(new Date());

        datePicker = new CustomDatePicker(getContext(), (timeSlot, startTime, endTime) -> onTimeRangeChanged(timeSlot, startTime, endTime),
                "2010-01-01 00:00", currentTime);

        datePicker.showSpecificTime(false);
        datePicker.setIsLoop(false);
    }

    private void onTimeRangeChanged(String timeSlot, String startTime, String endTime) {
        // An empty slot means a custom range: time_slot is sent empty with the chosen start and
        // end, and the label shows the custom text. For example, slot "3" reloads with "3" and
        // shows the quarter label. Any slot other than 1, 2 or 3 still reloads but leaves the
        // label unchanged.
        if (TextUtils.isEmpty(timeSlot)) {
            loadReport("", startTime, endTime);
            mTvMonth.setText("自定义");
        } else {
            loadReport(timeSlot, startTime, endTime);
            if (TextUtils.equals("1", timeSlot)) {
                mTvMonth.setText("本周");
            } else if (TextUtils.equals("2", timeSlot)) {
                mTvMonth.setText("本月");
            } else if (TextUtils.equals("3", timeSlot)) {
                mTvMonth.setText("本季度");
            }
        }
    }
}
