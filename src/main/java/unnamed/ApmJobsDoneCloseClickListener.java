/*
 * Click handler that closes the screen showing an ApmJobsDoneFragment by finishing the activity
 * that hosts that fragment.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done.ApmJobsDoneFragment;

public class ApmJobsDoneCloseClickListener implements View.OnClickListener {
    public final ApmJobsDoneFragment fragment;

    public ApmJobsDoneCloseClickListener(ApmJobsDoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().finish();
    }
}
