/*
 * Summarises one conversation: its last content, its conversation ID, a millisecond timestamp and
 * an unread count, with Parcel support. Identity rests only on conversationID, because equals and
 * hashCode ignore the other fields. Two summaries with the same ID are therefore equal and
 * collapse to one entry in a HashSet or as a HashMap key. The unread count can be set outright or
 * grown with addUnReadCount.
 */
package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RongCustomConversation implements Parcelable{
    public String content;
    public String conversationID;
    public long milliseconds;
    public int unReadSize;


    /**
     * Leaves content null and both the timestamp and the unread count at zero.
     */
    public RongCustomConversation(String conversationID) {
        this.conversationID = conversationID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is content, conversationID, milliseconds as a long, then unReadSize as an int.
        // The Parcel constructor reads the same types in the same order.
        dest.writeString(this.content);
        dest.writeString(this.conversationID);
        dest.writeLong(this.milliseconds);
        dest.writeInt(this.unReadSize);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getConversationID() {
        return conversationID;
    }

    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }

    public long getMilliseconds() {
        return milliseconds;
    }

    public void setMilliseconds(long milliseconds) {
        this.milliseconds = milliseconds;
    }

    public int getUnReadSize() {
        return unReadSize;
    }

    public void setUnReadSize(int unReadSize) {
        this.unReadSize = unReadSize;
    }

    /**
     * No clamp is applied, so a negative count lowers the total. Example: 3 unread plus
     * addUnReadCount(2) gives 5.
     */
    public void addUnReadCount(int count) {
        this.unReadSize += count;
    }

    public static final Creator<RongCustomConversation> CREATOR = new Creator<RongCustomConversation>() {
        @Override
        public RongCustomConversation createFromParcel(Parcel in) {
            return new RongCustomConversation(in);
        }

        @Override
        public RongCustomConversation[] newArray(int size) {
            return new RongCustomConversation[size];
        }
    };

    public RongCustomConversation(String content, String conversationID, long milliseconds, int unReadSize) {
        this.content = content;
        this.conversationID = conversationID;
        this.milliseconds = milliseconds;
        this.unReadSize = unReadSize;
    }

    public RongCustomConversation(Parcel in) {
        this.content = in.readString();
        this.conversationID = in.readString();
        this.milliseconds = in.readLong();
        this.unReadSize = in.readInt();
    }
    /**
     * Matches the exact class rather than using instanceof, so an instance of a subclass never
     * equals a plain instance.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (null != obj) {
            Class c = obj.getClass();
            if (RongCustomConversation.class == c) {
                RongCustomConversation item = (RongCustomConversation) obj;
                return this.conversationID.equals(item.conversationID);
            }
        }
        return false;
    }
    /**
     * Hashes the same ID that equals compares, which keeps the two consistent.
     */
    @Override
    public int hashCode() {
        return conversationID.hashCode();
    }

}
