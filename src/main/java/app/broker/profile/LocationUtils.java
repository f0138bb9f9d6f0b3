/*
 * Reports whether device location is switched on. On API 28 and above it asks LocationManager; on
 * older versions it reads the secure LOCATION_MODE setting.
 */
package app.broker.profile;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

public class LocationUtils {

    public static boolean isLocationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocationManager locationManager = context.getSystemService(LocationManager.class);
            // If no LocationManager is available, location is reported as disabled.
            if (locationManager == null) {
                return false;
            }
            return locationManager.isLocationEnabled();
        }
        return isLocationModeOn(context);
    }

    public static boolean isLocationModeOn(Context context) {
        try {
            // Any mode other than off counts as enabled; a missing setting is logged and treated
            // as off.
            int locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;

        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }
}
