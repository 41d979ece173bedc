/*
 * Handles a tap on a group member's remove control by showing a confirmation dialog whose wording
 * depends on how many items the member adapter holds. Each click is also reported to the Sensors
 * Data click aspect through an AspectJ join point built from staticPart, which the static
 * initializer fills before any instance can exist.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;
import com.belnevia.solrifen.user.widget.DialogUtils;

import org.aspectj.lang.JoinPoint;

public class ContactRemoveClickListener implements View.OnClickListener {
    static {
        initJoinPoints();
    }

    @Override
    public void onClick(View v) {
        try {
            // Sensors Data 点击埋点
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(staticPart, this, this, v);

            try {
                // With exactly one item left, the message warns that removing this last contact
                // dissolves the group; otherwise it only offers removal. Both dialogs show the
                // contact's user name and get a GpMemberDetailClickListener wrapping this
                // listener.
                if (parent.fragment.adapter.getData().size() == 1) {
                    DialogUtils.showAltBlueMessageDialog(parent.fragment.getActivity(), contact.getUserName(), "群组中最后一个联系人移除后将自动解散群组", "取消", "移除", null, new GpMemberDetailClickListener(this)).show();
                } else {
                    DialogUtils.showAltBlueMessageDialog(parent.fragment.getActivity(), contact.getUserName(), "从群组中移除", "取消", "移除", null, new GpMemberDetailClickListener(this)).show();
                }
            } finally {
                // Kept in finally so the click is reported even when building or showing the
                // dialog throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves onClick unwrapped.
            throw rethrow(thrown);
        }
    }

    public final GpMemberItemClickListener parent;
    public final Contact contact;

    public ContactRemoveClickListener(GpMemberItemClickListener gpMemberItemClickListener, Contact contact) {
        this.parent = gpMemberItemClickListener;
        this.contact = contact;
    }

    /**
     * onClick 的 AspectJ 连接点静态信息。
     */
    public static JoinPoint.StaticPart staticPart;

    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("GpMemberDetailFragment.java", ContactRemoveClickListener.class);
        staticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.GpMemberDetailFragment$2$2", "android.view.View", "v", "", "void"), 163);
    }

    // 将异常原样抛出，不受受检异常声明限制
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
