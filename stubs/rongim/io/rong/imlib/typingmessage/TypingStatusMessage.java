package io.rong.imlib.typingmessage;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for Rong IM's TypingStatusMessage: the peer-is-typing signal (neither stored nor counted).
 * It carries only the common "extra" field.
 */
@MessageTag(value = "RC:TypSts", flag = MessageTag.NONE)
public class TypingStatusMessage extends MessageContent {
}
