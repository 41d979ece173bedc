package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelMembersContract;

/**
 * Presenter of the members picker. The contract adds no requests, so it only stores the view in the
 * inherited mBaseView.
 */
public class SelMembersPresenter extends BasePresenter2<SelMembersContract.View> implements SelMembersContract.Presenter {
    public SelMembersPresenter(@NonNull SelMembersContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }
}
