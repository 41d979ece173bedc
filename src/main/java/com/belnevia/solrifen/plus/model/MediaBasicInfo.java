/*
 * Holds a media account's basic profile, its counts and the viewer's relation to it as public
 * fields, with no methods or checks.
 */
package com.belnevia.solrifen.plus.model;

/**
 * 媒体基础信息
 **/
public class MediaBasicInfo {

    public String wid;              // 媒体ID
    public String name;             // 媒体名称
    public String tenantId;         // 学校ID
    public String icon;             // 媒体icon
    public String description;      // 媒体描述
    public String version;          // 媒体版本
    public String mediaType;        // 媒体类型
    public String authStatus;       // 认证状态
    public String qrcodeUrl;        // 媒体二维码
    public int commentCount;         // 评论数
    public int fansCount;           // 粉丝数
    public int visitingCount;       // 访客数
    public boolean fans;            // 是否关注
    public boolean manager;
    public String backgroundImg;
    public String lastReadCommentTime;
    /**
     * canSeeOrgStructure is a String, not a boolean, so callers compare its text.
     */
    public String canSeeOrgStructure;
}
