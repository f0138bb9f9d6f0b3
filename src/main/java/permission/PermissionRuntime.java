package permission;

import app.permission.PermissionRequester;

/**
 * Makes the request builders of the runtime permissions for a requester.
 */
public final class PermissionRuntime {
    private PermissionRuntime() {
    }

    public interface PermissionRequestFactory {
        RequestBuilder create(PermissionRequester source);
    }
}
