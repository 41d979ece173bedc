/*
 * Plain public-field record of a media account's display, tenant and comment-tracking data, with
 * no accessors or logic, so unset fields stay null, false or 0.
 */
package com.belnevia.solrifen.plus.model;

public class FocusMedia {
    public String wid;
    public String name;
    public String icon;
    public String backgroundImg;
    public String description;
    public String qrcodeUrl;
    public String tenantId;
    public String tenantName;
    public String mediaType;
    public String version;
    public boolean canSeeOrgStructure;
    public long lastReadCommentTime;
    public String commentCount;
    public String authStatus;
}
