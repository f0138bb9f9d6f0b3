package com.zhuge.common.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.zhuge.common.tools.BaseApp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Key-value store in the preferences file "share_data": plain values by their type, whole
 * Serializable objects (the logged-in user and status) as Base64 text, and per-chat receiver
 * details. Every method reads and writes that one file.
 */
public class SPUtils {

    /**
     * 保存在手机里面的文件名
     */
    public static final String FILE_NAME = "share_data";

    private static final String RECEIVER_CITY = "receiver_city_";
    private static final String RECEIVER_PHONE = "receiver_phone_";
    private static final String RECEIVER_CHAT_ID = "receiver_chat_id_";
    private static final String ACCOUNT_SET_VERSION = "account_set_version";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences getSp() {
        return getSp(BaseApp.getApp());
    }

    /**
     * 保存数据, stored by the value's type: String, Integer, Boolean, Float or Long; anything else
     * is stored as its toString(). A null value removes the key.
     */
    public static void put(String key, Object object) {
        SharedPreferences.Editor editor = getSp().edit();
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    /**
     * 获取数据, read with the default's type, so get("adviser_status", 0) gives an Integer and
     * get("enterprise_code", "") a String. A null default reads a String.
     */
    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = getSp();
        if (defaultObject == null || defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, defaultObject.toString());
    }

    /**
     * 移除某个key值已经对应的值, objects saved with saveObject included.
     */
    public static void remove(Context context, String key) {
        getSp(context).edit().remove(key).commit();
    }

    /**
     * Serializes the object (which must be Serializable, with all it holds) into the file. A null
     * object removes the key. A failure is logged and leaves the old value.
     */
    public static void saveObject(String key, Object object) {
        if (object == null) {
            getSp().edit().remove(key).commit();
            return;
        }
        ObjectOutputStream oos = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bos);
            oos.writeObject(object);
            oos.flush();
            String value = Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
            getSp().edit().putString(key, value).commit();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * A new copy of the object saved under key on each call, or null when nothing is saved or it
     * can no longer be read (for example after its class changed).
     */
    public static Object readObject(String key) {
        String value = getSp().getString(key, null);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        ObjectInputStream ois = null;
        try {
            byte[] bytes = Base64.decode(value, Base64.DEFAULT);
            ois = new ObjectInputStream(new ByteArrayInputStream(bytes));
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Keeps the city, phone and chat id that the sender of a received message put in its extra,
     * under the sender's id, so that replies to that id can carry them back.
     */
    public static void putTargetReceiverCity(Context context, String targetId, String city, String phone, String chatId) {
        if (TextUtils.isEmpty(targetId)) {
            return;
        }
        getSp(context).edit()
                .putString(RECEIVER_CITY + targetId, city)
                .putString(RECEIVER_PHONE + targetId, phone)
                .putString(RECEIVER_CHAT_ID + targetId, chatId)
                .apply();
    }

    /**
     * "" when nothing was received from targetId yet.
     */
    public static String getBrokerReceiverCity(Context context, String targetId) {
        return getSp(context).getString(RECEIVER_CITY + targetId, "");
    }

    public static String getBrokerReceiverPhone(Context context, String targetId) {
        return getSp(context).getString(RECEIVER_PHONE + targetId, "");
    }

    public static String getBrokerReceiverWactId(Context context, String targetId) {
        return getSp(context).getString(RECEIVER_CHAT_ID + targetId, "");
    }

    /**
     * True while the account-settings entry has not been opened in version tipVersion or later,
     * so the red dot for what that version added is still due. Versions compare part by part:
     * "3.10.0" is later than "3.9.1".
     */
    public static boolean getIsNewVersionTipAccountSet(Context context, String tipVersion) {
        String seenVersion = getSp(context).getString(ACCOUNT_SET_VERSION, "");
        if (TextUtils.isEmpty(seenVersion)) {
            return true;
        }
        return compareVersion(seenVersion, tipVersion) < 0;
    }

    /**
     * Records that the account-settings entry was opened in versionName.
     */
    public static void setNotnewVersionAccountSet(Context context, String versionName) {
        getSp(context).edit().putString(ACCOUNT_SET_VERSION, versionName == null ? "" : versionName).apply();
    }

    /**
     * Negative when v1 is earlier than v2, 0 when equal, positive when later. A part that is not a
     * number counts as 0, and missing parts count as 0 ("3.7" equals "3.7.0").
     */
    private static int compareVersion(String v1, String v2) {
        String[] parts1 = v1.split("\\.");
        String[] parts2 = v2.split("\\.");
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            int n1 = i < parts1.length ? parseVersionPart(parts1[i]) : 0;
            int n2 = i < parts2.length ? parseVersionPart(parts2[i]) : 0;
            if (n1 != n2) {
                return n1 < n2 ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parseVersionPart(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
