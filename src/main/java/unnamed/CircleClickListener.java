/*
 * Click handler for a circle in a head grid adapter. If the circle is marked as an H5 URL it opens
 * the circle's web page; otherwise it opens the circle's home from the foreground activity. Every
 * click is also wrapped in an AspectJ join point and passed to a click-tracking aspect.
 */
package unnamed;

import android.view.View;

import com.module.basis.ui.activity.BaseActivity;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.campus.mvp.model.bean.Circle;
import com.belnevia.solrifen.user.classmate.adapter.PhysicHeadGridAdapter;

import org.aspectj.lang.JoinPoint;

public class CircleClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart onClickJoinPoint = null;
    public final PhysicHeadGridAdapter adapter;
    public final Circle circle;

    static {
        preClinit();
    }

    public CircleClickListener( PhysicHeadGridAdapter adapter, Circle circle) {

        this.adapter = adapter;
        this.circle = circle;
    }


    public static void preClinit() {
        AspectFactory factory = new AspectFactory("PhysicHeadGridAdapter.java", CircleClickListener.class);
        // The signature describes a public void onClick(View v), which is how the tracking aspect
        // identifies this handler.
        onClickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.classmate.adapter.PhysicHeadGridAdapter$1", "android.view.View", "v", "", "void"), 82);
    }

    @Override
    public void onClick(View v) {
        // The join point records this listener as both this and target, with the clicked view as
        // its argument.
        JoinPoint makeJP = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
        try {
            if (this.circle.isH5Url()) {
                BrowsePageActivity.open("", circle.h5Url);
            } else {
                ActivityNavigator.openCircleHomeFor(BaseActivity.getForegroundActivity(), this.circle);
            }
        } finally {
            // Tracking runs in finally, so the click is recorded even if opening the page throws.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJP);
        }
    }



}
