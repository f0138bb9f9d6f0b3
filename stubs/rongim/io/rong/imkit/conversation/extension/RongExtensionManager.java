// Stand-in for Rong IM's RongExtensionManager (see the class comment).
package io.rong.imkit.conversation.extension;

/**
 * Stand-in for Rong IMKit's RongExtensionManager: holds the extension config that gives each
 * conversation's input bar its plugins (the default one until the app sets its own).
 */
public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private DefaultExtensionConfig extensionConfig = new DefaultExtensionConfig();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public void setExtensionConfig(DefaultExtensionConfig config) {
        this.extensionConfig = config;
    }

    public DefaultExtensionConfig getExtensionConfig() {
        return extensionConfig;
    }
}
