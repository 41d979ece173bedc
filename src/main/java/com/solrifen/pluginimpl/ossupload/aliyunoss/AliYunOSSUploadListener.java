/*
 * Callback contract for a single put request: failure with a client-side and a service-side
 * exception, byte progress, and success with the SDK's result.
 */
package com.solrifen.pluginimpl.ossupload.aliyunoss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public
interface AliYunOSSUploadListener {
    void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException);

    void onProgress(PutObjectRequest request, long currentSize, long totalSize);

    void onSuccess(PutObjectRequest request, PutObjectResult result);
}
