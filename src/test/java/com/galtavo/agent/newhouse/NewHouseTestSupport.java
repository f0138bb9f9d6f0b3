package com.galtavo.agent.newhouse;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zhuge.common.app.SignedIn;

import java.util.function.BooleanSupplier;

/** What the new-home tests share: the data file's agent signed in, and waiting for answers. */
final class NewHouseTestSupport {
    private NewHouseTestSupport() {
    }

    /** Signs the data file's agent in through the app's sign-in screen. */
    static void signIn() {
        SignedIn.agent();
    }

    /** Runs the main looper until the condition holds (the backend answers on another thread). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }
}
