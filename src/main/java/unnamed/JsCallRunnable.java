/*
 * Calls a JavaScript callback in the bridge's WebView with one string argument, by loading a
 * javascript: URL of the form callbackName('arg').
 */
package unnamed;

public final class JsCallRunnable implements Runnable {
    public final JsBridge jsBridge;
    public final String argValue;
    public JsCallRunnable(JsBridge jsBridge, String argValue) {
        this.jsBridge = jsBridge;
        this.argValue = argValue;
    }
    @Override
    public final void run() {
        // Escape the argument so it stays inside the single-quoted JavaScript string literal
        String escaped = argValue == null ? null : argValue.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        // A null argument is concatenated as the text null, so the callback receives the string
        // 'null'.
        JsBridge.getWebView(this.jsBridge).loadUrl("javascript:" + JsBridge.getCallbackName(this.jsBridge) + "('" + escaped + "')");
    }
}
