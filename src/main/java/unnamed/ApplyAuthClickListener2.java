/*
 * Click handler that asks the fragment's presenter, reached through the item listener, to process
 * an apply-auth request for one user.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.AuthUser;

public class ApplyAuthClickListener2 implements View.OnClickListener
{
    public final AmpAuthItemClickListener listener;


    public final AuthUser authUser;


    public final Integer applyId;


    public ApplyAuthClickListener2(AmpAuthItemClickListener onItemClickListener, AuthUser authUser, Integer integer)
    {
        this.listener = onItemClickListener;
        this.authUser = authUser;
        this.applyId = integer;
    }

    @Override
    public void onClick(View v)
    {
        // The user's wid is sent as a string, together with the stored applyId and a fixed action
        // code of 2.
        listener.fragment.presenter.processApplyAuth(String.valueOf(authUser.getUserWid()), applyId, 2);
    }
}
