package com.module.basis.comm.publicclazz;

import java.io.Serializable;

/**
 * Model for the JSON of UploadFileParameter
 */
public class UploadFileParameter implements Serializable {

    public String files;
    public String newThread;
    public String fileType;
    public String compress;
    public String compressWidth;
    public String compressHeight;
    public String header;
    public String url;
    public String uploadFileListener;
    public String needDeleteFile;
}
