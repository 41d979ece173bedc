/*
 * Runnable that opens the circle home screen for the stored circle. It reads the context from the
 * fetch runnable only when run, not when constructed.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.Circle;

public class CircleOpenTask implements Runnable {

    public final CircleFetchRunnable fetchRunnable;

    public final Circle circle;

    public CircleOpenTask(CircleFetchRunnable fetchRunnable1, Circle circle1) {
        fetchRunnable = fetchRunnable1;
        circle = circle1;
    }

    @Override
    public void run() {
        // The context is read from fetchRunnable at this moment, so it reflects that object's
        // state when the task executes.
        ActivityNavigator.openCircleHomeFor(fetchRunnable.context, circle);
    }
}
