/*
 * Shows a filterable house list screen. It reads launch extras, builds a drop-down menu with area,
 * price, room-type and "more" panels above a HouseListModelFragment, and turns each selection into
 * a SearchType or FilterFactor that it hands to that fragment. Area and subway options come from
 * greenDAO tables queried by city. Price, room and "more" options come from a cached JSON row that
 * loadMoreFilters parses when the presenter calls onFilterLoaded. Switching the house-type radio
 * groups sets houseType, rebuilds the menu through setupDropDownMenu and asks the presenter for
 * new boroughs and filters. setupDropDownMenu must run before any listFragment setter, because it
 * is what creates the fragment.
 */
package com.galtavo.agent.secondhand.housing.activity.houseList;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adapter.BusinessTypeAdapter;
import adapter.CptBoroughAdapter;
import adapter.FilterOptionAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.zhuge.common.app.App;
import com.zhuge.common.bean.Area;
import com.zhuge.common.bean.BusinessBuildingTypeBean;
import com.zhuge.common.bean.FilterEntity;
import com.zhuge.common.bean.MoreFilterInfo;
import com.zhuge.common.bean.Subway;
import com.zhuge.common.commonality.adapter.AreaSubwayListAdapter;
import com.zhuge.common.commonality.adapter.ListDropDownAdapter;
import com.zhuge.common.entity.BrokerShopHouseIdsEntity;
import com.zhuge.common.greendao.AreaDao;
import com.zhuge.common.greendao.DaoSession;
import com.zhuge.common.greendao.MoreFilterInfoDao;
import com.zhuge.common.greendao.SubwayDao;
import com.zhuge.common.model.AreaSubway;
import com.zhuge.common.model.FilterFactor;
import com.zhuge.common.model.Location;
import com.zhuge.common.model.SearchType;
import com.zhuge.common.tools.PermissionUtils;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.shouldDelete.CommonOldLogic;
import com.zhuge.common.tools.utils.LogUtils;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.ObjectUtil;
import com.zhuge.common.ui.widegt.DropDownMenu;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.housing.activity.SearchActivity;
import com.galtavo.agent.secondhand.housing.adapter.MoreAdapter;
import com.galtavo.agent.secondhand.housing.adapter.MoreFilterAdapter;
import com.galtavo.agent.secondhand.housing.bean.CPTBoroughEntity;
import com.galtavo.agent.secondhand.housing.fragment.houselistmodel.HouseListModelFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import app.filter.BrokerHouseView;
import app.filter.HouseFilterPresenter;

/**
 * The ARouter annotation maps this route path to the activity, so other modules can open it by
 * path; the extras read in onAfterInitView and onNewIntent carry the initial filter state.
 */
@Route(path = "/app/house_list", name = "房源列表")
public class HouseListActivity extends BaseMVPActivity<HouseFilterPresenter> implements BrokerHouseView, HouseListModelFragment.OnKeywordChangeListener {

    /**
     * City code used by the greenDAO area and subway queries and by the presenter loads;
     * onAfterInitView falls back to UserSystemTool.getCityEn() when the extra is empty.
     */
    public String city;

    /**
     * When true, onAfterInitView shows the house-type switch instead of the title bar,
     * showBrokerShopHouseIds collects company IDs, and loadMoreFilters drops four "more" groups
     * from the rent list.
     */
    public boolean isEnterpriseHouse;
    public String userId;
    /**
     * Replaced by a new instance on every setupDropDownMenu call; every filter change is forwarded
     * to whichever instance is current.
     */
    public HouseListModelFragment listFragment;

    @BindView(R.id.dropDownMenu)
    public DropDownMenu dropDownMenu;
    @BindView(R.id.rg_house_type)
    public RadioGroup rgHouseType;
    @BindView(R.id.rb_house_second)
    public RadioButton rbHouseSecond;
    @BindView(R.id.rb_house_rent)
    public RadioButton rbHouseRent;
    @BindView(R.id.iv_back_arrow)
    public ImageView ivBackArrow;
    @BindView(R.id.house_search)
    public TextView houseSearch;
    @BindView(R.id.house_title_layout)
    public RelativeLayout layoutHouseTitle;
    @BindView(R.id.tv_house_search)
    public TextView tvHouseSearch;
    @BindView(R.id.rg_business_building_type)
    public RadioGroup mBusinessBuildingRg;
    @BindView(R.id.rb_rent)
    public RadioButton mRbBusinessBuildingRentRb;
    @BindView(R.id.rb_sell)
    public RadioButton mRbBusinessBuildingSellRb;
    @BindView(R.id.rb_business_building)
    public RadioButton mRbBusinessBuilding;
    @BindView(R.id.layout_switch_house_type)
    public LinearLayout layoutSwitchHouseType;
    /**
     * These list views are re-inflated on every setupDropDownMenu call, and the click handlers
     * registered there read them, so they always point at the current panels.
     */
    public ListView areaOneListView;
    public ListView areaTwoListView;
    public ListView areaThreeListView;
    public ListView moreListView;
    /**
     * Shared with moreAdapter. loadMoreFilters clears and refills this same list instead of
     * replacing it, so the adapter sees the new rows after notifyDataSetChanged.
     */
    public List<FilterEntity.FilterDataBean.MoreFilterBean> moreFilterList = new ArrayList<>();
    public DaoSession daoSession;
    /**
     * Adapter for the first area column; its row positions select which content the second column
     * shows.
     */
    public ListDropDownAdapter areaOneAdapter;
    /**
     * Built fresh by showDistanceList; its positions index distanceLabels and are passed to
     * CommonOldLogic.getDistanceStr.
     */
    public ListDropDownAdapter distanceAdapter;
    /**
     * Holds the top-level areas; the third-column handler reads its checked position to recover
     * the parent area.
     */
    public AreaSubwayListAdapter areaTwoAdapter;
    public AreaSubwayListAdapter areaThreeAdapter;
    /**
     * One row per subway line, from showSubwayLines; the station handler reads its checked
     * position to find the line.
     */
    public AreaSubwayListAdapter subwayLineAdapter;
    public AreaSubwayListAdapter subwayStationAdapter;

    public FilterOptionAdapter priceAdapter;
    public FilterOptionAdapter roomAdapter;
    public MoreAdapter moreAdapter;
    public int filterType;
    public String otherId;
    public String typeId;
    public String keyword;
    public String[] distanceLabels;

    public ListView boroughListView;
    public LinearLayout emptyView;
    public String fromPage;
    public int houseSize;
    public HashMap<String, FilterFactor> filterFactorMap;
    public int houseIdListSize;
    /**
     * 1为二手房列表，2为租房列表，12为商铺列表
     */
    public int houseType = 1;
    public int payMaxCount;
    /**
     * Set to "10" for second-hand and "11" for rent by the house-type radio handler, then passed
     * to newListFragment.
     */
    public String fromType;
    public int collMaxCount;

    public CptBoroughAdapter boroughAdapter;
    /**
     * priceList and roomList are shared with priceAdapter and roomAdapter and refilled in place by
     * loadMoreFilters; the item handlers index them by the clicked position.
     */
    public List<FilterEntity.FilterDataBean.Pms> priceList = new ArrayList<>();
    public List<FilterEntity.FilterDataBean.Pms> roomList = new ArrayList<>();
    public ArrayList<CPTBoroughEntity.DataBean.ListBean> boroughList = new ArrayList<>();

    /**
     * Filled with two entries, "1" and "2", in onAfterInitView; the same codes are passed to
     * newListFragment depending on whether the sell button is checked.
     */
    public List<BusinessBuildingTypeBean> businessTypeList = new ArrayList<>();
    public BusinessTypeAdapter businessTypeAdapter;
    /**
     * Either taken from the "houseIdList" extra or filled by showBrokerShopHouseIds after the
     * presenter loads the IDs.
     */
    public ArrayList<String> houseIds = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_hourse_list;
    }

    /**
     * Builds a fresh HouseFilterPresenter each time the base class asks for one.
     */
    @Override
    public HouseFilterPresenter getPresenter() {
        return new HouseFilterPresenter();
    }

    /**
     * Reads the launch extras, wires both radio groups, creates the adapters, builds the menu
     * (which also creates listFragment), configures the fragment from the extras, and then asks
     * the presenter for areas, subways, boroughs and filters for the current city and house type.
     */
    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
        userId = getIntent().getStringExtra("cUserId");
        collMaxCount = getIntent().getIntExtra("coll_max_count", 0);
        payMaxCount = getIntent().getIntExtra("payMaxCount", 0);
        houseIdListSize = getIntent().getIntExtra("houseIdListSize", 0);
        houseSize = getIntent().getIntExtra("houseSize", 0);
        fromType = getIntent().getStringExtra("from_type");
        fromPage = getIntent().getStringExtra("from_page");
        keyword = getIntent().getStringExtra("word");
        filterFactorMap = (HashMap<String, FilterFactor>) getIntent().getSerializableExtra("hashMap");
        houseType = getIntent().getIntExtra("houseType", 1);
        // The rent button is checked before the radio listener is registered below, so this call
        // does not trigger that listener's reloads.
        if (houseType == 2) {
            rgHouseType.check(R.id.rb_house_rent);
        }
        city = getIntent().getStringExtra("city");
        isEnterpriseHouse = getIntent().getBooleanExtra("isEnterpriseHouse", false);
        // If no ID list came with the intent, the presenter fetches the IDs and
        // showBrokerShopHouseIds delivers them later.
        if (getIntent().getStringArrayListExtra("houseIdList") != null) {
            houseIds = getIntent().getStringArrayListExtra("houseIdList");
        } else {
            mPresenter.loadBrokerShopHouseIds();
        }
        layoutSwitchHouseType.setVisibility(isEnterpriseHouse ? View.VISIBLE : View.GONE);
        layoutHouseTitle.setVisibility(isEnterpriseHouse ? View.GONE : View.VISIBLE);
        businessTypeList.add(new BusinessBuildingTypeBean("1", "出售"));
        businessTypeList.add(new BusinessBuildingTypeBean("2", "出租"));
        // Each branch stores the new houseType through the static helpers. The second-hand and
        // rent branches also reload "more" filters, passing the type as a string and true only for
        // rent. The shop branch only shows the sell/rent group. All branches then rebuild the menu
        // and reload boroughs.
        rgHouseType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_house_second) {
                    setHouseTypeOf(HouseListActivity.this, 1);
                    fromType = "10";
                    mBusinessBuildingRg.setVisibility(View.GONE);
                    ((HouseFilterPresenter) getSecondHandPresenter(HouseListActivity.this)).loadMoreFilters(getCityOf(HouseListActivity.this), getHouseTypeOf(HouseListActivity.this), false, false, "1");
                } else if (checkedId == R.id.rb_house_rent) {
                    setHouseTypeOf(HouseListActivity.this, 2);
                    fromType = "11";
                    mBusinessBuildingRg.setVisibility(View.GONE);
                    ((HouseFilterPresenter) getRentPresenter(HouseListActivity.this)).loadMoreFilters(getCityOf(HouseListActivity.this), getHouseTypeOf(HouseListActivity.this), true, false, "2");
                } else if (checkedId == R.id.rb_business_building) {
                    setHouseTypeOf(HouseListActivity.this, 12);
                    mBusinessBuildingRg.setVisibility(View.VISIBLE);
                }
                // Closes an open panel before setupDropDownMenu swaps in newly inflated panel
                // views.
                if (dropDownMenu.isShowing()) {
                    dropDownMenu.closeMenu();
                }
                setupDropDownMenu(true, false);
                ((HouseFilterPresenter) getHouseTypePresenter(HouseListActivity.this)).loadBoroughs(getHouseTypeOf(HouseListActivity.this));
            }
        });
        // Switching shop sale/rent keeps houseType at 12 but rebuilds the menu, so the headers and
        // the price unit follow the newly checked button.
        mBusinessBuildingRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (dropDownMenu.isShowing()) {
                    dropDownMenu.closeMenu();
                }
                setupDropDownMenu(true, true);
                ((HouseFilterPresenter) getBusinessPresenter(HouseListActivity.this))
                        .loadBoroughs(getHouseTypeOf(HouseListActivity.this));
            }
        });
        // Fallback applied before any DAO query or presenter load below reads the city.
        if (TextUtils.isEmpty(city)) {
            city = UserSystemTool.getCityEn();
        }
        filterType = getIntent().getIntExtra("filterType", 0);
        otherId = getIntent().getStringExtra("other_id");
        typeId = getIntent().getStringExtra("type_id");
        daoSession = App.getApp().getDaoSession();
        moreAdapter = new MoreAdapter(this, moreFilterList);
        priceAdapter = new FilterOptionAdapter(this, priceList);
        roomAdapter = new FilterOptionAdapter(this, roomList);
        boroughAdapter = new CptBoroughAdapter(this, boroughList);
        businessTypeAdapter = new BusinessTypeAdapter(this, businessTypeList);
        // Preselects the first entry, the "1" sale type.
        businessTypeAdapter.setSelectedPosition(0);
        // Must run before the listFragment setters below, because this call assigns listFragment.
        setupDropDownMenu(true, false);

        listFragment.setFilterType(filterType);
        listFragment.setHouseType(houseType);
        listFragment.setKeyword(keyword);
        listFragment.setCity(city);
        listFragment.setFilterContent(otherId);
        listFragment.setSearchType(typeId);
        mPresenter.loadAreas(city);
        mPresenter.loadSubways(city);
        mPresenter.loadBoroughs(houseType);
        // The third argument is true only for rent, which matches what the radio handler passes
        // for the rent button.
        mPresenter.loadMoreFilters(city, houseType, houseType == 2, false, String.valueOf(houseType));
    }


    /**
     * Reused across rebuilds; setupDropDownMenu clears all four lists before refilling them, so
     * headers and panels are not duplicated.
     */
    public List<View> dropDownViewList = new ArrayList<>();
    public ArrayList<String> saleHeaders = new ArrayList<>();
    public ArrayList<String> rentHeaders = new ArrayList<>();
    public ArrayList<String> businessHeaders = new ArrayList<>();

    /**
     * Inflates the area, price, room, borough and "more" panels, attaches the shared adapters and
     * click handlers, creates a new listFragment, and hands the headers, the four menu panels and
     * the fragment to dropDownMenu. reload is forwarded to newListFragment: it is true from init
     * and radio changes, and false from onNewIntent.
     */
    public void setupDropDownMenu(boolean reload, boolean switchByBusinessBuilding) {
        distanceLabels = getResources().getStringArray(R.array.distance_array);
        String[] areaLabels;
        // Shop mode uses its own first-column labels, so the meaning of each first-column position
        // differs between the two modes.
        if (mRbBusinessBuilding.isChecked()) {
            areaLabels = getResources().getStringArray(R.array.business_building_area_array);
        } else {
            areaLabels = getResources().getStringArray(R.array.area_array);
        }

        LayoutInflater inflater = getLayoutInflater();
        View areaView = inflater.inflate(R.layout.area_layout, null);
        areaOneListView = areaView.findViewById(R.id.area_one_list_view);
        areaTwoListView = areaView.findViewById(R.id.area_two_list_view);
        areaThreeListView = areaView.findViewById(R.id.area_three_list_view);
        areaOneAdapter = new ListDropDownAdapter(this, Arrays.asList(areaLabels));
        areaOneListView.setAdapter(areaOneAdapter);
        // Fills the second column to match the first-column row that each mode starts on.
        if (mRbBusinessBuilding.isChecked()) {
            showCityAreas();
        } else {
            showDistanceList();
        }

        View priceView = inflater.inflate(R.layout.price_layout, null);
        ListView priceListView = priceView.findViewById(R.id.price_list_view);
        EditText et_max = priceView.findViewById(R.id.price_max);
        EditText et_min = priceView.findViewById(R.id.price_min);
        // Validates the custom range. Both fields must parse as ints, be non-negative and have min
        // below max. For example, "100" and "50" are rejected, while "50" and "100" become
        // "50-100" plus the unit. Text that is not a number, or that overflows int, throws and
        // shows the same error toast.
        priceView.findViewById(R.id.price_ok).setOnClickListener(v -> {
            String min = et_min.getText().toString();
            String max = et_max.getText().toString();
            if (TextUtils.isEmpty(min) || TextUtils.isEmpty(max)) {
                App.getApp().getToastUtils().showToast("输入有误");
                return;
            }
            try {
                int minInt = Integer.parseInt(min);
                int maxInt = Integer.parseInt(max);
                if (minInt < 0 || maxInt < 0 || minInt >= maxInt) {
                    App.getApp().getToastUtils().showToast("输入有误");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                App.getApp().getToastUtils().showToast("输入有误");
                return;
            }

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(et_max.getWindowToken(), 0);
            // Built from the raw text rather than the parsed ints, so input such as "050" keeps
            // its leading zero.
            String priceRange = min + "-" + max;
            String unitSuffix;
            // The default is 万, which also covers shop sales (houseType 12). The shop-rent check
            // below overrides whatever houseType chose.
            String currentUnit = "万";
            if (houseType == 1) {
                //二手房
                currentUnit = "万";
            } else if (houseType == 2) {
                //租房
                currentUnit = "元";
            }
            if (mRbBusinessBuilding.isChecked() && mRbBusinessBuildingRentRb.isChecked()) {
                //商铺出租
                currentUnit = "元/平米/天";
            }
            unitSuffix = currentUnit;
            // The label carries the unit and the value does not; for example, rent 500 to 800
            // gives the label "500-800元" and the value "500-800".
            SearchType priceType = new SearchType("price", priceRange + unitSuffix, priceRange);
            listFragment.editFilterTag(priceType, false);
            dropDownMenu.closeMenu();
        });
        priceListView.setAdapter(priceAdapter);

        View roomView = inflater.inflate(R.layout.house_type_layout, null);
        ListView typeListView = roomView.findViewById(R.id.house_type_list_view);
        typeListView.setAdapter(roomAdapter);

        // The borough panel's empty view starts hidden; showBoroughs reveals it when the presenter
        // returns no boroughs.
        View boroughView = inflater.inflate(R.layout.filter_cpt_layout, null);
        boroughListView = boroughView.findViewById(R.id.list_view);
        boroughListView.setAdapter(boroughAdapter);
        emptyView = boroughView.findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);

        View moreView = inflater.inflate(R.layout.more_layout, null);
        TextView more_confirm = moreView.findViewById(R.id.more_confirm);
        TextView more_clear = moreView.findViewById(R.id.more_clear);
        moreListView = moreView.findViewById(R.id.more_list_view);
        moreListView.setAdapter(moreAdapter);
        more_clear.setOnClickListener(v -> {
            if (moreAdapter == null)
                return;
            moreAdapter.refresh();
        });
        // Rebuilds all "more" filters from the current checkbox state. For each group it removes
        // the fragment's old filter (except "source"), collects the checked options from the grid
        // adapter in that row's ViewHolder, and adds the non-empty groups in list order through a
        // LinkedHashMap. Any exception thrown inside is caught and ignored.
        more_confirm.setOnClickListener(v -> {
            try {
                dropDownMenu.closeMenu();
                if (listFragment == null) {
                    // Creates a fragment only if none exists, using the same arguments as the call
                    // at the end of setupDropDownMenu.
                    listFragment = newListFragment(reload, userId, isEnterpriseHouse, houseType, fromType, fromPage, mRbBusinessBuilding.isChecked(), mRbBusinessBuildingSellRb.isChecked() ? "1" : "2");
                }
                if (moreAdapter == null)
                    return;
                int count = moreAdapter.getCount();
                HashMap<String, FilterFactor> filterFactors = new LinkedHashMap<>();
                for (int i = 0; i < count; i++) {
                    FilterEntity.FilterDataBean.MoreFilterBean item = (FilterEntity.FilterDataBean.MoreFilterBean) moreAdapter.getItem(i);
                    if (!"source".equals(item.getKey())) {
                        listFragment.removeFilter(item.getKey());
                    }
                    // moreListView is sized to its full content height by
                    // setListViewHeightByChildren, so each row has a child view and child i
                    // matches adapter item i.
                    MoreAdapter.ViewHolder holder = (MoreAdapter.ViewHolder) moreListView.getChildAt(i).getTag();
                    MoreFilterAdapter adapter = (MoreFilterAdapter) holder.gridView.getAdapter();
                    List<Boolean> list = adapter.getSelected();

                    FilterFactor factor = new FilterFactor();
                    factor.setContent("");
                    factor.setName("");
                    for (int j = 0; j < list.size(); j++) {
                        if (list.get(j)) {
                            String values = factor.getContent();
                            String names = factor.getName();
                            FilterEntity.FilterDataBean.MoreFilterBean.MoreFileterItem option = (FilterEntity.FilterDataBean.MoreFilterBean.MoreFileterItem) adapter.getItem(j);
                            String key = option.getKey();
                            // Rebuilds the content string from the previous content each time a
                            // selected option is found. Later keys are appended after a comma, so
                            // the stored content never ends with a comma.
                            values = TextUtils.isEmpty(values) ? values + key : values + "," + key;
                            if (!LogicOlderUtil.isEmptyValue(values) && values.endsWith(",")) {
                                values = values.substring(0, values.length() - 1);
                            }
                            // The group name is prefixed once and later option values are appended
                            // with commas; for example, group "A" with options "x" and "y" checked
                            // gives "A:x,y".
                            String name = names + (TextUtils.isEmpty(names) ? item.getName() + ":" + option.getValue() : "," + option.getValue());
                            factor.setContent(values);
                            factor.setName(name);
                        }
                    }

                    // Groups with nothing checked are left out; checking any "source" option also
                    // drops the fragment's "not_source" filter key.
                    if (!TextUtils.isEmpty(factor.getContent())) {
                        if ("source".equals(item.getKey())) {
                            listFragment.removeFilterKey("not_source");
                        }
                        filterFactors.put(item.getKey(), factor);
                    }
                }
                // Called even when the map is empty, after the old filters for these keys were
                // removed above.
                listFragment.addFilters(filterFactors);
            } catch (Exception e) {
            }
        });


        dropDownViewList.clear();
        saleHeaders.clear();
        rentHeaders.clear();
        businessHeaders.clear();
        // The panel order, area, price, room and more, must match the header order built below.
        dropDownViewList.add(areaView);
        dropDownViewList.add(priceView);
        dropDownViewList.add(roomView);
        dropDownViewList.add(moreView);
        // Shop headers are area, total price or rent, floor area and more. Other types build both
        // the sale and rent header sets, and the houseType check at the end picks one.
        if (houseType == 12) {
            if (mRbBusinessBuildingSellRb.isChecked()) {
                //出售
                businessHeaders.add("区域");
                businessHeaders.add("总价");
                businessHeaders.add("面积");
                businessHeaders.add("更多");
            } else {
                //出租
                businessHeaders.add("区域");
                businessHeaders.add("租金");
                businessHeaders.add("面积");
                businessHeaders.add("更多");
            }
        } else {
            saleHeaders.add("区域");
            saleHeaders.add("总价");
            saleHeaders.add("户型");
            saleHeaders.add("更多");
            rentHeaders.add("区域");
            rentHeaders.add("租金");
            rentHeaders.add("户型");
            rentHeaders.add("更多");
        }

        // Marks the clicked row and hides the third column, then refills the second column for
        // that row. Rows with no case apply a "distance" tag with null label and value and the
        // true flag, after closing the menu.
        areaOneListView.setOnItemClickListener((parent, view, p

                , id) -> {
            areaOneAdapter.setCheckItem(p);
            areaThreeListView.setVisibility(View.GONE);
            if (mRbBusinessBuilding.isChecked()) {
                //0：区域
                //1：附近
                //如果选择第一项，则展示下方区域列表
                //其它选项都直接消失菜单，并走过滤
                switch (p) {
                    case 0:
                        showCityAreas();
                        break;
                    default:
                        dropDownMenu.closeMenu();
                        SearchType dis = new SearchType("distance", null, null);
                        listFragment.editFilterTag(dis, true);
                        break;
                }
            } else {
                //0：附近
                //1：区域
                //2：地铁
                //如果选择第一项，则展示附近的距离选项列表
                //如果选择第二项，则展示下方区域列表
                //其它选项都直接消失菜单，并走过滤
                switch (p) {
                    case 0:
                        showDistanceList();
                        break;
                    case 1:
                        showCityAreas();
                        break;
                    case 2:
                        showSubwayLines();
                        break;
                    default:
                        dropDownMenu.closeMenu();
                        SearchType dis = new SearchType("distance", null, null);
                        listFragment.editFilterTag(dis, true);
                        break;
                }
            }
        });


        areaTwoListView.

                setOnItemClickListener((parent, view, position, id) ->

                {
                    // Only showDistanceList installs a ListDropDownAdapter in this column, so the
                    // adapter class tells distance rows apart from area and subway rows.
                    if (parent.getAdapter() instanceof ListDropDownAdapter) {
                        //点击的是距离列表
                        dropDownMenu.closeMenu();
                        //检测定位权限
                        String[] LOCATION_AND_CONTACTS =
                                {
                                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                                };
                        // Without permission it only requests it and applies no filter;
                        // onRequestPermissionsResult just calls super, so the user has to tap a
                        // distance again after granting.
                        if (!hasLocationPermission(LOCATION_AND_CONTACTS)) {
                            requestLocationPermission(LOCATION_AND_CONTACTS);
                        } else {
                            Location location = App.getApp().getLocation();
                            // A missing location or a negative latitude counts as a failed fix,
                            // and no filter is applied.
                            if (location == null || location.getmLatitude() < 0) {
                                App.getApp().getToastUtils().showToast(R.string.location_failed_tips);
                                return;
                            }
                            distanceAdapter.setCheckItem(position);
                            // The position indexes the same distanceLabels array the adapter
                            // shows; the label is prefixed with "附近", and
                            // CommonOldLogic.getDistanceStr turns the position into the value.
                            SearchType dis = new SearchType("distance", "附近" + distanceLabels[position], CommonOldLogic.getDistanceStr(position));
                            listFragment.editFilterTag(dis, false);

                        }
                    } else {
                        //点击的是区域或者地铁
                        areaThreeListView.setVisibility(View.VISIBLE);

                        // The builders set type 0 for areas, 1 for subway lines and 2 for
                        // stations.
                        AreaSubway areaSubway = ((AreaSubway) parent.getAdapter().getItem(position));

                        //是区域
                        if (areaSubway.getType() == 0) {
                            areaTwoAdapter.setCheckItem(position);

                            // Sub-areas are the rows whose pid equals the clicked area's id,
                            // within the same city.
                            long pId = areaSubway.getArea().getId();

                            QueryBuilder<Area> qb = daoSession.getAreaDao().queryBuilder();
                            qb.where(AreaDao.Properties.Pid.eq(pId));
                            qb.where(AreaDao.Properties.City.eq(city));
                            List<Area> result = qb.build().list();

                            if (result != null) {
                                // A "不限" row with id and pid -1 is put at index 0; the
                                // third-column handler treats position 0 as the whole parent area.
                                Area area = new Area();
                                area.setId(-1L);
                                area.setPid(-1L);
                                area.setName("不限");
                                result.add(0, area);

                                List<AreaSubway> areaList = new ArrayList<>();
                                for (Area item : result) {
                                    AreaSubway areaSubwayItem = new AreaSubway();
                                    areaSubwayItem.setArea(item);
                                    areaSubwayItem.setType(0);
                                    areaList.add(areaSubwayItem);
                                }

                                areaThreeAdapter = new AreaSubwayListAdapter(this, areaList);
                                areaThreeListView.setAdapter(areaThreeAdapter);
                            }
                        } else if (areaSubway.getType() == 1) {
                            //是地铁
                            subwayLineAdapter.setCheckItem(position);

                            Subway subwayFather = areaSubway.getSubway();

                            // Stations are the rows that share the clicked line's lid, within the
                            // same city.
                            QueryBuilder<Subway> qb = daoSession.getSubwayDao().queryBuilder();
                            qb.where(SubwayDao.Properties.Lid.eq(subwayFather.getLid()));
                            qb.where(SubwayDao.Properties.City.eq(city));
                            List<Subway> result = qb.list();

                            // If the line has no stations, the third column keeps its previous
                            // adapter.
                            if (result != null && !result.isEmpty()) {
                                Subway subway = new Subway();
                                subway.setId(-1);
                                subway.setLid(-1);
                                subway.setLinename("不限");
                                subway.setStationname("不限");
                                result.add(0, subway);

                                List<AreaSubway> areaList = new ArrayList<>();
                                for (Subway item : result) {
                                    AreaSubway areaSubwayItem = new AreaSubway();
                                    areaSubwayItem.setSubway(item);
                                    areaSubwayItem.setType(2);
                                    areaList.add(areaSubwayItem);
                                }

                                subwayStationAdapter = new AreaSubwayListAdapter(this, areaList);
                                areaThreeListView.setAdapter(subwayStationAdapter);
                            }
                        }
                    }
                });

        areaThreeListView.

                setOnItemClickListener((parent, view, position, id) ->

                {
                    // Applies the final area or subway choice. Type 0 rows are areas; any other
                    // type is treated as a station row.
                    dropDownMenu.closeMenu();
                    AreaSubway areaSubway = ((AreaSubway) parent.getAdapter().getItem(position));
                    if (areaSubway.getType() == 0) {
                        //是区域
                        areaThreeAdapter.setCheckItem(position);

                        // The parent area comes from the second column's checked position.
                        // Position 0 ("不限") filters by the parent with the "cityarea_id" key; any
                        // other row filters by that sub-area's name and id with "cityarea2_id".
                        int parentAreaPosition = areaTwoAdapter.getCheckItemPosition();

                        Area area = ((AreaSubway) areaTwoAdapter.getItem(parentAreaPosition)).getArea();

                        Area subArea = areaSubway.getArea();

                        if (position == 0) {
                            SearchType searchType = new SearchType("cityarea_id", area.getName(), area.getId() + "");
                            listFragment.editFilterTag(searchType, false);
                        } else {
                            SearchType searchType = new SearchType("cityarea2_id", subArea.getName(), subArea.getId() + "");
                            listFragment.editFilterTag(searchType, false);
                        }
                    } else {
                        subwayStationAdapter.setCheckItem(position);

                        // Position 0 filters by the checked line with the "subwayline" key and its
                        // lid; any other row filters by the station's id with "subway".
                        int lineIndex = subwayLineAdapter.getCheckItemPosition();
                        Subway subwayLine = ((AreaSubway) subwayLineAdapter.getItem(lineIndex)).getSubway();

                        Subway subway = areaSubway.getSubway();

                        if (position == 0) {
                            SearchType searchType = new SearchType("subwayline", subwayLine.getLinename(), subwayLine.getLid() + "");
                            listFragment.editFilterTag(searchType, false);
                        } else {
                            SearchType searchType = new SearchType("subway", subway.getStationname(), subway.getId() + "");
                            listFragment.editFilterTag(searchType, false);
                        }
                    }
                });


        priceListView.

                setOnItemClickListener((parent, view, position, id) ->

                {
                    // Row 0 is passed with the true flag and every other row with false; the title
                    // becomes the label and getPms the value.
                    priceAdapter.setCheckItem(position);
                    dropDownMenu.closeMenu();
                    SearchType searchType = new SearchType("price", priceList.get(position).getTitle(), priceList.get(position).getPms());
                    listFragment.editFilterTag(searchType, position == 0 ? true : false);
                });

        typeListView.

                setOnItemClickListener((parent, view, position, id) ->

                {
                    // Same pattern as the price list: row 0 is passed with true, and the other
                    // rows pass their title and getPms value with false.
                    roomAdapter.setCheckItem(position);
                    dropDownMenu.closeMenu();
                    SearchType searchType = new SearchType("room", roomList.get(position).getTitle(), roomList.get(position).getPms());
                    listFragment.editFilterTag(searchType, position == 0 ? true : false);
                });

        boroughListView.

                setOnItemClickListener((parent, view, position, id) ->

                {
                    dropDownMenu.closeMenu();
                    // Filters by the borough name, which is used as both the label and the value
                    // under the "word" key.
                    SearchType searchType = new SearchType("word", boroughList.get(position).getBorough_name(), boroughList.get(position).getBorough_name());
                    listFragment.editFilterTag(searchType, false);
                });

        // Delegates to the static onDropDownMenuClick, whose body is empty.
        dropDownMenu.setOnDropDownMenuClickListener(() ->
        {
            onDropDownMenuClick();
        });

        // A new fragment is created on every rebuild, after the panels above exist.
        listFragment = newListFragment(reload, userId, isEnterpriseHouse, houseType, fromType, fromPage, mRbBusinessBuilding.isChecked(), mRbBusinessBuildingSellRb.isChecked() ? "1" : "2");

        // Picks the header set by houseType; 1 and 2 pass an extra true argument and 12 does not.
        // Any other houseType skips setDropDownMenu.
        if (houseType == 1) {
            dropDownMenu.setDropDownMenu(saleHeaders, dropDownViewList, listFragment, true);
        } else if (houseType == 2) {
            dropDownMenu.setDropDownMenu(rentHeaders, dropDownViewList, listFragment, true);
        } else if (houseType == 12) {
            dropDownMenu.setDropDownMenu(businessHeaders, dropDownViewList, listFragment);
        }
    }

    /**
     * Reads the first cached MoreFilterInfo row for the type, parses its JSON with Gson, and, when
     * the response code is 200 and data is present, refills the "more", price and room lists. When
     * no row exists, the lists and adapters are left untouched.
     */
    public void loadMoreFilters(int type) {
        QueryBuilder<MoreFilterInfo> qb = daoSession.getMoreFilterInfoDao().queryBuilder();
        // This local shadows the city field, so the query uses the logged-in user's city and not
        // the one from the intent; an empty value drops the city condition.
        String city = UserSystemTool.getCityEn();
        if (!TextUtils.isEmpty(city))
            qb.where(MoreFilterInfoDao.Properties.City.eq(city));
        qb.where(MoreFilterInfoDao.Properties.Type.eq(type));
        List<MoreFilterInfo> dataBases = qb.list();
        if (dataBases != null && !dataBases.isEmpty()) {
            String data = dataBases.get(0).getData();
            try {
                // The lists are cleared before parsing, so a parse failure leaves them empty, and
                // the finally block still refreshes the adapters.
                moreFilterList.clear();
                priceList.clear();
                roomList.clear();

                FilterEntity filterEntity = new Gson().fromJson(data, FilterEntity.class);
                if (filterEntity != null) {
                    if (filterEntity.getCode() == 200) {
                        if (filterEntity.getData() != null) {
                            List<FilterEntity.FilterDataBean.MoreFilterBean> list = filterEntity.getData().getMore();
                            if (list != null && !list.isEmpty()) {
                                // Removing through the iterator allows deleting entries during the
                                // loop without a ConcurrentModificationException.
                                Iterator<FilterEntity.FilterDataBean.MoreFilterBean> iterator = list.iterator();
                                while (iterator.hasNext()) {
                                    FilterEntity.FilterDataBean.MoreFilterBean bean = iterator.next();
                                    if (bean != null) {
                                        String key = bean.getKey();
                                        if ("platfrom_source".equals(key)) {
                                            iterator.remove();
                                            continue;
                                        }

                                        // This checks the houseType field at call time, not the
                                        // type argument.
                                        if (isEnterpriseHouse && houseType == 2) {
                                            //企业房源的租房列表不显示来源、过滤、楼层、配置
                                            if ("source".equals(key) || "guolv".equals(key) || "louceng".equals(key) || "peizhi".equals(key)) {
                                                iterator.remove();
                                            }
                                        }
                                    }
                                }
                                moreFilterList.addAll(list);
                            }
                            List<FilterEntity.FilterDataBean.Pms> priceFilters = filterEntity.getData().getPrice();
                            if (priceFilters != null && !priceFilters.isEmpty())
                                priceList.addAll(priceFilters);

                            List<FilterEntity.FilterDataBean.Pms> roomFilters = filterEntity.getData().getRoom();
                            if (roomFilters != null && !roomFilters.isEmpty())
                                roomList.addAll(roomFilters);
                        }
                    }
                }
            } catch (Exception e) {
            } finally {
                // Runs even after a parse failure, and resizes moreListView after the data changes
                // so its height matches the new row count.
                moreAdapter.notifyDataSetChanged();
                setListViewHeightByChildren(moreListView);
                roomAdapter.notifyDataSetChanged();
                if (mRbBusinessBuilding.isChecked()) {
                    businessTypeAdapter.notifyDataSetChanged();
                }
                priceAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Sizes a list to show all rows without scrolling. Each row is built with getView and a null
     * convertView, measured with an unspecified spec, and the heights are summed, plus one divider
     * between each pair of rows. For example, three 40px rows with a 1px divider give 122px.
     */
    public static void setListViewHeightByChildren(ListView listView) {
        if (listView == null)
            return;
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null)
            return;

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        // The list must already have layout params, which this method then changes.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Builds a new adapter on each call, so any previously checked distance is not kept.
     */
    public void showDistanceList() {
        distanceAdapter = new ListDropDownAdapter(this, Arrays.asList(distanceLabels));
        areaTwoListView.setAdapter(distanceAdapter);
    }

    /**
     * Lists the top-level areas, those with pid "0", for the city (or the user's city when empty);
     * no rows give an empty adapter.
     */
    public void showCityAreas() {
        QueryBuilder<Area> qb = daoSession.getAreaDao().queryBuilder();
        qb.where(AreaDao.Properties.Pid.eq("0"));
        String queryCity = TextUtils.isEmpty(city) ? UserSystemTool.getCityEn() : city;
        qb.where(AreaDao.Properties.City.eq(queryCity));
        List<Area> result = qb.build().list();

        List<AreaSubway> areaList = new ArrayList<>();
        if (result != null && !result.isEmpty()) {
            for (Area area : result) {
                AreaSubway areaSubwayItem = new AreaSubway();
                areaSubwayItem.setArea(area);
                areaSubwayItem.setType(0);
                areaList.add(areaSubwayItem);
            }
        }

        areaTwoAdapter = new AreaSubwayListAdapter(this, areaList);
        areaTwoListView.setAdapter(areaTwoAdapter);
    }

    public void showSubwayLines() {
        QueryBuilder<Subway> qb = daoSession.getSubwayDao().queryBuilder();
        qb.where(SubwayDao.Properties.City.eq(city));
        List<Subway> result = qb.list();


        List<AreaSubway> areaList = new ArrayList<>();
        if (result != null && !result.isEmpty()) {
            HashMap<Integer, Subway> temp = new LinkedHashMap<>();
            for (Subway subway : result) {
                temp.put(subway.getLid(), subway);
            }
            Collection<Subway> subways = temp.values();
            List<Subway> data = new ArrayList<>(subways);
            for (Subway subway : data) {
                AreaSubway areaSubwayItem = new AreaSubway();
                areaSubwayItem.setSubway(subway);
                areaSubwayItem.setType(1);
                areaList.add(areaSubwayItem);
            }
        }

        subwayLineAdapter = new AreaSubwayListAdapter(this, areaList);
        areaTwoListView.setAdapter(subwayLineAdapter);
    }

    /**
     * Both search views close an open menu and then start SearchActivity; both back views finish
     * the activity.
     */
    @OnClick({R.id.back,
            R.id.iv_back_arrow,
            R.id.house_search,
            R.id.tv_house_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_house_search:
            case R.id.house_search:
                if (dropDownMenu.isShowing()) {
                    dropDownMenu.closeMenu();
                }
                startActivity(new Intent(this, SearchActivity.class));
                break;
            case R.id.back:
            case R.id.iv_back_arrow:
                finish();
        }
    }

    /**
     * Asks the presenter for the IDs again; the result arrives through showBrokerShopHouseIds.
     */
    public void requestHouseIds() {
        mPresenter.loadBrokerShopHouseIds();
    }

    /**
     * The first back press (repeat count 0) only closes an open menu and consumes the event;
     * otherwise the default handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (dropDownMenu.isShowing()) {
                dropDownMenu.closeMenu();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public boolean hasLocationPermission(String[] permissions) {
        return PermissionUtils.hasPermissions(this, permissions);
    }

    /**
     * Passes null as the third argument to PermissionUtils.requestPermissions.
     */
    public final void requestLocationPermission(String[] permissions) {
        PermissionUtils.requestPermissions(this, permissions, null);
    }

    /**
     * Forwards all arguments unchanged to HouseListModelFragment.newInstance.
     */
    public HouseListModelFragment newListFragment(boolean reload, String userId, boolean isEnterpriseHouse, int houseType, String fromType, String fromPage, boolean isBusinessBuilding,
            String businessType) {
        return HouseListModelFragment.newInstance(reload, userId, isEnterpriseHouse, houseType, fromType, fromPage, isBusinessBuilding, businessType);
    }

    /**
     * Reuses this activity for a new request. The menu is rebuilt only when houseType changes.
     * city is replaced only when the extra exists, while keyword, otherId and typeId are
     * overwritten and become null when missing. The fragment's filters are cleared, and a reload
     * is posted to run 200 ms later on the main thread.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int houseTypeNew = intent.getIntExtra("houseType", 1);
        if (houseTypeNew != houseType) {
            houseType = houseTypeNew;
            // Clears the menu's existing children before setupDropDownMenu adds new panels and a
            // new fragment.
            dropDownMenu.removeAllViews();
            setupDropDownMenu(false, false);
        }
        filterType = intent.getIntExtra("filterType", 0);
        if (intent.hasExtra("city")) {
            city = intent.getStringExtra("city");
        }
        keyword = intent.getStringExtra("word");
        otherId = intent.getStringExtra("other_id");
        typeId = intent.getStringExtra("type_id");
        listFragment.setFilterType(filterType);
        listFragment.setHouseType(houseType);
        listFragment.setKeyword(keyword);
        listFragment.setCity(city);
        listFragment.setFilterContent(otherId);
        listFragment.setSearchType(typeId);
        listFragment.filterFactors.clear();
        LogUtils.d(TAG, "onNewIntent");
        houseSearch.postDelayed(this::refreshFragment, 200);
    }

    private void refreshFragment() {
        listFragment.clearAndReload();
    }

    /**
     * A non-empty result replaces the borough rows in place. A null or empty result hides the list
     * and shows the empty view, but only once the borough panel has been inflated.
     */
    @Override
    public void showBoroughs(ArrayList<CPTBoroughEntity.DataBean.ListBean> list) {
        if (list != null && list.size() > 0) {
            boroughList.clear();
            boroughList.addAll(list);
            boroughAdapter.notifyDataSetChanged();
        } else {
            if (boroughListView != null) {
                boroughListView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Null data is ignored. Enterprise mode combines company and rent_company IDs into a new list,
     * while other modes convert getAll through ObjectUtil into the existing list. The fragment is
     * notified only when at least one ID remains.
     */
    @Override
    public void showBrokerShopHouseIds(BrokerShopHouseIdsEntity.DataBean data) {
        if (data != null) {
            houseIds.clear();
            if (isEnterpriseHouse) {
                ArrayList<String> ids = new ArrayList<>();
                if (data.getCompany() != null) {
                    ids.addAll(data.getCompany());
                }
                if (data.getRent_company() != null) {
                    ids.addAll(data.getRent_company());
                }
                houseIds = ids;
            } else {
                ArrayList<String> ids = ObjectUtil.changeToArrayList(data.getAll(), String[].class);
                if (ids != null && !ids.isEmpty()) {
                    houseIds.addAll(ids);
                }
            }
            if (houseIds.size() > 0) {
                listFragment.notifyHouseDataChanged(houseIds);
            }
        }
    }

    @Override
    public void onFilterLoaded(int type) {
        loadMoreFilters(type);
    }

    @Override
    public void onKeywordChanged(String keyword) {
        this.keyword = keyword;
    }

    public int getHouseType() {
        return houseType;
    }

    public static void onDropDownMenuClick() {

    }

    /**
     * Lets the anonymous radio listener write houseType; it returns the value it stored.
     */
    public static int setHouseTypeOf(HouseListActivity houseListActivity, int i) {
        houseListActivity.houseType = i;
        return i;
    }

    /**
     * This and the other three presenter getters below all return the same mPresenter.
     */
    public static AbstractBasePresenter getSecondHandPresenter(HouseListActivity houseListActivity) {
        return houseListActivity.mPresenter;
    }

    public static int getHouseTypeOf(HouseListActivity houseListActivity) {
        return houseListActivity.houseType;
    }

    public static AbstractBasePresenter getRentPresenter(HouseListActivity houseListActivity) {
        return houseListActivity.mPresenter;
    }

    public static String getCityOf(HouseListActivity houseListActivity) {
        return houseListActivity.city;
    }

    public static boolean isEnterpriseOf(HouseListActivity houseListActivity) {
        return houseListActivity.isEnterpriseHouse;
    }

    public static AbstractBasePresenter getHouseTypePresenter(HouseListActivity houseListActivity) {
        return houseListActivity.mPresenter;
    }

    public static AbstractBasePresenter getBusinessPresenter(HouseListActivity houseListActivity) {
        return houseListActivity.mPresenter;
    }
}
