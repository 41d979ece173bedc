/*
 * Opens the photo viewer on the avatar of the user shown in a teacher home page fragment, and
 * reports each click to a click-tracking aspect. The static block builds one join-point
 * description before any click can happen. onClick combines that description with this listener
 * and the clicked view, runs the action, and then hands the join point to the aspect from a
 * finally block, so the click is tracked even if the action throws.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageTeacherFragment;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;

public class AvatarClickListener implements View.OnClickListener {
    public final HomePageTeacherFragment fragment;

    public AvatarClickListener(HomePageTeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(clickPoint, this, this, v);
        try {
            // The image URL is read at click time. A null or empty URL opens nothing, but the
            // click is still reported.
            if (!TextUtils.isEmpty(fragment.mUserComplete.getImg())) {
                List<String> list = new ArrayList<>();
                list.add(fragment.mUserComplete.getImg());
                // The list holds exactly one URL, and index 0 starts the viewer on that one image.
                PhotoActivity.openPhotoAlbum(fragment.getNotNullActivity(), list, null, 0);
            }
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }

    // Join point describing onClick, used for click tracking
    public static JoinPoint.StaticPart clickPoint = null;

    static {
        initPointcuts();
    }

    public static void initPointcuts() {
        AspectFactory factory = new AspectFactory("HomePageTeacherFragment.java", AvatarClickListener.class);
        clickPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageTeacherFragment$1",
                        "android.view.View", "v", "", "void"), 99);
    }

}
