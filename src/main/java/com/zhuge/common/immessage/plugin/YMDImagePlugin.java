package com.zhuge.common.immessage.plugin;

import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin;

/**
 * The app's own "图片" entry of the conversation's plugin panel (MyExtensionModule puts it first,
 * in place of the stock image plugin).
 */
public class YMDImagePlugin extends ImagePlugin {
}
