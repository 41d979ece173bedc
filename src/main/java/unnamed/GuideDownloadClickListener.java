/*
 * On click, gathers the URLs of every guide element whose type is download and offers them in a
 * forward-to-mailbox dialog on the top activity. The element list is raw and each entry is cast to
 * ElementListEntity, so any other type in it raises ClassCastException. Each click is wrapped in a
 * join point that the analytics aspect receives after the body ends.
 */
package unnamed;

import org.aspectj.runtime.reflect.Factory;
import android.app.Activity;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.model.BoyaGuide;
import com.belnevia.solrifen.plus.ui.teacher.search.guidedetail.ViewHolderGuideDetail;
import com.belnevia.solrifen.user.widget.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;

public class GuideDownloadClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final ViewHolderGuideDetail holder;
    /**
     * Raw list of guide elements; each entry must be a
     * BoyaGuide.SectionListEntity.ElementListEntity.
     */
    public final List elements;

    static {
        preClinit();
    }

    public GuideDownloadClickListener(ViewHolderGuideDetail viewHolderGuideDetail, List elements) {
        holder=viewHolderGuideDetail;
        this.elements = elements;
    }

    public static void preClinit() {
        Factory factory = new Factory("ViewHolderGuideDetail.java", GuideDownloadClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.search.guidedetail.ViewHolderGuideDetail$1", "android.view.View", "v", "", "void"), 69);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint thiz = Factory.makeJP(onClickStaticPart, this, this, view);
            try {
                List<String> files = new ArrayList<>();

                for (Object o : elements) {
                    BoyaGuide.SectionListEntity.ElementListEntity e = (BoyaGuide.SectionListEntity.ElementListEntity) o;
                    // Compares the type case-insensitively, so DOWNLOAD or Download also qualify;
                    // a null type throws NullPointerException.
                    if (e.getType().equalsIgnoreCase("download")) {
                        files.add(e.getUrl());
                    }
                }

                Activity act = AppActivityManager.getTopActivity();
                // With no top activity the click ends without a dialog, though the finally block
                // still reports it.
                if (act == null) {
                    return;
                }
                // Passes null as the second argument and the collected URLs as an array, which is
                // empty when no element matched.
                DialogUtils.showForwardMailboxDialog(act, null, files.toArray(new String[files.size()])).show();
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(thiz);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
