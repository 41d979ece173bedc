package com.belnevia.solrifen.user.bean;

import java.io.Serializable;

/**
 * 发布时选择的一张图片或一段视频的路径
 */
public class MediaBean implements Serializable {

    public String url;
    public boolean isVideo;

    public MediaBean(String url, boolean isVideo) {
        this.url = url;
        this.isVideo = isVideo;
    }
}
