package com.galtavo.agent.secondhand.cloudchoose.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galtavo.agent.selector.activity.ImagePreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ImagePreviewActivityTest {

    @Test
    public void opensAtTheTappedPictureAndPagesThroughThem() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<String> urls = new ArrayList<>(Arrays.asList("/static/a.png", "/static/b.png", "/static/c.png"));
        ImagePreviewActivity.startPreview(page, 1, urls, urls.size(), 2, 1);
        Intent started = shadowOf(page).getNextStartedActivity();

        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, started).setup().get();
        assertEquals(1, preview.pager.getCurrentItem());
        assertEquals("2/3", preview.indicator.getText().toString());

        preview.pager.setCurrentItem(2);
        assertEquals("3/3", preview.indicator.getText().toString());
        preview.pager.getChildAt(0).performClick();
        assertTrue(preview.isFinishing());
    }
}
