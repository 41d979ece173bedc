/*
 * Base activity that gives subclasses the IBaseView prompts and neutral defaults for the
 * BaseActivity hooks. alertSuccess and alertWarn both go to the same ToastUtil in-activity
 * display, and toast uses a short system Toast. The resource-id alert variants resolve the string
 * first and then delegate. onCreate may switch to a transparent, full-screen status bar before the
 * superclass runs.
 */
package com.belnevia.solrifen.plus.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.ui.fragment.BaseFragment;
import com.module.basis.ui.view.widget.SBUtils;

import unnamed.ToastUtil;

public abstract class MvpActivity extends BaseActivity implements IBaseView {

    public String TAG = this.getClass().getSimpleName();

    @Override
    public void alertSuccess(String msg) {
        ToastUtil.showInActivity(this, msg);
    }

    @Override
    public void alertWarn(String msg) {
        ToastUtil.showInActivity(this, msg);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // This runs before super.onCreate, so the status bar change comes ahead of whatever
        // BaseActivity sets up. A subclass opts out by returning false from
        // isNeedStatusBarTransAndFullScreen.
        if (isNeedStatusBarTransAndFullScreen()) {
            SBUtils.setStatusBarTransAndFullScreen(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public boolean isNeedStatusBarTransAndFullScreen() {
        return true;
    }

    @Override
    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public boolean isNeedFixStatusBar() {
        return false;
    }

    @Override
    public void alertSuccess(int msg) {
        alertSuccess(getResources().getString(msg));
    }

    @Override
    public void alertWarn(int msg) {
        alertWarn(getResources().getString(msg));
    }

    @Override
    public void toast(int msg) {
        // The resource id is passed straight to Toast.makeText, whereas the alert variants resolve
        // it through getResources first.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initView() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
    }

    @Override
    public void executePageLogic() {
    }

    /**
     * Returns no fragment for any tab; subclasses that host tabs override this.
     */
    @Override
    public BaseFragment createFragment(int tabId, boolean isRestoreFragment) {
        return null;
    }
}
