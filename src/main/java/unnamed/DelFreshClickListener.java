/*
 * Click handler that forwards a delete request for one fresh item to the fragment's presenter,
 * with the list position and id captured when the listener was built.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.user.classmate.ClassmateCircleBaseFragment;

public class DelFreshClickListener implements View.OnClickListener {

    public final ClassmateCircleBaseFragment fragment;

    public final int position;

    public final String freshId;

    public DelFreshClickListener(ClassmateCircleBaseFragment fragment,
                                 int position, String freshId) {
        this.fragment = fragment;
        this.position = position;
        this.freshId = freshId;
    }


    @Override
    public void onClick(View v) {
        // Position and id are fixed at construction, so a listener bound before the list shifts
        // still passes its original position.
        fragment.presenter.delFresh(position, freshId);
    }
}
