/*
 * Declares three integer host-kind codes and an empty HostTypeChecker annotation with SOURCE
 * retention, so the annotation does not reach the compiled class.
 */
package com.zhuge.common.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class HostType {
    /**
     * * 网易普通域名
     */
    public static final int NETEASE_DOMAIN = 1;

    /**
     * * 网易H5域名
     */
    public static final int NETEASE_H5DOMAIN = 2;

    /**
     * * 网易图片域名
     *
     */
    public static final int NETEASE_DOMAIN_IMG = 3;


    @Retention(RetentionPolicy.SOURCE)
    public @interface HostTypeChecker {

    }

}
