package io.rong.imlib.discussion.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for Rong IM's DiscussionNotificationMessage: a discussion member change notice (stored, not counted as unread).
 * It carries only the common "extra" field.
 */
@MessageTag(value = "RC:DizNtf", flag = MessageTag.ISPERSISTED)
public class DiscussionNotificationMessage extends MessageContent {
}
