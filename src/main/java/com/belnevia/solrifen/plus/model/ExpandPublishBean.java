package com.belnevia.solrifen.plus.model;

/**
 * The body of a new expand sticker post (v3/fission publish): its text, images and video.
 */
public class ExpandPublishBean {
    public String content;
    public String imgUrls;
    public String videoUrl;

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
