package com.galtavo.agent.secondhand.cloudchoose.fragment.housemanager.releasehousemanager;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import mainthread.MainThreadScheduler;
import schedulers.IoSchedulers;
import router.Router;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.api.broker.BrokerApi;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import io.reactivex.disposables.Disposable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhuge.common.entity.BaiduCPTOffShelfEntity;
import com.zhuge.common.entity.BaiduCPTUpShelfEntity;
import com.zhuge.common.entity.BoroughNameEntity;
import com.zhuge.common.entity.FilterReleaseHouseEntity;
import com.zhuge.common.entity.GaodeCPTOffShelfEntity;
import com.zhuge.common.entity.GaodeCPTUpShelfEntity;
import com.zhuge.common.entity.GaodeEqulityOffShelfEntity;
import com.zhuge.common.entity.GaodeEqulityUpShelfEntity;
import com.zhuge.common.entity.GaodeOffShelfEntity;
import com.zhuge.common.entity.HouseManagerEntity;
import com.zhuge.common.entity.ImCardJumpRuleEntity;
import com.zhuge.common.entity.ReleaseRentNum;
import com.zhuge.common.entity.RentHouseManagerEntity;
import com.zhuge.common.entity.SearchConditionBean;
import com.zhuge.common.event.AddHouseEvent;
import com.zhuge.common.model.House;
import com.zhuge.common.tools.base.BaseMVPFragment;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.RongYunMessageUtils;
import com.zhuge.common.tools.utils.SharedPreferenceUtil;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.common.ui.dialog.CustomDialog;
import com.zhuge.common.ui.dialog.NewCommonDialog;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserStatus;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.activity.housemanager.HouseManagerActivity;
import com.galtavo.agent.secondhand.cloudchoose.adapter.ReleaseHouseManagerAdapter;
import com.galtavo.agent.secondhand.cloudchoose.adapter.RentHouseManagerAdapter;
import com.galtavo.agent.secondhand.cloudchoose.fragment.housemanager.waithousemanager.ToBeReleasedRoomFragment;
import housemanager.ReleaseHouseManagerPresenter;
import housemanager.ReleaseHouseManagerView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.network.RetrofitProvider;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import app.refresh.RefreshLayout;
import toast.ToastHelper;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import io.reactivex.Observer;

/**
 * Binds the views and click handlers declared on ReleaseHouseManagerFragment. findRequiredView throws if an id is
 * missing from the layout.
 */
public class ReleaseHouseManagerFragment_ViewBinding implements Unbinder {
  public ReleaseHouseManagerFragment target;

  public View view_tv_delete_all;
  public View view_rl_filter_borough;
  public View view_rl_filter_price;
  public View view_rl_filter_area;
  public View view_rl_filter_borough_rent;
  public View view_rl_filter_price_rent;
  public View view_rl_filter_area_rent;
  public View view_rl_filter_property;
  public View view_rl_filter_property_rent;
  public View view_rl_shelf_status;
  public View view_rl_shelf_status_rent;

  @UiThread
  public ReleaseHouseManagerFragment_ViewBinding(final ReleaseHouseManagerFragment target, View source) {
    this.target = target;

    View view;
    target.rbRentHouse = Utils.findRequiredViewAsType(source, R.id.rb_rent_house, "field 'rbRentHouse'", RadioButton.class);
    target.rbSecondHouse = Utils.findRequiredViewAsType(source, R.id.rb_second_house, "field 'rbSecondHouse'", RadioButton.class);
    target.rlHousePromoteCount = Utils.findRequiredViewAsType(source, R.id.rl_house_promote_count, "field 'rlHousePromoteCount'", RelativeLayout.class);
    target.tvHousePromoteCount = Utils.findRequiredViewAsType(source, R.id.tv_house_promote_count, "field 'tvHousePromoteCount'", TextView.class);
    target.viewLineFilterTop = Utils.findRequiredViewAsType(source, R.id.view_line_filter_top, "field 'viewLineFilterTop'", View.class);
    target.rvHouseList = Utils.findRequiredViewAsType(source, R.id.rv_house_list, "field 'rvHouseList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", MaterialHeader.class);
    target.ivFilterBorough = Utils.findRequiredViewAsType(source, R.id.iv_filter_borough, "field 'ivFilterBorough'", ImageView.class);
    target.tvFilterBorough = Utils.findRequiredViewAsType(source, R.id.tv_filter_borough, "field 'tvFilterBorough'", TextView.class);
    target.rlFilterBorough = Utils.findRequiredViewAsType(source, R.id.rl_filter_borough, "field 'rlFilterBorough'", RelativeLayout.class);
    target.ivFilterProperty = Utils.findRequiredViewAsType(source, R.id.iv_filter_property, "field 'ivFilterProperty'", ImageView.class);
    target.tvFilterProperty = Utils.findRequiredViewAsType(source, R.id.tv_filter_property, "field 'tvFilterProperty'", TextView.class);
    target.rlFilterProperty = Utils.findRequiredViewAsType(source, R.id.rl_filter_property, "field 'rlFilterProperty'", RelativeLayout.class);
    target.ivFilterPrice = Utils.findRequiredViewAsType(source, R.id.iv_filter_price, "field 'ivFilterPrice'", ImageView.class);
    target.tvFilterPrice = Utils.findRequiredViewAsType(source, R.id.tv_filter_price, "field 'tvFilterPrice'", TextView.class);
    target.rlFilterPrice = Utils.findRequiredViewAsType(source, R.id.rl_filter_price, "field 'rlFilterPrice'", RelativeLayout.class);
    target.ivFilterArea = Utils.findRequiredViewAsType(source, R.id.iv_filter_area, "field 'ivFilterArea'", ImageView.class);
    target.tvFilterArea = Utils.findRequiredViewAsType(source, R.id.tv_filter_area, "field 'tvFilterArea'", TextView.class);
    target.rlFilterArea = Utils.findRequiredViewAsType(source, R.id.rl_filter_area, "field 'rlFilterArea'", RelativeLayout.class);
    target.rlFilterLayout = Utils.findRequiredViewAsType(source, R.id.rl_filter_layout, "field 'rlFilterLayout'", RelativeLayout.class);
    target.rlFilterRentLayout = Utils.findRequiredViewAsType(source, R.id.rl_filter_rent_layout, "field 'rlFilterRentLayout'", RelativeLayout.class);
    target.rvRentHouseList = Utils.findRequiredViewAsType(source, R.id.rv_rent_house_list, "field 'rvRentHouseList'", RecyclerView.class);
    target.ivFilterBoroughRent = Utils.findRequiredViewAsType(source, R.id.iv_filter_borough_rent, "field 'ivFilterBoroughRent'", ImageView.class);
    target.tvFilterBoroughRent = Utils.findRequiredViewAsType(source, R.id.tv_filter_borough_rent, "field 'tvFilterBoroughRent'", TextView.class);
    target.rlFilterBoroughRent = Utils.findRequiredViewAsType(source, R.id.rl_filter_borough_rent, "field 'rlFilterBoroughRent'", RelativeLayout.class);
    target.ivFilterPropertyRent = Utils.findRequiredViewAsType(source, R.id.iv_filter_property_rent, "field 'ivFilterPropertyRent'", ImageView.class);
    target.tvFilterPropertyRent = Utils.findRequiredViewAsType(source, R.id.tv_filter_property_rent, "field 'tvFilterPropertyRent'", TextView.class);
    target.rlFilterPropertyRent = Utils.findRequiredViewAsType(source, R.id.rl_filter_property_rent, "field 'rlFilterPropertyRent'", RelativeLayout.class);
    target.ivFilterPriceRent = Utils.findRequiredViewAsType(source, R.id.iv_filter_price_rent, "field 'ivFilterPriceRent'", ImageView.class);
    target.tvFilterPriceRent = Utils.findRequiredViewAsType(source, R.id.tv_filter_price_rent, "field 'tvFilterPriceRent'", TextView.class);
    target.rlFilterPriceRent = Utils.findRequiredViewAsType(source, R.id.rl_filter_price_rent, "field 'rlFilterPriceRent'", RelativeLayout.class);
    target.ivFilterAreaRent = Utils.findRequiredViewAsType(source, R.id.iv_filter_area_rent, "field 'ivFilterAreaRent'", ImageView.class);
    target.tvFilterAreaRent = Utils.findRequiredViewAsType(source, R.id.tv_filter_area_rent, "field 'tvFilterAreaRent'", TextView.class);
    target.rlFilterAreaRent = Utils.findRequiredViewAsType(source, R.id.rl_filter_area_rent, "field 'rlFilterAreaRent'", RelativeLayout.class);
    target.rgHouseType = Utils.findRequiredViewAsType(source, com.gaodedk.agent.R.id.rg_house_type, "field 'rgHouseType'", RadioGroup.class);
    target.rlShelfStatus = Utils.findRequiredViewAsType(source, R.id.rl_shelf_status, "field 'rlShelfStatus'", RelativeLayout.class);
    target.ivShelfStatus = Utils.findRequiredViewAsType(source, R.id.iv_shelf_status, "field 'ivShelfStatus'", ImageView.class);
    target.tvShelfStatus = Utils.findRequiredViewAsType(source, R.id.tv_shelf_status, "field 'tvShelfStatus'", TextView.class);
    target.rlShelfStatusRent = Utils.findRequiredViewAsType(source, R.id.rl_shelf_status_rent, "field 'rlShelfStatusRent'", RelativeLayout.class);
    target.ivShelfStatusRent = Utils.findRequiredViewAsType(source, R.id.iv_shelf_status_rent, "field 'ivShelfStatusRent'", ImageView.class);
    target.tvShelfStatusRent = Utils.findRequiredViewAsType(source, R.id.tv_shelf_status_rent, "field 'tvShelfStatusRent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_all, "method 'onClick'");
    view_tv_delete_all = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filter_borough, "method 'onClick'");
    view_rl_filter_borough = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filter_price, "method 'onClick'");
    view_rl_filter_price = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filter_area, "method 'onClick'");
    view_rl_filter_area = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filter_borough_rent, "method 'onClick'");
    view_rl_filter_borough_rent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filter_price_rent, "method 'onClick'");
    view_rl_filter_price_rent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filter_area_rent, "method 'onClick'");
    view_rl_filter_area_rent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filter_property, "method 'onClick'");
    view_rl_filter_property = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filter_property_rent, "method 'onClick'");
    view_rl_filter_property_rent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shelf_status, "method 'onClick'");
    view_rl_shelf_status = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shelf_status_rent, "method 'onClick'");
    view_rl_shelf_status_rent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseHouseManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbRentHouse = null;
    target.rbSecondHouse = null;
    target.rlHousePromoteCount = null;
    target.tvHousePromoteCount = null;
    target.viewLineFilterTop = null;
    target.rvHouseList = null;
    target.smartRefreshLayout = null;
    target.refreshHeader = null;
    target.ivFilterBorough = null;
    target.tvFilterBorough = null;
    target.rlFilterBorough = null;
    target.ivFilterProperty = null;
    target.tvFilterProperty = null;
    target.rlFilterProperty = null;
    target.ivFilterPrice = null;
    target.tvFilterPrice = null;
    target.rlFilterPrice = null;
    target.ivFilterArea = null;
    target.tvFilterArea = null;
    target.rlFilterArea = null;
    target.rlFilterLayout = null;
    target.rlFilterRentLayout = null;
    target.rvRentHouseList = null;
    target.ivFilterBoroughRent = null;
    target.tvFilterBoroughRent = null;
    target.rlFilterBoroughRent = null;
    target.ivFilterPropertyRent = null;
    target.tvFilterPropertyRent = null;
    target.rlFilterPropertyRent = null;
    target.ivFilterPriceRent = null;
    target.tvFilterPriceRent = null;
    target.rlFilterPriceRent = null;
    target.ivFilterAreaRent = null;
    target.tvFilterAreaRent = null;
    target.rlFilterAreaRent = null;
    target.rgHouseType = null;
    target.rlShelfStatus = null;
    target.ivShelfStatus = null;
    target.tvShelfStatus = null;
    target.rlShelfStatusRent = null;
    target.ivShelfStatusRent = null;
    target.tvShelfStatusRent = null;
    view_tv_delete_all.setOnClickListener(null);
    view_tv_delete_all = null;
    view_rl_filter_borough.setOnClickListener(null);
    view_rl_filter_borough = null;
    view_rl_filter_price.setOnClickListener(null);
    view_rl_filter_price = null;
    view_rl_filter_area.setOnClickListener(null);
    view_rl_filter_area = null;
    view_rl_filter_borough_rent.setOnClickListener(null);
    view_rl_filter_borough_rent = null;
    view_rl_filter_price_rent.setOnClickListener(null);
    view_rl_filter_price_rent = null;
    view_rl_filter_area_rent.setOnClickListener(null);
    view_rl_filter_area_rent = null;
    view_rl_filter_property.setOnClickListener(null);
    view_rl_filter_property = null;
    view_rl_filter_property_rent.setOnClickListener(null);
    view_rl_filter_property_rent = null;
    view_rl_shelf_status.setOnClickListener(null);
    view_rl_shelf_status = null;
    view_rl_shelf_status_rent.setOnClickListener(null);
    view_rl_shelf_status_rent = null;
  }
}
