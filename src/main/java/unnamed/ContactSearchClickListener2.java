/*
 * Click listener on the contacts page that opens contact search and reports each click to the
 * Sensors Analytics click aspect. The static initializer builds the AspectJ static part once.
 * Every onClick pairs that static part with this listener and the view in a JoinPoint, runs the
 * fragment action, then hands the join point to the aspect.
 */
package unnamed;

import org.aspectj.runtime.reflect.Factory;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teahceramp.mine.settings.AmpRongConListFragment;

import org.aspectj.lang.JoinPoint;

/**
 * 通讯录，跳转联系人搜索的点击事件
 */

public class ContactSearchClickListener2 implements View.OnClickListener {

    public static JoinPoint.StaticPart joinPointStaticPart = null;

    public final AmpRongConListFragment fragment;

    static {
        preClinit();
    }

    public ContactSearchClickListener2(AmpRongConListFragment fragment) {
        this.fragment = fragment;
    }

    public static void preClinit() {
        Factory factory = new Factory("AmpRongConListFragment.java", ContactSearchClickListener2.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.mine.settings.AmpRongConListFragment$4", "android.view.View", "v", "", "void"), 218);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            try {
                fragment.jumpContactSearch();
            } finally {
                // In finally, so the click is still reported when jumpContactSearch throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 原样重新抛出异常, 不做包装
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked exceptions leave onClick, which cannot declare
        // them, without being wrapped.
        throw (T) thrown;
    }
}
