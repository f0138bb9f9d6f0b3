/*
 * Lists the broker's IM contacts page by page in a pull-to-refresh list, lets the user tick up to
 * maxSelectCount of them, and sends a house, area or cloud-store share to each through
 * RongYunMessageUtils. Launch extras set shareType and the share beans. initData then triggers
 * autoRefresh, whose listener resets pageIndex and calls loadCustomers, and setupAdapter feeds
 * each page to a single adapter whose position-to-contact selection map drives the send button.
 * Tapping send opens ShareIMDialog; its confirm stores the greeting and calls dispatchShare, which
 * for anything but new-house content first fetches cardJumpRule and re-enters itself once the rule
 * is set. Each send loop sends the greeting and then the content, and finishes the activity from
 * the callback of the last recipient's send.
 */
package com.galtavo.agent.secondhand.getcustomershare.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.broker.BrokerApi;
import app.network.RetrofitProvider;

import observer.ApiObserver;
import rx.RxSchedulers;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.zhuge.common.bean.IAreaBean;
import com.zhuge.common.bean.IHouseShareBean;
import com.zhuge.common.bean.ShareUrl;
import com.zhuge.common.entity.ImCardJumpRuleEntity;
import com.zhuge.common.entity.ImwlListEntity;
import com.zhuge.common.entity.NewHouseShareBeanImpl;
import com.zhuge.common.entity.NhBroughShareBeanImpl;
import com.zhuge.common.entity.NhShareBeanImpl;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.RongYunMessageUtils;
import com.zhuge.common.tools.utils.SharedPreferenceUtil;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.getcustomershare.adapter.SelectWlCustomersAdapter;
import com.galtavo.agent.widget.ShareIMDialog;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * titleText, showProgress and hideProgress are not declared here and are inherited from
 * BaseActivity.
 */
@Route(path = "/app/sel_wl_customers", name = "选择联系人")
public class SelectWlCustomerActivity extends BaseActivity {

    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_send_click)
    public TextView tvSendClick;
    @BindView(R.id.tv_un_click)
    public TextView tvUnClick;
    @BindView(R.id.rl_empty_view)
    public RelativeLayout rlEmptyView;
    /**
     * Holds only the rows of the most recent page response and is overwritten by each load; the
     * adapter receives it through setDatas or addDatas.
     */
    public List<ImwlListEntity.DataBean.ListBean> customerList;
    public SelectWlCustomersAdapter adapter;
    public String shareType;
    /**
     * Set from the launching intent's extras; either this or areaShareBean may be null, depending
     * on what is shared.
     */
    public IHouseShareBean houseShareBean;
    public IAreaBean areaShareBean;

    /**
     * Greeting typed in the share dialog; while it is empty, sendGreeting sends nothing.
     */
    public String greetingText = "";
    /**
     * Cached rule; null until fetchCardJumpRule succeeds, after which later sends from this
     * activity reuse it without fetching again.
     */
    public ImCardJumpRuleEntity.DataBean cardJumpRule;
    /**
     * Rebuilt from the adapter's selection on each send tap; the share loops compare against its
     * size to find the last recipient.
     */
    public List<ImwlListEntity.DataBean.ListBean> selectedCustomers;

    /**
     * Cap enforced by the item click listener and shown in the send button text.
     */
    public int maxSelectCount = 10;
    public int pageSize = 10;
    /**
     * Zero-based page number; the offset sent to the server is pageSize * pageIndex.
     */
    public int pageIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sel_wl_customers;
    }


    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
        initView();
        initData();
    }

    public final void initView() {
        titleText.setText("选择联系人");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        // A pull calls setResetSelection(true) on the adapter and refreshes the counter before
        // page 0 reloads. Load-more is enabled again because an earlier short page may have turned
        // it off.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {

            if (adapter != null) {
                adapter.setResetSelection(true);
                updateSendButton();
            }

            pageIndex = 0;
            smartRefreshLayout.setEnableLoadMore(true);

            loadCustomers();
        });

        // Increments before loading; loadCustomers rolls it back when the page fails or has no
        // list, so the next load-more asks for the same offset.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadCustomers();
        });
    }

    public final void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            shareType = intent.getStringExtra("share_im_type_key");
            houseShareBean = intent.getParcelableExtra("share_im_house_key");
            areaShareBean = intent.getParcelableExtra("share_im_area_key");
        }
        // autoRefresh fires the refresh listener above, so the first page loads by the same path
        // as a manual pull.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Example: pageIndex 2 with pageSize 10 sends from=20 and size=10 for the current broker.
     */
    public void loadCustomers() {
        Map<String, String> params = new HashMap<>();
        params.put("broker_id", UserSystemTool.getUserId());
        params.put("from", "" + (pageSize * pageIndex));
        params.put("size", "" + pageSize);
        repository.ImwlRepository.getInstance().getImwlList(params).subscribe(new ApiObserver<ImwlListEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ImwlListEntity imwlListEntity) {
                // pageIndex tells a load-more from a refresh, so the matching indicator is the one
                // stopped.
                if (pageIndex > 0) {
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
                if (imwlListEntity != null && imwlListEntity.getData() != null && imwlListEntity.getData().getList() != null) {
                    customerList = imwlListEntity.getData().getList();
                    if (customerList == null) {
                        customerList = new ArrayList<>();
                    }
                    // A page with fewer than pageSize rows (for example 7 of 10) triggers
                    // setEnableLoadMore(false). The refresh listener calls setEnableLoadMore(true) again
                    // before reloading page 0.
                    if (customerList.size() < pageSize) {
                        smartRefreshLayout.setEnableLoadMore(false);
                    }
                    // The empty view appears only when page 0 returns no rows; an empty later page
                    // keeps the existing list visible.
                    if (customerList.size() != 0 || pageIndex > 0) {
                        recycleView.setVisibility(View.VISIBLE);
                        rlEmptyView.setVisibility(View.GONE);
                    } else {
                        recycleView.setVisibility(View.GONE);
                        rlEmptyView.setVisibility(View.VISIBLE);
                    }
                    setupAdapter();
                } else {
                    // A response without data or list shows the empty view on page 0 and rolls
                    // pageIndex back on later pages.
                    if (pageIndex == 0) {
                        recycleView.setVisibility(View.GONE);
                        rlEmptyView.setVisibility(View.VISIBLE);
                    }
                    if (pageIndex > 0) {
                        pageIndex--;
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // A failed load-more rolls the page index back so a retry requests the same
                // offset; a failed refresh leaves pageIndex at 0.
                if (pageIndex > 0) {
                    smartRefreshLayout.finishLoadMore();
                    pageIndex--;
                } else {
                    smartRefreshLayout.finishRefresh();
                }
                ToastUtils.show(R.string.server_exception);
            }
        });

    }

    public final void setupAdapter() {
        // The first response creates the adapter and installs the selection listener. Later
        // responses replace the data for page 0 (a refresh) or append it for later pages.
        if (adapter == null) {
            adapter = new SelectWlCustomersAdapter(customerList, this);
            recycleView.setAdapter(adapter);

            // The selection map is keyed by adapter position. Once it holds maxSelectCount
            // entries, taps on an unchecked row are ignored, so with 10 selected only unticking
            // works. Ticking puts position and row into the map, and unticking removes that entry.
            adapter.setOnItemClickListener((view, data, position) -> {
                RadioButton child = view.findViewById(R.id.rb_sel_status);
                if (adapter.getSelectedItems().size() == maxSelectCount && !child.isChecked()) {
                    return;
                }
                ImwlListEntity.DataBean.ListBean result = (ImwlListEntity.DataBean.ListBean) data;

                if (child.isChecked()) {
                    child.setChecked(false);
                    if (adapter.getSelectedItems().containsKey(position)) {
                        adapter.getSelectedItems().remove(position);
                    }
                } else {
                    child.setChecked(true);
                    if (!adapter.getSelectedItems().containsKey(position)) {
                        adapter.getSelectedItems().put(position, result);
                    }
                }
                updateSendButton();
            });
        } else {
            if (pageIndex == 0) {
                adapter.setDatas(customerList);
            } else {
                adapter.addDatas(customerList);
            }
        }
    }

    @OnClick(R.id.tv_send_click)
    public void onViewClick(View v) {
        // Without a share type from the launching intent, the tap does nothing.
        if (shareType == null) {
            return;
        }
        selectedCustomers = new ArrayList<>();
        if (adapter != null) {
            // Copies the map's values in the map's own iteration order.
            for (Map.Entry<Integer, ImwlListEntity.DataBean.ListBean> next : adapter.getSelectedItems().entrySet()) {
                ImwlListEntity.DataBean.ListBean result = next.getValue();
                selectedCustomers.add(result);
            }
        }
        ShareIMDialog.Builder builder = new ShareIMDialog.Builder(this, shareType);
        builder.setImFriendList(selectedCustomers);
        // "type_img" only shows a toast and sets no content text. The other types prefix "[链接]"
        // and strip the literal "null" that concatenating a null getter produces, so a null
        // cityarea2 name does not show up as "null".
        if (shareType.equals("type_img")) {
            ToastUtils.show("分享图片");
        } else if (shareType.equals("type_house")) {
            builder.setContentStr("[链接]" + buildHouseShareText().replace("null", ""));
        } else if (shareType.equals("type_cloud_store")) {
            builder.setContentStr("[链接]" + buildCloudStoreText().replace("null", ""));
        } else if (shareType.equals("type_main_area")) {
            builder.setContentStr("[链接]" + buildAreaShareText().replace("null", ""));
        }
        // The greeting is stored before dispatching because every share loop reads greetingText
        // through sendGreeting.
        builder.setConfirmListener(message -> {
            greetingText = message;
            dispatchShare();
        }).create().show();
    }

    /**
     * Builds "<district><sub-district> <borough> 均价<average>元/平"; areaShareBean must be non-null
     * here. Example: an average of 52000 yields "均价52000元/平".
     */
    public final String buildAreaShareText() {
        return new StringBuffer().append(areaShareBean.getCityarea_name() + areaShareBean.getCityarea2_name() + " ")
                .append(areaShareBean.getBorough_name() + " ")
                .append("均价" + areaShareBean.getAverage() + "元/平")
                .toString();
    }

    /**
     * Reads the cached borough list text and house count, which default to "" and 0; a count of 35
     * gives "...精选了35套房源...".
     */
    public final String buildCloudStoreText() {
        StringBuffer sb = new StringBuffer();
        sb.append(SharedPreferenceUtil.getString("boroughList", "") + "为我的主管范围，为您全网精选了" +
                SharedPreferenceUtil.getInt("houseNumbers", 0) + "套房源，欢迎随时咨询。");
        return sb.toString();
    }


    /**
     * Returns "" without a bean. New-house beans give "【新盘】name,district新盘,price", borough beans
     * give "district name均价price元/平", and any other NhShareBeanImpl gives "".
     */
    public final String buildHouseShareText() {
        if (houseShareBean == null) {
            return "";
        }
        if (houseShareBean instanceof NhShareBeanImpl) {
            StringBuilder b = new StringBuilder();
            if (houseShareBean instanceof NewHouseShareBeanImpl) {
                b.append("【新盘】").append(houseShareBean.getBorough_name()).append(",").append(houseShareBean.getCityarea_name()).append("新盘,").append(houseShareBean.getUnit_price());
            } else if (houseShareBean instanceof NhBroughShareBeanImpl) {
                b.append(houseShareBean.getCityarea_name()).append(houseShareBean.getBorough_name())
                        .append("均价").append(((NhBroughShareBeanImpl) houseShareBean).getUnit_price()).append("元/平");
            }
            return b.toString();
        } else {
            // Second-hand listing. If reading the broker's real name throws, name stays "" and the
            // text starts at "为您推荐". The price uses min_price unless it is empty, so an empty
            // min_price with house_price "350" gives "价格约:350万".
            StringBuffer sb = new StringBuffer();
            String name = "";
            try {
                name = UserSystemTool.getCurrentUserInfo().getBroker_info().getReal_name();
            } catch (Exception e) {
                e.printStackTrace();
            }
            sb.append(name + "为您推荐").append(houseShareBean.getHouse_room() + "室")
                    .append(houseShareBean.getHouse_hall() + "厅房源,")
                    .append("面积：" + houseShareBean.getHouse_totalarea() + "平,")
                    .append("价格约:" + (TextUtils.isEmpty(houseShareBean.getMin_price()) ?
                            houseShareBean.getHouse_price() :
                            houseShareBean.getMin_price()) + "万");

            return sb.toString().replace("null", "");
        }
    }


    /**
     * Order matters here. New-house beans go straight to link sharing and never need cardJumpRule.
     * Everything else waits for the rule, and fetchCardJumpRule calls back into this method after
     * storing it. A shareType matching none of the three branches sends nothing.
     */
    public final void dispatchShare() {
        if (houseShareBean instanceof NhShareBeanImpl) {
            shareLinkToCustomers();
            return;
        }

        if (cardJumpRule == null) { // 没有获取到规则就先获取规则
            fetchCardJumpRule();
            return;
        }

        if (houseShareBean != null && "type_house".equals(shareType)) {
            shareHouseToCustomers();
        } else if (areaShareBean != null && "type_main_area".equals(shareType)) {
            shareAreaToCustomers();
        } else if ("type_cloud_store".equals(shareType)) {
            shareYunCardToCustomers();
        }
    }

    /**
     * The request type follows the same shareType checks as dispatchShare: sellinfo with borough
     * and house ids, boroughinfo with the borough id, or ymd for the cloud store.
     */
    public void fetchCardJumpRule() {
        HashMap<String, String> params = new HashMap<>();
        params.put("city", UserSystemTool.getCityEn());
        params.put("broker_id", UserSystemTool.getUserId());
        params.put("broker_mobile", UserSystemTool.getUserName());
        if (houseShareBean != null && "type_house".equals(shareType)) {
            params.put("type", "sellinfo");
            params.put("borough_id", houseShareBean.getBorough_id());
            params.put("house_id", TextUtils.isEmpty(houseShareBean.getId()) ? houseShareBean.getHouse_id() : houseShareBean.getId());      // id为空时取house_id
        } else if (areaShareBean != null && "type_main_area".equals(shareType)) {
            params.put("type", "boroughinfo");
            params.put("borough_id", areaShareBean.getBorough_id());
        } else if ("type_cloud_store".equals(shareType)) {   // 如果是云名片，对应type需要传ymd
            params.put("type", "ymd");
        }
        RetrofitProvider.getDefaultInstance().createService(BrokerApi.class).getImCardJumpRule(params)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ApiObserver<ImCardJumpRuleEntity.DataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The progress dialog covers the request and is hidden on both success and
                        // error.
                        showProgress("加载中...");
                    }

                    @Override
                    public void onNext(ImCardJumpRuleEntity.DataBean dataBean) {
                        hideProgress();
                        cardJumpRule = dataBean;     // 获取规则成功
                        dispatchShare();          //  内部分享函数执行分享
                    }

                    @Override
                    public void onError(ApiException e) {
                        hideProgress();
                        // On error the rule stays null, so the next confirm fetches it again.
                        ToastUtils.show(e.getErrorMessage());
                    }
                });
    }


    /**
     * For each recipient, sends the greeting and then the house card with cardJumpRule. Only the
     * last index's callback toasts and finishes, so the activity closes when the last send
     * succeeds whatever happened to the earlier sends, whose failures show nothing.
     */
    public final void shareHouseToCustomers() {
        if (houseShareBean == null) {
            ToastUtils.show("分享失败");
            return;
        }
        if (TextUtils.isEmpty(buildHouseJson(houseShareBean))) {
            ToastUtils.getInstance().showToast("分享失败");
        } else {
            for (int i = 0; i < selectedCustomers.size(); i++) {
                ImwlListEntity.DataBean.ListBean info = selectedCustomers.get(i);
                final int index = i;
                sendGreeting(info.getUser_id());
                RongYunMessageUtils.sendHouse(info.getUser_id(), houseShareBean, cardJumpRule, new io.rong.imlib.IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                        if (index == selectedCustomers.size() - 1) {
                            ToastUtils.show("分享成功");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        if (index == selectedCustomers.size() - 1) {
                            ToastUtils.show("分享失败");
                        }
                    }
                });
            }
        }
    }

    /**
     * Same pattern as shareHouseToCustomers with the area card; dispatchShare has already checked
     * that areaShareBean is non-null.
     */
    public final void shareAreaToCustomers() {
        for (int i = 0; i < selectedCustomers.size(); i++) {
            ImwlListEntity.DataBean.ListBean info = selectedCustomers.get(i);
            final int index = i;
            sendGreeting(info.getUser_id());
            RongYunMessageUtils.sendAreaInfo(areaShareBean, cardJumpRule, info.getUser_id(), new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {
                }

                @Override
                public void onSuccess(Message message) {
                    if (index == selectedCustomers.size() - 1) {
                        ToastUtils.show("分享成功");
                        finish();
                    }
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    if (index == selectedCustomers.size() - 1) {
                        ToastUtils.show("分享失败");
                    }
                }
            });
        }
    }


    /**
     * Builds one share URL with broker_id and city query params. New-house beans put the domain
     * pinyin in the path; others use id, falling back to house_id when id is empty.
     */
    public final void shareLinkToCustomers() {
        Map<String, String> params = new HashMap<>();
        params.put("broker_id", UserSystemTool.getUserId());
        params.put("city", UserSystemTool.getCityEn());
        String path = "";
        if (houseShareBean instanceof NewHouseShareBeanImpl) {// 新盘
            path = "/xfsyll/xflp/detail/" + ((NewHouseShareBeanImpl) houseShareBean).getDomain_pinyin();
        } else { // 小区
            path = "/xfsyll/xiaoqu/detail/" + (TextUtils.isEmpty(houseShareBean.getId()) ? houseShareBean.getHouse_id() : houseShareBean.getId());
        }

        String shareUrlLink = new ShareUrl.Builder().path(path).params(params).build().getShareUrl();

        // Recipients before the last get only the bare URL, with no callback. The last gets
        // share_nh_im_txt formatted with the house title and URL, and its success toasts and
        // finishes. A failure on that last send shows nothing.
        for (int i = 0; i < selectedCustomers.size(); i++) {
            ImwlListEntity.DataBean.ListBean info = selectedCustomers.get(i);
            sendGreeting(info.getUser_id());
            if (i == selectedCustomers.size() - 1) {
                RongYunMessageUtils.sendTextMessage(info.getUser_id(),
                        Conversation.ConversationType.PRIVATE, getString(R.string.share_nh_im_txt, houseShareBean.getHouse_title(), shareUrlLink), new IRongCallback.ISendMessageCallback() {
                            @Override
                            public void onAttached(Message message) {

                            }

                            @Override
                            public void onSuccess(Message message) {
                                ToastUtils.show("分享成功");
                                finish();
                            }

                            @Override
                            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                            }
                        });
            } else {
                RongYunMessageUtils.sendTextMessage(info.getUser_id(), Conversation.ConversationType.PRIVATE, shareUrlLink, null);
            }
        }
    }

    /**
     * Sent without a callback, and skipped while the greeting is empty.
     */
    public final void sendGreeting(String to) {
        if (!TextUtils.isEmpty(greetingText)) {
            RongYunMessageUtils.sendTextMessage(to, Conversation.ConversationType.PRIVATE, greetingText, null);
        }
    }

    /**
     * Same pattern as the other loops, sending the cloud-store card built from cardJumpRule.
     */
    public final void shareYunCardToCustomers() {
        for (int i = 0; i < selectedCustomers.size(); i++) {
            ImwlListEntity.DataBean.ListBean info = selectedCustomers.get(i);
            final int index = i;
            sendGreeting(info.getUser_id());
            RongYunMessageUtils.sendYunCard(cardJumpRule, info.getUser_id(), new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {
                }

                @Override
                public void onSuccess(Message message) {
                    if (index == selectedCustomers.size() - 1) {
                        ToastUtils.show("分享成功");
                        finish();
                    }
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    if (index == selectedCustomers.size() - 1) {
                        ToastUtils.show("分享失败");
                    }
                }
            });
        }
    }

    /**
     * Requires a non-null adapter, which both callers ensure. Shows "发送（n/10）", and shows
     * tvUnClick only when nothing is selected.
     */
    public final void updateSendButton() {
        if (adapter.getSelectedItems().size() <= 0) {
            tvSendClick.setText("发送（" + 0 + "/" + maxSelectCount + "）");
            tvUnClick.setVisibility(View.VISIBLE);
        } else {
            tvSendClick.setText("发送（" + adapter.getSelectedItems().size() + "/" + maxSelectCount + "）");
            tvUnClick.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a one-element JSON array for the listing, with house_type fixed at "1" and an empty
     * introduce. If a put throws, the exception is printed, the array stays empty and "[]" is
     * returned.
     */
    public final String buildHouseJson(IHouseShareBean houseShareBean) {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("house_id", houseShareBean.getHouse_id());
            jsonObject.put("house_city_jc", UserSystemTool.getCityEn());
            jsonObject.put("borough_id", houseShareBean.getBorough_id());
            jsonObject.put("introduce", "");
            jsonObject.put("house_type", "1");
            jsonArray.put(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray.toString();
    }
}
