/*
 * Base fragment that reports resume and pause to UmengHelper and passes each onResume run to
 * FragmentAspectj. A static JoinPoint.StaticPart for onResume is built once at class load. Each
 * onResume wraps it in a JoinPoint for this instance, runs the body, then hands that JoinPoint to
 * the aspect. Subclasses must call super in onResume and onPause or the reports are skipped.
 */
package com.belnevia.solrifen.campus.mvp.base.track;

import com.module.basis.ui.fragment.BaseFragment;
import com.sensorsdata.analytics.android.runtime.FragmentAspectj;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectFactory;

/**
 * 可以被神策数据和Umeng跟踪的Fragment
 */
public abstract class TrackFragment extends BaseFragment {

    private static JoinPoint.StaticPart onResumeJoinPoint = null;

    static {
        initJoinPoints();
    }
    private static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("TrackFragment.java", TrackFragment.class);

        onResumeJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onResume", "com.belnevia.solrifen.campus.mvp.base.track.TrackFragment", "", "", "", "void"), 13);
    }


    @Override
    public void onResume() {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onResumeJoinPoint, this, this);
            try {
                super.onResume();
                UmengHelper.onResumeByFragment(this);
            } finally {
                FragmentAspectj aspectj = FragmentAspectj.aspectOf();
                // Sits in finally so the aspect is called even when super.onResume or the Umeng
                // call throws.
                aspectj.onResumeMethod(joinPoint);
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable unwrapped; sneakyThrow's return type lets this line
            // compile as a throw.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        UmengHelper.onPauseByFragment(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // 原样抛出异常，不需要声明受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
