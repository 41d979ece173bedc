package unnamed;

import android.view.View;

public class ConcealClickListener implements View.OnClickListener {

    public final OperateClickHolder operateClickHolder;

    public ConcealClickListener(OperateClickHolder operateClickHolder) {
        this.operateClickHolder = operateClickHolder;
    }

    @Override
    public void onClick(View v) {
        // Always sends "DO" for the activity's current userId. No other action value is sent from
        // here.
        operateClickHolder.activity.presenter.updateConceal(operateClickHolder.activity.userId, "DO");
    }
}
