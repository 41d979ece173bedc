/*
 * Describes the resource a post refers to and picks how it should be laid out in a list.
 * getImgArray turns the comma-separated consultImg string into an array. getConsultItemType
 * combines that image count with contentSrcType and consultImgType to choose a layout key.
 * getLocalUrlThenSrcUrl prefers the local address over srcUrl. The class is Serializable, so Java
 * serialization writes all of its fields.
 */
package com.belnevia.solrifen.campus.mvp.model.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class FreshResource implements Serializable {

    public String resourceId;
    public String content; //新鲜事内容
    public String contentSrcType;
    public String consultImg;//缩略图
    public String consultImgType; //列表展示用的图片样式
    public String originalAuthor;
    public String resourceType;
    public String summary;//摘要
    public String title;
    public String imgUrl;
    public String liveState;
    public String startTime;
    public String srcUrl;
    public String localUrl;
    public String videoAddress;
    public String videoDuration;
    public String videoShareCode;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLiveState() {
        return liveState;
    }

    public void setLiveState(String liveState) {
        this.liveState = liveState;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    //判断显示哪个样式
    public String getConsultItemType() {
        // A video content type wins before any image check, so a video with three images still
        // gives "CONSULT_VIDEO".
        if ("CONSULT_VIDEO".equals(contentSrcType)) {
            return "CONSULT_VIDEO";
        }
        String[] arrImgs = getImgArray();
        if (null == arrImgs) {
            return "NO_IMG";
        }

        int picNum = arrImgs.length;
        // The requested style is downgraded when images are missing. For example "THREE_IMG" with
        // consultImg "a,b" yields two URLs and so "SINGLE_SMALL", while with no images it yields
        // "NO_IMG".
        if (TextUtils.equals(consultImgType, "NO_IMG")) {
            return "NO_IMG";//无图样式
        } else if (TextUtils.equals(consultImgType, "SINGLE_SMALL")) {
            return picNum > 0 ? "SINGLE_SMALL" : "NO_IMG";//单张小图样式
        } else if (TextUtils.equals(consultImgType, "SINGLE_BIG")) {
            return picNum > 0 ? "SINGLE_BIG" : "NO_IMG";//单张大图带遮罩
        } else if (TextUtils.equals(consultImgType, "THREE_IMG")) {
            if (picNum <= 0) {
                return "NO_IMG";
            } else if (picNum < 3 && picNum > 0) {
                return "SINGLE_SMALL";
            } else {
                return "THREE_IMG";  //三张小图样式
            }
        }

        // An unknown or null consultImgType falls through to an empty string, not to "NO_IMG".
        return "";
    }

    /**
     * 取服务器单字符串形式的图片信息
     * 返回图片数组
     */
    public String[] getImgArray() {

        String[] urls = null;
        if (!TextUtils.isEmpty(consultImg)) {
            // String.split drops trailing empty pieces but keeps leading ones. So "a,b," gives two
            // URLs, while ",a" gives an empty first entry.
            if (consultImg.contains(",")) {
                urls = consultImg.split(",");
            } else {
                urls = new String[]{consultImg};
            }
        }
        // A null or empty consultImg ends as a zero-length array, so callers get an array rather
        // than null.
        if (urls == null)
            urls = new String[0];
        return urls;
    }

    public String getLocalUrlThenSrcUrl() {
        // Falls back to srcUrl, which may itself be null, whenever localUrl is null or empty.
        if (!TextUtils.isEmpty(localUrl)) {
            return localUrl;
        } else {
            return srcUrl;
        }
    }


    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getContentSrcType() {
        return contentSrcType;
    }

    public void setContentSrcType(String contentSrcType) {
        this.contentSrcType = contentSrcType;
    }
}
