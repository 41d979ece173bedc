/*
 * Click listener that finishes the activity hosting a maker detail fragment, wrapped in an
 * analytics click hook. The static initializer builds one AspectJ join point static part
 * describing the onClick signature. Each click creates a join point from it, and the analytics
 * aspect receives that join point after the click logic, even if that logic throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;

import org.aspectj.lang.JoinPoint;

public class MakerDetailClickListener implements View.OnClickListener {
    public final MakerDetailFragment fragment;

    public MakerDetailClickListener(MakerDetailFragment makerDetailFragment) {
        super();
        this.fragment=makerDetailFragment;
    }


    static {
        preClinit();
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("MakerDetailFragment.java", MakerDetailClickListener.class);
        joinPointStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment$32", "android.view.View", "v", "", "void"), 1037);
    }

    /**
     * Set only by preClinit, which the static block runs before any onClick can be called.
     */
    public static /* synthetic */ JoinPoint.StaticPart joinPointStaticPart;
    @Override
    public void onClick(View v) {
        JoinPoint makeJP = AspectFactory.makeJoinPoint(joinPointStaticPart, this, this, v);
        try {
            // A detached fragment has no activity; the click then does nothing but is still
            // reported.
            if(this.fragment.getActivity() != null) {
                this.fragment.getActivity().finish();
            }
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJP);
        }
    }
}
