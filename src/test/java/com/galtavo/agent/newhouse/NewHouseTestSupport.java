package com.galtavo.agent.newhouse;

import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;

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
        if (!TestApp.await(condition)) {
            throw new AssertionError("timed out");
        }
    }
}
