/*
 * Stores the given AcceptMainContract view in the inherited mBaseView field when the presenter is
 * constructed, binding the two together.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptMainContract;

public class AcceptMainPresenter extends BasePresenter2<AcceptMainContract.View> implements AcceptMainContract.Presenter {
    public AcceptMainPresenter(@NonNull AcceptMainContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }
}
