package app.house.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.galtavo.agent.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.entity.HourseListEntity;
import com.zhuge.common.entity.ImCardJumpRuleEntity;
import com.zhuge.common.model.Agency;
import com.zhuge.common.tools.utils.SharedPreferenceUtil;
import com.zhuge.common.usersystem.UserSystemTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The house add's rule: the borough's CPT statuses decide whether the add goes straight out or the
 * certification dialog asks first; the dialog's confirm sends the statuses to certify.
 */
@RunWith(RobolectricTestRunner.class)
public class AddHousePresenterTest {
    private Activity activity;
    private final RecordingView view = new RecordingView();

    @Before
    public void signIn() {
        SignedIn.agent();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view.context = activity;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        assertTrue(TestApp.await(done));
    }

    private static Map<String, String> form(String boroughId) {
        Map<String, String> map = new HashMap<>();
        map.put("broker_id", UserSystemTool.getUserId());
        map.put("borough_id", boroughId);
        map.put("house_title", "测试房源 " + boroughId);
        return map;
    }

    private static JsonObject storedHouse(String title) {
        JsonArray houses = TestApp.backend.store().list("broker_houses");
        for (int i = 0; i < houses.size(); i++) {
            JsonObject h = houses.get(i).getAsJsonObject();
            if (h.has("house_title") && title.equals(h.get("house_title").getAsString())) {
                return h;
            }
        }
        return null;
    }

    @Test
    public void boroughWithoutCertificationAddsTheHouseAtOnce() throws Exception {
        int before = SharedPreferenceUtil.getInt("houseNumber", 0);
        new AddHousePresenter(view).checkCptAuth("示例花园", "3001", form("3001"), activity, 2);

        await(() -> view.added != null);
        assertEquals("示例花园/3001", view.added);
        assertNull(ShadowDialog.getLatestDialog());
        JsonObject house = storedHouse("测试房源 3001");
        assertNotNull(house);
        assertEquals("0", house.get("with_agency").getAsString());
        assertEquals(before + 1, SharedPreferenceUtil.getInt("houseNumber", 0));
    }

    @Test
    public void certifiedBoroughAsksFirstAndConfirmSendsTheStatuses() throws Exception {
        new AddHousePresenter(view).checkCptAuth("示例园区", "3002", form("3002"), activity, 1);

        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("该小区已开通高德认证，认证后房源将同步展示", ((TextView) dialog.findViewById(R.id.tv_cpt_msg)).getText().toString());
        assertNull(storedHouse("测试房源 3002"));

        dialog.findViewById(R.id.btn_cpt_confirm).performClick();

        await(() -> view.addedWithAgency != null);
        assertEquals("示例园区/3002", view.addedWithAgency);
        JsonObject house = storedHouse("测试房源 3002");
        assertEquals("1", house.get("with_agency").getAsString());
        assertEquals("1", house.get("geo_cpt_status").getAsString());
        assertTrue(!house.has("equity_status"));
    }

    @Test
    public void aSecondAddWhileOneIsPendingIsIgnored() throws Exception {
        AddHousePresenter presenter = new AddHousePresenter(view);
        presenter.addHouseWithoutAgency("示例花园", "3001", form("3001-twice"));
        presenter.addHouseWithoutAgency("示例花园", "3001", form("3001-twice"));

        await(() -> view.added != null);
        assertEquals(1, view.progressShown);
        assertTrue(presenter.canSubmit);
        int stored = 0;
        JsonArray houses = TestApp.backend.store().list("broker_houses");
        for (int i = 0; i < houses.size(); i++) {
            JsonObject h = houses.get(i).getAsJsonObject();
            if (h.has("house_title") && "测试房源 3001-twice".equals(h.get("house_title").getAsString())) {
                stored++;
            }
        }
        assertEquals(1, stored);
    }

    /** The screen, as AddHousePresenter sees it: records what it is told. */
    static class RecordingView implements AddHouseView {
        Context context;
        String added;
        String addedWithAgency;
        String toast;
        int progressShown;

        @Override public void onAddFinished() { }
        @Override public void onHouseAdded(String first, String second) { added = first + "/" + second; }
        @Override public void onHouseAddedWithAgency(String first, String second, List<Agency> agencies) { addedWithAgency = first + "/" + second; }
        @Override public void onTypeSubmitted(String first, String second, String third, String lawMessage, String last) { }
        @Override public void showHouseList(HourseListEntity houseListEntity) { }
        @Override public void showLoadError() { }
        @Override public void getImCardJumpRule(ImCardJumpRuleEntity.DataBean entity) { }
        @Override public boolean isFinish() { return false; }
        @Override public void showProgress(String msg) { progressShown++; }
        @Override public void showProgress(String msg, boolean cancel) { progressShown++; }
        @Override public void hideProgress() { }
        @Override public void showToast(String msg) { if (!"添加成功".equals(msg)) toast = msg; }
        @Override public void showToast(int msgId) { toast = context.getString(msgId); }
        @Override public void finishView() { }
        @Override public Context getContext() { return context; }
    }
}
