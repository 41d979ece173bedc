package com.belnevia.solrifen.campus.mvp.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.ui.fragment.BaseFragment;
import com.solrifen.pluginimpl.IUIPluginProxy;
import com.solrifen.pluginimpl.IUIViewPlugin;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.cordova.UIViewPlugin;
import com.belnevia.solrifen.campus.holder.cordova.CordovaHolder;
import com.belnevia.solrifen.campus.input.InputHolder;

import java.util.List;

import org.apache.cordova.CallbackContext;

import unnamed.TitleBarViews;
import unnamed.ToastUtil;

/**
 * Base of the pages that host H5 content: it holds the title bar views the plugins drive
 * (mH5PageParameter), the UI plugin, the comment input and, when needCordova(), passes the
 * lifecycle on to the page's CordovaHolder.
 */
public abstract class CordovaActivity extends BaseActivity implements IUIPluginProxy {
    public TitleBarViews mH5PageParameter = new TitleBarViews();
    public boolean hasCordovaPermission = true;
    public InputHolder mInputHolder;
    public IUIViewPlugin mUIPluginImpl;

    /**
     * Whether this page runs a CordovaHolder; only then the lifecycle is handed to it.
     */
    public boolean needCordova() {
        return false;
    }

    /**
     * Whether the H5 content gets pull-to-refresh and load-more.
     */
    public boolean needPullMode() {
        return false;
    }

    /**
     * Pages with Cordova content build their holder here, usually with getCordovaHolder(container).
     */
    public CordovaHolder getCordovaHolder() {
        return null;
    }

    public CordovaHolder getCordovaHolder(ViewGroup container) {
        CordovaHolder holder = new CordovaHolder(this, needPullMode(), hasCordovaPermission);
        holder.setContainer(container);
        return holder;
    }

    private CordovaHolder cordovaHolder() {
        return needCordova() ? getCordovaHolder() : null;
    }

    @Override
    public TitleBarViews getH5PageParameter() {
        return mH5PageParameter;
    }

    @Override
    public IUIViewPlugin getUIPluginImpl() {
        if (mUIPluginImpl == null) {
            mUIPluginImpl = new UIViewPlugin();
        }
        return mUIPluginImpl;
    }

    @Override
    public void showCloseBtn(boolean show) {
        if (mH5PageParameter.leftContainer != null) {
            mH5PageParameter.leftContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void pluginNeedAuthPermission(List<Object[]> permission) {
    }

    /**
     * Shows the comment input of the page (layout ids ll_input_container, rl_input_shadow, fl_input).
     */
    public void showInput(boolean isReply, String placeHolder, String id, CallbackContext context) {
        if (prepareInput()) {
            mInputHolder.show(isReply, placeHolder, id, context);
        }
    }

    public void showInput(String placeHolder, String id, boolean imageDisabled, boolean emojiDisabled, CallbackContext context) {
        if (prepareInput()) {
            mInputHolder.show(placeHolder, id, imageDisabled, emojiDisabled, context);
        }
    }

    private boolean prepareInput() {
        View inputContentView = findViewById(R.id.ll_input_container);
        if (inputContentView == null) {
            return false;
        }
        if (mInputHolder == null) {
            mInputHolder = new InputHolder();
            ((RelativeLayout) findViewById(R.id.fl_input)).addView(mInputHolder.getRootView());
            mInputHolder.bindToContentView(findViewById(R.id.rl_input_shadow));
            mInputHolder.setInputContainer(inputContentView);
        }
        return true;
    }

    public void alertSuccess(String msg) {
        ToastUtil.showInActivity(this, msg);
    }

    public void alertWarn(String msg) {
        ToastUtil.showInActivity(this, msg);
    }

    public void alertWarn(int msg) {
        alertWarn(getResources().getString(msg));
    }

    @Override
    public void init(Bundle savedInstanceState) {
    }

    @Override
    public void executePageLogic() {
    }

    @Override
    public BaseFragment createFragment(int resourceId, boolean replace) {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        CordovaHolder holder = cordovaHolder();
        if (holder != null) holder.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        CordovaHolder holder = cordovaHolder();
        if (holder != null) holder.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        CordovaHolder holder = cordovaHolder();
        if (holder != null) holder.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        CordovaHolder holder = cordovaHolder();
        if (holder != null) holder.onStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        CordovaHolder holder = cordovaHolder();
        if (holder != null) holder.onNewIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CordovaHolder holder = cordovaHolder();
        if (holder != null && holder.cordovaInterface != null) holder.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CordovaHolder holder = cordovaHolder();
        if (holder != null && holder.cordovaInterface != null) holder.cordovaInterface.onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroy() {
        CordovaHolder holder = cordovaHolder();
        if (holder != null) holder.onDestroy();
        super.onDestroy();
    }
}
