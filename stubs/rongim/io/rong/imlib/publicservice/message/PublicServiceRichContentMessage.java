package io.rong.imlib.publicservice.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for Rong IM's PublicServiceRichContentMessage: a public-service single rich-content message.
 * It carries only the common "extra" field.
 */
@MessageTag(value = "RC:PSImgTxtMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class PublicServiceRichContentMessage extends MessageContent {
}
