package app.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.galtavo.agent.secondhand.housing.bean.CPTBoroughEntity;
import com.google.gson.JsonObject;
import com.zhuge.common.app.App;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.bean.Area;
import com.zhuge.common.bean.MoreFilterInfo;
import com.zhuge.common.entity.BrokerShopHouseIdsEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The house list's filters are cached per city: the areas of the requested city replace every
 * other city's, and the filter conditions are stored only when the server answers code 200; any
 * other answer keeps the ones already stored.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseFilterPresenterTest {
    private final RecordingView view = new RecordingView();

    private static void await(BooleanSupplier done) throws InterruptedException {
        assertTrue(TestApp.await(done));
    }

    private static List<Area> areas() {
        return App.getApp().getDaoSession().getAreaDao().loadAll();
    }

    private static List<MoreFilterInfo> filters() {
        return App.getApp().getDaoSession().getMoreFilterInfoDao().loadAll();
    }

    @Test
    public void areasAndFiltersAreCachedForTheRequestedCity() throws Exception {
        await(() -> App.getApp().getDaoSession() != null);
        HouseFilterPresenter presenter = new HouseFilterPresenter();
        presenter.setView(view);

        presenter.loadAreas("sh");
        await(() -> areas().size() == 1);
        presenter.loadAreas("bj");
        await(() -> areas().size() == 4);
        for (Area area : areas()) {
            assertEquals("bj", area.getCity());
        }

        presenter.loadMoreFilters("bj", 1, false, false, "1");
        await(() -> view.filterLoaded == 1);
        assertEquals(1, filters().size());
        assertEquals("bj", filters().get(0).getCity());
        assertTrue(filters().get(0).getData().contains("300万以下"));

        JsonObject answer = TestApp.backend.store().object("house_filters");
        answer.addProperty("code", 500);
        try {
            presenter.loadMoreFilters("bj", 1, false, false, "1");
            await(() -> view.filterLoaded == 2);
            assertEquals(1, filters().size());
            assertEquals("bj", filters().get(0).getCity());
        } finally {
            answer.addProperty("code", 200);
        }
    }

    static class RecordingView implements BrokerHouseView {
        int filterLoaded;

        @Override public void onFilterLoaded(int filterType) { filterLoaded++; }
        @Override public void showBoroughs(ArrayList<CPTBoroughEntity.DataBean.ListBean> boroughs) { }
        @Override public void showBrokerShopHouseIds(BrokerShopHouseIdsEntity.DataBean bean) { }
        @Override public boolean isFinish() { return false; }
        @Override public void showProgress(String msg) { }
        @Override public void showProgress(String msg, boolean cancel) { }
        @Override public void hideProgress() { }
        @Override public void showToast(String msg) { }
        @Override public void showToast(int msgId) { }
        @Override public void finishView() { }
        @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
    }
}
