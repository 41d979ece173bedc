/*
 * Carries one comment: the commenter and commentee users, a like count, a timestamp, flags and
 * reward coins. It moves between Android components as a Parcelable. Identity rests on getId,
 * which falls back from id to commentId, so equals and hashCode agree on the same key.
 * writeToParcel and the Parcel constructor handle the fields in one identical order, so a new
 * field must go at the same position in both.
 */
package com.belnevia.solrifen.campus.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Comment implements Parcelable {

    public String id;

    public String commentId;

    public String content;

    public String imgUrl;

    public String imgUrls;

    public UserSimple commenter;

    public UserSimple commentee;

    /**
     * 点赞数
     */
    public long likeNum;

    public long timeValue; // 评论时间的时间戳

    public String replyContent;

    public boolean isDeleted;

    public String publishTime;

    public boolean isLiked; // 是否已点赞


    public boolean isGetNewbieTaskBadge; //是否获取新手任务徽章
    public boolean isLiking; // 是否正在点赞

    public int rewardCoin;

    public int getRewardCoin() {
        return rewardCoin;
    }

    public boolean isLiking() {
        return isLiking;
    }

    public void setLiking(boolean liking) {
        isLiking = liking;
    }

    public void setRewardCoin(int rewardCoin) {
        this.rewardCoin = rewardCoin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setCommenter(UserSimple commenter) {
        this.commenter = commenter;
    }

    public void setCommentee(UserSimple commentee) {
        this.commentee = commentee;
    }

    public Comment() {
    }

    public static final Parcelable.Creator<Comment> CREATOR = new Parcelable.Creator<Comment>() {

        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes rather than using instanceof, so an instance of a subclass never
        // equals a plain Comment.
        if (o == null || Comment.class != o.getClass()) return false;

        Comment comment = (Comment) o;
        // TextUtils.equals treats two nulls as equal. So two comments whose id and commentId are
        // both missing compare equal, and id "" with commentId "c1" equals id "c1".
        return TextUtils.equals(getId(), comment.getId());
    }

    @Override
    public int hashCode() {
        // 与 equals 保持一致，使用 getId()
        String key = getId();
        // A null key hashes to 0, which matches equals treating two null ids as the same.
        return key == null ? 0 : key.hashCode();
    }

    public String getId() {
        // A null or empty id falls back to commentId. For example, id "" with commentId "42"
        // yields "42".
        return TextUtils.isEmpty(id) ? commentId : id;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        // imgUrl wins; imgUrls is returned only when imgUrl is null or empty.
        return !TextUtils.isEmpty(imgUrl) ? imgUrl : imgUrls;
    }

    public UserSimple getCommenter() {
        return commenter;
    }

    public UserSimple getCommentee() {
        return commentee;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(commentId);
        dest.writeString(content);
        dest.writeString(imgUrl);
        dest.writeString(imgUrls);
        // Nested users are written through their own Parcelable logic, and a null user is read
        // back as null by readParcelable.
        dest.writeParcelable(commenter, flags);
        dest.writeParcelable(commentee, flags);
        dest.writeLong(likeNum);
        dest.writeLong(timeValue);
        dest.writeString(replyContent);
        // Each boolean takes one byte, 1 for true and 0 for false. The reader treats any nonzero
        // byte as true.
        dest.writeByte((byte) (isDeleted ? 1 : 0));
        dest.writeString(publishTime);
        dest.writeByte((byte) (isLiked ? 1 : 0));
        dest.writeByte((byte) (isGetNewbieTaskBadge ? 1 : 0));
        dest.writeByte((byte) (isLiking ? 1 : 0));
        dest.writeInt(this.rewardCoin);
    }

    public Comment(Parcel in) {
        id = in.readString();
        commentId = in.readString();
        content = in.readString();
        imgUrl = in.readString();
        imgUrls = in.readString();
        // The UserSimple class loader lets the Parcel find that type while unmarshalling.
        commenter = in.readParcelable(UserSimple.class.getClassLoader());
        commentee = in.readParcelable(UserSimple.class.getClassLoader());
        likeNum = in.readLong();
        timeValue = in.readLong();
        replyContent = in.readString();
        isDeleted = in.readByte() != 0;
        publishTime = in.readString();
        isLiked = in.readByte() != 0;
        isGetNewbieTaskBadge = in.readByte() != 0;
        isLiking = in.readByte() != 0;
        this.rewardCoin = in.readInt();
    }

    public boolean isAskedToday() {
        // True for any positive reward; zero or a negative count means not asked.
        return rewardCoin > 0;
    }
}
