/*
 * Chooses the plugins shown in the conversation input extension. It takes the kit's default list
 * for the conversation, removes the file, video call, audio call and stock image plugins, and
 * inserts a YMDImagePlugin at the front in place of the stock image entry.
 */
package com.zhuge.common.immessage;

import com.zhuge.common.immessage.plugin.YMDImagePlugin;

import io.rong.callkit.AudioPlugin;
import io.rong.callkit.VideoPlugin;
import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.component.plugin.FilePlugin;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;

import java.util.List;
import java.util.ListIterator;

public class MyExtensionModule extends DefaultExtensionConfig {
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        List<IPluginModule> modules = super.getPluginModules(conversationType, targetId);
        // A ListIterator lets entries be removed while walking the list without a
        // ConcurrentModificationException.
        ListIterator<IPluginModule> iterator = modules.listIterator();
        while (iterator.hasNext()) {
            IPluginModule module = iterator.next();
            if (module instanceof FilePlugin) {
                iterator.remove();
            }
            if (module instanceof VideoPlugin) {
                iterator.remove();
            }
            if (module instanceof AudioPlugin) {
                iterator.remove();
            }
            if(module instanceof ImagePlugin){
                iterator.remove();
            }
        }
        // Added after filtering so it stays in the list and shows first; both this add and the
        // removals need the list returned by super to be modifiable.
        modules.add(0,new YMDImagePlugin());
        return modules;
    }
}
