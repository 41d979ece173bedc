/*
 * On click, finishes the activity that hosts the fragment held by the given
 * ExitConfirmClickListener.
 */
package unnamed;

import android.view.View;

public class QzyxFinishClickListener implements View.OnClickListener {

    public final ExitConfirmClickListener confirm;

    public QzyxFinishClickListener(ExitConfirmClickListener confirm) {
        this.confirm = confirm;
    }

    @Override
    public void onClick(View v) {
        confirm.fragment.getActivity().finish();
    }
}
