/*
 * When run, asks the fragment held by the given refresh receiver to refresh itself through
 * callRefresh.
 */
package unnamed;

public class RefreshRunnable4
    implements Runnable
{

    @Override
    public void run()
    {
        receiver.fragment.callRefresh();
    }

    public final com.belnevia.solrifen.user.classmate.SchoolCircleFragment.RefreshBroadcastReceiver receiver;

    public RefreshRunnable4(com.belnevia.solrifen.user.classmate.SchoolCircleFragment.RefreshBroadcastReceiver receiver)
    {
        this.receiver = receiver;
    }
}
