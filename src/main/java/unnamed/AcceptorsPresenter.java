/*
 * Binds an AcceptorsContract view to a BasePresenter2; the constructor only records the view in
 * the inherited mBaseView field.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptorsContract;

/**
 * 选择接收人presenter
 */
public class AcceptorsPresenter extends BasePresenter2<AcceptorsContract.View> implements AcceptorsContract.Presenter {

    public AcceptorsPresenter(@NonNull AcceptorsContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }
}
