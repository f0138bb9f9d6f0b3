/*
 * Carries one untyped Object payload; receivers must cast it to its real type.
 */
package com.zhuge.common.event;

public class AllExcluEvent {
    private Object mObject;

    public Object getmObject() {
        return mObject;
    }

    public void setmObject(Object mObject) {
        this.mObject = mObject;
    }
}
