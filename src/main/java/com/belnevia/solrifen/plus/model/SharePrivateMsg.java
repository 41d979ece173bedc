/*
 * Describes shared content for a private-message share: title, summary, source name, link, image,
 * circle name, an id and a type code. The full constructor URI-encodes the four text fields, and
 * their getters decode any non-empty value on the way out. Callers therefore get readable text
 * back while the stored form stays encoded. hasVideo combines the type code with the explicit icon
 * flag.
 */
package com.belnevia.solrifen.plus.model;

import android.net.Uri;
import android.text.TextUtils;

public class SharePrivateMsg {

    /**
     * These are the type codes stored in type; hasVideo treats 2, 3 and 5 as video.
     */
    public  static final int TYPE_FRESH = 0;
    public  static final int TYPE_INFO  = 1;//资讯
    public  static final int TYPE_FRESH_VIDEO  = 2;//视频
    public  static final int TYPE_FRESH_SHORT_VIDEO  = 3;//短视频
    public  static final int TYPE_LINK  = 4;//链接
    public  static final int TYPE_INFO_VIDEO  = 5;//资讯视频信息
    public  static final int TYPE_TODAY_TAO  = 6;/**今日淘*/
    public  static final int TYPE_MAKER  = 7;/**创客*/
    /**
     * 标题图片地址
     */
    public String img;
    /**
     * 分享地址
     */
    public String url;
    /**
     * 分享标题
     */
    public String title;

    /**
     * 分享信息
     */
    public String summary;
    /**
     * 来源
     */
    public String fromName;

    /**
     * fresh id
     */
    public String freshId;

    /**
     * linkCircleName
     */
    public String linkCircleName;

    /**
     * true or false 是否显示视频图标
     */
    public boolean isShowVideoIcon;

    public boolean isShowVideoIcon() {
        return isShowVideoIcon;
    }

    public void setShowVideoIcon(boolean showVideoIcon) {
        isShowVideoIcon = showVideoIcon;
    }


    /**
     * 来源的消息类型
     */
    public int type;

    public String getFreshId() {
        return freshId;
    }

    public void setFreshId(String freshId) {
        this.freshId = freshId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFromName() {
        // Uri.decode runs on any non-empty stored value, including a value put in through
        // setFromName, so a literal %20 in it would come back as a space. A null or empty value is
        // returned as is.
        if (!TextUtils.isEmpty(fromName)){
            return Uri.decode(fromName);
        }
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Follows the same decode-on-read rule as getFromName.
     */
    public String getLinkCircleName() {
        if (!TextUtils.isEmpty(linkCircleName)){
            return Uri.decode(linkCircleName);
        }
        return linkCircleName;
    }

    public void setLinkCircleName(String linkCircleName) {
        this.linkCircleName = linkCircleName;
    }

    public String getSummary() {
        if (!TextUtils.isEmpty(summary)){
            return Uri.decode(summary);
        }
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTitle() {
        if (!TextUtils.isEmpty(title)){
            return Uri.decode(title);
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 是否存在视频
     */
    public boolean hasVideo(){
        // True for the video, short video and info video types, or whenever the icon flag is set,
        // regardless of type. Example: type 4 with isShowVideoIcon false gives false.
        return type == SharePrivateMsg.TYPE_FRESH_VIDEO
                || type == SharePrivateMsg.TYPE_FRESH_SHORT_VIDEO
                || type ==SharePrivateMsg.TYPE_INFO_VIDEO
                || isShowVideoIcon;
    }

    public SharePrivateMsg() {
    }

    public SharePrivateMsg(String freshId,String title,String linkCircleName,String img, String url,
                           String summary, String fromName, int type,boolean isShowVideo) {
        super();
        this.freshId = freshId;
        this.img = img;
        this.url = url;
        // This encoding pairs with the decoding getters, while img, url and freshId are stored as
        // given.
        this.linkCircleName = Uri.encode(linkCircleName);
        this.fromName = Uri.encode(fromName);
        this.title = Uri.encode(title);
        this.summary = Uri.encode(summary);
        this.type = type;
        this.isShowVideoIcon = isShowVideo;
    }
}
