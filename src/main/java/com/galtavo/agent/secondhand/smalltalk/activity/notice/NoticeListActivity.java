/*
 * Shows the signed-in broker's notices as a paged list with pull-to-refresh and scroll-triggered
 * loading, and sends a tapped notice to a screen chosen by its type. loadData builds a 20-item
 * page request for NoticePresenter, and the NoticeView callbacks showNotices and showNoticeError
 * take the result. The flags page, loading, refreshing and noMoreData are shared by the refresh
 * listener, the scroll listener and those callbacks. initView must run before the first load
 * because it creates the adapter that showNotices notifies. Some notice types call switchIdentity,
 * which asks the server to change role and, on success, signs out of the RongIM client and closes
 * every activity.
 */
package com.galtavo.agent.secondhand.smalltalk.activity.notice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import observer.ApiObserver;
import rx.RxSchedulers;

import butterknife.BindView;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.zhuge.common.app.App;
import com.zhuge.common.bean.ChatNotifyEntity;
import com.zhuge.common.entity.BrokerInfoEntity;
import com.zhuge.common.event.CloudShopScrollTabEvent;
import com.zhuge.common.event.CommonEvent;
import com.zhuge.common.event.MainActivityScrollFragmentEvent;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.service.RongYunService;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.ActivityManager;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.ui.widegt.DividerItemDecoration;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.common.usersystem.model.UserStatus;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.smalltalk.adapter.ChatNotifyAdapter;

import app.chat.NoticePresenter;
import app.chat.NoticeView;
import app.network.RetrofitProvider;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 通知
 */
@Route(path = "/wetalker/notice_list")
public class NoticeListActivity extends BaseMVPActivity<NoticePresenter> implements ChatNotifyAdapter.ItemClickListener2, NoticeView {

    @BindView(R.id.rv_notify_list)
    public RecyclerView rv_notify_list;

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created in initView over notifyList; showNotices calls notifyDataSetChanged after changing
     * that list.
     */
    public ChatNotifyAdapter adapter;
    /**
     * True from the moment a request is sent until either callback runs; the scroll listener will
     * not start another load while it is set.
     */
    public boolean loading;
    /**
     * Zero-based page index; loadData turns it into a 1-based pageStart, and showNoticeError steps
     * it back when a load-more fails.
     */
    public int page;
    /**
     * Set when a successful response has no items, cleared by any non-empty page; while set,
     * load-more sends no request.
     */
    public boolean noMoreData;
    /**
     * Only the scroll listener sets this back to false, so it stays true after a refresh until the
     * next load-more. Both showNotices and showNoticeError read it to decide between replacing and
     * appending, or between keeping and rolling back the page.
     */
    public boolean refreshing;
    public LinearLayoutManager layoutManager;
    /**
     * The list handed to the adapter in initView; it is cleared only on a refreshing load that
     * returns data.
     */
    public List<ChatNotifyEntity.Notify> notifyList = new ArrayList<>();

    @Override
    public NoticePresenter getPresenter() {
        return new NoticePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_notify_list;
    }

    @Override
    public String getTitleString() {
        return getString(R.string.title_notify);
    }

    /**
     * Bound to the swipe gesture in initView; marking the load as a refresh makes loadData restart
     * at page 0.
     */
    private void refresh() {
        refreshing = true;
        loadData();
    }

    /**
     * Sends a statistics event whose only property is name, the label of the notice action taken.
     */
    public final void trackEvent(String name) {
        HashMap<String, Object> sensorsDataMap = new HashMap<>();
        sensorsDataMap.put("name", name);
        StatisticsUtils.statisticsSensorsData(this, sensorsDataMap);
    }

    /**
     * A refresh resets to page 0. Otherwise the page advances only while noMoreData is false. When
     * it is true, this hides the load-more footer, shows a toast and sends no request.
     */
    public final void loadData() {
        if (refreshing) {
            page = 0;
        } else {
            if (!noMoreData) {
                page++;
            } else {
                // Posting defers hiding the footer until after the scroll listener's own posted
                // updateLoadMore(true), which was queued first, so the footer ends up hidden.
                rv_notify_list.post(this::stopLoadMore);
                ToastUtils.getInstance().showToast("没有更多数据");
                return;
            }
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("city", UserSystemTool.getCityEn());
        paramsMap.put("broker_id", UserSystemTool.getUserId());
        // pageStart is 1-based. Page 0 gives 1 and page 2 gives 2 * 20 + 1 = 41, matching a
        // pageSize of 20.
        paramsMap.put("pageStart", (page * 20 + 1) + "");
        paramsMap.put("pageSize", 20+ "");
        // Set before the request goes out, so a scroll event that fires while the request is
        // pending cannot trigger a duplicate load.
        loading = true;
        mPresenter.loadNotices(paramsMap);
    }
    /**
     * type is the role_type sent to the server and also the value the stored role must equal
     * afterwards. identityType 2 adds a jump to the house manager screen after the home screen
     * opens.
     */
    public void switchIdentity(final String type, final int identityType){
        showProgress(getResources().getString(R.string.switch_identy), false);
        Map<String, String> params = new HashMap<>();
        params.put("broker_id", UserSystemTool.getUserId());
        params.put("city", UserSystemTool.getCityEn());
        params.put("role_type", type);
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .selectBrokeRole(params)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ApiObserver<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The subscription is registered with the activity through addDisposable
                        // rather than being left untracked.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onError(ApiException e) {

                        // Skips UI work when the response arrives after the activity has started
                        // finishing.
                        if (isFinishing()) return;
                        hideProgress();
                        showToast(getResources().getString(R.string.net_bad));

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {


                        // The body is parsed before the isFinishing check, so a response for a
                        // finishing activity is parsed and then dropped.
                        BrokerInfoEntity infoEntity = BrokerInfoEntity.parseJson(jsonObject.toString());
                        if (isFinishing()) return;
                        hideProgress();

                        if (infoEntity == null) {

                        } else if (infoEntity.getCode() == 200 && infoEntity.getError() == 0) {
                            UserInfoDataBean userInfo = infoEntity.getData();
                            UserSystemTool.setCurrentUserInfo(userInfo);
                            UserStatus userStatus = UserSystemTool.getUserStatus();
                            // Success is judged by reading back the stored user status after
                            // saving the new info, not by the response alone. A role that still
                            // differs from type counts as a failed switch.
                            if(userStatus != null) {
                                String roleType = userStatus.getRole_type();
                                if (type.equals(roleType) ) {
                                    //切换身份成功

                                    UserSystemTool.setCurrentUserInfo(userInfo);
                                    //跳转到Home界面
                                    ARouter.getInstance().build("/second_house/home").navigation();

                                    if(identityType==2){
                                        ARouter.getInstance().build("/app/house_manager").navigation();
                                    }

                                    // After the role changes, the chat session is ended, the
                                    // stored token is cleared and the chat service is stopped.
                                    // Every activity is then closed, so the app continues only
                                    // from the screens just opened.
                                    RongIMClient.getInstance().logout();
                                    RongIMClient.getInstance().disconnect();
                                    App.getApp().setRongyunToken(null);
                                    stopService(new Intent(NoticeListActivity.this, RongYunService.class));
                                    ActivityManager.getInstance().finishAllActivity();
                                } else {
                                    showToast("切换身份失败！");
                                }
                            } else {
                                showToast("读取用户信息失败！");
                            }

                        } else {
                            // Covers any response whose code is not 200 or whose error is not 0;
                            // the server's own message is shown.
                            showToast(infoEntity.getMessage());
                        }
                    }
                });

    }

    /**
     * The spinner and loading flag are reset before the response is checked, so a failed or
     * rejected response still ends the pending state.
     */
    @Override
    public void showNotices(ChatNotifyEntity notifyEntity) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        loading = false;
        hideProgress();

        if (notifyEntity != null && notifyEntity.getCode() == 200 && notifyEntity.getError() == 0) {
            List<ChatNotifyEntity.Notify> notifys = notifyEntity.getData();
            // An empty page marks the end of the data and returns before the list is touched. On a
            // refresh, the items already shown stay in place.
            if (notifys == null || notifys.isEmpty()) {
                noMoreData = true;
                ToastUtils.getInstance().showToast(notifyEntity.getMessage());
                return;
            }
            noMoreData = false;
            // A refresh replaces the list with the new first page; a load-more appends. For
            // example, a second page of 20 makes 40 rows.
            if (refreshing) {
                notifyList.clear();
            }
            notifyList.addAll(notifys);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Resets the same UI state as showNotices. On a failed load-more it undoes the page++ from
     * loadData, so the next attempt asks for the same page again.
     */
    @Override
    public void showNoticeError() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        hideProgress();
        loading = false;
        if (!refreshing) {
            page--;
        }
    }

    public final void initView() {
        adapter = new ChatNotifyAdapter(NoticeListActivity.this, notifyList);
        rv_notify_list.setAdapter(adapter);
        // A divider is drawn between rows in the given grey; the other two numeric arguments are
        // passed through to DividerItemDecoration unchanged.
        final DividerItemDecoration itemDecoration = new DividerItemDecoration(NoticeListActivity.this, 1,
                getResources().getColor(R.color.color_FFE7E7E7), 1);//添加分割线
        rv_notify_list.addItemDecoration(itemDecoration);
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
        adapter.setItemClickListener(this);
        // The layout manager is not set here, so the RecyclerView must already have a
        // LinearLayoutManager or this cast throws.
        layoutManager = (LinearLayoutManager) rv_notify_list.getLayoutManager();
        rv_notify_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls with load-more enabled can trigger a fetch; any other
                // scroll hides the footer.
                if (dy > 0 && adapter.isLoadMoreEnable()) {
                    int totalItemCount = layoutManager.getItemCount();
                    recyclerView.post(() -> adapter.updateLoadMore(true));
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // Fires when the last visible row is at most one short of the item count. With
                    // 20 items and row 19 visible, 20 - 19 = 1 triggers a load.
                    if (!loading && totalItemCount - lastVisibleItem <= 1) {
                        // Requiring that the list can still scroll up keeps a short list that fits
                        // on screen from paging past the first page.
                        if (recyclerView.canScrollVertically(-1)) {
                            refreshing = false;
                            loadData();
                        }
                    }
                } else {
                    recyclerView.post(() -> adapter.updateLoadMore(false));
                }
                recyclerView.getChildAt(0);
            }
        });
    }

    private void stopLoadMore() {
        adapter.updateLoadMore(false);
    }

    /**
     * initView reads rv_notify_list and swipeRefreshLayout, so those views must already be bound
     * when it runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // The first load is a refresh, so it requests page 0 and replaces the list.
        refreshing = true;
        loadData();
    }

    /**
     * position indexes notifyList directly, so it relies on the adapter showing that list in the
     * same order.
     */
    @Override
    public void onItemClick(View view, int position) {
        ChatNotifyEntity.Notify notify = notifyList.get(position);
        String notice_type = notify.getNotice_type();

        // notice_type is a numeric string. Types not listed here do nothing when tapped.
        switch (notice_type) {
            //注册审核
            case "1":
                // Verify type "2" leads to the job setting screen and is tracked as a
                // resubmission. Any other verify type opens account settings.
                if (notify.getVerify_type().equals("2")) {
                    ARouter.getInstance().build("/common/job_setting").withInt("from", 2).withInt("type", 1).navigation();
                    trackEvent("通知_重新提交");
                } else {
                    ARouter.getInstance().build("/mine/account_setting").navigation();
                    trackEvent("通知_查看认证");
                }
                break;

            //账号到期
            case "2":
                ARouter.getInstance().build("/app/renew").withBundle("bundle", new Bundle()).withBoolean("refresh", true).navigation();
                trackEvent("通知_立即续费");
                break;
            case "3":
                // Two events are posted: one selects tab 0 of the main screen and the other
                // scrolls its tab strip to position 3. This screen then closes so that the target
                // tab is visible.
                MainActivityScrollFragmentEvent event = new MainActivityScrollFragmentEvent();
                event.setPosition(0);
                EventBus.getDefault().post(event);
                trackEvent("通知_查看高德币");

                CloudShopScrollTabEvent tabEvent = new CloudShopScrollTabEvent();
                tabEvent.setToPosition(3);
                EventBus.getDefault().post(tabEvent);

                finish();
                break;
            //咨询服务管家
            case "6":
            case "8":
                ARouter.getInstance().build("/mine/service_consultant").navigation();
                break;
            case "7"://疑问解答
                FlutterBoostRouteOptions openQuestionAnswerOptions =
                        new FlutterBoostRouteOptions.Builder()
                                .pageName("/questionAnswerPage")//flutter中的注册的路由名称 "/questionAnswerPage"
                                .arguments(new HashMap<String, Object>())
                                .build();
                FlutterBoost.instance().open(openQuestionAnswerOptions);
                break;


            // Types 11 and 12 open the same house manager screen with different tab extras:
            // current_item 0 for published and 1 for pending.
            case "11": //已发布
                ARouter.getInstance().build("/app/house_manager")
                        .withInt("current_item", 0)
                        .withInt("released_current_item", 1)
                        .navigation();
                break;
            case "12": //待发布
                ARouter.getInstance().build("/app/house_manager")
                        .withInt("current_item", 1)
                        .withInt("wait_release_current_item", 1)
                        .navigation();
                break;
            case "13": //经纪人抢单
                // A missing user status leaves roleType empty, which matches neither branch, so
                // the tap does nothing.
                UserStatus userStatus = UserSystemTool.getUserStatus();
                String roleType = "";
                if(userStatus != null) {
                    roleType = userStatus.getRole_type();
                }

                if("1".equals(roleType)){
                    ARouter.getInstance().build("/second_house/home").withString("push_pending_action", "to_nh_wait_rob_fragment").navigation();
                } else if("3".equals(roleType)){
                }
                break;

            case "15": //身份证认证页面
                ARouter.getInstance().build("/app/identity_card_auth" ).navigation();
                break;

            case "20":
                HashMap<String, Object> houseEvaluateDetailArgs = new HashMap<>();
                // The notice's integer other_id is passed as evaluationId to the Flutter detail
                // page.
                houseEvaluateDetailArgs.put("evaluationId", notify.getIntOther_id());
                FlutterBoostRouteOptions houseEvaluateDetailOptions = new FlutterBoostRouteOptions.Builder()
                                .pageName("/houseEvaluateDetailPage")
                                .arguments(houseEvaluateDetailArgs)
                                .build();
                FlutterBoost.instance().open(houseEvaluateDetailOptions);
                break;
            //回访
            case "21":
            case "24":
                FlutterBoostRouteOptions callDetailOptions = new FlutterBoostRouteOptions.Builder()
                        .pageName("/gaoDeCallDetailPage")
                        .arguments(new HashMap<>())
                        .build();
                FlutterBoost.instance().open(callDetailOptions);
                break;
            //来电
            case "22":
                FlutterBoostRouteOptions callRecordOptions = new FlutterBoostRouteOptions.Builder()
                        .pageName("/gaoDeCallRecordPage")
                        .arguments(new HashMap<>())
                        .build();
                FlutterBoost.instance().open(callRecordOptions);
                break;

            case "23":
                EventBus.getDefault().post(new CommonEvent<>("switch_to_customers_call_tab"));
                break;

            case "30":
                Map<String, Object> mapGetCustomerArgs = new HashMap<>();
                FlutterBoostRouteOptions mapGetCustomerOptions = new FlutterBoostRouteOptions.Builder()
                        .pageName("/mapGetCustomerPage")
                        .arguments(mapGetCustomerArgs)
                        .build();
                FlutterBoost.instance().open(mapGetCustomerOptions);
                break;

            case "31":
                // Types 31, 40 and 50 share one rule. If the current role_type is "3", the tap
                // switches to role "1" with identityType 2; otherwise the target screen opens
                // directly.
                if( UserSystemTool.getUserStatus() != null && "3".equals(UserSystemTool.getUserStatus().getRole_type()) ) {
                    switchIdentity("1", 2);
                } else {
                    ARouter.getInstance().build("/second_house/home").withString("push_pending_action", "to_sec_home_fragment").navigation();

                    ARouter.getInstance().build("/app/house_manager").navigation();
                }
                break;

            case "40":
                if( UserSystemTool.getUserStatus() != null && "3".equals(UserSystemTool.getUserStatus().getRole_type()) ) {
                    switchIdentity("1", 2);
                } else {
                    Map<String, Object> cpaCallArgs = new HashMap<>();
                    // Types 40 and 50 open the same Flutter page and differ only in this type
                    // argument: 0 here, 1 for type 50.
                    cpaCallArgs.put("type", 0);
                    FlutterBoostRouteOptions cpaCallOptions = new FlutterBoostRouteOptions.Builder()
                            .pageName("/multiPlatformCpaCallAndIMPage")
                            .arguments(cpaCallArgs)
                            .build();
                    FlutterBoost.instance().open(cpaCallOptions);
                }
                break;

            case "50":
                if( UserSystemTool.getUserStatus() != null && "3".equals(UserSystemTool.getUserStatus().getRole_type()) ) {
                    switchIdentity("1", 2);
                } else {
                    Map<String, Object> cpaCallArgs = new HashMap<>();
                    cpaCallArgs.put("type", 1);
                    FlutterBoostRouteOptions cpaCallOptions = new FlutterBoostRouteOptions.Builder()
                            .pageName("/multiPlatformCpaCallAndIMPage")
                            .arguments(cpaCallArgs)
                            .build();
                    FlutterBoost.instance().open(cpaCallOptions);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
