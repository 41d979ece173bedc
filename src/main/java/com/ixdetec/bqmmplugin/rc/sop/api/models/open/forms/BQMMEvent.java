/*
 * Holds one event record as a plain serializable bean: an int id marked as primary key plus five
 * string fields, each with a getter and setter that read or assign the field directly, with no
 * checks or conversion.
 */
package com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms;

import com.ixdetec.bqmmplugin.rc.baseframe.db.annotation.Ignore;
import com.ixdetec.bqmmplugin.rc.baseframe.db.annotation.PrimaryKey;

import java.io.Serializable;

public class BQMMEvent implements Serializable {
    /**
     * id is the only int field and stays 0 until setId runs.
     */
    @PrimaryKey
    public int id;
    @Ignore
    public static final long serialVersionUID = -1397531316103813898L;
    public String event_type;
    public String event_title;
    public String event_param;
    /**
     * Stored as a String, as is upload_flag; this class does no parsing or validation of either.
     */
    public String timestamp;
    public String upload_flag;

    public String getEvent_param() {
        return event_param;
    }

    public String getEvent_title() {
        return event_title;
    }

    public String getEvent_type() {
        return event_type;
    }

    public int getId() {
        return id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUpload_flag() {
        return upload_flag;
    }

    public void setEvent_param(String event_param) {
        this.event_param = event_param;
    }

    public void setEvent_title(String event_title) {
        this.event_title = event_title;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUpload_flag(String upload_flag) {
        this.upload_flag = upload_flag;
    }
}
