package app.solnorel;

import com.zhuge.common.app.TestApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zhuge.common.bean.CanUseParamBean;
import com.zhuge.common.bean.ResourcesSolnoRelBean;
import com.zhuge.common.entity.UploadImageEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.function.BooleanSupplier;

/**
 * The listing form's parameters: type 1 gives the sale house's, any other type the rent house's.
 */
@RunWith(RobolectricTestRunner.class)
public class SolnoRelPresenterTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        assertTrue(TestApp.await(done));
    }

    @Test
    public void typeOneLoadsTheSaleParamsAndOtherTypesTheRentParams() throws Exception {
        RecordingView sale = new RecordingView();
        SolnoRelPresenter salePresenter = new SolnoRelPresenter();
        salePresenter.setView(sale);
        salePresenter.loadCanUseParam(1);
        RecordingView rent = new RecordingView();
        SolnoRelPresenter rentPresenter = new SolnoRelPresenter();
        rentPresenter.setView(rent);
        rentPresenter.loadCanUseParam(2);

        await(() -> sale.params != null && rent.params != null);
        assertEquals("精装", sale.params.getHouse_fitment().get(0).getValue());
        assertEquals(null, sale.params.getRent_type());
        assertEquals("合租", rent.params.getRent_type().get(1).getValue());
        assertEquals("限女生", rent.params.getRent_claim().get(0).getValue());
    }

    static class RecordingView implements SolnoRelView {
        CanUseParamBean.DataBean params;

        @Override public void onImageUploaded(UploadImageEntity.DataBean dataBean, int type, File imageFile) { }
        @Override public void onImageUploadFailed(int type, File imageFile) { }
        @Override public void showCanUseParam(CanUseParamBean.DataBean dataBean) { params = dataBean; }
        @Override public void showSolnoRelData(ResourcesSolnoRelBean.DataBean dataBean) { }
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
