package com.galtavo.agent.secondhouse.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galtavo.agent.secondhouse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The collect / uncollect dialog: its one action reports the row's position to the host. */
@RunWith(RobolectricTestRunner.class)
public class CollectionDialogFragmentTest {

    /** A screen that shows the dialog for its rows, as its missing host would (README), implementing the callback. */
    public static class Host extends FragmentActivity implements CollectionDialogFragment.CollectionCallback {
        int selected = -2;

        @Override
        public void onPositionSelected(int position) {
            selected = position;
        }
    }

    private static CollectionDialogFragment show(Host host, Bundle args) {
        CollectionDialogFragment dialog = new CollectionDialogFragment();
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "collection");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void uncollectingARowReportsItsPositionAndCloses() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Bundle args = new Bundle();
        args.putInt("type", 2);
        args.putInt("position", 3);
        CollectionDialogFragment dialog = show(host, args);
        TextView action = dialog.getDialog().findViewById(R.id.collection);
        assertEquals("取消收藏", action.getText().toString());

        action.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, host.selected);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void withoutATypeTheDialogOffersToCollect() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        CollectionDialogFragment dialog = show(host, new Bundle());
        TextView action = dialog.getDialog().findViewById(R.id.collection);
        assertEquals("收藏", action.getText().toString());
        action.performClick();
        assertEquals(-1, host.selected);
    }
}
