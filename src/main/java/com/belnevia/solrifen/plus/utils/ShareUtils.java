/*
 * Builds share payloads for feed items, maker products and tao products, then opens either a
 * ShareSDK OnekeyShare panel or an in-app send dialog. Feed items pass through
 * buildConsultCustomRes, which calls buildShareUrl for the outside-app link. The resulting
 * FreshCustomRes goes to one of three panel builders. Each builder adds a private-letter entry,
 * and sometimes a circle or copy-link entry, before showOnekeyShare wraps the callback, hides
 * third-party platforms in standalone packages and fills in the content. sendToUser and
 * sendToTribe fill a full-screen preview from a FreshCustomRes and leave the sending to their
 * button listeners. The static sentProductIds set is shared by the maker and tao chat calls for
 * the life of the process.
 */
package com.belnevia.solrifen.plus.utils;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.module.basis.comm.ModuleCommImpl;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.application.MyApplication;
import com.belnevia.solrifen.campus.config.SolrifenConstants;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickShareEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshResource;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.model.MakerDetail;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.plus.model.TribeInfo;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.bean.TalkBean;
import com.belnevia.solrifen.user.widget.DialogUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Locale;

import unnamed.ConsultClickListener;
import unnamed.ConsultClickListener2;
import unnamed.CircleVisibilityUtils;
import unnamed.ChatSendCallback;
import unnamed.DialogCancelClickListener;
import unnamed.DialogSendListener;
import unnamed.FileAttachmentUtils;
import unnamed.ForwardingPlatformActionListener;
import unnamed.GlideFacade;
import unnamed.MakerChatClickCallback;
import unnamed.ShareActionListenerDelegate;
import unnamed.ShareActionListenerWrapper;
import unnamed.ShareClickListener;
import unnamed.ShareContentCallback;
import unnamed.ShareCopyClickListener;
import unnamed.ShareCustomResClickListener;
import unnamed.ShareListenerWrapper;
import unnamed.ShareListenerWrapper2;
import unnamed.ShareTribeClickListener;
import unnamed.ToastUtil;
import unnamed.ViewShareLoginClickListener;

/**
 * Every member shown is static, so callers use the class without an instance.
 */
public class ShareUtils {

    /**
     * Holds "1" when the module reports a standalone package and "0" otherwise. It is computed
     * once when the class loads, so a later change in isPackageAlone is not seen here. The value
     * is appended as the standAlone query parameter to every share-page URL this class builds.
     */
    public static final String standAloneFlag = ModuleCommImpl.getInstance()
            .isPackageAlone() ? "1" : "0";

    /**
     * Copies the bundled asset into the external cache once and reuses it afterwards. Never
     * returns null. On IOException the partial copy is deleted, so the next call copies again.
     */
    public static File getAppIconFile(Context context) {
        // The copy has the same file name as the asset. Because of the existence check that
        // follows, a file left from an earlier run is returned as is, without checking its
        // contents.
        File file = new File(context.getExternalCacheDir(), "app_icon.png");
        if (file.exists()) {
            return file;
        }

        InputStream input = null;
        BufferedOutputStream bos = null;
        FileOutputStream fout = null;
        try {
            input = context.getResources().getAssets().open("app_icon.png");
            fout = new FileOutputStream(file);
            bos = new BufferedOutputStream(fout);
            // Copies in 1 KB chunks. read returns -1 at end of stream, and only the l bytes
            // actually read are written, so the last short chunk is not padded.
            byte[] buf = new byte[1024];
            int l = 0;
            while ((l = input.read(buf)) != -1) {
                bos.write(buf, 0, l);
            }
            // Flushes inside the try, so a failed write of the buffered tail reaches the catch and
            // the partial file is deleted.
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        } finally {
            // Closing bos also closes the fout beneath it. A failure while closing is treated like
            // a copy failure and removes the file.
            try {
                if (bos != null) {
                    bos.close();
                }
                if (fout != null) {
                    fout.close();
                }
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                file.delete();
            }
        }
        // The path is returned whether or not the copy succeeded. After a failure it names a file
        // that no longer exists.
        return file;
    }

    /**
     * Shares a feed item straight to one named platform, without showing the chooser. It builds
     * the forward-mode payload and points the title URL, URL and site URL all at its third-party
     * link. The text is the reference summary, or empty when there is no reference, and the
     * bundled icon file is used when there is no image. Unlike showOnekeyShare, it neither hides
     * platforms nor disables SSO, and the caller's listener is wrapped only in
     * ShareListenerWrapper2.
     */
    public static void forwardToPlatform(@NonNull Context context, @NonNull String platform,
            @NonNull FreshItem freshItem, @Nullable PlatformActionListener listener) {
        // isForward is true here, so a referenced item gets type 1, or 5 for video, and a link to
        // the resource itself.
        FreshCustomRes freshCustomRes = buildConsultCustomRes(true, freshItem);
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(platform);
        oks.setCallback(new ShareListenerWrapper2(listener));
        oks.setTitle(freshCustomRes.title);
        oks.setTitleUrl(freshCustomRes.shareToThirdPartUrl);
        FreshResource reference = freshItem.reference;
        oks.setText(reference != null ? reference.summary : "");
        oks.setUrl(freshCustomRes.shareToThirdPartUrl);
        oks.setSiteUrl(freshCustomRes.shareToThirdPartUrl);
        if (!TextUtils.isEmpty(freshCustomRes.img)) {
            oks.setImageUrl(freshCustomRes.img);
        } else {
            File f = getAppIconFile(UIUtils.getContext());
            if (f != null) {
                oks.setImagePath(f.getAbsolutePath());
            }
        }
        oks.show(context);
    }

    /**
     * Needs freshItem.reference to be non-null, because it is dereferenced at once. Video items
     * get the news page with isVideo=true. An item of type ORIGINAL with a redirect parameter and
     * a freshId gets the news page carrying the encoded redirect. Everything else gets the tenant
     * home page, which is always the production https page, even in debug mode.
     */
    public static String buildShareUrl(FreshItem freshItem) {
        String freshId = freshItem.freshId;
        // The local-then-source URL is parsed only to read its redirect query parameter. A missing
        // parameter yields null, which sends the method to the tenant home page at the end.
        Uri uri = Uri.parse(freshItem.reference.getLocalUrlThenSrcUrl());
        String redirectUrl = uri.getQueryParameter("redirect");
        String tenantId = SystemManager.getInstance().getTenantId();
        // 视频资讯
        if (freshItem.isConsultVideo()) {
            // For video items, debug mode changes both the scheme and the path of the share page.
            // The freshId, tenantId and standAlone values fill the three placeholders in that
            // order.
            String baseUrl = FileAttachmentUtils.isDebugMode()
                    ? "http://static.campusapp.example/sharepage_new_test/index.html?#/newsSharePage"
                    : "https://static.campusapp.example/sharepage/index.html?#/newsSharePage";
            String url = baseUrl
                    + "?freshId=%s&tenantId=%s&standAlone=%s&isVideo=true";
            return String.format(Locale.CHINA, url, freshId, tenantId, standAloneFlag);
        }
        // Both redirect and freshId must be non-empty. If either is missing, the content-source
        // check is skipped and the tenant home URL is returned.
        if (!TextUtils.isEmpty(redirectUrl) && !TextUtils.isEmpty(freshId)) {
            try {
                String url = redirectUrl;
                if ("ORIGINAL".equalsIgnoreCase(
                        freshItem.reference.getContentSrcType())) {
                    String template = "%s" + "://static.campusapp.example/"
                            + (FileAttachmentUtils.isDebugMode()
                            ? "sharepage_new_test" : "sharepage")
                            + "/index.html?#/newsSharePage?url=%s&freshId=%s&tenantId=%s&standAlone=%s";
                    Uri urlUri = Uri.parse(url);
                    String scheme = urlUri.getScheme() != null ? urlUri.getScheme() : "https";
                    // URLEncoder encodes spaces as "+". Replacing them turns each into "%20", so
                    // "a b" becomes "a+b" and then "a%20b". A literal "+" in the redirect was
                    // already encoded as "%2B" and is not touched.
                    return String.format(Locale.CHINA, template, scheme,
                            URLEncoder.encode(url, "UTF-8").replace("+", "%20"), freshId,
                            tenantId, standAloneFlag);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return String.format("https://static.campusapp.example/sharepage/index.html?#/?tenantId=%s&standAlone=%s",
                tenantId, standAloneFlag);
    }

    /**
     * Fills a FreshCustomRes from a feed item in one of three branches: a referenced resource, a
     * custom resource, or a plain photo post. Only the reference branch calls buildShareUrl. The
     * other two format the freshSharePage template with freshId, tenant id, URL-encoded tenant
     * name and the standalone flag. The type code ends as 1 or 5 (forward, resource or video) or
     * as 0 or 2 (non-forward, VIDEO resource) in the reference branch, and as 0 otherwise. Any
     * item with a small-video URL is finally overridden to type 3.
     */
    public static FreshCustomRes buildConsultCustomRes(boolean isForward,
            @NonNull FreshItem freshItem) {
        String template = FileAttachmentUtils.isDebugMode()
                ? "http://static.campusapp.example/sharepage_new_test/index.html?#/freshSharePage"
                : "https://static.campusapp.example/sharepage/index.html?#/freshSharePage";
        // The placeholder order is freshId, tenantId, tenantName, standAlone. It must match the
        // argument order in both String.format calls below.
        String freshIdTemplate = template
                + "?freshId=%s&tenantId=%s&tenantName=%s&standAlone=%s&action=openFresh";
        FreshCustomRes res = new FreshCustomRes();
        res.linkFreshId = freshItem.freshId;
        res.linkCircleId = freshItem.circleId;
        res.linkCircleName = freshItem.circleName;
        res.content = freshItem.content;
        res.isVideo = freshItem.isConsultVideo();

        // Checking the reference first meets buildShareUrl's requirement that the reference be
        // non-null.
        if (freshItem.reference != null) {
            res.shareToThirdPartUrl = buildShareUrl(freshItem);
            FreshResource reference = freshItem.reference;

            res.title = reference.title;
            // In forward mode the payload links to the resource through its local-then-source URL,
            // and fromName stays unset. Video items switch from type 1 to type 5 and show the
            // video icon.
            if (isForward) {
                res.type = 1;
                res.linkUrl = reference.getLocalUrlThenSrcUrl();
                if (res.isVideo) {
                    res.type = 5;
                    res.isShowVideoIcon = true;
                }
            } else {
                // In non-forward mode the sender name is the user's alias or name, or empty when
                // the item has no user.
                res.type = 0;
                UserComplete user = freshItem.getUser();
                if (user == null) {
                    res.fromName = "";
                } else {
                    res.fromName = user.getAliasThenName();
                }
                if ("VIDEO".equals(freshItem.reference.resourceType)) {
                    res.type = 2;
                    res.isShowVideoIcon = true;
                }
            }

            // CONSULT resources take their picture from consultImg, and all other resources from
            // imgUrl. Both fields may be comma-separated lists, and only the first entry is kept,
            // so "a.jpg,b.jpg" gives "a.jpg".
            if ("CONSULT"
                    .equals(freshItem.reference.resourceType)) {
                if (!TextUtils.isEmpty(freshItem.reference.consultImg)) {
                    res.img = freshItem.reference.consultImg.split(",")[0];
                }
            } else {
                if (!TextUtils.isEmpty(freshItem.reference.imgUrl)) {
                    res.img = freshItem.reference.imgUrl.split(",")[0];
                }
            }
        } else if (freshItem.customRes != null) {
            // Uri.encode percent-encodes the tenant name, so spaces or non-ASCII letters survive
            // in the query string.
            res.shareToThirdPartUrl = String.format(Locale.CHINA, freshIdTemplate,
                    freshItem.freshId, SystemManager.getInstance().getTenantId(),
                    Uri.encode(SystemManager.getInstance().getTenantInfo().name),
                    standAloneFlag);

            res.type = 0;
            UserComplete user = freshItem.getUser();
            if (user == null) {
                res.fromName = "";
            } else {
                res.fromName = user.getAliasThenName();
            }

            // A custom resource supplies only the title and the first image. No linkUrl is set on
            // this path.
            FreshCustomRes customRes = freshItem.customRes;
            res.title = customRes.title;
            if (!TextUtils.isEmpty(customRes.img)) {
                res.img = freshItem.customRes.img.split(",")[0];
            }
        } else {
            res.shareToThirdPartUrl = String.format(Locale.CHINA, freshIdTemplate,
                    freshItem.freshId, SystemManager.getInstance().getTenantId(),
                    Uri.encode(SystemManager.getInstance().getTenantInfo().name),
                    standAloneFlag);
            res.type = 0;
            UserComplete user = freshItem.getUser();
            if (user == null) {
                res.fromName = "";
            } else {
                res.fromName = user.getAliasThenName();
            }

            // A plain post starts with the fixed photo title. The title is replaced by the post
            // content further down when no image is found.
            res.title = "照片";

            // Only the first comma-separated image is used. A first image ending in ".gif" gets
            // "!gmiddle" appended, so "x.gif" becomes "x.gif!gmiddle".
            if (!TextUtils.isEmpty(freshItem.imgUrls)) {
                res.img = freshItem.imgUrls.split(",")[0];
                if (res.img.endsWith(".gif")) {
                    res.img = res.img + "!gmiddle";
                }
            }
            if (TextUtils.isEmpty(res.img)) {
                res.title = freshItem.content;
            }
        }
        // This runs after all three branches. Any item with a small-video URL therefore becomes
        // type 3 with the fixed video title, whatever the branch and whatever isForward was.
        if (!TextUtils.isEmpty(freshItem.getSmallVideoUrl())) {
            res.type = 3;
            res.isShowVideoIcon = true;
            res.title = "视频";
        }
        return res;
    }

    /**
     * Records a share tracking event when any cross-talk of the item has type SUPER
     * (case-insensitive). It then builds the payload and opens the private-letter panel. A forward
     * uses the resource title and the summary text. A non-forward uses a fixed title built from
     * the app name, and the post content or a placeholder text when the content is empty. Both
     * pass the third-party link as the title URL and as the URL.
     */
    public static void share(@NonNull Activity activity, @NonNull FreshItem freshItem,
            boolean isForward) {
        boolean isSuperTalk = false;
        if (freshItem.getFreshCrossTalks() != null && freshItem.getFreshCrossTalks().size() > 0) {
            for (TalkBean talkBean : freshItem.getFreshCrossTalks()) {
                if ("SUPER".equalsIgnoreCase(talkBean.type)) {
                    isSuperTalk = true;
                    // Stops at the first SUPER talk, so the event is tracked at most once per
                    // call.
                    break;
                }
            }
        }
        if (isSuperTalk) {
            ShenCeHelper.track(ShenCeEvent.SHARE.getActionName(),
                    new ClickShareEventProperty("超级话题帖子").toJsonObject());
        }
        FreshCustomRes freshCustomRes = buildConsultCustomRes(isForward, freshItem);
        if (isForward) {
            // The reference is null for custom-resource and photo posts, so the summary falls back
            // to an empty string.
            FreshResource reference = freshItem.reference;
            shareWithPrivateLetter(activity, true, freshCustomRes,
                    freshCustomRes.title,
                    freshCustomRes.shareToThirdPartUrl,
                    reference != null ? reference.summary : "",
                    freshCustomRes.img,
                    freshCustomRes.shareToThirdPartUrl, null);
        } else {
            String title = "来自" + SolrifenConstants.APP_NAME + "的新鲜事";
            String url = freshCustomRes.shareToThirdPartUrl;
            String content = TextUtils.isEmpty(freshCustomRes.content) ? "未写下心情"
                    : freshCustomRes.content;
            shareWithPrivateLetter(activity, false, freshCustomRes, title, url, content,
                    freshCustomRes.img, freshCustomRes.shareToThirdPartUrl, null);
        }
    }

    /**
     * Uses the payload's linkUrl as both the title URL and the share URL. A non-empty
     * circleShareUrl later replaces only the share URL. isForward is passed as true, so the circle
     * entry appears whenever the circle feature is visible.
     */
    public static void shareConsultWithCustomRes(@NonNull Activity activity,
            FreshCustomRes customRes, String privateLetterUrl, String circleShareUrl,
            @Nullable PlatformActionListener customListener) {
        String title = customRes.title;
        String linkUrl = customRes.linkUrl;
        shareWithCircleOption(activity, true, customRes, title, linkUrl, customRes.content,
                customRes.img, linkUrl, privateLetterUrl, circleShareUrl, customListener);
    }

    /**
     * Same inputs as shareConsultWithCustomRes, but without the circle entry and with a copy-link
     * entry. No separate private-letter URL is passed, so the private-letter listener receives
     * only the payload.
     */
    public static void shareConsult(@NonNull Activity activity,
            FreshCustomRes customRes) {
        String title = customRes.title;
        String linkUrl = customRes.linkUrl;
        shareWithPrivateLetterAndCopy(activity, customRes, title, linkUrl, customRes.content,
                customRes.img, linkUrl, null);
    }

    ////////////////////////////////
    ////////  底层公共函数  ///////////
    ////////////////////////////////

    /**
     * 分享面板，带私信和复制链接
     */
    public static void shareWithPrivateLetterAndCopy(@NonNull Activity activity,
            @Nullable FreshCustomRes customRes, @NonNull String title, @Nullable String titleUrl,
            @NonNull String content, @Nullable String imageUrl, @Nullable String url,
            @Nullable PlatformActionListener customListener) {

        // The callback must be set before showOnekeyShare runs, because that method reads it back
        // through getCallback and wraps it. A callback set afterwards would replace that wrapper.
        OnekeyShare oks = new OnekeyShare();
        ShareListenerWrapper2 listener = new ShareListenerWrapper2(customListener);
        oks.setCallback(listener);

        // 私信
        Bitmap privateLetterLogo = BitmapFactory
                .decodeResource(activity.getResources(), R.drawable.share_private_letter);
        String privateLetterLabel = "私信";
        // Private-letter and copy-link entries are custom logos in the panel. Their click
        // listeners receive customRes, which may be null.
        ViewShareLoginClickListener privateLetterShareListener = new ViewShareLoginClickListener(
                activity, customRes);
        oks.addCustomerLogo(privateLetterLogo, privateLetterLabel, privateLetterShareListener);

        // 复制链接
        Bitmap copyLinkLogo = BitmapFactory
                .decodeResource(activity.getResources(), R.drawable.share_copy_link);
        String copyLinkLabel = "复制链接";
        ShareCopyClickListener copyLinkShareListener = new ShareCopyClickListener(customRes,
                activity);
        oks.addCustomerLogo(copyLinkLogo, copyLinkLabel, copyLinkShareListener);

        // 展示
        showOnekeyShare(activity, title, titleUrl, content, imageUrl, url, oks);
    }

    /**
     * 分享面板，带私信，转发时可分享到圈子
     */
    public static void shareWithCircleOption(@NonNull Activity activity, boolean isForward,
            @Nullable FreshCustomRes customRes, @NonNull String title, @Nullable String titleUrl,
            @NonNull String content, @Nullable String imageUrl, @Nullable String url,
            @Nullable String privateLetterUrl, @Nullable String circleShareUrl,
            @Nullable PlatformActionListener customListener) {

        // The caller's listener is wrapped in ShareActionListenerWrapper here, and showOnekeyShare
        // then wraps that again.
        OnekeyShare oks = new OnekeyShare();
        ShareActionListenerWrapper shareActionListenerWrapper = new ShareActionListenerWrapper(
                customListener);
        oks.setCallback(shareActionListenerWrapper);

        // 分享到私信
        Bitmap privateLetterLogo = BitmapFactory
                .decodeResource(activity.getResources(), R.drawable.share_private_letter);
        String privateLetterLabel = "私信";
        // The private-letter entry and the circle entry both receive privateLetterUrl together
        // with the payload.
        ShareClickListener shareClickListener = new ShareClickListener(activity, privateLetterUrl,
                customRes);
        oks.addCustomerLogo(privateLetterLogo, privateLetterLabel, shareClickListener);

        // 转发
        if (isForward && CircleVisibilityUtils.isCircleVisible()) {
            // 分享到用户圈
            Bitmap circleShareLogo = BitmapFactory
                    .decodeResource(activity.getResources(), R.drawable.share_classmate_circle);
            String circleName = TenantInfo.getCircleName();
            ConsultClickListener consultClickListener = new ConsultClickListener(activity,
                    privateLetterUrl, customRes);
            oks.addCustomerLogo(circleShareLogo, circleName, consultClickListener);
        }

        // 展示
        if (!TextUtils.isEmpty(circleShareUrl)) {
            showOnekeyShare(activity, title, titleUrl, content, imageUrl, circleShareUrl, oks);
        } else {
            showOnekeyShare(activity, title, titleUrl, content, imageUrl, url, oks);
        }
    }

    /**
     * 分享面板，带私信，转发时可分享到圈子
     */
    public static void shareWithPrivateLetter(@NonNull Activity activity, boolean isForward,
            @Nullable FreshCustomRes customRes, @NonNull String title, @Nullable String titleUrl,
            @NonNull String content, @Nullable String imageUrl, @Nullable String url,
            @Nullable PlatformActionListener customListener) {
        // Unlike shareWithCircleOption, the click listeners here get only the activity and the
        // payload, with no separate URL. The circle entry uses ConsultClickListener2.
        OnekeyShare oks = new OnekeyShare();
        ShareActionListenerDelegate shareActionListenerDelegate = new ShareActionListenerDelegate(
                customListener);
        oks.setCallback(shareActionListenerDelegate);

        // 分享到私信
        Bitmap privateLetterLogo = BitmapFactory
                .decodeResource(activity.getResources(), R.drawable.share_private_letter);
        String privateLetterLabel = "私信";
        ShareCustomResClickListener shareCustomResClickListener =
                new ShareCustomResClickListener(activity, customRes);
        oks.addCustomerLogo(privateLetterLogo, privateLetterLabel, shareCustomResClickListener);

        // 转发
        if (isForward && CircleVisibilityUtils.isCircleVisible()) {
            // 分享到用户圈
            Bitmap circleShareLogo = BitmapFactory
                    .decodeResource(activity.getResources(), R.drawable.share_classmate_circle);
            String circleName = TenantInfo.getCircleName();
            oks.addCustomerLogo(circleShareLogo, circleName,
                    new ConsultClickListener2(activity, customRes));
        }

        // 展示
        showOnekeyShare(activity, title, titleUrl, content, imageUrl, url, oks);
    }

    /**
     * Final step shared by every panel builder and by shareLink. It sets the content-customize
     * callback and wraps the callback already on oks in a ShareListenerWrapper, so callers must
     * set their callback first. It then hides platforms, disables SSO, fills title, text, image
     * and URLs, and shows the panel.
     */
    public static void showOnekeyShare(@NonNull Activity context, @NonNull String title,
            @Nullable String titleUrl, @NonNull String content, @Nullable String imageUrl,
            @Nullable String url, OnekeyShare oks) {
        // 分享内容定制
        ShareContentCallback shareContentCallback = new ShareContentCallback(oks);
        oks.setShareContentCustomizeCallback(shareContentCallback);
        ShareListenerWrapper shareListenerWrapper = new ShareListenerWrapper(context,
                oks.getCallback());
        oks.setCallback(shareListenerWrapper);

        /** 分享到三方相关 **/
        String _tenantId = SystemManager.getInstance().getTenantId();
        // In a standalone package the five third-party platforms are hidden, unless the tenant id
        // equals the single hard-coded id (compared case-insensitively).
        if (ModuleCommImpl.getInstance().isPackageAlone()
                && !"njxz".equalsIgnoreCase(_tenantId)) {
            // 单体包屏蔽第三方平台
            oks.addHiddenPlatform(QQ.NAME);
            oks.addHiddenPlatform(QZone.NAME);
            oks.addHiddenPlatform(Wechat.NAME);
            oks.addHiddenPlatform(WechatMoments.NAME);
            oks.addHiddenPlatform(SinaWeibo.NAME);
        }
        // 禁用SSO授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        // An empty titleUrl falls back to url, so the title link and the page link match in that
        // case.
        if (!TextUtils.isEmpty(titleUrl)) {
            oks.setTitleUrl(titleUrl);
        } else {
            oks.setTitleUrl(url);
        }
        oks.setText(content);
        // Without an image URL, the bundled icon copied by getAppIconFile is shared as a local
        // image path instead.
        if (!TextUtils.isEmpty(imageUrl)) {
            oks.setImageUrl(imageUrl);
        } else {
            File f = getAppIconFile(UIUtils.getContext());
            if (f != null) {
                oks.setImagePath(f.getAbsolutePath());
            }
        }
        // The same url serves as the share URL and the site URL, and the site name is the app
        // name.
        oks.setUrl(url);
        oks.setSite(SolrifenConstants.APP_NAME);
        oks.setSiteUrl(url);

        oks.show(context);
    }

    /**
     * Opens a plain panel with no custom entries. The caller's listener is wrapped in
     * ForwardingPlatformActionListener, and showOnekeyShare wraps that again.
     */
    public static void shareLink(@NonNull Activity activity, @NonNull String title,
            @Nullable String titleUrl, @NonNull String content, @Nullable String imageUrl,
            @Nullable String url, @Nullable PlatformActionListener customListener) {
        OnekeyShare onekeyShare = new OnekeyShare();
        ForwardingPlatformActionListener listener = new ForwardingPlatformActionListener(
                customListener);
        onekeyShare.setCallback(listener);
        showOnekeyShare(activity, title, titleUrl, content, imageUrl, url, onekeyShare);
    }

    /**
     * Shows a full-screen preview before a payload is sent to one user. Choosing the current user
     * only shows a toast. The comparison calls equals on the individual's id, so that id must not
     * be null.
     */
    public static void sendToUser(Activity activity, final UserComplete individual,
            final FreshCustomRes consult,
            final ShareResultListener listener) {
        if (individual.getId().equals(SystemManager.getInstance().getUserId())) {
            ToastUtil.show(activity, "不能选自己");
            return;
        }
        final Dialog dialog = DialogUtils
                .createFullscreenDialog(activity, R.layout.layout_share_cpdaily);
        final TextView sendTo = (TextView) dialog.findViewById(R.id.tv_share_send_to);
        TextView summary = (TextView) dialog.findViewById(R.id.tv_share_summary);
        TextView title = (TextView) dialog.findViewById(R.id.tv_share_title);
        final EditText leaveMsg = (EditText) dialog.findViewById(R.id.et_leave_msg);
        ImageView img = (ImageView) dialog.findViewById(R.id.iv_share_img);
        ImageView sharevideo = (ImageView) dialog.findViewById(R.id.iv_share_video);
        //价格相关
        LinearLayout llPrice = (LinearLayout) dialog.findViewById(R.id.ll_price);
        TextView tvPrice = (TextView) dialog.findViewById(R.id.tv_price);

        sendTo.setText(individual.getAliasThenName());

        if (!TextUtils.isEmpty(consult.title)) {
            title.setVisibility(View.VISIBLE);
            title.setText(consult.title);
        } else {
            title.setVisibility(View.GONE);
        }

        // The summary is hidden when it is empty or equals the title, so the same text is not
        // shown twice.
        if (!TextUtils.isEmpty(consult.content)
                && !TextUtils.equals(consult.content, consult.title)) {
            summary.setVisibility(View.VISIBLE);
            summary.setText(consult.content);
        } else {
            summary.setVisibility(View.GONE);
        }

        // The image is loaded through GlideFacade with the application. The fallback drawable
        // covers a null img, and the error drawable covers a failed load, so both show the
        // no-image placeholder.
        RequestBuilder<Drawable> request = GlideFacade.with(MyApplication.getApplication())
                .load(consult.img);
        request.apply(new RequestOptions().fallback(R.drawable.share_no_img));
        request.apply(RequestOptions.errorOf(R.drawable.share_no_img));
        request.into(img);
        if (consult.hasVideo()) {
            sharevideo.setVisibility(View.VISIBLE);
        } else {
            sharevideo.setVisibility(View.GONE);
        }
        // The price shown is the price query parameter of linkUrl. For example, a link ending in
        // "?price=9.9" shows "9.9". Any exception while parsing is swallowed and leaves the price
        // row hidden.
        String priceString = null;
        try {
            Uri uri = Uri.parse(consult.linkUrl);
            priceString = uri.getQueryParameter("price");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(priceString)) {
            llPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(priceString);
        } else {
            llPrice.setVisibility(View.GONE);
        }
        dialog.findViewById(R.id.tv_cancel)
                .setOnClickListener(new DialogCancelClickListener(dialog));
        // This method sends nothing itself. The send button hands the dialog, recipient, payload,
        // message field and result listener to DialogSendListener.
        dialog.findViewById(R.id.tv_send)
                .setOnClickListener(
                        new DialogSendListener(dialog, individual, consult, leaveMsg, listener));

        dialog.show();
    }


    /**
     * Same preview dialog as sendToUser, but addressed to a tribe. It has no self check, and it
     * shows the summary even when it equals the title.
     */
    public static void sendToTribe(Activity activity, final TribeInfo tribe,
            final FreshCustomRes consult, final ShareResultListener listener) {
        final Dialog dialog = DialogUtils
                .createFullscreenDialog(activity, R.layout.layout_share_cpdaily);
        final TextView sendTo = (TextView) dialog.findViewById(R.id.tv_share_send_to);
        TextView summary = (TextView) dialog.findViewById(R.id.tv_share_summary);
        TextView title = (TextView) dialog.findViewById(R.id.tv_share_title);
        final EditText leaveMsg = (EditText) dialog.findViewById(R.id.et_leave_msg);
        ImageView img = (ImageView) dialog.findViewById(R.id.iv_share_img);
        ImageView sharevideo = (ImageView) dialog.findViewById(R.id.iv_share_video);
        //价格相关
        LinearLayout llPrice = (LinearLayout) dialog.findViewById(R.id.ll_price);
        TextView tvPrice = (TextView) dialog.findViewById(R.id.tv_price);

        sendTo.setText(tribe.tribeName);
        if (!TextUtils.isEmpty(consult.content)) {
            summary.setVisibility(View.VISIBLE);
            summary.setText(consult.content);
        } else {
            summary.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(consult.title)) {
            title.setVisibility(View.VISIBLE);
            title.setText(consult.title);
        } else {
            title.setVisibility(View.GONE);
        }
        RequestBuilder<Drawable> request = GlideFacade.with(MyApplication.getApplication())
                .load(consult.img);
        request.apply(new RequestOptions().fallback(R.drawable.share_no_img));
        request.apply(RequestOptions.errorOf(R.drawable.share_no_img));
        request.into(img);
        if (consult.hasVideo()) {
            sharevideo.setVisibility(View.VISIBLE);
        } else {
            sharevideo.setVisibility(View.GONE);
        }
        String priceString = null;
        try {
            Uri uri = Uri.parse(consult.linkUrl);
            priceString = uri.getQueryParameter("price");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(priceString)) {
            llPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(priceString);
        } else {
            llPrice.setVisibility(View.GONE);
        }
        dialog.findViewById(R.id.tv_cancel)
                .setOnClickListener(new DialogCancelClickListener(dialog));
        dialog.findViewById(R.id.tv_send)
                .setOnClickListener(
                        new ShareTribeClickListener(dialog, tribe, consult, leaveMsg, listener));
        dialog.show();
    }

    /**
     * The maker share page is built by concatenation and uses http in both modes; debug mode
     * changes only the path. The payload has type 7 and carries the deep link without the creator
     * id. The video flags follow the video URL, and forward mode lets the circle entry appear.
     */
    public static void shareMaker(Activity activity, MakerDetail maker) {
        // url为H5分享地址
        String template =
                "http://static.campusapp.example" + "/" + (FileAttachmentUtils.isDebugMode()
                        ? "makerShare_test" : "makerShare")
                        + "/index.html";
        String params = "?productId=" + maker.getProductId() + "&tenantId="
                + SystemManager.getInstance().getTenantId() + "&standAlone=" + standAloneFlag;
        String url = template + params;

        String imgUrl = maker.getFirstImg();

        FreshCustomRes freshCustomRes = new FreshCustomRes(maker.getTitle(), imgUrl,
                maker.getDeepLinkWithoutCreatorId(), "",
                7);
        // The chained assignment sets isVideo and isShowVideoIcon to the same value.
        freshCustomRes.isVideo = freshCustomRes.isShowVideoIcon = !TextUtils.isEmpty(maker.getVideoUrl());
        shareWithPrivateLetter(activity, true, freshCustomRes,
                freshCustomRes.title,
                url,
                maker.getDescr(),
                freshCustomRes.img,
                url, null);
    }

    /**
     * Like shareMaker, but for a tao item. It uses the taoSharePage route with https outside
     * debug, type 6, the item's own deep link, and the first comma-separated image.
     */
    public static void shareTao(Activity activity, TodayTao today) {
        // url为H5分享地址
        String template = FileAttachmentUtils.isDebugMode()
                ? "http://static.campusapp.example/sharepage_new_test/index.html?#/taoSharePage"
                : "https://static.campusapp.example/sharepage/index.html?#/taoSharePage";
        String params = "?productId=" + today.getWid() + "&tenantId="
                + SystemManager.getInstance().getTenantId() + "&standAlone=" + standAloneFlag;
        String url = template + params;

        String imgUrl = today.getImgUrls().split(",")[0];

        FreshCustomRes freshCustomRes = new FreshCustomRes(today.getTitle(), imgUrl,
                today.getDeepLink(), "",
                6);
        freshCustomRes.isVideo = freshCustomRes.isShowVideoIcon = !TextUtils.isEmpty(today.getVideoUrl());
        shareWithPrivateLetter(activity, true, freshCustomRes,
                freshCustomRes.title,
                url,
                today.getDescr(),
                freshCustomRes.img,
                url, null);
    }

    /**
     * Process-wide set of product ids that already received an opening chat message. Maker product
     * ids and tao wids share this one set. The capacity of 10 is only an initial size, and nothing
     * here removes entries.
     */
    public static HashSet<String> sentProductIds = new HashSet<>(10);

    /**
     * Refuses to chat with oneself, comparing the current user id to the creator's id. The first
     * call for a product sends a share message with a fixed greeting. Later calls only open the
     * chat page.
     */
    public static void sendMakerChat(final MakerDetail maker) {
        if (SystemManager.getInstance().getUserId().equals(maker.getCreator().getId())) {
            Toast.makeText(UIUtils.getContext(), "不能和自己下单聊天", Toast.LENGTH_SHORT).show();
            return;
        }
        // 每个产品只能发一次消息
        if (!sentProductIds.contains(maker.getProductId())) {
            // The id is recorded before the send is started, so a product counts as sent even if
            // that send later fails.
            sentProductIds.add(maker.getProductId());
            FreshCustomRes freshCustomRes = new FreshCustomRes(maker.getTitle(),
                    maker.getFirstImg(),
                    maker.getDeepLink(), "", 7);
            freshCustomRes.isVideo = freshCustomRes.isShowVideoIcon = !TextUtils.isEmpty(maker.getVideoUrl());
            BaiChuanIMHelper.sendShareMsgP2p(maker.getCreator().getId(), freshCustomRes,
                    "同学，需要你的帮忙，想和你聊一聊", new MakerChatClickCallback(maker));
        } else {
            BaiChuanIMHelper.openP2pChattingPage(maker.getCreator().getId(), maker.getCreator().getName());
        }
    }

    /**
     * Same flow as sendMakerChat for a tao item. The item's note becomes the message when it is
     * non-empty. Repeat calls open the chat page with a null display name.
     */
    public static void sendTaoChat(final TodayTao todayTao) {
        if (SystemManager.getInstance().getUserId().equals(todayTao.getCUser().getId())) {
            Toast.makeText(UIUtils.getContext(), "不能和自己下单聊天", Toast.LENGTH_SHORT).show();
            return;
        }
        // 每个产品只能发一次消息
        if (!sentProductIds.contains(todayTao.getWid())) {
            // Recorded before sending, as in sendMakerChat. The wid is the key checked on later
            // calls.
            sentProductIds.add(todayTao.getWid());
            FreshCustomRes freshCustomRes = new FreshCustomRes(todayTao.getTitle(),
                    todayTao.getImgUrls().split(",")[0],
                    todayTao.getDeepLink(), "", 6);
            freshCustomRes.isVideo = freshCustomRes.isShowVideoIcon = !TextUtils.isEmpty(todayTao.getVideoUrl());
            BaiChuanIMHelper.sendShareMsgP2p(todayTao.getCUser().getId(), freshCustomRes,
                    TextUtils.isEmpty(todayTao.getNote()) ? "我看中了这个宝贝，想和你聊一聊"
                            : todayTao.getNote(), new ChatSendCallback(todayTao));
        } else {
            BaiChuanIMHelper.openP2pChattingPage(todayTao.getCUser().getId(), null);
        }
    }

    ///////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////
    /////////////////////     接口定义      ////////////////////////
    ///////////////////////////////////////////////////////////////
    public interface ShareResultListener {

        /**
         * Receives the outcome of a dialog send. sendToUser and sendToTribe pass it to their
         * send-button listeners.
         */
        void shareSuccess();

        /**
         * Receives the reason text for a failed send.
         */
        void shareFail(String reason);
    }

}
