package permission;

import android.content.Context;
import android.content.Intent;

import com.yanzhenjie.permission.source.Source;

import app.permission.PermissionRequester;

/**
 * Hands a PermissionRequester to AndPermission's bridge, which asks through a Source.
 */
public class RequesterSource extends Source {
    private final PermissionRequester requester;

    public RequesterSource(PermissionRequester requester) {
        this.requester = requester;
    }

    @Override
    public Context getContext() {
        return requester.getContext();
    }

    @Override
    public void startActivity(Intent intent) {
        requester.startIntent(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        requester.startIntentForResult(intent, requestCode);
    }

    @Override
    public boolean isShowRationalePermission(String permission) {
        return requester.shouldShowRationale(permission);
    }
}
