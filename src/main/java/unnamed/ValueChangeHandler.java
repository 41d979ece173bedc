/*
 * Refreshes the contact presenter's view when the event object is a String and ignores other
 * objects.
 */
package unnamed;

public class ValueChangeHandler extends BooleanFlag {
    public final ContactPresenter owner;

    public ValueChangeHandler(ContactPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(Object object, boolean invokeEachTime) {
        // The invokeEachTime flag plays no part here.
        if(object instanceof String){
            ContactPresenter.getView(owner).refresh();

        }
    }
}
