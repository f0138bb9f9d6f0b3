package permissionaction;

import android.content.Context;

/**
 * Tells the user why the data (the denied permissions) are needed, then goes on through the
 * continuation.
 */
public interface Rationale<T> {
    void showRationale(Context context, T data, Continuation continuation);
}
