package io.rong.imlib.publicservice.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for Rong IM's PublicServiceCommandMessage: a public-service menu command (neither stored nor counted).
 * It carries only the common "extra" field.
 */
@MessageTag(value = "RC:PSCmd", flag = MessageTag.NONE)
public class PublicServiceCommandMessage extends MessageContent {
}
