/*
 * Carries the descriptive data of one tribe, including a text member count, lists of manager and
 * host ids and three permission flags, with no behaviour of its own.
 */
package com.belnevia.solrifen.plus.model;

import java.util.List;

public class TribeInfo {

    public String tribeId;
    public String tenantId;
    public String tribeName;
    public String tribeType;
    public String memberCount;
    public String icon;
    public String notice;
    public List<String> managerIds;
    public List<String> hostIds;
    public boolean isJoined;
    public boolean canInvite;//是否可以被邀请
    public boolean canRetreat;//是否可以收回圈子/帖子
    public boolean ownerHide;//是否隐藏来源


}
