/*
 * Callbacks a share dialog fires when it is dismissed and when sharing succeeds or fails.
 */
package com.zhuge.common.share;

public interface IDialogCallBack {
    void dismissCallBack();

    void shareSuccess();

    void shareFail();

}
