/*
 * Serializable page of notice data: received notices, sent notices, contacts and groups, plus
 * totalSize and hasMore for paging. category picks which list getCount measures. It uses the
 * strings "0" to "3", which equal TYPE_NOTICE_RECEIVE to TYPE_NOTICE_GROUP as numbers. The lists
 * start empty and category starts as an empty string, so a new bean counts 0.
 */
package com.belnevia.solrifen.plus.model;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NoteBean implements Serializable {
    /**
     * RECEIVE is 1 and SEND is 0, the reverse of TYPE_NOTICE_RECEIVE and TYPE_NOTICE_SEND, so keep
     * the two pairs apart.
     */
    public static final int RECEIVE=1;
    public static final int SEND=0;

    public String category="";
    public List<TeacherNotice.InformationEntity> receiveNotices=new ArrayList<>();
    public List<TeacherNotice.InformationEntity> sendNotices=new ArrayList<>();
    public List<Contact> contacts=new ArrayList<>();
    public List<Group> groups=new ArrayList<>();
    public long totalSize;
    public  boolean hasMore;

    public static final int TYPE_NOTICE_RECEIVE = 0;
    public static final int TYPE_NOTICE_SEND = 1;
    public static final int TYPE_NOTICE_CONTACT = 2;
    public static final int TYPE_NOTICE_GROUP = 3;

    public NoteBean() {

    }

    public String getCategory() {
        return category;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }
    public int getCount(){
        int count=0;
        // A null category throws NullPointerException here, and any unmatched value leaves 0.
        // Example: category "2" with three contacts returns 3.
        switch (category){
            case "0":
                count=receiveNotices.size();
                break;
            case "1":
                count=sendNotices.size();
                break;
            case "2":
                count=contacts.size();
                break;
            case "3":
                count=groups.size();
                break;
        }
        return  count;
    }
}
