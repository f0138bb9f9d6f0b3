/*
 * Parcelable contract for a card that exposes an int id, an image URL and an int VIP value.
 */
package com.zhuge.common.entity;

import android.os.Parcelable;

public interface IBusinessCard extends Parcelable {
    int getId();

    String getImgUrl();

    int isVip();
}
