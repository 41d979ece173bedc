package com.solrifen.pluginimpl.ossupload.aliyunoss;

/**
 * The STS credentials of the OSS upload (the /v3/oss/token answer), cached with the time they
 * expire at (expiration, in milliseconds).
 */
public class AliYunOSSConfig {
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    public long expiration;
}
