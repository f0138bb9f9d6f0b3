/*
 * Lets a user type a housing search term, shows server suggestions while they type, saves
 * submitted or picked terms in local history tables, and then either opens a result page or hands
 * the pick back to the calling screen. Intent extras set the city, the house type and a from code,
 * and the from code decides both the request parameters and where a submit or a tap leads. Each
 * non-empty text change starts a suggestion request whose subscription replaces the previous one,
 * so only the newest reply fills the list. A history fragment built in onCreate is told to reload
 * whenever history is written or the house type changes, and a popup built on first use switches
 * between second-hand and rental types.
 */
package com.galtavo.agent.secondhand.housing.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import observer.ApiObserver;

import toast.ToastHelper;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.app.App;
import com.zhuge.common.bean.AddSearchHistory;
import com.zhuge.common.bean.SearchHistory;
import com.zhuge.common.entity.BoroughGuessEntity;
import com.zhuge.common.entity.GuesswordEntity;
import com.zhuge.common.greendao.AddSearchHistoryDao;
import com.zhuge.common.greendao.SearchHistoryDao;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.LogUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.housing.adapter.GuesswordAdapter;
import com.galtavo.agent.secondhand.housing.fragment.SearchFragment;
import com.galtavo.agent.widget.MySearchView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiService;

import org.greenrobot.greendao.query.QueryBuilder;

import router.Router;

/**
 * Search screen that owns the suggestion list and the type popup, and receives history taps from
 * the embedded SearchFragment through the click callback.
 */
@SuppressWarnings({"ConstantConditions", "WeakerAccess", "DefaultAnnotationParam"})
@Route(path = "/app/search", name = "搜索房源")
public class SearchActivity extends BaseActivity implements SearchFragment.SearchHistoryClickListener, View.OnClickListener {

    // Custom search box; its query listener drives both the live suggestion requests and the
    // submit path, and its inner edit view supplies the window token used to hide the keyboard.
    @BindView(R.id.search_view)
    public MySearchView searchView;
    @BindView(R.id.title_img)
    @Nullable public ImageView leftImg;
    @BindView(R.id.guessword_list_view)
    public ListView guesswordListView;
    @BindView(R.id.search_cancle)
    @Nullable
    public TextView searchCancle;
    @BindView(R.id.search_type)
    @Nullable
    public TextView searchType;
    // Fills guesswordListView; updateKeywords(null, null) is called every time the list is hidden,
    // so a hidden list never keeps stale rows.
    public GuesswordAdapter guesswordAdapter;

    // Built on the first tap of searchType by initPopupWindow and reused after that; it stays null
    // until then, so the tenement and second-hand cases in onClick can only run once it exists.
    public PopupWindow popupWindow;
    public List<GuesswordEntity.KeywordBean> guesswordList;
    // Last text seen by the query listener; queryIntent reads it for some from codes, and
    // onQueryTextSubmit sets it to the submitted text just before calling queryIntent.
    public String word;
    // House type code read from the intent in initHoustType: the label switch maps 1 to
    // second-hand, 2 to rental and 12 to office, and other values keep whatever label the layout
    // has.
    public int houseType=1;
    // Values of the from extra; 0 (the default) and 1 have no constant but are handled by the else
    // and from == 1 branches below.
    public static final int FROM_OWNER_COMPETITOR_ACTIVITY = 2;//跟盘搜索
    public static final int FROM_NH_COMPLEX_AGENT = 3;//新房列表搜索
    public static final int FROM_CLOUD_SHOP_ADD_OWNER_COMPETITOR = 4;//跟盘搜索
    public static final int FROM_THIRD_PLATFORM_ACTIVITY = 5;
    public static final int FROM_ADD_ROOM_SOURCE = 6;
    public static final int FROM_CLOUD_SHOP = 10;
    public static final int FROM_FLUTTER_JOB_BROUGHT = 11;
    public static final int FROM_FLUTTER_MAIN_BROUGHT = 12;
    // Caller code from the intent; isFromLikeRoomSource groups 6, 11 and 12 as the
    // community-picking flows that return a result instead of opening another page.
    public int from;
    // History list shown under the search box; it is created with houseType, city and from, and
    // loadHistory(houseType) must be called again after each history write or type switch for it
    // to show the change.
    public SearchFragment fragment;
    // City sent with every suggestion request and stored with every history row; it falls back to
    // the user's own city when the intent gives none.
    public String city;

    // Mirrors whether the popup is showing; onClick reads it to choose between show and dismiss,
    // and the dismiss listener resets it when the popup closes from an outside touch.
    public boolean flag;
    // Popup rows, found in initPopupWindow; both are null until the popup is first built.
    public TextView tenement;
    public TextView secondHandHousing;
    // When true, suggestions come from the business-building endpoint with fixed type parameters
    // instead of the borough endpoint.
    public boolean mIsBusinessBuilding;
    // The latest suggestion request; an older one is disposed when a newer one starts.
    public Disposable guessDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // houseType has to be read before SearchFragment.newInstance below, which takes it as an
        // argument.
        initHoustType();
        city = getIntent().getStringExtra("city");
        from = getIntent().getIntExtra("from", 0);
        mIsBusinessBuilding = getIntent().getBooleanExtra("isBusinessBuilding", false);
        if (TextUtils.isEmpty(city)) {
            city = UserSystemTool.getCityEn();
        }
        //添加搜索历史 fragment
        //下拉 的 fragment
        ArrayList cptBoroughList = new ArrayList<>();
        // The borough list goes to the fragment only if the extra exists; an extra that is present
        // but not an ArrayList still gives the fragment an empty list rather than null.
        Serializable cptBoroughs = getIntent().getSerializableExtra("cptBoroughList");
        if (cptBoroughs != null) {
            if (cptBoroughs instanceof ArrayList<?>) {
                cptBoroughList = (ArrayList) cptBoroughs;
            }
            fragment = SearchFragment.newInstance(houseType, city, from, mIsBusinessBuilding, cptBoroughList);
        } else {
            fragment = SearchFragment.newInstance(houseType, city, from, mIsBusinessBuilding, null);
        }
        // replace() swaps out any fragment with this tag in the container, so a re-created
        // activity ends up with one SearchFragment holding the new arguments.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.search_container, fragment, "SearchFragment").commit();

        guesswordList = new ArrayList<>();
        guesswordAdapter = new GuesswordAdapter(this, guesswordList, isFromLikeRoomSource());
        guesswordListView.setAdapter(guesswordAdapter);
        searchTypeClick();
        // Focuses the box and asks for the soft keyboard so the user can type at once.
        showInput(searchView.getEditText());
        searchCancle.setOnClickListener(this);
        searchView.setOnQueryTextListener(new MySearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) { // 回车监听
                // In the picking flows, Enter only reloads suggestions for the text and returns
                // false; nothing is saved and no page opens, because the choice must come from a
                // suggestion tap.
                if (isFromLikeRoomSource()){
                    loadData(city, newText, "4", "" + houseType);
                    return false;
                }
                // onQueryTextSubmit 点击搜索的时候触发 数据保存
                LogUtils.d(TAG, "onQueryTextSubmit:" + newText);
                word = newText;
                // Empty submissions are ignored apart from updating word, so no blank rows are
                // saved.
                if (!TextUtils.isEmpty(newText)) {
                    SearchHistory searchHistory = new SearchHistory();
                    searchHistory.setCity(city);
                    searchHistory.setType(houseType);
                    searchHistory.setWord(newText);
                    // 在数据库做数据排重
                    deleteExistHistory(newText);
                    // 存入数据库之前 判断关键捡在数据库中是否存在，存在的话，将他先删除
                    App.getApp().getDaoSession().getSearchHistoryDao().insertOrReplaceInTx(searchHistory);

                    fragment.loadHistory(houseType);
                    // Cancelling the pending suggestion request stops a late reply from calling
                    // onNext and showing the list again after the search has started.
                    cancelGuessRequest();
                    guesswordAdapter.updateKeywords(null, null);
                    guesswordListView.setVisibility(View.GONE);
                    // 搜索后，隐藏键盘
                    hideInputKeyboard();
                    // 回车搜索发送神策
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("name", "回车搜索");
                    StatisticsUtils.statisticsSensorsData(SearchActivity.this, properties);
                    queryIntent(newText);
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {// 逐字监听
                // Clearing the box in a picking flow lets the fragment decide again whether its
                // history should show, since onNext may have hidden it while no suggestions
                // matched.
                if (isFromLikeRoomSource()&& TextUtils.isEmpty(newText)){
                    fragment.updateHistoryVisibility();
                }
                LogUtils.d(TAG, "onQueryTextChange:" + newText);
                word = newText;
                if (!TextUtils.isEmpty(newText)) { // 有输入文字 加载联想词
                    // Every non-empty keystroke sends a request; for example typing "ab" fires one
                    // for "a" and one for "ab", and the "a" subscription is disposed as soon as
                    // the "ab" one subscribes.
                    loadData(city, newText, "4", "" + houseType);
                } else {
                    cancelGuessRequest();
                    guesswordAdapter.updateKeywords(null, null);
                    guesswordListView.setVisibility(View.GONE);
                }
                return true;
            }
        });

        // A tap first closes the keyboard, refreshes history and clears the list, then branches on
        // from to either return the pick to the caller or save it and route onward.
        guesswordListView.setOnItemClickListener((parent, view, position, id) -> {
            GuesswordEntity.KeywordBean entity = (GuesswordEntity.KeywordBean) parent.getAdapter().getItem(position);
            // 点击联想词发送神策 - 搜索建议
            Map<String, Object> properties = new HashMap<>();
            properties.put("name", "搜索建议");
            StatisticsUtils.statisticsSensorsData(this, properties);
            // 搜索点击联想词后，隐藏键盘
            hideInputKeyboard();
            //清空联想词 加载历史列表数据
            cancelGuessRequest();
            fragment.loadHistory(houseType);
            guesswordAdapter.updateKeywords(null, null);
            guesswordListView.setVisibility(View.GONE);
            if (from == FROM_ADD_ROOM_SOURCE) {//添加房源小区选择
                // Second-hand listings may not use a community whose property list equals that
                // value; the toast is shown and nothing is saved or returned, but the list was
                // already cleared above.
                if ("小产权".equals(entity.getProperty_list()) && houseType==1){
                    ToastHelper.show(this,"该小区物业类型不符，不可发布该小区房源，如有疑问请联系客服人员:\n400-000-0000", true);
                    return;
                }
                // The add-listing flow keeps its own history table (AddSearchHistory),
                // deduplicated by city, type and word just like SearchHistory.
                AddSearchHistory addSearchHistory = new AddSearchHistory();
                addSearchHistory.setCity(city);
                addSearchHistory.setType(houseType);
                addSearchHistory.setWord(entity.getKeyword());
                addSearchHistory.setCount_broker(entity.getCount_broker());
                addSearchHistory.setOther_id(entity.getOther_id());
                addSearchHistory.setType_name(entity.getType_name());
                addSearchHistory.setType_id(entity.getType_id());
                deleteAddExistHistory(entity.getKeyword());
                App.getApp().getDaoSession().getAddSearchHistoryDao().insertOrReplaceInTx(addSearchHistory);
                Intent intent = new Intent();
                intent.putExtra("other_id",entity.getOther_id());
                intent.putExtra("borough_name",entity.getKeyword());
                // Result code 6, not RESULT_OK, with other_id and borough_name; startActivitys
                // returns the same shape.
                setResult(6,intent);
                finish();
            }else if (from == FROM_FLUTTER_MAIN_BROUGHT) {
                Intent intent = new Intent();
                intent.putExtra("other_id",entity.getOther_id());
                intent.putExtra("borough_name",entity.getKeyword());
                setResult(Activity.RESULT_OK,intent);
                finish();
            }else if (from == FROM_FLUTTER_JOB_BROUGHT){
                Intent intent = new Intent();
                intent.putExtra("xiaoqu_id",entity.getOther_id());
                intent.putExtra("xiaoqu_name",entity.getKeyword());
                setResult(Activity.RESULT_OK,intent);
                finish();
            }else {
                // Default path: saves the tapped suggestion together with its ids and broker
                // count, then guessWordInten opens the page for the from code or returns the pick.
                SearchHistory addSearchHistory = new SearchHistory();
                addSearchHistory.setCity(city);
                addSearchHistory.setType(houseType);
                addSearchHistory.setWord(entity.getKeyword());
                addSearchHistory.setCount_broker(entity.getCount_broker());
                addSearchHistory.setOther_id(entity.getOther_id());
                addSearchHistory.setType_name(entity.getType_name());
                addSearchHistory.setType_id(entity.getType_id());
                deleteExistHistory(entity.getKeyword());
                App.getApp().getDaoSession().getSearchHistoryDao().insertOrReplaceInTx(addSearchHistory);
                guessWordInten(entity);
            }
        });
        // A disabled TextView gets no clicks, so for types 1 and 2 the popup cannot be opened and
        // the arrow icon is removed; only other types such as 12 keep the switcher active.
        if (houseType == 1 || houseType == 2) {
            searchType.setCompoundDrawables(null, null, null, null);
            searchType.setEnabled(false);
        }
        // Picking flows hide the type switcher and show the left image with a community hint,
        // because the pick is always a community.
        if (isFromLikeRoomSource()) {
            searchType.setVisibility(View.GONE);
            searchView.setHint("请输入小区");
            leftImg.setVisibility(View.VISIBLE);
        } else {
            if (leftImg != null) {
                leftImg.setVisibility(View.GONE);
            }
            if (searchType != null) {
                searchType.setVisibility(View.VISIBLE);
            }
        }

    }

    // True for the three from codes whose suggestion tap returns a community to the caller (6, 11,
    // 12).
    private boolean isFromLikeRoomSource() {
        return from == FROM_ADD_ROOM_SOURCE || from == FROM_FLUTTER_JOB_BROUGHT||from == FROM_FLUTTER_MAIN_BROUGHT;
    }

    // Disposes the in-flight suggestion request, if there is one, and clears the field so a second
    // call does nothing.
    public void cancelGuessRequest() {
        if (guessDisposable != null) {
            guessDisposable.dispose();
            guessDisposable = null;
        }
    }

    public void searchTypeClick() {
        searchType.setOnClickListener(this);
    }

    // Deletes every SearchHistory row that matches this city, the current houseType and the given
    // word; the same word saved under another city or type is kept.
    public void deleteExistHistory(String word) {
        QueryBuilder<SearchHistory> queryBuilder = App.getApp().getDaoSession().getSearchHistoryDao().queryBuilder().where(SearchHistoryDao.Properties.City.eq(city));
        queryBuilder.where(SearchHistoryDao.Properties.Type.eq(houseType)).where(SearchHistoryDao.Properties.Word.eq(word));
        List<SearchHistory> list = queryBuilder.list();
        if (list != null && !list.isEmpty()) {
            App.getApp().getDaoSession().getSearchHistoryDao().deleteInTx(list);
        }
    }

    // Same deduplication as deleteExistHistory, applied to the AddSearchHistory table used by the
    // add-listing flow.
    public void deleteAddExistHistory(String word) {
        QueryBuilder<AddSearchHistory> queryBuilder = App.getApp().getDaoSession().getAddSearchHistoryDao().queryBuilder().where(AddSearchHistoryDao.Properties.City.eq(city));
        queryBuilder.where(AddSearchHistoryDao.Properties.Type.eq(houseType)).where(AddSearchHistoryDao.Properties.Word.eq(word));
        List<AddSearchHistory> list = queryBuilder.list();
        if (list != null && !list.isEmpty()) {
            App.getApp().getDaoSession().getAddSearchHistoryDao().deleteInTx(list);
        }
    }

    /**
     * 隐藏输入键盘
     */
    public void hideInputKeyboard() {
        // Uses the inner edit view's window token, so it works whichever view has focus in the
        // window.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchView.search_edit_view.getWindowToken(), 0);
    }

    // Opens a result page for a typed term chosen by from; from == 1 opens nothing, so that caller
    // only gets a result through a suggestion tap.
    public void queryIntent(String word) {
        // The first two branches pass the parameter and the rest pass the field; both hold the
        // same text when called from onQueryTextSubmit.
        if (from == FROM_CLOUD_SHOP) {
            Router.getInstance()
                    .build("/app/cloud_shop_add_house")
                    .withString("word", word)
                    .withInt("houseType", houseType)
                    .navigation();
        } else if (from == FROM_OWNER_COMPETITOR_ACTIVITY) {
            Router.getInstance()
                    .build("/app/owner_competitor")
                    .withString("word", word)
                    .withInt("houseType", houseType)
                    .navigation();
        } else if (from == FROM_CLOUD_SHOP_ADD_OWNER_COMPETITOR) {
            Router.getInstance()
                    .build("/app/cloud_shop_add_owner_competitor")
                    .withString("word", this.word)
                    .withInt("houseType", houseType)
                    .navigation();
        } else if (from == FROM_THIRD_PLATFORM_ACTIVITY) {
            Router.getInstance()
                    .build("/app/third_platform")
                    .withString("word", this.word)
                    .withInt("houseType", houseType)
                    .navigation();
        } else if (from == 1) {
            // 不跳转
        } else {
            Router.getInstance()
                    .build("/app/house_list")
                    .withString("word", this.word)
                    .withInt("houseType", houseType)
                    .navigation();
        }

    }

    // Opens a page for a tapped suggestion, passing its keyword with type_id and other_id; only
    // the cloud-shop and house-list routes also pass houseType.
    public void guessWordInten(GuesswordEntity.KeywordBean item) {
        if (from == FROM_CLOUD_SHOP) {
            Router.getInstance()
                    .build("/app/cloud_shop_add_house")
                    .withInt("houseType", houseType)
                    .withString("word", item.getKeyword())
                    .withString("type_id", item.getType_id())
                    .withString("other_id", item.getOther_id())
                    .navigation();
        } else if (from == FROM_OWNER_COMPETITOR_ACTIVITY) {
            Router.getInstance()
                    .build("/app/owner_competitor")
                    .withString("word", item.getKeyword())
                    .withString("other_id", item.getOther_id())
                    .withString("type_id", item.getType_id())
                    .navigation();
        } else if (from == FROM_CLOUD_SHOP_ADD_OWNER_COMPETITOR) {
            Router.getInstance()
                    .build("/app/cloud_shop_add_owner_competitor")
                    .withString("word", item.getKeyword())
                    .withString("other_id", item.getOther_id())
                    .withString("type_id", item.getType_id())
                    .navigation();
        } else if (from == FROM_THIRD_PLATFORM_ACTIVITY) {
            Router.getInstance()
                    .build("/app/third_platform")
                    .withString("word", item.getKeyword())
                    .withString("other_id", item.getOther_id())
                    .withString("type_id", item.getType_id())
                    .navigation();
        } else if (from == 1) {
            // This returns the tapped suggestion's keyword together with its ids.
            Intent intent = new Intent();
            intent.putExtra("word", item.getKeyword());
            intent.putExtra("type_id", item.getType_id());
            intent.putExtra("other_id", item.getOther_id());
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            Router.getInstance()
                    .build("/app/house_list")
                    .withString("word", item.getKeyword())
                    .withString("other_id", item.getOther_id())
                    .withString("type_id", item.getType_id())
                    .withInt("houseType", houseType)
                    .navigation();
        }
    }

    @SuppressWarnings("unused")
	public void startActivitys(String type, String word) {
    	Intent intent = new Intent();
    	intent.putExtra("other_id",type);
    	intent.putExtra("borough_name",word);
    	setResult(6,intent);
        finish();
    }

    // Focus is requested first because showSoftInput needs the target view to be focused to open
    // the keyboard.
    public void showInput(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void click(SearchHistory history) {
        hideInputKeyboard();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_cancle:
                hideInputKeyboard();
                finish();
                break;
            case R.id.search_type:
                // Built on the first tap, when searchType already has its measured width, which
                // initPopupWindow uses as the popup width.
                if (popupWindow == null) {
                    initPopupWindow();
                }
                // Toggles the popup, then copies its real visibility into flag so the next tap
                // makes the opposite choice.
                if (flag) {
                    popupWindow.dismiss();
                    arrowUpTurnDown();
                } else {
                    /*设置不同的 PopupWindows的布局 刷新 弹框维度  */
                    showPopwindowLayout();
                    popupWindow.showAsDropDown(searchType);
                    arrowDownTurnUp();
                }
                flag = popupWindow.isShowing();
                break;
            // Choosing rental switches houseType to 2 and reloads history only when it was 1;
            // choosing the type already in use just closes the popup.
            case R.id.tenement:
                flag = false;
                popupWindow.dismiss();
                arrowUpTurnDown();
                tenement.setTextColor(getResources().getColor((R.color.color_1A66FF)));
                secondHandHousing.setTextColor(getResources().getColor((R.color.color_E6000000)));
                searchType.setText(tenement.getText().toString());
                // Only the 1 to 2 change is handled, so with type 12 this choice changes the label
                // but not houseType.
                if (houseType == 1){
                    houseType = 2;
                    fragment.loadHistory(houseType);
                }
                break;
            case R.id.second_hand_housing:
                flag = false;
                popupWindow.dismiss();
                arrowUpTurnDown();
                secondHandHousing.setTextColor(getResources().getColor((R.color.color_1A66FF)));
                tenement.setTextColor(getResources().getColor((R.color.color_E6000000)));
                searchType.setText(secondHandHousing.getText().toString());
                // Reverse of the rental case: 2 becomes 1 and history reloads for second-hand.
                if (houseType == 2){
                    houseType = 1;
                    fragment.loadHistory(houseType);
                    fragment.loadHistory(houseType);
                }
            default:
                break;

        }
    }

    /*
     * 箭头向下，图标向上
     */
    public void arrowDownTurnUp() {
        // setBounds is needed because setCompoundDrawables, unlike the intrinsic-bounds variant,
        // draws nothing for a drawable with empty bounds.
        Drawable drawabletop = getResources().getDrawable(R.mipmap.icon_arrow_up);
        drawabletop.setBounds(0, 0, drawabletop.getIntrinsicWidth(),
                drawabletop.getIntrinsicHeight());
        searchType.setCompoundDrawables(null, null, drawabletop, null);
    }

    /*
     * 箭头向上，图标向下
     */
    public void arrowUpTurnDown() {
        Drawable drawabletop = getResources().getDrawable(R.mipmap.icon_arrow_down);
        drawabletop.setBounds(0, 0, drawabletop.getIntrinsicWidth(),
                drawabletop.getIntrinsicHeight());
        searchType.setCompoundDrawables(null, null, drawabletop, null);
    }

    /****
     * 初始化PopupWindow
     */
    public void initPopupWindow() {
        // Inflated without a parent, and sized below to searchType's width and the content's
        // height.
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popup_window_search_types, null);
        tenement = (TextView) contentView.findViewById(R.id.tenement);
        secondHandHousing = (TextView) contentView.findViewById(R.id.second_hand_housing);
        tenement.setOnClickListener(this);
        secondHandHousing.setOnClickListener(this);
        // Marks the current type in the accent colour; any type other than 1 or 2 leaves both rows
        // in the layout's colour.
        if (houseType == 2)
            tenement.setTextColor(getResources().getColor((R.color.color_1A66FF)));
        else if (houseType == 1)
            secondHandHousing.setTextColor(getResources().getColor((R.color.color_1A66FF)));
        popupWindow = new PopupWindow(contentView,
                searchType.getWidth(), ActionBar.LayoutParams.WRAP_CONTENT);
        // Runs however the popup closes, including outside touches, so flag and the arrow stay in
        // step with what is on screen.
        popupWindow.setOnDismissListener(() -> {
            flag = false;
            arrowUpTurnDown();
        });
        // 设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置点击popupwindow外屏幕其它地方消失
        popupWindow.setOutsideTouchable(true);
        // 响应点击事件
        popupWindow.setFocusable(true);
    }

    // 隐藏布局
    public void hidePopupWindow() {
        // Assumes initPopupWindow has already run; it does nothing to create the popup.
        popupWindow.dismiss();
    }

    public void initHoustType() {
        // Defaults to 1 (second-hand) when the caller passes no houseType.
        houseType = getIntent().getIntExtra("houseType", 1);
    }

    // Runs on every onResume: sets the type label and empties the search box, so coming back from
    // a result page shows a blank query.
    public void initHoustTypeText() {
        String houseTypeText = String.valueOf(houseType);

        if (!TextUtils.isEmpty(houseTypeText)) {
            if (!houseTypeText.contains(houseType + "")) {
                String[] split = houseTypeText.split(",");
                if (split.length > 0) {
                    try{
                        houseType = Integer.parseInt(split[0]);
                    }catch (Exception e){
                        e.printStackTrace();
                        houseType = 1;
                    }
                } else {
                    houseType = 1;
                }
            }
        }

        // 初始化搜索类型文字
        switch (houseType) {
            case 1:
                searchType.setText("二手房");
                break;
            case 2:
                searchType.setText("租房");
                break;
            case 12:
                searchType.setText("写字楼");
                break;
            default:
                break;
        }
        searchView.search_edit_view.setText("");
    }

    /*
     *
     * 不同的 PopupWindows的布局
     *
     * */
    public void showPopwindowLayout() {
        // The comma-separated list of types to offer is fixed at "1", so the loop shows only the
        // second-hand row and the rental row stays hidden.
        String enableHouseType = "1";
        //隐藏 只使用 二手 出租 写字楼 等等
        if (!TextUtils.isEmpty(enableHouseType)) {
            String[] split = enableHouseType.split(",");
            secondHandHousing.setVisibility(View.GONE);
            tenement.setVisibility(View.GONE);
            for (String houseType : split) {
                // Each entry goes through Integer.parseInt, so a list entry that is not a number
                // would throw here.
                switch (Integer.parseInt(houseType)) {
                    case 1:
                        secondHandHousing.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        tenement.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
        // The loop variable shadowed houseType only inside the loop; here the field is read again
        // to colour the selected row.
        if (houseType == 2) {
            secondHandHousing.setTextColor(getResources().getColor((R.color.color_E6000000)));
            tenement.setTextColor(getResources().getColor((R.color.color_1A66FF)));
        } else if (houseType == 1) {
            secondHandHousing.setTextColor(getResources().getColor((R.color.color_1A66FF)));
            tenement.setTextColor(getResources().getColor((R.color.color_E6000000)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initHoustTypeText();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A popup still showing when the activity goes away is dismissed here so its window does
        // not outlive the activity.
        if (popupWindow!=null&&popupWindow.isShowing()){
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    // Builds the suggestion request and subscribes; the type argument is only sent as
    // platformType, and every shown caller passes "4".
    public void loadData(String city, String word, String type, String houseType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("word", word);
        params.put("city", city);
        // Business-building search sends fixed type_id and house_type of 3 and none of the broker,
        // office or platform fields below.
        if (mIsBusinessBuilding) {
            params.put("type_id", "3");
            params.put("house_type", "3");
        } else {
            params.put("houseType", houseType);
            params.put("broker_id", UserSystemTool.getUserId());
            // is_office is "1" only for house type 12; for example type 1 with from 0 sends word,
            // city, houseType "1", broker_id, is_office "0" and platformType "4".
            if (this.houseType == 12)
                params.put("is_office", "1");
            else
                params.put("is_office", "0");
            if (isFromLikeRoomSource()) {
                params.put("type_id", "3");
            } else {
                // When from is 1 and the user's city logic is "1", type_id 7 is sent instead of
                // platformType; a null user status skips this case.
                if (from == 1
                        && UserSystemTool.getUserStatus() != null
                        && UserSystemTool.getUserStatus().getCity_logic().equals("1")) {
                    params.put("type_id", "7");
                } else
                    params.put("platformType", type);
            }
        }
        (mIsBusinessBuilding
                ? ApiService.getInstance().getBusinessBuildingGuess(params)
                : ApiService.getInstance().getBoroughGuess(params))
                .subscribe(new ApiObserver<List<BoroughGuessEntity.DataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Cancelling the older request before storing the new disposable is what keeps
                // only the latest query's reply able to fill the list.
                cancelGuessRequest();
                guessDisposable = d;
                addDisposable(d);
            }

            @Override
            public void onNext(List<BoroughGuessEntity.DataBean> dataBeans) {
                // An empty or null reply hides the list; in picking flows the fragment's history
                // is hidden too, so the screen stays blank while nothing matches.
                if (dataBeans != null && !dataBeans.isEmpty()) {
                    if (guesswordListView.getVisibility() == View.GONE) {
                        guesswordListView.setVisibility(View.VISIBLE);
                    }

                    // Copies each result into the adapter's bean type, turning numeric ids and the
                    // broker count into strings with + "".
                    ArrayList<GuesswordEntity.KeywordBean> guesswordlist = new ArrayList<>();
                    GuesswordEntity.KeywordBean keyword;
                    for (BoroughGuessEntity.DataBean dataBean : dataBeans) {
                        keyword = new GuesswordEntity.KeywordBean();
                        keyword.set_id(dataBean.get_id());
                        keyword.setField(dataBean.getField());
                        keyword.setAddr(dataBean.getAddr());
                        keyword.setCount_broker(dataBean.getCount_broker() + "");
                        keyword.setLogogram(dataBean.getLogogram());
                        keyword.setType_id(dataBean.getType_id() + "");
                        keyword.setType_name(dataBean.getType_name());
                        keyword.setOther_id(dataBean.getOther_id() + "");
                        keyword.setKeyword(dataBean.getKeyword());
                        keyword.setProperty_list(dataBean.getProperty_list());
                        guesswordlist.add(keyword);
                    }

                    // word here is loadData's parameter, the text this request was made for, not
                    // the word field, which may have changed since.
                    guesswordAdapter.updateKeywords(guesswordlist, word);
                } else {
                    if (isFromLikeRoomSource()){
                        fragment.hideHistory();
                    }
                    guesswordAdapter.updateKeywords(null, null);
                    guesswordListView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Errors only show a toast; the list keeps what it showed before.
                ToastHelper.show(SearchActivity.this, e.getDisplayMessage(), true);
            }
        });
    }
}
