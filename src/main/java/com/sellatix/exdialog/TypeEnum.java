/*
 * Selects which layout and setup path ExDialogView uses.
 */
package com.sellatix.exdialog;

/**
 * 对话框类型
 */
public enum TypeEnum {
    DIALOG, LIST, SHEET,FULL_SCREEN
}
