package io.rong.calllib.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for Rong IM's CallSTerminateMessage: the summary of an ended audio/video call.
 * It carries only the common "extra" field.
 */
@MessageTag(value = "RC:VCSummary", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class CallSTerminateMessage extends MessageContent {
}
