/*
 * Produces requests that only check which permissions are already held and never prompt the user.
 */
package permission;

import app.permission.PermissionRequester;

public class CheckedRequestFactory implements PermissionRuntime.PermissionRequestFactory {
    @Override
    public RequestBuilder create(PermissionRequester source) {
        return new CheckedPermissionRequest(source);
    }
}
