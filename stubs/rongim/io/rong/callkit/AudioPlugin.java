// Stand-in for Rong IM's AudioPlugin (see the class comment).
package io.rong.callkit;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

/**
 * Stand-in for Rong's AudioPlugin, the "语音通话" entry of the plugin panel. Audio calls need Rong's call service, which cannot be had, so a click starts nothing.
 */
public class AudioPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, android.R.drawable.ic_menu_call);
    }

    @Override
    public String obtainTitle(Context context) {
        return "语音通话";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        // Nothing to open in the stand-in (see the class comment).
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Never started anything, so there is no result to take.
    }
}
