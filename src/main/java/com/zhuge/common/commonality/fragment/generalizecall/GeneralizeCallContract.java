/*
 * Declares the view callbacks that GeneralizeCallPresenter uses to hand request results back to
 * the fragment.
 */
package com.zhuge.common.commonality.fragment.generalizecall;

import com.zhuge.common.entity.ExtensionCallEntity;
import com.zhuge.common.tools.base.BaseView;

public class GeneralizeCallContract {

    public interface View extends BaseView{
        void getExtensionCallComplete(ExtensionCallEntity result, boolean b);

        void getClientVirtualPhoneComplete(String virtualPhone);

        void refreshView();
    }
}
