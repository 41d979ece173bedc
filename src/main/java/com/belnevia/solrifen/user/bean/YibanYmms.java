/*
 * Holds one post: id, send time, title, school and author details, plus image and video lists. It
 * also has one derived check for whether the post is image-type.
 */
package com.belnevia.solrifen.user.bean;

import java.util.List;

import unnamed.ListUtils;

public class YibanYmms {
    public String newsId;
    public String newsSendtime;
    public String newsTitle;
    public String ybSchoolname;
    public String ybUserhead;
    public String ybUserid;
    public String ybUsernick;
    public List<YibanImg> imageList;
    public List<YibanVideo> videoList;

    /**
     * Returns true whenever ListUtils.isEmpty says videoList is empty, regardless of imageList. A
     * post with neither images nor videos still counts as image-type, and any video makes it
     * false.
     */
    public boolean isImgType(){
        if(ListUtils.isEmpty(videoList)){
            return true;
        }else{
            return false;
        }
    }
}
