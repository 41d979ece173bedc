/*
 * Holds one feed post as the list and detail screens use it: its text, images, circle, author,
 * counters such as likes, comments, reads and reward coins, plus many view-state flags. Most
 * members are public fields with matching accessors, so callers may read or write them either way.
 * A few helpers derive display decisions from the fields, such as whether the post counts as
 * pinned, whether it is an information item, or how to shorten the coin count. Instances pass
 * between components as a Parcelable, but only the fields written in writeToParcel survive that
 * trip.
 */
package com.belnevia.solrifen.campus.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.belnevia.solrifen.plus.model.AtPeople;
import com.belnevia.solrifen.plus.model.HomeCourse;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.bean.HomeTaoBean;
import com.belnevia.solrifen.user.bean.PosterCard;
import com.belnevia.solrifen.user.bean.ReplyBean;
import com.belnevia.solrifen.user.bean.TalkBean;
import com.belnevia.solrifen.user.bean.TopicBean;
import com.belnevia.solrifen.user.bean.WelfareAgencyInfo;

import java.util.List;

public class FreshItem implements Parcelable {

    public int publishState;
    public String freshId;
    public boolean isCollect;
    public String content;
    public String circleId;
    public String circleName;
    public String imgUrls;
    public String freshStructType;
    public FreshCustomRes customRes;
    public String publishTime;
    public int commentNum;
    public int likeNum;
    public boolean isLike;
    public boolean isTop;
    public boolean isHomePageTop;
    public boolean isFocused;
    public long timeValue;// 长整形时间值
    public boolean isLocalImageFlag;
    public String taskId;
    public int readNum;
    public String year;//年
    public String month;//月
    public String day;//日
    public boolean isShowDate;//是否显示日期
    public boolean isShowYear;//是否显示年份
    public boolean isShowToday;//是否显示今天
    public boolean isShowYerstoday;//是否显示昨天
    /**
     * Only read by isFreshTop. It is not written to the parcel, so a copy rebuilt from a parcel
     * always has it false.
     */
    public boolean crossTalkTop;

    public String circleAdminUsers;
    public int type;

    public String isDelete;
    public List<Comment> comments;
    public List<Emotion> emotions;
    public List<LikeUser> likeUsers;

    public UserComplete user;

    public List<FreshItem> tenantList;
    public List<FreshItem> cpdailyList;

    public FreshResource reference;
    public String smallVideoUrl; //视频地址

    public List<AtPeople> atUsers; //@用户列表

    public HomeCourse homeCourse;

    public TopCircle topCircle;

    public List<RewardUser> rewardUsers; //打赏用户列表

    public ReplyBean replyBean;
    public HomeTaoBean homeTaoBean;

    public boolean isMore; //是否是加载更多

    /**
     * Starts true for both the no-arg and the boolean constructor, while the parcel constructor
     * replaces it with the stored byte. It is read through isFirstShow and changed through
     * setFirst.
     */
    public boolean isFirst = true;

    public int rewardNum; //打赏次数

    public List<TalkBean> freshCrossTalks; //话题

    public boolean isReward; //是否打赏

    public boolean isLiking; //正在点赞

    public boolean isRewarding; //正在打赏

    /**
     * Drives both isAskedToday and the abbreviated text built by getTodayCoin.
     */
    public int rewardCoin; //打赏乐校币

    public boolean isSetBestQuestion; //设置最佳答案

    public boolean isConsultVideo; //是直播还是视频资讯

    public boolean isFirstItem; //是否第一个item

    public TopicBean topicBean;

    public WelfareAgencyInfo welfareAgencyInfo;

    public String sharePermit; //分享栏目

    public boolean isHot;

    public String officialRecommendType;
    public boolean focusUserPublish;

    public String getFreshId() {
        return freshId;
    }

    public void setFreshId(String freshId) {
        this.freshId = freshId;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public String getFreshStructType() {
        return freshStructType;
    }

    public void setFreshStructType(String freshStructType) {
        this.freshStructType = freshStructType;
    }

    public void setReference(FreshResource reference) {
        this.reference = reference;
    }

    public FreshResource getReference() {
        return reference;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    /**
     * The post counts as pinned when any one of three flags is set. For example isHot=false,
     * isTop=false, crossTalkTop=true still gives true.
     */
    public boolean isFreshTop() {
        return isHot || isTop || crossTalkTop;
    }

    public UserComplete getUser() {
        return user;
    }

    public void setUser(UserComplete user) {
        this.user = user;
    }

    public FreshCustomRes getCustomRes() {
        return customRes;
    }

    public void setCustomRes(FreshCustomRes customRes) {
        this.customRes = customRes;
    }

    /**
     * True only when the struct type is exactly "REFER" and the reference resource has type
     * "CONSULT". The null check on reference keeps a REFER post without a resource from throwing,
     * and putting the literals first makes a null type simply yield false.
     */
    public boolean isInformation() {
        return "REFER".equals(freshStructType) && reference != null && "CONSULT".equals(reference.getResourceType());
    }

    public boolean isFocused() {
        return isFocused;
    }

    public void setFocused(boolean focused) {
        isFocused = focused;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public List<Emotion> getEmotions() {
        return emotions;
    }

    public void setEmotions(List<Emotion> emotions) {
        this.emotions = emotions;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public ReplyBean getReplyBean() {
        return replyBean;
    }

    public void setReplyBean(ReplyBean replyBean) {
        this.replyBean = replyBean;
    }

    /**
     * Reports the isFirst field. Its setter is setFirst, since the getter name differs from the
     * field.
     */
    public boolean isFirstShow() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public HomeCourse getHomeCourse() {
        return homeCourse;
    }

    public void setHomeCourse(HomeCourse homeCourse) {
        this.homeCourse = homeCourse;
    }

    public HomeTaoBean getHomeTaoBean() {
        return homeTaoBean;
    }

    public void setHomeTaoBean(HomeTaoBean homeTaoBean) {
        this.homeTaoBean = homeTaoBean;
    }

    public String getSharePermit() {
        return sharePermit;
    }

    public void setSharePermit(String sharePermit) {
        this.sharePermit = sharePermit;
    }

    public String getCircleAdminUsers() {
        return circleAdminUsers;
    }

    public void setCircleAdminUsers(String circleAdminUsers) {
        this.circleAdminUsers = circleAdminUsers;
    }

    public WelfareAgencyInfo getWelfareAgencyBean() {
        return welfareAgencyInfo;
    }

    public void setWelfareAgencyBean(WelfareAgencyInfo welfareAgencyInfo) {
        this.welfareAgencyInfo = welfareAgencyInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public PosterCard getPosterCard() {
        return posterCard;
    }

    public void setPosterCard(PosterCard posterCard) {
        this.posterCard = posterCard;
    }

    public PosterCard posterCard;

    public TopicBean getTopicBean() {
        return topicBean;
    }

    public void setTopicBean(TopicBean topicBean) {
        this.topicBean = topicBean;
    }

    /**
     * Sets only isMore. Every other field keeps its default, and isFirst is still true from its
     * initializer.
     */
    public FreshItem(boolean isMore) {
        this.isMore = isMore;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public String getSmallVideoUrl() {
        return smallVideoUrl;
    }

    public void setSmallVideoUrl(String smallVideoUrl) {
        this.smallVideoUrl = smallVideoUrl;
    }

    public List<AtPeople> getAtUsers() {
        return atUsers;
    }

    public void setAtUsers(List<AtPeople> atUsers) {
        this.atUsers = atUsers;
    }

    //根据名称遍历获取实体
    public AtPeople getAtPeopleByName(String name) {
        // Returns null at once for a null or empty name or a null or empty atUsers list, so
        // callers must handle a null result.
        if (!TextUtils.isEmpty(name) && null != atUsers && atUsers.size() > 0) {
            for (int i = 0; i < atUsers.size(); i++) {
                // Both sides are trimmed and compared ignoring case, and the first match in list
                // order wins. For example " Tom" matches a user named "tom ".
                if (name.trim().equalsIgnoreCase(atUsers.get(i).getUserName().trim())) {
                    return atUsers.get(i);
                }
            }
        }

        return null;
    }

    //根据名称遍历获取实体
    public TalkBean getTalkByName(String name) {
        // Applies the same guards as getAtPeopleByName, here to freshCrossTalks.
        if (!TextUtils.isEmpty(name) && null != freshCrossTalks && freshCrossTalks.size() > 0) {
            for (int i = 0; i < freshCrossTalks.size(); i++) {
                // Matches on the public name field of each talk, trimmed and case-insensitive, and
                // returns the first hit.
                if (name.trim().equalsIgnoreCase(freshCrossTalks.get(i).name.trim())) {
                    return freshCrossTalks.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Derived only from rewardCoin: any positive value counts. So 1 gives true, while 0 or a
     * negative value gives false.
     */
    public boolean isAskedToday() {
        return rewardCoin > 0;
    }

    public List<TalkBean> getFreshCrossTalks() {
        return freshCrossTalks;
    }

    public void setFreshCrossTalks(List<TalkBean> freshCrossTalks) {
        this.freshCrossTalks = freshCrossTalks;
    }

    public boolean isLiking() {
        return isLiking;
    }

    public void setLiking(boolean liking) {
        isLiking = liking;
    }

    public boolean isRewarding() {
        return isRewarding;
    }

    public void setRewarding(boolean rewarding) {
        isRewarding = rewarding;
    }

    public int getRewardCoin() {
        return rewardCoin;
    }

    public void setRewardCoin(int rewardCoin) {
        this.rewardCoin = rewardCoin;
    }

    public boolean isSetBestQuestion() {
        return isSetBestQuestion;
    }

    public void setSetBestQuestion(boolean setBestQuestion) {
        isSetBestQuestion = setBestQuestion;
    }

    public boolean isConsultVideo() {
        return isConsultVideo;
    }

    public void setConsultVideo(boolean consultVideo) {
        isConsultVideo = consultVideo;
    }

    public boolean isFirstItem() {
        return isFirstItem;
    }

    public void setFirstItem(boolean firstItem) {
        isFirstItem = firstItem;
    }

    public boolean isNeedVote() {
        return isNeedVote;
    }

    public void setNeedVote(boolean needVote) {
        isNeedVote = needVote;
    }

    public String getPkUid() {
        return pkUid;
    }

    public void setPkUid(String pkUid) {
        this.pkUid = pkUid;
    }

    /**
     * Carried through the parcel as the second-to-last entry, just before pkUid.
     */
    public boolean isNeedVote; //是否需要投票

    public String pkUid; //需要投票的uid

    /**
     * Leaves every field at its default except isFirst, which starts true.
     */
    public FreshItem() {

    }

    public long getTimeValue() {
        return timeValue;
    }

    public void setTimeValue(long timeValue) {
        this.timeValue = timeValue;
    }

    //超过999时按千显示，最多显示99K
    public String getTodayCoin() {
        String askStr = "";
        // Values up to 999, including zero and negatives, are shown as the plain number. For
        // example 999 gives "999".
        if (this.rewardCoin <= 999) {
            askStr = String.valueOf(rewardCoin);
        } else if (this.rewardCoin > 999) {
            // Integer division drops the remainder: 1500 gives 1 and so "1K", and 12999 gives
            // "12K".
            int askint = this.rewardCoin / 1000;
            // Capped at 99, so anything from 100000 upward, such as 250000, shows as "99K".
            askStr = (askint > 99 ? 99 : askint) + "K";
        }

        return askStr;
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly, field
        // by field and type by type. Inserting or moving one line on only one side shifts every
        // later read. Fields not listed here, such as user, comments, emotions, likeUsers,
        // reference, homeCourse, posterCard and freshCrossTalks, are not carried, so a copy
        // rebuilt from the parcel has them null.
        dest.writeInt(this.publishState);
        dest.writeString(this.freshId);
        // Each boolean travels as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isCollect ? (byte) 1 : (byte) 0);
        dest.writeString(this.content);
        dest.writeString(this.circleId);
        dest.writeString(this.circleName);
        dest.writeString(this.imgUrls);
        dest.writeString(this.freshStructType);
        // Written together with its class name so readParcelable can rebuild it. A null customRes
        // is written as null and comes back null.
        dest.writeParcelable(this.customRes, flags);
        dest.writeString(this.publishTime);
        dest.writeInt(this.commentNum);
        dest.writeInt(this.likeNum);
        dest.writeByte(this.isLike ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTop ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHomePageTop ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFocused ? (byte) 1 : (byte) 0);
        dest.writeLong(this.timeValue);
        dest.writeByte(this.isLocalImageFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.taskId);
        dest.writeInt(this.readNum);
        dest.writeString(this.year);
        dest.writeString(this.month);
        dest.writeString(this.day);
        dest.writeByte(this.isShowDate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowYear ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowToday ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowYerstoday ? (byte) 1 : (byte) 0);
        dest.writeString(this.circleAdminUsers);
        dest.writeInt(this.type);
        dest.writeString(this.isDelete);
        dest.writeString(this.smallVideoUrl);
        // writeTypedList records a null list as a length of -1, which createTypedArrayList turns
        // back into null rather than an empty list.
        dest.writeTypedList(this.atUsers);
        dest.writeTypedList(this.rewardUsers);
        dest.writeByte(this.isMore ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFirst ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isReward ? (byte) 1 : (byte) 0);
        dest.writeInt(this.rewardNum);
        dest.writeByte(this.isLiking ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRewarding ? (byte) 1 : (byte) 0);
        dest.writeInt(this.rewardCoin);
        dest.writeByte(this.isSetBestQuestion ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isConsultVideo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFirstItem ? (byte) 1 : (byte) 0);
        dest.writeString(this.sharePermit);
        dest.writeByte(this.isHot ? (byte) 1 : (byte) 0);
        dest.writeString(this.officialRecommendType);
        dest.writeByte(this.focusUserPublish ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNeedVote ? (byte) 1 : (byte) 0);
        dest.writeString(this.pkUid);
    }

    /**
     * Rebuilds an item in the same order writeToParcel used. isFirst is overwritten from the
     * stream instead of keeping its true initializer.
     */
    public FreshItem(Parcel in) {
        this.publishState = in.readInt();
        this.freshId = in.readString();
        this.isCollect = in.readByte() != 0;
        this.content = in.readString();
        this.circleId = in.readString();
        this.circleName = in.readString();
        this.imgUrls = in.readString();
        this.freshStructType = in.readString();
        // The class loader of FreshCustomRes is passed so the framework can find that class while
        // unparceling.
        this.customRes = in.readParcelable(FreshCustomRes.class.getClassLoader());
        this.publishTime = in.readString();
        this.commentNum = in.readInt();
        this.likeNum = in.readInt();
        this.isLike = in.readByte() != 0;
        this.isTop = in.readByte() != 0;
        this.isHomePageTop = in.readByte() != 0;
        this.isFocused = in.readByte() != 0;
        this.timeValue = in.readLong();
        this.isLocalImageFlag = in.readByte() != 0;
        this.taskId = in.readString();
        this.readNum = in.readInt();
        this.year = in.readString();
        this.month = in.readString();
        this.day = in.readString();
        this.isShowDate = in.readByte() != 0;
        this.isShowYear = in.readByte() != 0;
        this.isShowToday = in.readByte() != 0;
        this.isShowYerstoday = in.readByte() != 0;
        this.circleAdminUsers = in.readString();
        this.type = in.readInt();
        this.isDelete = in.readString();
        this.smallVideoUrl = in.readString();
        // Each element is rebuilt through its type's CREATOR, so AtPeople and RewardUser must stay
        // Parcelable.
        this.atUsers = in.createTypedArrayList(AtPeople.CREATOR);
        this.rewardUsers = in.createTypedArrayList(RewardUser.CREATOR);
        this.isMore = in.readByte() != 0;
        this.isFirst = in.readByte() != 0;
        this.isReward = in.readByte() != 0;
        this.rewardNum = in.readInt();
        this.isLiking = in.readByte() != 0;
        this.isRewarding = in.readByte() != 0;
        this.rewardCoin = in.readInt();
        this.isSetBestQuestion = in.readByte() != 0;
        this.isConsultVideo = in.readByte() != 0;
        this.isFirstItem = in.readByte() != 0;
        this.sharePermit = in.readString();
        this.isHot = in.readByte() != 0;
        this.officialRecommendType = in.readString();
        this.focusUserPublish = in.readByte() != 0;
        this.isNeedVote = in.readByte() != 0;
        this.pkUid = in.readString();
    }

    /**
     * Index of the first item in items with this freshId, or -1.
     */
    public static int indexOf(List<FreshItem> items, String freshId) {
        // Scans linearly from the front. items itself must not be null, since size is called on it
        // straight away.
        for (int i = 0; i < items.size(); i++) {
            FreshItem item = items.get(i);
            // Null entries are skipped. TextUtils.equals treats two nulls as equal, so a null
            // freshId matches the first item whose freshId is also null.
            if (item != null && TextUtils.equals(freshId, item.freshId)) {
                return i;
            }
        }
        // Returned both for an empty list and when no item matches.
        return -1;
    }

    /**
     * Required by the Parcelable contract. createFromParcel delegates to the Parcel constructor,
     * and newArray only allocates an empty array of the requested size.
     */
    public static final Creator<FreshItem> CREATOR = new Creator<FreshItem>() {
        @Override
        public FreshItem createFromParcel(Parcel source) {
            return new FreshItem(source);
        }

        @Override
        public FreshItem[] newArray(int size) {
            return new FreshItem[size];
        }
    };
}
