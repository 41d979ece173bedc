package com.solrifen.pluginimpl.compplugin;

import android.util.Base64;

import com.module.basis.system.boot.BasisApplication;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

import unnamed.AppMetaUtils;

/**
 * 3DES（CBC/PKCS5）加解密，结果用 Base64 表示；用于本地缓存的登录资料和交给网页的账号。
 * 密钥取自 manifest meta-data "des3_key"（没有时由包名生成）。加解密失败时返回空串。
 */
public class Des3 {

    private static final String ALGORITHM = "DESede/CBC/PKCS5Padding";
    private static final byte[] IV = {1, 2, 3, 4, 5, 6, 7, 8};

    private static SecretKey key() throws Exception {
        String secret = AppMetaUtils.getMetaStringOrDefault(BasisApplication.getApplication(), "des3_key",
                BasisApplication.getApplication().getPackageName());
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(secret.getBytes("UTF-8"));
        byte[] keyBytes = new byte[24];
        System.arraycopy(digest, 0, keyBytes, 0, 24);
        return SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(keyBytes));
    }

    public static String encode(String plainText) {
        if (plainText == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(IV));
            return Base64.encodeToString(cipher.doFinal(plainText.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    public static String decode(String encryptText) {
        if (encryptText == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(IV));
            return new String(cipher.doFinal(Base64.decode(encryptText, Base64.NO_WRAP)), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
