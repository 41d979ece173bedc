/*
 * Click handler that clears the ContactManager2 singleton first and then finishes the activity
 * hosting the given fragment, so the close button also discards that state.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptLowerFragment;

public class AcceptLowerFinishClickListener implements View.OnClickListener {
     public final AcceptLowerFragment fragment;

     public AcceptLowerFinishClickListener(AcceptLowerFragment fragment) {
          this.fragment = fragment;
     }

     @Override
     public void onClick(View v) {
          ContactManager2.getInstance().clear();
          fragment.getActivity().finish();
     }
}
