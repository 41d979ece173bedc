/*
 * Models an emoji package with author details, timestamps, display order and its list of Emoji,
 * and supplies lookups that fill it from a local store or a remote API. findByGUID checks
 * EmojiDataStore first and goes to the network only when no usable stored copy exists, while
 * findByAuthor always asks the remote API. Both hand their result to a callback after parsing the
 * response's "data" object with fromJSON. Download progress, download state and the local chat
 * icon path are not read from the server JSON.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.bean;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ixdetec.bqmmplugin.rc.baseframe.db.annotation.Ignore;
import com.ixdetec.bqmmplugin.rc.baseframe.db.annotation.PrimaryKey;
import com.ixdetec.bqmmplugin.rc.baseframe.utils.EmoticonFiles;
import com.ixdetec.bqmmplugin.rc.baseframe.utils.NetworkUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiDataStore;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiRequest;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ResponseCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.models.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EmojiPackage implements Serializable {

    /**
     * Receives the outcome of findByGUID: the package on success or a text reason on failure.
     */
    public interface FindOneCallback {
        void onSuccess(EmojiPackage emojiPackages);

        void onFailure(String reason);
    }

    /**
     * Receives the outcome of findByAuthor: the list of parsed packages or a text reason.
     */
    public interface FindManyCallback {
        void onSuccess(List<EmojiPackage> emojiPackages);

        void onFailure(String reason);
    }

    /**
     * Looks up a package by guid and answers from the local store when its first match has a
     * non-empty authorGUID. A stored match with an empty authorGUID counts as outdated, so the
     * remote copy is fetched, parsed with a local chat icon path and saved back; with no stored
     * match the remote copy is returned but not saved. For a local hit or no network the callback
     * runs directly on the caller's thread, otherwise from ApiRequest's response callback.
     */
    public static void findByGUID(Context context, String guid, final FindOneCallback callback) {
        // Keeps the application context, which the anonymous response callback captures, instead
        // of the caller's context.
        final Context ctx = context.getApplicationContext();
        boolean outdated = false;
        List<EmojiPackage> pkgList = EmojiDataStore.getInstance().findPackages(guid);
        // Only the first stored match is examined; further matches for the same guid are ignored.
        if (pkgList != null && pkgList.size() > 0) {
            EmojiPackage ep = pkgList.get(0);
            if (!TextUtils.isEmpty(ep.authorGUID)) {
                callback.onSuccess(ep);
                return;
            } else {
                outdated = true;
            }
        }
        // The network check comes after the local lookup, so a usable stored package is returned
        // even when offline.
        if (!NetworkUtils.isNetworkAvailable(ctx)) {
            callback.onFailure("No network when asking for remote emoji package.");
            return;
        }
        // Copied into a final local because the anonymous callback below can only capture
        // effectively final variables, and outdated is reassigned above.
        final boolean infoExistsButOutdated = outdated;
        new ApiRequest().get("/package/" + guid, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse resp) {
                // Status 0 is the only status treated as success; any other status is reported to
                // the callback with its message.
                if (resp.getStatus() == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(resp.getDetail());
                        jsonObject = jsonObject.optJSONObject("data");
                        if (jsonObject != null) {
                            EmojiPackage ep;
                            if (infoExistsButOutdated) {
                                ep = EmojiPackage.fromJSON(jsonObject, ctx, true);
                            } else {
                                ep = EmojiPackage.fromJSON(jsonObject);
                            }
                            // A parsed package with an empty guid is treated as an error and falls
                            // through to the failure call below.
                            if (ep != null && !TextUtils.isEmpty(ep.guid)) {
                                if (infoExistsButOutdated) {
                                    EmojiDataStore.getInstance().savePackage(ep);
                                }
                                callback.onSuccess(ep);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        // Parse errors are printed and then reported through the generic error
                        // failure below.
                        e.printStackTrace();
                    }
                    callback.onFailure("Remote emoji package has errors.");
                } else {
                    callback.onFailure("Remote emoji package not found with error " + resp.getStatus() + " and message " + resp.getMessage() + " .");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Request errors are reduced to a fixed message; the Throwable itself is not
                // passed to the callback.
                callback.onFailure("Failed to ask for remote emoji package.");
            }
        });
    }

    /**
     * Fetches every package of an author from "/author/" plus the guid, with no local lookup or
     * network check. Packages come from the "emoticion_packages" array inside "data"; each is
     * parsed without local paths and nothing is saved.
     */
    public static void findByAuthor(String authorGUID, final FindManyCallback callback) {
        new ApiRequest().get("/author/" + authorGUID, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse resp) {
                if (resp.getStatus() == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(resp.getDetail());
                        jsonObject = jsonObject.optJSONObject("data");
                        if (jsonObject != null) {
                            // getJSONArray throws when the key is missing or not an array, and the
                            // catch below turns that into the generic error failure.
                            JSONArray pkgArray = jsonObject.getJSONArray("emoticion_packages");
                            if (pkgArray != null) {
                                int length = pkgArray.length();
                                // An empty array falls through to the error failure, but a
                                // non-empty array whose entries are all non-objects still succeeds
                                // with an empty list, because fromJSON returns null for them and
                                // they are skipped.
                                if (length > 0) {
                                    List<EmojiPackage> pkgList = new ArrayList<>(length);
                                    for (int i = 0; i < length; ++i) {
                                        EmojiPackage ep = EmojiPackage.fromJSON(pkgArray.optJSONObject(i));
                                        if (ep != null) {
                                            pkgList.add(ep);
                                        }
                                    }
                                    callback.onSuccess(pkgList);
                                    return;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    callback.onFailure("Remote emoji packages has errors.");
                } else {
                    callback.onFailure("Remote emoji packages not found with error " + resp.getStatus() + " and message " + resp.getMessage() + " .");
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure("Failed to ask for remote emoji packages.");
            }
        });
    }

    @Nullable
    public static EmojiPackage fromJSON(@Nullable JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        return fromJSON(jsonObject, null, false);
    }

    /**
     * Builds a package from a non-null JSON object; opt lookups turn missing keys into empty
     * strings, 0 or false rather than exceptions. When ishaddown is true and a context is given,
     * the package is also marked downloaded and gets its local chat icon path from EmoticonFiles.
     */
    public static EmojiPackage fromJSON(@NonNull JSONObject jsonObject, @Nullable Context context, boolean ishaddown) {
        EmojiPackage emojiPackage = new EmojiPackage();
        emojiPackage.setGuid(jsonObject.optString("guid"));
        emojiPackage.setName(jsonObject.optString("name"));
        emojiPackage.setBanner(jsonObject.optString("banner"));
        emojiPackage.setIntro(jsonObject.optString("intro"));
        emojiPackage.setCopyright(jsonObject.optString("copyright"));
        JSONObject authorDescobject = jsonObject.optJSONObject("author_detail");
        // Author fields are only filled when "author_detail" is an object; otherwise they stay
        // null, and an empty authorGUID is what findByGUID treats as an outdated stored copy.
        if (authorDescobject != null) {
            emojiPackage.setAuthorGUID(authorDescobject.optString("guid"));
            emojiPackage.setAuthorName(authorDescobject.optString("name"));
            emojiPackage.setAuthorIcon(authorDescobject.optString("icon"));
            emojiPackage.setAuthorDescription(authorDescobject.optString("description"));
        }
        // optLong returns 0 for a missing key, giving a Date at the epoch, since Date takes the
        // number as milliseconds since the epoch.
        emojiPackage.setCreatetime(new Date(jsonObject.optLong("createtime")));
        emojiPackage.setUpdatetime(new Date(jsonObject.optLong("updatetime")));
        // A missing "display_order" gives 0, never null, even though the field is an Integer.
        emojiPackage.setDisplayOrder(jsonObject.optInt("display_order"));
        // Reads the "emoticions" key; entries that are not JSON objects are skipped, and when the
        // array is absent emojis stays null rather than empty.
        JSONArray emoticons = jsonObject.optJSONArray("emoticions");
        if (emoticons != null) {
            List<Emoji> emojiList = new ArrayList<>(emoticons.length());
            for (int i = 0; i < emoticons.length(); ++i) {
                JSONObject emojiobject = emoticons.optJSONObject(i);
                if (emojiobject != null) {
                    emojiList.add(Emoji.fromJSON(emojiobject));
                }
            }
            emojiPackage.setEmojis(emojiList);
        }
        emojiPackage.setType(jsonObject.optString("type"));
        emojiPackage.setChatIcon(jsonObject.optString("chat_icon"));
        emojiPackage.setCover(jsonObject.optString("cover"));
        emojiPackage.setIs_emoji(jsonObject.optBoolean("is_emoji"));
        emojiPackage.setPromotion(jsonObject.optInt("promotion"));
        emojiPackage.setRecommend_pic(jsonObject.optString("recommend_pic"));
        emojiPackage.setMd5(jsonObject.optString("md5_code"));
        emojiPackage.setPreload(jsonObject.optString("preload"));
        emojiPackage.setRestrict_region(jsonObject.optString("restrict_region"));
        // Both a true flag and a non-null context are needed; with a null context the flag is
        // ignored and ishaddown stays false.
        if (ishaddown && context != null) {
            emojiPackage.setPathofchatIcon(EmoticonFiles.getChatIconPath(context, emojiPackage.getGuid(), "", 0));
            emojiPackage.setIshaddown(ishaddown);
        }
        // Every package built here is marked as a default package with the string "1", whatever
        // the JSON holds.
        emojiPackage.setIsDefaultPackage("1");
        return emojiPackage;
    }

    @Ignore
    public static final long serialVersionUID = -8041687659857251746L;

    /**
     * Marked with PrimaryKey; fromJSON never sets it, so parsed packages have id 0 until setId is
     * called.
     */
    @PrimaryKey
    public int id;
    public Date createtime;

    public String guid;
    public String banner;
    public String name;
    public String intro;

    public String copyright;

    /**
     * 作者guid
     */
    public String authorGUID;

    /**
     * Separate from authorName; fromJSON does not fill it, only setAuthor does.
     */
    public String author;

    /**
     * 作者头像
     */
    public String authorIcon;

    /**
     * 作者显示的名称
     */
    public String authorName;

    /**
     * 作者简介
     */
    public String authorDescription;

    public Date updatetime;

    /**
     * Boxed, so it can be null for a package built without fromJSON, while fromJSON always stores
     * a number.
     */
    public Integer displayOrder;
    /**
     * 表包中的表情列表
     */
    public List<Emoji> emojis;

    public String type;

    public String chatIcon;

    public String cover;

    public String recommend_pic;

    public boolean is_emoji;

    public int promotion;

    /**
     * Filled from "md5_code" by fromJSON and marked Ignore, like restrict_region, downloadpro and
     * downstate.
     */
    @Ignore
    public String md5;


    public String preload;

    @Ignore
    public String restrict_region;

    public String isDefaultPackage;

    /**
     * tab图标本地路径
     */
    public String pathofchatIcon;

    /**
     * Download progress and state are never set by the parsing or lookup methods; only their
     * setters change them.
     */
    @Ignore
    public float downloadpro;// 下载进度


    @Ignore
    public String downstate;// 下載狀態

    /**
     * Set to true only by fromJSON when it gets the flag and a context, as findByGUID does for an
     * outdated stored copy.
     */
    public boolean ishaddown;


    /**
     * Not filled by fromJSON; only setTab_type changes it.
     */
    public String tab_type;

    public String getAuthor() {
        return author;
    }

    public String getAuthorDescription() {
        return this.authorDescription;
    }

    public String getAuthorGUID() {
        return this.authorGUID;
    }

    public String getAuthorIcon() {
        return this.authorIcon;
    }

    public String getAuthorName() {
        return this.authorName;
    }

    public String getBanner() {
        return this.banner;
    }

    public String getChatIcon() {
        return this.chatIcon;
    }

    public String getCopyright() {
        return this.copyright;
    }

    public String getCover() {
        return this.cover;
    }

    public Date getCreatetime() {
        return this.createtime;
    }

    public Integer getDisplayOrder() {
        return this.displayOrder;
    }

    public float getDownloadpro() {
        return downloadpro;
    }

    public String getDownstate() {
        return downstate;
    }

    /**
     * Returns the stored list itself, which is null when the parsed JSON had no "emoticions"
     * array.
     */
    public List<Emoji> getEmojis() {
        return this.emojis;
    }

    public String getGuid() {
        return this.guid;
    }

    public int getId() {
        return this.id;
    }

    public String getIntro() {
        return this.intro;
    }

    public String getIsDefaultPackage() {
        return isDefaultPackage;
    }

    public String getTab_type() {
        return tab_type;
    }

    public boolean isIshaddown() {
        return ishaddown;
    }

    public String getMd5() {
        return md5;
    }

    public String getName() {
        return this.name;
    }

    public String getPathofchatIcon() {
        return pathofchatIcon;
    }

    public String getPreload() {
        return preload;
    }

    public int getPromotion() {
        return promotion;
    }

    public String getRecommend_pic() {
        return recommend_pic;
    }

    public String getRestrict_region() {
        return restrict_region;
    }

    public String getType() {
        return type;
    }

    public Date getUpdatetime() {
        return this.updatetime;
    }

    public boolean is_emoji() {
        return is_emoji;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorDescription(String _authorDescription) {
        this.authorDescription = _authorDescription;
    }

    public void setAuthorGUID(String _authorGUID) {
        this.authorGUID = _authorGUID;
    }

    public void setAuthorIcon(String _authorIcon) {
        this.authorIcon = _authorIcon;
    }

    public void setAuthorName(String _authorName) {
        this.authorName = _authorName;
    }

    public void setBanner(String _banner) {
        this.banner = _banner;
    }

    public void setChatIcon(String _chatIcon) {
        this.chatIcon = _chatIcon;
    }

    public void setCopyright(String _copyright) {
        this.copyright = _copyright;
    }

    public void setCover(String _cover) {
        this.cover = _cover;
    }

    public void setCreatetime(Date _createtime) {
        this.createtime = _createtime;
    }

    public void setDisplayOrder(Integer _displayOrder) {
        this.displayOrder = _displayOrder;
    }

    public void setDownloadpro(float downloadpro) {
        this.downloadpro = downloadpro;
    }

    public void setDownstate(String downstate) {
        this.downstate = downstate;
    }

    public void setEmojis(List<Emoji> _emojis) {
        this.emojis = _emojis;
    }

    public void setGuid(String _guid) {
        this.guid = _guid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntro(String _intro) {
        this.intro = _intro;
    }

    public void setIsDefaultPackage(String isDefaltPackage) {
        this.isDefaultPackage = isDefaltPackage;
    }

    public void setIs_emoji(boolean is_emoji) {
        this.is_emoji = is_emoji;
    }

    public void setIshaddown(boolean ishaddown) {
        this.ishaddown = ishaddown;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setName(String _name) {
        this.name = _name;
    }

    public void setPathofchatIcon(String pathofchatIcon) {
        this.pathofchatIcon = pathofchatIcon;
    }

    public void setPreload(String preload) {
        this.preload = preload;
    }

    public void setPromotion(int promotion) {
        this.promotion = promotion;
    }

    public void setRecommend_pic(String recommend_pic) {
        this.recommend_pic = recommend_pic;
    }

    public void setRestrict_region(String restrict_region) {
        this.restrict_region = restrict_region;
    }

    public void setTab_type(String tab_type) {
        this.tab_type = tab_type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatetime(Date _updatetime) {
        this.updatetime = _updatetime;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

}
