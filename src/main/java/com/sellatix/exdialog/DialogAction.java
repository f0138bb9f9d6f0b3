package com.sellatix.exdialog;

/**
 * 弹窗按钮类型
 *
 * Dialog Button Type
 */
public enum DialogAction {
    /**
     * Button kinds; ExButtonCallback passes true for POSITIVE and false for NEGATIVE.
     */
    POSITIVE, NEGATIVE
}
