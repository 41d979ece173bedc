package unnamed;

/**
 * Listener for a contact presenter whose onResult ignores the object and flag it receives.
 */
public class NoOpListener extends BooleanFlag {
    public final ContactPresenter owner;

    public NoOpListener(ContactPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object o, boolean b) {}
}
