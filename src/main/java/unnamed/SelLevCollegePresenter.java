package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelLevCollegeContract;

/**
 * Presenter of the college level of the receiver picker. The contract adds no requests, so it only stores the view in the
 * inherited mBaseView.
 */
public class SelLevCollegePresenter extends BasePresenter2<SelLevCollegeContract.View> implements SelLevCollegeContract.Presenter {
    public SelLevCollegePresenter(@NonNull SelLevCollegeContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }
}
