/*
 * On each value change, casts the changed object to u.aly.h and passes it to
 * ContactPresenter.handleResult along with the stored presenter. The boolean argument is ignored.
 */
package unnamed;

public class ValueChangeCallback extends BooleanFlag {
    public final ContactPresenter presenter;

    public ValueChangeCallback(ContactPresenter contactPresenter) {
        this.presenter = contactPresenter;
    }

    @Override
    public void onValueChanged(Object o, boolean z) {
        // An object of any other type throws ClassCastException here.
        ContactPresenter.handleResult(this.presenter, (u.aly.h) o);
    }
}
