package unnamed;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.belnevia.solrifen.plus.utils.ShareUtils;

/**
 * Result of sending a share card to a tribe: tells the share listener of success or failure.
 */
public final class ShareMessageCallback2 implements IWxCallback {
    public final ShareTribeClickListener clickListener;

    public ShareMessageCallback2(ShareTribeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(Object... result) {
        ShareUtils.ShareResultListener listener = clickListener.shareListener;
        if (listener != null) {
            listener.shareSuccess();
        }
    }

    @Override
    public void onError(int code, String info) {
        ShareUtils.ShareResultListener listener = clickListener.shareListener;
        if (listener != null) {
            listener.shareFail(info);
        }
    }

    @Override
    public void onProgress(int progress) {
    }
}
