/*
 * Declares an empty utility class that holds no members.
 */
package com.zhuge.common.tools.utils;

public class EntrusFollowStatusUtils {
}
