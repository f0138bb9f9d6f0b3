/*
 * Carries an id and a from_type string; the from_type accessors are named getFromtype and
 * setFromtype.
 */
package com.zhuge.common.event;

public class AddComplexEvent {
    private String id;
    private String from_type;

    public String getFromtype() {
        return from_type;
    }

    public String getId() {
        return id;
    }

    public void setFromtype(String from_type) {
        this.from_type = from_type;
    }

    public void setId(String id) {
        this.id = id;
    }
}
