package com.galtavo.agent.secondhand.cloudchoose.activity.housemanager;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import mvp.HouseManagerPresenter;
import mvp.HouseManagerView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import app.network.RetrofitProvider;
import butterknife.BindView;
import butterknife.OnClick;
import observer.ApiObserver;
import rx.RxSchedulers;
import io.reactivex.disposables.Disposable;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zhuge.common.commonality.adapter.ViewPagerAdapter;
import com.zhuge.common.entity.AgentVerifyEntity;
import com.zhuge.common.entity.FilterReleaseHouseEntity;
import com.zhuge.common.entity.HouseManagerEntity;
import com.zhuge.common.entity.HouseManagerEvent;
import com.zhuge.common.event.AddHouseEvent;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.base.AppEvent;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.ui.dialog.CustomDialog;
import com.zhuge.common.ui.dialog.NewCommonDialog;
import com.zhuge.common.ui.widegt.AutofitHeightViewPager;
import com.zhuge.common.ui.widegt.FNestedScrollView;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserStatus;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.fragment.housemanager.releasehousemanager.FilterReleaseHouseFragment;
import com.galtavo.agent.secondhand.cloudchoose.fragment.housemanager.releasehousemanager.ReleaseHouseManagerFragment;
import com.galtavo.agent.secondhand.cloudchoose.fragment.housemanager.waithousemanager.ToBeReleasedRoomFragment;
import com.galtavo.agent.secondhand.housing.bean.DynamicEntity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds the views and click handlers declared on HouseManagerActivity. findRequiredView throws if an id is
 * missing from the layout.
 */
public class HouseManagerActivity_ViewBinding implements Unbinder {
  public HouseManagerActivity target;

  public View view_title_img;
  public View view_iv_add_house;
  public View view_rl_filter_layout;

  @UiThread
  public HouseManagerActivity_ViewBinding(final HouseManagerActivity target, View source) {
    this.target = target;

    View view;
    target.nvp_tab = Utils.findRequiredViewAsType(source, R.id.nvp_tab, "field 'nvp_tab'", AutofitHeightViewPager.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", FNestedScrollView.class);
    target.rgHouseType = Utils.findRequiredViewAsType(source, com.gaodedk.agent.R.id.rg_house_type, "field 'rgHouseType'", RadioGroup.class);
    target.rbAlreadySentHouse = Utils.findRequiredViewAsType(source, R.id.rb_already_sent_house, "field 'rbAlreadySentHouse'", RadioButton.class);
    target.rbWaitSentHouse = Utils.findRequiredViewAsType(source, R.id.rb_wait_sent_house, "field 'rbWaitSentHouse'", RadioButton.class);
    target.rgAppbarHouseType = Utils.findRequiredViewAsType(source, R.id.rg_appbar_house_type, "field 'rgAppbarHouseType'", RadioGroup.class);
    target.rbAppbarAlreadySentHouse = Utils.findRequiredViewAsType(source, R.id.rb_appbar_already_sent_house, "field 'rbAppbarAlreadySentHouse'", RadioButton.class);
    target.rbAppbarWaitSentHouse = Utils.findRequiredViewAsType(source, R.id.rb_appbar_wait_sent_house, "field 'rbAppbarWaitSentHouse'", RadioButton.class);
    target.viewLocation = Utils.findRequiredViewAsType(source, R.id.view_location, "field 'viewLocation'", View.class);
    target.flSecondLayout = Utils.findRequiredViewAsType(source, R.id.fl_second_layout, "field 'flSecondLayout'", FrameLayout.class);
    target.flRentLayout = Utils.findRequiredViewAsType(source, R.id.fl_rent_layout, "field 'flRentLayout'", FrameLayout.class);
    target.rlFilterLayout = Utils.findRequiredViewAsType(source, R.id.rl_filter_layout, "field 'rlFilterLayout'", RelativeLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", TextView.class);
    target.viewLocationTop = Utils.findRequiredViewAsType(source, R.id.view_location_top, "field 'viewLocationTop'", View.class);
    view = Utils.findRequiredView(source, R.id.title_img, "method 'onViewClicked'");
    view_title_img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_house, "method 'onViewClicked'");
    view_iv_add_house = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filter_layout, "method 'onViewClicked'");
    view_rl_filter_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nvp_tab = null;
    target.nestedScrollView = null;
    target.rgHouseType = null;
    target.rbAlreadySentHouse = null;
    target.rbWaitSentHouse = null;
    target.rgAppbarHouseType = null;
    target.rbAppbarAlreadySentHouse = null;
    target.rbAppbarWaitSentHouse = null;
    target.viewLocation = null;
    target.flSecondLayout = null;
    target.flRentLayout = null;
    target.rlFilterLayout = null;
    target.rlSearch = null;
    target.viewLocationTop = null;
    view_title_img.setOnClickListener(null);
    view_title_img = null;
    view_iv_add_house.setOnClickListener(null);
    view_iv_add_house = null;
    view_rl_filter_layout.setOnClickListener(null);
    view_rl_filter_layout = null;
  }
}
