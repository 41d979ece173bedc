// Stands in for Youzan JS bridge's JsMethod: a page call in the current bridge form.
package com.youzan.jsbridge.method;

public class JsMethod extends Method {
}
