/*
 * Rebuilds the container's tag views from its tag list: all views are removed, each tag is added
 * again, the container is redrawn and, if animation is on, every child plays its enter animation.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.widget.tagview.TagContainerLayout;

public class TagLayoutRefresher implements Runnable {
    public final TagContainerLayout container;

    public TagLayoutRefresher(TagContainerLayout container) {
        this.container = container;
    }

    @Override
    public void run() {
        container.removeAllTags();
        // With no tags, the container stays empty and no redraw is posted.
        if (container.mTags.size() == 0) {
            return;
        }
        for (int index = 0; index < container.mTags.size(); index++) {
            // Passing the current child count as the index appends each tag, so the views keep
            // list order.
            container.onAddTag(container.mTags.get(index), container.mChildViews.size());
        }
        container.postInvalidate();
        //添加Item动画
        if (container.isNeedAnim) {
            for (View view : container.mChildViews) {
                container.animationEnter(view);
            }
        }
    }
}
