/*
 * Wraps a public title for a tab; both icon getters always return 0.
 */
package com.zhuge.common.entity;

public class TabEntity {
    public String title;

    public TabEntity(String title) {
        this.title = title;
    }

    public String getTabTitle() {
        return title;
    }

    public int getTabSelectedIcon() {
        return 0;
    }

    public int getTabUnselectedIcon() {
        return 0;
    }
}
