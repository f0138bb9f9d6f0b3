package permission;

import com.zhuge.common.app.TestApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.permission.ActivityPermissionRequester;

/**
 * A runtime permission request's branches: all held still rechecks and reports granted; denied
 * ones that need a rationale are shown it (only those), and nothing is reported before the user
 * goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        assertTrue(TestApp.await(done));
    }

    @Test
    public void heldPermissionsAreRecheckedAndReportedGranted() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        List<?>[] granted = new List<?>[1];
        RequestBuilder request = new RequestFactory().create(new ActivityPermissionRequester(activity))
                .permissions(Manifest.permission.CALL_PHONE, Manifest.permission.CALL_PHONE)
                .onGranted(data -> granted[0] = data)
                .onDenied(data -> { throw new AssertionError("denied " + data); });
        request.start();

        await(() -> granted[0] != null);
        assertEquals(Collections.singletonList(Manifest.permission.CALL_PHONE), granted[0]);
    }

    @Test
    public void onlyDeniedPermissionsThatNeedItAreShownTheRationale() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        PermissionRequest request = new PermissionRequest(new ActivityPermissionRequester(activity));
        List<?>[] shown = new List<?>[1];
        request.rationale = (context, data, continuation) -> shown[0] = data;
        request.permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .onGranted(data -> { throw new AssertionError("granted " + data); });
        request.start();

        assertEquals(Collections.singletonList(Manifest.permission.CAMERA), shown[0]);
        assertEquals(2, request.deniedPermissions.size());
        assertTrue(request.deniedPermissions.containsAll(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)));
    }
}
