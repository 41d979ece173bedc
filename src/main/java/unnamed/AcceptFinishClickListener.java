/*
 * Click handler that clears the ContactManager2 singleton's selection and then finishes the
 * activity hosting the given AcceptMainFragment.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptMainFragment;

public class AcceptFinishClickListener implements View.OnClickListener {

    public final AcceptMainFragment fragment;

    public AcceptFinishClickListener(AcceptMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ContactManager2.getInstance().clearSelection();
        fragment.getActivity().finish();
    }
}
