/*
 * Click handler on the school news screen that opens a page through the router, using the
 * fragment's activity. Navigation runs inside an analytics join point that is created per click
 * from a static part built at class load. The click-tracking aspect is notified in a finally
 * block, whether or not navigation throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.myuniversity.SchoolNewsFragment;

import org.aspectj.lang.JoinPoint;

public class SchoolNewsClickListener3 implements View.OnClickListener {
    public final SchoolNewsFragment fragment;

     public SchoolNewsClickListener3(SchoolNewsFragment fragment) {
        this.fragment = fragment;
    }

    public static JoinPoint.StaticPart onClickStaticPart;

    static {
        // Runs once on class load, so onClickStaticPart is set before the first click.
        preClinit();;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("SchoolNewsFragment.java", SchoolNewsClickListener3.class);
        onClickStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.myuniversity.SchoolNewsFragment$5", "android.view.View", "v", "", "void"), 335);
    }

    @Override
    public void onClick(View it) {
        try {
            JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, it);
            try {
                MampUrlRouter.openBoyaPage(this.fragment.getNotNullActivity());
            } finally {
                ViewOnClickListenerAspectj aspectOf = ViewOnClickListenerAspectj.aspectOf();
                aspectOf.onViewClickAOP(makeJoinPoint);
            }
        } catch (Throwable throwable) {
            // Rethrows anything from the join point or the navigation unchanged, without wrapping
            // it.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
