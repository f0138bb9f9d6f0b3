package com.galtavo.agent.secondhand.housing.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.FragmentHost;
import com.galtavo.agent.secondhand.housing.activity.SearchActivity;
import com.zhuge.common.app.App;
import com.zhuge.common.greendao.SearchHistoryDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search screen's history panel (SearchFragment in SearchActivity, /app/search). */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    /** Opened with from 1 (a word is handed back to the caller), sale houses of Beijing; one word searched. */
    private static SearchActivity searched(String word) throws Exception {
        FragmentHost.signIn();
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.setBoolean(null, true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("from", 1).putExtra("houseType", 1).putExtra("city", "bj");
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        EditText edit = screen.findViewById(R.id.search_edit_view);
        edit.setText(word);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void aSearchedWordShowsInTheHistoryAndTappingItHandsItBack() throws Exception {
        SearchActivity screen = searched("望京花园");
        SearchFragment history = screen.fragment;
        assertEquals(View.VISIBLE, history.history_rel_layout.getVisibility());
        assertEquals(1, history.historyLayout.getChildCount());
        TextView chip = (TextView) history.historyLayout.getChildAt(0);
        assertEquals("望京花园", chip.getText().toString());

        chip.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("望京花园", shadowOf(screen).getResultIntent().getStringExtra("word"));
    }

    @Test
    public void clearingTheHistoryDeletesTheCitysWordsAndHidesThePanel() throws Exception {
        SearchActivity screen = searched("望京花园");
        SearchFragment history = screen.fragment;

        history.getView().findViewById(R.id.clear_history).performClick();
        assertEquals(View.GONE, history.history_rel_layout.getVisibility());
        assertEquals(0, App.getApp().getDaoSession().getSearchHistoryDao().queryBuilder()
                .where(SearchHistoryDao.Properties.City.eq("bj"), SearchHistoryDao.Properties.Type.eq(1)).count());
    }
}
