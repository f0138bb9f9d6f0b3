package com.galtavo.agent.newhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galtavo.agent.R;
import com.galtavo.agent.newhouse.activity.ComplexShowIVActivity;
import com.galtavo.agent.newhouse.activity.NHJobInfoAddNameActivity;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.model.MediaImg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class NHPictureAndNameScreensTest {

    /** /app/ComplexShowIVActivity, as an album picture opens it: the pictures from the tapped one, with "n/total". */
    @Test
    public void showsTheAlbumPicturesFromTheTappedOne() {
        ArrayList<MediaImg> pictures = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            pictures.add(new MediaImg(TestApp.backend.url() + "/static/album-" + i + ".png", null, 1));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplexShowIVActivity.class)
                .putExtra("position", 1).putExtra("responsibilityList", pictures);
        ComplexShowIVActivity screen = Robolectric.buildActivity(ComplexShowIVActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.album_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.title_layout).getVisibility());
        assertEquals("2/3", ((TextView) screen.findViewById(R.id.tv_pageNum)).getText().toString());
        ViewPager pager = screen.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());

        pager.setCurrentItem(2);
        assertEquals("3/3", ((TextView) screen.findViewById(R.id.tv_pageNum)).getText().toString());
        screen.findViewById(R.id.iv_return).performClick();
        // ButterKnife's debounced click is enabled again by a message on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    /** /app/NHJobInfoAddNameActivity: "完成" hands the trimmed name back to the screen that asked. */
    @Test
    public void returnsTheTrimmedName() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NHJobInfoAddNameActivity.class);
        NHJobInfoAddNameActivity screen = Robolectric.buildActivity(NHJobInfoAddNameActivity.class, intent).setup().get();
        EditText name = screen.findViewById(R.id.et_add_name);
        assertEquals("用户名", ((TextView) screen.findViewById(R.id.title_text)).getText().toString());
        assertEquals("请输入名片/工牌/从业资格证上使用户名字", name.getHint().toString());

        name.setText("  张三 ");
        screen.findViewById(R.id.title_right_textview).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("张三", shadowOf(screen).getResultIntent().getStringExtra("name"));
    }

    /** Without a name "完成" only explains that one is needed. */
    @Test
    public void aBlankNameIsNotAccepted() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NHJobInfoAddNameActivity.class);
        NHJobInfoAddNameActivity screen = Robolectric.buildActivity(NHJobInfoAddNameActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.et_add_name)).setText("   ");
        screen.findViewById(R.id.title_right_textview).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(screen.isFinishing());
    }
}
