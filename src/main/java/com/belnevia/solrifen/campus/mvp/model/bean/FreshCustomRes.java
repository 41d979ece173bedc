/*
 * Describes a shared piece of content, with title, image, summary, link targets and a numeric
 * type, and converts it into a CustomFreshMsg whose URL is chosen by type. Types 0, 2 and 3 become
 * an in-app fresh link, 1 and 5 an in-app consult link, and 4, 6 and 7 keep linkUrl. hasVideo
 * derives a video flag from the type, the icon flag and the link. It is Parcelable, with write and
 * read order kept identical.
 */
package com.belnevia.solrifen.campus.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CustomFreshMsg;

public class FreshCustomRes implements Parcelable {

    public String fromName =""; //来源
    public String title ="";
    public String img ="";
    public String linkUrl ="";
    public String linkFreshId ="";
    public String linkCircleId ="";
    public String linkCircleName="";
    public String content ="";
    /**
     * Unlike the string fields above, input has no default, so it starts as null.
     */
    public String input;
    public int type;

    public boolean isVideo;  //是否视频
    public boolean isShowVideoIcon; //是否显示视频icon
    public String shareToThirdPartUrl;   //分享第三方的url

    public CustomFreshMsg getCustomMessage(){
        CustomFreshMsg customMessage = new CustomFreshMsg();
        customMessage.setImg(this.img);
        customMessage.setSummary(this.content);
        customMessage.setTitle(this.title);
        // Default for any type the switch does not list; type 8, for example, keeps linkUrl.
        String url=this.linkUrl;
        switch (this.type) {
            case 0:
            case 2:
            case 3:
                boolean hasVideo = isShowVideoIcon || (this.type==3 || this.type ==2);
                url = String.format("mamp://fresh?freshId=%s&hasVideo=%s&fromName=%s", this.linkFreshId, hasVideo,this.fromName);
                break;
            case 4:
            case 6:
            case 7:
                url=this.linkUrl;
                break;
            case 1:
            case 5:
                //咨询
                boolean hasVideos = isShowVideoIcon || (this.type==5 );
                url=String.format("mamp://consult?consultId=%s&hasVideo=%s", this.linkFreshId,hasVideos);
                break;
        }
        customMessage.setUrl(url);
        return customMessage;
    }


    public boolean hasVideo(){
        // Also true when linkUrl contains hasVideo=true, whatever the type. For example, type 4
        // with a link ending in hasVideo=true returns true, while type 0 needs the icon flag or
        // such a link.
        return type == 3 || type == 2 || type == 5 || isShowVideoIcon || (!TextUtils.isEmpty(linkUrl) && linkUrl.contains("hasVideo=true"));
    }

    public FreshCustomRes() {
    }

    /**
     * The link ids, circle fields and fromName keep their empty-string defaults.
     */
    public FreshCustomRes(String title, String img, String linkUrl, String content, int type) {
        this.title = title;
        this.img = img;
        this.linkUrl = linkUrl;
        this.content = content;
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fromName);
        // type goes second, right after fromName, and the constructor reads it back at that same
        // position.
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeString(this.img);
        dest.writeString(this.linkUrl);
        dest.writeString(this.linkFreshId);
        dest.writeString(this.linkCircleId);
        dest.writeString(this.linkCircleName);
        dest.writeString(this.content);
        dest.writeString(this.input);
        dest.writeByte((byte) (this.isVideo ? 1 : 0));
        dest.writeByte((byte) (this.isShowVideoIcon ? 1 : 0));
        dest.writeString(this.shareToThirdPartUrl);
    }

    public FreshCustomRes(Parcel in) {
        this.fromName = in.readString();
        this.type = in.readInt();
        this.title = in.readString();
        this.img = in.readString();
        this.linkUrl = in.readString();
        this.linkFreshId = in.readString();
        this.linkCircleId = in.readString();
        this.linkCircleName = in.readString();
        this.content = in.readString();
        this.input = in.readString();
        // Any nonzero byte reads as true, matching the 1/0 bytes written above.
        this.isVideo = in.readByte() != 0;
        this.isShowVideoIcon = in.readByte() != 0;
        this.shareToThirdPartUrl = in.readString();
    }

    public static final Parcelable.Creator<FreshCustomRes> CREATOR = new Parcelable.Creator<FreshCustomRes>() {
        @Override
        public FreshCustomRes createFromParcel(Parcel source) {
            return new FreshCustomRes(source);
        }

        @Override
        public FreshCustomRes[] newArray(int size) {
            return new FreshCustomRes[size];
        }
    };
}
