/*
 * Read-only contract for a category: a selection flag, an id and a display name.
 */
package com.zhuge.common.entity;

public interface IPosterCategory {

    boolean isSelected();

    String getCategoryId();

    String getCategoryName();

}
