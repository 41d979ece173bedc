/*
 * Carries one task record as forty-two public upper-case fields, each with a getter and setter,
 * and passes it between Android components as a Parcelable. A parcel stores values by position, so
 * the Parcel constructor and writeToParcel must handle the fields in exactly the same order and
 * with the same types. PRIORITY and DELETE_FLAG are the only ints; every other field is a String
 * that this class never parses. getFormMobileUrlThenFormUrl is the one derived value: it prefers
 * the mobile form address and falls back to FORM_URL.
 */
package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Declares only the Parcel constructor, so Java code cannot call new DoneTask() without a parcel.
 */
public class DoneTask implements Parcelable {

    /**
     * Fields are public, so assigning them directly is equivalent to calling the setters, and
     * either way the value is written by the next writeToParcel.
     */
    public String PROCESS_ID;
    public String PROCESS_INSTANCE_ID;
    public String SUBJECT;
    public String BIZ_DOMAIN;
    public String PROCESS_NAME;
    public String FORM_URL_VIEW;
    public String FORM_URL;
    public String ACTUAL_OWNER_NAME;
    public String TASK_ID;
    public String STATUS;
    public String APP_ID;
    public String PROCESS_INSTANCE_INITIATOR_ID;
    public String BIZ_GROUP_ID;
    public String BIZ_TASK_STATUS;
    public String ID_INSTANCE;
    public String ACTUAL_OWNER_ID;
    public String ID;
    public String NODE_ID;
    public String NODE_NAME;
    public String CREATED_BY_IDS;
    /**
     * Kept as a String, like CREATED_ON, END_ON and RECEIVE_ON; no parsing or formatting happens
     * in this class.
     */
    public String DURATION;
    public String PROCESS_INSTANCE_INITIATOR;
    public String BIZ_DOMAIN_SUBTYPE;
    /**
     * A String rather than a boolean; this class gives its value no meaning.
     */
    public String IS_MERGE_TASK;
    public String PROCESS_INSTANCE_IMAGE_URL;
    public String PROCESS_INSTANCE_STATUS;
    /**
     * Primitive int, so it reads 0 when never set, and it is parceled with writeInt rather than
     * writeString.
     */
    public int PRIORITY;
    public String TASK_COMMENT;
    public String LAST_TASK_STATUS;
    public String CREATED_ON;
    public String CREATED_BY_NAMES;
    public String BIZ_KEY;
    public String DISTRIBUTE;
    public String CREATED_BY_DEPTS;
    /**
     * Like PRIORITY, an int that defaults to 0 and is parceled with writeInt and readInt at its
     * own position.
     */
    public int DELETE_FLAG;
    public String MERGE_NUM;
    public String PROCESS_SOURCE;
    public String END_ON;
    public String RECEIVE_ON;
    public String ACTUAL_OWNER_DEPT;
    /**
     * Preferred over FORM_URL by getFormMobileUrlThenFormUrl whenever it is non-empty.
     */
    public String FORM_MOBILE_URL;
    public String FORM_MOBILE_URL_VIEW;

    /**
     * Reads values in the exact order writeToParcel writes them. Adding, removing or retyping a
     * field in only one of the two shifts every later value into the wrong field or breaks the
     * read.
     */
    public DoneTask(Parcel in) {
        PROCESS_ID = in.readString();
        PROCESS_INSTANCE_ID = in.readString();
        SUBJECT = in.readString();
        BIZ_DOMAIN = in.readString();
        PROCESS_NAME = in.readString();
        FORM_URL_VIEW = in.readString();
        FORM_URL = in.readString();
        ACTUAL_OWNER_NAME = in.readString();
        TASK_ID = in.readString();
        STATUS = in.readString();
        APP_ID = in.readString();
        PROCESS_INSTANCE_INITIATOR_ID = in.readString();
        BIZ_GROUP_ID = in.readString();
        BIZ_TASK_STATUS = in.readString();
        ID_INSTANCE = in.readString();
        ACTUAL_OWNER_ID = in.readString();
        ID = in.readString();
        NODE_ID = in.readString();
        NODE_NAME = in.readString();
        CREATED_BY_IDS = in.readString();
        DURATION = in.readString();
        PROCESS_INSTANCE_INITIATOR = in.readString();
        BIZ_DOMAIN_SUBTYPE = in.readString();
        IS_MERGE_TASK = in.readString();
        PROCESS_INSTANCE_IMAGE_URL = in.readString();
        PROCESS_INSTANCE_STATUS = in.readString();
        // This readInt must line up with writeInt(PRIORITY); reading a String at this slot would
        // misread the parcel from here on.
        PRIORITY = in.readInt();
        TASK_COMMENT = in.readString();
        LAST_TASK_STATUS = in.readString();
        CREATED_ON = in.readString();
        CREATED_BY_NAMES = in.readString();
        BIZ_KEY = in.readString();
        DISTRIBUTE = in.readString();
        CREATED_BY_DEPTS = in.readString();
        // Second int slot, mirroring writeInt(DELETE_FLAG).
        DELETE_FLAG = in.readInt();
        MERGE_NUM = in.readString();
        PROCESS_SOURCE = in.readString();
        END_ON = in.readString();
        RECEIVE_ON = in.readString();
        ACTUAL_OWNER_DEPT = in.readString();
        FORM_MOBILE_URL = in.readString();
        // Last value read; FORM_MOBILE_URL_VIEW must also stay last in writeToParcel.
        FORM_MOBILE_URL_VIEW = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR and uses it to rebuild instances and
     * typed arrays from a parcel.
     */
    public static final Creator<DoneTask> CREATOR = new Creator<DoneTask>() {
        @Override
        public DoneTask createFromParcel(Parcel in) {
            return new DoneTask(in);
        }

        @Override
        public DoneTask[] newArray(int size) {
            // Returns an array of nulls; the caller fills the slots.
            return new DoneTask[size];
        }
    };

    public String getPROCESS_ID() {
        return PROCESS_ID;
    }

    public void setPROCESS_ID(String PROCESS_ID) {
        this.PROCESS_ID = PROCESS_ID;
    }

    public String getPROCESS_INSTANCE_ID() {
        return PROCESS_INSTANCE_ID;
    }

    public void setPROCESS_INSTANCE_ID(String PROCESS_INSTANCE_ID) {
        this.PROCESS_INSTANCE_ID = PROCESS_INSTANCE_ID;
    }

    public String getSUBJECT() {
        return SUBJECT;
    }

    public void setSUBJECT(String SUBJECT) {
        this.SUBJECT = SUBJECT;
    }

    public String getBIZ_DOMAIN() {
        return BIZ_DOMAIN;
    }

    public void setBIZ_DOMAIN(String BIZ_DOMAIN) {
        this.BIZ_DOMAIN = BIZ_DOMAIN;
    }

    public String getPROCESS_NAME() {
        return PROCESS_NAME;
    }

    public void setPROCESS_NAME(String PROCESS_NAME) {
        this.PROCESS_NAME = PROCESS_NAME;
    }

    public String getFORM_URL_VIEW() {
        return FORM_URL_VIEW;
    }

    public void setFORM_URL_VIEW(String FORM_URL_VIEW) {
        this.FORM_URL_VIEW = FORM_URL_VIEW;
    }

    public String getFORM_URL() {
        return FORM_URL;
    }

    /**
     * This value is what getFormMobileUrlThenFormUrl returns whenever FORM_MOBILE_URL is null or
     * empty.
     */
    public void setFORM_URL(String FORM_URL) {
        this.FORM_URL = FORM_URL;
    }

    public String getACTUAL_OWNER_NAME() {
        return ACTUAL_OWNER_NAME;
    }

    public void setACTUAL_OWNER_NAME(String ACTUAL_OWNER_NAME) {
        this.ACTUAL_OWNER_NAME = ACTUAL_OWNER_NAME;
    }

    public String getTASK_ID() {
        return TASK_ID;
    }

    public void setTASK_ID(String TASK_ID) {
        this.TASK_ID = TASK_ID;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getAPP_ID() {
        return APP_ID;
    }

    public void setAPP_ID(String APP_ID) {
        this.APP_ID = APP_ID;
    }

    public String getPROCESS_INSTANCE_INITIATOR_ID() {
        return PROCESS_INSTANCE_INITIATOR_ID;
    }

    public void setPROCESS_INSTANCE_INITIATOR_ID(String PROCESS_INSTANCE_INITIATOR_ID) {
        this.PROCESS_INSTANCE_INITIATOR_ID = PROCESS_INSTANCE_INITIATOR_ID;
    }

    public String getBIZ_GROUP_ID() {
        return BIZ_GROUP_ID;
    }

    public void setBIZ_GROUP_ID(String BIZ_GROUP_ID) {
        this.BIZ_GROUP_ID = BIZ_GROUP_ID;
    }

    public String getBIZ_TASK_STATUS() {
        return BIZ_TASK_STATUS;
    }

    public void setBIZ_TASK_STATUS(String BIZ_TASK_STATUS) {
        this.BIZ_TASK_STATUS = BIZ_TASK_STATUS;
    }

    public String getID_INSTANCE() {
        return ID_INSTANCE;
    }

    public void setID_INSTANCE(String ID_INSTANCE) {
        this.ID_INSTANCE = ID_INSTANCE;
    }

    public String getACTUAL_OWNER_ID() {
        return ACTUAL_OWNER_ID;
    }

    public void setACTUAL_OWNER_ID(String ACTUAL_OWNER_ID) {
        this.ACTUAL_OWNER_ID = ACTUAL_OWNER_ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getNODE_ID() {
        return NODE_ID;
    }

    public void setNODE_ID(String NODE_ID) {
        this.NODE_ID = NODE_ID;
    }

    public String getNODE_NAME() {
        return NODE_NAME;
    }

    public void setNODE_NAME(String NODE_NAME) {
        this.NODE_NAME = NODE_NAME;
    }

    public String getCREATED_BY_IDS() {
        return CREATED_BY_IDS;
    }

    public void setCREATED_BY_IDS(String CREATED_BY_IDS) {
        this.CREATED_BY_IDS = CREATED_BY_IDS;
    }

    public String getDURATION() {
        return DURATION;
    }

    public void setDURATION(String DURATION) {
        this.DURATION = DURATION;
    }

    public String getPROCESS_INSTANCE_INITIATOR() {
        return PROCESS_INSTANCE_INITIATOR;
    }

    public void setPROCESS_INSTANCE_INITIATOR(String PROCESS_INSTANCE_INITIATOR) {
        this.PROCESS_INSTANCE_INITIATOR = PROCESS_INSTANCE_INITIATOR;
    }

    public String getBIZ_DOMAIN_SUBTYPE() {
        return BIZ_DOMAIN_SUBTYPE;
    }

    public void setBIZ_DOMAIN_SUBTYPE(String BIZ_DOMAIN_SUBTYPE) {
        this.BIZ_DOMAIN_SUBTYPE = BIZ_DOMAIN_SUBTYPE;
    }

    public String getIS_MERGE_TASK() {
        return IS_MERGE_TASK;
    }

    public void setIS_MERGE_TASK(String IS_MERGE_TASK) {
        this.IS_MERGE_TASK = IS_MERGE_TASK;
    }

    public String getPROCESS_INSTANCE_IMAGE_URL() {
        return PROCESS_INSTANCE_IMAGE_URL;
    }

    public void setPROCESS_INSTANCE_IMAGE_URL(String PROCESS_INSTANCE_IMAGE_URL) {
        this.PROCESS_INSTANCE_IMAGE_URL = PROCESS_INSTANCE_IMAGE_URL;
    }

    public String getPROCESS_INSTANCE_STATUS() {
        return PROCESS_INSTANCE_STATUS;
    }

    public void setPROCESS_INSTANCE_STATUS(String PROCESS_INSTANCE_STATUS) {
        this.PROCESS_INSTANCE_STATUS = PROCESS_INSTANCE_STATUS;
    }

    /**
     * Returns 0 if the priority was never assigned, since the field is a primitive int.
     */
    public int getPRIORITY() {
        return PRIORITY;
    }

    public void setPRIORITY(int PRIORITY) {
        this.PRIORITY = PRIORITY;
    }

    public String getTASK_COMMENT() {
        return TASK_COMMENT;
    }

    public void setTASK_COMMENT(String TASK_COMMENT) {
        this.TASK_COMMENT = TASK_COMMENT;
    }

    public String getLAST_TASK_STATUS() {
        return LAST_TASK_STATUS;
    }

    public void setLAST_TASK_STATUS(String LAST_TASK_STATUS) {
        this.LAST_TASK_STATUS = LAST_TASK_STATUS;
    }

    public String getCREATED_ON() {
        return CREATED_ON;
    }

    public void setCREATED_ON(String CREATED_ON) {
        this.CREATED_ON = CREATED_ON;
    }

    public String getCREATED_BY_NAMES() {
        return CREATED_BY_NAMES;
    }

    public void setCREATED_BY_NAMES(String CREATED_BY_NAMES) {
        this.CREATED_BY_NAMES = CREATED_BY_NAMES;
    }

    public String getBIZ_KEY() {
        return BIZ_KEY;
    }

    public void setBIZ_KEY(String BIZ_KEY) {
        this.BIZ_KEY = BIZ_KEY;
    }

    public String getDISTRIBUTE() {
        return DISTRIBUTE;
    }

    public void setDISTRIBUTE(String DISTRIBUTE) {
        this.DISTRIBUTE = DISTRIBUTE;
    }

    public String getCREATED_BY_DEPTS() {
        return CREATED_BY_DEPTS;
    }

    public void setCREATED_BY_DEPTS(String CREATED_BY_DEPTS) {
        this.CREATED_BY_DEPTS = CREATED_BY_DEPTS;
    }

    /**
     * Returns 0 if the flag was never assigned, since the field is a primitive int.
     */
    public int getDELETE_FLAG() {
        return DELETE_FLAG;
    }

    public void setDELETE_FLAG(int DELETE_FLAG) {
        this.DELETE_FLAG = DELETE_FLAG;
    }

    public String getMERGE_NUM() {
        return MERGE_NUM;
    }

    public void setMERGE_NUM(String MERGE_NUM) {
        this.MERGE_NUM = MERGE_NUM;
    }

    public String getPROCESS_SOURCE() {
        return PROCESS_SOURCE;
    }

    public void setPROCESS_SOURCE(String PROCESS_SOURCE) {
        this.PROCESS_SOURCE = PROCESS_SOURCE;
    }

    public String getEND_ON() {
        return END_ON;
    }

    public void setEND_ON(String END_ON) {
        this.END_ON = END_ON;
    }

    public String getRECEIVE_ON() {
        return RECEIVE_ON;
    }

    public void setRECEIVE_ON(String RECEIVE_ON) {
        this.RECEIVE_ON = RECEIVE_ON;
    }

    public String getACTUAL_OWNER_DEPT() {
        return ACTUAL_OWNER_DEPT;
    }

    public void setACTUAL_OWNER_DEPT(String ACTUAL_OWNER_DEPT) {
        this.ACTUAL_OWNER_DEPT = ACTUAL_OWNER_DEPT;
    }

    public String getFORM_MOBILE_URL() {
        return FORM_MOBILE_URL;
    }

    /**
     * An empty string here counts the same as null for getFormMobileUrlThenFormUrl, which then
     * falls back to FORM_URL.
     */
    public void setFORM_MOBILE_URL(String FORM_MOBILE_URL) {
        this.FORM_MOBILE_URL = FORM_MOBILE_URL;
    }

    public String getFORM_MOBILE_URL_VIEW() {
        return FORM_MOBILE_URL_VIEW;
    }

    public void setFORM_MOBILE_URL_VIEW(String FORM_MOBILE_URL_VIEW) {
        this.FORM_MOBILE_URL_VIEW = FORM_MOBILE_URL_VIEW;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. Example: with FORM_MOBILE_URL set to "" and
     * FORM_URL set, this returns FORM_URL; if both are empty, it returns FORM_URL as it is, which
     * may be null or empty.
     */
    public String getFormMobileUrlThenFormUrl() {
        if (!TextUtils.isEmpty(FORM_MOBILE_URL)) {
            return FORM_MOBILE_URL;
        }

        return FORM_URL;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here sets the parcel layout that the Parcel constructor reads back.
        // writeString accepts null, and readString returns it as null.
        dest.writeString(PROCESS_ID);
        dest.writeString(PROCESS_INSTANCE_ID);
        dest.writeString(SUBJECT);
        dest.writeString(BIZ_DOMAIN);
        dest.writeString(PROCESS_NAME);
        dest.writeString(FORM_URL_VIEW);
        dest.writeString(FORM_URL);
        dest.writeString(ACTUAL_OWNER_NAME);
        dest.writeString(TASK_ID);
        dest.writeString(STATUS);
        dest.writeString(APP_ID);
        dest.writeString(PROCESS_INSTANCE_INITIATOR_ID);
        dest.writeString(BIZ_GROUP_ID);
        dest.writeString(BIZ_TASK_STATUS);
        dest.writeString(ID_INSTANCE);
        dest.writeString(ACTUAL_OWNER_ID);
        dest.writeString(ID);
        dest.writeString(NODE_ID);
        dest.writeString(NODE_NAME);
        dest.writeString(CREATED_BY_IDS);
        dest.writeString(DURATION);
        dest.writeString(PROCESS_INSTANCE_INITIATOR);
        dest.writeString(BIZ_DOMAIN_SUBTYPE);
        dest.writeString(IS_MERGE_TASK);
        dest.writeString(PROCESS_INSTANCE_IMAGE_URL);
        dest.writeString(PROCESS_INSTANCE_STATUS);
        // writeInt for the primitive PRIORITY, paired with readInt at the same position in the
        // constructor.
        dest.writeInt(PRIORITY);
        dest.writeString(TASK_COMMENT);
        dest.writeString(LAST_TASK_STATUS);
        dest.writeString(CREATED_ON);
        dest.writeString(CREATED_BY_NAMES);
        dest.writeString(BIZ_KEY);
        dest.writeString(DISTRIBUTE);
        dest.writeString(CREATED_BY_DEPTS);
        // Second int slot, paired with the constructor's readInt into DELETE_FLAG.
        dest.writeInt(DELETE_FLAG);
        dest.writeString(MERGE_NUM);
        dest.writeString(PROCESS_SOURCE);
        dest.writeString(END_ON);
        dest.writeString(RECEIVE_ON);
        dest.writeString(ACTUAL_OWNER_DEPT);
        dest.writeString(FORM_MOBILE_URL);
        // Final value written; any new field must be added to both this method and the constructor
        // at matching positions.
        dest.writeString(FORM_MOBILE_URL_VIEW);
    }
}
