/*
 * Handles a long press on a sent chat message by showing a copy popup anchored on the message text
 * view and filled with the reply's pure text. Each call first builds a join point from the static
 * part prepared in the class initializer. A finally block then hands that join point to the
 * analytics aspect, so the long click is reported whether or not the popup succeeds. Any throwable
 * from either step is rethrown unchecked.
 */
package unnamed;

import android.view.View;

import com.module.basis.ui.activity.BaseActivity;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.BoyaChatReply;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import org.aspectj.lang.JoinPoint;

public class BoyaSendMsgLongClickListener implements View.OnLongClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final BoyaChatAdapter adapter;
    public final ViewHolder holder;
    public final BoyaChatReply reply;

    public BoyaSendMsgLongClickListener(BoyaChatAdapter boyaChatAdapter, ViewHolder viewHolder, BoyaChatReply boyaChatReply) {
        this.adapter = boyaChatAdapter;
        this.holder = viewHolder;
        this.reply = boyaChatReply;
    }

    @Override
    public boolean onLongClick(View view) {
        try {
            JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(ajc$tjp_0, this, this, view);
            try {
                CopyPopWindowHelper.showCopyPopWindowSimple(BaseActivity.getForegroundActivity(), holder.getView(R.id.tv_send_msg), 0, null, reply.getPureText());
                // Returning true consumes the long press, so Android does not also fire an
                // ordinary click on this view.
                return true;
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewLongClickAOP(makeJoinPoint);
            }
        } catch (Throwable undeclared) {
            // The generic rethrow lets checked throwables escape without a throws clause; its
            // return value is never reached.
            throw rethrow(undeclared);
        }
    }

    static {
        ajc$preClinit();
    }

    /**
     * Describes onLongClick as a method-execution join point so makeJoinPoint has it ready; runs
     * once from the static block.
     */
    public static void ajc$preClinit() {
        AspectFactory factory = new AspectFactory("BoyaSendMsgDelegate.java", BoyaSendMsgLongClickListener.class);
        ajc$tjp_0 = factory.makeStaticPart(JoinPoint.METHOD_EXECUTION, factory.makeMethodSignature("1", "onLongClick", "com.belnevia.solrifen.plus.ui.teacher.boya.adapter.msgdelegate.BoyaSendMsgDelegate$1", "android.view.View", "v", "", "boolean"), 49);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
