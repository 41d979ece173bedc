/*
 * Declares the callback that receives a request and its set of routes.
 */
package com.youzan.spiderman.listener;

import java.util.Set;

import unnamed.RequestInfo;

public interface PageListener {

    void handle(RequestInfo r, Set<String> routes);
}
