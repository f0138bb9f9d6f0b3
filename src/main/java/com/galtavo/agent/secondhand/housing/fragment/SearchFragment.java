/*
 * Shows recent searches for one city and house type, read from the local greenDAO database, and
 * turns a tap on an entry into either a result for the calling activity or a move to another
 * screen. newInstance packs the arguments, onCreate unpacks them, onCreateView binds the views,
 * and onResume calls loadHistory so entries written on other screens appear. The from value picks
 * the table: AddSearchHistory when it is 6, SearchHistory otherwise. It also picks where a tap
 * leads, though houseType 3 overrides it for SearchHistory taps. Clearing deletes the rows that
 * match and reloads, which hides the empty section.
 */
package com.galtavo.agent.secondhand.housing.fragment;

import router.Router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhuge.common.app.App;
import com.zhuge.common.bean.AddSearchHistory;
import com.zhuge.common.bean.SearchHistory;
import com.zhuge.common.entity.ExerciseEntity;
import com.zhuge.common.greendao.AddSearchHistoryDao;
import com.zhuge.common.greendao.SearchHistoryDao;
import com.zhuge.common.network.ConfigManager;
import com.zhuge.common.tools.base.BaseFragment;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.housing.activity.SearchActivity;
import com.galtavo.agent.secondhand.housing.bean.CPTBoroughEntity;
import com.galtavo.agent.widget.LineWrapLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * The view fields are public so the generated binding class can fill them and later set them back
 * to null in unbind.
 */
public class SearchFragment extends BaseFragment {

    @BindView(R.id.history_rel_layout)
    public RelativeLayout history_rel_layout;

    @BindView(R.id.history_layout)
    public LineWrapLayout historyLayout;

    @BindView(R.id.ll_cpt)
    public LinearLayout llCPT;

    @BindView(R.id.rv_cpt)
    public RecyclerView mRvCpt;

    @BindView(R.id.tv_view_cpt)
    public TextView mTvViewCPT;

    @BindView(R.id.ll_empty_cpt)
    public LinearLayout mLLEmptyCPT;

    /**
     * Used as the type filter in loadHistory and when clearing, and passed on by most navigation
     * routes; it stays 1 when no arguments were set.
     */
    public int houseType = 1;
    /**
     * Caller code that picks the history table and the tap route; it is 0 without arguments, so
     * taps fall to the default house-list route.
     */
    public int from;
    public String city;
    public SearchHistoryClickListener historyClickListener;
    /**
     * Cached size of the last AddSearchHistory load, so visibility can be restored without
     * querying again.
     */
    public int historyCount;
    public boolean isBusinessBuilding;

    /**
     * Arguments go into a Bundle so they survive when the system recreates the fragment; the
     * borough list is stored only when it is non-null, so the key is absent otherwise.
     */
    public static SearchFragment newInstance(int houseType, String city, int from, boolean isBusinessBuilding, ArrayList<CPTBoroughEntity.DataBean.ListBean> cptBoroughList) {
        SearchFragment searchFragment = new SearchFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("houseType", houseType);
        bundle.putInt("from", from);
        bundle.putBoolean("isBusinessBuilding", isBusinessBuilding);
        bundle.putString("city", city);
        if (cptBoroughList != null) {
            bundle.putSerializable("cptBoroughList", cptBoroughList);
        }

        searchFragment.setArguments(bundle);

        return searchFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, the fields keep their initial values: houseType 1, from 0, city null
        // and isBusinessBuilding false.
        Bundle argument = getArguments();
        if (argument != null) {
            houseType = argument.getInt("houseType", 1);
            from = argument.getInt("from", 0);
            // Bundle.getString returns "bj" when the key is missing or holds null, so only an
            // empty string reaches the check below.
            city = argument.getString("city", "bj");
            isBusinessBuilding = argument.getBoolean("isBusinessBuilding", false);
            if (TextUtils.isEmpty(city)) {
                city = UserSystemTool.getCityEn();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_search, container, false);
        ButterKnife.bind(this, root);
        // Repeated here because onCreate skips the fallback entirely when there are no arguments,
        // which leaves city null.
        if (TextUtils.isEmpty(city)) {
            city = UserSystemTool.getCityEn();
        }
        // Each chip's tag holds its history entry, and onHistoryItemClick reads that tag to decide
        // what to do.
        historyLayout.setOnItemClickListener(this::onHistoryItemClick);

        // setFlags replaces all of the paint's existing flags with the underline flag; it does not
        // add the flag to them.
        mTvViewCPT.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        llCPT.setVisibility(View.GONE);


        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the list also reflects searches saved while
        // another screen was in front.
        loadHistory(houseType);
    }

    /**
     * A SearchHistory tag notifies the listener and logs a statistics event, then routes by
     * houseType and from. An AddSearchHistory tag acts only when from is 6, 11 or 12. Any other
     * tag is ignored.
     */
    private void onHistoryItemClick(View view) {
        Object object = view.getTag();
        if (object instanceof SearchHistory) {
            SearchHistory searchHistory = (SearchHistory) object;
            if (historyClickListener != null) {
                historyClickListener.click(searchHistory);
            }
            Map<String, Object> properties = new HashMap<>();
            properties.put("name", "历史搜索");
            StatisticsUtils.statisticsSensorsData(getActivity(), properties);
            // houseType 3 wins over from: the whole entry is returned, including the entry's own
            // type rather than the field, nested in a "searchBundle" extra, and the activity
            // closes.
            if (houseType == 3) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("word", searchHistory.getWord());
                bundle.putInt("houseType", searchHistory.getType());
                bundle.putString("city", searchHistory.getCity());
                bundle.putString("other_id", searchHistory.getOther_id());
                bundle.putString("type_id", searchHistory.getType_id());
                bundle.putString("type_name", searchHistory.getType_name());
                intent.putExtra("searchBundle", bundle);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            } else {
                // Cases 2, 4, 5 and 10 send the fragment's houseType plus the entry's city and
                // type_name to their routes. Case 3 and any other value, for example 0, open the
                // house list with only the word, ids and houseType.
                switch (from) {
                    // The result carries flat extras with no city, unlike the bundle returned for
                    // houseType 3.
                    case 1:
                        Intent intent = new Intent();
                        intent.putExtra("word", searchHistory.getWord());
                        intent.putExtra("type_id", searchHistory.getType_id());
                        intent.putExtra("other_id", searchHistory.getOther_id());
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                        break;

                    case 2: //跳转到竞争小区列表页
                        Router.getInstance().build("/app/owner_competitor")
                                .withString("word", searchHistory.getWord())
                                .withInt("houseType", houseType)
                                .withString("city", searchHistory.getCity())
                                .withString("other_id", searchHistory.getOther_id())
                                .withString("type_id", searchHistory.getType_id())
                                .withString("type_name", searchHistory.getType_name())
                                .navigation();

                        break;
                    case 4://跳转到添加竞争小区页
                        Router.getInstance().build("/app/cloud_shop_add_owner_competitor")
                                .withString("word", searchHistory.getWord())
                                .withInt("houseType", houseType)
                                .withString("city", searchHistory.getCity())
                                .withString("other_id", searchHistory.getOther_id())
                                .withString("type_id", searchHistory.getType_id())
                                .withString("type_name", searchHistory.getType_name())
                                .navigation();
                        break;

                    case 5://第三方发布
                        Router.getInstance().build("/app/third_platform")
                                .withString("word", searchHistory.getWord())
                                .withInt("houseType", houseType)
                                .withString("city", searchHistory.getCity())
                                .withString("other_id", searchHistory.getOther_id())
                                .withString("type_id", searchHistory.getType_id())
                                .withString("type_name", searchHistory.getType_name())
                                .navigation();
                        break;

                    case 10://添加房源选择楼盘
                        Router.getInstance().build("/app/cloud_shop_add_house")
                                .withString("word", searchHistory.getWord())
                                .withInt("houseType", houseType)
                                .withString("city", searchHistory.getCity())
                                .withString("other_id", searchHistory.getOther_id())
                                .withString("type_id", searchHistory.getType_id())
                                .withString("type_name", searchHistory.getType_name())
                                .navigation();
                        break;

                    case 3:
                        Router.getInstance().build("/app/house_list")
                                .withString("word", searchHistory.getWord())
                                .withString("other_id", searchHistory.getOther_id())
                                .withString("type_id", searchHistory.getType_id())
                                .withInt("houseType", houseType)
                                .navigation();
                        break;
                    default:
                        Router.getInstance().build("/app/house_list")
                                .withString("word", searchHistory.getWord())
                                .withString("other_id", searchHistory.getOther_id())
                                .withString("type_id", searchHistory.getType_id())
                                .withInt("houseType", houseType)
                                .navigation();
                        break;
                }
            }
        } else if (object instanceof AddSearchHistory) {

            // For 11 and 12 the borough id and name go back as the result only when the host is
            // SearchActivity; with any other host nothing happens.
            if (from == 11 || from == 12) {

                final AddSearchHistory ads = (AddSearchHistory) object;

                if (getActivity() instanceof SearchActivity) {
                    Intent intent = new Intent();
                    intent.putExtra("other_id", ads.getOther_id());
                    intent.putExtra("borough_name", ads.getWord());
                    getActivity().setResult(Activity.RESULT_OK, intent);
                }
            } else if (from == 6) {
                // For 6 the id and word are handed to SearchActivity, which starts the next screen
                // itself.
                AddSearchHistory ads = (AddSearchHistory) object;

                if (getActivity() instanceof SearchActivity) {
                    ((SearchActivity) getActivity()).startActivitys(ads.getOther_id(), ads.getWord());
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host activity implements the interface; otherwise it
        // stays null and taps skip the callback.
        if (context instanceof SearchHistoryClickListener) {
            historyClickListener = (SearchHistoryClickListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so a tap after detaching cannot call back into the old activity.
        historyClickListener = null;
    }

    /**
     * Loads at most 10 rows matching city and roomType, newest first by descending Id, and shows
     * the section only if at least one row came back. With 14 matching rows, the 10 with the
     * highest ids appear. Any exception is reported only as a toast.
     */
    public void loadHistory(int roomType) {

        try {
            if (from == 6) {
                QueryBuilder<AddSearchHistory> searchDaoQueryBuilder = App.getApp().getDaoSession().getAddSearchHistoryDao().queryBuilder();
                searchDaoQueryBuilder.where(AddSearchHistoryDao.Properties.City.eq(city));
                searchDaoQueryBuilder.where(AddSearchHistoryDao.Properties.Type.eq(roomType));
                searchDaoQueryBuilder.limit(10);
                searchDaoQueryBuilder.orderDesc(AddSearchHistoryDao.Properties.Id);
                List<AddSearchHistory> searchHistoryList = searchDaoQueryBuilder.list();
                if (searchHistoryList != null && !searchHistoryList.isEmpty()) {
                    // Only the from == 6 path records historyCount, which updateHistoryVisibility reads.
                    historyCount = searchHistoryList.size();
                    historyLayout.setData(searchHistoryList, true);
                    history_rel_layout.setVisibility(View.VISIBLE);
                } else {
                    historyCount = 0;
                    history_rel_layout.setVisibility(View.GONE);
                }
            } else {
                // The SearchHistory path leaves historyCount unchanged, so updateHistoryVisibility
                // keeps using the last from == 6 value.
                QueryBuilder<SearchHistory> searchDaoQueryBuilder = App.getApp().getDaoSession().getSearchHistoryDao().queryBuilder();
                searchDaoQueryBuilder.where(SearchHistoryDao.Properties.City.eq(city));
                searchDaoQueryBuilder.where(SearchHistoryDao.Properties.Type.eq(roomType));
                searchDaoQueryBuilder.limit(10);
                searchDaoQueryBuilder.orderDesc(SearchHistoryDao.Properties.Id);
                List<SearchHistory> searchHistoryList = searchDaoQueryBuilder.list();
                if (searchHistoryList != null && !searchHistoryList.isEmpty()) {
                    historyLayout.setData(searchHistoryList);
                    history_rel_layout.setVisibility(View.VISIBLE);
                } else {
                    history_rel_layout.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            ToastUtils.show("初始化失败,请重试!");
        }

    }

    /**
     * Uses the cached count rather than the database, and checks for null because the view can be
     * absent before binding or after unbind.
     */
    public void updateHistoryVisibility() {
        if (historyCount > 0) {
            if (history_rel_layout != null) {
                history_rel_layout.setVisibility(View.VISIBLE);
            }
        } else {
            if (history_rel_layout != null) {
                history_rel_layout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides the section without touching stored rows or historyCount, so a later
     * updateHistoryVisibility can show it again.
     */
    public void hideHistory() {
        if (history_rel_layout != null) {
            history_rel_layout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.clear_history, R.id.tv_view_cpt})
    public void onClick(View view) {
        // Both ids are routed here by the binding class.
        switch (view.getId()) {
            case R.id.clear_history:
                // Deletion uses the same table choice and city/houseType filter as loadHistory but
                // no limit, so it removes every matching row, not just the 10 shown.
                if (from == 6) {
                    QueryBuilder<AddSearchHistory> searchDaoQueryBuilder = App.getApp().getDaoSession().getAddSearchHistoryDao().queryBuilder();
                    searchDaoQueryBuilder.where(AddSearchHistoryDao.Properties.City.eq(city));
                    searchDaoQueryBuilder.where(AddSearchHistoryDao.Properties.Type.eq(houseType));
                    List<AddSearchHistory> searchHistoryList = searchDaoQueryBuilder.list();

                    App.getApp().getDaoSession().getAddSearchHistoryDao().deleteInTx(searchHistoryList);
                } else {
                    QueryBuilder<SearchHistory> searchDaoQueryBuilder = App.getApp().getDaoSession().getSearchHistoryDao().queryBuilder();
                    searchDaoQueryBuilder.where(SearchHistoryDao.Properties.City.eq(city));
                    searchDaoQueryBuilder.where(SearchHistoryDao.Properties.Type.eq(houseType));
                    List<SearchHistory> searchHistoryList = searchDaoQueryBuilder.list();

                    // deleteInTx removes the whole list in one transaction.
                    App.getApp().getDaoSession().getSearchHistoryDao().deleteInTx(searchHistoryList);
                }
                // Reloading finds no rows and hides the section.
                loadHistory(houseType);
                break;
            // Opens the web page through the webview route with the current user's city, id, app
            // version, device and token added as query parameters.
            case R.id.tv_view_cpt://想看CPT下面小区
                //跳转H5
                String url = ConfigManager.getInstance().getH5Host() + "/cpt-gaode.html";
                String msg = url +
                        "?city=" + UserSystemTool.getCityEn() +
                        "&brokerId=" + UserSystemTool.getUserId() +
                        "&versionCode=" + App.getApp().getVersionCode() +
                        "&device=" + "android" +
                        "&token=" + UserSystemTool.getCurrentUserInfo().getToken();
                // The entity gets the bare URL, without the query string, as both its app and
                // share URL; the other text fields are empty.
                ExerciseEntity.ActivityBean data = new ExerciseEntity.ActivityBean();
                data.setActivity_name("");
                data.setApp_url(url);
                data.setActivity_pic("");
                data.setActivity_content("");
                data.setShare_url(url);

                Router.getInstance().build("/app/webview").withBoolean("isNeedHeaderUrl", false)
                        .withString("url", msg)
                        .withBoolean("isHideShara", false)
                        .withBoolean("isGaodeCPT", true)
                        .withSerializable("data", data).navigation();
                break;
        }
    }

    /**
     * Implemented by the host activity to hear about SearchHistory taps; AddSearchHistory taps
     * never reach it.
     */
    public interface SearchHistoryClickListener {
        void click(SearchHistory searchHistory);
    }
}
