/*
 * Declares typed load and refresh of locally cached values keyed by a string.
 */
package com.module.basis.comm;

public interface SpComm {
    /**从本地加载数据*/
    <T> T loadSpCache(String dataKey, Class<T> cls, T defaultConstructor);

    /**刷新本地缓存*/
    <T> void refreshSpCache(String dataKey, Class<T> cls, Object obj);

}
