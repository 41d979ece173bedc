/*
 * Configuration holder with three lists: URL override pairs, QR code prefixes and a white list.
 * Each has a plain getter and setter with no checks, so a list stays null until it is set.
 */
package com.belnevia.solrifen.plus.model;

import java.util.List;

//    OssAppConfig字段
public class OssAppConfig {
    public List<OverrideUrlsEntity> overrideUrls;
    public List<String> qrcodePrefix;
    public List<String> whiteList;

    public List<OverrideUrlsEntity> getOverrideUrls() {
        return overrideUrls;
    }

    public List<String> getQrcodePrefix() {
        return qrcodePrefix;
    }

    public List<String> getWhiteList() {
        return whiteList;
    }

    public void setOverrideUrls(List<OverrideUrlsEntity> overrideUrls) {
        this.overrideUrls = overrideUrls;
    }

    public void setQrcodePrefix(List<String> qrcodePrefix) {
        this.qrcodePrefix = qrcodePrefix;
    }

    public void setWhiteList(List<String> whiteList) {
        this.whiteList = whiteList;
    }

    /**
     * One override rule pairing an originUrl with a descUrl. This class only stores the pair and
     * applies nothing.
     */
    public static class OverrideUrlsEntity {
        public String descUrl;
        public String originUrl;

        public String getDescUrl() {
            return descUrl;
        }

        public String getOriginUrl() {
            return originUrl;
        }

        public void setDescUrl(String descUrl) {
            this.descUrl = descUrl;
        }

        public void setOriginUrl(String originUrl) {
            this.originUrl = originUrl;
        }
    }
}
