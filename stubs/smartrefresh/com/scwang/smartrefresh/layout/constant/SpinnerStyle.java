package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout 1.x's SpinnerStyle: how a header or footer moves; the stand-in
 * layout moves every header and footer with the content.
 */
public enum SpinnerStyle {
    Translate
}
