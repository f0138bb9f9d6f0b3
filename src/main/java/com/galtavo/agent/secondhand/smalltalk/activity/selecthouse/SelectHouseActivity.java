/*
 * Screen where the signed-in agent picks a house to send to a user. It shows a non-scrolling
 * recommended list, a list of the agent's boroughs fetched over the network, and several entry
 * tiles. onAfterInitView runs initRecommendList first, which loads userInfo, then reads source
 * from userInfo for both the borough request and the presenter. The presenter reports back through
 * showHouseFilter, showHouseIds and getImCardJumpRule, which fill the tile text, refill the id
 * lists and send the chosen house. The screen finishes after a choice, after a successful borough
 * pick (request 258) or on a RECOMMEND_HOUSE event. openMainActivity makes the back key and the
 * left image relaunch the main screen first.
 */
package com.galtavo.agent.secondhand.smalltalk.activity.selecthouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.app.App;
import com.zhuge.common.bean.FrBorough;
import com.zhuge.common.bean.ReadHistory;
import com.zhuge.common.entity.BrokerShopHouseIdsEntity;
import com.zhuge.common.entity.ImCardJumpRuleEntity;
import com.zhuge.common.event.ChooseHouseEvent;
import com.zhuge.common.event.RecyclerViewClickEvent;
import com.zhuge.common.model.House;
import com.zhuge.common.model.HouseFilter;
import com.zhuge.common.tools.base.AppEvent;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.utils.ObjectUtil;
import com.zhuge.common.tools.utils.RongYunMessageUtils;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.ui.widegt.DividerItemDecoration;
import com.zhuge.common.ui.widegt.ItemClickListener;
import com.zhuge.common.ui.widegt.OnRecyclerViewItemClickListener;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.common.usersystem.model.UserStatus;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.housing.adapter.RecommendHouseListAdapter;
import com.galtavo.agent.secondhand.smalltalk.adapter.ResponsibilityShowAdapter;
import com.galtavo.agent.secondhouse.main.activity.SecondHandModeMainActivity;

import java.util.ArrayList;
import java.util.List;

import broker.house.BrokerHousePresenter;
import broker.house.BrokerHouseView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import router.Router;
import observer.ApiObserver;
import rx.RxSchedulers;
import io.reactivex.disposables.Disposable;
import app.network.RetrofitProvider;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.net.exception.ApiException;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/wetalker/select_house", name = "选择房源")
public class SelectHouseActivity extends BaseMVPActivity<BrokerHousePresenter> implements BrokerHouseView {

    @BindView(R.id.all_house_layout)
    public RelativeLayout allHouseLayout;

    @BindView(R.id.all_owner_layout)
    public RelativeLayout allOwnerdLayout;

    @BindView(R.id.all_third_layout)
    public RelativeLayout allThirdLayout;

    @BindView(R.id.enterprise_house_layout)
    public RelativeLayout mEnterpriseEntrance;

    @BindView(R.id.text_third_desc)
    public TextView text_third_desc;

    @BindView(R.id.text_all_owner_desc)
    public TextView text_all_owner_desc;

    @BindView(R.id.text_all_house_desc)
    public TextView textAllHouseDesc;

    @BindView(R.id.enterprise_house_desc)
    public TextView mEnterpriseHouseDesc;

    @BindView(R.id.recommend_recycler_view)
    public RecyclerView recommendRecyclerView;

    @BindView(R.id.recommend_layout)
    public LinearLayout recommendLayout;

    @BindView(R.id.responsibility_recycler_view)
    public RecyclerView responsibilityRecyclerView;

    @BindView(R.id.responsibility_layout)
    public LinearLayout responsibilityLayout;

    /**
     * When true, leaving through the back key or the left image starts SecondHandModeMainActivity
     * before this screen finishes.
     */
    @Autowired(name = "isOpenMainActivity")
    public boolean openMainActivity;

    /**
     * Passed on as cUserId to the house list and borough pages, and used as the recipient when a
     * house is sent in getImCardJumpRule.
     */
    @Autowired(name = "cUserId")
    public String userId;

    /**
     * 经纪人信息
     */
    public UserInfoDataBean userInfo;

    public ResponsibilityShowAdapter responsibilityAdapter;

    public RecommendHouseListAdapter recommendAdapter;

    /**
     * The responsibility adapter is built over this same list object, so rows are added by
     * mutating it in place and then notifying the adapter.
     */
    public List<FrBorough> boroughs = new ArrayList<>();
    public List<House> houses = new ArrayList<>();

    /**
     * These three lists are cleared and refilled on every showHouseIds call.
     */
    public ArrayList<String> platformHouseIds = new ArrayList<>();
    public ArrayList<String> allHouseIds = new ArrayList<>();
    public ArrayList<String> ownerHouseIds = new ArrayList<>();

    public int houseTotal;

    /**
     * Set in the recommend branch just before the jump-rule request, and read when that reply
     * reaches getImCardJumpRule.
     */
    public House selectedHouse;
    public int recordCount;
    /**
     * Sum of the platform, all, owner and relase id counts from the latest showHouseIds call.
     */
    public int totalHouseIds;

    public int pendingCount;

    /**
     * Returns no presenter; mPresenter is instead built in onAfterInitView once the broker source
     * is known.
     */
    @Override
    public BrokerHousePresenter getPresenter() {
        return null;
    }

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
        //推荐

        initRecommendList();

        // source stays null unless both userInfo and its broker info are present, and the null is
        // passed on to the borough request and the presenter.
        String source = null;
        if (userInfo != null && userInfo.getBroker_info() != null) {
            source = userInfo.getBroker_info().getSource();
        }

        //责任小区
        initResponsibilityList();
        // Runs after initResponsibilityList so that responsibilityAdapter exists before the
        // response calls notifyDataSetChanged.
        loadResponsibilityList(source);

        // setView comes before loadAll, so the presenter has this activity as its view before any
        // load starts.
        mPresenter = new BrokerHousePresenter(this, source);
        mPresenter.setView(this);
        mPresenter.loadAll();
        //经纪公司对接房源
        mEnterpriseEntrance.setVisibility(View.VISIBLE);
    }

    /**
     * Bound to the left image in initRecommendList. It always finishes, and first starts the main
     * activity when openMainActivity is true.
     */
    private void exitActivity(View view) {
        if (openMainActivity) {
            Intent intent = new Intent(this, SecondHandModeMainActivity.class);
            startActivity(intent);

        }
        finish();
    }

    public final void initResponsibilityList() {
        // The adapter shares the boroughs list rather than copying it, which is why
        // loadResponsibilityList only appends and notifies.
        responsibilityAdapter = new ResponsibilityShowAdapter(this, boroughs);
        responsibilityRecyclerView.setAdapter(responsibilityAdapter);
        responsibilityRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                LinearLayoutManager.VERTICAL,
                getResources().getColor(R.color.color_FFE7E7E7),
                1);
        responsibilityRecyclerView.addItemDecoration(dividerItemDecoration);
        responsibilityRecyclerView.addOnItemTouchListener(new ItemClickListener(responsibilityRecyclerView, new ItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores positions outside boroughs, such as a negative value, before indexing.
                if (position < 0 || position >= boroughs.size()) {
                    return;
                }
                FrBorough frBorough = boroughs.get(position);
                navigateToChooseHouse(frBorough);
            }

            @Override
            public void onItemLongClick(View view, int position) {
                //不需要长按
            }
        }));

    }

    /**
     * The agent's boroughs (broker_id and source), the same list the customers page asks for; each
     * row opens the houses of its borough.
     */
    public final void loadResponsibilityList(String source) {
        Map<String, String> params = new HashMap<>();
        // broker_id is the current user's id; source may be null when broker info was missing.
        params.put("broker_id", UserSystemTool.getUserId());
        params.put("source", source);
        RetrofitProvider.getDefaultInstance().createService(DefautService.class).getBoroughBuildingList(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ArrayList<FrBorough>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(ArrayList<FrBorough> list) {
                        // Appends without clearing, so a second call would show every borough
                        // twice.
                        boroughs.addAll(list);
                        responsibilityAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure only a toast appears; the list keeps whatever rows it had.
                        ToastUtils.getInstance().showToast("小区列表加载失败");
                    }
                });
    }

    public final void initRecommendList() {
        // The only place userInfo is assigned. If it is null the screen finishes before leftImg or
        // the adapter are wired, and onAfterInitView still carries on afterwards with a null
        // source.
        userInfo = UserSystemTool.getCurrentUserInfo();
        if (userInfo == null) {
            ToastUtils.getInstance().showToast(R.string.user_info_error);
            finish();
            return;
        }

        leftImg.setOnClickListener(this::exitActivity);

        recommendAdapter = new RecommendHouseListAdapter(this, houses, 1);
        recommendRecyclerView.setAdapter(recommendAdapter);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                LinearLayoutManager.VERTICAL,
                getResources().getColor(R.color.color_FFE7E7E7),
                1);
        recommendRecyclerView.addItemDecoration(dividerItemDecoration);

        // canScrollVertically returns false, so the recommended list never scrolls by itself.
        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        });

        recommendAdapter.setOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemCLick(RecyclerViewClickEvent event) {
                // type selects the action: 0 opens details, 1 recommends the house into the chat,
                // 2 returns it as the chosen house.
                int type = event.getType();
                int position = event.getPosition();
                Object item = recommendAdapter.getItem(position);
                if (item instanceof House) {
                    House house = (House) item;
                    if (type == 0) {
                        //查看
                        if (insertDB(house)) {
                            recommendAdapter.notifyItemChanged(position);
                        }
                        Router.getInstance().build("/app/house_details").withString("houseId", house.getId()).withString("city", UserSystemTool.getCityEn()).withInt("houseType", 1).navigation();

                    } else if (type == 1) {
                        //推荐
                        UserStatus userStatus = UserSystemTool.getUserStatus();
                        if (userStatus == null) {
                            showToast(R.string.user_status_info_error);
                            return;
                        }
                        // Daily quota check: with a maximum of 10 and 10 already used, 10 >= 10
                        // opens the attention page with type 535; with 9 used the house is stored
                        // and the jump rule requested.
                        int maxRecommend = userStatus.getDay_max_recommend();
                        int day_num_recommend = userStatus.getDay_num_recommend();
                        if (day_num_recommend >= maxRecommend) {
                            Router.getInstance().build("/app/attention").withInt("type", 535).navigation();
                        } else {
                            selectedHouse = house;
                            mPresenter.getImCardJumpRule("sellinfo", UserSystemTool.getCityEn(), selectedHouse.getBorough_id(), selectedHouse.getId(), UserSystemTool.getUserId(), UserSystemTool.getUserName());
                        }

                    } else if (type == 2) {
                        //选择
                        EventBus.getDefault().post(new ChooseHouseEvent(house.getId()));
                        finishView();
                    }
                }
            }

            @Override
            public void onItemLongCLick(RecyclerViewClickEvent recyclerViewClickEvent) {
                //不需要长按
            }
        });
    }

    /**
     * Builds a JSON array holding one object with the house id, city, borough, an empty introduce
     * and a fixed house_type of "1". If a put throws, the object is not added and "[]" is
     * returned.
     */
    public final String generalHouseInfoJson(House house) {
        JSONArray array = new JSONArray();
        JSONObject obj = new JSONObject();
        try {
            obj.put("house_id", house.getId());
            obj.put("house_city_jc", UserSystemTool.getCityEn());
            obj.put("borough_id", house.getBorough_id());
            obj.put("introduce", "");
            obj.put("house_type", "1");
            array.put(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return array.toString();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_house;
    }

    @Override
    public String getTitleString() {
        return "选择房源";
    }

    /**
     * All four tiles are routed here, but only the all-house tile acts; clicks on the other three
     * do nothing.
     */
    @OnClick({R.id.all_house_layout, R.id.all_owner_layout, R.id.all_third_layout, R.id.enterprise_house_layout})
    public void onClick(View view) {
        if (view.getId() == R.id.all_house_layout) {
            openHouseList();
        }
    }

    /**
     * 房源总数
     */
    @Override
    public void showHouseIds(BrokerShopHouseIdsEntity.DataBean data) {
        // Resetting first makes a repeated callback replace earlier results instead of adding to
        // them.
        totalHouseIds = 0;
        platformHouseIds.clear();
        allHouseIds.clear();
        ownerHouseIds.clear();

        // Null or empty lists are skipped. For example, 2 platform, 5 all, 1 owner and 3 relase
        // ids give totalHouseIds = 11, while only the first three groups are kept as ids.
        ArrayList<String> platform = ObjectUtil.changeToArrayList(data.getPlatfrom(), String[].class);
        if (platform != null && !platform.isEmpty()) {
            platformHouseIds.addAll(platform);
            totalHouseIds += platform.size();
        }

        ArrayList<String> all = ObjectUtil.changeToArrayList(data.getAll(), String[].class);
        if (all != null && !all.isEmpty()) {
            allHouseIds.addAll(all);
            totalHouseIds += all.size();
        }

        ArrayList<String> owner = ObjectUtil.changeToArrayList(data.getYezhu(), String[].class);
        if (owner != null && !owner.isEmpty()) {
            ownerHouseIds.addAll(owner);
            totalHouseIds += owner.size();
        }
        ArrayList<String> relase = ObjectUtil.changeToArrayList(data.getRelase(), String[].class);
        if (relase != null && !relase.isEmpty()) {
            // relase ids count toward the total but are not stored in any list.
            totalHouseIds += relase.size();
        }

    }

    public void openHouseList() {
        Router.getInstance().build("/app/house_list").withString("cUserId", userId
        ).navigation();
    }

    @Override
    public void getImCardJumpRule(ImCardJumpRuleEntity.DataBean dataBean) {
        // Relies on selectedHouse having been set in the recommend branch; the house is sent to
        // userId and the screen then closes.
        if (TextUtils.isEmpty(generalHouseInfoJson(selectedHouse))) {
            showRecommendFailed();
            return;
        }

        RongYunMessageUtils.sendHouse(userId, selectedHouse, dataBean);
        finish();
    }

    public void showRecommendFailed() {
        ToastUtils.getInstance().showToast("推荐失败");
    }

    public void navigateToChooseHouse(FrBorough borough) {
        // Request code 258 pairs with onActivityResult, where a RESULT_OK reply closes this screen
        // too.
        Router.getInstance().build("/app/choose_house").withString("cUserId", userId)
                .withString("boroughId", borough.getBorough_id())
                .withString("boroughName", borough.getBorough_name())
                .navigation(this, 258);
    }

    public boolean insertDB(House house) {
        // Records a read-history row with fixed type 2 and house_type 1 for the current city.
        ReadHistory readHistory = new ReadHistory();
        readHistory.setHouse_id(house.getId());
        readHistory.setCity(UserSystemTool.getCityEn());
        readHistory.setType(2);
        readHistory.setHouse_type(1);
        // The id is the record's hashCode widened to long, so insertOrReplace overwrites any row
        // already stored under that id.
        long id = (long) readHistory.hashCode();
        readHistory.setId(id);
        try {
            App.getApp().getDaoSession().getReadHistoryDao().insertOrReplace(readHistory);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the borough picker (258) closes this screen; cancels and
        // other codes leave it open.
        if (resultCode == RESULT_OK && requestCode == 258) {
            finish();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApphandle(AppEvent appEvent) {
        super.onApphandle(appEvent);
        // Delivered on the main thread; the superclass handles the event first, and a
        // RECOMMEND_HOUSE event then closes this screen.
        if (appEvent.getType() == AppEvent.Type.RECOMMEND_HOUSE) {
            finish();
        }
    }

    @Override
    public void showHouseFilter(HouseFilter houseFilter) {
        // Fills each tile's subtitle with today's added count from the filter; the enterprise tile
        // gets fixed text.
        textAllHouseDesc.setText("今日新增 " + houseFilter.getToday_add_count() + " 套");
        text_all_owner_desc.setText("今日新增 " + houseFilter.getYezhu_add_count() + " 套");
        text_third_desc.setText("今日新增 " + houseFilter.getPlatfrom_add_count() + " 套，添加此渠道房源需要认证");
        mEnterpriseHouseDesc.setText("所属经纪公司对接的房源库");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press is handled (repeat count 0). With openMainActivity set it
        // relaunches the main screen and consumes the key; otherwise default back handling
        // applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (openMainActivity) {
                Intent intent = new Intent(this, SecondHandModeMainActivity.class);
                startActivity(intent);
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
