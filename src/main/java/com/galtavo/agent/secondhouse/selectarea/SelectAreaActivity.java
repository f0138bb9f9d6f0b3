/*
 * Lets the user pick areas up to a limit and returns them to the caller. Extras read in
 * onBeforeInitView set the mode (type, default 3), the upper limit totalCount (default 10), the
 * lower limit minCount (default 3) and any earlier picks. With type 3 one full-width list of
 * top-level areas is selectable; otherwise tapping a top-level area asks the presenter for its
 * child areas, which fill a second half-width list where picking happens. Every pick goes through
 * toggleArea, which keeps selectedAreas, the chip list and the count text in step, and OK returns
 * selectedAreas as the result.
 */
package com.galtavo.agent.secondhouse.selectarea;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhuge.common.bean.CityAreaBean;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.ScreenUtils;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.ui.widegt.DividerItemDecoration;
import com.galtavo.agent.secondhouse.R;

import java.util.ArrayList;

import house.area.AreaPresenter;
import house.area.AreaView;
import com.zhuge.common.tools.utils.DevicesUtil;

/**
 * 选择区域
 */
@Route(path = "/second_house/select_area", name = "选择商圈")
public class SelectAreaActivity extends BaseMVPActivity<AreaPresenter>
        implements AreaView {


    @BindView(6071)
    public RecyclerView rvCityArea;
    @BindView(6069)
    public RecyclerView rvBusinessArea;
    @BindView(6080)
    public RecyclerView rvSelectAreas;
    @BindView(6297)
    public TextView tvBusinessAddTips;

    public SelectAreaAdapter cityAdapter;
    public SelectAreaAdapter businessAdapter;//区级的适配器 type==3时，null
    /**
     * Replaced by showTopAreas with the list cityAdapter shows, so positions from its clicks index
     * into it.
     */
    public ArrayList<CityAreaBean> cityAreas = new ArrayList<>();
    public ArrayList<CityAreaBean> businessAreas = new ArrayList<>();
    /**
     * Holds the picks; selectedAdapter is built on this same list object, so after initView it
     * must be changed in place and followed by notifyDataSetChanged, not reassigned.
     */
    public ArrayList<CityAreaBean> selectedAreas = new ArrayList<>();
    public BaseQuickAdapter selectedAdapter;

    public int type;
    /**
     * Upper and lower bounds on selectedAreas.size(), read from intent extras.
     */
    public int totalCount;
    public int minCount;


    public final void initView() {
        final DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL,
                getResources().getColor(R.color.color_FFE7E7E7), 1);
        rvCityArea.addItemDecoration(decoration);
        rvBusinessArea.addItemDecoration(decoration);

        // In mode 3 the top list takes the whole screen width because the second list is hidden;
        // otherwise each list gets half.
        cityAdapter = new SelectAreaAdapter(this,
                type==3?1:0,
                type==3? ScreenUtils.getScreenWidth(): ScreenUtils.getScreenWidth() / 2);
        rvCityArea.setAdapter(cityAdapter);


        //初始化区级适配器
        if (type==3){
            rvBusinessArea.setVisibility(View.GONE);
            cityAdapter.setListener(new SelectAreaAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The cap blocks only new picks: with totalCount 10 and ten picked, tapping an
                    // unpicked row shows a toast, while tapping a picked one still unpicks it.
                    if (isSelectionFull() && !cityAdapter.isSelected(position)) {
                        ToastUtils.show("最多只能选择" + SelectAreaActivity.this.totalCount + "个"+(type==3?"城区":"商圈"));
                        return;
                    }
                    // The adapter is toggled first because toggleArea reads the new state back to
                    // decide between add and remove.
                    cityAdapter.toggleSelection(position);
                    toggleArea(cityAdapter, position);

                }
            });


        }else {
            businessAdapter = new SelectAreaAdapter(this, 1,
                    ScreenUtils.getScreenWidth() / 2);

            rvBusinessArea.setAdapter(businessAdapter);

            cityAdapter.setListener(new SelectAreaAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Tapping a top-level area here only browses it; it is not added to
                    // selectedAreas.
                    cityAdapter.selectSingle(position);
                    showChildAreas(mPresenter.findChildAreas(cityAreas.get(position)));
                }
            });

            businessAdapter.setListener(new SelectAreaAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (isSelectionFull() && !businessAdapter.isSelected(position)) {
                        ToastUtils.show("最多只能选择" + totalCount + "个"+(type==3?"城区":"商圈"));
                        return;
                    }

                    businessAdapter.toggleSelection(position);
                    toggleArea(businessAdapter, position);
                }
            });

        }


        //已选区域列表设置
        selectedAdapter = new BaseQuickAdapter<CityAreaBean, BaseViewHolder>(
                R.layout.item_super_connection_selected_area,
                selectedAreas
        ) {
            @Override
            public void convert(BaseViewHolder helper, CityAreaBean item) {
                // A missing name shows as an empty string.
                helper.setText(R.id.tv_area, LogicOlderUtil.isEmptyDefault(item.getCityarea_name(), ""));
            }
        };
        rvSelectAreas.setAdapter(selectedAdapter);
        rvSelectAreas.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds an 8dp gap after each chip.
                outRect.right = DevicesUtil.dp2px(8.0F);
            }
        });
        selectedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a chip removes it; the matching row in the selectable list is then
                // untoggled at the index found by CityAreaBean equality.
                CityAreaBean removeArea = selectedAreas.get(position);
                selectedAreas.remove(removeArea);
                selectedAdapter.notifyDataSetChanged();

                //区级取消，商圈选中状态跟着变一下
                if (type==3){
                    cityAdapter.toggleSelection(cityAdapter.getAreas().indexOf(removeArea));
                }else {
                    businessAdapter.toggleSelection(businessAdapter.getAreas().indexOf(removeArea));
                }

                updateTips();
            }
        });

        updateTips();
    }

    /**
     * 商区已选中达到上限制
     *
     * @return true 已选中达到上限
     */
    public final boolean isSelectionFull() {
        // Full once the count reaches totalCount; with totalCount 0 every new pick is blocked.
        return selectedAreas.size() >= totalCount;
    }

    /**
     * Must run right after adapter.toggleSelection(position): a now-selected row is appended to
     * selectedAreas, an unselected one is removed by equality, then chips and count text refresh.
     */
    public final void toggleArea(SelectAreaAdapter adapter, int position) {
        boolean selected = adapter.isSelected(position);
        if (selected) {
            selectedAreas.add(adapter.getAreas().get(position));
        } else {
            selectedAreas.remove(adapter.getAreas().get(position));
        }
        selectedAdapter.notifyDataSetChanged();
        updateTips();
    }

    @Override
    public void showChildAreas(ArrayList<CityAreaBean> areas) {
        // The presenter's child areas replace the second list's data, then rows already in
        // selectedAreas are marked again so earlier picks stay visible when the user comes back to
        // an area.
        businessAreas = areas;
        businessAdapter.setAreas(areas);
        //若区级里没有找到被选中的商圈id,暂不清除。
        for (int i = 0; i < businessAreas.size(); i++) {
            if (selectedAreas.contains(businessAreas.get(i))) {
                businessAdapter.toggleSelection(i);
            }
        }
    }

    @Override
    public void showTopAreas(ArrayList<CityAreaBean> areas) {
        cityAreas = areas;
        cityAdapter.setAreas(areas);
        // Only mode 3 picks from the top list, so only there are earlier picks marked again.
        if (type==3){
            for (int i = 0; i < cityAreas.size(); i++) {
                if (selectedAreas.contains(cityAreas.get(i))) {
                    cityAdapter.toggleSelection(i);
                }
            }
        }
    }

    /**
     * For example totalCount 10 with 4 picked shows "可选10个，已选4个".
     */
    public final void updateTips() {
        tvBusinessAddTips.setText(
                String.format("可选%d个，已选%d个",
                        totalCount,
                        selectedAreas.size())
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_areas;
    }

    @Override
    public String getTitleString() {
        return type==3?"选择城区":"选择商圈";
    }

    @Override
    public AreaPresenter getPresenter() {
        return new AreaPresenter(this);
    }

    public final void initData() {

        mPresenter.loadAreas(type);
    }

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
        initView();
        initData();
    }

    @OnClick({5075, 5072})
    public void onClick(View view) {
        int vid = view.getId();
        if (vid == R.id.btn_reset) {
            reset();
        } else if (vid == R.id.btn_ok) {
            // With minCount 3 and two picked, a toast asks for more and the screen stays open.
            if (selectedAreas.size() < minCount) {
                ToastUtils.show("请至少选择"+minCount+"个"+(type==3?"城区":"商圈"));
                return;
            }
            Intent intent = new Intent();
            // The result uses the same "selectedAreas" key that onBeforeInitView reads, so the
            // caller can pass it back to reopen with the same picks.
            intent.putParcelableArrayListExtra(
                    "selectedAreas",
                    selectedAreas);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Clears the marks in whichever list is selectable for the mode, then empties selectedAreas in
     * place so selectedAdapter keeps its reference.
     */
    public final void reset() {
        if (type==3){
            cityAdapter.clearSelection();
        }else {
            businessAdapter.clearSelection();
        }
        selectedAreas.clear();
        selectedAdapter.notifyDataSetChanged();
        updateTips();
    }

    @Override
    public void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        forceGoMainActivity = false;
        // Defaults apply when the caller omits an extra: type 3, at most 10, at least 3.
        type = getIntent().getIntExtra("type", 3);
        totalCount = getIntent().getIntExtra("totalCount", 10);
        minCount = getIntent().getIntExtra("minCount", 3);
        if (getIntent().hasExtra("selectedAreas")) {
            selectedAreas = getIntent().getParcelableArrayListExtra("selectedAreas");
        }
        // A missing or null extra falls back to an empty list so later size and contains calls
        // work.
        if (selectedAreas == null) {
            selectedAreas = new ArrayList<>();
        }
    }
}
