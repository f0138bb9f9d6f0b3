/*
 * Pairs an Intent with a handled flag so a method can return both as one value.
 */
package app.state;

import android.content.Intent;

public class IntentResult {
    public Intent intent;
    public boolean handled;

    public IntentResult(Intent intent, boolean handled) {
        this.intent = intent;
        this.handled = handled;
    }

    public Intent getIntent() {
        return intent;
    }

    public boolean isHandled() {
        return handled;
    }
}
