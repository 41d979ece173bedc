/*
 * Batch-level callbacks: the helper calls error when client setup fails and end once every entry
 * has finished.
 */
package com.solrifen.pluginimpl.ossupload.aliyunoss;

import com.solrifen.pluginimpl.UploadFileImpl;

import java.util.List;

public
interface AliYunOSSUploadSimpleListener {
    void start(List<UploadFileImpl.UploadFileResult> uploadFiles);
    void error(String errMsg);
    void end();
}
