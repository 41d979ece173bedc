/*
 * Lets a handler decide, by returning a boolean, how a given URL is loaded.
 */
package org.apache.cordova.engine;

public interface IShouldOverrideUrlLoading {
    boolean shouldOverrideUrlLoading(String url);
}
