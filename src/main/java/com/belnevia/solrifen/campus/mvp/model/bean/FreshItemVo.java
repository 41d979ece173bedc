/*
 * Carries a post id together with its delete status and read count as plain fields with accessors.
 * It has no logic beyond storing and returning values.
 */
package com.belnevia.solrifen.campus.mvp.model.bean;

public class FreshItemVo {

    public String freshId;

    public String deleteStatus;

    public int readNum;

    public String getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(String deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public String getFreshId() {
        return freshId;
    }

    public void setFreshId(String freshId) {
        this.freshId = freshId;
    }


}
