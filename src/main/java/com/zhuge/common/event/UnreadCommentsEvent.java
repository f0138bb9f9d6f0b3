package com.zhuge.common.event;

/** Posted when the count of unread comments changes (e.g. "0" once they were all read). */
public class UnreadCommentsEvent {
    private final String count;

    public UnreadCommentsEvent(String count) {
        this.count = count;
    }

    public String getCount() {
        return count;
    }
}
