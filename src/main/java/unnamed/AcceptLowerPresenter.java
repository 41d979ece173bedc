/*
 * Presenter that only stores the given view in the inherited mBaseView field and adds no behavior
 * beyond what BasePresenter2 provides.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptLowerContract;

public class AcceptLowerPresenter extends BasePresenter2<AcceptLowerContract.View> implements AcceptLowerContract.Presenter {

    public AcceptLowerPresenter(@NonNull AcceptLowerContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }
}
