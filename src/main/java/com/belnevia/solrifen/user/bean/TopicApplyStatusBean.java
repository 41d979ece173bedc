/*
 * Records a topic application and its review outcome: status, title, description, image, creator,
 * school, rejection reason and a delete marker, with plain getters and setters.
 */
package com.belnevia.solrifen.user.bean;

public class TopicApplyStatusBean {

    /**
     * applyStatus is a free string; apart from the values named in its comment, nothing here
     * restricts it.
     */
    public String applyStatus;//申请的状态 PENDING (待审核)  PASS(通过审核)
    public String backgroundImg;//图片路径
    /**
     * createTime is a long held as given, with no unit conversion.
     */
    public long createTime;//创建时间
    public String createUserId;//创建人ID
    public String crossTalkId;//话题ID
    /**
     * deleteType is an int stored without a range check, so values other than the one named in its
     * comment pass through unchanged.
     */
    public int deleteType;//是否删除 1删除
    public String descr;//描述
    /**
     * rejectReason is independent of applyStatus; nothing here clears it when the status changes.
     */
    public String rejectReason;//驳回理由
    public String tenantId;//学校ID
    public String title;// 话题名称
    public String wid;//声明ID

    public String getApplyStatus() {
        return applyStatus;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getCrossTalkId() {
        return crossTalkId;
    }

    public int getDeleteType() {
        return deleteType;
    }

    public String getDescr() {
        return descr;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTitle() {
        return title;
    }

    public String getWid() {
        return wid;
    }

    /**
     * Each setter replaces a single field and does not keep the fields consistent with each other.
     */
    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setCrossTalkId(String crossTalkId) {
        this.crossTalkId = crossTalkId;
    }

    public void setDeleteType(int deleteType) {
        this.deleteType = deleteType;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }
}
