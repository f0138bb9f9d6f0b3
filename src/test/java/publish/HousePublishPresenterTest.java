package publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.galtavo.agent.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.bean.BoroughVerifyEntity;
import com.zhuge.common.bean.CanUseParamBean;
import com.zhuge.common.bean.CommunityData;
import com.zhuge.common.bean.ResourcesSolnoRelBean;
import com.zhuge.common.entity.BusinessBuildingInfoEntity;
import com.zhuge.common.entity.BusinessTagEntity;
import com.zhuge.common.entity.HouseTagEntity;
import com.zhuge.common.entity.InputHouseVerifyFiles;
import com.zhuge.common.entity.UploadImageEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The publish form's CPT check: a borough without certification publishes at once; one with a
 * certification asks first, and "暂不认证" still publishes, through the rent house's save in mode 2.
 */
@RunWith(RobolectricTestRunner.class)
public class HousePublishPresenterTest {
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

    private void publish(int boroughId, String title) {
        HousePublishPresenter presenter = new HousePublishPresenter(2);
        presenter.setView(view);
        Map<String, String> params = new HashMap<>();
        params.put("borough_id", String.valueOf(boroughId));
        params.put("house_title", title);
        presenter.checkCptAuth(boroughId, 2, null, activity, params, null, null, null, null, null);
    }

    @Test
    public void boroughWithoutCertificationPublishesAtOnce() throws Exception {
        publish(3001, "出租 示例花园");

        await(() -> view.finished);
        assertEquals("发布成功", view.toast);
        assertNull(ShadowDialog.getLatestDialog());
        JsonObject house = storedHouse("出租 示例花园");
        assertEquals("2", house.get("is_release").getAsString());
        assertEquals("2", house.get("houseType").getAsString());
    }

    @Test
    public void certifiedBoroughAsksFirstAndNotCertifyingStillPublishes() throws Exception {
        publish(3002, "出租 示例园区");

        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNull(storedHouse("出租 示例园区"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_cpt_cancel).performClick();

        await(() -> view.finished);
        JsonObject house = storedHouse("出租 示例园区");
        assertNotNull(house);
        assertTrue(!house.has("geo_cpt_status"));
        assertEquals("1001", house.get("broker_id").getAsString());
    }

    /** The publish form, as the presenter sees it: always valid, records what it is told. */
    static class RecordingView implements BusinessBuildingInfoView {
        Context context;
        String toast;
        boolean finished;

        @Override public boolean validateInput() { return true; }
        @Override public void setSubmitEnabled(boolean enabled) { }
        @Override public void onUploadSuccess(UploadImageEntity.DataBean dataBean, int type, File file) { }
        @Override public void onUploadFailed(int type, File file) { }
        @Override public void showBusinessTags(BusinessTagEntity entity) { }
        @Override public void showHouseTags(HouseTagEntity entity) { }
        @Override public void showVerifyFiles(List<InputHouseVerifyFiles> files) { }
        @Override public void showCanUseParams(CanUseParamBean.DataBean data) { }
        @Override public void bindSolnoRelData(ResourcesSolnoRelBean.DataBean data, int mode) { }
        @Override public void onSolnoRelDataLoaded(ResourcesSolnoRelBean.DataBean data) { }
        @Override public void showCommunityData(CommunityData data) { }
        @Override public void onCommunityDataFailed() { }
        @Override public void onBuildingInfoLoaded(BusinessBuildingInfoEntity entity) { }
        @Override public void updateBuildingInfo(BusinessBuildingInfoEntity entity) { }
        @Override public void showBoroughVerifyResult(BoroughVerifyEntity entity) { }
        @Override public boolean isFinish() { return false; }
        @Override public void showProgress(String msg) { }
        @Override public void showProgress(String msg, boolean cancel) { }
        @Override public void hideProgress() { }
        @Override public void showToast(String msg) { toast = msg; }
        @Override public void showToast(int msgId) { toast = context.getString(msgId); }
        @Override public void finishView() { finished = true; }
        @Override public Context getContext() { return context; }
    }
}
