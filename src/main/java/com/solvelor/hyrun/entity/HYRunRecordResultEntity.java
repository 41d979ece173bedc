package com.solvelor.hyrun.entity;

import java.util.List;

/**
 * The server's answer to a submitted run: its record id and what it earned.
 */
public class HYRunRecordResultEntity {

    private long recordId;
    private List<AchievementsBean> achievements;

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public List<AchievementsBean> getAchievements() {
        return achievements;
    }

    public void setAchievements(List<AchievementsBean> achievements) {
        this.achievements = achievements;
    }

    /**
     * A medal or message the submitted run earned: type 1 a text, type 2 a picture.
     */
    public static class AchievementsBean {

        private int type;
        private String title;
        private String content;
        private String imgUrl;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
