package com.belnevia.solrifen.plus.widget.popup;

import android.content.Context;
import android.view.View;

/**
 * Tip that points at the history button of the work tab. Tapping the tip confirms it, which the
 * confirm listener turns into "do not show again".
 */
public class JobsHistoryPop extends BasePopup<JobsHistoryPop> {

    public JobsHistoryPop(Context context) {
        setContext(context);
    }

    public static JobsHistoryPop create(Context context) {
        return new JobsHistoryPop(context);
    }

    @Override
    public void initAttributes() {
        // the content view, touch and dim settings come from the caller's builder calls
    }

    @Override
    public void initViews(View view, JobsHistoryPop basePopup) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirm();
                }
            }
        });
    }
}
