// Stand-in for KF5's Result: a KF5 API answer {"error": code, "message": text, "data": payload},
// read with Gson into the payload class asked for.
package com.kf5.sdk.system.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

public class Result<T> {
    @SerializedName("error")
    private int code;
    private String message;
    private T data;

    @SuppressWarnings("unchecked")
    public static <T> Result<T> fromJson(String json, Class<T> dataClass) {
        return (Result<T>) new Gson().fromJson(json, TypeToken.getParameterized(Result.class, dataClass).getType());
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public T getData() { return data; }
}
