/*
 * A task that redraws the fragment's identity list through its adapter, reaching the fragment
 * through the click listener it was built with.
 */
package unnamed;

public class ChangeIdentityRefreshRunnable implements Runnable {
    public final IdentityEditClickListener identityEditClickListener;

    public ChangeIdentityRefreshRunnable(IdentityEditClickListener identityEditClickListener) {
        this.identityEditClickListener = identityEditClickListener;
    }

    @Override
    public void run() {
        identityEditClickListener.fragment.mChangeIdentityAdapter.notifyDataSetChanged();
        // Runs after the refresh, so later updates play with an animation time of zero.
        identityEditClickListener.fragment.mChangeIdentityAdapter.setAnimationTime(0);
    }
}
