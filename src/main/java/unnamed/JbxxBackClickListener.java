/*
 * Closes the screen: a click finishes the activity of the fragment held by the given exit
 * listener.
 */
package unnamed;

import android.view.View;

public class JbxxBackClickListener implements View.OnClickListener {
    public final ExitConfirmClickListener3 exitListener;

    public JbxxBackClickListener(ExitConfirmClickListener3 exitListener) {
        this.exitListener = exitListener;
    }

    @Override
    public void onClick(View v) {
        exitListener.fragment.getActivity().finish();
    }
}
