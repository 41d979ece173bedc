/*
 * Click handler that resets the shared ContactManager2 state and then finishes the activity
 * hosting GpSelFragment.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.GpSelFragment;

public class FinishClickListener implements View.OnClickListener
{
    public final GpSelFragment fragment;



    public FinishClickListener(GpSelFragment gpSelFragment){
        this.fragment=gpSelFragment;
    }
    @Override
    public void onClick(View v)
    {
        ContactManager2.getInstance().reset();
        // The fragment must still be attached here, because getActivity() is null otherwise.
        fragment.getActivity().finish();
    }
}
