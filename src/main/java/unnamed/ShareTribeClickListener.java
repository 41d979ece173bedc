/*
 * Shares a fresh item into a tribe's group chat. A click cancels the dialog, then sends the share
 * with the typed text through BaiChuanIMHelper, passing a ShareMessageCallback2 built from this
 * listener. Each click is also reported to a view click aspect through a join point built from the
 * static part created at class load. The report runs in a finally block, so it happens even if the
 * send fails.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;
import com.belnevia.solrifen.plus.model.TribeInfo;
import com.belnevia.solrifen.plus.utils.ShareUtils;

import org.aspectj.lang.JoinPoint;

public final class ShareTribeClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final Dialog dialog;
    public final TribeInfo tribe;
    public final FreshCustomRes freshRes;
    public final EditText inputText;

    public final ShareUtils.ShareResultListener shareListener;

    static {
        preClinit();
    }

    public ShareTribeClickListener(Dialog dialog, TribeInfo tribe,
                            FreshCustomRes freshRes, EditText inputText, ShareUtils.ShareResultListener shareListener) {
        this.dialog = dialog;
        this.tribe = tribe;
        this.freshRes = freshRes;
        this.inputText = inputText;
        this.shareListener = shareListener;
    }

    /**
     * Builds the static join point that describes the reported onClick. The static initializer
     * calls it once, so onClickStaticPart is set before any click can arrive.
     */
    public static void preClinit() {
        AspectFactory factory;
        onClickStaticPart = (factory = new AspectFactory("ShareUtils.java", ShareTribeClickListener.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.utils.ShareUtils$17", "android.view.View", "v", "", "void"),
                992);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                dialog.cancel();
                // tribe.tribeId is parsed as a decimal long; a null or non-numeric id throws
                // NumberFormatException after the dialog is already cancelled. The aspect still
                // reports the click, then the error leaves onClick.
                BaiChuanIMHelper.sendShareMsgTribe(Long.parseLong(tribe.tribeId), freshRes, inputText.getText().toString(), new ShareMessageCallback2(this));
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            // Rethrows unchanged, checked or not; sneakyThrow never returns, so the throw only
            // satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
