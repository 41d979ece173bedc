package unnamed;

import android.content.Context;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.mvp.model.bean.Circle;
import com.belnevia.solrifen.campus.mvp.model.net.BizProtocol;

import java.util.regex.Matcher;

/**
 * The type Circle fetch runnable.
 */
public final class CircleFetchRunnable implements Runnable {
    public final Matcher matcher;
    public final Context context;

    /**
     * Instantiates a new Circle fetch runnable.
     *
     * @param matcher the matcher
     * @param context the context
     */
    public CircleFetchRunnable(Matcher matcher, Context context) {
        this.matcher = matcher;
        this.context = context;
    }

    @Override
    public void run() {

        // matcher must already have matched and have group 1, or group() throws
        // IllegalStateException.
        final Circle circle = new BizProtocol().getCircleById(matcher.group(1));
        // The lookup runs on this runnable's thread. A null result opens nothing, and only the
        // open step is posted to the main thread.
        if (circle != null) {
            UIUtils.runInMainThread(new CircleOpenTask(this, circle));
        }
    }
}
