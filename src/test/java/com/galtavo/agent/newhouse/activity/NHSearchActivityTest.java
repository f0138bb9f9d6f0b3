package com.galtavo.agent.newhouse.activity;

import static com.zhuge.common.app.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.zhuge.common.app.App;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.bean.SearchHistory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NHSearchActivityTest {

    @Before
    public void signIn() {
        SignedIn.agent();
    }

    /** /app/NHSearchActivity is in the app group, not yet registered: opened by its Intent, as the route would. */
    private static NHSearchActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NHSearchActivity.class);
        return Robolectric.buildActivity(NHSearchActivity.class, intent).setup().get();
    }

    @Test
    public void suggestsTheCitysProjectsAndHandsThePickedOneBack() throws Exception {
        NHSearchActivity screen = open();
        screen.searchView.getEditText().setText("望京");
        await(() -> screen.guesswordAdapter.getCount() > 0);

        assertEquals(View.VISIBLE, screen.guesswordListView.getVisibility());
        assertEquals(2, screen.guesswordAdapter.getCount());

        screen.guesswordListView.performItemClick(null, 0, 0);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Bundle picked = shadowOf(screen).getResultIntent().getBundleExtra("searchBundle");
        assertEquals("望京新城", picked.getString("word"));
        assertEquals("3101", picked.getString("other_id"));
        assertEquals(3, picked.getInt("houseType"));
    }

    @Test
    public void aTypedSearchIsKeptInTheHistoryAndHandsBackOnlyTheWord() throws Exception {
        NHSearchActivity screen = open();
        screen.searchView.getEditText().setText("没有的楼盘");
        await(() -> screen.guesswordListView.getVisibility() == View.GONE);
        screen.searchView.getEditText().onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        Bundle typed = shadowOf(screen).getResultIntent().getBundleExtra("searchBundle");
        assertEquals("没有的楼盘", typed.getString("word"));
        assertNull(typed.getString("other_id"));
        List<SearchHistory> history = App.getApp().getDaoSession().getSearchHistoryDao().loadAll();
        assertEquals("没有的楼盘", history.get(history.size() - 1).getWord());
    }
}
