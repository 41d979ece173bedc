package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailNewActivity;
import com.belnevia.solrifen.user.bean.event.TaskDoneEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * "Got it" after learning that someone else dealt with the task: the lists drop it and the
 * screen closes (as WorkDoneClickListener does for WorkDetailActivity).
 */
public class KnownDealtDialogListener implements View.OnClickListener {
    public final WorkDetailNewActivity activity;

    public KnownDealtDialogListener(WorkDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new TaskDoneEvent());
        activity.finish();
    }
}
