// Stand-in for Rong IM's DefaultExtensionConfig (see the class comment).
package io.rong.imkit.conversation.extension;

import io.rong.callkit.AudioPlugin;
import io.rong.callkit.VideoPlugin;
import io.rong.imkit.conversation.extension.component.plugin.FilePlugin;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Rong IMKit's DefaultExtensionConfig: the plugins of a conversation's input bar.
 * Returns a new, changeable list each time, so subclasses may remove and insert entries.
 */
public class DefaultExtensionConfig {
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        List<IPluginModule> modules = new ArrayList<>();
        modules.add(new ImagePlugin());
        modules.add(new FilePlugin());
        if (conversationType == Conversation.ConversationType.PRIVATE) {
            modules.add(new AudioPlugin());
            modules.add(new VideoPlugin());
        }
        return modules;
    }
}
