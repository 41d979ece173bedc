package com.module.basis.util.file;

import java.security.MessageDigest;

/**
 * MD5 摘要（小写十六进制）
 */
public class MD5Util {

    public static String md5(String text) {
        if (text == null) {
            return "";
        }
        try {
            return FileUtils.toHexString(MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))).toLowerCase();
        } catch (Exception e) {
            return "";
        }
    }
}
