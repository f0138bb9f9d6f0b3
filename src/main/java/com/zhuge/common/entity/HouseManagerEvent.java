/*
 * Empty type with no fields or methods, so an instance carries nothing but its class.
 */
package com.zhuge.common.entity;

public class HouseManagerEvent {
}
