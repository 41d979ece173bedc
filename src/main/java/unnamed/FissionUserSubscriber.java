package unnamed;

import com.belnevia.solrifen.plus.model.FissionUser;

public class FissionUserSubscriber extends ApiErrorSubscriber<Object> {

    public final ExpandHomePresenter presenter;

    public FissionUserSubscriber(ExpandHomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Object object) {
        // If the conversion gives null, the callback ends with no further work.
        FissionUser user = ApiClient2.convertObject(object, FissionUser.class);
        // The view contract has no show method for the fission user; the original only read the view here.
        if (user != null && presenter.mBaseView == null) {
            return;
        }
    }

}
