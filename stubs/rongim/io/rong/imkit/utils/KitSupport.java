// Part of the Rong IMKit stand-in: resource lookup by name and message summaries (see the class comment).
package io.rong.imkit.utils;

import android.content.Context;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imlib.location.message.LocationMessage;
import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

/**
 * Part of the Rong IMKit stand-in (no counterpart in the library): looks up the kit's resources
 * (under stubs/rongim/res, linked into the app's package) by name, so the kit compiles without a
 * generated R, and writes the one-line summary of a message.
 */
public final class KitSupport {
    private KitSupport() {
    }

    public static int layout(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /** A registered provider's summary when it gives one, else a label by message type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static CharSequence summary(Context context, MessageContent content) {
        if (content == null) return "";
        for (BaseMessageItemProvider provider : RongConfigCenter.conversationConfig().getMessageProviders()) {
            if (provider.isMessageViewType(content)) {
                CharSequence s = provider.getSummarySpannable(context, content);
                if (s != null) return s;
                break;
            }
        }
        if (content instanceof TextMessage) return ((TextMessage) content).getContent();
        if (content instanceof ImageMessage) return "[图片]";
        if (content instanceof VoiceMessage || content instanceof HQVoiceMessage) return "[语音]";
        if (content instanceof RichContentMessage) return "[图文] " + ((RichContentMessage) content).getTitle();
        if (content instanceof LocationMessage) return "[位置]";
        if (content instanceof FileMessage) return "[文件]";
        if (content instanceof InformationNotificationMessage) return ((InformationNotificationMessage) content).getMessage();
        return "[消息]";
    }
}
