package com.ixdetec.bqmmplugin.rc.sop.api.request;

import android.os.Handler;
import android.os.Looper;

import com.ixdetec.bqmmplugin.rc.sop.api.emoticon.JsonRequestBuilder;
import com.ixdetec.bqmmplugin.rc.sop.api.http.ApiClient;
import com.ixdetec.bqmmplugin.rc.sop.api.http.HttpExecutor;
import com.ixdetec.bqmmplugin.rc.sop.api.models.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

/**
 * A request to the emoji server through its signed client: GET a path, or POST an object as JSON;
 * the reply's status and message go into a BaseResponse whose detail is the whole reply, handed to
 * the callback on the main thread (HttpExecutor answers on its pool thread; the callers touch views).
 */
public class ApiRequest {

    public void get(String path, ResponseCallback callback) {
        request(path, callback);
    }

    public void request(String path, ResponseCallback callback) {
        ApiClient.get(trim(path), null, toHttpCallback(callback));
    }

    public void request(String path, Object body, ResponseCallback callback) {
        byte[] bytes;
        try {
            bytes = JsonRequestBuilder.toJson(body).getBytes("UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            callback.onError(e);
            return;
        }
        ApiClient.post(trim(path), null, bytes, toHttpCallback(callback));
    }

    private static String trim(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }

    private static HttpExecutor.HttpCallback toHttpCallback(final ResponseCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        return new HttpExecutor.HttpCallback() {
            @Override
            public void onSuccess(final String data) {
                main.post(() -> deliver(data));
            }

            private void deliver(String data) {
                BaseResponse response = new BaseResponse();
                try {
                    JSONObject json = new JSONObject(data);
                    response.setStatus(json.optInt("status", json.optInt("code", 0)));
                    response.setMessage(json.optString("message", null));
                } catch (JSONException e) {
                    callback.onError(e);
                    return;
                }
                response.setDetail(data);
                callback.onSuccess(response);
            }

            @Override
            public void onError(final String message) {
                main.post(() -> callback.onError(new Exception(message)));
            }
        };
    }
}
