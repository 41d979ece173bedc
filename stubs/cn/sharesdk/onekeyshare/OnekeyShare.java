// Stands in for ShareSDK's OnekeyShare panel: keeps what is to be shared, the app's own tiles
// (addCustomerLogo) and the hidden platforms; show() lists the app's tiles and the platforms that are
// not hidden (or shares straight to the one set with setPlatform). A tile runs its click listener; a
// platform is shared to through Platform.share, which answers the callback (no share service here).
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class OnekeyShare {
    private static final String[] PLATFORMS = {Wechat.NAME, WechatMoments.NAME, QQ.NAME, QZone.NAME, SinaWeibo.NAME};

    private final Platform.ShareParams params = new Platform.ShareParams();
    private final List<String> logoLabels = new ArrayList<String>();
    private final List<View.OnClickListener> logoListeners = new ArrayList<View.OnClickListener>();
    private final Set<String> hiddenPlatforms = new HashSet<String>();
    private String platform;
    private PlatformActionListener callback;
    private ShareContentCustomizeCallback customizeCallback;
    private boolean polishTodayTao;

    public void setPlatform(String platform) { this.platform = platform; }
    public void setTitle(String title) { params.setTitle(title); }
    public void setTitleUrl(String titleUrl) { params.setTitleUrl(titleUrl); }
    public void setText(String text) { params.setText(text); }
    public void setUrl(String url) { params.setUrl(url); }
    public void setImageUrl(String imageUrl) { params.setImageUrl(imageUrl); }
    public void setImagePath(String imagePath) { params.setImagePath(imagePath); }
    public void setSite(String site) { params.setSite(site); }
    public void setSiteUrl(String siteUrl) { params.setSiteUrl(siteUrl); }
    public void setCallback(PlatformActionListener callback) { this.callback = callback; }
    public PlatformActionListener getCallback() { return callback; }
    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) { this.customizeCallback = callback; }
    public void addHiddenPlatform(String platform) { hiddenPlatforms.add(platform); }
    public boolean isPolishTodayTao() { return polishTodayTao; }

    /** Single sign-on is not used; the stand-in has no sign-in at all. */
    public void disableSSOWhenAuthorize() {
    }

    public void addCustomerLogo(Bitmap logo, String label, View.OnClickListener listener) {
        logoLabels.add(label);
        logoListeners.add(listener);
    }

    public void show(final Context context) {
        if (platform != null) {
            share(platform);
            return;
        }
        final List<String> labels = new ArrayList<String>(logoLabels);
        final List<String> names = new ArrayList<String>();
        for (String name : PLATFORMS) {
            if (!hiddenPlatforms.contains(name)) {
                labels.add(name);
                names.add(name);
            }
        }
        new AlertDialog.Builder(context)
                .setItems(labels.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which < logoListeners.size()) {
                            View.OnClickListener l = logoListeners.get(which);
                            if (l != null) l.onClick(new View(context));
                        } else {
                            share(names.get(which - logoListeners.size()));
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (callback != null) callback.onCancel(null, Platform.ACTION_SHARE);
                    }
                })
                .show();
    }

    private void share(String name) {
        Platform p = ShareSDK.getPlatform(name);
        if (p == null) {
            return;
        }
        if (customizeCallback != null) {
            customizeCallback.onShare(p, params);
        }
        p.setPlatformActionListener(callback);
        p.share(params);
    }
}
