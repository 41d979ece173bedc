/*
 * Declares JSON conversion for the module contract: serializing an object, and parsing text into
 * an object, a typed list or a string map.
 */
package com.module.basis.comm;

import java.util.List;
import java.util.Map;

public interface  FormatComm {
    /**
     * 格式化json
     */
    String convertJson(Object obj);

    /**
     * 解析json
     */
    <T> T parseObject(String content, Class<T> clazz);

    /**
     * 解析数组
     */
    <T> List<T> parseArray(String content, Class<T> clazz);

    /**
     * 解析Map
     */
    Map<String,String> parseMap(String content);
}
