/*
 * Refreshes the owner's contact view when the result data is a String; other results are ignored,
 * and fromTransaction is not read.
 */
package unnamed;

public class StringResultListener2 extends BooleanFlag {
    public final ContactPresenter owner;

    public StringResultListener2(ContactPresenter contactPresenter) {
        this.owner = contactPresenter;
    }

    @Override
    public void onResult(Object data, boolean fromTransaction) {
        if (data instanceof String) {
            ContactPresenter.getContactView(owner).refresh();
        }
    }
}
