/*
 * Runnable that, when run, hides the footer of the task owner's list view with an animation.
 */
package unnamed;

public class HideFooterRunnable implements Runnable {
    public final HelpCenterTypeTask task;

    public HideFooterRunnable(HelpCenterTypeTask helpCenterTypeTask) {
        this.task=helpCenterTypeTask;
    }


    @Override
    public void run() {
        task.owner.mListView.setFooterViewInvisibleWithAnim();
    }
}
