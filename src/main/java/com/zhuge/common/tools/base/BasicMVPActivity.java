/*
 * Adds a presenter to BasicActivity: getPresenter is called in onBeforeView, before the layout is
 * set, and the presenter is bound to this view. onDestroy runs the base cleanup first, then calls
 * the presenter's onDestroy and drops it.
 */
package com.zhuge.common.tools.base;

/**
 * 带 Presenter 的 Activity 基类
 */
public abstract class BasicMVPActivity<P extends AbstractBasePresenter> extends BasicActivity {
    public P mPresenter;

    /**
     * 子类提供 Presenter
     *
     * @return Presenter
     */
    public abstract P getPresenter();

    @Override
    public void onBeforeView() {
        super.onBeforeView();
        mPresenter = getPresenter();
        if (mPresenter != null) {
            mPresenter.setView(this);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mPresenter) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
    }


}
