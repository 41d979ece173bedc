/*
 * Click handler that reaches the presenter through the wrapped GroupDeleteClickListener's owner
 * fragment and asks it to delete that listener's group by id.
 */
package unnamed;

import android.view.View;

public class AmpGroupFragmentClickListener implements View.OnClickListener {
     public final GroupDeleteClickListener groupDeleteListener;

     public AmpGroupFragmentClickListener(GroupDeleteClickListener groupDeleteListener) {
          this.groupDeleteListener = groupDeleteListener;
     }

     @Override
     public void onClick(View v) {
          groupDeleteListener.owner.fragment.presenter.queryGroupDelete(groupDeleteListener.group.getGroupId());
     }
}
