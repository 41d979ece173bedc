/*
 * Runnable that, when run, hides the list view footer of the parent's owner with an animation.
 */
package unnamed;

public class FooterHideRunnable2 implements Runnable {

    public final ListLoadListener parent;

    public FooterHideRunnable2(ListLoadListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.owner.mListView.setFooterViewInvisibleWithAnim();
    }
}
