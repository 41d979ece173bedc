/*
 * Stand-in for ihsanbal LoggingInterceptor's Level: how much of each request and response the
 * app's LoggingInterceptor logs.
 */
package com.ihsanbal.logging;

public enum Level {
    NONE, BASIC, HEADERS, BODY
}
