/*
 * Handles a click on the delete action in TaoDetailFragment by showing a cancelable confirmation
 * dialog whose positive button hands off to TaoDeleteClickListener. The static block builds one
 * join-point description when the class loads. Each click wraps that description into a join
 * point, which is reported to the Sensors Data click aspect after the dialog work, even if that
 * work throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;

import org.aspectj.lang.JoinPoint;

public class DeleteGoodsClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final TaoDetailFragment fragment;

    static {
        initStaticParts();
    }

    public DeleteGoodsClickListener(TaoDetailFragment fragment) {
        this.fragment = fragment;
    }

    // Describes the onClick execution join point reported to the click tracker.
    public static void initStaticParts() {
        AspectFactory factory;
        onClickStaticPart = (factory = new AspectFactory("TaoDetailFragment.java", DeleteGoodsClickListener.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment$8",
                "android.view.View", "v", "", "void"), 346);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                AlertDialogBuilder dialog = new AlertDialogBuilder(fragment.getActivity());
                dialog.builder();
                dialog.setCancelable(true);
                dialog.setMsg("\u786e\u5b9a\u5220\u9664\u8be5\u4e0b\u67b6\u5546\u54c1\u5417\uff1f");
                // The negative button has a null listener. The positive button gets this instance,
                // which gives TaoDeleteClickListener access to the fragment field.
                dialog.setNegativeButton("\u53d6\u6d88", null);
                dialog.setPositiveButton("\u786e\u5b9a", new TaoDeleteClickListener(this));
                dialog.show();
            } finally {
                // This sits in a finally block, so the click is reported whether or not building
                // or showing the dialog throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable thrown) {
            // Any throwable, including checked ones, is rethrown as it is rather than wrapped,
            // because onClick cannot declare checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
