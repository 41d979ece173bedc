// Stands in for Youzan JS bridge's JsMethodCompat: a page call in the older bridge form.
package com.youzan.jsbridge.method;

public class JsMethodCompat extends Method {
}
