/*
 * Fluent contract for a permission request: set the permissions and listeners, each call returning
 * the builder, then start() runs it.
 */
package permission;

import androidx.annotation.NonNull;

import java.util.List;

import com.yanzhenjie.permission.Action;

public interface RequestBuilder {

    RequestBuilder permissions(@NonNull String... permissions);

    RequestBuilder onDenied(@NonNull Action<List<String>> action);

    RequestBuilder onGranted(@NonNull Action<List<String>> action);

    void start();

}
