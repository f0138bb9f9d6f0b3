/*
 * Loads the signed-in broker's plans from the network and shows them in a RecyclerView, or shows
 * an empty view that leads to the renew screen when none come back. After checking user info and
 * status, it loads the list once, and again on every onRestart, so returning from other screens
 * refreshes it. The title's right text opens a popup that is built on first use and links to order
 * history and invoices. popupShowing follows the popup's visibility so that the next tap toggles
 * it.
 */
package com.galtavo.mine.secondhouse;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import observer.ApiObserver;
import rx.RxSchedulers;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zhuge.common.entity.BrokerPackageListEntity;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.base.AppEvent;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.DevicesUtil;
import com.zhuge.common.ui.widegt.DividerItemDecoration;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.common.usersystem.model.UserStatus;
import com.zhuge.net.exception.ApiException;
import com.galtavo.mine.R;
import com.galtavo.mine.R2;

import app.network.RetrofitProvider;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(name = "我的套餐", path = "/mine/my_plan")
public class MyPlanActivity extends BaseActivity {


    @BindView(R2.id.rv_my_plan_list)
    public RecyclerView rv_my_plan_list;
    @BindView(R2.id.layout_empty)
    public View layout_empty;
    /**
     * Built on the first tap of the title's right text and reused after that.
     */
    public PopupWindow popupWindow;
    /**
     * Cleared by every dismissal path, including the dismiss listener, so the next tap opens the
     * popup again.
     */
    public boolean popupShowing = false;
    /**
     * Sent as the "refresh" extra to the renew route. Nothing in this class changes it from true.
     */
    public boolean refresh = true;

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
        UserInfoDataBean userInfo = UserSystemTool.getCurrentUserInfo();
        // Missing user info or broker info, and below a missing user status, end the activity
        // before any request is sent.
        if (userInfo == null || userInfo.getBroker_info() == null) {
            showToast(R.string.user_info_error);
            finish();
            return;
        }
        UserStatus userStatus = UserSystemTool.getUserStatus();
        if (userStatus == null ) {
            showToast(R.string.user_status_info_error);
            finish();
            return;
        }
        //请求数据
        loadPlanList();
        // The right title text is the popup trigger handled in onClick.
        titleRightTextview.setText("更多");
        titleRightTextview.setVisibility(View.VISIBLE);
        titleRightTextview.setTextColor(getResources().getColor(R.color.color_FF000000));
    }

    public void initPopupWindow () {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_window_recharge, null);
        // Measuring with unspecified specs gives the content its natural size, so getMeasuredWidth
        // is usable in onClick before the popup has ever been shown.
        contentView.measure(0,0);
        TextView rechargeHistory = contentView.findViewById(R.id.recharge_history_text);
        TextView invoices = contentView.findViewById(R.id.invoices_text);
        rechargeHistory.setOnClickListener(v -> onRechargeHistoryClick(v));
        invoices.setOnClickListener(v -> onInvoicesClick(v));
        //创建实例对象
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dismissals from any source, including outside touches, reset popupShowing.
        popupWindow.setOnDismissListener(this::onPopupDismiss);
        //window以外地方被点击弹窗消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置其为true
        popupWindow.setOutsideTouchable(true);
        //设置能否获取焦点
        popupWindow.setFocusable(true);

    }

    private void onRechargeHistoryClick(View v) {
        // The flag is cleared before dismiss, and the dismiss listener clears it as well.
        popupShowing = false;
        popupWindow.dismiss();
        ARouter.getInstance().build("/app/order_history").navigation();
    }

    private void onInvoicesClick(View v) {
        popupShowing = false;
        popupWindow.dismiss();
        ARouter.getInstance().build("/app/invoice").navigation();
    }

    private void onPopupDismiss() {
        popupShowing = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onApphandle(AppEvent event) {
        super.onApphandle(event);
        switch (event.getType()) {

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_plan_activity;
    }

    @Override
    public String getTitleString() {
        return "我的套餐";
    }

    @OnClick({R2.id.layout_empty, R2.id.title_right_textview})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_right_textview) {
            if (popupWindow == null) {
                initPopupWindow();
            }

            // The popup is dismissed when the flag says it is up, and shown under the title bar
            // otherwise.
            if (popupShowing) {
                popupWindow.dismiss();
            } else {
                WindowManager wm = (WindowManager) this
                        .getSystemService(Context.WINDOW_SERVICE);

                // This is the x offset from the anchor's left edge that puts the popup's right
                // edge 20px in from the screen's right edge. On a 1080px-wide display with a
                // 300px-wide popup, xPos is 1080 - 300 - 20 = 760.
                int xPos = wm.getDefaultDisplay().getWidth() - popupWindow.getContentView().getMeasuredWidth() - 20;

                //表示的坐标系是基于Anchor 左下角，xOff表示的是X方向，也就是水平方向的偏移量，它是相对于Anchor的即直接属性值就好。
                popupWindow.showAsDropDown(titleLayout, xPos, 0);
            }
            // Read back after showing or dismissing so the flag matches the popup's real state.
            popupShowing = popupWindow.isShowing();
        } else if (id == R.id.layout_empty) {
            //跳转续费界面
            Bundle bundle = new Bundle();
            // An empty bundle plus the refresh flag, the same navigation each row's renew button
            // uses.
            ARouter.getInstance().build("/app/renew").withBundle("bundle",bundle).withBoolean("refresh",refresh).navigation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A popup still on screen is dismissed as the activity goes away. The field is set to null
        // only in that case.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads the plans each time the activity comes back from being stopped.
        loadPlanList();
    }

    public void loadPlanList() {
        Map<String, Object> params = new HashMap<>();
        // With no user status the request is still sent, with an empty parameter map.
        UserStatus userStatus = UserSystemTool.getUserStatus();
        if (userStatus != null) {
            String city = UserSystemTool.getCityEn();
            params.put("city", city);
            params.put("broker_id", userStatus.getBroker_id());
            // A role type of "1" is sent as 1, and any other string as 2.
            params.put("role_type", userStatus.getRole_type().equals("1") ? 1 : 2);
            // Only the first page is requested, with at most 200 entries, so plans beyond that are
            // not listed.
            Map<String, Object> page = new HashMap<>();
            page.put("index", 1);
            page.put("size", 200);
            params.put("page", page);
        }

        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .brokerPackageList(params)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ApiObserver<BrokerPackageListEntity.DataBean>() {

                    @Override
                    public void onNext(BrokerPackageListEntity.DataBean data) {
                        // Null data or an empty list hides the list and shows the empty layout.
                        if (data != null && data.getList().size() > 0) {
                            rv_my_plan_list.setVisibility(View.VISIBLE);
                            // Each load builds a new adapter and layout manager, replacing the
                            // previous ones.
                            MyPlanAdapter adapter = new MyPlanAdapter(data.getList(), new MyPlanAdapter.OnRenewClickListener() {
                                @Override
                                public void onRenewClick(BrokerPackageListEntity.DataBean.ListBean bean) {
                                    Bundle bundle = new Bundle();
                                    // The row's bean is not passed on. Every row opens the same
                                    // renew route as the empty view.
                                    ARouter.getInstance().build("/app/renew").withBundle("bundle",bundle).withBoolean("refresh",refresh).navigation();
                                }
                            });
                            rv_my_plan_list.setLayoutManager(new LinearLayoutManager(MyPlanActivity.this));
                            rv_my_plan_list.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(MyPlanActivity.this, 1, getResources().getColor(R.color.color_FFF6F6F6),
                                    DevicesUtil.dip2px(MyPlanActivity.this, 1.0f));
                            // Stops repeated loads, one per restart, from adding another divider
                            // each time.
                            if (rv_my_plan_list.getItemDecorationCount() == 0) {
                                rv_my_plan_list.addItemDecoration(mDividerItemDecoration);
                            }
                            layout_empty.setVisibility(View.GONE);
                        } else {
                            rv_my_plan_list.setVisibility(View.GONE);
                            layout_empty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(ApiException error) {
                        // On failure only a toast appears, and the list and empty views keep their
                        // previous state.
                        showToast("网络请求失败！");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the base activity's addDisposable.
                        addDisposable(d);
                    }
                });
    }

}
