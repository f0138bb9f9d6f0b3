/*
 * Keeps one shared list of package names, created with the nested holder class and reached through
 * getInstance, beside a fixed array of three push package names.
 */
package brinonor;

import java.util.ArrayList;

/**
 * 用于管理白名单列表的类
 */
public final class PushWhitelist {
    public ArrayList<String> names = null;
    public static String[] pushPackages = new String[]{
        "com.vivo.pushservice",
        "com.vivo.pushdemo.test",
        "com.vivo.sdk.test",
    };

    private PushWhitelist() {
        names = new ArrayList<String>();
    }

    /**
     * Get the global whitelist-instance
     */
    public static PushWhitelist getInstance(){
        return InstanceHolder.getInstance();
    }

    /**
     * Looks only at names, never at pushPackages; an empty list counts as none.
     */
    public final boolean hasPackages() {
        return names != null && names.size() != 0;
    }

    public static final class InstanceHolder {
        public static PushWhitelist INSTANCE = new PushWhitelist();

        public static PushWhitelist getInstance() {
            return INSTANCE;
        }
    }
}
