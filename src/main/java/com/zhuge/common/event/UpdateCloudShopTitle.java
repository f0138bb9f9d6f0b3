package com.zhuge.common.event;

/**
 * The cloud shop's count changed: type 1 carries the shop's house number.
 */
public class UpdateCloudShopTitle {
    private final int type;
    private final int number;

    public UpdateCloudShopTitle(int type, int number) {
        this.type = type;
        this.number = number;
    }

    public int getType() {
        return type;
    }

    public int getNumber() {
        return number;
    }
}
