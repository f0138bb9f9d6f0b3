package tracking;

import com.zhuge.common.tools.constants.Constants;
import com.zhuge.common.tools.utils.SPUtils;

/**
 * Keeps the state of the last call to an owner (whether it went out), as CUserCenterActivity does
 * after a call ends.
 */
public class CallTracker {

    public static void track(String status) {
        SPUtils.put(Constants.KEY_PARAMS_CALL_STATUS, status);
    }
}
