/*
 * Click handler that closes the activity hosting the publish fragment, wrapped so that an
 * analytics aspect sees each click. A static join-point description is built once when the class
 * loads. Each click builds a join point from it and passes it to the aspect after the finish call.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.todaytao.taopublish.TaoPublishFragment;

import org.aspectj.lang.JoinPoint;

public class FinishActivityClickListener4 implements View.OnClickListener {
    private final TaoPublishFragment fragment;

    public FinishActivityClickListener4(TaoPublishFragment fragment) {
        this.fragment = fragment;
    }

    private static JoinPoint.StaticPart onClickPart;

    static {
        // Must run before any click, because onClick reads onClickPart.
        initJoinPoints();
    }

    static void initJoinPoints() {
        AspectFactory factory;
        factory = new AspectFactory("TaoPublishFragment.java", FinishActivityClickListener4.class);

        onClickPart = factory.makeStaticPart(
                "method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.todaytao.taopublish.TaoPublishFragment$16", "android.view.View", "v", "", "void"),
                1313);
    }

    @Override
    public void onClick(View v) {
        JoinPoint jp = AspectFactory.makeJoinPoint(onClickPart, this, this, v);
        try {
            fragment.getActivity().finish();
        } finally {
            // Placed in finally so the click is still reported when finishing throws.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(jp);
        }
    }
}
