package com.solvelor.hyrun.tools;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON of the run module's entities (their fastjson field names).
 */
public final class HYRunJsonUtil {

    private HYRunJsonUtil() {
    }

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> T jsonToBean(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static <T> List<T> jsonToList(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }
}
