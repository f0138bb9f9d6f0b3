/*
 * Shows a paged, filterable list of houses inside a host screen and keeps the search filters, the
 * sort order and the request paging in one place. Filters live in the ordered map filterFactors.
 * The host and the tag row change that map through the filter methods, which rebuild the tag list
 * and usually call loadData to fetch the first page. requestHouseList turns the map, the sort type
 * and the page index into request parameters, and the presenter calls back into showHouseList or
 * showLoadError. Scrolling near the end asks for the next page, and taps on rows open details,
 * recommend the house to a consultant, or return the chosen id to the caller. The fragment
 * registers with EventBus in onCreateView and unregisters in onDestroyView.
 */
package com.galtavo.agent.secondhand.housing.fragment.houselistmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.house.contact.ImCardPresenter;
import app.house.contact.ImCardView;

import app.house.BrokerDataRepository;
import app.network.RetrofitProvider;
import mainthread.MainThreadScheduler;
import schedulers.IoSchedulers;

import com.google.gson.Gson;
import com.zhuge.common.app.App;
import com.zhuge.common.bean.FrBorough;
import com.zhuge.common.bean.ReadHistory;
import com.zhuge.common.commonality.adapter.HouseListAdapter;
import com.zhuge.common.entity.HourseListEntity;
import com.zhuge.common.entity.HouseManagerEvent;
import com.zhuge.common.entity.ImCardJumpRuleEntity;
import com.zhuge.common.event.ChooseHouseEvent;
import com.zhuge.common.event.RecyclerViewClickEvent;
import com.zhuge.common.event.WholeNetworkOwnerHouseEvent;
import com.zhuge.common.greendao.FrBoroughDao;
import com.zhuge.common.manager.CompileArticleAddHouseHelper;
import com.zhuge.common.model.FilterFactor;
import com.zhuge.common.model.HourseFilter;
import com.zhuge.common.model.House;
import com.zhuge.common.model.Location;
import com.zhuge.common.model.SearchType;
import com.zhuge.common.tools.base.AppEvent;
import com.zhuge.common.tools.base.BaseFragment;
import com.zhuge.common.tools.utils.LogUtils;
import com.zhuge.common.tools.utils.RongYunMessageUtils;
import com.zhuge.common.ui.widegt.DividerItemDecoration;
import com.zhuge.common.ui.widegt.ItemClickListener;
import com.zhuge.common.ui.widegt.OnRecyclerViewItemClickListener;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.common.usersystem.model.UserStatus;
import com.galtavo.agent.R;
import com.galtavo.agent.commonality.adapter.FilterTagsAdapter;
import com.galtavo.agent.commonality.adapter.SortAdapter;
import com.galtavo.agent.secondhand.housing.activity.OwnerCompetitorActivity;
import com.galtavo.agent.secondhand.housing.activity.details.HouseDetailsActivity;
import com.galtavo.agent.secondhand.housing.activity.houseList.HouseListActivity;
import com.galtavo.agent.secondhand.housing.adapter.RecommendHouseListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONArray;
import org.json.JSONObject;

import router.Router;

import io.reactivex.Observable;

/**
 * The host activity must implement OnKeywordChangeListener, or onAttach throws. The presenter
 * reports back through the ImCardView callbacks showHouseList, showLoadError and
 * getImCardJumpRule.
 */
public class HouseListModelFragment extends BaseFragment implements View.OnClickListener, ImCardView {
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.house_container)
    public LinearLayout houseContainer;
    @BindView(R.id.recycle_view)
    public RecyclerView recyclerView;
    @BindView(R.id.sort_img)
    public ImageView sort_img;
    @BindView(R.id.iv_one_key_to_top)
    public ImageView oneKeyToTop;
    @BindView(R.id.house_recycler_view)
    public RecyclerView houseRecyclerView;
    @BindView(R.id.empty_layout)
    public RelativeLayout emptyLayout;
    @BindView(R.id.tv_prompt)
    public TextView tv_prompt;
    @BindView(R.id.tv_bottom_btn)
    public TextView tv_bottom_btn;
    @BindView(R.id.botton_view)
    public View sortBottomLayout;
    @BindView(R.id.bottom_btn_layout)
    //底部批量添加整个大布局
    public LinearLayout bottom_btn_layout;
    @BindView(R.id.empty_layout_platform)
    public View empty_layout_platform;

    @BindView(R.id.empty_platform)
    public TextView empty_platform;
    /**
     * Mirrors whether the sort popup is on screen. The tap handler reads it to choose between show
     * and dismiss, so every path that closes the popup sets it back to false.
     */
    public boolean sortPopupShowing;
    /**
     * Blocks further next-page requests while one is pending. It is set before a request and
     * cleared in showHouseList and showLoadError, and the scroll listener checks it before it asks
     * for another page.
     */
    public boolean loadingMore;
    public FilterTagsAdapter filterTagsAdapter;
    /**
     * Limits the empty-result retry and slide-in prompt in showHouseList to once per fragment. A
     * second empty first page just stops the refresh spinner.
     */
    public boolean emptyPromptShown;
    /**
     * Besides its argument name, this flag also decides whether the total-count toast appears on a
     * first page and whether the no-more toast appears on later pages.
     */
    public boolean showToastOnEmpty;
    /**
     * Rows per request. With pageIndex 2 the request starts at row 2 * 10 + 1 = 21.
     */
    public int pageSize = 10;
    /**
     * Zero-based page counter. loadData sets it to 0 or increments it, and showLoadError
     * decrements it after a failed later page so the next scroll asks for the same page again.
     */
    public int pageIndex;
    /**
     * This list is handed to the adapter in onCreateView, and updateEmptyView tests it to decide
     * whether the empty layout shows.
     */
    public List<House> houses = new ArrayList<>();
    public HouseListAdapter houseAdapter;
    public int sortType = 0;//0为默认，1时间倒序，2单价升序，3单价倒序，4总价升序，5总价降序，6面积升序，7面积降序
    public String consultantUserId;//顾问userId
    public String fromType;//来源
    public String fromPage;//来源
    /**
     * Replaced in onCreate by the "houseIdList" argument, which is null when newInstance built the
     * bundle because newInstance doesn't write that key.
     */
    public ArrayList<String> houseIdList = new ArrayList<>();
    public LinearLayoutManager houseLayoutManager;
    /**
     * The row last tapped. getImCardJumpRule reads it later, when the presenter answers, so it
     * must still hold the house the request was made for.
     */
    public House selectedHouse;//选中的房源
    public ImCardPresenter presenter;
    public SortAdapter sortAdapter;
    public PopupWindow sortPopup;
    public OnKeywordChangeListener listener;
    public ArrayList<String> allHouseIdList;
    public int collMaxCount;
    public int payMaxCount;
    public int houseIdListCount;
    /**
     * Filters passed in the arguments under "mHashMap". onCreateView copies them into
     * filterFactors before the initial filters are applied.
     */
    public HashMap<String, FilterFactor> filterArgs;
    public boolean fromBorough;
    public int houseCount;
    public boolean enterpriseHouse; // for企业号
    public String city;
    public int houseType = 1;

    /**
     * Packs the options into arguments so they survive fragment re-creation, and onCreate reads
     * them back. Several keys onCreate reads, such as "houseIdList" or "mHashMap", are not written
     * here and come back as null, 0 or false unless a caller adds them to the bundle.
     */
    public static HouseListModelFragment newInstance(boolean showToast, String consultantUserId, boolean isEnperprise, int houseType, String fromType, String from_page, boolean isBusiness,String businessBuildingType) {
        HouseListModelFragment fragment = new HouseListModelFragment();
        Bundle args = new Bundle();
        args.putBoolean("isShowToast",showToast);
        args.putString("cUserId",consultantUserId);
        args.putBoolean("isEnterpriseHouse",isEnperprise);
        args.putBoolean("isBusinessBuilding",isBusiness);
        args.putString("businessBuildingType",businessBuildingType);
        args.putInt("houseType",houseType);
        args.putString("from_type",fromType);
        args.putString("from_page",from_page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast throws at attach time, not later, when the host lacks the interface.
            // onDetach clears the reference, and updateFilterState checks it for null before
            // calling it.
            listener = (OnKeywordChangeListener)activity;
        } catch (ClassCastException cce) {
            throw new ClassCastException(activity + "must implement onInteractiveListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the options once per instance. A missing bundle leaves every field at its declared
        // default, including houseType 1.
        Bundle bundle = getArguments();
        if (null != bundle) {
            showToastOnEmpty = bundle.getBoolean("isShowToast");//是否弹出提示
            consultantUserId = bundle.getString("cUserId");//顾问id
            fromType = bundle.getString("from_type");//来源
            fromPage = bundle.getString("from_page");
            houseIdList = bundle.getStringArrayList("houseIdList");
            allHouseIdList = bundle.getStringArrayList("allHouseIdList");
            collMaxCount = bundle.getInt("coll_max_count");
            payMaxCount = bundle.getInt("payMaxCount");
            houseIdListCount = bundle.getInt("houseIdListSize");
            houseCount = bundle.getInt("houseSize");
            filterArgs = (HashMap<String, FilterFactor>) bundle.getSerializable("mHashMap");//搜索条件
            // The current field value, false at this point, serves as the default when
            // "isFromBorough" is absent.
            fromBorough = bundle.getBoolean("isFromBorough", fromBorough);//楼盘进来的
            enterpriseHouse = bundle.getBoolean("isEnterpriseHouse");
            businessBuilding = bundle.getBoolean("isBusinessBuilding");
            businessBuildingType = bundle.getString("businessBuildingType");
            // Falls back to 1, so the sort popup uses the sale sort array when no type is given.
            houseType = bundle.getInt("houseType", 1);
        }
        // The presenter makes both the list requests and the IM card requests. It is released in
        // onDestroy.
        presenter = new ImCardPresenter(HouseListModelFragment.this);
    }

    public boolean businessBuilding;
    public String businessBuildingType;
    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds views, wires listeners and adapters, merges the incoming filters and, for most
        // hosts, starts the first page load. The tag row scrolls horizontally above a vertical
        // house list that supports pull-to-refresh and load-more.
        View view = inflater.inflate(R.layout.fragment_house_list, container, false);
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so events such as
        // WholeNetworkOwnerHouseEvent arrive only while the view exists.
        EventBus.getDefault().register(this);

        // Business building lists get no sort button, so sortType stays at its value and the
        // business request path ignores it anyway.
        if (businessBuilding){
            sort_img.setVisibility(View.GONE);
        }else {
            sort_img.setVisibility(View.VISIBLE);
            sort_img.setOnClickListener(this);
        }
        oneKeyToTop.setOnClickListener(this);
        empty_platform.setOnClickListener(this);
        ArrayList<SearchType> list = new ArrayList<>();
        filterTagsAdapter = new FilterTagsAdapter(getContext(), list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(filterTagsAdapter);
        swipeRefreshLayout.setDistanceToTriggerSync(200);
        swipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);
        // A pull resets to the first page. showHouseList and showLoadError turn the spinner off
        // again.
        swipeRefreshLayout.setOnRefreshListener(() -> loadData(true));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(),
                LinearLayoutManager.VERTICAL, getResources().getColor(R.color.color_FFE7E7E7), 1);
        houseRecyclerView.addItemDecoration(dividerItemDecoration);
        // The adapter wraps the houses list. A non-empty consultantUserId selects the recommend
        // adapter instead of the plain one.
        houseAdapter =
                createHouseAdapter(getActivity(), houses, houseType, fromBorough, businessBuilding, businessBuildingType);
        houseRecyclerView.setAdapter(houseAdapter);
        houseLayoutManager = new LinearLayoutManager(getActivity());
        houseLayoutManager.setOrientation(RecyclerView.VERTICAL);
        houseRecyclerView.setLayoutManager(houseLayoutManager);
        houseRecyclerView.setHasFixedSize(true);
        // A tap on a filter tag removes that filter. The position indexes the tag adapter's list,
        // which buildSearchTypes builds in filterFactors order.
        recyclerView.addOnItemTouchListener(new ItemClickListener(recyclerView, new ItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                removeFilterTagAt(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        houseAdapter.setOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemCLick(RecyclerViewClickEvent event) {
                // Event type 0 opens the details, type 1 recommends the house to the consultant,
                // and type 2 returns the id to the caller. Rows that are not House objects, such
                // as other adapter items, are ignored.
                int type = event.getType();
                int position = event.getPosition();
                Object item = houseAdapter.getItem(position);
                if (item instanceof House) {
                    selectedHouse = (House) item;
                    if (type == 0) {//点击去详情
                        // The row is redrawn only when the history insert succeeded, so its read
                        // state can change before the details screen opens.
                        if (saveReadHistory(selectedHouse))//保存浏览记录
                            houseAdapter.notifyItemChanged(position);
                        HouseDetailsActivity.startHouseDetails(getActivity(), selectedHouse.getId(), city, houseType);
                    } else if (type == 1) {//点击发给顾问
                        // Recommending is limited per day. When the used count has reached the
                        // maximum, for example 20 of 20, the user is routed to the attention page
                        // instead of making the request.
                        UserStatus userStatus = UserSystemTool.getUserStatus();
                        if (null == userStatus) {
                            showToast(R.string.user_status_info_error);
                            return;
                        }
                        int day_max_recommend = userStatus.getDay_max_recommend();
                        int day_num_recommend = userStatus.getDay_num_recommend();
                        if (day_num_recommend >= day_max_recommend) {
                            Router.getInstance()
                                    .build("/app/attention")
                                    .withInt("type", 535)
                                    .navigation();

                        } else {
                            // The answer arrives asynchronously in getImCardJumpRule, which sends
                            // selectedHouse, so the field must not change in between.
                            presenter.getImCardJumpRule("sellinfo", UserSystemTool.getCityEn(), selectedHouse.getBorough_id(),
                                    selectedHouse.getId(), UserSystemTool.getUserId(), UserSystemTool.getUserName());
                        }
                    } else if (type == 2) {//选择房源并关闭页面
                        // The chosen id is posted before the activity finishes, so any subscriber
                        // registered elsewhere gets it.
                        EventBus.getDefault().post(new ChooseHouseEvent(selectedHouse.getId()));
                        getActivity().finish();
                    }
                }

            }

            @Override
            public void onItemLongCLick(RecyclerViewClickEvent event) {

            }
        });


        houseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The to-top button is updated only once scrolling stops, not on every frame. It
                // hides while the first row is the first visible one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int isShow = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    if (isShow == 0) {
                        oneKeyToTop.setVisibility(View.INVISIBLE);
                    } else {
                        oneKeyToTop.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        //加载更多
        houseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Drives load-more. The loading footer shows only while the user scrolls down with
            // load-more enabled, and the next page is requested when the last visible row is
            // within three rows of the end.
            @Override
            //canScrollVertically(-1)的值表示是否能向下滚动，false表示已经滚动到顶部
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0 && houseAdapter.isLoadMoreEnable()) {
                    int totalItemCount = houseLayoutManager.getItemCount();
                    // Footer updates are posted rather than done inline, because the adapter may
                    // not be changed while the RecyclerView is still dispatching the scroll
                    // callback.
                    recyclerView.post(() -> {
                        houseAdapter.updateLoadMore(true);
                    });
                    // 最后一个可见的ITEM
                    int lastVisibleItem = houseLayoutManager.findLastVisibleItemPosition();
                    // 判断是否拉到最后一条
                    if (!loadingMore) {
                        // 提前三条加载下一页数据
                        if ((totalItemCount - lastVisibleItem) <= 3) {
                            // The flag is set before the scroll check below, so if the list can't
                            // scroll up no request goes out and the flag stays set until a later
                            // response clears it.
                            loadingMore = true;
                            if (recyclerView.canScrollVertically(-1)) {
                                loadData(false);
                            }
                        }
                    }
                } else {
                    recyclerView.post(() -> {
                        houseAdapter.updateLoadMore(false);
                    });
                }
            }
        });
        tv_bottom_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uploads the selectable houses on this page as a batch. Each entry carries only
                // the fields that are present, and borough_id and house_id go through
                // Integer.parseInt, so they must be numeric strings.
                ArrayList<House> webHouseList = getSelectableHouses();

                ArrayList<HashMap<String,Object>> list = new ArrayList<HashMap<String,Object>>();
                for(int i=0;i<webHouseList.size();i++){
                    House webHouse = webHouseList.get(i);
                    HashMap<String,Object> houseParams = new HashMap<String,Object>();
                    if(webHouse instanceof House){
                        if(webHouse.getSource_url() != null && !webHouse.getSource_url().isEmpty())
                            houseParams.put("source_url", webHouse.getSource_url());
                        if(webHouse.getBorough_id() != null && !webHouse.getBorough_id().isEmpty())
                            houseParams.put("borough_id", Integer.parseInt(webHouse.getBorough_id()));
                        if(webHouse.getId() != null &&  !webHouse.getId().isEmpty())
                            houseParams.put("house_id", Integer.parseInt(webHouse.getId()));
                        list.add(houseParams);
                        // The batch stops at 300 entries, the same cap getSelectableHouses
                        // applies.
                        if(list.size() >= 300){
                            break;
                        }
                    }

                }
                //商业地产按楼宇类型换算上传的房源类型
                int houseTypeToUpload = houseType;
                // Business lists upload under a different house type: businessBuildingType "1"
                // sends 3, "2" sends 4, and any other value keeps 12. Other house types are sent
                // unchanged.
                if (houseType == 12){
                    if ("1".equals(businessBuildingType)){
                        houseTypeToUpload = 3;
                    }else if ("2".equals(businessBuildingType)){
                        houseTypeToUpload = 4;
                    }
                }
                presenter.uploadHouseData(houseTypeToUpload,list);

                Handler handler=new Handler(Looper.getMainLooper());
                // The refresh runs on a fixed 2500 ms timer, not when the upload completes. It
                // refreshes the host's id list first, so getSelectableHouses can exclude the newly
                // added houses, and then reloads the first page.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        HouseListActivity houseListActivity = (HouseListActivity)getActivity();
                        if (houseListActivity instanceof HouseListActivity){
                            houseListActivity.requestHouseIds();
                        }
                        loadData(true);
                    }
                }, 2500);

            }
        });
        // Incoming filters are merged before applyInitialFilters, so a keyword filter added there
        // can clear location filters that came from the arguments.
        if(filterArgs != null)
            filterFactors.putAll(filterArgs);
        applyInitialFilters();

        // OwnerCompetitorActivity hosts get no automatic first load here, so the list stays empty
        // until something calls loadData or one of the filter methods.
        if(!(getActivity() instanceof OwnerCompetitorActivity)){
            loadData(true);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_one_key_to_top://一键返回顶部
                // Scrolls smoothly back to the top. The to-top button then hides once scrolling
                // goes idle at row 0.
                houseRecyclerView.smoothScrollToPosition(0);
                break;
            case R.id.sort_img://筛选
                // The popup is built once on first use and reused. onDestroyView dismisses it and
                // drops it, so a new view builds a fresh one.
                if (sortPopup == null) {
                    initSortPopup();
                }
                // sortPopupShowing follows the popup after showing or hiding. The dismiss listener
                // and item click also clear it, so the next tap opens the popup again.
                if (sortPopupShowing) {
                    sortPopup.dismiss();
                } else {
                    int[] location = new int[2];
                    houseContainer.getLocationOnScreen(location);
                    // The computed screen location is not used. The popup is anchored to the
                    // bottom of the window over houseContainer.
                    sortPopup.showAtLocation(houseContainer, Gravity.BOTTOM, 0, 0);
                }
                sortPopupShowing = sortPopup.isShowing();
                break;
        }
    }


    private void initSortPopup() {
        // The popup height is the content area height minus the bottom bar height, so the bar
        // stays visible. For example, 1800 px of content minus a 120 px bar gives 1680 px.
        View popupView = getActivity().getLayoutInflater().inflate(R.layout.popup_window, null);
        Rect rect = new Rect();
        Window window = getActivity().getWindow();
        View windows = window.findViewById(Window.ID_ANDROID_CONTENT);
        windows.getDrawingRect(rect);
        int h = rect.height();
        sortPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, h - sortBottomLayout.getHeight());
        sortPopup.setOnDismissListener(() -> onSortPopupDismiss());
        ListView listView = popupView.findViewById(R.id.sort_list_view);
        popupView.findViewById(R.id.popup_window_layout).setOnClickListener(v -> onPopupLayoutClick(v));
        String[] sort_array = getResources().getStringArray(R.array.sort_array);
        String[] rent_sort_array = getResources().getStringArray(R.array.rent_sort_array);
        // Sale lists (type 1) use the sale sort labels and rent lists (type 2) use the rent
        // labels. The current sortType is the highlighted row, which lines up with list positions
        // only for the sale array.
        if (houseType == 1) {
            sortAdapter = new SortAdapter(getContext(), sort_array);
        } else if (houseType == 2) {
            sortAdapter = new SortAdapter(getContext(), rent_sort_array);
        }
        sortAdapter.setSelectedPosition(sortType);
        listView.setAdapter(sortAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onSortItemSelected(parent, view, position, id));
        // A background plus outside-touchable and focusable lets taps outside the popup and the
        // back key dismiss it, and the dismiss listener then clears sortPopupShowing.
        sortPopup.setBackgroundDrawable(new BitmapDrawable());
        sortPopup.setOutsideTouchable(true);
        sortPopup.setFocusable(true);
    }

    /**
     * A tap on the popup's own root layout, outside the list, closes it as well.
     */
    private void onPopupLayoutClick(View v) {
        sortPopupShowing = false;
        sortPopup.dismiss();
    }

    private void onSortPopupDismiss() {
        sortPopupShowing = false;
    }

    /**
     * Turns a row of the shown sort list into a sortType and reloads from page one. Sale rows map
     * one to one. Rent rows 0 and 1 keep their index, and later rows shift by two, so rent row 2
     * becomes sortType 4 (total price ascending), skipping the unit price orders.
     */
    private void onSortItemSelected(AdapterView<?> parent, View view, int position, long id) {
        sortPopupShowing = false;
        sortAdapter.setSelectedPosition(position);
        sortPopup.dismiss();
        if (houseType == 1) {
            setSortTypeAndReload(position);
        } else if (houseType == 2) {
            if (position == 0 || position == 1) {
                setSortTypeAndReload(position);
            } else {
                setSortTypeAndReload(position + 2);
            }
        }

    }

    private void hidePromptView() {
        // The view can be gone by the time the delayed hide runs, hence the null check.
        if (tv_prompt != null) {
            tv_prompt.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the parameters for the current page and hands them to the presenter together with the
     * matching Observable. The business branch returns early with its own fields. The regular
     * branch adds the serialized filters, type, location and sort.
     */
    public void requestHouseList() {
        swipeRefreshLayout.setRefreshing(true);
        HashMap<String, String> params = new HashMap<>();
        // Row-based paging, one-based: page 0 starts at 1 and page 1 at 11 with size 10.
        params.put("pageStart", "" + (pageIndex * pageSize + 1));
        params.put("pageLimit", "" + pageSize);
        // An explicit city set through setCity wins over the user's own city.
        if (TextUtils.isEmpty(city)) {
            params.put("city", UserSystemTool.getCityEn());
        } else {
            params.put("city", city);
        }
        // The business endpoint reads page/size paging, page being pageIndex + 1, on top of
        // pageStart/pageLimit. Each filter is sent as an empty string when absent.
        if (businessBuilding){//商铺或者写字楼列表
            params.put("page", String.valueOf(pageIndex+1));
            params.put("size", String.valueOf(pageSize));
            params.put("house_type", businessBuildingType);
            // The title parameter takes the display name of the "source" filter, not its content.
            params.put("house_title", filterFactors.get("source") == null ? "" : filterFactors.get("source").getName());
            params.put("app_price", filterFactors.get("price") == null ? "" : filterFactors.get("price").getContent());
            params.put("app_house_totalarea", filterFactors.get("room") == null ? "" : filterFactors.get("room").getContent());
            params.put("cityarea_id", filterFactors.get("cityarea_id") == null ? "" : filterFactors.get("cityarea_id").getContent());
            params.put("cityarea2_id", filterFactors.get("cityarea2_id") == null ? "" : filterFactors.get("cityarea2_id").getContent());
            params.put("borough_id", filterFactors.get("borough_id") == null ? "" : filterFactors.get("borough_id").getContent());
            // The office_type content is split into pieces, empty pieces are skipped, and the rest
            // are joined with commas with the last comma cut off. If nothing is left, the key is
            // not sent at all.
            String[] office_types = filterFactors.get("office_type") == null ? new String[0] : filterFactors.get("office_type").getContent().split("");
            StringBuilder officeTypes = new StringBuilder();
            for (String s : office_types) {
                if (TextUtils.isEmpty(s))
                    continue;
                officeTypes.append(s).append(",");
            }
            if (!TextUtils.isEmpty(officeTypes))
                params.put("office_type", officeTypes.substring(0, officeTypes.length() - 1));
            // This branch doesn't set loadingMore, unlike the regular path.
            presenter.loadHouseList(params, requestFilteredHouses(params));
            return;
        }
        // The whole ordered filter map goes into a single "filter" JSON field, which is left out
        // when no filters are set.
        String filter = new Gson().toJson(filterFactors);
        if (!filterFactors.isEmpty()) {
            params.put("filter", filter);
        }
        params.put("houseType", "" + houseType);

        if (enterpriseHouse) {
            params.put("sourceType", "5");
        }
        // Coordinates are sent only when both are positive, so a missing or zeroed location adds
        // no position.
        Location location = App.getApp().getLocation();
        if (location != null && location.getmLatitude() > 0 && location.getmLongitude() > 0) {
            params.put("pos[latitude]", "" + location.getmLatitude());
            params.put("pos[longitude]", "" + location.getmLongitude());
        }

        // sortType 0 and any value outside 1 to 7 send no sort parameters, leaving the server's
        // default order.
        switch (sortType) {
            case 1:
                params.put("sort[filed]", "create");
                params.put("sort[type]", "desc");
                break;
            case 2:
                params.put("sort[filed]", "unit_price");
                params.put("sort[type]", "asc");
                break;
            case 3:
                params.put("sort[filed]", "unit_price");
                params.put("sort[type]", "desc");
                break;
            case 4:
                params.put("sort[filed]", "price");
                params.put("sort[type]", "asc");
                break;
            case 5:
                params.put("sort[filed]", "price");
                params.put("sort[type]", "desc");
                break;
            case 6:
                params.put("sort[filed]", "area");
                params.put("sort[type]", "asc");
                break;
            case 7:
                params.put("sort[filed]", "area");
                params.put("sort[type]", "desc");
                break;
        }
        loadingMore = true;
        presenter.loadHouseList(params, requestHouseListCall(params));
    }

    /**
     * Either adapter type works with the rest of this class through the HouseListAdapter API.
     */
    public HouseListAdapter createHouseAdapter(Context context, List<House> list, int houseType, boolean fromBorough, boolean businessBuilding, String businessBuildingType) {
        return TextUtils.isEmpty(consultantUserId) ? new HouseListAdapter(context, list, houseType, fromBorough, businessBuilding, businessBuildingType) : new RecommendHouseListAdapter(context, list, houseType);
    }

    public Observable<HourseListEntity> requestHouseListCall(Map<String, String> params) {
        return BrokerDataRepository.getInstance().fetchHourseListAlt(params);
    }

    /**
     * The business list call. Results are observed on the main thread, where showHouseList updates
     * views.
     */
    public Observable<HourseListEntity> requestFilteredHouses(Map<String, String> paramsMap) {
        return RetrofitProvider.getDefaultInstance().createService(app.api.broker.BrokerApi.class).getOfficeClaimList(paramsMap)
                .unsubscribeOn(IoSchedulers.io()).observeOn(MainThreadScheduler.mainThread());
    }

    /**
     * The start time is set to now so the animation runs at once when it is attached with
     * setAnimation.
     */
    public final Animation createTopInAnimation(Context context) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.in_from_top);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setStartTime(AnimationUtils.currentAnimationTimeMillis());
        return animation;
    }

    /**
     * updateFilterState with remove=true drops the tapped key and, for location keys, the other
     * location keys too. The tags are then rebuilt from the map and the first page reloaded.
     */
    public void removeFilterTagAt(int index) {
        LogUtils.d(TAG, "onItemDeleteClick");
        SearchType searchType = filterTagsAdapter.getList().get(index);
        updateFilterState(searchType, true);
        List<SearchType> types = buildSearchTypes(filterFactors);
        filterTagsAdapter.replaceList(types);
        loadData(true);
        updateFilterTagsVisibility(types);
    }

    /**
     * Clearing first keeps old rows from showing while the reload is pending. applyInitialFilters
     * re-adds the keyword filter from keyword and searchType.
     */
    public void clearAndReload() {
        if (houseAdapter != null) {
            houseAdapter.clearData();
        }
        applyInitialFilters();
        loadData(true);
    }

    /**
     * Turns every locally stored borough of type 1 into one borough_id filter, with comma-joined
     * names and ids. Rows (5, "A") and (7, "B") give content "5,7" and name "A,B". With no rows,
     * any existing borough_id filter is left as it was.
     */
    public final void addBoroughFilter() {
        FrBoroughDao boroughDao = App.getApp().getDaoSession().getFrBoroughDao();
        QueryBuilder<FrBorough> builder = boroughDao.queryBuilder();
        builder.where(FrBoroughDao.Properties.Type.eq(1));
        List<FrBorough> list = builder.list();
        StringBuilder name = new StringBuilder();
        StringBuilder content = new StringBuilder();
        if (null != list && !list.isEmpty()) {
            for (FrBorough borough : list) {
                if (!TextUtils.isEmpty(name.toString())) {
                    name.append(",");
                }
                if (!TextUtils.isEmpty(content.toString())) {
                    content.append(",");
                }
                content.append(borough.getBorough_id());
                name.append(borough.getBorough_name());
            }
            FilterFactor newFilterFactor = new FilterFactor();
            newFilterFactor.setName(name.toString());
            newFilterFactor.setContent(content.toString());
            filterFactors.put("borough_id", newFilterFactor);
        }
    }

    /**
     * Refreshes the tags and the bottom bar but doesn't reload. removeFilterKey changes only the
     * map.
     */
    public void removeFilter(String key) {
        filterFactors.remove(key);
        List<SearchType> types = buildSearchTypes(filterFactors);
        filterTagsAdapter.replaceList(types);
        updateFilterTagsVisibility(types);
    }

    /**
     * Presets for entry points. None of the cases refresh the tags or reload, so the caller must
     * follow with one of the methods that does.
     */
    public void applyQuickFilter(int entryType) {
        switch (entryType) {
            case 1://业主
                filterFactors.remove("not_source");
                FilterFactor newFilterFactor = new FilterFactor();
                // Entry 1 keeps only owner-sourced houses, excludes the broker's own source when
                // user info exists, sorts newest first and restricts to the locally stored
                // boroughs.
                newFilterFactor.setName("来源:业主");
                newFilterFactor.setContent("10");
                filterFactors.put("source", newFilterFactor);
                UserInfoDataBean currentUserInfo = UserSystemTool.getCurrentUserInfo();
                if (null != currentUserInfo) {
                    FilterFactor filterFilterFactor = new FilterFactor();
                    filterFilterFactor.setName("竞品房源");
                    filterFilterFactor.setContent(currentUserInfo.getBroker_info().getSource());
                    filterFactors.put("not_source", filterFilterFactor);
                }
                sortType = 1;
                addBoroughFilter();
                break;
            // Entry 2 differs from entry 1: the borough filter is added only when user info
            // exists, and the source filter is removed, not set.
            case 2://竞品
                filterFactors.remove("source");
                sortType = 1;
                currentUserInfo = UserSystemTool.getCurrentUserInfo();
                if (null != currentUserInfo) {
                    FilterFactor filterFilterFactor = new FilterFactor();
                    filterFilterFactor.setName("竞品房源");
                    filterFilterFactor.setContent(currentUserInfo.getBroker_info().getSource());
                    filterFactors.put("not_source", filterFilterFactor);
                    addBoroughFilter();
                }


                break;
            // Any other entry type removes all three preset keys and keeps the sort type.
            default:
                filterFactors.remove("source");
                filterFactors.remove("not_source");
                filterFactors.remove("borough_id");
                break;
        }
    }

    /**
     * Adds the filter through the same exclusivity rules as the tag editor, but doesn't rebuild
     * the tags or reload.
     */
    public final void addSearchFilter(String key, String name, String content) {
        SearchType searchType = new SearchType(key, name, content);
        updateFilterState(searchType, false);
    }

    /**
     * After a failed first page the list is emptied. After a failed later page the index steps
     * back, so the next load-more asks for the same page again.
     */
    @Override
    public void showLoadError() {
        if (pageIndex == 0)
            houseAdapter.clearData();
        else
            pageIndex--;
        loadingMore = false;
        swipeRefreshLayout.setRefreshing(false);
        updateEmptyView();
    }

    /**
     * Sort changes always restart from the first page.
     */
    public final void setSortTypeAndReload(int sortType) {
        this.sortType = sortType;
        loadData(true);
    }

    public void updateFilterTagsVisibility(List<SearchType> types) {
        // The batch-add bar is shown only on the house-manager entry, and only while at least one
        // filter tag exists.
        if (fromPage != null && "houseManagerActivityToControlBottomBtn".equals(fromPage)) {
            if (types.size() > 0) {//筛选条件为空时，批量添加本页所有套房源布局隐藏
                bottom_btn_layout.setVisibility(View.VISIBLE);
            } else {
                bottom_btn_layout.setVisibility(View.GONE);
            }
        } else {
            bottom_btn_layout.setVisibility(View.GONE);
        }
    }

    /**
     * The map's iteration order decides the tag order. filterFactors is a LinkedHashMap, so tags
     * appear in the order their filters were first added.
     */
    public List<SearchType> buildSearchTypes(HashMap<String, FilterFactor> hashMap) {
        Iterator it = hashMap.entrySet().iterator();
        List<SearchType> types = new ArrayList<>();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            FilterFactor filterFactor = (FilterFactor) entry.getValue();
            SearchType searchType = new SearchType((String) entry.getKey(), filterFactor.getName(), filterFactor.getContent());
            types.add(searchType);
        }
        return types;
    }

    /**
     * Keeps the location filters mutually exclusive before adding or removing searchType's key.
     * Each location key clears the other location keys, while price leaves everything. The
     * free-text "word" filter and the keyword are cleared only when this.searchType is set. The
     * keyword is then reported to the host, and the key is added or removed last.
     */
    void updateFilterState(SearchType searchType, boolean remove) {
        switch (searchType.getKey()) {
            case "room"://面积
                if (!TextUtils.isEmpty(this.searchType)) {
                    keyword = null;
                    filterFactors.remove("word");
                }
                filterFactors.remove("cityarea_id");
                filterFactors.remove("cityarea2_id");
                filterFactors.remove("subwayline");
                filterFactors.remove("subway");
                filterFactors.remove("distance");
                break;
            // Price combines with any other filter, so nothing is cleared.
            case "price"://价格
                break;
            case "subwayline"://地铁
                if (!TextUtils.isEmpty(this.searchType)) {
                    keyword = null;
                    filterFactors.remove("word");
                }
                filterFactors.remove("borough_id");
                filterFactors.remove("cityarea_id");
                filterFactors.remove("cityarea2_id");
                filterFactors.remove("subway");
                filterFactors.remove("distance");
                break;
            case "subway"://地铁的详情：1号线 多个站
                if (!TextUtils.isEmpty(this.searchType)) {
                    keyword = null;
                    filterFactors.remove("word");
                }
                filterFactors.remove("borough_id");
                filterFactors.remove("cityarea_id");
                filterFactors.remove("cityarea2_id");
                filterFactors.remove("subwayline");
                filterFactors.remove("distance");
                break;
            case "distance"://地铁距离筛选
                if (!TextUtils.isEmpty(this.searchType)) {
                    keyword = null;
                    filterFactors.remove("word");
                }
                filterFactors.remove("borough_id");
                filterFactors.remove("cityarea_id");
                filterFactors.remove("cityarea2_id");
                filterFactors.remove("subwayline");
                filterFactors.remove("subway");
                break;
            case "borough_id"://楼盘
                if (!TextUtils.isEmpty(this.searchType)) {
                    keyword = null;
                    filterFactors.remove("word");
                }
                filterFactors.remove("cityarea_id");
                filterFactors.remove("cityarea2_id");
                filterFactors.remove("subwayline");
                filterFactors.remove("subway");
                filterFactors.remove("distance");
                break;
            case "cityarea_id"://行政区
                if (!TextUtils.isEmpty(this.searchType)) {
                    keyword = null;
                    filterFactors.remove("word");
                }
                filterFactors.remove("borough_id");
                filterFactors.remove("cityarea2_id");
                filterFactors.remove("subwayline");
                filterFactors.remove("subway");
                filterFactors.remove("distance");
                break;
            case "cityarea2_id"://板块
                if (!TextUtils.isEmpty(this.searchType)) {
                    keyword = null;
                    filterFactors.remove("word");
                }
                filterFactors.remove("borough_id");
                filterFactors.remove("cityarea_id");
                filterFactors.remove("subwayline");
                filterFactors.remove("subway");
                filterFactors.remove("distance");
                break;
            // Any other key, such as "word" or "source", clears every location filter.
            default:
                if (!TextUtils.isEmpty(this.searchType)) {
                    keyword = null;
                    filterFactors.remove("word");
                }
                filterFactors.remove("borough_id");
                filterFactors.remove("cityarea_id");
                filterFactors.remove("cityarea2_id");
                filterFactors.remove("subwayline");
                filterFactors.remove("subway");
                filterFactors.remove("distance");
                break;
        }
        // The host gets the keyword after the clearing step, so it sees null whenever the keyword
        // was dropped.
        if (listener != null)
            listener.onKeywordChanged(keyword);
        if (remove) {
            filterFactors.remove(searchType.getKey());
        } else {
            // The tag's display text becomes the filter name and its content the value sent to the
            // server. An existing entry with the same key keeps its place in the map order.
            FilterFactor filterFactor = new FilterFactor();
            filterFactor.setName(searchType.getShowContent());
            filterFactor.setContent(searchType.getContent());
            filterFactors.put(searchType.getKey(), filterFactor);
        }
    }

    /**
     * The host implements this to keep its search box in step when a filter change drops the
     * keyword.
     */
    public interface OnKeywordChangeListener {
        void onKeywordChanged(String keyword);
    }

    /**
     * Presenter callback after the jump-rule request started from a row tap. It sends
     * selectedHouse to the consultant over IM, posts RECOMMEND_HOUSE, and then closes the screen
     * through finishWithHouseManager.
     */
    @Override
    public void getImCardJumpRule(ImCardJumpRuleEntity.DataBean dataBean) {
        String dataJson = buildHouseJson(selectedHouse);
        if (TextUtils.isEmpty(dataJson)) {
            showToast("推荐失败");
            return;
        }
        //发送房源到Im窗口
        RongYunMessageUtils.sendHouse(consultantUserId, selectedHouse, dataBean);
        AppEvent appEvent = new AppEvent();
        appEvent.setType(AppEvent.Type.RECOMMEND_HOUSE);
        EventBus.getDefault().post(appEvent);
        finishWithHouseManager();
    }

    /**
     * Builds a one-element JSON array describing the house, with the type fixed at "1" and an
     * empty introduction. If a put fails, the exception is printed and the array is returned as it
     * stands.
     */
    private String buildHouseJson(House item) {
        JSONArray houseJsonArray = new JSONArray();
        JSONObject houseJsonObject = new JSONObject();
        try {
            houseJsonObject.put("house_id", item.getId());
            houseJsonObject.put("house_city_jc", UserSystemTool.getCityEn());
            houseJsonObject.put("borough_id", item.getBorough_id());
            houseJsonObject.put("introduce", "");
            houseJsonObject.put("house_type", "1");
            houseJsonArray.put(houseJsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return houseJsonArray.toString();
    }

    /**
     * Releases the presenter created in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * Every list request goes through here, so the page index is always set before
     * requestHouseList reads it.
     */
    public void loadData(boolean firstPage) {
        if (firstPage)
            pageIndex = 0;
        else
            pageIndex++;
        requestHouseList();
    }

    /**
     * Adds or removes a single tag, rebuilds the tag row from the map, reloads page one, and
     * updates the bottom bar.
     */
    public void editFilterTag(SearchType searchType, boolean remove) {
        LogUtils.d(TAG, "editFilterTag:" + remove);
        updateFilterState(searchType, remove);
        List<SearchType> types = buildSearchTypes(filterFactors);
        filterTagsAdapter.replaceList(types);
        loadData(true);
        updateFilterTagsVisibility(types);
    }

    /**
     * Presenter callback for a page of results. A first page replaces the list and a later page
     * appends to it. An empty first page either retries once with the initial filters or shows the
     * platform empty view. The batch-add button text is then refreshed.
     */
    @Override
    public void showHouseList(HourseListEntity houseListEntity) {//房源列表
        try {
            // Only code 200 with error 0 counts as success. Any other response skips straight to
            // resetting the loading state below.
            if (houseListEntity != null && houseListEntity.getCode() == 200 && houseListEntity.getError() == 0) {
                HourseListEntity.DataEntity dataEntity = houseListEntity.getData();
                List<House> itemList = dataEntity.getList();

                if (itemList != null && !itemList.isEmpty()) {
                    if (empty_layout_platform.getVisibility() == View.VISIBLE) {
                        empty_layout_platform.setVisibility(View.GONE);
                    }
                    // Each item is stamped with the list's house type before it reaches the
                    // adapter.
                    for (House house : itemList) {
                        house.setHouseType(houseType);
                    }
                    // While an article is collecting houses, rows already picked are pre-checked
                    // by comparing ids. This costs one comparison for each pair of page row and
                    // picked id.
                    if (CompileArticleAddHouseHelper.getInstance().isAdd()) {
                        for (House house : itemList) {
                            for (String id : CompileArticleAddHouseHelper.getInstance().getWebHouses()) {
                                if (house.getId().equals(id)) {
                                    house.setChecked(true);
                                }
                            }
                        }
                    }
                    // The borough list is set only with the first page, and later pages just
                    // append houses.
                    if (pageIndex == 0) {
                        houseAdapter.clearData();
                        houseAdapter.setBoroughBeanList(dataEntity.getList_bor());
                        houseAdapter.addListData(itemList);
                        HourseFilter housefilter = dataEntity.getHousefilter();
                        // The count toast is skipped for source types "10" and "11".
                        if (!fromType.equals("10") && !fromType.equals("11")) {
                            if (showToastOnEmpty) {
                                App.getApp().getToastUtils().showCustomToast("" + housefilter.getCount_house());
                            }
                        }
                    } else {
                        houseAdapter.addListData(itemList);
                    }
                } else {//没有数据显示空数据界面
                    // For every source other than "3", the first empty result reapplies the
                    // initial filters, reloads, and slides a prompt in for 3000 ms. Later empty
                    // results only stop the spinner. Source "3" shows the clickable platform empty
                    // view instead.
                    if (pageIndex == 0) {
                        houseAdapter.clearData();
                        if (!"3".equals(fromType)) {
                            if (emptyPromptShown) {
                                loadingMore = false;
                                swipeRefreshLayout.setRefreshing(false);
                                updateEmptyView();
                                return;
                            }
                            // The flag is set before clearAndReload, so if the reload is also
                            // empty it takes the early-return branch above instead of looping.
                            emptyPromptShown = true;
                            clearAndReload();
                            tv_prompt.clearAnimation();
                            tv_prompt.setText(getResources().getString(R.string.hoselist_prompt));
                            tv_prompt.setVisibility(View.VISIBLE);
                            Animation slide = createTopInAnimation(getActivity());
                            tv_prompt.setAnimation(slide);
                            tv_prompt.postDelayed(() -> hidePromptView(), 3000);
                            return;
                        } else {
                            houseAdapter.updateLoadMore(false);
                            showEmptyPlatformView();
                            loadingMore = false;
                            swipeRefreshLayout.setRefreshing(false);
                            return;
                        }

                    } else {
                        // An empty later page only toasts, and the loaded rows stay.
                        if (showToastOnEmpty) {
                            showToast(R.string.no_more);
                        }
                    }
                }
                // The count counts only houses not already owned, as chosen by
                // getSelectableHouses, capped at 300. A count of 0 disables the button.
                if (fromPage != null && "houseManagerActivityToControlBottomBtn".equals(fromPage)) {
                    ArrayList<House> webHouses = getSelectableHouses();
                    if (webHouses.size() > 0) {
                        tv_bottom_btn.setText("批量添加本页" + webHouses.size() + "套房源");
                        tv_bottom_btn.setEnabled(true);
                    } else {
                        tv_bottom_btn.setText("批量添加本页0套房源");
                        tv_bottom_btn.setEnabled(false);
                    }
                }
            }
        } catch (Exception ignored) {
        }

        // Any exception above is swallowed, so the spinner, the loading flag and the empty view
        // are reset on every path that doesn't return early.
        loadingMore = false;
        swipeRefreshLayout.setRefreshing(false);
        updateEmptyView();
    }

    /**
     * Merges the map into the current filters, replacing matching keys, with no exclusivity rules
     * applied. The first page reloads even when the map is null or empty.
     */
    public void addFilters(Map<String, FilterFactor> map) {
        if (map != null && !map.isEmpty()) {
            filterFactors.putAll(map);
            List<SearchType> types = buildSearchTypes(filterFactors);
            filterTagsAdapter.replaceList(types);
            updateFilterTagsVisibility(types);
        }
        loadData(true);
    }

    public final void showEmptyPlatformView() {
        String text = getResources().getString(R.string.empty_platform);
        SpannableString emptyHint = new SpannableString(text);
        // The span colours the four characters starting at the last occurrence of that phrase in
        // the resource string. The string must contain the phrase, because lastIndexOf returns -1
        // otherwise and setSpan rejects it.
        emptyHint.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_1A66FF)), text.lastIndexOf("点击这里"), text.lastIndexOf("点击这里") + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        empty_platform.setText(emptyHint);
        empty_layout_platform.setVisibility(View.VISIBLE);
    }

    /**
     * Redraws every row of the adapter.
     */
    public void notifyHouseDataChanged(ArrayList<String> list) {
        houseAdapter.notifyDataSetChanged();
    }

    /**
     * Converts the keyword set by the host into a filter. Without a searchType it becomes a "word"
     * filter. Otherwise searchType picks the key, "1" to "5" for the location keys and anything
     * else for "source", with filterContent as its value. It then rebuilds the tags but doesn't
     * reload.
     */
    public final void applyInitialFilters() {
        if (!TextUtils.isEmpty(keyword)) {
            if (TextUtils.isEmpty(searchType)) {
                // Here keyword is both the shown name and the content sent to the server.
                updateFilterState(new SearchType("word", keyword, keyword), false);
            } else {
                switch (searchType) {
                    case "1":
                        addSearchFilter("cityarea_id", keyword, filterContent);
                        break;
                    case "2":
                        addSearchFilter("cityarea2_id", keyword, filterContent);
                        break;
                    case "3":
                        addSearchFilter("borough_id", keyword, filterContent);
                        break;
                    case "4":
                        addSearchFilter("subwayline", keyword, filterContent);
                        break;
                    case "5":
                        addSearchFilter("subway", keyword, filterContent);
                        break;
                    default:
                        addSearchFilter("source", keyword, filterContent);
                        break;
                }
            }

        }
        List<SearchType> types = buildSearchTypes(filterFactors);//HashMap 转  List
        filterTagsAdapter.replaceList(types);
        updateFilterTagsVisibility(types);
    }

    public void updateEmptyView() {
        // Source "3" handles emptiness with the platform view in showHouseList, so this step is
        // skipped for it.
        if (!"3".equals(fromType)) {
            houseAdapter.updateLoadMore(false);
            if (!houses.isEmpty()) {
                emptyLayout.setVisibility(View.GONE);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    //保存浏览记录
    public boolean saveReadHistory(House item) {
        // Records the opened house for the current city with fixed type values.
        ReadHistory readHistory = new ReadHistory();
        readHistory.setHouse_id(item.getId());
        readHistory.setCity(city);
        readHistory.setType(2);
        readHistory.setHouse_type(1);
        // The object's hashCode becomes the primary key, so insertOrReplace overwrites any stored
        // row with the same key instead of adding a duplicate.
        long id = (long) readHistory.hashCode();//拿到整个对象的哈希code作为主键来用
        readHistory.setId(id);
        try {
            // Returns true only when the insert finished without throwing, and the caller redraws
            // the row only then.
            App.getApp().getDaoSession().getReadHistoryDao().insertOrReplace(readHistory);//保存
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Runs on the main thread and reloads from page one whenever this event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setWholeNetworkOwnerHouseEvent(
            WholeNetworkOwnerHouseEvent wholeNetworkOwnerHouseEvent) {
        loadData(true);
    }

    public void finishWithHouseManager() {
        // The activity finishes before the event is posted. Both are skipped when the fragment is
        // detached.
        if (getActivity() != null) {
            getActivity().finish();
            EventBus.getDefault().post(new HouseManagerEvent());
        }
    }

    /**
     * Changes only the map, with no tag refresh and no reload.
     */
    public void removeFilterKey(String key) {
        filterFactors.remove(key);
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    /**
     * Shared filter state, keyed by filter name. A LinkedHashMap keeps insertion order, which the
     * tag row shows and which the JSON filter parameter carries.
     */
    public HashMap<String, FilterFactor> filterFactors = new LinkedHashMap<>();
    /**
     * keyword, filterContent and searchType are set by the host through the setters.
     * applyInitialFilters reads them, and updateFilterState clears keyword when searchType is set.
     */
    public String keyword;
    public String filterContent;
    public String searchType;

    //过滤条件设置
    public void setFilterContent(String filterContent) {
        this.filterContent = filterContent;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public int filterType;

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters here, matching the register in onCreateView. The popup is dropped with the
        // view it was sized against.
        EventBus.getDefault().unregister(this);
        if (sortPopup != null) {
            sortPopup.dismiss();
            sortPopup = null;
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so updateFilterState won't call a host that is no longer attached.
        listener = null;
    }

    /**
     * Picks the houses on the current page that can still be added, at most 300. Business lists
     * skip claimed houses (is_claim 1). Other lists skip ids the HouseListActivity host already
     * has, and when the host has none the whole adapter list is copied and cut to 300.
     */
    public ArrayList<House> getSelectableHouses() {
        List houses = houseAdapter.getList();
        ArrayList<House> webHouses = new ArrayList<House>();
        if(houses != null && houses.size() > 0){
            for(int i=0;i<houses.size();i++){
                Object house = houses.get(i);
                if(house instanceof House){
                    if (businessBuilding ){
                        House selectableHouse = (House) house;
                        if (selectableHouse.getIs_claim() != 1){
                            webHouses.add(selectableHouse);
                            if(webHouses.size() >= 300){
                                break;
                            }
                        }
                    }else {
                        //已有的
                        HouseListActivity houseListActivity = (HouseListActivity)getActivity();
                        if (houseListActivity instanceof HouseListActivity){
                            ArrayList<String> existHouseIds = houseListActivity.houseIds;
                            //去除已有的
                            if (existHouseIds == null || existHouseIds.isEmpty()){
                                // This copy takes every adapter item at once and stops the loop,
                                // so it runs on the first House item reached.
                                webHouses = new ArrayList<House>(houses);
                                if (webHouses.size() > 300){
                                    webHouses = new ArrayList<>(webHouses.subList(0, 300));
                                }
                                break;
                            }else {
                                House selectableHouse = (House) house;
                                // A linear contains check on the host's id list, repeated for each
                                // row.
                                if (!houseListActivity.houseIds.contains(selectableHouse.getId())){
                                    webHouses.add(selectableHouse);
                                    if(webHouses.size() >= 300){
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return webHouses;
    }
}
