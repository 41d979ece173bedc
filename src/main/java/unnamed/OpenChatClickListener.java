package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageTeacherFragment;

import org.aspectj.lang.JoinPoint;

/**
 * Opens a one-to-one chat with the teacher shown on a home page fragment when a view is clicked.
 * The peer's id and name are read from the fragment's user record at click time, not captured
 * earlier. The click is wrapped in an AspectJ join point and reported to the view-click aspect
 * afterwards.
 */
public class OpenChatClickListener implements View.OnClickListener {
    public final HomePageTeacherFragment fragment;
    public static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        preClinit();
    }

    public OpenChatClickListener(HomePageTeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
        try {
            // The user record is read at click time, so it must already be loaded on the fragment
            // when the click arrives. A null record throws here, but the finally block still
            // reports the click.
            BaiChuanIMHelper.openP2pChattingPage(
                    this.fragment.mUserComplete.getId(),
                    this.fragment.mUserComplete.getName());
        } finally {
            // Reached on both normal return and exception, so every click is tracked once.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }

    // Builds the static join point used for click tracking
    public static void preClinit() {
        // Runs once from the static initialiser. The strings and number only describe the onClick
        // method to the tracking aspect.
        AspectFactory factory = new AspectFactory("HomePageTeacherFragment.java", OpenChatClickListener.class);
        onClickJoinPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick",
                        "com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageTeacherFragment$2",
                        "android.view.View", "v", "", "void"), 111);
    }
}
