package com.module.basis.comm.publicclazz;

import java.util.List;
import java.util.Map;

/**
 * 上传参数：文件、地址、请求头、压缩设置和结果回调
 */
public class UploadFileParameter {

    public List<UploadFileItem> files;
    public String url;
    public Map<String, String> header;
    /** 1：普通文件，2：图片 */
    public int fileType;
    public boolean compress;
    public int compressWidth;
    public int compressHeight;
    public boolean newThread;
    public boolean needDeleteFile;
    public UploadFileListener uploadFileListener;
}
