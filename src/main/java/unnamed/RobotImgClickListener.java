/*
 * Click handler for an incoming robot image message that opens the photo viewer on the session's
 * image. It builds an analytics join point from a static part that is prepared once when the class
 * loads. The click is reported in a finally block, so the report still happens if opening the
 * viewer throws.
 */
package unnamed;

import android.view.View;

import com.module.basis.ui.activity.BaseActivity;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.solrifen.plus.model.RobotSession;

import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;

 public class RobotImgClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart clickStaticPart = null;
        public final RobotImageDelegate delegate;
        public final RobotSession session;

        static {
            initStaticParts();
        }

        public RobotImgClickListener(RobotImageDelegate delegate, RobotSession session) {
            this.delegate = delegate;
            this.session = session;
        }

        public static void initStaticParts() {
            AspectFactory factory = new AspectFactory("RobotComingImgMsgDelegate.java", RobotImgClickListener.class);
            clickStaticPart = factory.makeStaticPart("method-execution",
                    factory.makeMethodSignature("1", "onClick",
                            "com.belnevia.solrifen.plus.ui.irobot.adapter.RobotComingImgMsgDelegate$1",
                            "android.view.View", "v", "", "void"), 45);
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint point = AspectFactory.makeJoinPoint(clickStaticPart, this, this, v);
                try {
                    // The viewer opens from the current foreground activity rather than the
                    // clicked view's context, with a one-item list holding the session's image URL
                    // and a start index of 0.
                    PhotoActivity.openPhotoAlbum(BaseActivity.getForegroundActivity(), new ArrayList<String>() {
                        {
                            add(session.getImgUrl());
                        }
                    }, null, 0);
                } finally {
                    // Reports the click to the analytics aspect
                    ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Rethrows the throwable as it is; the unchecked cast to T lets checked exceptions pass
         * through without wrapping.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
