// Stand-in for Rong IM's FilePlugin (see the class comment).
package io.rong.imkit.conversation.extension.component.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.RongExtension;

/**
 * Stand-in for Rong's FilePlugin, the "文件" entry of the plugin panel. The stand-in input bar shows no plugin panel, so this entry is never offered and opens no picker.
 */
public class FilePlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, android.R.drawable.ic_menu_save);
    }

    @Override
    public String obtainTitle(Context context) {
        return "文件";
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
