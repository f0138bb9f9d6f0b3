/*
 * Serializable pair of a user id and an int position. The constructor sets both, and setters can
 * change them afterwards; since no no-argument constructor exists, every instance must be given
 * both values.
 */
package com.zhuge.common.entity;

import java.io.Serializable;

public class SaveCardBusinssEntity implements Serializable{
    private String userId;
    private int mPosition;

    public SaveCardBusinssEntity(String userId,int position){
        this.userId = userId;
        this.mPosition = position;
    }

    public String getUserId() {
        return userId;
    }

    public int getmPosition() {
        return mPosition;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }
}
