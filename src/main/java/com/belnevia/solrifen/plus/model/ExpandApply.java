package com.belnevia.solrifen.plus.model;

/**
 * A friend request of the expand (fission) pages (v3/fission/friendApply/list): who asked whom,
 * the asker's profile and the state ("yes" once accepted).
 */
public class ExpandApply {
    public String id;
    public String userId;
    public String applyUserId;
    public String status;
    public ExpandUser user;

    public ExpandApply() {
    }

    public ExpandApply(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getApplyUserId() {
        return applyUserId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ExpandUser getUser() {
        return user;
    }
}
