/*
 * Plain holder of four public string fields, read and written directly, with no accessors.
 */
package com.belnevia.solrifen.plus.model;

public class AddMediaMsgBean {

    public String mediaId;

    public String parentId;

    public String replyUserId; //  回复的目标人
    public String content;

}
