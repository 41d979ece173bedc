/*
 * Declares the network side of the module contract: fetching URL resources, uploading and
 * downloading files, raw requests, connectivity checks, and loading typed objects or lists from
 * request parameters.
 */
package com.module.basis.comm;

import com.module.basis.comm.publicclazz.DownloadSuccess;
import com.module.basis.comm.publicclazz.SourceRequestResult;
import com.module.basis.comm.publicclazz.UploadFileParameter;

import java.util.List;
import java.util.Map;

public interface NetComm {
    /**
     * As an interface field this is implicitly public, static and final.
     */
    int LOAD_ALIYUN_OSS_CONFIG =1;

    SourceRequestResult loadUrlResouce(String url, boolean loadIfModifiy, boolean toCache, Map<String, String> heads) ;

    /**上传文件*/
    void upload(UploadFileParameter oh);
    /**下载*/
    void download(String url, String filePath, DownloadSuccess signleCallback,  final Runnable eventCallback);

    /**请求网络*/
    Object[] requestNetwork(String url, String requestType, Map<String, String> head, Map<String, String> param);

    /**网络判断*/
    boolean isNet();

    <T> T loadObjectData(Map<String, String> param,Class<T> clazz,int type);

    <T> List<T> loadArrayData(Map<String, String> param,Class<T> clazz,int type);
}
