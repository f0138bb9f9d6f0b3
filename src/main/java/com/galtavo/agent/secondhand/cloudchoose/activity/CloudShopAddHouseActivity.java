/*
 * Reuses the house-list screen for adding houses to a cloud shop. It handles back and search
 * clicks itself and supplies CloudShopAddHouseFragment as the list. Search first closes an open
 * filter dropdown, then routes with from set to 10, the current house type and the borough list.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.housing.activity.houseList.HouseListActivity;
import com.galtavo.agent.secondhand.housing.fragment.cloudshopaddhouse.CloudShopAddHouseFragment;
import com.galtavo.agent.secondhand.housing.fragment.houselistmodel.HouseListModelFragment;

import router.Router;

@Route(path = "/app/cloud_shop_add_house",name = "添加房源")
public class CloudShopAddHouseActivity extends HouseListActivity {

    /**
     * Only the listed ids are handled; any other view id does nothing, because super.onClick is
     * not called.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_arrow:
            case R.id.back:
                this.finish();
                break;
            case R.id.house_search:
            case R.id.tv_house_search:
                if (dropDownMenu.isShowing()) {
                    dropDownMenu.closeMenu();
                }
                Router.getInstance().build("/app/search")
                        .withInt("from", 10)
                        .withInt("houseType",getHouseType())
                        .withSerializable("cptBoroughList", boroughList)
                        .navigation();
                break;
            default:
                break;
        }
    }

    /**
     * The fragment takes the ids, counts and filters from this activity's fields, the rest from
     * the arguments.
     */
    @Override
    public HouseListModelFragment newListFragment(boolean reload, String userId, boolean isEnterpriseHouse, int houseType, String fromType, String fromPage, boolean isBusinessBuilding,
            String businessType) {
        return CloudShopAddHouseFragment.newInstance(reload, houseIds, houseSize, filterFactorMap, collMaxCount, fromType, payMaxCount, houseIdListSize, isEnterpriseHouse, houseType, fromPage, isBusinessBuilding, businessType);
    }

}
