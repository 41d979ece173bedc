// Stands in for Youzan JS bridge's Subscriber: handles the page calls of its method.
package com.youzan.jsbridge.subscriber;

import com.youzan.jsbridge.method.Method;

public interface Subscriber<M extends Method> {
    void onCall(M method);
}
