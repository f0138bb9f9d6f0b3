package com.galtavo.agent.secondhand.cloudchoose;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.zhuge.common.app.SignedIn;
import com.zhuge.common.tools.base.BaseActivity;
import com.galtavo.agent.R;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/**
 * The screens that show the cloud shop's fragments are BaseActivity screens (BaseFragment takes its
 * host as a BaseActivity): a bare one that adds the fragment to its content, as they do.
 */
public class FragmentHost extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.common_activity;
    }

    public static FragmentHost show(Fragment fragment) {
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** The data file's agent signed in through the app's sign-in screen. */
    public static void signIn() {
        SignedIn.agent();
    }

    /** Runs the main looper until the condition holds (the backend answers on another thread). */
    public static boolean until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(25);
        }
        return false;
    }
}
