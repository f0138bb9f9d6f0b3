package com.galtavo.agent.secondhand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.housing.activity.TransactionRecordsActivity;
import com.galtavo.agent.secondhand.housing.activity.housedynamic.HouseDynamicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HousesTest {

    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static boolean logoShown(View row) {
        return ((android.widget.ImageView) row.findViewById(R.id.house_dynamic_recycle_item_iv_source_logo)).getDrawable() != null;
    }

    @Test
    public void transactionRecordsShowTheComplexsDealsPageByPage() throws Exception {
        Screens.signIn();
        TransactionRecordsActivity a = Screens.start(TransactionRecordsActivity.class, new Intent()
                .putExtra("borough_id", "3001").putExtra("city", "bj").putExtra("house_type", 1));
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        Screens.until(() -> a.entities.size() == 10);
        View first = row(rv, 0);
        assertEquals("2室1厅", text(first, R.id.tv_residentia_hall));
        assertEquals("80平", text(first, R.id.tv_area));
        assertEquals("成交于其他渠道", text(first, R.id.tv_medium_name));

        a.loadPage(false);
        Screens.until(() -> a.entities.size() == 12);
    }

    @Test
    public void aDealOfTheComplexShowsItsDate() throws Exception {
        Screens.signIn();
        TransactionRecordsActivity a = Screens.start(TransactionRecordsActivity.class, new Intent()
                .putExtra("borough_id", "3001").putExtra("city", "bj").putExtra("house_type", 1));
        Screens.until(() -> a.entities.size() == 10);
        TextView date = row(a.findViewById(R.id.recycler_view), 0).findViewById(R.id.tv_date);
        assertEquals(View.VISIBLE, date.getVisibility());
    }

    @Test
    public void searchSuggestsComplexesAndKeepsTheSubmittedWord() throws Exception {
        Screens.signIn();
        com.galtavo.agent.secondhand.housing.activity.SearchActivity a =
                Screens.start(com.galtavo.agent.secondhand.housing.activity.SearchActivity.class);
        android.widget.EditText edit = a.findViewById(R.id.search_edit_view);
        edit.setText("示例");
        android.widget.ListView guesses = a.findViewById(R.id.guessword_list_view);
        Screens.until(() -> guesses.getVisibility() == View.VISIBLE && guesses.getAdapter().getCount() > 0);
        View item = guesses.getAdapter().getView(0, null, guesses);
        assertEquals("示例花园—小区", text(item, R.id.guessword_text));
        // The complex's houses in the data files: 9001, 9003, data-shop-lists.json's 5001, 5003 and 6001, and data-second-hand.json's 9201 to 9203.
        assertEquals("8套", text(item, R.id.tv_count));

        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        java.util.List<com.zhuge.common.bean.SearchHistory> saved = com.zhuge.common.app.App.getApp()
                .getDaoSession().getSearchHistoryDao().loadAll();
        assertEquals("示例", saved.get(saved.size() - 1).getWord());
        assertEquals(View.GONE, guesses.getVisibility());
    }

    @Test
    public void aSuggestedComplexShowsItsHouseCount() throws Exception {
        Screens.signIn();
        com.galtavo.agent.secondhand.housing.activity.SearchActivity a = Screens.open(router.Router.getInstance().build("/app/search"));
        ((android.widget.EditText) a.findViewById(R.id.search_edit_view)).setText("示例");
        android.widget.ListView guesses = a.findViewById(R.id.guessword_list_view);
        Screens.until(() -> guesses.getVisibility() == View.VISIBLE && guesses.getAdapter().getCount() > 0);
        View count = guesses.getAdapter().getView(0, null, guesses).findViewById(R.id.tv_count);
        assertEquals(View.VISIBLE, count.getVisibility());
    }

    @Test
    public void agenciesOfAHouseListTheirPrices() throws Exception {
        com.galtavo.agent.secondhand.housing.activity.MediumListActivity a = Screens.start(
                com.galtavo.agent.secondhand.housing.activity.MediumListActivity.class, new Intent()
                        .putExtra("house_id", "9001").putExtra("borough_id", "3001").putExtra("city", "bj").putExtra("min_price", "575"));
        android.widget.ListView list = a.findViewById(R.id.lv_medium_info);
        Screens.until(() -> list.getAdapter().getCount() == 2);
        assertEquals(View.GONE, a.findViewById(R.id.empty_layout).getVisibility());
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("望京地产", text(second, R.id.tv_medium_source_name));
        assertEquals("575万", text(second, R.id.tv_medium_price));

        // a long press offers the agency's source; its link opens the source dialog with the address
        list.getOnItemLongClickListener().onItemLongClick(list, second, 1, 1);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.link).performClick();
        a.getSupportFragmentManager().executePendingTransactions();
        com.galtavo.agent.commonality.fragment.SourceDialogFragment source = (com.galtavo.agent.commonality.fragment.SourceDialogFragment)
                a.getSupportFragmentManager().findFragmentByTag("SourceDialogFragment");
        assertEquals("http://www.example.com/h/9001", source.mEtLink.getText().toString());
        assertEquals("来源渠道：望京地产", source.mTvSourceName.getText().toString());
    }

    @Test
    public void agenciesOfAnUnknownHouseShowTheServersAnswer() throws Exception {
        com.galtavo.agent.secondhand.housing.activity.MediumListActivity a = Screens.start(
                com.galtavo.agent.secondhand.housing.activity.MediumListActivity.class, new Intent().putExtra("house_id", "1"));
        Screens.until(() -> "房源不存在".equals(Screens.toast()));
        assertEquals(View.VISIBLE, a.findViewById(R.id.empty_layout).getVisibility());
    }

    @Test
    public void houseCommentsLoadAPageThenTheNext() throws Exception {
        Screens.signIn();
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("house_id", "9001");
        bundle.putString("city", "bj");
        com.galtavo.agent.secondhand.housing.activity.HouseDescriptionActivity a = Screens.start(
                com.galtavo.agent.secondhand.housing.activity.HouseDescriptionActivity.class, new Intent().putExtra("bundle", bundle));
        Screens.until(() -> a.commentsList.size() == 10);
        assertEquals(View.GONE, a.findViewById(R.id.imageview_loading).getVisibility());
        RecyclerView rv = a.findViewById(R.id.recycler_house_description);
        assertEquals("【示例房产】经纪人1", text(row(rv, 0), R.id.tv_medium_name));

        // what pulling up does: the next offset
        a.pageStart += a.pageLimit;
        a.loadComments(false);
        Screens.until(() -> a.commentsList.size() == 12);
    }

    /** Nothing in the app hosts HomeHouseFragment (README): a BaseActivity with a frame stands for its missing host. */
    public static class Host extends com.zhuge.common.tools.base.BaseActivity {
        @Override
        public int getLayoutId() {
            return R.layout.common_activity;
        }
    }

    @Test
    public void homeHouseTabShowsTheLatestDynamicsAndGuardsPaidEntries() throws Exception {
        // The agent's membership has lapsed on the server (vip_status 0) when the agent signs in.
        com.zhuge.common.app.TestApp.backend.store().agentByPhone("13800138000").getAsJsonObject("ext").addProperty("vip_status", 0);
        Screens.signIn();
        Screens.enableClicks();
        Host host = org.robolectric.Robolectric.buildActivity(Host.class).setup().get();
        com.galtavo.agent.secondhand.housing.fragment.houseresources.HomeHouseFragment f =
                new com.galtavo.agent.secondhand.housing.fragment.houseresources.HomeHouseFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        Screens.until(() -> f.dynamicList.size() == 2);
        assertEquals("北京", ((android.widget.TextView) f.getView().findViewById(R.id.header_title_city)).getText().toString());

        f.getView().findViewById(R.id.fangzhu_layout).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
    }

    @Test
    public void transactionRecordsWithoutComplexClose() throws Exception {
        TransactionRecordsActivity a = Screens.start(TransactionRecordsActivity.class);
        assertTrue(a.isFinishing());
        assertEquals("小区id为空", Screens.toast());
    }

    @Test
    public void houseDynamicsGroupByDay() throws Exception {
        Screens.signIn();
        HouseDynamicActivity a = Screens.start(HouseDynamicActivity.class);
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // two days, one dynamic each: header, item, header, item
        Screens.until(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals("示例花园 南北通透两居 降价20万", text(row(rv, 1), R.id.house_dynamic_recycle_item_tv_title));
        assertEquals("来自示例房产", text(row(rv, 1), R.id.house_dynamic_recycle_item_tv_source));
    }

    @Test
    public void houseDynamicsPulledDownEmptyShowTheEmptyView() throws Exception {
        Screens.signIn();
        HouseDynamicActivity a = Screens.open(router.Router.getInstance().build("/app/house_dynamic"));
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // Once the logos are in, nothing else lays the list out again.
        Screens.until(() -> rv.getChildCount() == 4 && logoShown(rv.getChildAt(1)) && logoShown(rv.getChildAt(3)));
        View oldItem = rv.getChildAt(1);
        // The broker's houses have no dynamics any more when the list is pulled down.
        com.google.gson.JsonArray trends = com.zhuge.common.app.TestApp.backend.store().list("house_trends");
        while (trends.size() > 0) trends.remove(0);
        // What the pull-down gesture ends in: the spinner turns and the layout's listener runs.
        a.swipeRefreshLayout.setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener)
                org.robolectric.util.ReflectionHelpers.getField(a.swipeRefreshLayout, "mListener")).onRefresh();
        Screens.until(() -> !a.swipeRefreshLayout.isRefreshing());
        // A tap on a row still on screen opens nothing; the list comes to show the empty view.
        oldItem.performClick();
        Screens.until(() -> rv.getChildCount() == 1);
        assertTrue(rv.getChildAt(0).findViewById(R.id.text_empty) != null);
    }
}
