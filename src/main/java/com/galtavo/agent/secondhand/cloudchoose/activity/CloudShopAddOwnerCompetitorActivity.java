/*
 * Reuses the owner-competitor screen under its own route. It replaces the click handling for the
 * back and search views, and supplies a different list fragment built from the house-selection
 * state inherited from the parent activity.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.housing.activity.OwnerCompetitorActivity;
import com.galtavo.agent.secondhand.housing.fragment.houselistmodel.CloudShopAddOwnerCompetitorFragment;
import com.galtavo.agent.secondhand.housing.fragment.houselistmodel.OwnerCompetitorFragment;

import router.Router;

@Route(path = "/app/cloud_shop_add_owner_competitor", name = "添加房源")
public class CloudShopAddOwnerCompetitorActivity extends OwnerCompetitorActivity {
    @Override
    public void onClick(View v) {
        // Only the back and search ids are handled. A click on any other view falls through the
        // switch and does nothing.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.house_search:
                // The inherited drop-down menu is closed before navigating, so it is not still
                // open when this screen is shown again.
                if (dropDownMenu.isShowing()) {
                    dropDownMenu.closeMenu();
                }
                // Opens the search route with the integer 4 under "from" and passes along the
                // inherited borough list.
                Router.getInstance().build("/app/search")
                        .withInt("from",4)
                        .withSerializable("cptBoroughList",cptBoroughs).navigation();
                break;
        }
    }


    @Override
    public OwnerCompetitorFragment createHouseListFragment() {
        // The leading true and the inherited id list, sizes and limits are handed unchanged to the
        // fragment factory.
        return CloudShopAddOwnerCompetitorFragment.newInstance(true,houseIdList,houseSize,collMaxCount,payMaxCount,houseIdListSize);
    }
}
