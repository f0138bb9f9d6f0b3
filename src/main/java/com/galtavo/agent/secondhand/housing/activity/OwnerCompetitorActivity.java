package com.galtavo.agent.secondhand.housing.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.housing.bean.CPTBoroughEntity;
import com.galtavo.agent.secondhand.housing.fragment.houselistmodel.HouseListModelFragment;
import com.galtavo.agent.secondhand.housing.fragment.houselistmodel.OwnerCompetitorFragment;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.ui.widegt.DropDownMenu;

import java.io.Serializable;
import java.util.ArrayList;

import router.Router;

/**
 * Owner and competitor houses (业主/竞品房源): the house list of OwnerCompetitorFragment under a
 * drop-down menu, opened from the home page (extra "type"), the search page ("word", "houseType",
 * "city", "other_id", "type_id", "type_name") or the cloud shop's add-house pages (the house id
 * list and its limits). The search box reopens the search page; back closes the screen.
 * CloudShopAddOwnerCompetitorActivity reuses it with its own list fragment.
 */
@Route(path = "/app/owner_competitor", name = "业主竞品房源")
public class OwnerCompetitorActivity extends BaseActivity implements HouseListModelFragment.OnKeywordChangeListener {

    @BindView(R.id.dropDownMenu)
    public DropDownMenu dropDownMenu;
    @BindView(R.id.house_search)
    public TextView houseSearch;

    public int type;
    public int houseType;
    public String city;
    public String keyword;
    public String otherId;
    public String typeId;
    public String typeName;
    public String cUserId;
    public String fromType;
    public ArrayList<String> houseIdList;
    public int houseSize;
    public int collMaxCount;
    public int payMaxCount;
    public int houseIdListSize;
    public ArrayList<CPTBoroughEntity> cptBoroughs = new ArrayList<>();
    public OwnerCompetitorFragment listFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_competitor;
    }

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
        type = getIntent().getIntExtra("type", 0);
        houseType = getIntent().getIntExtra("houseType", 1);
        city = getIntent().getStringExtra("city");
        keyword = getIntent().getStringExtra("word");
        otherId = getIntent().getStringExtra("other_id");
        typeId = getIntent().getStringExtra("type_id");
        typeName = getIntent().getStringExtra("type_name");
        cUserId = getIntent().getStringExtra("cUserId");
        fromType = getIntent().getStringExtra("from_type");
        houseIdList = getIntent().getStringArrayListExtra("houseIdList");
        houseSize = getIntent().getIntExtra("houseSize", 0);
        collMaxCount = getIntent().getIntExtra("coll_max_count", 0);
        payMaxCount = getIntent().getIntExtra("payMaxCount", 0);
        houseIdListSize = getIntent().getIntExtra("houseIdListSize", 0);
        Serializable boroughs = getIntent().getSerializableExtra("cptBoroughList");
        if (boroughs instanceof ArrayList<?>) {
            cptBoroughs = (ArrayList<CPTBoroughEntity>) boroughs;
        }
        if (!TextUtils.isEmpty(keyword)) {
            houseSearch.setText(keyword);
        }
        listFragment = createHouseListFragment();
        listFragment.setSourceType(type);
        dropDownMenu.setDropDownMenu(new ArrayList<>(), new ArrayList<>(), listFragment);
        // The list leaves its first load to this screen: it runs once the list's views exist.
        dropDownMenu.post(() -> listFragment.loadData(true));
    }

    /** The list shown under the menu; the cloud shop's add-house page gives its own. */
    public OwnerCompetitorFragment createHouseListFragment() {
        return OwnerCompetitorFragment.newInstance(cUserId, houseIdList, houseSize, collMaxCount, fromType,
                payMaxCount, houseIdListSize, !TextUtils.isEmpty(otherId));
    }

    /** The list tells the screen its current keyword (the search box's word). */
    @Override
    public void onKeywordChanged(String keyword) {
        this.keyword = keyword;
    }

    @OnClick({R.id.back, R.id.house_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.house_search:
                if (dropDownMenu.isShowing()) {
                    dropDownMenu.closeMenu();
                }
                Router.getInstance().build("/app/search")
                        .withInt("houseType", houseType)
                        .withSerializable("cptBoroughList", cptBoroughs).navigation();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
