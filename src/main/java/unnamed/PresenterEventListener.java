/*
 * Routes a result callback to a ContactPresenter by the result's runtime type. An h value goes to
 * onResultReceived, a Boolean triggers onFlagReceived, and anything else is ignored.
 */
package unnamed;

import u.aly.h;

public class PresenterEventListener extends BooleanFlag {
    public final ContactPresenter presenter;

    public PresenterEventListener(ContactPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object o, boolean hasNewEventHub) {
        if(o instanceof h){
            ContactPresenter.onResultReceived(presenter, (h)o);
        }else if(o instanceof Boolean){
            ContactPresenter.onFlagReceived(presenter);
        }
    }
}
