// Stands in for Youzan JS bridge's MethodSubscriber: a Subscriber of JsMethod calls.
package com.youzan.jsbridge.subscriber;

import com.youzan.jsbridge.method.JsMethod;

public interface MethodSubscriber extends Subscriber<JsMethod> {
}
