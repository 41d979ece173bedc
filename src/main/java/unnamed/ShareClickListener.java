/*
 * Runs the share-button tap. Unless the auth check stops it, it may put a custom link on the share
 * item. It then opens the contact picker with that item when the user is logged in, or the login
 * page when not. Each tap, in whichever branch, is reported to the click-tracking aspect through a
 * join point built from the static part that the class initializer prepares.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.kf5.sdk.R;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.contact.contact.ContactFragment;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

import org.aspectj.lang.JoinPoint;

public final class ShareClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final Activity activity;
    /**
     * This shared object is changed in place when a non-empty link string is supplied.
     */
    public final FreshCustomRes share_item;
    public final String str;

    static {
        preClinit();
    }

    public ShareClickListener(Activity activity, String str, FreshCustomRes shareItem) {
        this.activity = activity;
        this.str = str;
        this.share_item = shareItem;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("ShareUtils.java", ShareClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick",
                        "com.belnevia.solrifen.plus.utils.ShareUtils$6",
                        "android.view.View", "v", "", "void"), 422);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                // When this returns true, nothing else happens in this method apart from the
                // tracking call in finally.
                if (!LoginV6Helper.requireAuthOrShowDialog(activity)) {
                    if (!TextUtils.isEmpty(this.str)) {
                        this.share_item.linkUrl = this.str;
                    }
                    if (SystemManager.getInstance().isLogin()) {
                        Intent intent = ContainerActivity.getIntent(this.activity,
                                ContactFragment.class);
                        intent.putExtra("share_data", this.share_item);
                        // The contact picker opens for result with request code 1 and slides in
                        // from the bottom. The early return still passes through the finally block
                        // below.
                        this.activity.startActivityForResult(intent, 1);
                        this.activity.overridePendingTransition(R.anim.slide_in_from_bottom, 0);
                        return;
                    } else {
                        // The login page is opened here instead, and the item, with any new
                        // linkUrl, is not passed on.
                        PageHelper.openLoginPage();
                    }
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable thrown) {
            // Rethrows through the generic helper, so checked throwables escape without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
