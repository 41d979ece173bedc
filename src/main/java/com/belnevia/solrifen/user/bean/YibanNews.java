/*
 * Holds one news item as six strings: creation time, image type, image URL, link URL, author and
 * title. Each field is public and has a matching getter and setter with no checks or conversion.
 */
package com.belnevia.solrifen.user.bean;

public class YibanNews {
    /**
     * The time stays as raw text. Nothing here parses it or checks its format, so any ordering or
     * display must parse it elsewhere.
     */
    public String createTime;
    /**
     * Stored as given. Nothing here restricts it to a fixed set of values or relates it to imgUrl.
     */
    public String imgType;
    public String imgUrl;
    public String linkUrl;
    public String originalAuthor;

    public String title;

    public String getCreateTime() {
        return createTime;
    }

    public String getImgType() {
        return imgType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getOriginalAuthor() {
        return originalAuthor;
    }

    public String getTitle() {
        return title;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setOriginalAuthor(String originalAuthor) {
        this.originalAuthor = originalAuthor;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
