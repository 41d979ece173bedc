/*
 * Entity pairing a headline id with a user id, which NewsRecordDao stores as one NEWS_RECORD row.
 */
package com.belnevia.solrifen.plus.model;

public class NewsRecord {
    public String headlineId;
    public String userId;

    public NewsRecord(String headlineId, String userId) {
        this.headlineId = headlineId;
        this.userId = userId;
    }


    /**
     * Leaves both fields null, and the in-place readEntity then fills them through the setters.
     */
    public NewsRecord() {
    }


    public String getHeadlineId() {
        return headlineId;
    }

    public String getUserId() {
        return userId;
    }

    public void setHeadlineId(String headlineId) {
        this.headlineId = headlineId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
