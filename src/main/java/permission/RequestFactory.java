/*
 * Produces requests that prompt the user for missing permissions, via PermissionRequest.
 */
package permission;

import app.permission.PermissionRequester;

public class RequestFactory implements PermissionRuntime.PermissionRequestFactory {
    @Override
    public RequestBuilder create(PermissionRequester source) {
        return new PermissionRequest(source);
    }
}
