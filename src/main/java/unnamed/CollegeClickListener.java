/*
 * Forwards a click in SelLevCollegeFragment to the fragment's departClickListener, passing the
 * fragment's collegeId and collegeName. The click is wrapped in try/finally so the Sensors
 * Analytics click aspect gets it every time. onClickStaticPart is set once by the static
 * initializer and reused for each click's join point.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelLevCollegeFragment;

import org.aspectj.lang.JoinPoint;

public class CollegeClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart;

    public final SelLevCollegeFragment fragment;

    public CollegeClickListener(SelLevCollegeFragment selLevCollegeFragment) {
        this.fragment = selLevCollegeFragment;
    }

    @Override
    public void onClick(View v) {
        JoinPoint prevJoinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
        try {
            // With no listener set, the click does nothing but is still reported to analytics by
            // the finally block.
            if (fragment.departClickListener != null) {
                // The id and name are read from the fragment at click time, so values the fragment
                // changes later are the ones sent.
                fragment.departClickListener.onCollegeClick(fragment.collegeId, fragment.collegeName);
            }
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(prevJoinPoint);
        }
    }

    /**
     * Called only from the static initializer, so the static part exists before the first onClick.
     */
    public static void preClinit() {
        AspectFactory factory = new AspectFactory("SelLevCollegeFragment.java", CollegeClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelLevCollegeFragment$2", "android.view.View", "v", "", "void"), 104);
    }

    static {
        preClinit();
    }
}
