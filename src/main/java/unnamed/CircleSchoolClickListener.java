/*
 * Click handler that opens the school fragment inside a container activity, using the delegate's
 * context for both the intent and the launch, unless an auth check stops it first.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.contact.school.SchoolFragment;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

public class CircleSchoolClickListener implements View.OnClickListener {
    public final CircleMediaDelegate delegate;

    public CircleSchoolClickListener(CircleMediaDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View view) {
        // When requireAuthOnTop returns true, the click is consumed and no screen opens.
        if (LoginV6Helper.requireAuthOnTop()) {
            return;
        }
        CircleMediaDelegate.getContext(delegate).startActivity(
                ContainerActivity.getIntent(CircleMediaDelegate.getContext(delegate), SchoolFragment.class));
    }
}
