/*
 * Holds newEmojiCount with its timestamp string; the count stays 0 and the timestamp null until
 * their setters run, and neither value is checked.
 */
package com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos;

public class NewEmojiTip {
    public int newEmojiCount;
    public String newEmojiCountTimestamp;

    public int getNewEmojiCount() {
        return newEmojiCount;
    }

    public String getNewEmojiCountTimestamp() {
        return newEmojiCountTimestamp;
    }

    public void setNewEmojiCount(int newEmojiCount) {
        this.newEmojiCount = newEmojiCount;
    }

    public void setNewEmojiCountTimestamp(String newEmojiCountTimestamp) {
        this.newEmojiCountTimestamp = newEmojiCountTimestamp;
    }
}
