/*
 * Plain public-field holder for one entry's tenant, media, icon, version and permission data. It
 * has no methods, and every field keeps its default until assigned directly.
 */
package com.belnevia.solrifen.plus.model;

public class SchoolNumBean{

    public boolean canSeeOrgStructure;
    public    boolean canUpgrade;
    public    int commentCount;
    public   String description;
    public    String icon;
    public    String mediaId;
    public    String mediaType;
    public   String name;
    public    String tenantId;
    public   String tenantName;
    public    String version;
    public   String wid;
    public  String authStatus;

}
