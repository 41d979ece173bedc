/*
 * Supplies nickname and avatar data for chat contacts from the app's own user service.
 * initProfileCallback registers a contact-service callback that serves contacts from a static
 * in-memory map. On a miss, the callback stores a placeholder and requests the user from the
 * server. When the reply arrives, it replaces the entry and tells the contact service to refresh
 * the profile. YwContact is the IYWContact implementation kept in that map, and a failed request
 * removes the entry so the next lookup retries.
 */
package com.belnevia.solrifen.campus.im.custom;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.channel.util.YWLog;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.contact.IYWContactService;
import com.alibaba.mobileim.contact.IYWCrossContactProfileCallback;
import com.alibaba.mobileim.lib.model.contact.Contact;
import com.module.basis.util.string.StringUtil;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.plus.api.UserApi;
import com.belnevia.solrifen.plus.model.UserComplete;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiErrorSubscriber;
import unnamed.ApiClient2;

public class UserProfileHelper {

    private static final String TAG = "UserProfileHelper";

    /**
     * Created when the class is first loaded and reused for every profile request.
     */
    public static UserApi userApi = ApiClient2.getInstance().getService(UserApi.class);

    private static boolean enableUseLocalUserProfile = false;
    // 本地内存缓存map
    public static Map<String, IYWContact> mUserProfileMap = new HashMap<String, IYWContact>();

    /**
     * Registers nothing while the flag is false or BaiChuanIMHelper has no IM kit yet. Calling it
     * before the kit exists therefore has no effect.
     */
    public static void initProfileCallback() {
        if (enableUseLocalUserProfile) {
            final YWIMKit imKit = BaiChuanIMHelper.getIMKit();
            if (imKit != null) {
                final IYWContactService contactService = imKit.getContactService();
                contactService.setCrossContactProfileCallback(new IYWCrossContactProfileCallback() {
                    @Override
                    public void updateContactInfo(Contact contact) {
                    }

                    @Override
                    public IYWContact onFetchContactInfo(final String userId, final String appKey) {
                        // Accounts whose id contains feedback get null here and are never cached.
                        if (isNeedSpecialHandleAccount(userId, appKey)) {
                            IYWContact iywContact = mUserProfileMap.get(userId);
                            if (iywContact != null) {
                                // A pending placeholder also counts as a hit, so a user whose
                                // request is still running is not requested again.
                                YWLog.d("UserProfileHelper@profile", "onFetchContactInfo Hit! " + iywContact.toString());
                            } else {
                                // 本地缓存map找不到数据，去服务端取用户头像昵称信息
                                ApiClient2.getInstance().makeRequest(userApi.getUserInfo(UserComplete.getUserIdMap(userId)),
                                        new ApiErrorSubscriber<UserComplete>() {

                                            @Override
                                            public void onNextDo(UserComplete userComplete) {
                                                YwContact tmp = new YwContact(userComplete.getDisplayName(), userComplete.
                                                        getImg(), userId, appKey);
                                                // Users without an image get a local default
                                                // drawable, one for the MEDIA role and another for
                                                // everyone else. getAvatarPath then returns that
                                                // resource id instead of the empty path.
                                                if (!StringUtil.isNotEmpty(userComplete.getImg())) {
                                                    if ("MEDIA".equals(userComplete.getUserRole())) {
                                                        tmp.setLocalResId(R.drawable.default_meida);
                                                    } else {
                                                        tmp.setLocalResId(R.drawable.default_man);
                                                    }
                                                }
                                                // Overwrites the placeholder, so later lookups
                                                // return the real profile.
                                                mUserProfileMap.put(userId, tmp);
                                                // 通知最新的用户信息
                                                contactService.notifyContactProfileUpdate(tmp.getUserId(), appKey);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // 发生错误，从map中移除该用户，下次再获取这个用户信息时，继续请求服务端
                                                mUserProfileMap.remove(userId);
                                            }
                                        });

                                // Returned at once with an empty avatar path until the server
                                // reply replaces it.
                                iywContact = new YwContact("加载中...", "", userId, appKey);
                                // 首先本地缓存一个默认值到map中，防止重复请求
                                mUserProfileMap.put(userId, iywContact);
                            }
                            return iywContact;
                        }
                        return null;
                    }

                    @Override
                    public Intent onShowProfileActivity(String userId, String appKey) {
                        // 点击用户头像时，所用返回的intent。return null，表示什么都不做
                        return null;
                    }
                });
            }
        }
    }

    /**
     * Returns true for every id, including null or empty ones, except non-empty ids containing
     * feedback. The appkey is not consulted.
     */
    private static boolean isNeedSpecialHandleAccount(String userid, String appkey) {
        if (!TextUtils.isEmpty(userid) && userid.contains("feedback")) {
            return false;
        }
        return true;
    }

    /**
     * All fields are fixed at construction except the local resource id, which stays 0 until
     * setLocalResId is called.
     */
    static class YwContact implements IYWContact {
        private String mUserNick;
        private String mAvatarPath;
        private String mUserId;
        private String mAppKey;
        private int mLocalResId;

        YwContact(String nickName, String avatarPath, String userId, String appKey) {
            mUserNick = nickName;
            mAvatarPath = avatarPath;
            mUserId = userId;
            mAppKey = appKey;
        }

        void setLocalResId(int localResId) {
            mLocalResId = localResId;
        }

        @Override
        public String getUserId() {
            return mUserId;
        }

        @Override
        public String getAppKey() {
            return mAppKey;
        }

        @Override
        public String getShowName() {
            return mUserNick;
        }

        @Override
        public String getAvatarPath() {
            // A nonzero resource id takes priority and is returned as its decimal string, so an id
            // of 2131165300 becomes "2131165300". A value of 0 means unset and falls back to the
            // remote path.
            if (mLocalResId != 0) {
                return String.valueOf(mLocalResId);
            }
            return mAvatarPath;
        }

    }

}
