/*
 * Shows a searchable, letter-indexed list of open cities and lets the user pick one through a
 * confirmation dialog whose confirm button unlocks after a five-second countdown. onCreate wires
 * the search box, the sidebar and three adapters over the sortModels, searchResults and
 * quickCities lists, then asks the presenter to load cities. onCitiesUpdated reads the stored
 * cities back, and setCityList fills the grid and indexed lists in place, while typing refills the
 * search list. Taps on the grid, the current-city header, the indexed list or the search results
 * can each end in selectCity. Its enabled confirm button either returns the city to a calling
 * activity or hands it to the presenter's updateBrokerCity. Keys are swallowed while
 * forceGoMainActivity is false, so the screen is left through the close button.
 */
package com.galtavo.agent.commonality.activity.selectcity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.app.App;
import com.zhuge.common.bean.OpenCity;
import com.zhuge.common.model.CitySortModel;
import com.zhuge.common.tools.PermissionResultListener;
import com.zhuge.common.tools.PermissionUtils;
import com.zhuge.common.tools.PermissionHelper;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.CharacterParser;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.common.ui.widegt.ItemClickListener;
import com.galtavo.agent.R;
import com.galtavo.agent.commonality.adapter.CitySelectRecycleAdapter;
import com.galtavo.agent.commonality.adapter.CitySortAdapter;
import com.galtavo.agent.widget.MySearchView;
import com.galtavo.agent.widget.SideBar;

import city.CityListView;
import city.CityPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@Route(path = "/app/select_city", name = "选择城市")
public class SelectCityActivity extends BaseMVPActivity<CityPresenter> implements CityListView {

    /**
     * Backs quickAdapter. It is appended to and sorted in place and never replaced, so the adapter
     * sees each change after notifyDataSetChanged.
     */
    public List<CitySortModel> sortModels = new ArrayList<>();
    /**
     * Backs searchAdapter and holds only the current filter's matches; filterCities clears it
     * before refilling.
     */
    public List<CitySortModel> searchResults = new ArrayList<>();
    /**
     * Backs gridAdapter in the list header; only cities with a non-empty quick value other than
     * the text "null" stay in it.
     */
    public List<OpenCity> quickCities = new ArrayList<>();

    @BindView(R.id.search_view)
    public MySearchView search_view;

    @BindView(R.id.layout_search)
    public View layout_search;
    @BindView(R.id.layout_quick)
    public View layout_quick;

    @BindView(R.id.lv_search)
    public ListView lv_search;
    @BindView(R.id.lv_quick)
    public ListView lv_quick;

    @BindView(R.id.dialog)
    public TextView alphaDialog;
    @BindView(R.id.sidebar)
    public SideBar sideBar;

    public CitySortAdapter quickAdapter;
    public CitySortAdapter searchAdapter;
    public TextView currentCityView;
    public CommonDialog cityDialog;
    /**
     * The city last passed to selectCity while no dialog was showing; it is later sent to
     * updateBrokerCity alongside the chosen city.
     */
    public OpenCity selectedCity;
    public View locServiceLayout;
    public CitySelectRecycleAdapter gridAdapter;
    /**
     * At most one countdown runs at a time: selectCity cancels the previous timer before starting
     * another, and onDestroy cancels it.
     */
    public CountDownTimer countDownTimer;

    @Override
    public CityPresenter getPresenter() {
        return new CityPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_city_new;
    }

    /**
     * Orders search results by sort letter. "@" on the left or "#" on the right gives -1, "#" on
     * the left or "@" on the right gives 1, and anything else uses plain string order. Example:
     * "B" against "A" returns a positive value, so "A" comes first and "#" entries sink toward the
     * end.
     */
    public static int compareSearchModels(CitySortModel lhs, CitySortModel rhs) {
        if (lhs.getSortLetters().equals("@")
                || rhs.getSortLetters().equals("#")) {
            return -1;
        }
        else if (lhs.getSortLetters().equals("#")
                || rhs.getSortLetters().equals("@")) {
            return 1;
        }
        else {
            return lhs.getSortLetters().compareTo(rhs.getSortLetters());
        }
    }

    /**
     * Same rules as compareSearchModels, used for the indexed list. setCityList only assigns A–Z
     * letters or "#", so there the "#" cities land after Z.
     */
    public static int compareSortModels(CitySortModel lhs, CitySortModel rhs) {
        if (lhs.getSortLetters().equals("@")
                || rhs.getSortLetters().equals("#")) {
            return -1;
        }
        else if (lhs.getSortLetters().equals("#")
                || rhs.getSortLetters().equals("@")) {
            return 1;
        }
        else {
            return lhs.getSortLetters().compareTo(rhs.getSortLetters());
        }
    }
    /**
     * Keeps a city when its name contains filterStr ignoring case, or when the spelling from
     * getSellingWithPolyphone starts with it ignoring case. Example: filter "ab" keeps a city
     * whose spelling begins with "AB" even if its name lacks "ab". An empty filter leaves the
     * results empty.
     */
    public final void filterCities(String filterStr) {
        searchResults.clear();
        if (!LogicOlderUtil.isEmpty(filterStr)) {
            List<CitySortModel> filterCities = new ArrayList<>();
            for (CitySortModel sortModel : sortModels) {
                if (sortModel == null) {
                    continue;
                }
                String name = sortModel.getCity().getCity_name();
                if (name.toUpperCase().indexOf(filterStr.toUpperCase()) != -1 || (new CharacterParser()
                        .getSellingWithPolyphone(name)).toUpperCase().startsWith(filterStr.toUpperCase())) {
                    filterCities.add(sortModel);
                }

            }
            Collections.sort(filterCities, (o1, o2) -> compareSearchModels(o1, o2));

            searchResults.addAll(filterCities);
        }
        // Notified even for an empty filter, so the on-screen search list is cleared too.
        searchAdapter.notifyDataSetChanged();
    }
    /**
     * Called from the sidebar with the touched letter; getPositionForSection gives the row for
     * that letter, and -1 means no city is listed under it.
     */
    private void scrollToSection(String s) {
        if (quickAdapter != null) {
            int position = quickAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                // The +1 skips the header view added to lv_quick, because ListView positions count
                // header rows first.
                lv_quick.setSelection(position + 1);
            }
        }
    }
    /**
     * Each call appends to quickCities and sortModels; neither list is cleared here.
     */
    public final void setCityList(List<OpenCity> openCities) {
        quickCities.addAll(openCities);
        // Removal goes through the iterator so the list can shrink during the loop without a
        // ConcurrentModificationException.
        for (Iterator<OpenCity> iterator = quickCities.iterator(); iterator.hasNext(); ) {
            OpenCity openCity = iterator.next();
            if (openCity == null || TextUtils.isEmpty(openCity.getQuick()) ||
                    "null".equals(openCity.getQuick())) {
                iterator.remove();
            }
        }
        gridAdapter.notifyDataSetChanged();

        List<CitySortModel> sortModelList = new ArrayList<>();
        ArrayList<String> letterIndex = new ArrayList<>();
        // The indexed list is built from the unfiltered input, so a city without a quick value
        // still appears here. Only null, nameless or not-open (is_open other than 1) cities are
        // skipped.
        for (int i = 0; i < openCities.size(); i++) {
            // Any exception, such as substring on an empty spelling or a null is_open, skips just
            // that city and keeps the rest.
            try {
                OpenCity openCity = openCities.get(i);
                if (openCity == null || LogicOlderUtil.isEmpty(openCity.getCity_name()) || openCity.getIs_open().intValue() != 1) {
                    continue;
                }
                CitySortModel sortModel = new CitySortModel();
                sortModel.setCity(openCity);

                String name = openCity.getCity_name();
                String pinyin = new CharacterParser().getSellingWithPolyphone(name);
                // This one name always gets the spelling "dongguan", whatever the parser returned.
                if (name.equals("东莞")) {
                    pinyin = "dongguan";
                }

                // Example: the spelling "shanghai" gives "S". A spelling starting with a digit
                // gives "1", which fails the A–Z test below and is filed under "#".
                String sortString = pinyin.substring(0, 1).toUpperCase();

                // Only A–Z first letters get their own sort letter and a sidebar entry. Other
                // cities are still listed, under "#".
                if (sortString.matches("[A-Z]")) {
                    sortModel.setSortLetters(sortString);
                    if (!letterIndex.contains(sortString)) {
                        letterIndex.add(sortString);
                    }
                } else {
                    sortModel.setSortLetters("#");
                }
                sortModelList.add(sortModel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Sorted so the sidebar shows its letters in A–Z order; "#" is never added to this index.
        Collections.sort(letterIndex);
        sortModels.addAll(sortModelList);
        // Re-sorted after appending so the whole list stays grouped by letter, including entries
        // added by earlier calls.
        Collections.sort(sortModels, (o1, o2) -> compareSortModels(o1, o2));
        quickAdapter.notifyDataSetChanged();
        sideBar.setIndexText(letterIndex);
    }

    /**
     * Rebuilt on every selectCity call, so each dialog starts with confirm disabled and a negative
     * button that does not dismiss, until the countdown finishes.
     */
    public final void initCityDialog() {
        sideBar.setTextView(alphaDialog);
        cityDialog = new CommonDialog(this, R.style.MyDialog).setCancelVisible(true)
                .setTitle(getResources().getString(R.string.select_city_tips))
                .setContent(getResources().getString(R.string.select_city_can_not_change))
                .setPositiveButton(getResources().getString(R.string.know))
                .setNegativeButton(getResources().getString(R.string.reselect))
                .setConfirmEnable(false).setNegaDismiss(Boolean.FALSE);
    }

    public final void setListeners() {
        sideBar.setOnTouchingLetterChangedListener(this::scrollToSection);
        lv_quick.setOnItemClickListener((parent, view, position, id) -> onQuickItemClick(parent, view, position, id));
    }

    /**
     * Builds the list header with the current-city row, the location row and a four-column grid
     * over quickCities. It creates gridAdapter, so it must run before setCityList notifies that
     * adapter.
     */
    public final View createHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.headview_city, null);

        currentCityView = (TextView) headerView.findViewById(R.id.tv_current_city);
        locServiceLayout = headerView.findViewById(R.id.loc_service_layout);
        locServiceLayout.setVisibility(View.VISIBLE);

        RecyclerView grid_quick = (RecyclerView) headerView.findViewById(R.id.rv_quick);
        grid_quick.setLayoutManager(new GridLayoutManager(this, 4));
        gridAdapter = new CitySelectRecycleAdapter(this, quickCities, 1);
        grid_quick.setAdapter(gridAdapter);
        grid_quick.addOnItemTouchListener(new ItemClickListener(grid_quick, new ItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions outside quickCities are ignored rather than indexing past the list.
                if (position >= quickCities.size() || position < 0) {
                    return;
                }
                OpenCity openCity = quickCities.get(position);
                // Only open cities are selectable, and each accepted tap records a statistics
                // event before selectCity.
                if (openCity != null && 1 == openCity.getIs_open().intValue()) {
                    HashMap param = new HashMap<>();
                    param.put("name", "城市选择页-快捷入口-" + openCity.getCity_name());
                    StatisticsUtils.statisticsSensorsData(SelectCityActivity.this, param);
                    selectCity(openCity);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));

        locServiceLayout.setOnClickListener(v -> onLocServiceClick(v));
        currentCityView.setOnClickListener(v -> onCurrentCityClick(v));

        return headerView;
    }
    private void onLocServiceClick(View v) {
        requestLocationPermission();
    }

    /**
     * Acts only when the view's tag holds an OpenCity whose is_open is 1; otherwise the tap does
     * nothing.
     */
    private void onCurrentCityClick(View v) {
        Object tag = currentCityView.getTag();
        if (tag instanceof OpenCity) {
            OpenCity currentCity = (OpenCity) tag;
            if (1 == currentCity.getIs_open().intValue()) {
                HashMap param = new HashMap<>();
                param.put("name", "城市选择页-快捷入口-" + currentCity.getCity_name());
                StatisticsUtils.statisticsSensorsData(this, param);
                selectCity(currentCity);
            }
        }
    }

    /**
     * Both text change and submit refilter, so the search results follow each keystroke.
     */
    public final void initSearchView() {
        search_view.iv_search_left.setVisibility(View.VISIBLE);
        search_view.iv_search_right.setVisibility(View.GONE);
        search_view.search_edit_view.setHint(getResources().getString(R.string.search_hint_city));

        search_view.setOnQueryTextListener(new MySearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                filterCities(newText);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                filterCities(query);
                return true;
            }
        });
        lv_search.setOnItemClickListener((parent, view, position, id) -> onSearchItemClick(parent, view, position, id));
    }

    /**
     * Goes ahead only for an open city while the dialog is not showing. Confirm stays disabled for
     * the 5000 ms countdown, and a later tap on it runs confirmCitySelection.
     */
    public void selectCity(OpenCity currentCity) {
        initCityDialog();
        if (currentCity.getIs_open().intValue() == 1
                && !cityDialog.isShowing()) {
            selectedCity = currentCity;
            cityDialog.setTitle(String.format(getString(R.string.select_city_tips), currentCity.getCity_name()));
            cityDialog.setPositiveListener(v -> confirmCitySelection(currentCity, v));
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }

            // Ticks every 1000 ms. For example, 3400 ms left shows "3s" because the division
            // truncates; onFinish restores the plain label and enables confirm and negative
            // dismissal.
            countDownTimer = new CountDownTimer(5000L, 1000L) {
                //参数：总时间，间隔时间
                @Override
                public void onTick(long millisUntilFinished) {
                    int countDown = (int) (millisUntilFinished / 1000L);
                    cityDialog.setPositiveButtonAfterShowing("我知道了 (" + countDown + "s)");
                }

                @Override
                public void onFinish() {
                    cityDialog.setPositiveButtonAfterShowing(getResources().getString(R.string.know));
                    cityDialog.setConfirmEnable(true);
                    cityDialog.setNegaDismiss(Boolean.TRUE);
                }
            }.start();
            // The negative button dismisses and stops the countdown, so ticks no longer update a
            // closed dialog.
            cityDialog.setNegativeListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cityDialog.dismiss();
                    countDownTimer.cancel();
                }
            });
            cityDialog.show();
        }
    }

    //显示软键盘
    public void showSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(search_view.search_edit_view, 0);
    }

    /**
     * 隐藏软件盘
     */
    public void hideInputKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(search_view.search_edit_view.getWindowToken(), 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Uses id, not position, as the adapter index; any id outside 0 to count-1 is ignored.
     */
    private void onQuickItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (quickAdapter == null || id >= quickAdapter.getCount() || id < 0) {
            return;
        }
        CitySortModel sortModel = (CitySortModel) quickAdapter.getItem((int) id);
        OpenCity openCity = sortModel.getCity();
        selectCity(openCity);
    }

    private void onSearchItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The keyboard is hidden before the range check, so it closes even when the tap is
        // ignored.
        hideInputKeyboard();
        if (searchAdapter == null || id >= searchAdapter.getCount() || id < 0) {
            return;
        }
        CitySortModel sortModel = (CitySortModel) searchAdapter.getItem((int) id);
        OpenCity openCity = sortModel.getCity();
        selectCity(openCity);
    }

    /**
     * Order matters: the adapters and the header (which creates gridAdapter) must exist before
     * loadCities, because setCityList and filterCities notify them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps onKeyDown swallowing every key, back included, on this screen.
        forceGoMainActivity = false;

        initSearchView();
        setListeners();

        quickAdapter = new CitySortAdapter(this, sortModels, 1);
        lv_quick.setAdapter(quickAdapter);
        lv_quick.addHeaderView(createHeaderView());

        searchAdapter = new CitySortAdapter(this, searchResults, 2);
        lv_search.setAdapter(searchAdapter);

        mPresenter.loadCities();
    }

    /**
     * Cancels the countdown and dismisses a showing dialog so neither outlives the activity's
     * window.
     */
    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (cityDialog != null && cityDialog.isShowing()) {
            cityDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!forceGoMainActivity) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads every stored OpenCity row from the DAO session; a null or empty result leaves all
     * lists untouched.
     */
    @Override
    public void onCitiesUpdated() {
        hideProgress();
        List<OpenCity> cities = App.getApp().getDaoSession().getOpenCityDao().queryBuilder().list();
        if (cities != null && !cities.isEmpty()) {
            setCityList(cities);
        }
    }

    /**
     * search_layout swaps to the search panel and opens the keyboard. search_cancle hides the
     * keyboard, passes an empty string to refreshHint and swaps back. iv_close leaves through
     * forceGoToMainActivity.
     */
    @OnClick({R.id.search_layout, R.id.search_cancle, R.id.iv_close})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_close) {
            forceGoToMainActivity();
            finish();
        } else if (i == R.id.search_cancle) {
            hideInputKeyboard();
            search_view.refreshHint("");
            layout_search.setVisibility(View.GONE);
            layout_quick.setVisibility(View.VISIBLE);
        } else if (i == R.id.search_layout) {
            layout_search.setVisibility(View.VISIBLE);
            layout_quick.setVisibility(View.GONE);
            showSoftKeyboard();
        }
    }

    /**
     * Reads the same three extras that confirmCitySelection returns; a missing cityid or city
     * shows a toast instead of updating.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            String cityid = data.getStringExtra("cityid");
            String city = data.getStringExtra("city");
            String city_name = data.getStringExtra("city_name");
            if (TextUtils.isEmpty(cityid) || TextUtils.isEmpty(city)) {
                showToast("城市选择无效");
            } else {
                mPresenter.updateBrokerCity(cityid, city, city_name, selectedCity);
            }
        }
    }

    public final void onLocationGranted() {
    }

    /**
     * Needs both fine and coarse location. onLocationGranted runs when they are held now or
     * granted later, while a denial leaves the location row visible.
     */
    public void requestLocationPermission() {
        boolean hasPermission = PermissionUtils.hasPermissions(SelectCityActivity.this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
        if (hasPermission) {
            onLocationGranted();
        } else {
            PermissionUtils.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    new PermissionResultListener() {
                        @Override
                        public void onGranted(List<String> grantedPermissions) {
                            onLocationGranted();
                        }

                        @Override
                        public boolean onDenied(List<String> deniedPermissions) {
                            locServiceLayout.setVisibility(View.VISIBLE);
                            return false;
                        }

                        @Override
                        public void gosetting() {
                            PermissionHelper.requestPermissionFallback(this);
                        }

                        @Override
                        public void cancle() {
                            PermissionHelper.requestPermission(this);
                        }
                    });
        }
    }

    private void confirmCitySelection(OpenCity currentCity, View v) {
        // Started for a result (the job settings' city row), the city goes back to the caller.
        if (getCallingActivity() != null) {
            setResult(RESULT_OK, new Intent().putExtra("cityid", currentCity.getCityid())
                    .putExtra("city", currentCity.getCity()).putExtra("city_name", currentCity.getCity_name()));
            finish();
            return;
        }
        // Not started for a result, so the presenter gets the chosen city plus selectedCity, which
        // selectCity normally set to that same city.
        mPresenter.updateBrokerCity(currentCity.getCityid(), currentCity.getCity(), currentCity.getCity_name(),
                selectedCity);
    }
}
