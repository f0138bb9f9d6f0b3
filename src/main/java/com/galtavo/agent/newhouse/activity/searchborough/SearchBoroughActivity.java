/*
 * Lets the user search residential complexes, areas or metro lines by typing, and returns the
 * chosen match to the calling screen. Each non-empty query goes through SearchBoroughPresenter,
 * which calls loadSuccess or loadFail to refill the shared list that SearchBoroughAdapter renders.
 * Tapping a row first fetches a notice text. An empty text returns the row at once; otherwise a
 * dialog asks for confirmation before jumpActivity sets the result and finishes. onAfterInitView
 * must run before any query, because it creates the presenter and the adapter that the listeners
 * use.
 */
package com.galtavo.agent.newhouse.activity.searchborough;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import brokerapi.BrokerFocusApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.entity.BoroughGuessEntity;
import com.zhuge.common.entity.CityHotInfoEntity;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.LogUtils;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.common.ui.widegt.DividerItemDecoration;
import com.zhuge.common.ui.widegt.ItemClickListener;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;
import com.zhuge.net.exception.ServerException;
import com.galtavo.agent.R;
import com.galtavo.agent.newhouse.adapter.SearchBoroughAdapter;
import com.galtavo.agent.widget.MySearchView;

import houseapi.LawMessageApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import observer.ApiObserver;

import org.greenrobot.eventbus.EventBus;

/**
 * 小区搜索页
 */
@Route(path = "/app/search_borough", name = "搜索小区")
public class SearchBoroughActivity extends BaseActivity implements SearchBoroughContract.View {
    @BindView(R.id.search_view)
    public MySearchView searchView;
    @BindView(R.id.search_cancle)
    public TextView searchCancle;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    /**
     * Created in onAfterInitView with the resolved city, used for every query, and passed
     * onDestroy when the activity is destroyed.
     */
    private SearchBoroughPresenter presenter;
    private SearchBoroughAdapter addFollowAdapter;
    @Autowired(name = "city")
    public String city;
    /**
     * Passed only to the presenter's constructor.
     */
    @Autowired(name = "houseType")
    public int houseType = 1;
    /**
     * 3小区 4地铁
     */
    @Autowired(name = "searchType")
    public int searchType = 3;

    /**
     * Handed unchanged to SearchBoroughAdapter.
     */
    @Autowired(name = "adapterType")
    public int adapterType = 0;
    /**
     * The one list shared with the adapter. It is only cleared and refilled in place, never
     * replaced, so notifyDataSetChanged sees the new rows and tapped positions index into it
     * directly.
     */
    private List<BoroughGuessEntity.DataBean> list = new ArrayList<>();
    /**
     * Label for the search type, used in the no-result toast. It stays null when searchType is
     * outside 1 to 5.
     */
    private String searchTypeStr;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_borough_3;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forceGoMainActivity = false;
        ButterKnife.bind(this);
    }

    @OnClick({R.id.search_cancle})
    public void onClick(View view) {
        // Hides the keyboard before finishing so it does not stay open over the previous screen.
        hideInputKeyboard();
        finish();
    }

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
        // Maps searchType to the label used in messages. For example, the default 3 gives 小区.
        switch (searchType) {
            case 1:
                searchTypeStr = "城区";
                break;
            case 2:
                searchTypeStr = "商圈";
                break;
            case 3:
                searchTypeStr = "小区";
                break;
            case 4:
                searchTypeStr = "地铁";
                break;
            case 5:
                searchTypeStr = "地铁站";
                break;
        }
        // An absent or empty city extra falls back to the logged-in user's city before the
        // presenter captures it.
        if (TextUtils.isEmpty(city)) {
            city = UserSystemTool.getCityEn();
        }
        fillHint();
        presenter = new SearchBoroughPresenter(this, city, houseType);
        addFollowAdapter = new SearchBoroughAdapter(this, list, adapterType);
        recyclerView.setAdapter(addFollowAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL, getResources().getColor(R.color.color_FFE7E7E7), 1);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.addOnItemTouchListener(new ItemClickListener(recyclerView,
                new ItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        //点击事件
                        if (position < 0 || position >= list.size()) {
                            return;
                        }
                        getLawMessage(position);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                        //长按事件
                        LogUtils.d("aaa", position + "");
                    }
                }));
        searchView.setOnQueryTextListener(new MySearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                LogUtils.d(TAG, "onQueryTextChange:" + newText);
                // Every text change sends a request, and each response replaces the list, so the
                // last response to arrive decides what is shown. Clearing the box only hides the
                // results; it does not empty the list.
                if (!TextUtils.isEmpty(newText)) {
                    presenter.loadNetRequest(newText, searchType);
                    addFollowAdapter.setKeyword(newText);
                } else {
                    recyclerView.setVisibility(View.GONE);
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                LogUtils.d(TAG, "onQueryTextSubmit:" + query);
                if (TextUtils.isEmpty(query)) {

                }
                return true;
            }
        });
    }

    /**
     * Takes a sample name from the sticky CityHotInfoEntity event and uses it as the hint, for
     * complex searches (3) or area searches (2) only. If no sticky event exists, getStickyEvent
     * returns null and the resulting exception is caught, leaving the default hint.
     */
    private void fillHint() {
        try {
            CityHotInfoEntity cityHotInfoEntity = EventBus.getDefault().getStickyEvent(CityHotInfoEntity.class);
            if (searchType == 3) {
                searchViewHint(cityHotInfoEntity.getBorough());
            } else if (searchType == 2) {
                searchViewHint(cityHotInfoEntity.getCityarea2_name());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void searchViewHint(String str) {
        // The literal text "null" counts as empty, so a hint such as 示例：null is never shown.
        if (!TextUtils.isEmpty(str) && !"null".equals(str)) {
            searchView.setHint("示例：" + str);
        }
    }

    /**
     * Returns the row to the caller with RESULT_OK, as borough_name, borough_id (converted to
     * text) and count extras. The size check covers a list that shrank while the notice request or
     * the dialog was pending.
     */
    private void jumpActivity(int position) {
        if (position >= list.size()) {
            return;
        }
        BoroughGuessEntity.DataBean dataBean = list.get(position);
        Intent intent = new Intent();
        intent.putExtra("borough_name", dataBean.getKeyword());
        intent.putExtra("borough_id", dataBean.getOther_id() + "");
        intent.putExtra("count", dataBean.getCount_broker());
        setResult(RESULT_OK, intent);
        hideInputKeyboard();
        finish();
    }

    /**
     * Fetches a notice text of type 3 before a row is accepted. The position is captured now and
     * is resolved against the list only when the answer or the dialog confirmation arrives.
     */
    private void getLawMessage(int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "3");
        LawMessageApi.getInstance().getLawMessage(params)
                .subscribe(new ApiObserver<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(String reason) {
                        if (TextUtils.isEmpty(reason)) {
                            jumpActivity(position);
                            return;
                        }
                        // A non-empty notice is shown in a confirm dialog, and only the positive
                        // button leads to jumpActivity.
                        new CommonDialog(SearchBoroughActivity.this, R.style.MyDialog)
                                .setTitle("请您确认是否添加此小区")
                                .setContent(reason)
                                .setPositiveButton("确定")
                                .setPositiveListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        jumpActivity(position);
                                    }
                                })
                                .setNegativeButton("再想想")
                                .show();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Only a ServerException shows a toast with the server's message; any
                        // other failure leaves the screen unchanged.
                        if (e.getThrowable() instanceof ServerException) {
                            ServerException serverException = (ServerException) e.getThrowable();
                            showToast(serverException.getServerMessage());
                        }
                    }
                });
    }

    /**
     * 添加收藏小区
     */
    public void getBrokerAddFocusMessage(final int position, final String boroughName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("broker_id", UserSystemTool.getUserId());
        params.put("city", city);
        params.put("borough_id", String.valueOf(position));
        params.put("borough_name", boroughName);
        BrokerFocusApi.getInstance().addFocus(params)
                .subscribe(new ApiObserver<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(String reason) {
                        new CommonDialog(SearchBoroughActivity.this, R.style.MyDialog)
                                .setTitleVisible(false)
                                .setContent(TextUtils.isEmpty(reason) ? "此时无法添加此小区" : reason)
                                .setCancelVisible(false)
                                .setPositiveButton("我知道了")
                                .show();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (e.getThrowable() instanceof ServerException) {
                            ServerException serverException = (ServerException) e.getThrowable();
                            showToast(serverException.getServerMessage());
                        }
                    }
                });
    }

    private void hideInputKeyboard() {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window token of the search box's inner edit view; flag 0 hides the keyboard
        // without conditions.
        imm.hideSoftInputFromWindow(searchView.search_edit_view.getWindowToken(), 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes teardown on to the presenter, whose requests were registered through
        // addSubscription.
        presenter.onDestroy();
    }

    @Override
    public void loadSuccess(List<BoroughGuessEntity.DataBean> list) {
        recyclerView.setVisibility(View.VISIBLE);
        this.list.clear();
        if (list == null || list.isEmpty()) {
            showToast(String.format(getString(R.string.guessword_no_data), searchTypeStr));
        } else {
            this.list.addAll(list);
        }
        addFollowAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadFail() {
        list.clear();
        showToast(String.format(getString(R.string.guessword_no_data), searchTypeStr));
        addFollowAdapter.notifyDataSetChanged();
        recyclerView.setVisibility(View.GONE);
    }
}
