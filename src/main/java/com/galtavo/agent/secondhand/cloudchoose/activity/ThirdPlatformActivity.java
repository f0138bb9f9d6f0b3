/*
 * Lists houses from third-party platforms by reusing the cloud-shop add-house screen with a
 * different list fragment, filter set and search action. The full id list and the house count come
 * from the intent and are set before the parent's onCreate, which builds the fragment through
 * newListFragment. Filter options are read from a cached greenDAO row for the user's city and
 * trade type, with the "source" filter removed. The filter lists, adapters and counters belong to
 * the parent class and are shared with it.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.zhuge.common.bean.FilterEntity;
import com.zhuge.common.bean.MoreFilterInfo;
import com.zhuge.common.greendao.MoreFilterInfoDao;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.housing.activity.houseList.HouseListActivity;
import com.galtavo.agent.secondhand.housing.fragment.cloudshopaddhouse.CloudShopAddHouseFragment;
import com.galtavo.agent.secondhand.housing.fragment.houselistmodel.HouseListModelFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import router.Router;

@Route(name = "第三方渠道房源", path = "/app/third_platform")
public class ThirdPlatformActivity extends CloudShopAddHouseActivity {
    public ArrayList<String> allHouseIds = new ArrayList<>();

    @Override
    public void loadMoreFilters(int tradeType) {
        // The city condition is added only when a city is known, so with no city every stored row
        // of this trade type can match.
        QueryBuilder<MoreFilterInfo> queryBuilder = daoSession.getMoreFilterInfoDao().queryBuilder();
        String cityEn = UserSystemTool.getCityEn();
        if (!TextUtils.isEmpty(cityEn)) {
            queryBuilder.where(MoreFilterInfoDao.Properties.City.eq(cityEn));
        }
        queryBuilder.where(MoreFilterInfoDao.Properties.Type.eq(tradeType));
        List<MoreFilterInfo> moreFilterInfoList = queryBuilder.list();
        // With no cached row, nothing is cleared or refreshed and the previous options stay on
        // screen.
        if (moreFilterInfoList != null && !moreFilterInfoList.isEmpty()) {
            // Only the first matching row is used, even if several rows match.
            String moreFilterDataStr = moreFilterInfoList.get(0).getData();
            try {
                // The lists are cleared before parsing, so if the JSON fails to parse, all three
                // lists end up empty instead of keeping stale options.
                moreFilterList.clear();
                priceList.clear();
                roomList.clear();
                Gson gson = new Gson();
                FilterEntity filterEntity = gson.fromJson(moreFilterDataStr, FilterEntity.class);
                // The data is applied only if the response code is 200 and a data block is
                // present. Otherwise the lists stay empty, but the adapters below are still
                // notified.
                if (filterEntity != null && filterEntity.getCode() == 200 && filterEntity.getData() != null) {
                    List<FilterEntity.FilterDataBean.MoreFilterBean> more = filterEntity.getData().getMore();
                    if (more != null && !more.isEmpty()) {
                        // The "source" filter is not offered on this screen
                        Iterator<FilterEntity.FilterDataBean.MoreFilterBean> it = more.iterator();
                        // Entries are removed through the iterator so the list can be changed
                        // while it is being walked.
                        while (it.hasNext()) {
                            FilterEntity.FilterDataBean.MoreFilterBean ma = it.next();
                            if (ma != null && "source".equals(ma.getKey())) {
                                it.remove();
                            }
                        }
                        moreFilterList.addAll(more);
                    }
                    List<FilterEntity.FilterDataBean.Pms> priceBeans = filterEntity.getData().getPrice();
                    if (priceBeans != null && !priceBeans.isEmpty()) {
                        priceList.addAll(priceBeans);
                    }
                    List<FilterEntity.FilterDataBean.Pms> roomBeans = filterEntity.getData().getRoom();
                    if (roomBeans != null && !roomBeans.isEmpty()) {
                        roomList.addAll(roomBeans);
                    }
                }
            } catch (Exception pe) {
                // Malformed filter data is ignored
            } catch (Throwable th) {
                // Throwables that are not Exceptions still trigger the same adapter refresh before
                // they propagate, so the UI matches the cleared lists on every path.
                if (mRbBusinessBuilding.isChecked()) {
                    businessTypeAdapter.notifyDataSetChanged();
                }
                priceAdapter.notifyDataSetChanged();
                HouseListActivity.setListViewHeightByChildren(moreListView);
                roomAdapter.notifyDataSetChanged();
                this.moreAdapter.notifyDataSetChanged();
                throw th;
            }
            // Runs after a success or after a swallowed exception. The business-type adapter is
            // refreshed only while the business-building option is checked.
            if (mRbBusinessBuilding.isChecked()) {
                businessTypeAdapter.notifyDataSetChanged();
            }
            priceAdapter.notifyDataSetChanged();
            HouseListActivity.setListViewHeightByChildren(moreListView);
            roomAdapter.notifyDataSetChanged();
            this.moreAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Becomes null when the extra is absent. Read before super.onCreate, which builds the
        // list fragment from it.
        this.allHouseIds = getIntent().getStringArrayListExtra("allHouseIdList");
        // Defaults to 0 when the extra is absent. It is also set before super.onCreate, because
        // newListFragment passes houseSize to the fragment.
        houseSize = getIntent().getIntExtra("houseSize", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public HouseListModelFragment newListFragment(boolean resetData, String broker_id, boolean isGroupShop, int group_id, String batchIds, String housePublishState, boolean cloudEnterHouse, String publishPlatCode) {
        // Every parameter is ignored. The fragment is built from the activity's fields, including
        // allHouseIds, which may be null.
        return CloudShopAddHouseFragment.newInstanceWithAllIds(resetData, houseIds, this.allHouseIds, houseSize, collMaxCount, fromType, payMaxCount, houseIdListSize);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Only the back and search views are handled here; clicks on any other view are ignored.
        if (viewId == R.id.back) {
            finish();
        } else {
            if (viewId != R.id.house_search) {
                return;
            }
            // An open filter drop-down is closed before the search screen opens, so it is not
            // still showing when the user comes back.
            if (dropDownMenu.isShowing()) {
                dropDownMenu.closeMenu();
            }
            Router.getInstance().build("/app/search").withInt("from", 5).navigation();
        }
    }
}
