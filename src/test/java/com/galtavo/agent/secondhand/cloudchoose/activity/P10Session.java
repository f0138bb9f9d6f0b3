package com.galtavo.agent.secondhand.cloudchoose.activity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;

/** Test set-up for part 10: the data file's agent signed in, and `/app/...` paths routed. */
final class P10Session {
    private P10Session() {
    }

    /** Stores the agent's session as sign-in does; `change` may edit its broker_info first. */
    static JsonObject signIn(java.util.function.Consumer<JsonObject> change) {
        return signIn("13800138000", change);
    }

    /** The same for the data files' agent of this phone. */
    static JsonObject signIn(String phone, java.util.function.Consumer<JsonObject> change) {
        JsonObject agent = TestApp.backend.store().agentByPhone(phone);
        JsonObject session = new JsonObject();
        session.addProperty("token", agent.get("token").getAsString());
        session.addProperty("new_token", agent.get("new_token").getAsString());
        JsonObject broker = agent.getAsJsonObject("broker_info").deepCopy();
        if (change != null) {
            change.accept(broker);
        }
        session.add("broker_info", broker);
        UserSystemTool.setCurrentUserInfo(new Gson().fromJson(session, UserInfoDataBean.class));
        return agent;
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
