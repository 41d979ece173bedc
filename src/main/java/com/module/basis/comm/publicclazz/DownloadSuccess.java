package com.module.basis.comm.publicclazz;

import java.io.Serializable;

/**
 * Model for the JSON of DownloadSuccess
 */
public class DownloadSuccess implements Serializable {


    // TODO success(String,String)
}
