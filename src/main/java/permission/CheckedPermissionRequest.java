/*
 * Checks without prompting whether the requested permissions are held: start() filters out
 * unsupported ones, checks the rest in the TaskExecutor's doInBackground step, then reports either
 * the whole list as granted or only the missing ones as denied.
 */
package permission;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.yanzhenjie.permission.checker.PermissionChecker;
import com.yanzhenjie.permission.checker.StandardChecker;
import com.yanzhenjie.permission.task.TaskExecutor;
import app.permission.PermissionRequester;

public class CheckedPermissionRequest extends AbstractPermissionRequest {

    /**
     * Set by permissions(); start() needs it set first, since removeUnsupported copies it.
     */
    private List<String> permissions;
    private PermissionRequester source;
    private static final PermissionChecker PERMISSION_CHECKER = new StandardChecker();

    public CheckedPermissionRequest(PermissionRequester source) {
        super(source);
        this.source = source;
    }

    @Override
    public RequestBuilder permissions(@NonNull String... permissions) {
        this.permissions = new ArrayList<>();
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    @Override
    public void start() {

        // Reassigned before the task so doInBackground and onFinish both use the filtered,
        // de-duplicated list.
        permissions = removeUnsupported(permissions);


        new TaskExecutor(source.getContext()) {

            @Override
            public List<String> doInBackground(Void... params) {
                return getDeniedPermissions(PERMISSION_CHECKER, source, permissions);
            }

            @Override
            public void onFinish(List<String> deniedPermissions) {
                // Granted receives the full filtered list, denied only the missing permissions.
                if (deniedPermissions.isEmpty()) {
                    notifyGranted(permissions);
                } else {
                    notifyDenied(deniedPermissions);
                }
            }
        }.execute();
    }
}
