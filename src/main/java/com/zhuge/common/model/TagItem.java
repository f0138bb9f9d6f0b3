/*
 * Pairs an int type with a position and an inner position.
 */
package com.zhuge.common.model;

public class TagItem {
    private int type;
    private int position;
    private int innerPosition;

    /**
     * Parameter order is type, innerPosition, position, unlike the field order; swapping the last
     * two arguments silently mixes up the positions.
     */
    public TagItem(int type, int innerPosition,int position){
        this.type = type;
        this.position = position;
        this.innerPosition = innerPosition;
    }

    /**
     * innerPosition is left at its default of 0.
     */
    public TagItem(int type, int position){
        this.type = type;
        this.position = position;
    }

    public int getInnerPosition() {
        return innerPosition;
    }

    public void setInnerPosition(int innerPosition) {
        this.innerPosition = innerPosition;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
