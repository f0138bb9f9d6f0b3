/*
 * Runs a full runtime permission request: start() filters and checks the permissions, may show a
 * rationale, and sends the denied ones to the system through a BridgeRequest. When the bridge
 * reports back, onCallback() rechecks every permission with a second checker and notifies granted
 * or denied. The class is its own Continuation, so a rationale resumes the flow by calling
 * execute().
 */
package permission;

import androidx.annotation.NonNull;

import com.yanzhenjie.permission.bridge.BridgeRequest;
import com.yanzhenjie.permission.bridge.RequestManager;
import com.yanzhenjie.permission.checker.DoubleChecker;
import com.yanzhenjie.permission.checker.PermissionChecker;
import com.yanzhenjie.permission.checker.StandardChecker;
import com.yanzhenjie.permission.task.TaskExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import permissionaction.Continuation;
import app.permission.PermissionRequester;

public class PermissionRequest extends AbstractPermissionRequest implements BridgeRequest.Callback, Continuation {


    public static final PermissionChecker FIRST_CHECKER = new StandardChecker();
    private static final PermissionChecker BACKGROUND_CHECKER = new DoubleChecker();
    private List<String> permissions;
    private PermissionRequester source;
    /**
     * Filled by start() and read by execute(), so execute() depends on start() having run.
     */
    public List<String> deniedPermissions;


    public PermissionRequest(PermissionRequester source) {
        super(source);
        this.source = source;
    }


    @Override
    public RequestBuilder permissions(@NonNull String... permissions) {
        // Each call replaces any earlier list.
        this.permissions = new ArrayList<>();
        this.permissions.addAll(Arrays.asList(permissions));
        return this;

    }

    // 在后台重新检查权限并通知结果
    @Override
    public void onCallback() {
        new TaskExecutor(source.getContext()) {

            @Override
            public List<String> doInBackground(Void... params) {
                // Rechecks the whole list, not only what was asked for, so the report reflects
                // every permission's state after the bridge request.
                return getDeniedPermissions(BACKGROUND_CHECKER, source, permissions);
            }

            @Override
            public void onFinish(List<String> deniedPermissions) {
                if (deniedPermissions.isEmpty()) {
                    notifyGranted(permissions);
                } else {
                    notifyDenied(deniedPermissions);
                }
            }
        }
                .execute();
    }

    @Override
    public void execute() {
        BridgeRequest transform = new BridgeRequest(new RequesterSource(source));
        transform.setType(BridgeRequest.TYPE_PERMISSION);
        // Only the permissions the first check found missing are requested.
        transform.setPermissions(deniedPermissions.toArray(new String[0]));
        // Registering this routes the bridge's completion back into onCallback().
        transform.setCallback(this);
        RequestManager.get().add(transform);
    }

    @Override
    public void start() {
        // 1、过滤当前系统不支持的权限
        permissions = removeUnsupported(permissions);
        // 2、检查权限
        deniedPermissions = getDeniedPermissions(FIRST_CHECKER, source, permissions);
        // With nothing denied, onCallback() still rechecks before granted is reported.
        if (deniedPermissions.size() > 0) {
            // Example: if A and B are denied and only B needs a rationale, the rationale gets [B],
            // and once it continues execute() requests both A and B.
            List<String> deniedPermissionRationales = filterRationale(source, deniedPermissions);
            if (deniedPermissionRationales.size() > 0) {
                // 3、有拒绝的权限需要提示用户
                requestRationale(deniedPermissionRationales, this);
            } else {
                // 4、直接请求被拒绝的权限
                execute();
            }
        } else {
            onCallback();
        }
    }
}
