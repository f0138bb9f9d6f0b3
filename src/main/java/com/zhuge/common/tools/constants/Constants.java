package com.zhuge.common.tools.constants;

import android.os.Environment;

/**
 * Preference keys for the call-status report and the app-call flag, and the download folder.
 * The key values are stored on devices; changing one loses what was saved under it.
 */
public class Constants {

    /**
     * Whether the pending call-status report may still be sent (Boolean, default true).
     */
    public static final String KEY_IS_REQUEST = "key_is_request";

    /**
     * JSON of the parameters of the last call to a visitor, waiting to be reported.
     */
    public static final String KEY_PARAMS_CALL = "key_params_call";

    /**
     * Status of that call: "1" or "2" ("2" when none was recorded).
     */
    public static final String KEY_PARAMS_CALL_STATUS = "key_params_call_status";

    /**
     * Set when the app itself placed a phone call, so the call-feedback screen opens once.
     */
    public static final String KEY_IS_APP_CALL = "key_is_app_call";

    /**
     * Folder for downloaded update packages and captured licence photos. It sits directly in
     * external storage, so a single mkdir creates it.
     */
    public static final String UPDATE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/YunMenDian";
}
