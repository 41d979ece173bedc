/*
 * Holds the fields of a comment submission and can build them into a string map in advance. Only
 * the five-argument constructor fills that map.
 */
package com.belnevia.solrifen.user.bean;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class CommentRequest {

    public String freshId;
    public String commentId;
    public String content;
    public String imgUrls;
    public String noteId;
    public String mediaId;

    public Map<String,String> commentMap;

    public CommentRequest() {
    }

    /**
     * When isComment is true the first argument is stored as commentId, otherwise as noteId.
     * freshId, mediaId and commentMap stay null.
     */
    public CommentRequest(String commentId, String content, String imgs, boolean isComment) {
        if (isComment) {
            this.commentId = commentId;
        } else {
            this.noteId = commentId;
        }
        this.content = content;
        this.imgUrls = imgs;
    }

    public CommentRequest(String freshId, String commentId, String content, String imgUrls, String mediaId) {
        this.freshId = freshId;
        this.commentId = commentId;
        this.content = content;
        this.imgUrls = imgUrls;
        this.mediaId = mediaId;
        // The map is a snapshot of the constructor arguments: later setters change the fields but
        // not the map. freshId, commentId, content and imgUrls are always put, even when null,
        // since HashMap accepts null values.
        commentMap = new HashMap<>();
        commentMap.put("freshId",this.freshId);
        commentMap.put("commentId",this.commentId);
        commentMap.put("content",this.content);
        commentMap.put("imgUrls",this.imgUrls);
        // mediaId is added only when it is non-empty, so a null or empty mediaId leaves the key
        // absent rather than mapped to null.
        if(!TextUtils.isEmpty(mediaId)) {
            commentMap.put("mediaId",mediaId);
        }
    }

    public String getCommentId() {
        return commentId;
    }

    public Map<String,String> getCommentMap() {
        return commentMap;
    }

    public String getContent() {
        return content;
    }

    public String getFreshId() {
        return freshId;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public String getNoteId() {
        return noteId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    /**
     * Replaces the map as a whole; the separate fields are not updated to match it.
     */
    public void setCommentMap(Map<String,String> commentMap) {
        this.commentMap = commentMap;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFreshId(String freshId) {
        this.freshId = freshId;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }
}
