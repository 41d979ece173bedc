// Stands in for Baidu Map SDK's BaiduMapAppNotSupportNaviException: the Baidu Map app is missing or
// cannot navigate.
package com.baidu.mapapi.navi;

public class BaiduMapAppNotSupportNaviException extends RuntimeException {
    public BaiduMapAppNotSupportNaviException(String message) {
        super(message);
    }
}
