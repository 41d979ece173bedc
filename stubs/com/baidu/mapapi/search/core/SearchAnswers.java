// Part of the Baidu Map SDK stand-in: searches need Baidu's servers, which are not here, so each
// search is answered, on the main thread, as a client with no connection is: NETWORK_ERROR.
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

public class SearchAnswers {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable answer) {
        MAIN.post(answer);
    }
}
