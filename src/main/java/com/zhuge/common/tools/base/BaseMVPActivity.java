/*
 * Adds a presenter to BaseActivity: it is created in the onBeforeView hook and given this activity
 * as its view, then destroyed and cleared after the base teardown.
 */
package com.zhuge.common.tools.base;

/**
 * @describe MVPActivity的基类
 */
public abstract class BaseMVPActivity<P extends AbstractBasePresenter> extends BaseActivity {

    public P mPresenter;

    @Override
    public void onBeforeView() {
        super.onBeforeView();
        // onBeforeView runs before setContentView, so the presenter receives its view before any
        // views are bound.
        mPresenter = getPresenter();
        if (mPresenter != null) {
            mPresenter.setView(this);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
    }

    public abstract P getPresenter();
}
