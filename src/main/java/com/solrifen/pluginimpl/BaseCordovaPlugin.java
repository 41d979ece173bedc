/*
 * Base class for Cordova plugins that reaches the host activity through the plugin's
 * CordovaInterface. When that activity implements IUIPluginProxy, it is cached as the proxy, and
 * the UI plugin it returns is cached as well. Both getters return null while cordova is unset. The
 * path helpers read the proxy's H5 page parameters and resolve the app's local root and per-app
 * data directory through ModuleCommImpl.
 */
package com.solrifen.pluginimpl;

import android.app.Activity;

import com.module.basis.comm.ModuleCommImpl;

import java.io.File;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;

/*
  插件基类
  IUIViewPlugin 都是 UI实现者
  IUIPluginProxy 主APP
 */
public abstract class BaseCordovaPlugin extends CordovaPlugin {

    public IUIPluginProxy mUIPluginProxy;
    public IUIViewPlugin mUiPluginImpl;

    public Activity getActivity() {
        return this.cordova.getActivity();
    }

    public IUIPluginProxy getUIPluginProxy() {
        if (this.cordova == null) {
            return null;
        }
        // The proxy is cached after the first successful lookup; while the activity is not a
        // proxy, the lookup repeats on every call.
        if (mUIPluginProxy == null) {
            Activity activity = this.cordova.getActivity();

            if (activity != null && activity instanceof IUIPluginProxy) {

                mUIPluginProxy = (IUIPluginProxy) activity;

            }

        }
        return mUIPluginProxy;
    }

    public IUIViewPlugin getUIViewPlugin() {
        if (this.cordova == null) {
            return null;
        }
        if (mUiPluginImpl == null) {
            Activity activity = this.cordova.getActivity();

            if (activity != null && activity instanceof IUIPluginProxy) {
                mUiPluginImpl = ((IUIPluginProxy) activity).getUIPluginImpl();

            }

        }
        return mUiPluginImpl;
    }


    //获取APP的根路径
    public String getAppAbsolutePath() {
        // This call also fills mUIPluginProxy, which the next lines then read directly.
        if(getUIPluginProxy()==null){
            return null;
        }
        String url = mUIPluginProxy.getH5PageParameter().url;
        String path = ModuleCommImpl.getInstance().urlConverteToLocalPath(url);

        return path;
    }

    //获取App的私有目录
    public String getAppDataPath() {
        if(getUIPluginProxy()==null){
            return null;
        }
        String appId = mUIPluginProxy.getH5PageParameter().appId;
        // For example, a data path "/data/apps" and appId "x1" give "/data/apps/x1".
        return ModuleCommImpl.getInstance().getAppDataPath() + File.separator + appId;

    }


    public abstract int getPluginType();


}
