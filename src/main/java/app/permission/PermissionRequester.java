/*
 * Abstract contract that lets permission code check rationale, obtain a Context and launch intents
 * without knowing whether an Activity backs it.
 */
package app.permission;

import android.content.Context;
import android.content.Intent;

public abstract class PermissionRequester {


    public abstract boolean shouldShowRationale(String permission);

    public abstract Context getContext();

    public abstract void startIntent(Intent intent);

    public abstract void startIntentForResult(Intent intent, int requestCode);

}
