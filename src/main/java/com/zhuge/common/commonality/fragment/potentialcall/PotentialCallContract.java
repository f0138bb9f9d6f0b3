/*
 * Declares the callbacks a potential-call screen implements to receive the customer-call entity or
 * an error.
 */
package com.zhuge.common.commonality.fragment.potentialcall;

import com.zhuge.common.entity.ExtensionCallEntity;
import com.zhuge.common.tools.base.BaseView;

public class PotentialCallContract {
    public interface View extends BaseView {
        void getCustomComplete(ExtensionCallEntity ectity);
        void getError();
    }
}
