/*
 * Holds one tag group's id and name, as listed by TenantTagConfig.
 */
package com.belnevia.solrifen.campus.mvp.model.bean;

public class XGTag {
    public String groupId;
    public String groupName;
}
