/*
 * Stores one chat message row: whether a robot sent it, the user id, a time, and the reply
 * serialized as JSON in content. getBoyaChatReply turns content back into a BoyaChatReply with
 * Gson on each call. The database access class reads and writes these fields through the getters,
 * setters and constructors.
 */
package com.belnevia.solrifen.plus.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class BoyaChatReplyDbItem {
    public Long id;

    public boolean robot;

    public String userId;

    public long time;

    /**
     * json串
     */
    public String content;

    public BoyaChatReply getBoyaChatReply(){

        // Empty or null content yields null, so Gson never parses it.
        if(TextUtils.isEmpty(content)){return null;}

        BoyaChatReply t = null;

        // Malformed JSON is caught and reported as null, so callers must handle a null reply.
        try {
            t = new Gson().fromJson(content,BoyaChatReply.class);
        } catch (JsonSyntaxException e) {
            return null;
        }

        return t;
    }

    public boolean isRobot() {
        return this.robot;
    }

    public boolean getRobot() {
        return this.robot;
    }

    public void setRobot(boolean robot) {
        this.robot = robot;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Full constructor used when a stored row is loaded, key included.
     */
    public BoyaChatReplyDbItem(Long id, boolean robot, String userId, long time,
            String content) {
        this.id = id;
        this.robot = robot;
        this.userId = userId;
        this.time = time;
        this.content = content;
    }

    /**
     * For new rows: id stays null so that the insert lets the database assign it.
     */
    public BoyaChatReplyDbItem(boolean robot, String userId, long time,
            String content) {
        this.robot = robot;
        this.userId = userId;
        this.time = time;
        this.content = content;
    }

    public BoyaChatReplyDbItem() {
    }


}
