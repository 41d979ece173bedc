/*
 * On a BooleanFlag change, refreshes the ContactPresenter's contact view only when the sender is a
 * String; the boolean value is not read.
 */
package unnamed;

public class OwnerChangeListener extends BooleanFlag {
    public final ContactPresenter owner;

    public OwnerChangeListener(ContactPresenter contactPresenter) {
        this.owner = contactPresenter;
    }

    @Override
    public void onValueChanged(Object sender, boolean value) {
        if (sender instanceof String) {
            ContactPresenter.getContactView(owner).refresh();
        }
    }
}
