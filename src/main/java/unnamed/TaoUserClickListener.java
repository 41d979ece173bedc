/*
 * Click listener on a list item that opens the fresh entry screen for the item's user and reports
 * each click to the analytics click aspect.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.plus.ui.todaytao.taolist.adapter.TaoListAdapter;

import org.aspectj.lang.JoinPoint;

public class TaoUserClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final TaoListAdapter adapter;
    public final TodayTao tao;

    static {
        preClinit();
    }

    public TaoUserClickListener(TaoListAdapter adapter, TodayTao tao) {
        this.adapter = adapter;
        this.tao = tao;
    }

    /**
     * Built once at class initialization; the descriptor names the list adapter's click method and
     * is shared by every click.
     */
    public static void preClinit() {
        AspectFactory factory;
        onClickStaticPart = (factory = new AspectFactory("TaoListAdapter.java", TaoUserClickListener.class))
                .makeStaticPart("method-execution",
                        factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.todaytao.taolist.adapter.TaoListAdapter$1",
                                "android.view.View", "v", "", "void"), 90);
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point exists before navigation so the finally block reports the click even
            // if opening the screen throws.
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                ActivityNavigator.openFreshEntry(adapter.fragment.getActivity(),
                        tao.getCUser().getId());
            } finally {
                // 埋点统计点击事件
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to a type variable is unchecked, so any caught Throwable, checked ones included, is
     * thrown as is; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
