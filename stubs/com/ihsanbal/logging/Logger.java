/*
 * Stand-in for ihsanbal LoggingInterceptor's Logger: receives each log line (Android log
 * priority, tag, message).
 */
package com.ihsanbal.logging;

public interface Logger {
    void log(int level, String tag, String msg);
}
