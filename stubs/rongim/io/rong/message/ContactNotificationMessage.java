package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for Rong IM's ContactNotificationMessage: a contact (friend) notice (stored, not counted as unread).
 * It carries only the common "extra" field.
 */
@MessageTag(value = "RC:ContactNtf", flag = MessageTag.ISPERSISTED)
public class ContactNotificationMessage extends MessageContent {
}
