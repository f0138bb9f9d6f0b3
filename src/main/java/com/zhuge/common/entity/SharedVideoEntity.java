/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.zhuge.common.entity;

public class SharedVideoEntity
{
}
