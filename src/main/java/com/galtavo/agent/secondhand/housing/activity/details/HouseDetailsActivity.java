/*
 * Shows one second-hand house listing and its price analysis, driven by HouseDetailsPresenter
 * through the HouseDetailView callbacks. onCreate reads the launching extras and hands them, with
 * the ARouter-injected datumId and govId, to the presenter. It then asks the presenter to load the
 * disclaimer and the data, and initView prepares the lists, charts and broker row. The presenter
 * answers through the show* methods, which fill bound views; showHouseSource stores houseInfo,
 * which showPricePrediction and several tap handlers later read, so it is expected to arrive
 * first. The from extra switches the broker list between the signed-in broker's own row and the
 * brokers passed in, and prediction data is split into trace, predicted and listed series on one
 * CombinedChart. Taps and adapter callbacks navigate to other ARouter routes or open source-link
 * dialogs.
 */
package com.galtavo.agent.secondhand.housing.activity.details;

import adapter.MediumInfoAdapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import chart.ChartValueFormatter;
import chart.ContextValueFormatter;
import chart.MonthAxisFormatter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.YAxis;
import com.github.xunlongdingxue.charting.charts.CombinedChart;
import com.github.xunlongdingxue.charting.components.XAxis;
import com.github.xunlongdingxue.charting.data.CombinedData;
import com.github.xunlongdingxue.charting.data.LineDataSet;
import com.github.xunlongdingxue.charting.data.ScatterData;
import com.github.xunlongdingxue.charting.data.ScatterDataSet;
import com.github.xunlongdingxue.charting.interfaces.datasets.ILineDataSet;
import com.zhuge.common.bean.Disclaimer;
import com.zhuge.common.bean.HouseSourceInfoEntity;
import com.zhuge.common.entity.HouseBrokerClaim;
import com.zhuge.common.entity.HouseDescriptionEntity;
import com.zhuge.common.entity.ZGHousePredictModel;
import com.zhuge.common.model.MediaImg;
import com.zhuge.common.model.TagItem;
import com.zhuge.common.tools.base.AppEvent;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.time.TimeUtils;
import com.zhuge.common.tools.utils.LogUtils;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.ObjectUtil;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.common.ui.widegt.DividerItemDecoration;
import com.zhuge.common.ui.widegt.MyLayoutManager;
import com.zhuge.common.ui.widegt.MyRecyclerView;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.BrokenInfo;
import com.galtavo.agent.R;
import com.galtavo.agent.commonality.adapter.FeatureAdapter;
import com.galtavo.agent.commonality.fragment.ImagesFragment;
import com.galtavo.agent.commonality.fragment.SourceDialogFragment;
import com.galtavo.agent.secondhand.housing.adapter.HouseDescriptionAdapter;
import com.galtavo.agent.secondhand.housing.adapter.HousePredictListDataAdapter;
import com.galtavo.agent.secondhand.housing.adapter.TimeMachineListAdapter;
import com.galtavo.agent.secondhand.other.MyPredictMarkerView;
import com.galtavo.agent.widget.MyMarkerView;
import com.galtavo.agent.widget.MyScrollView;
import com.galtavo.agent.widget.PriceIntervalView;

import house.detail.HouseDetailView;
import house.detail.HouseDetailsPresenter;

import guard.HouseAddGuard;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.github.mikephil.charting.data.LineData;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.DensityUtils;


/**
 * Implements the view contract plus the click, image, tag and collapse listeners, so ButterKnife,
 * ImagesFragment and the adapters call straight back into this activity; widgets and shared lists
 * are public fields.
 */
@Route(path = "/app/house_details", name = "二手房详情")
public class HouseDetailsActivity extends BaseMVPActivity<HouseDetailsPresenter> implements HouseDetailView,
        View.OnClickListener, ImagesFragment.ImageActionListener,
        MediumInfoAdapter.OnTagClickListener, HouseDescriptionAdapter.OnTagClickListener,
        HousePredictListDataAdapter.CollapseListener {
    /**
     * Receives the trace, predicted and listed series built by buildPriceChartData and is
     * configured in showPredictChart; a null data set hides it.
     */
    @BindView(R.id.ch_housePredictCombinedChart)
    public CombinedChart housePredictLineChart; // 均值预测图表控件
    /**
     * Borough transaction chart filled by showSecondaryChart from the presenter's
     * buildTransactionPriceChart; it is hidden together with llChart2 when that data is null.
     */
    @BindView(R.id.chart2)
    public LineChart chart2;
    /**
     * Filled by ARouter's generated injector from the "gov_id" extra and forwarded to the
     * presenter in loadPresenterData.
     */
    @Autowired(name = "gov_id")
    public String govId;
    /**
     * Filled from the "datumId" extra by the generated injector and forwarded to the presenter
     * together with govId.
     */
    @Autowired(name = "datumId")
    public String datumId;
    /**
     * Set by showHouseSource; showPricePrediction, the onClick branches and the route extras
     * dereference it, so they rely on the house source having been shown first.
     */
    public HouseSourceInfoEntity.DataBean houseInfo;
    public double latitude = 39.915168;
    public double longitude = 116.403875;
    /**
     * Axis labels for the prediction chart, where index i labels x = i; buildPriceChartData
     * replaces this list and showPredictChart hands it to MonthAxisFormatter, so the build has to
     * run before the show, as renderPredictChart does.
     */
    public ArrayList<String> monthLabels = new ArrayList<>();

    @BindView(R.id.layout_house_info)
    public LinearLayout layoutHouseInfo;

    @BindView(R.id.myRecViewHouseDescribe)
    public MyRecyclerView myRecViewHouseDescribe;

    @BindView(R.id.observable_scrollview)
    public MyScrollView myScrollView;

    @BindView(R.id.layout_disclaimer)
    public View layout_disclaimer;
    @BindView(R.id.rl_borough)
    public RelativeLayout rl_borough;

    @BindView(R.id.ll_boroughCompeledHistory)
    public LinearLayout ll_boroughCompeledHistory;

    @BindView(R.id.rev_myHousePriceList)//均值预测recyclerView
    public MyRecyclerView rev_myHousePriceList;


    @BindView(R.id.ll_housePrice_predict)
    public LinearLayout ll_housePrice_predict;//均值预测
    @BindView(R.id.tv_predictHouse_value)
    public TextView tv_predictHouse_value;//均值预测value
    @BindView(R.id.tv_predictHouse_rangValue)
    public TextView tv_predictHouse_rangValue;//均值预测rangValue
    @BindView(R.id.tv_predictHouse_describe)
    public TextView tv_predictHouse_describe;//均值预测描述
    @BindView(R.id.tv_predictHouse_title)//均值预测title
    public TextView tv_predictHouse_title;

    /**
     * Rows behind the broker ListView; showBrokerClaims clears and refills it, and the broker
     * onTagClick indexes it by the tapped row position.
     */
    public List<HouseBrokerClaim.OuterDataBean.DataBean> brokerItems = new ArrayList<>();
    @BindView(R.id.lv_medium_info)
    public ListView mediumInfo;
    @BindView(R.id.layout_agent)
    public View layout_agent;
    @BindView(R.id.tv_hourse_source_price)
    public TextView housePrice;
    @BindView(R.id.tv_room_hall)
    public TextView roomHall;
    @BindView(R.id.tv_area)
    public TextView area;
    @BindView(R.id.tv_floor_count)
    public TextView floorCount;
    @BindView(R.id.tag_recycler_view)
    public RecyclerView tag_recycler_view;
    /**
     * Created in initTagList over tagList itself, so showHouseSource only appends to tagList and
     * calls notifyDataSetChanged.
     */
    public FeatureAdapter tagAdapter;
    @BindView(R.id.tv_house_source_title)
    public TextView hourseSourceTitle;
    // 图片
    @BindView(R.id.image_container)
    public RelativeLayout image_container;
    /**
     * Updated by onUpdateTipInfo with the image pager's "current/total" text.
     */
    @BindView(com.gaodedk.agent.R.id.image_current_desc)
    public TextView imageCurrentDesc;
    //-----imageView 状态
    @BindView(R.id.hourse_item_status_img)
    public ImageView iv_hourse_item_status_img;

    @BindView(R.id.hourse_item_status_area_img)
    public ImageView iv_hourse_item_status_area_img;

    /**
     * Shown by showPriceHistory and hidden by onLoadComplete or by abnormal price codes; tapping
     * it scrolls the page toward chart0.
     */
    @BindView(R.id.iv_view_price_analysis)
    public ImageView iv_view_price_analysis;

    // 二手房图表控件
    @BindView(R.id.chart0)
    public LineChart chart0;
    // 二手房回溯
    @BindView(R.id.lv_timeMachine)
    public MeasureListView lv_timeMachine;

    /**
     * Also registered as the scroll view's header view in initView, besides showing the formatted
     * update time.
     */
    @BindView(R.id.tv_update_time)
    public TextView updateTime;
    @BindView(R.id.tv_created_time)
    public TextView tv_created_time;
    @BindView(R.id.tv_unit_price)
    public TextView tv_unit_price;
    @BindView(R.id.tv_read_count)
    public TextView readCount;
    @BindView(R.id.tv_house_toward)
    public TextView houseToward;
    @BindView(R.id.tv_first_pay)
    public TextView tv_first_pay;
    @BindView(R.id.tv_residentia_area)
    public TextView tv_residentia_area;

    @BindView(R.id.tv_house_year)
    public TextView houseYear;
    @BindView(R.id.borough_buildingType_tv)
    public TextView mBoroughBuildingTypeTv;
    @BindView(R.id.tv_decorate)
    public TextView decorate;
    @BindView(R.id.tv_disclaimer)
    public TextView tv_disclaimer;
    @BindView(R.id.neighbor_name)
    public TextView neighbor_name;
    @BindView(R.id.rl_rating_bar)
    public RelativeLayout rl_rating_bar;
    @BindView(R.id.ratingBar)
    public AppCompatRatingBar ratingBar;

    public String boroughName;
    public String houseTitle;
    /**
     * Shows telCount through formatCallCount, both when the house loads and after each call event.
     */
    @BindView(R.id.tv_telephoneCount)
    public TextView tv_tel_num;
    /**
     * Parsed from tel_num in showHouseSource, with 0 for empty or non-numeric text, then raised by
     * one for every SECOND_HOUSE_CALL event.
     */
    public int telCount;

    @BindView(R.id.tv_own_time)
    public TextView ownTime;

    @BindView(R.id.tv_all)
    public TextView tv_all;

    @BindView(R.id.tv_broker_watermark)
    public TextView tv_broker_watermark;

    @BindView(R.id.ll_already_certified)
    public View ll_already_certified;

    @BindView(R.id.comment_layout)
    public View comment_layout;

    @BindView(R.id.tv_neigh_address)
    public TextView tv_neigh_address;


    /**
     * Subway row, hidden by showHouseBasicsAndPrice when both line and station names are empty.
     */
    @BindView(R.id.rl_tv5)
    public View rl_tv5;


    /**
     * Rebuilt by initPredictList on every fillPredictList call, each time over the same
     * predictList.
     */
    public HousePredictListDataAdapter predictAdapter;
    public String houseId;

    public String city;

    public String brokerDescription;
    public List<String> tagList = new ArrayList<>();
    public HouseDescriptionAdapter descriptionAdapter;
    public List<HouseDescriptionEntity.DataBean.CommentsListBean> comments = new ArrayList<>();
    /**
     * Accumulates across fillPredictList calls and is reversed in place on each call, so it holds
     * the server list in reverse order.
     */
    public List<ZGHousePredictModel.DataBean.ListBean> predictList = new ArrayList<>();
    /**
     * Opened as a web page by the layout_disclaimer tap when not empty; showError is where this
     * class assigns it.
     */
    public String disclaimerUrl;
    /**
     * Holds the one open source dialog: showSourceMenu dismisses any earlier one before creating
     * another, openSourceDialog dismisses it on a link tap and onDestroy dismisses it with the
     * activity.
     */
    public AlertDialog sourceDialog;
    /**
     * From the "houseType" extra, default 1; a value of 2 switches the price suffix in
     * showHouseSource to 元/月 instead of 万, and the value is forwarded to the presenter and the
     * list routes.
     */
    public int houseType;
    /**
     * Only compared with "4", and only when from is 1, to decide whether comment_layout is shown.
     */
    public String fromType;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_subway)
    public TextView tvSubway;
    @BindView(R.id.tv_residentia_hall)
    public TextView tvResidentiaHall;
    @BindView(R.id.tv_medium_name)
    public TextView tvMediumName;
    /**
     * From the "from" extra, default 0. Values 1 and 2 hide tv_all, show the watermark and make
     * showBrokerClaims list the signed-in broker's own row; any other value lists the brokers
     * passed in. A value of 1 also skips the payment check in the broker onTagClick.
     */
    public int from;
    @BindView(R.id.tv_residential_transaction_history)
    public TextView tv_residential_transaction_history;
    @BindView(R.id.tv_residentia_money)
    public TextView tvResidentiaMoney;
    @BindView(R.id.tv_see_all_reviews)
    public TextView tv_see_all_reviews;
    @BindView(R.id.ll_chart2)
    public LinearLayout llChart2;

    // ===== 上刊价取值范围控件变量 =====
    @BindView(R.id.price_interval_layout)
    public LinearLayout price_interval_layout;
    /**
     * Receives upper, lower and the computed unit price in showHouseSourceAt; its layout stays
     * hidden unless upper exceeds lower.
     */
    @BindView(R.id.house_price_interval)
    public PriceIntervalView priceInterval;
    @BindView(R.id.house_price_desc)
    public TextView house_price_desc;
    @BindView(R.id.ll_price_analysis)
    public LinearLayout ll_price_analysis;

    /**
     * Set by showPricePrediction when the server sends a disclaimer URL; the
     * tv_predictHouse_describe tap opens it.
     */
    public String predictDisclaimerUrl;


    @Override
    public HouseDetailsPresenter getPresenter() {
        // Builds a new presenter on every call rather than caching one.
        return new HouseDetailsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_details;
    }

    @Override
    public String getTitleString() {
        return "房屋详情";
    }

    @Override
    public void finishView() {
        finish();
    }


    @Override
    public void showError(String message) {
        // Keeps the message in disclaimerUrl, which the layout_disclaimer tap then opens as a web
        // page when it is not empty.
        disclaimerUrl = message;
    }

    @Override
    public void showEmptyView() {
        comment_layout.setVisibility(View.GONE);
    }

    @Override
    public void onLoadComplete() {
        // Hides the price analysis block and its jump icon; showPriceHistory makes both visible
        // again.
        ll_price_analysis.setVisibility(View.GONE);
        iv_view_price_analysis.setVisibility(View.GONE);
    }

    /**
     * Returns the monthCount months after startMonth, not including startMonth, as "yyyy/MM" with
     * a two-digit month. For year Y and month 11 with a count of 3 it gives Y/12, (Y+1)/01 and
     * (Y+1)/02, because Calendar rolls the year. A parse failure is printed and yields an empty
     * list, and a count of 0 or less also gives an empty list.
     */
    public List<String> generateMonths(String startMonth, int monthCount) {
        List<String> months = new ArrayList<>();

        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM", Locale.getDefault());

            Calendar calendar = Calendar.getInstance(); // 创建一个日历对象，用于处理日期。
            calendar.setTime(format.parse(startMonth));
            // 添加起始月份之后的月份到结果列表
            for (int i = 1; i <= monthCount; i++) {
                calendar.add(Calendar.MONTH, 1);//月份向后推1月
                String monthName = format.format(calendar.getTime());
                months.add(monthName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return months;
    }

    /**
     * 由回溯、预测和挂牌价格数据生成组合图表数据
     */
    public CombinedData buildPriceChartData(List<ZGHousePredictModel.DataBean.ListBean> predictList) {
        // Splits the input by price_type: 3 feeds historyPriceList, 2 predictPriceList and 1
        // listedPricesList, keeping the input order; null items and other types are dropped.
        List<ZGHousePredictModel.DataBean.ListBean> predictPriceList = new ArrayList<>();
        List<ZGHousePredictModel.DataBean.ListBean> historyPriceList = new ArrayList<>();
        List<ZGHousePredictModel.DataBean.ListBean> listedPricesList = new ArrayList<>();
        // 检查数据的有效性并分别填充回溯、预测和挂牌数据列表
        for (int i = 0; i < predictList.size(); i++) {
            ZGHousePredictModel.DataBean.ListBean predictItem = predictList.get(i);

            if (predictItem != null && predictItem.getPrice_type() == 3) {
                historyPriceList.add(predictItem);
            }
            if (predictItem != null && predictItem.getPrice_type() == 2) {
                predictPriceList.add(predictItem);
            }
            if (predictItem != null && predictItem.getPrice_type() == 1) {
                listedPricesList.add(predictItem);
            }
        }

        // 初始化一组数据集合，包括回溯、预测数据。
        List<com.github.xunlongdingxue.charting.data.Entry> traceValues = new ArrayList<>();// 创建回溯数据列表。
        List<com.github.xunlongdingxue.charting.data.Entry> predictValues = new ArrayList<>();// 用于填充预测数据的列表
        // temMonthLabels is used for lookups of listed months, while axisMonthLabels becomes the
        // visible axis; they differ only by the hidden tail months added further down.
        List<String> temMonthLabels = new ArrayList<>();
        List<Integer> traceLabels = new ArrayList<>();
        ArrayList<String> axisMonthLabels = new ArrayList<>();


        // 处理回溯数据，将回溯数据添加到回溯数据列表，同时收集月份标签
        for (int i = 0; i < historyPriceList.size(); i++) {
            // 获取回溯价格值和对应的标签。
            float historyValue = Float.parseFloat(historyPriceList.get(i).getHouse_price());

            // A zero price gets no point, yet its label and x slot are still added, so the line
            // skips that x. Float.parseFloat throws on a null or non-numeric price, which aborts
            // the whole build.
            if (historyValue != 0) {
                com.github.xunlongdingxue.charting.data.Entry traceValue = new com.github.xunlongdingxue.charting.data.Entry(i, historyValue, historyPriceList.get(i));
                traceValues.add(traceValue);
            }
            String year = historyPriceList.get(i).getDate_year();
            String month = historyPriceList.get(i).getDate_moon();
            //改造格式
            String time = year + "/" + month;
            temMonthLabels.add(time);
            traceLabels.add(i); //traceLabels表示每个数据点在 x 轴上的位置。
            axisMonthLabels.add(time);

            // 如果是最后一个回溯数据点，且有预测数据，添加到预测数据列表。
            if (i == historyPriceList.size() - 1 && predictPriceList.size() > 0) {
                // Repeats the last history value at the same x so the dashed predicted line starts
                // where the solid trace ends; this junction point is added even when that history
                // value is 0.
                com.github.xunlongdingxue.charting.data.Entry predictData = new com.github.xunlongdingxue.charting.data.Entry(i, historyValue); // 添加衔接点
                predictValues.add(predictData);
            }
        }


        // 处理预测数据，将预测数据添加到预测数据列表，并更新月份标签。
        for (int i = historyPriceList.size(); i < historyPriceList.size() + predictPriceList.size(); i++) {
            // 获取预测价格值和对应的标签。
            float predictValue = Float.parseFloat(predictPriceList.get(i - historyPriceList.size())
                    .getHouse_price());
            // Predicted x values continue after the history, so predicted item k sits at
            // historyPriceList.size() + k. With 12 history and 6 predicted items, the trace covers
            // x 0 to 11, the junction is at 11, predictions are at 12 to 17, and there are 18
            // labels.
            if (predictValue != 0) {
                com.github.xunlongdingxue.charting.data.Entry predictData = new com.github.xunlongdingxue.charting.data.Entry(i, predictValue,
                        predictPriceList.get(i - historyPriceList.size()));
                predictValues.add(predictData);
            }
            String year = predictPriceList.get(i - historyPriceList.size()).getDate_year();
            String month = predictPriceList.get(i - historyPriceList.size()).getDate_moon();
            //改造格式
            String time = year + "/" + month;
            temMonthLabels.add(time);
            traceLabels.add(i); //traceLabels表示每个数据点在 x 轴上的位置。
            axisMonthLabels.add(time);
        }

        // Set when the latest listed month has no label yet and the gap months were appended; the
        // last listed item then always gets the hidden tail point below.
        boolean isContain = false;
        // 若最后一个挂牌月份不在已有月份中，补齐中间的月份
        if (listedPricesList.size() > 0) {
            String year = listedPricesList.get(listedPricesList.size() - 1).getDate_year();
            String month = listedPricesList.get(listedPricesList.size() - 1).getDate_moon();
            String time = year + "/" + month;
            if (!temMonthLabels.contains(time)) {
                // Appends the months from the last existing label through the listing month,
                // skipping any already present. It reads the last label, so with listed prices
                // present at least one history or predicted item is required, otherwise get(size -
                // 1) throws. A listing month earlier than the last label yields an empty list.
                List<String> months = listMonthsBetween(temMonthLabels.get(temMonthLabels.size() - 1), time);
                for (int i = 0; i < months.size(); i++) {
                    String betweenMonth = months.get(i);
                    if (!temMonthLabels.contains(betweenMonth)) {
                        temMonthLabels.add(betweenMonth);
                        Log.d("TAG", "Value of sss1: " + betweenMonth);
                    }
                    if (!axisMonthLabels.contains(betweenMonth)) {
                        axisMonthLabels.add(betweenMonth);
                        Log.d("TAG", "Value of sss2: " + betweenMonth);
                    }
                }
                isContain = true;
            }
        }
        ArrayList<com.github.xunlongdingxue.charting.data.Entry> listingPriceValues = new ArrayList<>();
        // isAddLastHidden turns true once a listed item lands on one of the last two labels, or
        // for the last listed item after the gap fill; has limits the hidden tail point to a
        // single one.
        boolean isAddLastHidden = false;
        boolean has = true;
        for (int i = 0; i < listedPricesList.size(); i++) {
            // 获取挂牌价格值，价格，时间，
            float listingPriceValue = Float.parseFloat(listedPricesList.get(i)
                    .getHouse_price());
            String year = listedPricesList.get(i).getDate_year();
            String month = listedPricesList.get(i).getDate_moon();
            String time = year + "/" + month;
            int currentIndex = -1;
            // Linear search for the listing month among the labels; its index becomes the scatter
            // x, and a month with no label produces no point.
            for (int c = 0; c < temMonthLabels.size(); c++) {
                if (temMonthLabels.get(c).equals(time)) {
                    if (isContain && i == listedPricesList.size() - 1) {
                        isAddLastHidden = true;
                    } else if (c == temMonthLabels.size() - 1 || c == temMonthLabels.size() - 2) {
                        //最后一个或者倒数第二个
                        isAddLastHidden = true;
                    }
                    currentIndex = c;
                    break;
                }
            }
            // Zero prices and unmatched months produce no scatter point.
            if (listingPriceValue != 0 && currentIndex != -1) {
                com.github.xunlongdingxue.charting.data.Entry listingPriceData = new com.github.xunlongdingxue.charting.data.Entry(currentIndex, listingPriceValue, listedPricesList.get(i));
                listingPriceValues.add(listingPriceData);
                // Only for the last listed item, and only when flagged: a second point with the
                // same price and the data "hidden" goes three slots to the right, and three months
                // after the last label are added to the axis. For example, a real point at x 17
                // gets its hidden twin at x 20.
                if (isAddLastHidden && has && i == listedPricesList.size() - 1) {//最后一个
                    currentIndex += 3;
                    listingPriceValues.add(new com.github.xunlongdingxue.charting.data.Entry(currentIndex, listingPriceValue, "hidden"));
                    List<String> list = generateMonths(temMonthLabels.get(temMonthLabels.size() - 1), 3);
                    if (list.size() > 0) {
                        axisMonthLabels.addAll(list);
                        Log.d("tag", "ss");
                    }
                    has = false;
                }
            }
        }

        // Listed prices are drawn as scatter points rather than a line, with value text turned
        // off.
        ScatterDataSet listingDataSet = new ScatterDataSet(listingPriceValues, "挂牌价");//添加挂牌价
        listingDataSet.setValueFormatter(new ContextValueFormatter(getContext()));
        listingDataSet.setDrawValues(false);

        // 将回溯和预测数据列表转换为数据集
        LineDataSet set1 = new LineDataSet(traceValues, "回溯价");
        set1.setLineWidth(2.5f);
        set1.setColor(Color.parseColor("#1A66FF"));
        set1.setCircleColor(Color.parseColor("#1A66FF"));
        set1.setDrawValues(false);
        set1.setDrawCircleHole(false);
        set1.setHighLightColor(Color.parseColor("#878787"));
        set1.setDrawHorizontalHighlightIndicator(false);

        // Styled the same as the trace set but dashed, so the predicted series reads as a
        // continuation of the solid line in the same colour.
        LineDataSet set2 = new LineDataSet(predictValues, "预测价");
        set2.setLineWidth(2.5f);
        set2.setColor(Color.parseColor("#1A66FF"));
        set2.setCircleColor(Color.parseColor("#1A66FF"));
        set2.setDrawValues(false);
        set2.setDrawCircleHole(false);
        set2.setHighLightColor(Color.parseColor("#878787"));
        set2.setDrawHorizontalHighlightIndicator(false);
        set2.enableDashedLine(5.0f, 3.0f, 0f); // 设置虚线效果

        // 创建包含回溯和预测数据集的数据集列表。
        ArrayList<ILineDataSet> dataSet = new ArrayList<>();
        dataSet.add(set1); // 添加回溯数据集
        dataSet.add(set2); // 添加预测数据集

        // The field now points at the axis list built here, which showPredictChart reads next.
        monthLabels = axisMonthLabels; // 月份标签列表
        com.github.xunlongdingxue.charting.data.LineData lineData = new com.github.xunlongdingxue.charting.data.LineData(dataSet); // 创建包含回溯和预测数据集的折线图数据
        //挂牌数据
        ScatterData listingData = new ScatterData(listingDataSet);
        // Putting the line data and the scatter data in one CombinedData draws both on the same
        // axes.
        CombinedData data = new CombinedData(); // 创建一个合并的图表数据
        data.setData(lineData); // 将回溯和预测数据添加到合并图表数据
        data.setData(listingData);//挂牌数据
        return data;
    }

    /**
     * 用于生成从 startMonth 到 endMonth 之间的所有月份，并将它们存储在一个列表中返回。
     */
    public List<String> listMonthsBetween(String startMonth, String endMonth) {
        // Inclusive at both ends: equal months give one entry and a start after the end gives
        // none. Output months are zero-padded, and a parse failure is printed and leaves the list
        // empty.
        List<String> months = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM");

        try {
            // 解析输入的起始月份和结束月份为Calendar对象
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(sdf.parse(startMonth));

            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(sdf.parse(endMonth));

            // 循环遍历起始月份到结束月份之间的每个月
            while (!startCalendar.after(endCalendar)) {
                // 添加格式化后的月份字符串到列表中
                months.add(sdf.format(startCalendar.getTime()));

                // 将月份增加一个，继续循环
                startCalendar.add(Calendar.MONTH, 1);
            }
        } catch (Exception e) {
            // 处理解析错误
            e.printStackTrace();
        }

        return months;
    }

    /**
     * Null data hides the chart. Otherwise it allows dragging and tap highlighting but no scaling,
     * puts month labels on the bottom x axis, turns off the left axis and shows values on the
     * right axis, then attaches MyPredictMarkerView and sets the data.
     */
    public void showPredictChart(CombinedData data) {
        if (data == null) {
            housePredictLineChart.setVisibility(View.GONE);
            return;
        }
        housePredictLineChart.setNoDataText("");
        com.github.xunlongdingxue.charting.components.Description description = new com.github.xunlongdingxue.charting.components.Description();
        description.setText("");
        housePredictLineChart.setDescription(description);
        housePredictLineChart.setTouchEnabled(true);
        housePredictLineChart.setDragEnabled(true);
        housePredictLineChart.setScaleEnabled(false);
        housePredictLineChart.setHighlightPerTapEnabled(true);
        housePredictLineChart.setPinchZoom(false);

        // 设置图表左边距
        housePredictLineChart.setExtraLeftOffset(20f);
        //X轴设置显示位置在底部
        XAxis xAxis = housePredictLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);

        xAxis.setYOffset(5.0f);
        // The formatter captures the list monthLabels points to at this moment, so
        // buildPriceChartData must have run before this call.
        xAxis.setValueFormatter(new MonthAxisFormatter(monthLabels));
        xAxis.setGridColor(Color.parseColor("#e7e7e7"));
        xAxis.setAxisLineColor(Color.parseColor("#e7e7e7"));
        int count = monthLabels.size() / 6;
        // The true flag forces exactly six evenly spaced labels, whatever the number of months.
        xAxis.setLabelCount(6, true);
        xAxis.setTextColor(Color.parseColor("#707070"));

        com.github.xunlongdingxue.charting.components.YAxis mLeftAxis = housePredictLineChart.getAxisLeft();
        mLeftAxis.setEnabled(false);
        com.github.xunlongdingxue.charting.components.YAxis mRightAxis = housePredictLineChart.getAxisRight();
        mRightAxis.setEnabled(true);
        mRightAxis.enableGridDashedLine(10f, 10f, 0f);
        // 右侧Y轴标签以 "w" 为单位
        mRightAxis.setValueFormatter(new ChartValueFormatter(null) {
            @Override
            public String getFormattedValue(float value) {
                // Rounds to the nearest whole value and appends "w", for example 312.6 becomes
                // "313w".
                return Math.round(value) + "w";
            }
        });
        mRightAxis.setGridColor(Color.parseColor("#e7e7e7"));
        mRightAxis.setAxisLineColor(Color.parseColor("#e7e7e7"));


        mRightAxis.setTextColor(Color.parseColor("#707070"));
        com.github.xunlongdingxue.charting.components.Legend mLegend = housePredictLineChart.getLegend();
        mLegend.setEnabled(false);

        //自定义markerView
        MyPredictMarkerView mv = new MyPredictMarkerView(this, R.layout.custom_mark_predict);
        mv.useCustomOffset = true;
        mv.setUnit("w");
        mv.setChartView(housePredictLineChart); // For bounds control
        housePredictLineChart.setMarkerView(mv);
        housePredictLineChart.setDrawMarkerViews(true);
        //设置图表数据
        housePredictLineChart.setData(data);
        housePredictLineChart.invalidate();
        housePredictLineChart.highlightValue(-1f, 0);

        // Highlighting is switched on through the data object the chart now holds, which exists
        // only after setData.
        data = housePredictLineChart.getData();
        data.setHighlightEnabled(true);
    }

    @Override
    public void showHouseSource(HouseSourceInfoEntity.DataBean houseInfo) {
        // Stores the payload, then builds the media list, header texts, tags, basics, rating and
        // the two borough sections. getHouse_video() is iterated and its size checked with no null
        // check, so the payload has to carry a video list.
        this.houseInfo = houseInfo;
        List<HouseSourceInfoEntity.DataBean.HouseThumbAttrBean> imgList = ObjectUtil.changeToList(houseInfo.getHouse_thumb_attr(), HouseSourceInfoEntity.DataBean.HouseThumbAttrBean[].class);
        ArrayList<MediaImg> list = new ArrayList<>();
        List<HouseSourceInfoEntity.DataBean.HouseVideoBean> videoList = this.houseInfo.getHouse_video();
        for (HouseSourceInfoEntity.DataBean.HouseVideoBean item : videoList) {
            // Only videos whose status string equals "21" become media items. They are added
            // before the images, so the positions later passed to onClickInfo count the videos
            // first.
            if (item.getVideo_status().equals("21")) {
                MediaImg mediaImg = new MediaImg(item.getVideo_img(), item.getVideo_source_url(), item.getType());
                list.add(mediaImg);
            }
        }


        if (imgList != null && !imgList.isEmpty()) {
            for (HouseSourceInfoEntity.DataBean.HouseThumbAttrBean item :
                    imgList) {
                MediaImg img = new MediaImg(item.getImg(), item.getUrl(), item.getType());
                list.add(img);
            }
        }

        // The container hides only when there are no images and no videos at all; a house whose
        // videos all have another status still gets an ImagesFragment over whatever the list
        // holds. commitAllowingStateLoss lets the replace run even after state was saved.
        if (((imgList == null || imgList.isEmpty()) && this.houseInfo.getHouse_video().size() == 0)) {
            image_container.setVisibility(View.GONE);
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.image_container,
                    ImagesFragment.newInstance(list, 0, false, true)).commitAllowingStateLoss();
        }
        // 经纪人认领状态为 "1" 时显示已认证标识

        String broker_status = this.houseInfo.getBroker_receive_status();
        if (!TextUtils.isEmpty(broker_status) && "1".equals(broker_status)) {
            ll_already_certified.setVisibility(View.VISIBLE);
        } else {
            ll_already_certified.setVisibility(View.GONE);
        }


        boroughName = this.houseInfo.getBorough_name();
        houseTitle = this.houseInfo.getHouse_title();
        titleText.setText("房屋详情");
        hourseSourceTitle.setText(houseTitle);
        String readCountText = this.houseInfo.getClick_num();
        //房源浏览
        if (TextUtils.isEmpty(readCountText) || "null".equals(readCountText)) {
            readCount.setText("0人浏览");
        } else {
            readCount.setText(readCountText + "人浏览");
        }

        String updated = this.houseInfo.getUpdated();
        // The update time passes through formatUpdateTime, while the created time goes straight to
        // TimeUtils.GTMtoLocal.
        updateTime.setText(getResources().getString(R.string.update_time) + formatUpdateTime(updated));
        tv_created_time.setText(getResources().getString(R.string.create_time) + TimeUtils.GTMtoLocal(this.houseInfo.getCreated()));

        List<Integer> abnormal = ObjectUtil.changeToList(this.houseInfo.getAbnormal(), Integer[].class);


        // Any abnormal code hides the price analysis block and icon; codes 1001 and 1003 each also
        // show their own status badge, and other codes only hide.
        if (null != abnormal && !abnormal.isEmpty()) {
            //异常价格
            iv_view_price_analysis.setVisibility(View.GONE);
            ll_price_analysis.setVisibility(View.GONE);
            for (int value : abnormal) {
                if ("1001".equals("" + value)) {
                    iv_hourse_item_status_img.setVisibility(View.VISIBLE);
                } else if ("1003".equals("" + value)) {
                    iv_hourse_item_status_area_img.setVisibility(View.VISIBLE);
                }
            }
        }

        // The price falls back to house_price when min_price is empty; showHouseBasicsAndPrice,
        // showHouseSourceAt and onClick use the same fallback.
        String min_price = TextUtils.isEmpty(this.houseInfo.getMin_price()) ? this.houseInfo.getHouse_price() : this.houseInfo.getMin_price();
        housePrice.setText(HouseAddGuard.formatPriceText(min_price + (houseType == 2 ? "元/月" : "万") + "\n最低报价"));
        roomHall.setText(HouseAddGuard.formatRoomText(this.houseInfo.getHouse_room() + "室" + this.houseInfo.getHouse_hall() + "厅" +
                this.houseInfo.getHouse_kitchen() + "厨" + this.houseInfo.getHouse_toilet() + "卫\n户型"));
        area.setText(HouseAddGuard.formatAreaText(LogicOlderUtil.isEmptyDefault(this.houseInfo.getHouse_totalarea(), "")
                + "m²" + "\n面积"));
        String callCount = this.houseInfo.getTel_num();//获取到接口值

        // Empty or non-numeric tel_num gives 0, so later SECOND_HOUSE_CALL increments start from a
        // valid count.
        if (TextUtils.isEmpty(callCount)) {
            telCount = 0;
        } else {
            try {
                telCount = Integer.parseInt(callCount);
            } catch (Exception e) {
                telCount = 0;
            }
        }
        tv_tel_num.setText(formatCallCount(telCount));//设置转换内容

        // With no tags from the server a single default tag is shown. tagList is appended to
        // rather than cleared before adding.
        List<String> tagStringList = ObjectUtil.changeToList(this.houseInfo.getTag_list(), String[].class);
        if (tagStringList.isEmpty()) {
            tagStringList.add("全网最低价");
        }
        tagList.addAll(tagStringList);

        tagAdapter.notifyDataSetChanged();

        showHouseBasicsAndPrice(this.houseInfo);
        rl_borough.setOnClickListener(view -> onBoroughClick(view));

        updateRating(houseInfo);

        // The borough price chart and the borough sales section render only when
        // ObjectUtil.changeT returns a non-null bean for each.
        HouseSourceInfoEntity.DataBean.BoroughHouseprcieBean boroughPrice = ObjectUtil.changeT(houseInfo.getBorough_houseprcie(),
                HouseSourceInfoEntity.DataBean.BoroughHouseprcieBean.class);
        if (boroughPrice != null) {
            showSecondaryChart(mPresenter.buildTransactionPriceChart(boroughPrice));
        }
        HouseSourceInfoEntity.DataBean.BoroughSellFinishListBean sellFinish = ObjectUtil.changeT(houseInfo.getBorough_sell_finish_list(),
                HouseSourceInfoEntity.DataBean.BoroughSellFinishListBean.class);
        if (sellFinish != null) {
            showBoroughSellFinish(sellFinish);
        }
    }

    /**
     * Shows nothing unless finish_num is present and not "0". Commas are removed from the total
     * before parsing, and the total is shown in 万 through formatPriceSpan.
     */
    public final void showBoroughSellFinish(HouseSourceInfoEntity.DataBean.BoroughSellFinishListBean finishBean) {
        if (finishBean == null) {
            return;
        }
        String finishNum = finishBean.getFinish_num();
        if (!TextUtils.isEmpty(finishNum) && !"0".equals(finishNum)) {
            tv_residential_transaction_history.setText("小区成交历史(" + finishNum + ")");
            ll_boroughCompeledHistory.setVisibility(View.VISIBLE);
            String finishPrice = finishBean.getFinish_price();
            if (!TextUtils.isEmpty(finishPrice) && !"0".equals(finishPrice)) {
                finishPrice = finishPrice.replace(",", "");
                try {
                    double totalPrice = Double.parseDouble(finishPrice);
                    tvResidentiaMoney.setText(formatPriceSpan((int) totalPrice, (int) tvResidentiaMoney.getTextSize()));
                } catch (Exception e) {
                    e.printStackTrace();
                    tvResidentiaMoney.setText("成交价未知");
                }
            } else {
                tvResidentiaMoney.setText("成交价未知");
            }

            //单价=成交总价*1W/面积
            if (TextUtils.isEmpty(finishPrice)) {
                tvMoney.setText("单价未知");
            } else {
                try {
                    double totalPrice = Double.parseDouble(finishPrice);
                    if (!TextUtils.isEmpty(finishBean.getHouse_area())) {
                        double houseArea = Double.parseDouble(finishBean.getHouse_area());
                        // A zero or negative area shows 面积未知 instead of dividing.
                        if (houseArea <= 0) {
                            tvMoney.setText("面积未知");
                        } else {
                            tvMoney.setText(formatUnitPriceSpan((int) (totalPrice * 10000 / houseArea),
                                    (int) tvMoney.getTextSize()));
                        }
                    } else {
                        tvMoney.setText("单价未知");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    tvMoney.setText("单价未知");
                }
            }

            String companyName = finishBean.getCompany_name();
            if (TextUtils.isEmpty(companyName)) {
                tvMediumName.setText("成交于其他渠道");
            } else {
                tvMediumName.setText("成交于" + companyName);
            }

            String houseRoom = finishBean.getHouse_room();
            // With a room count, the hall count is appended when present. Without one, a non-zero
            // hall count is appended to whatever text tvResidentiaHall already holds, otherwise
            // the text becomes 居室未知.
            if (!TextUtils.isEmpty(houseRoom) && !"0".equals(houseRoom)) {
                tvResidentiaHall.setText(houseRoom + "室");
                String houseHall = finishBean.getHouse_hall();
                if (!TextUtils.isEmpty(houseHall)) {
                    tvResidentiaHall.append(houseHall + "厅");
                }
            } else {
                String houseHall = finishBean.getHouse_hall();
                if (!TextUtils.isEmpty(houseHall) && !"0".equals(houseHall)) {
                    tvResidentiaHall.append(houseHall + "厅");
                } else {
                    tvResidentiaHall.setText("居室未知");
                }
            }

            String houseArea = finishBean.getHouse_area();
            if (TextUtils.isEmpty(houseArea)) {
                tv_residentia_area.setText("面积未知");
            } else {
                // This parse sits outside any try block, so a non-numeric area throws
                // NumberFormatException out of the method; the value is truncated to whole 平.
                double areaValue = Double.parseDouble(houseArea.replace(",", ""));
                tv_residentia_area.setText((int) areaValue + "平");
            }

            // 成交时间为秒级时间戳
            String finishTime = finishBean.getFinish_time();
            if (TextUtils.isEmpty(finishTime)) {
                tvDate.setVisibility(View.GONE);
            } else {
                tvDate.setVisibility(View.VISIBLE);
                try {
                    // The seconds are multiplied by 1000 for Date and formatted in the device time
                    // zone; a non-numeric value hides the date instead.
                    String date = new SimpleDateFormat("yyyy/MM/dd")
                            .format(new Date(Long.parseLong(finishTime.trim()) * 1000L));
                    tvDate.setText(date);
                } catch (Exception e) {
                    e.printStackTrace();
                    tvDate.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Maps beehooinfo_cnt to stars inversely: 181 and up gives 1, 102 to below 181 gives 2, 89 to
     * below 102 gives 3, 56 to below 89 gives 4, and anything lower gives 5, so 95 gives 3. A null
     * info or empty count leaves the bar hidden, and a non-numeric count throws. Every path that
     * doesn't throw makes the bar indicator-only.
     */
    public final void updateRating(HouseSourceInfoEntity.DataBean info) {
        if (info != null) {
            String countStr = info.getBeehooinfo_cnt();
            if (!TextUtils.isEmpty(countStr)) {
                float count = Float.parseFloat(countStr);
                float rating;
                if (count >= 181) {
                    rating = 1;
                } else if (count >= 102 && count < 181) {
                    rating = 2;
                } else if (count >= 89 && count < 102) {
                    rating = 3;
                } else if (count >= 56 && count < 89) {
                    rating = 4;
                } else {
                    rating = 5;
                }
                rl_rating_bar.setVisibility(View.VISIBLE);
                ratingBar.setRating(rating);
            }
        }
        ratingBar.setIsIndicator(true);
    }

    public static void onBoroughClick(View view) {
        // 点击小区栏暂无操作
    }

    /**
     * Re-shows the analysis block hidden by onLoadComplete or abnormal prices, fills the time
     * machine list with an adapter mode of 1, and plots the presenter's trend on chart0.
     */
    @Override
    public void showPriceHistory(List<HouseSourceInfoEntity.DataBean.PriceArrBean> sliceArrList) {
        ll_price_analysis.setVisibility(View.VISIBLE);
        iv_view_price_analysis.setVisibility(View.VISIBLE);
        TimeMachineListAdapter adapter = new TimeMachineListAdapter(sliceArrList, this, 1);
        lv_timeMachine.setAdapter(adapter);
        LineData data = mPresenter.buildPriceTrend(sliceArrList);
        showPriceChart(data);
    }

    /**
     * Empty input falls back to the current time in milliseconds. Otherwise everything from the
     * first '.' is cut off when the dot isn't the first character, so "12345.678" becomes "12345"
     * before GTMtoLocal.
     */
    public String formatUpdateTime(String updateTimeString) {
        if (TextUtils.isEmpty(updateTimeString)) {
            return TimeUtils.GTMtoLocal(String.valueOf(System.currentTimeMillis()));
        } else {
            int index = updateTimeString.indexOf(".");
            if (index > 0) {
                updateTimeString = updateTimeString.substring(0, index);
            }
            return TimeUtils.GTMtoLocal(updateTimeString);
        }
    }

    @Override
    public void showPricePrediction(ZGHousePredictModel.DataBean bean) {
        // Shows the block only for status 1 with a non-empty list; every other case, null
        // included, hides it. All paths write the prediction flag into houseInfo, so
        // showHouseSource must already have stored it.
        if (bean != null) {
            if (bean.getStatus() == 1 && bean.getList().size() > 0) {
                houseInfo.setHouse_have_predict(true);
                tv_predictHouse_title.getPaint().setColor(Color.BLUE);
                ll_housePrice_predict.setVisibility(View.VISIBLE);
                if (bean.getHouse_price() != null && !TextUtils.isEmpty(bean.getHouse_price()))
                    tv_predictHouse_value.setText(bean.getHouse_price() + "万");

                if (bean.getMin_house_price() != null && !TextUtils.isEmpty(bean.getMin_house_price()) &&
                        bean.getMax_house_price() != null && !TextUtils.isEmpty(bean.getMax_house_price())) {
                    tv_predictHouse_rangValue.setText("预计未来6个月价值范围：" + bean.getMin_house_price() + "万" + "-" + bean.getMax_house_price() + "万");
                }
                if (bean.getDisclaimers_url() != null && !TextUtils.isEmpty(bean.getDisclaimers_url())) {
                    predictDisclaimerUrl = bean.getDisclaimers_url();
                }
                if (bean.getPrediction_describe() != null && !TextUtils.isEmpty(bean.getPrediction_describe())) {
                    tv_predictHouse_describe.setText(bean.getPrediction_describe());
                    SpannableString spannableString = new SpannableString(bean.getPrediction_describe());
                    // The text is first set plain, then replaced by a span version in which only
                    // the last occurrence of the disclaimer phrase is coloured and underlined; the
                    // tap itself is handled for the whole TextView in onClick.
                    if (bean.getPrediction_describe().contains("查看免责声明")) {
                        // 将 "查看免责声明" 标为蓝色并加下划线
                        ForegroundColorSpan[] foregroundColorSpans = new ForegroundColorSpan[]{
                                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_1A66FF))};
                        spannableString.setSpan(foregroundColorSpans[0],
                                bean.getPrediction_describe().lastIndexOf("查看免责声明"),
                                bean.getPrediction_describe().lastIndexOf("查看免责声明") + "查看免责声明".length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new UnderlineSpan(),//下划线
                                bean.getPrediction_describe().lastIndexOf("查看免责声明"),
                                bean.getPrediction_describe().lastIndexOf("查看免责声明") + "查看免责声明".length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    tv_predictHouse_describe.setText(spannableString);
                }
                // The list and the chart get the same server list; fillPredictList reverses only
                // its own predictList copy, so the chart keeps the server order.
                fillPredictList(bean.getList());
                renderPredictChart(bean.getList());
            } else {
                houseInfo.setHouse_have_predict(false);
                ll_housePrice_predict.setVisibility(View.GONE);
            }
        } else {
            houseInfo.setHouse_have_predict(false);
            ll_housePrice_predict.setVisibility(View.GONE);
        }
    }

    public final void renderPredictChart(List<ZGHousePredictModel.DataBean.ListBean> list) {
        // The build has to precede the show because it sets monthLabels, which showPredictChart
        // reads.
        CombinedData data = buildPriceChartData(list);
        showPredictChart(data);
    }

    /**
     * Builds the tag and description lists, the scroll focus handling and the chart listeners, and
     * shows a progress message. It then applies the from-specific visibility and calls
     * showBrokerClaims(null), so from 1 or 2 get their own row before any presenter answer, while
     * other values leave the list empty.
     */
    public void initView() {
        initTagList();
        disableAutoScrollToBottom();
        initDescribeList();
        setupChartListeners();
        showProgress("玩命儿加载中......");
        // 设置头部导航
        myScrollView.setHeaderView(updateTime);
        // The scroll view reports which view to open, and this opens it at offset 0, 0.
        myScrollView.setOpenViewListener(openView -> {
            myScrollView.openView(openView, 0, 0);
        });

        if (from == 2) {
            tv_all.setVisibility(View.GONE);
            tv_broker_watermark.setVisibility(View.VISIBLE);
        }

        if (from == 1) {
            tv_all.setVisibility(View.GONE);
            tv_broker_watermark.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(fromType) && "4".equals(fromType)) {
                comment_layout.setVisibility(View.VISIBLE);
            } else {
                comment_layout.setVisibility(View.GONE);
            }
        }

        // Passing null matters only for the default branch, which then adds nothing.
        showBrokerClaims(null);

        String defaultImage = getResources().getString(R.string.share_logo);
        String headPic = "";
        // Falls back to the share logo unless the current user, its broker info and a non-empty
        // header picture are all present.
        if (UserSystemTool.getCurrentUserInfo() != null && UserSystemTool.getCurrentUserInfo().getBroker_info() != null
                && !LogicOlderUtil.isEmptyValue(UserSystemTool.getCurrentUserInfo().getBroker_info().getHeader_pic())) {
            headPic = UserSystemTool.getCurrentUserInfo().getBroker_info().getHeader_pic();
        } else {
            headPic = defaultImage;
        }

        // Loads the chosen picture as a Bitmap through Glide into a SimpleTarget callback.
        Glide.with(this)
                .asBitmap()
                .load(headPic)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap.createScaledBitmap(resource, 150, 150, true);
                    }
                });
    }

    @Override
    public void showBrokerClaims(List<HouseBrokerClaim.OuterDataBean.DataBean> brokers) {
        // Cleared on every call, so each call rebuilds the list from scratch.
        brokerItems.clear();
        BrokenInfo mybroker;
        switch (from) {
            case 1://把自己的用户信息作为列表条目，并显示水印
                // For from 1 the brokers argument is ignored: one row comes from the signed-in
                // broker's profile, and the avatar falls back to the user status picture when the
                // profile has none.
                mybroker = UserSystemTool.getCurrentUserInfo().getBroker_info();
                if (mybroker != null) {
                    HouseBrokerClaim.OuterDataBean.DataBean dataBean = new HouseBrokerClaim.OuterDataBean.DataBean();
                    dataBean.setBroker_id(mybroker.getId());
                    dataBean.setOwner_name(mybroker.getReal_name());
                    dataBean.setSource_logo(mybroker.getSmall_logo_url());
                    dataBean.setSource_name(mybroker.getSource_name());
                    dataBean.setSource(mybroker.getSource());
                    dataBean.setOwner_phone(mybroker.getUsername());

                    if (LogicOlderUtil.isEmptyValue(mybroker.getHeader_pic())) {
                        if (UserSystemTool.getUserStatus() != null && !LogicOlderUtil.isEmptyValue(UserSystemTool.getUserStatus().getHeader_pic()))
                            dataBean.setHeader_pic(UserSystemTool.getUserStatus().getHeader_pic());
                    } else {
                        dataBean.setHeader_pic(mybroker.getHeader_pic());
                    }
                    brokerItems.add(dataBean);
                    layout_agent.setVisibility(View.VISIBLE);
                    // Builds the watermark text, which is also kept in brokerDescription and
                    // passed to the image viewer in onClickInfo.
                    String desc = mybroker.getReal_name() + "的" + "示例端口" + "  " + mybroker.getUsername();
                    brokerDescription = desc;
                    tv_broker_watermark.setText(desc);
                }
                break;
            case 2:
                //显示自己的信息
                mybroker = UserSystemTool.getCurrentUserInfo().getBroker_info();
                if (mybroker != null) {
                    HouseBrokerClaim.OuterDataBean.DataBean dataBean = new HouseBrokerClaim.OuterDataBean.DataBean();
                    dataBean.setBroker_id(mybroker.getId());
                    dataBean.setOwner_name(mybroker.getReal_name());
                    dataBean.setSource_logo(mybroker.getSmall_logo_url());
                    dataBean.setSource_name(mybroker.getSource_name());
                    dataBean.setSource(mybroker.getSource());
                    dataBean.setOwner_phone(mybroker.getUsername());
                    if (LogicOlderUtil.isEmptyValue(mybroker.getHeader_pic())) {
                        if (UserSystemTool.getUserStatus() != null && !LogicOlderUtil.isEmptyValue(UserSystemTool.getUserStatus().getHeader_pic()))
                            dataBean.setHeader_pic(UserSystemTool.getUserStatus().getHeader_pic());
                    } else {
                        dataBean.setHeader_pic(mybroker.getHeader_pic());
                    }
                    brokerItems.add(dataBean);

                    layout_agent.setVisibility(View.VISIBLE);
                }

                break;
            default:
                if (brokers != null && !brokers.isEmpty()) {
                    // 取前四个
                    List<HouseBrokerClaim.OuterDataBean.DataBean> inner = brokers.subList(0, brokers.size() > 4 ? 4 : brokers.size());
                    brokerItems.addAll(inner);
                    layout_agent.setVisibility(View.VISIBLE);
                }
                break;
        }
        // A new adapter is set on each call and this activity is registered as its tag listener,
        // which drives the broker onTagClick.
        MediumInfoAdapter mediumInfoAdapter = new MediumInfoAdapter(this, 1, brokerItems);
        mediumInfo.setAdapter(mediumInfoAdapter);
        mediumInfo.setOnItemLongClickListener((parent, view, position, id) -> {
            return showSourceMenu(parent, view, position, id);
        });
        mediumInfoAdapter.setListener(this);
        // Sets the ListView height to the total of its rows so every row appears inside the
        // enclosing scroll view.
        fitListViewHeight(mediumInfo);
    }

    /**
     * Builds a one-link dialog for the long-pressed broker: with no source_url the link gets the
     * disabled icon and reads 暂无来源, otherwise it keeps the layout's own text. It returns false, so
     * the long press is not reported as consumed.
     */
    private boolean showSourceMenu(AdapterView<?> parent, View view, int position, long id) {
        View v = View.inflate(this, R.layout.item_source_layout, null);
        HouseBrokerClaim.OuterDataBean.DataBean dataBean = (HouseBrokerClaim.OuterDataBean.DataBean) parent.getAdapter().getItem(position);
        TextView link = (TextView) v.findViewById(R.id.link);
        CharSequence link_str = link.getText();

        Drawable drawable;
        if (TextUtils.isEmpty(dataBean.getSource_url())) {
            drawable = getResources().getDrawable(R.mipmap.icon_link_disnabled);
            link.setText("暂无来源");
        } else {
            drawable = getResources().getDrawable(R.mipmap.source);
            link.setText(link_str);
        }
        // setCompoundDrawables uses the drawable's bounds, so they are set to its minimum size
        // first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        link.setCompoundDrawables(drawable, null, null, null);
        link.setOnClickListener(v1 -> openSourceDialog(link, dataBean, v1));
        if (sourceDialog != null) {
            sourceDialog.dismiss();
            sourceDialog = null;
        }
        sourceDialog = new AlertDialog.Builder(this).setView(v).create();
        sourceDialog.show();
        return false;
    }

    private void openSourceDialog(TextView link, HouseBrokerClaim.OuterDataBean.DataBean dataBean, View v1) {
        sourceDialog.dismiss();
        CharSequence link_str = link.getText();
        if (!link_str.equals("暂无来源")) {
            String source_url = dataBean.getSource_url();
            if (!TextUtils.isEmpty(source_url)) {
                if (!source_url.startsWith("http")) {
                    source_url = "http" + "://" + source_url;
                }
                SourceDialogFragment.showWithLink(getSupportFragmentManager(), source_url, dataBean.getSource_name());
            }
        }
    }


    /**
     * Measures each row unconstrained, since measure(0, 0) means UNSPECIFIED in both directions,
     * and adds a divider between consecutive rows. Three 120px rows with 2px dividers give 364px.
     */
    public static void fitListViewHeight(ListView listView) {
        if (listView == null) return;
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    @OnClick({R.id.tv_see_all_reviews, R.id.tv_all, R.id.layout_disclaimer,
            R.id.iv_view_price_analysis, R.id.tv_predictHouse_describe
            , R.id.tv_residential_transaction_history

    })
    @Override
    public void onClick(View v) {
        // Used only by the reviews branch, which sends all its extras in one bundle.
        Bundle bundle;
        switch (v.getId()) {
            case R.id.tv_all:
                // This branch, the transaction history branch and the reviews branch read
                // houseInfo, so they expect showHouseSource to have run.
                ARouter.getInstance().build("/app/medium_list")
                        .withString("house_id", houseId)
                        .withString("borough_id", houseInfo.getBorough_id())
                        .withString("min_price", TextUtils.isEmpty(houseInfo.getMin_price()) ? houseInfo.getHouse_price() : houseInfo.getMin_price())
                        .withString("city", city)
                        .withInt("house_type", houseType)
                        .navigation();
                break;
            case R.id.layout_disclaimer:
                if (!LogicOlderUtil.isEmpty(disclaimerUrl)) {
                    ARouter.getInstance().build("/app/webview")
                            .withString("url", disclaimerUrl)
                            .withString("title", "免责声明")
                            .navigation();
                }
                break;
            case R.id.iv_view_price_analysis:    // 滚动到价格分析图表
                // Scrolls to the on-screen vertical gap between chart0 and this icon, taken as an
                // absolute scroll position: chart0 at y 1500 and the icon at y 600 give 900.
                int[] testviewLocations = new int[2];
                int[] imageviewLocations = new int[2];
                chart0.getLocationOnScreen(testviewLocations);
                iv_view_price_analysis.getLocationOnScreen(imageviewLocations);
                myScrollView.smoothScrollTo(0, testviewLocations[1] - imageviewLocations[1]);
                break;
            case R.id.tv_predictHouse_describe: // 跳转至免责声明
                if (null != predictDisclaimerUrl && !LogicOlderUtil.isEmpty(predictDisclaimerUrl)) {
                    ARouter.getInstance().build("/app/webview")
                            .withString("url", predictDisclaimerUrl)
                            .withString("title", "免责声明")
                            .navigation();
                }
                break;
            case R.id.tv_residential_transaction_history:
                //小区成交记录
                ARouter.getInstance().build("/app/transaction_records")
                        .withString("borough_id", houseInfo.getBorough_id())
                        .withString("city", city)
                        .withInt("house_type", houseType)
                        .navigation();
                break;
            case R.id.tv_see_all_reviews:
                bundle = new Bundle();
                bundle.putString("borough_id", houseInfo.getBorough_id());
                bundle.putString("house_id", houseId);
                bundle.putString("city", city);
                bundle.putString("min_price", TextUtils.isEmpty(houseInfo.getMin_price()) ? houseInfo.getHouse_price() : houseInfo.getMin_price());
                bundle.putString("house_title", houseTitle);
                bundle.putString("city", city);
                bundle.putString("borough_name", boroughName);
                ARouter.getInstance().build("/app/house_description").withBundle("bundle", bundle).navigation();
                break;
        }
    }

    /**
     * The position indexes the media list built in showHouseSource, videos first. Type 2 opens the
     * video route, type 6 a web page titled VR看房 with sharing hidden, and anything else the image
     * viewer with the whole list. Empty lists and out-of-range positions do nothing.
     */
    @Override
    public void onClickInfo(int position, ArrayList<MediaImg> list) {
        if (list != null && !list.isEmpty()) {
            if (position < 0 || position >= list.size()) {
                return;
            }
            MediaImg data = list.get(position);
            int type = data.getType();
            if (type == 2) {
                ARouter.getInstance().build("/app/video")
                        .withString("videoUrl", data.getUrl())
                        .navigation();
            } else if (6 == type) {
                ARouter.getInstance().build("/app/webview")
                        .withString("url", data.getUrl())
                        .withString("title", "VR看房")
                        .withBoolean("isHideShara", true)
                        .navigation();
            } else {
                ARouter.getInstance().build("/app/show_image_view")
                        .withString("name", boroughName)
                        .withString("title", houseTitle)
                        .withInt("position", position)
                        .withSerializable("responsibilityList", list)
                        .withString("brokerDescri", brokerDescription)
                        .navigation();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("WXEntryActivity", "详情页----onCreate");
        // Extras have to be read before loadPresenterData passes them on. Callbacks that touch
        // tagAdapter or descriptionAdapter depend on initView, which runs afterwards, having
        // created them.
        readIntentExtras(getIntent());
        loadPresenterData();
        initView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("WXEntryActivity", "详情页----onDestroy");
        if (sourceDialog != null) {
            sourceDialog.dismiss();
            sourceDialog = null;
        }
    }

    /**
     * Like onStart, onResume and onStop, this only adds a log line under the tag
     * "WXEntryActivity".
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.e("WXEntryActivity", "详情页----onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("WXEntryActivity", "详情页----onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("WXEntryActivity", "详情页----onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("WXEntryActivity", "详情页----onStop");
    }

    /**
     * Defaults are houseType 1 and from 0. An empty houseId or a missing current user ends the
     * screen with a toast; otherwise an empty city falls back to the user's stored city. Only the
     * first matching branch runs.
     */
    public final void readIntentExtras(Intent intent) {
        houseId = intent.getStringExtra("houseId");
        city = intent.getStringExtra("city");
        fromType = intent.getStringExtra("fromType");
        houseType = intent.getIntExtra("houseType", 1);
        from = intent.getIntExtra("from", 0);
        if (TextUtils.isEmpty(houseId)) {
            ToastUtils.getInstance().showToast("该房源已下架");
            finish();
        } else if (UserSystemTool.getCurrentUserInfo() == null) {
            finish();
            ToastUtils.getInstance().showToast("解析用户数据失败");
        } else if (TextUtils.isEmpty(city)) {
            city = UserSystemTool.getCityEn();
        }
    }

    public final void loadPresenterData() {
        // setView is called before the two loads, so any callback they make reaches this activity.
        mPresenter.setParams(houseId, city, from, houseType, fromType, datumId, govId);
        mPresenter.setView(this);
        mPresenter.loadDisclaimer();
        mPresenter.loadData();
    }

    public final void initTagList() {
        MyLayoutManager myLayoutManager = new MyLayoutManager();
        myLayoutManager.setAutoMeasureEnabled(true);
        tag_recycler_view.setLayoutManager(myLayoutManager);
        // Gives each tag a 5dp gap on its right side.
        tag_recycler_view.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.right = DensityUtils.dpToPx(5.0F);
            }
        });
        tagAdapter = new FeatureAdapter(this, tagList, false);
        tag_recycler_view.setAdapter(tagAdapter);

    }

    public final void initDescribeList() {
        // The RecyclerView never scrolls itself; the enclosing scroll view does the scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myRecViewHouseDescribe.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                1, getResources().getColor(R.color.color_FFE7E7E7), 2);
        myRecViewHouseDescribe.addItemDecoration(dividerItemDecoration);
        // Shares the comments list with showHouseDescription and the description onTagClick, which
        // indexes it by tag position.
        descriptionAdapter = new HouseDescriptionAdapter(this, comments, 2);
        descriptionAdapter.setListener(this);
        myRecViewHouseDescribe.setAdapter(descriptionAdapter);
    }

    public final void showHouseBasicsAndPrice(HouseSourceInfoEntity.DataBean item) {
        String to_first_pay = item.getDownpayment_price();
        LogUtils.d(TAG, "downpayment_price:" + to_first_pay);
        // Shows two decimals unless they are "00": "45" becomes "45.00" and then "45", while
        // "45.5" stays "45.50". A non-numeric value is shown as received.
        if (!TextUtils.isEmpty(to_first_pay)) {
            DecimalFormat df = new DecimalFormat("#0.00");
            try {
                String text = df.format(Float.parseFloat(to_first_pay));
                String after = text.substring(text.indexOf(".") + 1, text.length());
                // 小数部分为 00 时只显示整数部分
                if (!TextUtils.isEmpty(after) && "00".equals(after)) {
                    to_first_pay = text.substring(0, text.indexOf("."));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        tv_first_pay.setText(to_first_pay + "万");
        floorCount.setText(item.getHouse_floor());
        houseToward.setText(item.getHouse_toward());

        //单价=总价*1W/面积
        String price = TextUtils.isEmpty(item.getMin_price()) ? item.getHouse_price() : item.getMin_price();
        String area = item.getHouse_totalarea();
        if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(area)) {
            float newPrice = Float.parseFloat(price);
            float newArea = Float.parseFloat(area);
            if (newArea == 0) {
                tv_unit_price.setText("0元/m²");
            } else {
                tv_unit_price.setText((int) (newPrice * 10000 / newArea) + "元/m²");
            }
        }

        if (!TextUtils.isEmpty(item.getBorough_completion())) {
            houseYear.setText(item.getBorough_completion());
        }
        if (!TextUtils.isEmpty(item.getBorough_buildingType())) {
            mBoroughBuildingTypeTv.setText(item.getBorough_buildingType());
        }
        decorate.setText(item.getHouse_fitment());

        // The property right text is shown only when the borough info converts to a non-null bean.
        HouseSourceInfoEntity.DataBean.BoroughInfoBean boroughBean = ObjectUtil.changeT(item.getBorough_info(), HouseSourceInfoEntity.DataBean.BoroughInfoBean.class);
        if (boroughBean != null) {
            String property = boroughBean.getBorough_property_right();
            ownTime.setText(property);
        }

        if (TextUtils.isEmpty(item.getLine_name()) && TextUtils.isEmpty(item.getStation_name())) {
            rl_tv5.setVisibility(View.GONE);
        } else {
            // The walking minutes are appended only when ranges is present.
            String ranges = item.getRanges();
            tvSubway.setText("距" + item.getLine_name() + item.getStation_name());
            if (!TextUtils.isEmpty(ranges)) {
                tvSubway.append("步行" + ranges + "分钟");
            }
        }
    }

    public final void fillPredictList(List<ZGHousePredictModel.DataBean.ListBean> bean) {
        for (ZGHousePredictModel.DataBean.ListBean item : bean) {
            predictList.add(item);
        }
        // Reverses the whole accumulated list in place, so a second call would reverse the
        // combined list again.
        Collections.reverse(predictList);
        initPredictList();
    }

    public final void initPredictList() {
        // Called on every fill, so each call also adds one more divider decoration to the
        // RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rev_myHousePriceList.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                1, getResources().getColor(R.color.color_FFE7E7E7), 2);
        rev_myHousePriceList.addItemDecoration(dividerItemDecoration);
        predictAdapter = new HousePredictListDataAdapter(this, predictList);
        predictAdapter.setListener(this);
        rev_myHousePriceList.setAdapter(predictAdapter);
    }

    @Override
    public void onCollapse() {
        // Jumps without animation to the prediction block's top offset within its parent when a
        // prediction row collapses.
        int top = ll_housePrice_predict.getTop();
        myScrollView.scrollTo(0, top);
    }

    /**
     * Bold number at 1.8 times the given size followed by a plain 万: 350 with size 30 gives a bold
     * "350" at 54px.
     */
    public CharSequence formatPriceSpan(int price, int textSize) {
        String priceStr = "" + price;
        String priceStrFull = priceStr + "万";
        SpannableString spanString = new SpannableString(priceStrFull);
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        spanString.setSpan(span, 0, priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new AbsoluteSizeSpan((int) (textSize * 1.8)), 0, priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * Shrinks only the unit suffix to 0.8 times the size, so size 30 draws it at 24px and leaves
     * the number unchanged.
     */
    public final CharSequence formatUnitPriceSpan(int unitPrice, int textSize) {
        String priceStr = "" + unitPrice;
        String priceStrFull = priceStr + "元/平米";
        SpannableString spanString = new SpannableString(priceStrFull);
        spanString.setSpan(new AbsoluteSizeSpan((int) (textSize * 0.8)), priceStr.length(), priceStrFull.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * Returns the count wrapped in a SpannableString with no spans.
     */
    public CharSequence formatCallCount(int telCount) {
        String inputstr = ("" + telCount);
        String str = "(" + inputstr + "人拨打电话)";
        return new SpannableString(str);
    }

    /**
     * Pre-draw listeners run before each draw and return true so drawing goes on. Each one pushes
     * its chart's current size into its MyMarkerView, which exists only once showPriceChart or
     * showSecondaryChart has attached it.
     */
    public void setupChartListeners() {
        // 在图表绘制前设置 MarkerView 的大小
        chart2.getViewTreeObserver().addOnPreDrawListener(() -> updateChart2MarkerSize());

        chart0.getViewTreeObserver().addOnPreDrawListener(() -> updateChart0MarkerSize());

        chart0.setNoDataText("暂无数据");
        chart2.setNoDataText("暂无数据");
    }

    @Override
    public void showHouseDescription(HouseDescriptionEntity.DataBean bean) {
        comments.addAll(bean.getCommentslist());
        descriptionAdapter.notifyDataSetChanged();
        int commentsNum = Integer.parseInt(bean.getCommentsnum());
        if (commentsNum > 2) {
            tv_see_all_reviews.setVisibility(View.VISIBLE);
            String text = String.format("查看全部%s条", bean.getCommentsnum());
            tv_see_all_reviews.setText(text);
        } else {
            tv_see_all_reviews.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDisclaimer(Disclaimer item) {
        String content = item.getCountent();
        layout_disclaimer.setVisibility(View.VISIBLE);
        SpannableString spanString = new SpannableString(content);
        String clickUrl = item.getClick_url_str();
        if (content.contains(clickUrl)) {
            spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_1A66FF)), content.lastIndexOf(clickUrl), content.lastIndexOf(clickUrl) + clickUrl.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new UnderlineSpan(), content.lastIndexOf(clickUrl), content.lastIndexOf(clickUrl) + clickUrl.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv_disclaimer.setText(spanString);
    }

    @Override
    public void showHouseSourceAt(int upper, int lower, HouseSourceInfoEntity.DataBean item) {
        if (upper <= lower) {
            return;
        }
        price_interval_layout.setVisibility(View.VISIBLE);

        String price = TextUtils.isEmpty(item.getMin_price()) ? item.getHouse_price() : item.getMin_price();
        String area = item.getHouse_totalarea();
        int unitPrice = 0;
        if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(area)) {
            float newPrice = Float.parseFloat(price);
            float newArea = Float.parseFloat(area);
            if (newArea != 0) {
                unitPrice = (int) (newPrice * 10000 / newArea);
            }
        }
        priceInterval.setIntervalParams(upper, lower, unitPrice);
        house_price_desc.setText(mPresenter.buildSourceHint(upper, lower, item));
    }

    @Override
    public void onTagClick(TagItem item) {
        int pos = item.getPosition();
        HouseDescriptionEntity.DataBean.CommentsListBean itemBean = comments.get(pos);
        if (item.getType() == 3) {
            String source_url = itemBean.getSourceurl();
            if (TextUtils.isEmpty(source_url)) {
                ToastUtils.getInstance().showToast("暂无来源");
            } else {
                if (!source_url.startsWith("http")) {
                    source_url = "http" + "://" + source_url;
                }
                SourceDialogFragment.showWithLink(getSupportFragmentManager(), source_url, itemBean.getCompanyname());
            }
        }
    }

    @Override
    public void onTagClick(View v, TagItem item) {
        int pos = item.getPosition();
        int type = item.getType();
        HouseBrokerClaim.OuterDataBean.DataBean itemBean = brokerItems.get(pos);
        if (type == 1) {
            if (from != 1 && UserSystemTool.getUserStatus().getVip_status() <= 0
                    && UserSystemTool.getUserStatus().getSy_pay_type() != 1) {
                new CommonDialog(this, R.style.MyDialog)
                        .setTitle("主公大人")
                        .setContent("该功能为付费功能")
                        .setPositiveButton("去付费")
                        .setPositiveListener(v1 -> HouseDetailsActivity.openRenew(v1))
                        .setNegativeButton("取消")
                        .show();
                return;
            }
            mPresenter.requestVirtualPhone(itemBean);
        }
    }


    public static void openRenew(View v1) {
        // Opens /app/renew with an empty bundle and the refresh flag set.
        Bundle bundle = new Bundle();
        ARouter.getInstance().build("/app/renew")
                .withBundle("bundle", bundle)
                .withBoolean("refresh", true)
                .navigation();

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApphandle(AppEvent event) {
        super.onApphandle(event);
        if (event.getType() == AppEvent.Type.SECOND_HOUSE_CALL) {
            telCount++;
            tv_tel_num.setText(formatCallCount(telCount));
        }
    }

    @Override
    public void showBrokerContact(String tel, String neighborAddress, String neighborName) {
        if (!TextUtils.isEmpty(neighborAddress)) {
            tv_neigh_address.setText(neighborAddress);
        } else {
            tv_neigh_address.setText("");
        }
        neighbor_name.setText(TextUtils.isEmpty(neighborName) ? "" : neighborName);
    }

    /**
     * Sets only the houseId, city and houseType extras, so readIntentExtras falls back to from 0
     * and a null fromType.
     */
    public static void startHouseDetails(Activity activity, String houseId, String city, int type) {
        ARouter.getInstance().build("/app/house_details")
                .withString("houseId", houseId)
                .withString("city", city)
                .withInt("houseType", type)
                .navigation();
    }

    /**
     * With FOCUS_BEFORE_DESCENDANTS and focusable set, the scroll view takes focus ahead of its
     * children; each touch then requests focus for the touched view.
     */
    public final void disableAutoScrollToBottom() {
        myScrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        myScrollView.setFocusable(true);
        myScrollView.setFocusableInTouchMode(true);
        myScrollView.setOnTouchListener((view, motionEvent) -> onScrollTouch(view, motionEvent));
    }

    /**
     * Truncates toward zero, so 12.9 becomes "12".
     */
    public static String formatCountAxis(float value, YAxis yAxis) {
        return ((int) value) + "";
    }

    /**
     * Returns false so the touch still reaches the scroll view's normal handling.
     */
    public static boolean onScrollTouch(View view, MotionEvent motionEvent) {
        view.requestFocusFromTouch();
        return false;
    }

    /**
     * Casts to MyMarkerView, the marker type showSecondaryChart attaches to chart2.
     */
    private boolean updateChart2MarkerSize() {
        MarkerView mv = chart2.getMarkerView();
        if (mv != null)
            ((MyMarkerView) mv).setContainerSize(chart2.getWidth(), chart2.getHeight());
        return true;
    }

    private boolean updateChart0MarkerSize() {
        MarkerView mv = chart0.getMarkerView();
        if (mv != null)
            ((MyMarkerView) mv).setContainerSize(chart0.getWidth(), chart0.getHeight());
        return true;
    }

    /**
     * Pattern "###" rounds half-even to a whole number: 312.5 gives "312万" and 313.5 gives "314万";
     * an exact 0 gives "0" with no unit.
     */
    public static String formatPriceLabel(float value, YAxis yAxis) {
        DecimalFormat format = new DecimalFormat("###");
        if (value == 0) {
            return "0";
        } else {
            return format.format(value) + "万";
        }
    }

    /**
     * Null hides both the container and the chart. The label skip is the label count divided by 8,
     * so 24 labels skip 3 and draw every fourth. The axis range comes from num2Max and num2Min on
     * the truncated data extremes with false as the second argument. The last x is highlighted and
     * the chart animates over 500ms.
     */
    public void showSecondaryChart(LineData data) {
        if (data == null) {
            llChart2.setVisibility(View.GONE);
            chart2.setVisibility(View.GONE);
            return;
        }
        chart2.setNoDataText("");
        chart2.setDescription("");
        chart2.setTouchEnabled(true);
        chart2.setDragEnabled(false);
        chart2.setScaleEnabled(false);
        chart2.setHighlightPerTapEnabled(true);
        chart2.setPinchZoom(false);
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setLineData(data);
        mv.setChartView(chart2);
        chart2.setMarkerView(mv);
        chart2.setDrawMarkerViews(true);
        com.github.mikephil.charting.components.XAxis xAxis2 = chart2.getXAxis();
        xAxis2.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        xAxis2.setDrawGridLines(false);
        xAxis2.setTextSize(10f);
        xAxis2.setGridColor(Color.parseColor("#e7e7e7"));
        xAxis2.setAxisLineColor(Color.parseColor("#e7e7e7"));
        int count = data.getXVals().size() / (8);
        xAxis2.setLabelsToSkip(count);
        xAxis2.setTextColor(Color.parseColor("#707070"));

        YAxis leftAxis2 = chart2.getAxisLeft();
        leftAxis2.enableGridDashedLine(10f, 10f, 0f);
        leftAxis2.setValueFormatter((value, axis) -> formatCountAxis(value, axis));
        leftAxis2.setLabelCount(3, true);
        leftAxis2.setGridColor(Color.parseColor("#e7e7e7"));
        leftAxis2.setAxisLineColor(Color.parseColor("#e7e7e7"));
        int maxData = (int) data.getYMax();
        int minData = (int) data.getYMin();
        leftAxis2.setAxisMaxValue(TimeUtils.num2Max(maxData, false));
        leftAxis2.setAxisMinValue(TimeUtils.num2Min(minData, false));
        leftAxis2.setTextColor(Color.parseColor("#707070"));

        YAxis rightAxis2 = chart2.getAxisRight();
        rightAxis2.setEnabled(false);
        Legend l2 = chart2.getLegend();
        l2.setTextSize(14f);
        l2.setFormSize(15f);
        l2.setForm(Legend.LegendForm.CIRCLE);
        l2.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        chart2.setData(data);
        chart2.highlightValue(data.getXValCount() - 1, 0);
        data = chart2.getData();
        data.setHighlightEnabled(true);
        chart2.animateX(500);


    }

    /**
     * Unlike showSecondaryChart, null leaves chart0 untouched with its no-data text. A zero
     * maximum becomes 1 before num2Max, and both bounds pass true as the second argument; the
     * marker shows values in 万.
     */
    public final void showPriceChart(LineData data) {
        if (data == null) {
            return;
        }
        chart0.setDescription(null);
        chart0.setTouchEnabled(true);
        chart0.setDragEnabled(false);
        chart0.setScaleEnabled(false);
        chart0.setHighlightPerTapEnabled(true);
        chart0.setPinchZoom(false);
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setLineData(data);
        mv.setUnit("万");
        mv.setChartView(chart0); // For bounds control
        chart0.setMarkerView(mv);
        chart0.setDrawMarkerViews(true);

        //X轴设置显示位置在底部
        com.github.mikephil.charting.components.XAxis xAxis = chart0.getXAxis();
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(10f);
        xAxis.setGridColor(Color.parseColor("#e7e7e7"));
        xAxis.setAxisLineColor(Color.parseColor("#e7e7e7"));
        int count = data.getXVals().size() / (8);
        xAxis.setLabelsToSkip(count);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setTextColor(Color.parseColor("#707070"));

        YAxis mLeftAxis = chart0.getAxisLeft();
        mLeftAxis.enableGridDashedLine(10f, 10f, 0f);

        mLeftAxis.setValueFormatter((value, axis) -> formatPriceLabel(value, axis));//单位为 “万”
        mLeftAxis.setLabelCount(3, true);
        mLeftAxis.setGridColor(Color.parseColor("#e7e7e7"));
        mLeftAxis.setAxisLineColor(Color.parseColor("#e7e7e7"));

        int dataMax = (int) data.getYMax();
        int dataMin = (int) data.getYMin();

        // Replacing a zero maximum with 1 keeps num2Max from getting 0 when every price is 0.
        int max = TimeUtils.num2Max(dataMax == 0 ? 1 : dataMax, true);
        int min = TimeUtils.num2Min(dataMin, true);

        mLeftAxis.setAxisMaxValue(max);
        mLeftAxis.setAxisMinValue(min);
        mLeftAxis.setTextColor(Color.parseColor("#707070"));
        YAxis rightAxis = chart0.getAxisRight();

        rightAxis.setEnabled(false);

        Legend mLegend = chart0.getLegend();
        mLegend.setTextSize(14f);
        mLegend.setFormSize(15f);
        mLegend.setForm(Legend.LegendForm.CIRCLE);

        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        mLegend.setWordWrapEnabled(true);

        chart0.setData(data);
        chart0.highlightValue(data.getXValCount() - 1, 0);
        data = chart0.getData();
        data.setHighlightEnabled(true);
        chart0.animateX(500);
    }

    @Override
    public void onUpdateTipInfo(int curIndex, int total) {
        // Shows the pager position as received, so 3 of 10 reads "3/10".
        String content = String.valueOf(curIndex) + "/" + total;
        imageCurrentDesc.setText(content);
    }

}
