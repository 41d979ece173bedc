/*
 * Parcelable carrier for a comment being posted: the target media id, the comment id and the user
 * being replied to, written and read in that order.
 */
package com.belnevia.solrifen.plus.model;

import android.os.Parcel;
import android.os.Parcelable;

//上传评论

public class LeaveComment implements Parcelable {
  public String mediaId;  //新鲜事id

  public long msgId;  //评论id

  public String replyUserId; //回复对象

  public LeaveComment(String mediaId, long msgId, String replyUserId) {
    this.mediaId = mediaId;
    this.msgId = msgId;
    this.replyUserId = replyUserId;
  }

  /**
   * Must read in the same order writeToParcel writes: string, long, string.
   */
  public LeaveComment(Parcel in) {
    mediaId = in.readString();
    msgId = in.readLong();
    replyUserId = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(mediaId);
    dest.writeLong(msgId);
    dest.writeString(replyUserId);
  }

  public static final Creator<LeaveComment> CREATOR = new Creator<LeaveComment>() {
    @Override
    public LeaveComment createFromParcel(Parcel in) {
      return new LeaveComment(in);
    }

    @Override
    public LeaveComment[] newArray(int size) {
      return new LeaveComment[size];
    }
  };
}
