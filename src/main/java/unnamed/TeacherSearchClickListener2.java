/*
 * Click listener on the teacher search screen that hides the keyboard and the search view, reloads
 * data once if a default search was active, and reports each click to the Sensors Analytics click
 * aspect. The AspectJ static part is built once in the static initializer and paired with this
 * listener and the view on every click.
 */
package unnamed;

import org.aspectj.runtime.reflect.Factory;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teacher.search.TeacherSearchFragment;

import org.aspectj.lang.JoinPoint;

/**
 * 搜索界面点击事件: 收起键盘和搜索视图
 */

public class TeacherSearchClickListener2 implements View.OnClickListener {

    public static JoinPoint.StaticPart joinPointStaticPart = null;

    public final TeacherSearchFragment fragment;

    static {
        preClinit();
    }

    public TeacherSearchClickListener2(TeacherSearchFragment fragment) {
        this.fragment = fragment;
    }

    public static void preClinit() {
        Factory factory = new Factory("TeacherSearchFragment.java", TeacherSearchClickListener2.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.search.TeacherSearchFragment$4", "android.view.View", "v", "", "void"), 183);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            try {
                fragment.hideKeyboard();
                fragment.hideSearchView();
                if (fragment.hasDefaultSearch) {
                    // Cleared before initData so later clicks do not reload again, and so the flag
                    // stays cleared even if initData throws.
                    fragment.hasDefaultSearch = false;
                    fragment.initData();
                }
            } finally {
                // In finally, so the click is reported even when a fragment call above throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 原样重新抛出异常, 不做包装
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
