/*
 * Clickable span for one entry in a reward list, colored with the color given to the superclass. A
 * click reports the entry's position to the list's item click listener. The static part describing
 * onClick is built once at class load. Each click builds a join point around it and hands the
 * point to the analytics aspect in a finally block.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.spannable.RewardListView;

import org.aspectj.lang.JoinPoint;

public class RewardItemClickListener3 extends ColoredClickableSpan {

        public static JoinPoint.StaticPart onClickStaticPart = null;
        public final RewardListView rewardListView;
        /**
         * Index reported back to the listener; fixed for this span when it is constructed.
         */
        public final int position;

        static {
            // Fills onClickStaticPart when the class loads, so every click has its static part.
            preClinit();
        }

        public RewardItemClickListener3(RewardListView rewardListView, int color, int position) {
            super(color);
            this.rewardListView = rewardListView;
            this.position = position;
        }

        public static void preClinit() {
            AspectFactory factory;
            onClickStaticPart = (factory = new AspectFactory("RewardListView.java", RewardItemClickListener3.class))
                    .makeStaticPart("method-execution",
                    factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.spannable.RewardListView$1",
                    "android.view.View", "widget", "", "void"), 155);
        }

        @Override public void onClick(View widget) {
            try {
                JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, widget);
                try {
                    // The listener is read at click time, so a listener set after the span was
                    // created is still used; with none set, the click is only tracked.
                    if (rewardListView.onItemClickListener != null) {
                        rewardListView.onItemClickListener.onClick(position);
                    }
                } finally {
                    // click tracking of the analytics aspect
                    ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
                }
            } catch (Throwable throwable) {
                // Throwables from the listener or the tracker pass through unwrapped, because
                // sneakyThrow throws them as they are.
                throw sneakyThrow(throwable);
            }
        }

        // rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
