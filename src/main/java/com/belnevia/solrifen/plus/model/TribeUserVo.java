/*
 * Holds one tribe member's profile with a check flag. It picks the name to show: the alias when it
 * is non-empty and alias display is enabled, otherwise the plain name.
 */
package com.belnevia.solrifen.plus.model;

import com.module.basis.util.string.StringUtil;

import unnamed.CircleVisibilityUtils;

public class TribeUserVo {

    public String id;
    public String imId;
    public String name;
    public String img;
    public String tenantId;
    public String alias;
    public String academyId;
    public String academy;
    public String userRole;
    public String grade;
    public String gender;
    public String tribeRole;

    public boolean isCheck;

    public String getDisplayName() {
        if (StringUtil.isNotEmpty(alias) && CircleVisibilityUtils.isTenantAliasEnabled()) {
            return alias;
        } else {
            return name;
        }
    }
    /**
     * Makes the same choice as the no-argument version, but the caller decides whether aliases
     * count instead of the global setting. With useAlias false it returns name, even when name is
     * null.
     */
    public String getDisplayName(boolean useAlias) {
        if (StringUtil.isNotEmpty(alias) && useAlias) {
            return alias;
        } else {
            return name;
        }
    }
}
