/*
 * Share customization hook that calls isPolishTodayTao on the one-key share object when the target
 * is QQ, QZone, Wechat, WechatMoments or SinaWeibo. Each check is separate, the share params are
 * left as passed in, and any other platform gets no call.
 */
package unnamed;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public final class ShareContentCallback implements ShareContentCustomizeCallback {
    public final OnekeyShare onekeyShare;

    public ShareContentCallback(OnekeyShare onekeyShare) {
        this.onekeyShare = onekeyShare;
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams shareParams) {
        if (platform instanceof QQ) {
            this.onekeyShare.isPolishTodayTao();
        }
        if (platform instanceof QZone) {
            this.onekeyShare.isPolishTodayTao();
        }
        if (platform instanceof Wechat) {
            this.onekeyShare.isPolishTodayTao();
        }
        if (platform instanceof WechatMoments) {
            this.onekeyShare.isPolishTodayTao();
        }
        // Platforms other than SinaWeibo that matched an earlier check have already made their
        // call and return here.
        if (!(platform instanceof SinaWeibo)) {
            return;
        }
        this.onekeyShare.isPolishTodayTao();
    }
}
