// Stands in for Youzan JS bridge's MethodSubscriberCompat: a Subscriber of the older JsMethodCompat calls.
package com.youzan.jsbridge.subscriber;

import com.youzan.jsbridge.method.JsMethodCompat;

public interface MethodSubscriberCompat extends Subscriber<JsMethodCompat> {
}
