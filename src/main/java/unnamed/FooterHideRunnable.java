/*
 * Hides the footer of the owner's list view with an animation when run, reaching the owner through
 * the HelpCenterTimerTask.
 */
package unnamed;

public class FooterHideRunnable implements Runnable
{
    public final HelpCenterTimerTask task;

    public FooterHideRunnable(HelpCenterTimerTask task)
    {
        this.task = task;
    }

    @Override
    public void run()
    {
        task.owner.mListView.setFooterViewInvisibleWithAnim();
    }
}
