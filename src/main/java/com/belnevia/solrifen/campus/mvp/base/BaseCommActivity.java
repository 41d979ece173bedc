package com.belnevia.solrifen.campus.mvp.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.module.basis.ui.mvp.BaseCommPresenter;
import com.module.basis.ui.mvp.IBaseCommView;

/**
 * Base of the campus MVP pages: init creates the presenter named by getPresenterClass and hands it
 * this page as its view; executePageLogic starts it (initViewConfig, then the presenter's
 * startShow).
 */
public abstract class BaseCommActivity<P extends BaseCommPresenter> extends CordovaActivity implements IBaseCommView {
    public P mPresenter;

    protected abstract Class<P> getPresenterClass();

    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        try {
            mPresenter = getPresenterClass().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create presenter " + getPresenterClass(), e);
        }
        mPresenter.setView(this);
    }

    @Override
    public void executePageLogic() {
        mPresenter.firstShow();
    }

    @Override
    public void initViewConfig() {
    }

    @Override
    public FragmentActivity getPageActivity() {
        return this;
    }
}
