package com.solrifen.pluginimpl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.engine.SystemWebViewEngine;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import unnamed.TitleBarViews;

/**
 * A web container built the way CordovaHolder builds it: the plug-in services come from
 * res/xml/config.xml, the page calls window._cordovaNative.exec(service, action, callbackId, args)
 * and gets each answer as cordova.callbackFromNative(...).
 */
public class WebContainerRule extends ExternalResource {

    /** The host page: gives the plug-ins its title bar and a UI delegate that takes any call. */
    public static class HostActivity extends Activity implements IUIPluginProxy {
        public final TitleBarViews titleBarViews = new TitleBarViews();
        final IUIViewPlugin uiViewPlugin = (IUIViewPlugin) Proxy.newProxyInstance(IUIViewPlugin.class.getClassLoader(),
                new Class[]{IUIViewPlugin.class}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                    }
                });

        @Override
        public void showCloseBtn(boolean show) {
        }

        @Override
        public TitleBarViews getH5PageParameter() {
            return titleBarViews;
        }

        @Override
        public IUIViewPlugin getUIPluginImpl() {
            return uiViewPlugin;
        }

        @Override
        public void pluginNeedAuthPermission(List<Object[]> permission) {
        }
    }

    public HostActivity host;
    public CordovaWebViewImpl webView;
    private SystemWebViewEngine.ExposedJsApi page;

    @Override
    protected void before() {
        host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.titleBarViews.titleView = new TextView(host);
        ConfigXmlParser parser = ConfigXmlParser.getInstance(host);
        CordovaPreferences preferences = parser.getPreferences();
        webView = new CordovaWebViewImpl(CordovaWebViewImpl.createEngine(host, preferences));
        webView.init(new CordovaInterfaceImpl(host), parser.getPluginEntries(), preferences);
        host.setContentView(webView.getView());
        page = new SystemWebViewEngine.ExposedJsApi(webView.getPluginManager());
    }

    @Override
    protected void after() {
        webView.handleDestroy();
    }

    /** What the page does: window._cordovaNative.exec(...). */
    public void exec(String service, String action, String callbackId, String argsJson) {
        page.exec(service, action, callbackId, argsJson);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last script the web view ran, i.e. the last answer the page got. */
    public String lastCallback() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((WebView) webView.getView()).getLastEvaluatedJavascript();
    }
}
