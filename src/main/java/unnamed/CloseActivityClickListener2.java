/*
 * Click handler that finishes the activity hosting the fragment reached through the given
 * ExitConfirmClickListener2, looking the activity up at click time.
 */
package unnamed;

import android.view.View;

public class CloseActivityClickListener2 implements View.OnClickListener {
   public final  ExitConfirmClickListener2 listener;

    public CloseActivityClickListener2(ExitConfirmClickListener2 ExitConfirmClickListener2) {
        listener=ExitConfirmClickListener2;
    }
@Override
public void onClick(View v) {
    listener.fragment.getActivity().finish();
}


}
