package com.galtavo.agent.secondhand.cloudchoose.activity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.google.gson.JsonObject;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;

/** Test set-up for the cloud shop screens: the data file's agent signed in, and `/app/...` paths routed. */
final class AgentSession {
    private AgentSession() {
    }

    /**
     * Signs the data file's agent in through the app's sign-in screen; `change` may first edit its
     * broker_info on the backend, which the sign-in answers.
     */
    static void signIn(java.util.function.Consumer<JsonObject> change) {
        signIn("13800138000", change);
    }

    /** The same for the data files' agent of this phone. */
    static void signIn(String phone, java.util.function.Consumer<JsonObject> change) {
        JsonObject agent = TestApp.backend.store().agentByPhone(phone);
        if (change != null) {
            change.accept(agent.getAsJsonObject("broker_info"));
        }
        SignedIn.as(phone);
    }

    /** Runs the main looper until the condition holds (the backend answers on another thread). */
    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Routes a path of the `app` group (whose generated group compiles only with all its classes)
     * to the given screen, as that group's entry does.
     */
    static void route(String path, Class<?> screen) throws Exception {
        LogisticsCenter.addRouteGroupDynamic("app", atlas -> atlas.put(path,
                RouteMeta.build(RouteType.ACTIVITY, screen, path, "app", null, -1, Integer.MIN_VALUE)));
    }
}
