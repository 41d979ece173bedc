package com.belnevia.solrifen.plus.model;

import com.google.gson.Gson;
/**
 * 本地保存的一条通知（greendao 实体，表由 TeacherNoticeDbItemDao 维护）
 */
public class TeacherNoticeDbItem {

    public Long id;
    public String userId;
    public int sendFlag;
    public int informId;
    public int senderId;
    public long sendTimestamp;
    public String content;

    public TeacherNoticeDbItem() {
    }

    public TeacherNoticeDbItem(Long id, String userId, int sendFlag, int informId, int senderId, long sendTimestamp,
                               String content) {
        this.id = id;
        this.userId = userId;
        this.sendFlag = sendFlag;
        this.informId = informId;
        this.senderId = senderId;
        this.sendTimestamp = sendTimestamp;
        this.content = content;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getSendFlag() {
        return sendFlag;
    }

    public void setSendFlag(int sendFlag) {
        this.sendFlag = sendFlag;
    }

    public int getInformId() {
        return informId;
    }

    public void setInformId(int informId) {
        this.informId = informId;
    }

    public int getSenderId() {
        return senderId;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    public long getSendTimestamp() {
        return sendTimestamp;
    }

    public void setSendTimestamp(long sendTimestamp) {
        this.sendTimestamp = sendTimestamp;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** 保存的通知 */
    public TeacherNotice.InformationEntity getInformationEntity() {
        return new Gson().fromJson(content, TeacherNotice.InformationEntity.class);
    }
}
