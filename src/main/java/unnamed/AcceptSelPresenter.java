/*
 * Presenter for AcceptSelContract whose only work is storing the given view in the inherited
 * mBaseView field; everything else comes from BasePresenter2.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptSelContract;

/**
 * 功能描述: {@link AcceptSelContract} 的 Presenter
 */

public class AcceptSelPresenter extends BasePresenter2<AcceptSelContract.View> implements AcceptSelContract.Presenter {

    public AcceptSelPresenter(@NonNull AcceptSelContract.View baseView) {
        super.mBaseView = baseView;
    }

}
