package agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.galtavo.agent.secondhand.housing.bean.DynamicEntity;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.bean.CityAreaBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * The agent home: the broker's city areas (the type only echoed back) and the first page of the
 * city's house trends; a broker the server does not know gets the load error.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentHomePresenterTest {
    private final RecordingView view = new RecordingView();

    private static void await(BooleanSupplier done) throws InterruptedException {
        assertTrue(TestApp.await(done));
    }

    @Test
    public void showsTheBrokersCityAreasAndTrends() throws Exception {
        SignedIn.agent();
        AgentHomePresenter presenter = new AgentHomePresenter(view);
        presenter.loadCityAreas(3);
        presenter.loadDynamics();

        await(() -> view.areas != null && view.dynamics != null);
        assertEquals(3, view.areaType);
        assertEquals(2, view.areas.size());
        assertEquals("朝阳", view.areas.get(0).getCityarea_name());
        assertEquals(2, view.dynamics.size());
        assertEquals("示例花园", view.dynamics.get(0).getBorough_name());
    }

    @Test
    public void anUnknownBrokerGetsTheLoadErrorForTrends() throws Exception {
        SignedIn.agent();
        // The server no longer knows the signed-in broker.
        TestApp.backend.store().list("agents").remove(TestApp.backend.store().agentByPhone("13800138000"));
        new AgentHomePresenter(view).loadDynamics();

        await(() -> view.loadError);
        assertEquals(null, view.dynamics);
    }

    static class RecordingView implements AgentHomeView {
        ArrayList<CityAreaBean> areas;
        int areaType;
        ArrayList<DynamicEntity> dynamics;
        boolean loadError;

        @Override public void showCityAreas(ArrayList<CityAreaBean> list, int type) { areas = list; areaType = type; }
        @Override public void showDynamics(ArrayList<DynamicEntity> list) { dynamics = list; }
        @Override public void showLoadError() { loadError = true; }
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
