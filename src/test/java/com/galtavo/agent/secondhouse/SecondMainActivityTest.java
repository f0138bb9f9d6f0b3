package com.galtavo.agent.secondhouse;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The second-hand module's plain container screen (in the manifest; nothing in the app starts it, see README). */
@RunWith(RobolectricTestRunner.class)
public class SecondMainActivityTest {

    @Test
    public void showsItsEmptyWhiteContainer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondMainActivity.class);
        SecondMainActivity screen = Robolectric.buildActivity(SecondMainActivity.class, intent).setup().get();

        ViewGroup content = screen.findViewById(android.R.id.content);
        FrameLayout container = (FrameLayout) content.getChildAt(0);
        assertEquals(0, container.getChildCount());
        assertEquals(screen.getResources().getColor(R.color.white), ((ColorDrawable) container.getBackground()).getColor());
    }
}
