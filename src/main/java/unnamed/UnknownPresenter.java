package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.unknown.UnknownContract;

/**
 * Presenter of the "unknown link" page; the page only shows what it was given, so there is no
 * request here.
 */
public class UnknownPresenter extends BasePresenter2<UnknownContract.View> implements UnknownContract.Presenter {

    public UnknownPresenter(@NonNull UnknownContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }
}
