/*
 * Base for permission requests built through RequestBuilder: it keeps the requester, optional
 * listeners and a rationale hook, and offers static helpers that subclasses call in order: drop
 * permissions this Android version lacks, find those not held, then pick those needing an
 * explanation.
 */
package permission;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import permissionaction.Continuation;
import com.yanzhenjie.permission.Action;
import permissionaction.Rationale;
import com.yanzhenjie.permission.checker.PermissionChecker;
import app.permission.PermissionRequester;

public abstract class AbstractPermissionRequest implements RequestBuilder {

    public PermissionRequester source;

    public Action<List<String>> granted;
    public Action<List<String>> denied;

    /**
     * The default rationale shows nothing and calls continuation.execute() at once, so the request
     * goes on without pausing.
     */
    public Rationale<List<String>> rationale = new Rationale<List<String>>() {
        @Override
        public void showRationale(Context context, List<String> data, Continuation continuation) {
            continuation.execute();
        }
    };

    public AbstractPermissionRequest(PermissionRequester source) {
        this.source = source;
    }

    public static List<String> removeUnsupported(List<String> permissions) {
        // Copying through a HashSet drops duplicates and leaves the caller's list untouched, but
        // the result's order may differ from the input.
        List<String> temp = new ArrayList<>(new HashSet<>(permissions));

        int sdkVersion = Build.VERSION.SDK_INT;
        // Example: on API 25 all four permissions below are removed, on API 28 only the last two
        // are, and on API 29 none are.
        if (sdkVersion < Build.VERSION_CODES.O) {
            temp.remove("android.permission.READ_PHONE_NUMBERS");
            temp.remove("android.permission.ANSWER_PHONE_CALLS");
        }

        if (sdkVersion < Build.VERSION_CODES.Q) {
            temp.remove("android.permission.ACTIVITY_RECOGNITION");
            temp.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
        }

        return temp;
    }

    public static List<String> getDeniedPermissions(final PermissionChecker checker, PermissionRequester source,
                                             final List<String> permissions) {
        // An empty result means every permission is held, which callers treat as granted.
        List<String> deniedPermissions = new ArrayList<>(1);
        for (String permission : permissions) {
            if (!checker.hasPermission(source.getContext(), permission)) {
                deniedPermissions.add(permission);
            }
        }
        return deniedPermissions;
    }

    public static List<String> filterRationale(PermissionRequester source, final List<String> deniedPermissions) {

        List<String> rationaleDeniedPermissions = new ArrayList<>(1);

        for (String deniedPermission : deniedPermissions) {
            if (source.shouldShowRationale(deniedPermission)) {
                rationaleDeniedPermissions.add(deniedPermission);
            }
        }
        return rationaleDeniedPermissions;
    }

    /**
     * The request resumes only when the rationale calls execute() on the continuation it was
     * given.
     */
    public final void requestRationale(List<String> permissions, Continuation action) {
        rationale.showRationale(source.getContext(), permissions, action);
    }

    public final void notifyDenied(List<String> data) {
        // Listeners are optional; with none set the result is dropped, and notifyGranted behaves
        // the same way.
        if (denied != null) denied.onAction(data);
    }

    public final void notifyGranted(List<String> data) {
        if (granted != null) granted.onAction(data);
    }

    /**
     * Each call replaces any earlier listener rather than adding one, and returns this for
     * chaining.
     */
    @Override
    public RequestBuilder onDenied(@NonNull Action<List<String>> action) {
        denied = action;
        return this;
    }

    @Override
    public RequestBuilder onGranted(@NonNull Action<List<String>> action) {
        granted = action;
        return this;
    }
}
