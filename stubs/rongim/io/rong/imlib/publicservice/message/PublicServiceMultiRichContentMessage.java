package io.rong.imlib.publicservice.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for Rong IM's PublicServiceMultiRichContentMessage: a public-service multi rich-content message.
 * It carries only the common "extra" field.
 */
@MessageTag(value = "RC:PSMultiImgTxtMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class PublicServiceMultiRichContentMessage extends MessageContent {
}
