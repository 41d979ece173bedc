/*
 * Long-press handler for an expandable text view that shows a copy popup for the feed item's text.
 * Each long press is reported to the click-tracking aspect through a join-point static part built
 * once at class load.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.spannable.ExpandTextView;

import org.aspectj.lang.JoinPoint;

public class ExpandTextLongClickListener implements View.OnLongClickListener {

    public static JoinPoint.StaticPart tjp0;

    public final ExpandTextView expandView;
    public final FreshBinder binder;
    public final FreshItem item;

    static {
        preClinit();
    }

    public ExpandTextLongClickListener(FreshBinder binder, ExpandTextView expandView, FreshItem item) {
        this.binder = binder;
        this.expandView = expandView;
        this.item = item;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("BaseItemDelegate.java", ExpandTextLongClickListener.class);
        tjp0 = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onLongClick", "com.belnevia.solrifen.user.classmate.itemtype.BaseItemDelegate$5", "android.view.View", "v", "", "boolean"), 293);
    }

    @Override
    public boolean onLongClick(View v) {
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(tjp0, this, this, v);
        try {
            // The popup is anchored on expandView and given the content taken from the FreshItem.
            CopyPopWindowHelper.showCopyPopWindow(binder.context, expandView, 0, null, this.item.getContent(), null);
            // Returning true consumes the long press, so the view does not also deliver a click
            // for it.
            return true;
        } finally {
            // Runs in finally, so the long press is tracked even if the popup fails.
            ViewOnClickListenerAspectj.aspectOf().onViewLongClickAOP(joinPoint);
        }
    }
}
