/*
 * Holds the last network error for the UI to show, in static fields shared process-wide.
 * BaseProtocol.load clears message and parseResult sets it. The code constants name HTTP statuses
 * plus 100 for no network, and the enum defines a single value, Success.
 */
package com.module.basis.system.net;

import java.net.HttpURLConnection;

/**
 * 网络请求过程中，发生了错误，
 * 在此记录下来，以便前端展示
 */
public class NetworkErrorHolder {
    public static final int ERROR_NETWORK_NOT_AVAILABLE = 100;
    /**
     * The comments give the standard HTTP values behind each constant.
     */
    public static final int ERROR_SERVER_NOT_VERIFIED = HttpURLConnection.HTTP_MOVED_TEMP;//302
    public static final int ERROR_SERVER_INTERNAL = HttpURLConnection.HTTP_INTERNAL_ERROR;//500
    public static final int ERROR_NETWORK_TIMEOUT = HttpURLConnection.HTTP_CLIENT_TIMEOUT;//408
    public static final int SUCCESS = HttpURLConnection.HTTP_OK;

    public static NetworkErrorType error = NetworkErrorType.Success;

    public static int code = SUCCESS;
    /**
     * Reset to null at the start of each BaseProtocol.load, so it can be null as well as empty.
     */
    public static String message = "";

    public enum NetworkErrorType {
        Success(200, "成功");

        public int code;
        public String message;

        private NetworkErrorType(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }


    }
}
