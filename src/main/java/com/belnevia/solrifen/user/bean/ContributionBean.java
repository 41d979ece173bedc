/*
 * Models a contribution record that ties a crossTalkId and a userId to a creator profile, a join
 * count, and creation and update times held as longs. The nested CreateUser carries the creator's
 * school, department, class, major, tenant, type and role, together with a Topknot decoration and
 * a list of UserTag entries. All four types are plain holders. Each getter returns its public
 * field as stored and each setter replaces it, with no validation, defaults or copying. Null
 * fields therefore stay null, and list references are shared with whoever set them.
 */
package com.belnevia.solrifen.user.bean;

import java.util.List;

public class ContributionBean {

    /**
     * May be null when the data has no creator; nothing here creates a default.
     */
    public CreateUser createUser;
    public String crossTalkId;
    public String userId;
    /**
     * A plain int count; the setter accepts any value, including zero or negatives.
     */
    public int joinCount;
    /**
     * createTime and updateTime are raw long values; no unit or conversion is applied here, and
     * nothing keeps updateTime at or after createTime.
     */
    public long createTime;
    public long updateTime;

    public long getCreateTime() {
        return createTime;
    }

    public CreateUser getCreateUser() {
        return createUser;
    }

    public String getCrossTalkId() {
        return crossTalkId;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(CreateUser createUser) {
        this.createUser = createUser;
    }

    public void setCrossTalkId(String crossTalkId) {
        this.crossTalkId = crossTalkId;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * A static nested class, so it can be created without an enclosing ContributionBean instance.
     */
    public static class CreateUser {

        public String alias;
        public String academy;
        public String academyId;
        public String depart;
        public String departId;
        /**
         * id and userId are separate fields with separate accessors; neither is derived from the
         * other.
         */
        public String id;
        public String majorId;
        public String userId;
        public String className;
        public String tenantShortName;
        public String gender;
        public String name;
        public String img;
        /**
         * tenant, tenantId and tenantShortName are stored independently, so changing one leaves
         * the others as they were.
         */
        public String tenant;
        public String classId;
        public String tenantId;
        /**
         * userType and userRole are both free strings; no set of allowed values is defined here.
         */
        public String userType;
        public String grade;
        public String majorName;
        /**
         * Topknot holds an id, name, icon, an int cost and a background image, and may be null.
         */
        public Topknot topknot;
        /**
         * Elements are UserTag, an inner class of ContributionBean. The getter and setter hand
         * over the same list reference, so changes made through it are seen by every holder.
         */
        public List<UserTag> tags;
        public String userRole;
        /**
         * Two distinct flags exist: getNewbieTaskBadge and isGetNewbieTaskBadge are separate
         * fields with separate accessors. Nothing keeps them in sync, so data may fill one and
         * leave the other false.
         */
        public boolean getNewbieTaskBadge;

        public boolean isGetNewbieTaskBadge;

        public String getAcademy() {
            return academy;
        }

        public String getAcademyId() {
            return academyId;
        }

        public String getAlias() {
            return alias;
        }

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public String getDepart() {
            return depart;
        }

        public String getDepartId() {
            return departId;
        }

        public String getGender() {
            return gender;
        }

        public String getGrade() {
            return grade;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getMajorId() {
            return majorId;
        }

        public String getMajorName() {
            return majorName;
        }

        public String getName() {
            return name;
        }

        public List<UserTag> getTags() {
            return tags;
        }

        public String getTenant() {
            return tenant;
        }

        public String getTenantId() {
            return tenantId;
        }

        public String getTenantShortName() {
            return tenantShortName;
        }

        public Topknot getTopknot() {
            return topknot;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserType() {
            return userType;
        }

        public void setAcademy(String academy) {
            this.academy = academy;
        }

        public void setAcademyId(String academyId) {
            this.academyId = academyId;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setDepart(String depart) {
            this.depart = depart;
        }

        public void setDepartId(String departId) {
            this.departId = departId;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setMajorId(String majorId) {
            this.majorId = majorId;
        }

        public void setMajorName(String majorName) {
            this.majorName = majorName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTags(List<UserTag> tags) {
            this.tags = tags;
        }

        public void setTenant(String tenant) {
            this.tenant = tenant;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public void setTenantShortName(String tenantShortName) {
            this.tenantShortName = tenantShortName;
        }

        public void setTopknot(Topknot topknot) {
            this.topknot = topknot;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getUserRole() {
            return userRole;
        }

        public void setUserRole(String userRole) {
            this.userRole = userRole;
        }

        /**
         * Reads the getNewbieTaskBadge field, not isGetNewbieTaskBadge.
         */
        public boolean isGetNewbieTaskBadge() {
            return getNewbieTaskBadge;
        }

        /**
         * Writes only getNewbieTaskBadge; isGetNewbieTaskBadge keeps its value.
         */
        public void setGetNewbieTaskBadge(boolean getNewbieTaskBadge) {
            this.getNewbieTaskBadge = getNewbieTaskBadge;
        }

        /**
         * Reads the isGetNewbieTaskBadge field; setting the other flag does not change what this
         * returns.
         */
        public boolean isIsGetNewbieTaskBadge() {
            return isGetNewbieTaskBadge;
        }

        /**
         * Writes only isGetNewbieTaskBadge, independent of getNewbieTaskBadge.
         */
        public void setIsGetNewbieTaskBadge(boolean isGetNewbieTaskBadge) {
            this.isGetNewbieTaskBadge = isGetNewbieTaskBadge;
        }

        /**
         * A static nested class holding one decoration's id, name, icon, cost and background
         * image.
         */
        public static class Topknot {

            public String id;
            public String name;
            public String icon;
            /**
             * An int cost with no range check; the setter stores any value, including negatives.
             */
            public int cost;
            public String backgroundImg;

            public String getBackgroundImg() {
                return backgroundImg;
            }

            public int getCost() {
                return cost;
            }

            public String getIcon() {
                return icon;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setBackgroundImg(String backgroundImg) {
                this.backgroundImg = backgroundImg;
            }

            public void setCost(int cost) {
                this.cost = cost;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * Declared as a non-static inner class, so creating one directly needs an enclosing
     * ContributionBean instance, written as outer.new UserTag().
     */
    public class UserTag {

        public String bigIcon;
        public String name;
        public String smallIcon;
        public String tagCategory;
        public String tagCategoryName;
        public String tagTone;
        /**
         * wid is kept as an opaque string alongside the display name, icons and category fields;
         * nothing here checks it for uniqueness.
         */
        public String wid;

        public String getBigIcon() {
            return bigIcon;
        }

        public String getName() {
            return name;
        }

        public String getSmallIcon() {
            return smallIcon;
        }

        public String getTagCategory() {
            return tagCategory;
        }

        public String getTagCategoryName() {
            return tagCategoryName;
        }

        public String getTagTone() {
            return tagTone;
        }

        public String getWid() {
            return wid;
        }

        public void setBigIcon(String bigIcon) {
            this.bigIcon = bigIcon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSmallIcon(String smallIcon) {
            this.smallIcon = smallIcon;
        }

        public void setTagCategory(String tagCategory) {
            this.tagCategory = tagCategory;
        }

        public void setTagCategoryName(String tagCategoryName) {
            this.tagCategoryName = tagCategoryName;
        }

        public void setTagTone(String tagTone) {
            this.tagTone = tagTone;
        }

        public void setWid(String wid) {
            this.wid = wid;
        }
    }
}
