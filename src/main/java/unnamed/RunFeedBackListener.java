/*
 * Opens the feedback page through MampUrlRouter, with the stored context and fixed arguments,
 * whenever the run module requests feedback.
 */
package unnamed;

import android.content.Context;

import com.solvelor.hyrun.listener.HYRunFeedBackListener;

public final class RunFeedBackListener implements HYRunFeedBackListener {

    public final Context context;

    public RunFeedBackListener(Context context) {
this.context = context;    }

    @Override
    public void toFeedBack() {
        MampUrlRouter.openFeedBack(context, "app_status", "runningId", "跑操", "1.0");
    }


}
