package com.sellatix.exdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ExDialogViewTest {

    @Test
    public void aSheetListsItsItemsAndReportsTheTappedOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] picked = {-1};
        ExDialogView sheet = new ExDialogView.ExDialogBuilder(activity)
                .setSheetItems(Arrays.asList("按上传时间", "按文件名称", "按分享时间"))
                .setItemCallback((dialog, position) -> picked[0] = position)
                .create();
        sheet.show();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, sheet.listView.getAdapter().getCount());
        TextView second = (TextView) sheet.listView.getAdapter().getView(1, null, sheet.listView)
                .findViewById(com.zhuge.commonuitools.R.id.exd_item_text);
        assertEquals("按文件名称", second.getText().toString());

        sheet.listView.performItemClick(null, 1, 1);
        assertEquals(1, picked[0]);
        // The sheet slides out before it is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void aDialogsButtonsSayWhichOneWasPressed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Boolean[] pressed = {null};
        ExDialogView.ExDialogBuilder builder = new ExDialogView.ExDialogBuilder(activity);
        builder.title = "提示";
        builder.message = "确定删除该文件吗？";
        builder.buttonCallback = (dialog, positive) -> pressed[0] = positive;
        ExDialogView dialog = builder.create();
        dialog.show();

        assertEquals("确定删除该文件吗？", dialog.messageView.getText().toString());
        dialog.confirmButton.performClick();
        assertTrue(pressed[0]);
        assertFalse(dialog.isShowing());
    }
}
