/*
 * Screen that lets the user pick an agency by name and returns it to its caller. Each change to
 * the search text makes the presenter search within the city, which is the routed "city" extra or,
 * when that is empty, the user's current city. showHouses and failed then refill the shared agents
 * list and refresh the adapter. Tapping a row, or getting an agency back from the add-company
 * screen opened with request code 1, puts it under the "agent" extra with RESULT_OK and finishes.
 * A separate hot-info request fills the search hint.
 */
package com.galtavo.agent.commonality.activity.selectagent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import observer.ApiObserver;
import rx.RxSchedulers;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import app.network.RetrofitProvider;
import com.zhuge.common.entity.CityHotInfoEntity;
import com.zhuge.common.entity.SelectAgentEntity;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.utils.LogUtils;
import com.zhuge.common.ui.widegt.DividerItemDecoration;
import com.zhuge.common.ui.widegt.ItemClickListener;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;
import com.galtavo.agent.commonality.adapter.SelectAgentAdapter;
import com.galtavo.agent.widget.MySearchView;

import search.HouseSearchView;
import search.HouseSearchPresenter;

import router.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择经纪公司
 *
 */
@Route(path = "/app/select_agent", name = "选择中介公司")
public class SelectAgentActivity extends BaseMVPActivity<HouseSearchPresenter> implements HouseSearchView {

    /**
     * Injected from the intent by the ARouter Autowired helper and may be empty, in which case
     * onAfterInitView falls back to the user's city.
     */
    @Autowired(name = "city")
    public String city;
    @BindView(R.id.search_view)
    public MySearchView searchView;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_go_add_company)
    public LinearLayout ll_go_add_company;
    public SelectAgentAdapter adapter;
    /**
     * Backing list handed to the adapter; this class only clears and refills it in place, so the
     * adapter always sees the current results.
     */
    public List<SelectAgentEntity.DataBean> agents = new ArrayList<>();
    /**
     * Last non-empty query text, sent as companyName to the add-company screen.
     */
    public String companyName;


    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
        if(TextUtils.isEmpty(city)){
            city = UserSystemTool.getCityEn();
        }
        /*
         * 设置不进行自动的页面跳转
         * */
        forceGoMainActivity = false;
        //初始化推荐搜索内容
        cityHotReq();
        // The add-company link stays hidden until a search comes back empty or fails.
        ll_go_add_company.setVisibility(View.INVISIBLE);
        //初始化列表
        adapter = new SelectAgentAdapter(this, agents);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL, getResources().getColor(R.color.color_FFE7E7E7), 1);
        recyclerView.addItemDecoration(decoration);
        recyclerView.addOnItemTouchListener(new ItemClickListener(recyclerView, new ItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                hideInputKeyboard();
                // The position indexes agents directly, which relies on agents matching exactly
                // what the adapter shows.
                SelectAgentEntity.DataBean dataBean = agents.get(position);
                Intent intent = new Intent();
                intent.putExtra("agent", dataBean);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        //初始化搜索
        searchView.setOnQueryTextListener(new MySearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                LogUtils.d(TAG, "onQueryTextChange:" + newText);
                if (!TextUtils.isEmpty(newText)) {
                    // Every non-empty change fires a new search, whose results arrive through
                    // showHouses or failed. Clearing the text does not reset companyName, so the
                    // last typed name is kept.
                    mPresenter.searchHouses(city, newText);
                    companyName = newText;
                } else {
                    // Empty text clears the list without a request and leaves the add-company link
                    // as it was.
                    agents.clear();
                    adapter.notifyDataSetChanged();
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                LogUtils.d(TAG, "onQueryTextSubmit:" + query);
                // Submit only logs, because searching already happens on every text change.
                return true;
            }
        });
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_select_agent;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public HouseSearchPresenter getPresenter() {
        return new HouseSearchPresenter();
    }



    /**
     * 显示返回的经纪公司列表
     *
     * @param dataBeans 搜索到的经纪公司
     */
    @Override
    public void showHouses(List<SelectAgentEntity.DataBean> dataBeans) {
        // A null or empty result is handled like failed(): a no-data toast, the add-company link
        // shown, and an empty list.
        if (dataBeans == null || dataBeans.isEmpty()) {
            showToast(String.format(getString(R.string.guessword_no_data), "经纪公司"));
            ll_go_add_company.setVisibility(View.VISIBLE);
            agents.clear();
        } else {
            ll_go_add_company.setVisibility(View.INVISIBLE);
            agents.clear();
            agents.addAll(dataBeans);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void failed() {
        showToast(String.format(getString(R.string.guessword_no_data), "经纪公司"));
        ll_go_add_company.setVisibility(View.VISIBLE);
        agents.clear();
        adapter.notifyDataSetChanged();
    }


    /**
     * 隐藏键盘
     */
    public final void hideInputKeyboard() {
        // The window token comes from the edit view inside the search widget. Both row selection
        // and the cancel button call this before finishing.
        View view = searchView.search_edit_view;
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the add-company navigation in onViewClicked, and the agency it
        // returns is passed straight on to this screen's caller.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (data.hasExtra("agent")) {
                SelectAgentEntity.DataBean dataBean = (SelectAgentEntity.DataBean) data.getSerializableExtra("agent");
                Intent intent = new Intent();
                intent.putExtra("agent", dataBean);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * 获取城市热门示例，作为搜索框提示
     */
    public final void cityHotReq(){
        // The request sends no parameters, and the response's source string becomes the search
        // hint after a fixed prefix.
        HashMap<String, String> params = new HashMap<>();
        RetrofitProvider.getDefaultInstance().createService(DefautService.class).getCityHotInfo(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<CityHotInfoEntity>() {
                    @Override
                    public void onNext(CityHotInfoEntity entity) {
                        String source = entity.getSource();
                        searchView.setHint("示例："+source);
                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSubscribe(Disposable b_) {
                        addDisposable(b_);
                    }
                });
    }

    @OnClick(R.id.search_cancle)
    public void onClick(View view) {
        hideInputKeyboard();
        finish();
    }

    @OnClick(R.id.ll_go_add_company)
    public void onViewClicked() {
        // Opens the add-company screen with the last query as companyName, using request code 1 so
        // that onActivityResult forwards its result.
        Router.getInstance().build("/app/add_company").withString("companyName",companyName).navigation(this,1);
    }
}
