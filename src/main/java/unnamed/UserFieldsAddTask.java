/*
 * Timer task that appends a list of user fields to the activity's list and then notifies its
 * adapter.
 */
package unnamed;

import com.kf5.sdk.ticket.ui.OrderAttributeActivity;

import java.util.List;
import java.util.TimerTask;

public class UserFieldsAddTask extends TimerTask {
    public final OrderAttributeActivity activity;
    public final List list;

    public UserFieldsAddTask(OrderAttributeActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void run() {
        // Items are added before notifyDataSetChanged, so the adapter is told after the list
        // already holds them.
        activity.mUserFields.addAll(list);
        activity.mUserFieldAdapter.notifyDataSetChanged();
    }
}
