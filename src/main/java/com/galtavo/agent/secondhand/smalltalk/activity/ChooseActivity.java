/*
 * Hosts the house-choosing screen for one user. onCreate needs a cUserId extra and otherwise shows
 * a toast and closes. With the extra, it starts two requests that refresh the locally stored areas
 * and subway lines of the current city, then places a ChooseParentFragment built from the user and
 * borough extras. The requests and the fragment run independently, and each cache is rewritten
 * only when its request returns a non-empty list. Successful results from launched screens are
 * passed on to the fragment.
 */
package com.galtavo.agent.secondhand.smalltalk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import observer.ApiObserver;
import rx.RxSchedulers;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.app.App;
import com.zhuge.common.bean.Area;
import com.zhuge.common.bean.Subway;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.fragment.ChooseParentFragment;

import app.api.broker.BrokerApi;
import app.network.RetrofitProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(name = "选择房源", path = "/app/choose_house")
public class ChooseActivity extends BaseActivity {


    public ChooseParentFragment parentFragment;

    public String userId, boroughId, boroughName;
    public String cityEn;

    public ChooseActivity() {
        // The city is read once, when the activity object is created, and both requests and every
        // cached row use this value.
        cityEn = UserSystemTool.getCityEn();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose;
    }

    @Override
    public String getTitleString() {
        return "选择房源";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped, as are results arriving while the fragment is
        // missing or not visible.
        if (resultCode == RESULT_OK) {
            if (parentFragment != null && parentFragment.isVisible()) {
                parentFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getIntent().getStringExtra("cUserId");//用户id
        boroughId = getIntent().getStringExtra("boroughId");//小区id
        boroughName=getIntent().getStringExtra("boroughName");//小区名称

        if (TextUtils.isEmpty(userId)) {
            showToast("用户不存在");
            // return keeps the requests and the fragment from starting on a closing activity.
            finish();
            return;
        }
        //数据缓存区域
        loadAreas();
        //数据缓存地铁
        loadSubways();
        //展示fragment
        showChooseFragment();

    }


    public void showChooseFragment() {
        // boroughId and boroughName may be null when those extras are absent; they are passed
        // through as they are.
        parentFragment= ChooseParentFragment.newInstance(1,userId,boroughId,boroughName);

        // replace swaps out any fragment already in container_layout, and commit applies it
        // asynchronously.
        getSupportFragmentManager().beginTransaction().replace(com.galtavo.agent.R.id.container_layout, parentFragment).commit();
    }


    /**
     * 加载商圈、商圈下的划分，并缓存到数据库
     *
     */
    public void loadAreas() {
        Map<String, String> params = new HashMap<>();
        params.put("city", cityEn);
        params.put("type", "1");
        RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getAreaList(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<ArrayList<Area>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        ChooseActivity.this.addDisposable(d);
                    }

                    @Override
                    public void onNext(ArrayList<Area> data) {

                        // A null or empty reply leaves the existing cache in place instead of
                        // clearing it.
                        if (data != null && !data.isEmpty()) {
                            //存数据库
                            App.getApp().getDaoSession().runInTx(() -> {
                                // The delete and the inserts run in one transaction, so the table
                                // is never left empty between them; deleteAll removes the rows of
                                // every city, so only the current city's areas remain.
                                App.getApp().getDaoSession().getAreaDao().deleteAll();
                                for (Area area : data) {
                                    area.setCity(cityEn);
                                    App.getApp().getDaoSession().insertOrReplace(area);
                                }
                            });
                        }

                    }

                    // Errors are ignored, leaving whatever was cached before.
                    @Override
                    public void onError(ApiException e) {

                    }
                });

    }


    /**
     * 加载当前城市的地铁信息，并缓存到数据库
     *
     */
    public void loadSubways() {
        Map<String, String> params = new HashMap<>();
        params.put("city", cityEn);
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getSubwayRequest(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<List<Subway>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        ChooseActivity.this.addDisposable(d);
                    }

                    @Override
                    public void onNext(List<Subway> data) {

                        // Same rule as for areas: an empty reply keeps the old subway rows, and a
                        // non-empty one replaces the whole table, all cities included, in one
                        // transaction.
                        if (data != null && !data.isEmpty()) {
                            //存数据库
                            App.getApp().getDaoSession().runInTx(() -> {
                                App.getApp().getDaoSession().getSubwayDao().deleteAll();
                                for (Subway subway :
                                        data) {
                                    subway.setCity(cityEn);
                                    App.getApp().getDaoSession().insertOrReplace(subway);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });

    }


}
