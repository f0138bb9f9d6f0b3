package push;

import android.content.Context;
import android.content.SharedPreferences;

import com.zhuge.common.tools.BaseApp;

import java.util.UUID;

/**
 * The id under which the push service knows this device: made once and kept in the app's
 * preferences (the push service itself is a stand-in).
 */
public final class DeviceIdHelper {
    private static final DeviceIdHelper INSTANCE = new DeviceIdHelper();

    private DeviceIdHelper() {
    }

    public static DeviceIdHelper getInstance() {
        return INSTANCE;
    }

    public synchronized String getDeviceId() {
        SharedPreferences preferences = BaseApp.getApp().getSharedPreferences("push_device", Context.MODE_PRIVATE);
        String id = preferences.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
