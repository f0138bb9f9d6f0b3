/*
 * Looks up each view of the house details screen under a root view and stores it in a field of the
 * given HouseDetailsActivity, then wires six of those views so that their clicks reach the
 * activity's one onClick method. The constructor does all the lookups in a single pass, and unbind
 * undoes them by clearing every field on the activity and detaching the six click listeners. The
 * two calls must come in that order, and unbind may run only once, because a second call finds the
 * target already cleared and throws. The six View fields keep the clickable views so that unbind
 * can still reach them after the activity's own fields are nulled.
 */
package com.galtavo.agent.secondhand.housing.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.xunlongdingxue.charting.charts.CombinedChart;
import com.zhuge.common.ui.widegt.MyRecyclerView;
import com.galtavo.agent.R;
import com.galtavo.agent.widget.MyScrollView;
import com.galtavo.agent.widget.PriceIntervalView;

/**
 * target holds the activity from construction until unbind; once it is null, the bindings count as
 * cleared, and unbind checks for exactly that.
 */
public class HouseDetailsActivity_ViewBinding implements Unbinder { public HouseDetailsActivity target;
    /**
     * These fields keep copies of the six clickable views, apart from the activity's fields, so
     * that unbind can remove their listeners after nulling those fields. The constructor sets each
     * one right after the matching view is found.
     */
    public View tvAll,tvPredictHouseDescribe;
    public View ivViewPriceAnalysis;
    public View tvResidentialTransactionHistory;
    public View layoutDisclaimer;
    public View tvSeeAllReviews;

    /**
     * Runs on the UI thread, with view as the root under which every id is searched. Each lookup
     * passes a description that ButterKnife puts into its error message. A missing id, or a view
     * of the wrong class, throws at once, so the layout must contain every id listed here or the
     * screen fails to open.
     */
    @UiThread
    public HouseDetailsActivity_ViewBinding(HouseDetailsActivity target, View view) {
        this.target = target;
        target.tv_broker_watermark = Utils.findRequiredViewAsType(view, R.id.tv_broker_watermark, "field 'tv_broker_watermark'", TextView.class);
        target.image_container = Utils.findRequiredViewAsType(view, R.id.image_container, "field 'image_container'", RelativeLayout.class);
        target.tv_created_time = Utils.findRequiredViewAsType(view, R.id.tv_created_time, "field 'tv_created_time'", TextView.class);
        // The id and the field name differ here, and so do several below; the description always
        // names the field, so an error points to the activity member rather than to the layout id.
        target.myScrollView = Utils.findRequiredViewAsType(view, R.id.observable_scrollview, "field 'myScrollView'",MyScrollView.class);
        target.hourseSourceTitle = Utils.findRequiredViewAsType(view, R.id.tv_house_source_title, "field 'hourseSourceTitle'",TextView.class);
        target.imageCurrentDesc = Utils.findRequiredViewAsType(view, com.gaodedk.agent.R.id.image_current_desc, "field 'imageCurrentDesc'",TextView.class);
        // Bound as a plain View, so any view class under this id is accepted and no cast check is
        // made.
        target.rl_tv5 = Utils.findRequiredView(view, R.id.rl_tv5, "field 'rl_tv5'");
        target.readCount= Utils.findRequiredViewAsType(view, R.id.tv_read_count, "field 'readCount'",TextView.class);
        target.updateTime= Utils.findRequiredViewAsType(view, R.id.tv_update_time, "field 'updateTime'",TextView.class);
        target.housePrice = Utils.findRequiredViewAsType(view, R.id.tv_hourse_source_price, "field 'housePrice'",TextView.class);
        target.roomHall= Utils.findRequiredViewAsType(view, R.id.tv_room_hall, "field 'roomHall'",TextView.class);
        target.area = Utils.findRequiredViewAsType(view, R.id.tv_area, "field 'area'",TextView.class);
        target.tv_residentia_area = Utils.findRequiredViewAsType(view, R.id.tv_residentia_area, "field 'tv_residentia_area'",TextView.class);
        // Clickable views are bound in two steps. findRequiredView gets a description naming both
        // the field and onClick, and then castView fails with the field-only description if the
        // view found is not an ImageView.
        target.iv_view_price_analysis = Utils.castView(Utils.findRequiredView(view, R.id.iv_view_price_analysis, "field 'iv_view_price_analysis' and method 'onClick'"),R.id.iv_view_price_analysis, "field 'iv_view_price_analysis'",ImageView.class);
        // The copy is kept so that unbind can still detach the listener after it has nulled the
        // activity's field.
        ivViewPriceAnalysis = target.iv_view_price_analysis;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending, so a quick double tap reaches onClick once. doClick passes on the tapped
        // view, so the activity tells the six views apart by its id.
        ivViewPriceAnalysis.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rl_borough= Utils.findRequiredViewAsType(view, R.id.rl_borough, "field 'rl_borough'",RelativeLayout.class);
        target.mediumInfo = Utils.findRequiredViewAsType(view, R.id.lv_medium_info, "field 'mediumInfo'",ListView.class);
        target.tv_unit_price = Utils.findRequiredViewAsType(view, R.id.tv_unit_price, "field 'tv_unit_price'",TextView.class);
        target.tv_first_pay = Utils.findRequiredViewAsType(view, R.id.tv_first_pay, "field 'tv_first_pay'",TextView.class);
        target.floorCount = Utils.findRequiredViewAsType(view, R.id.tv_floor_count, "field 'floorCount'",TextView.class);
        target.houseToward= Utils.findRequiredViewAsType(view, R.id.tv_house_toward, "field 'houseToward'",TextView.class);
        target.decorate = Utils.findRequiredViewAsType(view, R.id.tv_decorate, "field 'decorate'",TextView.class);
        target.houseYear= Utils.findRequiredViewAsType(view, R.id.tv_house_year, "field 'houseYear'",TextView.class);
        target.mBoroughBuildingTypeTv = Utils.findRequiredViewAsType(view, R.id.borough_buildingType_tv, "field 'mBoroughBuildingTypeTv'",TextView.class);
        target.ownTime = Utils.findRequiredViewAsType(view, R.id.tv_own_time, "field 'ownTime'",TextView.class);
        target.tvSubway = Utils.findRequiredViewAsType(view, R.id.tv_subway, "field 'tvSubway'",TextView.class);
        target.iv_hourse_item_status_img = Utils.findRequiredViewAsType(view, R.id.hourse_item_status_img, "field 'iv_hourse_item_status_img'",ImageView.class);
        target.iv_hourse_item_status_area_img = Utils.findRequiredViewAsType(view, R.id.hourse_item_status_area_img, "field 'iv_hourse_item_status_area_img'",ImageView.class);
        target.myRecViewHouseDescribe = Utils.findRequiredViewAsType(view, R.id.myRecViewHouseDescribe, "field 'myRecViewHouseDescribe'",MyRecyclerView.class);
        // Same two-step binding and kept copy as the price analysis image, this time checked as a
        // TextView.
        target.tv_all = Utils.castView(Utils.findRequiredView(view, R.id.tv_all, "field 'tv_all' and method 'onClick'"),R.id.tv_all, "field 'tv_all'",TextView.class);
        tvAll = target.tv_all;
        tvAll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // MeasureListView measures itself to full content height, so this list shows all its rows
        // inside the surrounding scroll view instead of a single row's height.
        target.lv_timeMachine = Utils.findRequiredViewAsType(view, R.id.lv_timeMachine, "field 'lv_timeMachine'",MeasureListView.class);
        target.tvResidentiaMoney = Utils.findRequiredViewAsType(view, R.id.tv_residentia_money, "field 'tvResidentiaMoney'",TextView.class);
        target.tvMediumName = Utils.findRequiredViewAsType(view, R.id.tv_medium_name, "field 'tvMediumName'",TextView.class);
        target.tvResidentiaHall = Utils.findRequiredViewAsType(view, R.id.tv_residentia_hall, "field 'tvResidentiaHall'",TextView.class);
        target.tvMoney= Utils.findRequiredViewAsType(view, R.id.tv_money, "field 'tvMoney'",TextView.class);
        target.tvDate= Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tvDate'",TextView.class);
        // The third clickable view; its listener below forwards to the same onClick as the others.
        target.tv_residential_transaction_history= Utils.castView(Utils.findRequiredView(view, R.id.tv_residential_transaction_history, "field 'tv_residential_transaction_history' and method 'onClick'"),R.id.tv_residential_transaction_history, "field 'tv_residential_transaction_history'",TextView.class);
        tvResidentialTransactionHistory = target.tv_residential_transaction_history;
        tvResidentialTransactionHistory.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Chart views are bound by their concrete chart class, so the layout must declare exactly
        // this type or a subclass under this id.
        target.chart0 = Utils.findRequiredViewAsType(view, R.id.chart0,"field 'chart0'", LineChart.class);
        target.ll_price_analysis = Utils.findRequiredViewAsType(view, R.id.ll_price_analysis,"field 'll_price_analysis'",LinearLayout.class);
        target.ll_housePrice_predict = Utils.findRequiredViewAsType(view, R.id.ll_housePrice_predict,"field 'll_housePrice_predict'",LinearLayout.class);
        target.tv_predictHouse_title = Utils.findRequiredViewAsType(view, R.id.tv_predictHouse_title,"field 'tv_predictHouse_title'",TextView.class);
        target.tv_predictHouse_value = Utils.findRequiredViewAsType(view, R.id.tv_predictHouse_value,"field 'tv_predictHouse_value'",TextView.class);
        target.tv_predictHouse_rangValue = Utils.findRequiredViewAsType(view, R.id.tv_predictHouse_rangValue,"field 'tv_predictHouse_rangValue'",TextView.class);
        // Another clickable TextView; its copy is stored in the second name declared on the same
        // field line as tvAll.
        target.tv_predictHouse_describe = Utils.castView(Utils.findRequiredView(view, R.id.tv_predictHouse_describe, "field 'tv_predictHouse_describe' and method 'onClick'"),R.id.tv_predictHouse_describe, "field 'tv_predictHouse_describe'",TextView.class);
        tvPredictHouseDescribe = target.tv_predictHouse_describe;
        tvPredictHouseDescribe.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rev_myHousePriceList = Utils.findRequiredViewAsType(view, R.id.rev_myHousePriceList,"field 'rev_myHousePriceList'",MyRecyclerView.class);
        // The field receives whatever CombinedChart sits under this id, so the activity's declared
        // field type has to accept a CombinedChart.
        target.housePredictLineChart = Utils.findRequiredViewAsType(view, R.id.ch_housePredictCombinedChart,"field 'housePredictLineChart'",CombinedChart.class);
        target.priceInterval = Utils.findRequiredViewAsType(view, R.id.house_price_interval,"field 'priceInterval'",PriceIntervalView.class);
        target.price_interval_layout = Utils.findRequiredViewAsType(view, R.id.price_interval_layout,"field 'price_interval_layout'",LinearLayout.class);
        target.rl_rating_bar = Utils.findRequiredViewAsType(view, R.id.rl_rating_bar,"field 'rl_rating_bar'",RelativeLayout.class);
        target.llChart2 = Utils.findRequiredViewAsType(view, R.id.ll_chart2,"field 'llChart2'",LinearLayout.class);
        target.chart2 = Utils.findRequiredViewAsType(view, R.id.chart2,"field 'chart2'",LineChart.class);
        target.ll_boroughCompeledHistory = Utils.findRequiredViewAsType(view, R.id.ll_boroughCompeledHistory,"field 'll_boroughCompeledHistory'",LinearLayout.class);
        target.neighbor_name = Utils.findRequiredViewAsType(view, R.id.neighbor_name,"field 'neighbor_name'",TextView.class);
        target.tv_neigh_address = Utils.findRequiredViewAsType(view, R.id.tv_neigh_address,"field 'tv_neigh_address'",TextView.class);
        // The id tv_telephoneCount is stored in tv_tel_num, and the description names the field.
        target.tv_tel_num = Utils.findRequiredViewAsType(view, R.id.tv_telephoneCount,"field 'tv_tel_num'",TextView.class);
        // Plain View binding with no cast, so this container may be any view class.
        target.ll_already_certified = Utils.findRequiredView(view,R.id.ll_already_certified,"field 'll_already_certified'");

        target.ratingBar = Utils.findRequiredViewAsType(view, R.id.ratingBar,"field 'ratingBar'",AppCompatRatingBar.class);
        target.house_price_desc = Utils.findRequiredViewAsType(view, R.id.house_price_desc,"field 'house_price_desc'",TextView.class);
        target.comment_layout = Utils.findRequiredView(view,R.id.comment_layout,"field 'comment_layout'");
        target.tag_recycler_view = Utils.findRequiredViewAsType(view, R.id.tag_recycler_view,"field 'tag_recycler_view'", RecyclerView.class);
        // Clickable like the five others, but bound as a plain View without castView, so its
        // layout class is not checked. Its description still mentions onClick because of the
        // listener set below.
        target.layout_disclaimer = Utils.findRequiredView(view, R.id.layout_disclaimer, "field 'layout_disclaimer' and method 'onClick'");
        layoutDisclaimer = target.layout_disclaimer;
        layoutDisclaimer.setOnClickListener(new DebouncingOnClickListener() {
            // Forwards to the same onClick, which receives this layout itself, not a child view,
            // as the clicked view.
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_disclaimer = Utils.findRequiredViewAsType(view, R.id.tv_disclaimer,"field 'tv_disclaimer'",TextView.class);
        target.layout_agent = Utils.findRequiredView(view,R.id.layout_agent, "field 'layout_agent'");
        // The last clickable view; it follows the same castView, kept copy and listener pattern.
        target.tv_see_all_reviews = Utils.castView(Utils.findRequiredView(view, R.id.tv_see_all_reviews, "field 'tv_see_all_reviews' and method 'onClick'"),R.id.tv_see_all_reviews, "field 'tv_see_all_reviews'",TextView.class);
        tvSeeAllReviews = target.tv_see_all_reviews;
        tvSeeAllReviews.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The final lookup; a view added to the screen needs a line here and a matching null in
        // unbind.
        target.layoutHouseInfo = Utils.findRequiredViewAsType(view, R.id.layout_house_info, "field 'layoutHouseInfo'",LinearLayout.class);
    }

    /**
     * Must be called once the views are no longer used. Calling it before the constructor has
     * finished is impossible, and calling it twice throws.
     */
    @Override
    @CallSuper
    public void unbind() { HouseDetailsActivity target = this.target;
        // A repeated call finds null here and throws IllegalStateException rather than nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so that any later call fails at the check above.
        this.target = null;

        // Nulls every view field set in the constructor, so the activity keeps no references into
        // the old view tree. Any field bound above needs a matching line in this list.
        target.tv_broker_watermark = null;
        target.image_container = null;
        target.tv_created_time = null;
        target.myScrollView = null;
        target.hourseSourceTitle = null;
        target.imageCurrentDesc = null;
        target.rl_tv5 = null;
        target.readCount = null;
        target.updateTime= null;
        target.housePrice=null;
        target.roomHall= null;
        target.area=null;
        target.tv_residentia_area=null;
        target.rl_borough=null;
        target.iv_view_price_analysis=null;
        target.mediumInfo=null;
        target.tv_unit_price=null;
        target.tv_first_pay=null;
        target.floorCount=null;
        target.houseToward=null;
        target.decorate=null;
        target.houseYear=null;
        target.mBoroughBuildingTypeTv=null;
        target.ownTime=null;
        target.tvSubway=null;
        target.iv_hourse_item_status_img=null;
        target.iv_hourse_item_status_area_img=null;
        target.myRecViewHouseDescribe=null;
        target.tv_all=null;
        target.lv_timeMachine=null;
        target.tvResidentiaMoney=null;
        target.tvMediumName=null;
        target.tvResidentiaHall=null;
        target.tvMoney=null;
        target.tvDate=null;
        target.tv_residential_transaction_history=null;
        target.chart0=null;
        target.ll_price_analysis=null;
        target.ll_housePrice_predict=null;
        target.tv_predictHouse_title = null;
        target.tv_predictHouse_value = null;
        target.tv_predictHouse_rangValue = null;
        target.tv_predictHouse_describe = null;
        target.rev_myHousePriceList=null;
        target.housePredictLineChart=null;
        target.priceInterval=null;
        target.price_interval_layout=null;
        target.rl_rating_bar = null;
        target.llChart2=null;
        target.chart2=null;
        target.ll_boroughCompeledHistory=null;
        target.neighbor_name=null;
        target.tv_neigh_address=null;
        target.tv_tel_num=null;
        target.ll_already_certified=null;
        target.ratingBar=null;
        target.house_price_desc=null;
        target.comment_layout=null;
        target.tag_recycler_view = null;
        target.layout_disclaimer = null;
        target.tv_disclaimer = null;
        target.layout_agent = null;
        target.tv_see_all_reviews = null;
        target.layoutHouseInfo=null;

        // Listeners are removed through the kept copies because the activity's fields are already
        // null at this point. Each anonymous listener holds the target, so detaching it stops the
        // views from keeping the activity alive.
        ivViewPriceAnalysis.setOnClickListener(null);
        ivViewPriceAnalysis = null;
        tvAll.setOnClickListener(null);
        tvAll = null;
        tvResidentialTransactionHistory.setOnClickListener(null);
        tvResidentialTransactionHistory = null;
        tvPredictHouseDescribe.setOnClickListener(null);
        tvPredictHouseDescribe = null;
        layoutDisclaimer.setOnClickListener(null);
        layoutDisclaimer = null;
        tvSeeAllReviews.setOnClickListener(null);
        // Clearing the last copy leaves the binding holding no views and no activity.
        tvSeeAllReviews=null;
    }
}
