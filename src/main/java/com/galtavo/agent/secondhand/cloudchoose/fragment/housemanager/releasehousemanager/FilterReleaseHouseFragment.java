/*
 * Drives a dropdown filter bar with five headers (borough, property type, price, area, shelf
 * status), each of which opens its own panel of choices. A header click goes through selectTab,
 * which hides every panel, shows and highlights the chosen one, then rewrites the header titles
 * from itemMap. The choices live in five adapters. Any item click or confirmed typed range calls
 * dispatchFilterResult, which copies each adapter's selection into itemMap under keys 0–4 and
 * hands that map to the registered FilterResultListener. The host fills the lists through
 * setBoroughs and setFilterData once onCreateView has built the adapters, and the parent argument
 * decides whether the property-type and shelf-status panels can open.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment.housemanager.releasehousemanager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zhuge.common.app.App;
import com.zhuge.common.entity.FilterReleaseHouseEntity;
import com.zhuge.common.greendao.DaoSession;
import com.zhuge.common.tools.base.BaseFragment;
import com.zhuge.common.tools.utils.ToastUtils;
import com.galtavo.agent.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Views are injected by ButterKnife in onCreateView and released in onDestroyView, so every method
 * that touches them must run between those two calls.
 */
public class FilterReleaseHouseFragment extends BaseFragment {
    @BindView(R.id.iv_filter_borough)
    public ImageView ivFilterBorough;
    @BindView(R.id.tv_filter_borough)
    public TextView tvFilterBorough;
    @BindView(R.id.rl_filter_borough)
    public RelativeLayout rlFilterBorough;
    @BindView(R.id.iv_filter_property)
    public ImageView ivFilterProperty;
    @BindView(R.id.tv_filter_property)
    public TextView tvFilterProperty;
    @BindView(R.id.rl_filter_property)
    public RelativeLayout rlFilterProperty;
    @BindView(R.id.iv_shelf_status)
    public ImageView ivShelfStatus;
    @BindView(R.id.tv_shelf_status)
    public TextView tvShelfStatus;
    @BindView(R.id.rl_shelf_status)
    public RelativeLayout rlShelfStatus;
    @BindView(R.id.iv_filter_price)
    public ImageView ivFilterPrice;
    @BindView(R.id.tv_filter_price)
    public TextView tvFilterPrice;
    @BindView(R.id.rl_filter_price)
    public RelativeLayout rlFilterPrice;
    @BindView(R.id.iv_filter_area)
    public ImageView ivFilterArea;
    @BindView(R.id.tv_filter_area)
    public TextView tvFilterArea;
    @BindView(R.id.rl_filter_area)
    public RelativeLayout rlFilterArea;
    @BindView(R.id.rl_filter_layout)
    public RelativeLayout rlFilterTitle;//筛选条件列表
    @BindView(R.id.rv_borough)
    public RecyclerView rvBorough;//小区列表
    @BindView(R.id.rv_area)
    public RecyclerView rvArea;//面积列表
    @BindView(R.id.rv_price)
    public RecyclerView rvPrice;//价格列表
    @BindView(R.id.et_price_min)
    public EditText etPriceMin;//最小值
    @BindView(R.id.et_price_max)
    public EditText etPriceMax;//最大值
    @BindView(R.id.tv_price_ok)
    public TextView tvPriceOk;//确定
    @BindView(R.id.et_area_min)
    public EditText etAreaMin;//最小面积
    @BindView(R.id.et_area_max)
    public EditText etAreaMax;//最大面积
    @BindView(R.id.tv_area_ok)
    public TextView tvAreaOk;//确定
    @BindView(R.id.rl_borough_layout)
    public RelativeLayout rlBoroughLayout;//小区筛选
    @BindView(R.id.rl_price_layout)
    public RelativeLayout rlPriceLayout;//价格筛选
    @BindView(R.id.rl_area_layout)
    public RelativeLayout rlAreaLayout;//面积筛选
    @BindView(R.id.ll_filter_layout)
    public LinearLayout llFilterLayout;

    @BindView(R.id.rl_house_type_layout)
    public RelativeLayout mHouseTypeLayout;//物业类型列表
    @BindView(R.id.rl_shelf_status_layout)
    public RelativeLayout mShelfStatusLayout;//状态列表
    @BindView(R.id.rv_house_type)
    public RecyclerView mHouseTypeRv;//物业类型列表
    @BindView(R.id.rv_shelf_status)
    public RecyclerView mShelfStatusRv;//状态列表

    /**
     * Returned by ButterKnife.bind and used in onDestroyView to clear the injected views.
     */
    public Unbinder unbinder;
    public int keyPosition = 0;
    public DaoSession daoSession;
    public FilterBoroughAdapter boroughAdapter;
    public FilterPropertyTypeAdapter propertyTypeAdapter;
    public ShelfStatusAdapter shelfStatusAdapter;
    public FilterReleaseHouseAdapter priceAdapter;
    public FilterReleaseHouseAdapter areaAdapter;
    /**
     * Lower bound for typed price and area ranges, also substituted when the minimum field is left
     * empty.
     */
    public int minValue = 0;
    /**
     * Upper bound for typed ranges and the value substituted for an empty maximum field; its 8
     * digits also cap the accepted text length in onViewClicked. It is declared before priceArr
     * and areaArr, so their initializers read 99999999 instead of the default 0.
     */
    public int maxValue = 99999999;
    /**
     * Always begins with a 全部 row whose borough id is "0", added by initData and setBoroughs;
     * refreshFilterTitles reads id "0" as no borough filter.
     */
    public List<FilterReleaseHouseEntity> boroughs = new ArrayList<>();
    public List<FilterReleaseHouseEntity> propertyTypes = new ArrayList<>();
    public List<FilterReleaseHouseEntity> shelfStatuses = new ArrayList<>();
    /**
     * Rows of {min, max}: first {0, 0}, then the bands 0–100, 100–200, 200–300 and 300–400, and
     * finally 400 up to maxValue.
     */
    public int[][] priceArr = new int[][]{
            {0, 0},
            {0, 100},
            {100, 200},
            {200, 300},
            {300, 400},
            {400, maxValue}
    };
    public List<FilterReleaseHouseEntity> priceList = new ArrayList<>();
    /**
     * Same {min, max} layout as priceArr, with the bands 0–60, 60–90, 90–140 and 140–200, and
     * finally 200 up to maxValue.
     */
    public int[][] areaArr = new int[][]{
            {0, 0},
            {0, 60},
            {60, 90},
            {90, 140},
            {140, 200},
            {200, maxValue}
    };
    public List<FilterReleaseHouseEntity> areaList = new ArrayList<>();

    // 当前选中的tab位置
    public int tabPosition = 0;
    // 保存每个tab的选中数据
    public Map<Integer, FilterReleaseHouseEntity> itemMap = new HashMap<>();
    /**
     * Name of the host screen, taken from the arguments; "HouseManagerActivity" lets tabs 1 and 4
     * open, and "YmdHousingResourceActivity" hides their headers.
     */
    public String parent;
    /**
     * Receives itemMap on each dispatch; while it is null, selections are still stored in itemMap
     * but no one is notified.
     */
    public FilterResultListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_filter_release_house, container, false);
        // Must come before everything below, since initData's adapters, setupAdapters and the
        // visibility calls all use the injected views.
        unbinder = ButterKnife.bind(this, mView);
        // Without arguments, keyPosition stays 0 and parent stays null, so tabs 1 and 4 never open
        // their panels.
        if (getArguments() != null) {
            keyPosition = getArguments().getInt("key_position");
            parent = getArguments().getString("parent");
        }
        daoSession = App.getApp().getDaoSession();
        // initData clears boroughs, so a borough list set before this point is replaced by the
        // single 全部 row. Lists from an earlier setFilterData are kept and handed to the new
        // adapters, but no selection is set on them.
        initData();
        setupAdapters();

        // Both headers start visible; only selectTab hides them for the YmdHousingResourceActivity
        // host, so they stay shown until the first header click.
        rlFilterProperty.setVisibility(View.VISIBLE);
        rlShelfStatus.setVisibility(View.VISIBLE);
        return mView;
    }

    /**
     * Stores the values in the arguments Bundle rather than in fields, because Android restores
     * arguments when it recreates a fragment; onCreateView reads them back under the same keys.
     */
    public static FilterReleaseHouseFragment newInstance(int keyPosition, String fragment) {
        FilterReleaseHouseFragment filterReleaseHouseFragment = new FilterReleaseHouseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_position", keyPosition);
        bundle.putString("parent", fragment);
        filterReleaseHouseFragment.setArguments(bundle);
        return filterReleaseHouseFragment;
    }

    /**
     * Returns all five headers to their default text, grey color and down arrow. The fragment must
     * be attached, since the colors come from getActivity().
     */
    public void resetFilterTitles() {
        tvFilterBorough.setText("小区");
        tvFilterBorough.setTextColor(getActivity().getResources().getColor(R.color.color_333333));
        ivFilterBorough.setImageResource(R.mipmap.icon_arrow_down);
        tvFilterProperty.setText("物业类型");
        tvFilterProperty.setTextColor(getActivity().getResources().getColor(R.color.color_333333));
        ivFilterProperty.setImageResource(R.mipmap.icon_arrow_down);
        tvFilterPrice.setText("价格");
        tvFilterPrice.setTextColor(getActivity().getResources().getColor(R.color.color_333333));
        ivFilterPrice.setImageResource(R.mipmap.icon_arrow_down);
        tvFilterArea.setText("面积");
        tvFilterArea.setTextColor(getActivity().getResources().getColor(R.color.color_333333));
        ivFilterArea.setImageResource(R.mipmap.icon_arrow_down);
        tvShelfStatus.setText("投放状态");
        tvShelfStatus.setTextColor(getActivity().getResources().getColor(R.color.color_333333));
        ivShelfStatus.setImageResource(R.mipmap.icon_arrow_down);
    }

    /**
     * tab is 0 borough, 1 property type, 2 price, 3 area, 4 shelf status, the same numbers used as
     * itemMap keys. The order matters: reset and hide everything, show and highlight one panel,
     * then let refreshFilterTitles replace the reset text with the current choices while the
     * highlight color stays.
     */
    public void selectTab(int tab) {
        tabPosition = tab;
        resetFilterTitles();

        rlBoroughLayout.setVisibility(View.GONE);
        rvBorough.setVisibility(View.GONE);
        rlPriceLayout.setVisibility(View.GONE);
        rvPrice.setVisibility(View.GONE);
        rlAreaLayout.setVisibility(View.GONE);
        rvArea.setVisibility(View.GONE);
        mHouseTypeLayout.setVisibility(View.GONE);
        mShelfStatusLayout.setVisibility(View.GONE);
        mHouseTypeRv.setVisibility(View.GONE);
        mShelfStatusRv.setVisibility(View.GONE);
        // A value outside 0–4, or 1 or 4 when parent is not HouseManagerActivity, matches no
        // branch, so every panel stays hidden and no header is highlighted.
        if (tab == 0) {
            rlBoroughLayout.setVisibility(View.VISIBLE);
            rvBorough.setVisibility(View.VISIBLE);
            tvFilterBorough.setTextColor(getActivity().getResources().getColor(R.color.color_1A66FF));
            ivFilterBorough.setImageResource(R.mipmap.drop_down_selected_icon1);
        } else if (tab == 1 && !TextUtils.isEmpty(parent) && "HouseManagerActivity".equals(parent)) { // 物业类型
            mHouseTypeLayout.setVisibility(View.VISIBLE);
            mHouseTypeRv.setVisibility(View.VISIBLE);
            tvFilterProperty.setTextColor(getActivity().getResources().getColor(R.color.color_1A66FF));
            ivFilterProperty.setImageResource(R.mipmap.drop_down_selected_icon1);
        } else if (tab == 2) {
            rlPriceLayout.setVisibility(View.VISIBLE);
            rvPrice.setVisibility(View.VISIBLE);
            tvFilterPrice.setTextColor(getActivity().getResources().getColor(R.color.color_1A66FF));
            ivFilterPrice.setImageResource(R.mipmap.drop_down_selected_icon1);
        } else if (tab == 3) {
            rlAreaLayout.setVisibility(View.VISIBLE);
            rvArea.setVisibility(View.VISIBLE);
            tvFilterArea.setTextColor(getActivity().getResources().getColor(R.color.color_1A66FF));
            ivFilterArea.setImageResource(R.mipmap.drop_down_selected_icon1);
        } else if (tab == 4 && !TextUtils.isEmpty(parent) && "HouseManagerActivity".equals(parent)) {
            mShelfStatusLayout.setVisibility(View.VISIBLE);
            mShelfStatusRv.setVisibility(View.VISIBLE);
            tvShelfStatus.setTextColor(getActivity().getResources().getColor(R.color.color_1A66FF));
            ivShelfStatus.setImageResource(R.mipmap.drop_down_selected_icon1);
        }
        refreshFilterTitles();

        // Runs on every call, so for this host the two headers disappear on the first header click
        // and stay hidden after that.
        if (!TextUtils.isEmpty(parent) && "YmdHousingResourceActivity".equals(parent)) {
            rlFilterProperty.setVisibility(View.GONE);
            rlShelfStatus.setVisibility(View.GONE);
        }
    }

    /**
     * 分发筛选结果
     */
    public final void dispatchFilterResult() {
        // Reads each adapter's current selection at call time and overwrites keys 0–4. The
        // listener receives the fragment's own map rather than a copy, and this method does not
        // redraw the titles.
        if (boroughAdapter != null) itemMap.put(0, boroughAdapter.getSelectedEntity());
        if (propertyTypeAdapter != null) itemMap.put(1, propertyTypeAdapter.getSelectedEntity());
        if (priceAdapter != null) itemMap.put(2, priceAdapter.getSelectedEntity());
        if (areaAdapter != null) itemMap.put(3, areaAdapter.getSelectedEntity());
        if (shelfStatusAdapter != null) itemMap.put(4, shelfStatusAdapter.getSelectedEntity());
        if (listener != null) {
            listener.onFilterResult(itemMap);
        }
    }

    /**
     * 设置小区列表数据
     */
    public void setBoroughs(List<FilterReleaseHouseEntity> list) {
        // Rebuilds the list with the 全部 row first, so position 0 always means no borough filter,
        // and resets the selection to that row. The list argument must not be null, because addAll
        // reads it.
        boroughs.clear();
        FilterReleaseHouseEntity entity = new FilterReleaseHouseEntity();
        entity.setBorough_id("0");
        entity.setBorough_name("全部");
        boroughs.add(entity);
        if (boroughs != null) {
            boroughs.addAll(list);
        }
        // Before onCreateView the adapter is null and only the list changes, and initData then
        // clears it.
        if (boroughAdapter != null) {
            boroughAdapter.replaceData(boroughs);
            boroughAdapter.setSelectedEntity(boroughs.get(0));
        }
    }

    /**
     * Seeds only the 全部 row; onCreateView calls it before setupAdapters, so the borough adapter
     * starts with that row.
     */
    public final void initData() {
        boroughs.clear();
        FilterReleaseHouseEntity entity = new FilterReleaseHouseEntity();
        entity.setBorough_id("0");
        entity.setBorough_name("全部");
        boroughs.add(entity);
    }

    /**
     * A title shows the chosen name only for a real choice. Borough, property and shelf status
     * count as unset when their id is "0", and price and area when getId() is not positive. For
     * example, a typed price range has id -1 and two empty fields give id 0, so both leave the
     * header as 价格, while a preset row with id 3 shows its filter_name.
     */
    public void refreshFilterTitles() {
        String borough = "小区";
        // containsKey covers the first render, before any dispatch has filled itemMap.
        if (itemMap.containsKey(0)
                && !"0".equals(itemMap.get(0).getBorough_id())) {
            borough = itemMap.get(0).getBorough_name();
        }
        String property = "物业类型";
        if (itemMap.containsKey(1)
                && !"0".equals(itemMap.get(1).getPropertyId())) {
            property = itemMap.get(1).getPropertyName();
        }
        String price = "价格";
        if (itemMap.containsKey(2)
                && itemMap.get(2).getId() > 0) {
            price = itemMap.get(2).getFilter_name();
        }
        String area = "面积";
        if (itemMap.containsKey(3)
                && itemMap.get(3).getId() > 0) {
            area = itemMap.get(3).getFilter_name();
        }
        String shelf = "投放状态";
        if (itemMap.containsKey(4)
                && !"0".equals(itemMap.get(4).getShelfStatusId())) {
            shelf = itemMap.get(4).getShelfStatusName();
        }
        tvFilterBorough.setText(borough);
        tvFilterProperty.setText(property);
        tvShelfStatus.setText(shelf);
        tvFilterPrice.setText(price);
        tvFilterArea.setText(area);
    }

    /**
     * 设置筛选数据
     */
    public void setFilterData(List<FilterReleaseHouseEntity> typeList,
                              List<FilterReleaseHouseEntity> price,
                              List<FilterReleaseHouseEntity> area,
                              List<FilterReleaseHouseEntity> shelf) {
        // When an adapter exists, its list must hold at least one item, since get(0) becomes the
        // default selection.
        propertyTypes.clear();
        propertyTypes.addAll(typeList);
        if (propertyTypeAdapter != null) {
            propertyTypeAdapter.replaceData(propertyTypes);
            propertyTypeAdapter.setSelectedEntity(propertyTypes.get(0));
        }
        priceList.clear();
        priceList.addAll(price);
        if (priceAdapter != null) {
            priceAdapter.replaceData(priceList);
            priceAdapter.setSelectedEntity(priceList.get(0));
        }
        areaList.clear();
        areaList.addAll(area);
        if (areaAdapter != null) {
            areaAdapter.replaceData(areaList);
            areaAdapter.setSelectedEntity(areaList.get(0));
        }
        shelfStatuses.clear();
        shelfStatuses.addAll(shelf);
        if (shelfStatusAdapter != null) {
            shelfStatusAdapter.replaceData(shelfStatuses);
            shelfStatusAdapter.setSelectedEntity(shelfStatuses.get(0));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected view fields, so selectTab and the title methods must not run again
        // until onCreateView binds a new view.
        unbinder.unbind();
    }

    /**
     * 筛选栏
     */
    @OnClick({R.id.rl_filter_borough, R.id.rl_filter_property,
            R.id.rl_filter_price, R.id.rl_filter_area,
            R.id.tv_price_ok, R.id.tv_area_ok,
            R.id.rl_shelf_status})
    public void onViewClicked(View view) {
        // Header ids map to selectTab indices; the two OK buttons instead read the typed range
        // from their pair of fields.
        switch (view.getId()) {
            case R.id.rl_filter_borough:
                selectTab(0);
                break;
            case R.id.rl_filter_property:
                selectTab(1);
                break;
            case R.id.rl_shelf_status:
                selectTab(4);
                break;
            case R.id.rl_filter_price:
                selectTab(2);
                break;
            case R.id.rl_filter_area:
                selectTab(3);
                break;
            case R.id.tv_price_ok:
                String minprice = etPriceMin.getText().toString();
                String maxprice = etPriceMax.getText().toString();
                FilterReleaseHouseEntity entity = new FilterReleaseHouseEntity();
                entity.setFilter_name("价格");
                // Both fields empty means the price filter is cleared: the full range 0 to
                // maxValue with id 0, which refreshFilterTitles treats as unset.
                if (TextUtils.isEmpty(minprice) && TextUtils.isEmpty(maxprice)) {
                    entity.setMin_value(minValue);
                    entity.setMax_value(maxValue);
                    entity.setId(0);
                    priceAdapter.setSelectedEntity(entity);
                    dispatchFilterResult();
                } else {
                    // A single empty field is filled with its bound, so a minimum of 50 with an
                    // empty maximum becomes 50–99999999.
                    if (TextUtils.isEmpty(minprice)) {
                        minprice = String.valueOf(minValue);
                    }
                    if (TextUtils.isEmpty(maxprice)) {
                        maxprice = String.valueOf(maxValue);
                    }
                    // The length tests come first so that, by short-circuit, Long.parseLong never
                    // sees more than 8 digits. For example, 123456789 fails on length, and a
                    // minimum of 300 with a maximum of 100 fails on order. The text must be digits
                    // only for the parses to succeed.
                    if (minprice.length() > (maxValue + "").length()
                            || maxprice.length() > (maxValue + "").length()
                            || Long.parseLong(minprice) > Long.parseLong(maxprice)
                            || Long.parseLong(minprice) < minValue
                            || Long.parseLong(maxprice) > maxValue) {
                        ToastUtils.show("您输入的数值有误～");
                    } else {
                        // After the checks, both values lie within 0–99999999, so Integer.parseInt
                        // cannot overflow. Id -1 marks a typed range, which keeps it apart from
                        // preset rows with positive ids.
                        entity.setMin_value(Integer.parseInt(minprice));
                        entity.setMax_value(Integer.parseInt(maxprice));
                        entity.setId(-1);
                        priceAdapter.setSelectedEntity(entity);
                        dispatchFilterResult();
                    }
                }
                break;
            case R.id.tv_area_ok:
                String minarea = etAreaMin.getText().toString();
                String maxarea = etAreaMax.getText().toString();
                // Reuses the entity variable declared in the price case, since all cases share the
                // scope of the switch block.
                entity = new FilterReleaseHouseEntity();
                entity.setFilter_name("面积");
                // Same rules as the price branch, applied to the area fields and areaAdapter.
                if (TextUtils.isEmpty(minarea) && TextUtils.isEmpty(maxarea)) {
                    entity.setMin_value(minValue);
                    entity.setMax_value(maxValue);
                    entity.setId(0);
                    areaAdapter.setSelectedEntity(entity);
                    dispatchFilterResult();
                } else {
                    if (TextUtils.isEmpty(minarea)) {
                        minarea = String.valueOf(minValue);
                    }
                    if (TextUtils.isEmpty(maxarea)) {
                        maxarea = String.valueOf(maxValue);
                    }
                    if (minarea.length() > (maxValue + "").length()
                            || maxarea.length() > (maxValue + "").length()
                            || Long.parseLong(minarea) > Long.parseLong(maxarea)
                            || Long.parseLong(minarea) < minValue
                            || Long.parseLong(maxarea) > maxValue) {
                        ToastUtils.show("您输入的数值有误～");
                    } else {
                        entity.setMin_value(Integer.parseInt(minarea));
                        entity.setMax_value(Integer.parseInt(maxarea));
                        entity.setId(-1);
                        areaAdapter.setSelectedEntity(entity);
                        dispatchFilterResult();
                    }
                }
                break;
        }
    }

    /**
     * Runs once per onCreateView, after the views are bound. Each list gets a vertical
     * LinearLayoutManager, an adapter over the fragment's own list, and a click callback into the
     * handlers below. Price and area use the same adapter class but separate instances and lists.
     */
    public void setupAdapters() {
        // 初始化各个适配器
        rvBorough.setLayoutManager(new LinearLayoutManager(getActivity()));
        boroughAdapter = new FilterBoroughAdapter(boroughs);
        rvBorough.setAdapter(boroughAdapter);
        boroughAdapter.setItemClickListener(position -> onBoroughItemClick(position));

        mHouseTypeRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        propertyTypeAdapter = new FilterPropertyTypeAdapter(propertyTypes);
        mHouseTypeRv.setAdapter(propertyTypeAdapter);
        propertyTypeAdapter.setItemClickListener(position -> onPropertyTypeItemClick(position));

        mShelfStatusRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        shelfStatusAdapter = new ShelfStatusAdapter(shelfStatuses);
        mShelfStatusRv.setAdapter(shelfStatusAdapter);
        shelfStatusAdapter.setItemClickListener(position -> onShelfStatusItemClick(position));

        rvPrice.setLayoutManager(new LinearLayoutManager(getActivity()));
        priceAdapter = new FilterReleaseHouseAdapter(priceList);
        rvPrice.setAdapter(priceAdapter);
        priceAdapter.setItemClickListener(position -> onPriceItemClick(position));

        rvArea.setLayoutManager(new LinearLayoutManager(getActivity()));
        areaAdapter = new FilterReleaseHouseAdapter(areaList);
        rvArea.setAdapter(areaAdapter);
        areaAdapter.setItemClickListener(position -> onAreaItemClick(position));
    }

    // 小区点击事件
    private void onBoroughItemClick(int position) {
        // Dispatches whatever boroughAdapter reports as selected; this handler does not change the
        // selection itself.
        dispatchFilterResult();
    }

    // 物业类型点击事件
    private void onPropertyTypeItemClick(int position) {
        // Sets the selection from the fragment's own list before dispatching, so position must be
        // a valid index into propertyTypes.
        propertyTypeAdapter.setSelectedEntity(propertyTypes.get(position));
        dispatchFilterResult();
    }

    // 状态点击事件
    private void onShelfStatusItemClick(int position) {
        // Same pattern as property types: select from shelfStatuses by position, then dispatch.
        shelfStatusAdapter.setSelectedEntity(shelfStatuses.get(position));
        dispatchFilterResult();
    }

    // 价格点击事件
    private void onPriceItemClick(int position) {
        // Dispatches the price adapter's current selection without changing it here.
        dispatchFilterResult();
    }

    // 面积点击事件
    private void onAreaItemClick(int position) {
        // Dispatches the area adapter's current selection without changing it here.
        dispatchFilterResult();
    }

    /**
     * Replaces any earlier listener; passing null stops callbacks, since dispatchFilterResult
     * checks for null.
     */
    public void setFilterListener(FilterResultListener listener) {
        this.listener = listener;
    }

    // 筛选结果回调接口
    public interface FilterResultListener {
        /**
         * Keys are 0 borough, 1 property type, 2 price, 3 area and 4 shelf status. The map is the
         * fragment's itemMap and is overwritten on the next dispatch.
         */
        void onFilterResult(Map<Integer, FilterReleaseHouseEntity> filterMap);
    }
}
