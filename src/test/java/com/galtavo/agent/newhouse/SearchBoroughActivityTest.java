package com.galtavo.agent.newhouse;

import static com.galtavo.agent.newhouse.NewHouseTestSupport.signIn;
import static com.galtavo.agent.newhouse.NewHouseTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavo.agent.R;
import com.galtavo.agent.newhouse.activity.searchborough.SearchBoroughActivity;
import com.google.gson.JsonObject;
import com.zhuge.common.app.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** /app/search_borough: type a borough's name, pick one of the guesses, hand it back. */
@RunWith(RobolectricTestRunner.class)
public class SearchBoroughActivityTest {

    private SearchBoroughActivity search(String word) throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchBoroughActivity.class).putExtra("searchType", 3);
        SearchBoroughActivity screen = Robolectric.buildActivity(SearchBoroughActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.search_edit_view)).setText(word);
        return screen;
    }

    private static View firstRow(RecyclerView list) throws Exception {
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    /** A finger down and up on the first row. */
    private static void tap(RecyclerView list) {
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    public void aPickedGuessIsHandedBack() throws Exception {
        SearchBoroughActivity screen = search("示例");
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        View row = firstRow(list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("示例花园", ((TextView) row.findViewById(R.id.item_follow_name)).getText().toString());
        assertEquals("北京市朝阳区望京示例路8号", ((TextView) row.findViewById(R.id.item_addr)).getText().toString());

        // A tap on the row: with no notice to confirm, the borough goes back at once.
        tap(list);
        waitFor(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent picked = shadowOf(screen).getResultIntent();
        assertEquals("示例花园", picked.getStringExtra("borough_name"));
        assertEquals("3001", picked.getStringExtra("borough_id"));
    }

    @Test
    public void aNoticeMustBeConfirmedFirst() throws Exception {
        JsonObject notice = TestApp.backend.store().findBy("nh_law_messages", "type", "3");
        notice.addProperty("message", "该小区存在产权纠纷");
        try {
            SearchBoroughActivity screen = search("示例");
            RecyclerView list = screen.findViewById(R.id.recycler_view);
            firstRow(list);
            tap(list);
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertFalse(screen.isFinishing());
        } finally {
            notice.addProperty("message", "");
        }
    }

    @Test
    public void aWordWithoutGuessesSaysSo() throws Exception {
        SearchBoroughActivity screen = search("无此小区");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("没有找到相关小区", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
