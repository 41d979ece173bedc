/*
 * On click, asks the group member fragment's presenter to add the tapped contact to the current
 * group, wrapping the call in an analytics join point. The static join-point part is built once at
 * class load and reused for every click.
 */
package unnamed;

import org.aspectj.runtime.reflect.Factory;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class GroupMemberClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final ContactItemClickListener item;

    static {
        // Builds the shared static part before any instance exists, since onClick needs it.
        preClinit();
    }

    public GroupMemberClickListener(ContactItemClickListener item) {
        this.item = item;
    }

    public static void preClinit() {
        Factory factory = new Factory("GpMemberFragment.java", GroupMemberClickListener.class);
        // Describes the tracked method as GpMemberFragment$3$1$1.onClick(View) returning void, the
        // name the click aspect reports.
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpMemberFragment$3$1$1", "android.view.View", "v", "", "void"), 224);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint thiz = Factory.makeJP(onClickStaticPart, this, this, view);
            try {
                // Reaches the fragment through the parent listener chain and passes the group id
                // as a string, together with the contact held by item.
                item.parent.fragment.presenter.addMemberToGroup(String.valueOf(item.parent.fragment._group.getGroupId()), item.contact);
            } finally {
                // Runs in finally so the analytics hook fires even when adding the member throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(thiz);
            }
        } catch (Throwable throwable) {
            // Catches any throwable only to pass it on unchanged through rethrow, so checked
            // exceptions escape without wrapping.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
