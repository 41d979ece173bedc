/*
 * Holds a static instance slot and a token and visitor callback.
 */
package com.belnevia.widget.http;

public class Platform {
    private static Platform instance = null;

    public interface OnRetrivedPlatformListener {
        String retrivedToken();

        boolean isVistor();
    }
}
