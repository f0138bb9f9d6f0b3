/*
 * Carries an int type and, optionally, a NewUserCenterEntity.DataBean; the one-argument
 * constructor leaves dataBean null, so receivers must check it before use, and the bean is held by
 * reference.
 */
package com.zhuge.common.event;

import com.zhuge.common.entity.NewUserCenterEntity;

public class NewUserCenterInfoEvent {
    private int type;
    private NewUserCenterEntity.DataBean dataBean;

    public NewUserCenterInfoEvent(int type) {
        this.type = type;
    }

    public NewUserCenterInfoEvent(int type, NewUserCenterEntity.DataBean dataBean) {
        this.type = type;
        this.dataBean = dataBean;
    }

    public NewUserCenterEntity.DataBean getDataBean() {
        return dataBean;
    }

    public int getType() {
        return type;
    }

    public void setDataBean(NewUserCenterEntity.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public void setType(int type) {
        this.type = type;
    }
}
