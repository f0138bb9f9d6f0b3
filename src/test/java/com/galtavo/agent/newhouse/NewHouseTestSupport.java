package com.galtavo.agent.newhouse;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.common.usersystem.model.UserStatus;

import java.util.function.BooleanSupplier;

/** What the new-home tests share: the data file's agent signed in, and waiting for answers. */
final class NewHouseTestSupport {
    private NewHouseTestSupport() {
    }

    /** Signs in the data file's agent as the sign-in screen leaves it: the stored user info. */
    static void signIn() {
        JsonObject agent = TestApp.backend.store().agentByPhone("13800138000");
        UserSystemTool.setCurrentUserInfo(new Gson().fromJson(agent, UserInfoDataBean.class));
        UserSystemTool.setUserStatus(new Gson().fromJson("{\"city_logic\":\"1\"}", UserStatus.class));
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
