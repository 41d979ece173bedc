/*
 * Presenter for the AcceptMore contract; its only work is storing the given view in the inherited
 * mBaseView field for later calls.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptMoreContract;

public class AcceptMorePresenter extends BasePresenter2<AcceptMoreContract.View> implements AcceptMoreContract.Presenter {
    public AcceptMorePresenter(@NonNull AcceptMoreContract.View view) {
        this.mBaseView = view;
    }
}
