package com.galtavo.agent.secondhand.cloudchoose.activity.cloudchoose;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.model.FilterFactor;
import com.zhuge.common.tools.base.BaseActivity;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.housing.fragment.houselistmodel.CloudChooseFragment;
import com.galtavo.agent.secondhand.housing.fragment.houselistmodel.HouseListModelFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The houses of one borough to add to the cloud shop. CloudSelectHouseActivity hands everything in
 * the "bundle" extra: boroughId, boroughName, coll_max_count, payMaxCount, houseIdListSize,
 * houseIdList. The borough goes to the list as its (hidden) borough_id filter.
 */
@Route(path = "/app/manager_add_house_list", name = "添加房源")
public class CloudChooseActivity extends BaseActivity implements HouseListModelFragment.OnKeywordChangeListener {

    public String boroughId;
    public String boroughName;
    public ArrayList<String> houseIdList;
    public int collMaxCount;
    public int payMaxCount;
    public int houseIdListSize;
    public String keyword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cloud_choose;
    }

    @Override
    public String getTitleString() {
        return TextUtils.isEmpty(boroughName) ? "添加房源" : boroughName;
    }

    @Override
    public void onBeforeView() {
        super.onBeforeView();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            boroughId = bundle.getString("boroughId");
            boroughName = bundle.getString("boroughName");
            houseIdList = bundle.getStringArrayList("houseIdList");
            collMaxCount = bundle.getInt("coll_max_count");
            payMaxCount = bundle.getInt("payMaxCount");
            houseIdListSize = bundle.getInt("houseIdListSize");
        }
    }

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
        CloudChooseFragment fragment = CloudChooseFragment.newInstance(false, houseIdList, collMaxCount, payMaxCount, houseIdListSize);
        if (!TextUtils.isEmpty(boroughId)) {
            FilterFactor borough = new FilterFactor();
            borough.setName(boroughName);
            borough.setContent(boroughId);
            HashMap<String, FilterFactor> filters = new HashMap<>();
            filters.put("borough_id", borough);
            fragment.getArguments().putSerializable("mHashMap", filters);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container_layout, fragment).commit();
    }

    @Override
    public void onKeywordChanged(String keyword) {
        this.keyword = keyword;
    }
}
