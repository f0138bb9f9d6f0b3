package com.zhuge.common.share.house_poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.entity.SecondHouseInfoEntity;
import com.zhuge.common.share.house_poster.template.second_house.FirstImgTemplate;
import com.zhuge.common.share.house_poster.template.second_house.MultipleImgTemplate;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.commonuitools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.schedulers.Schedulers;

/** A house's share poster: the house's figures, the agent and a QR code, drawn into one picture. */
@RunWith(RobolectricTestRunner.class)
public class HousePosterTest {
    /** The screen the poster is shared from (the template draws with the activity on top). */
    public static class Host extends BaseActivity {
        @Override
        public int getLayoutId() {
            return R.layout.common_activity;
        }
    }

    private static SecondHouseInfoEntity.DataBean house(String id) {
        return new Gson().fromJson(TestApp.backend.store().find("houses", id), SecondHouseInfoEntity.DataBean.class);
    }

    /** Subscribes off the main thread (the template waits for images there) and runs the main looper until the picture comes. */
    private static Bitmap draw(HousePosterTemplate poster) throws InterruptedException {
        AtomicReference<Bitmap> out = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        poster.getPosterImgObservable(false).subscribeOn(Schedulers.io()).subscribe(out::set, error::set);
        for (int i = 0; i < 400 && out.get() == null && error.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        return out.get();
    }

    private static java.util.List<String> texts(View view, java.util.List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void theFirstImagePosterShowsTheHouseTheAgentAndAQrCode() throws Exception {
        SignedIn.agent();
        Robolectric.buildActivity(Host.class).setup();
        FirstImgTemplate poster = new FirstImgTemplate(house("9001"));

        Bitmap picture = draw(poster);
        assertNotNull(picture);
        assertTrue(picture.getWidth() > 1 && picture.getHeight() > 1);
        // data.json's house 9001: 580 (万), 2室1厅, 89 m², facing 南北; a house for sale.
        java.util.List<String> texts = texts(poster.posterView, new java.util.ArrayList<>());
        assertTrue(texts.toString(), texts.contains("580万") && texts.contains("总价格"));
        assertTrue(texts.toString(), texts.contains("2室1厅") && texts.contains("89m²") && texts.contains("南北"));
        assertEquals(View.VISIBLE, poster.posterView.findViewById(R.id.tv_direction).getVisibility());
        assertEquals("示例花园 南北通透两居", ((TextView) poster.posterView.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((ImageView) poster.posterView.findViewById(R.id.iv_er_code)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void aHouseWhosePriceIsNotAFigureGivesNoHalfDrawnPosterOnTheSecondTry() throws Exception {
        SignedIn.agent();
        Robolectric.buildActivity(Host.class).setup();
        SecondHouseInfoEntity.DataBean house = house("9001");
        house.setMin_price("");
        house.setHouse_price("面议");
        FirstImgTemplate poster = new FirstImgTemplate(house);
        // The agent shares again after the first try failed.
        for (int i = 0; i < 2; i++) {
            Throwable error = null;
            try {
                draw(poster);
            } catch (AssertionError e) {
                error = e.getCause();
            }
            assertTrue(String.valueOf(error), error instanceof NumberFormatException);
        }
    }

    @Test
    public void theFactoryPicksTheAgentsTemplatesAndTheMultipleImagePosterDraws() throws Exception {
        SignedIn.agent(); // role type "1": the second-hand templates
        Robolectric.buildActivity(Host.class).setup();
        assertNull(HousePosterFactory.createPoster(HousePosterFactory.ID_NH_FIRST_IMG, house("9001")));

        HousePosterTemplate poster = HousePosterFactory.createPoster(HousePosterFactory.ID_SH_MULTIPLE_IMG, house("9001"));
        assertTrue(poster instanceof MultipleImgTemplate);
        assertNotNull(draw(poster));
        java.util.List<String> texts = texts(poster.posterView, new java.util.ArrayList<>());
        assertTrue(texts.toString(), texts.contains("580万") && texts.contains("2室1厅") && texts.contains("89m²"));
        // The house's one image goes through the column layout.
        RecyclerView images = poster.posterView.findViewById(R.id.rv_img);
        assertEquals(1, images.getAdapter().getItemCount());
    }
}
