package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.spannable.LeaveMsgListView;

import org.aspectj.lang.JoinPoint;

public class LeaveMsgSpanClickListener extends ColoredClickableSpan {
        public static JoinPoint.StaticPart onClickStaticPart = null;
        public final LeaveMsgListView listView;

        static {
            preClinit();
        }

        /**
         * Runs the click handler through ActivityNavigator.openFreshByRole with the id and role given
         * here, using the list view's context.
         */
        public LeaveMsgSpanClickListener(LeaveMsgListView listView, int color, String idStr, String nameStr) {
            super(color);
            this.listView = listView;
            id = idStr;
            name = nameStr;
        }

        public final String id,name;

        /**
         * Builds the static join point once per class load, so every click reuses the same
         * onClickStaticPart.
         */
        public static void preClinit() {
            AspectFactory factory;
            onClickStaticPart = (factory = new AspectFactory("LeaveMsgListView.java", LeaveMsgSpanClickListener.class))
                    .makeStaticPart("method-execution",
                    factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.spannable.LeaveMsgListView$3",
                    "android.view.View", "widget", "", "void"), 217);
        }

        @Override
        public void onClick(View widget) {
            try {
                JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, widget);
                try {
                    // The tracking call sits in finally, so the click is still recorded when
                    // openFreshByRole throws.
                    ActivityNavigator.openFreshByRole(listView.getContext(), id, name);
                } finally {
                    // click tracking for the analytics SDK
                    ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Rethrows any Throwable, checked ones included, unchanged and unwrapped. The return type
         * only lets callers write "throw".
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
}
