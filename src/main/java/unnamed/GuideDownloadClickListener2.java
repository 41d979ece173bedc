/*
 * Shows an action sheet for a guide attachment when its row is clicked. It finds the top activity
 * and normalizes the element's URL. Whether the attachment already exists decides whether the
 * first item opens or downloads it. A second item forwards the attachment by email. Both sheet
 * items get this listener so their handlers can reach the delegate and the element. The click is
 * reported to the Sensors Data tracking aspect in finally, so this happens on every path,
 * including the early return.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.model.BoyaGuide;

import org.aspectj.lang.JoinPoint;

public class GuideDownloadClickListener2 implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final DownloadItemDelegate delegate;
    public final BoyaGuide.SectionListEntity.ElementListEntity element;

    static {
        preClinit();
    }

    public GuideDownloadClickListener2(DownloadItemDelegate delegate, BoyaGuide.SectionListEntity.ElementListEntity element) {
        this.delegate = delegate;
        this.element = element;
    }

    // Builds the join point reported to the click tracking aspect
    public static void preClinit() {
        AspectFactory factory = new AspectFactory("GuideDownloadDelegate.java", GuideDownloadClickListener2.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick",
                        "com.belnevia.solrifen.plus.ui.teacher.search.adapter.guidedelegate.GuideDownloadDelegate$1",
                        "android.view.View", "v", "", "void"), 45);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                Activity topActivity = AppActivityManager.getTopActivity();
                // With no foreground activity there is nothing to attach the dialog to; the return
                // still passes through finally, so the click is reported.
                if (topActivity == null) {
                    return;
                }
                String plusUrl = element.getUrl();
                if (!TextUtils.isEmpty(plusUrl) && !plusUrl.startsWith("http")) {
                    plusUrl = "http://" + plusUrl;
                }

                final String plusUrl1 = plusUrl;
                String contentStr = element.getContentStr();
                String itemText;
                // The normalized URL and the content string decide the label, so the same pair
                // must be passed to the open handler.
                if (FileAttachmentUtils.isAttachmentExists(plusUrl, contentStr)) {
                    itemText = "打开附件";
                } else {
                    itemText = "下载附件";
                }

                // The remaining setup calls follow builder() on the same dialog.
                ActionSheetDialog dialog = new ActionSheetDialog(topActivity);
                dialog.builder();
                dialog.setTitle("选择操作");
                dialog.setSubTitle(element.getContentStr());
                // The open-or-download handler gets the normalized URL, the activity and the
                // content string. The forward handler gets only this listener and the activity.
                dialog.addSheetItem(itemText, ActionSheetDialog.SheetItemColor.Green, new OpenAttachmentSheetListener(this, plusUrl1, topActivity, contentStr));
                dialog.addSheetItem("将附件转发到邮箱", ActionSheetDialog.SheetItemColor.Green, new ForwardAttachmentSheetListener(this, topActivity));
                dialog.setTitleColor(Color.parseColor("#333333"));
                dialog.show();
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
