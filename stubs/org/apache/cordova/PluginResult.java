// Stands in for Apache Cordova's PluginResult (the pre-AndroidX fork the app uses): the status and the
// JSON-encoded message a plug-in hands back to the page's callback, with the keep-callback flag.
package org.apache.cordova;

import org.json.JSONArray;
import org.json.JSONObject;

public class PluginResult {
    public enum Status {
        NO_RESULT, OK, CLASS_NOT_FOUND_EXCEPTION, ILLEGAL_ACCESS_EXCEPTION, INSTANTIATION_EXCEPTION,
        MALFORMED_URL_EXCEPTION, IO_EXCEPTION, INVALID_ACTION, JSON_EXCEPTION, ERROR
    }

    private final Status status;
    private final String encodedMessage;
    private boolean keepCallback = false;

    public PluginResult(Status status) {
        this(status, status.name());
    }

    public PluginResult(Status status, String message) {
        this.status = status;
        this.encodedMessage = message == null ? "null" : JSONObject.quote(message);
    }

    public PluginResult(Status status, JSONObject message) {
        this.status = status;
        this.encodedMessage = message == null ? "null" : message.toString();
    }

    public PluginResult(Status status, JSONArray message) {
        this.status = status;
        this.encodedMessage = message == null ? "null" : message.toString();
    }

    public PluginResult(Status status, int i) {
        this.status = status;
        this.encodedMessage = String.valueOf(i);
    }

    public PluginResult(Status status, boolean b) {
        this.status = status;
        this.encodedMessage = String.valueOf(b);
    }

    public void setKeepCallback(boolean b) {
        this.keepCallback = b;
    }

    public boolean getKeepCallback() {
        return keepCallback;
    }

    public int getStatus() {
        return status.ordinal();
    }

    /** The message as JSON text, ready to be put into a JavaScript call. */
    public String getMessage() {
        return encodedMessage;
    }
}
