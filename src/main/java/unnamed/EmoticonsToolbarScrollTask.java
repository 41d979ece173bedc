/*
 * Scrolls the emoticon toolbar's horizontal scroll view just enough to bring the tool at a given
 * index fully into view, either snapping to its left edge or scrolling right by the overflow.
 */
package unnamed;

import com.kf5.sdk.im.keyboard.widgets.EmoticonsToolBarView;

public class EmoticonsToolbarScrollTask implements Runnable {
    private final EmoticonsToolBarView view;
    private final int position;

    public EmoticonsToolbarScrollTask(EmoticonsToolBarView view, int position) {
        this.view = view;
        this.position = position;
    }

    @Override
    public void run() {
        int scrollX = view.hsv_toolbar.getScrollX();
        // position must be a valid child index of ly_tool, otherwise getChildAt returns null and
        // this line throws.
        int toolbarLeftVisPos = view.ly_tool.getChildAt(position).getLeft();
        // Tool starts left of the visible window: align its left edge with the window, e.g.
        // scrollX 300 and left 200 scroll to 200.
        if (toolbarLeftVisPos < scrollX) {
            view.hsv_toolbar.scrollTo(toolbarLeftVisPos, 0);
        } else {
            int toolbarRightVisPos = view.ly_tool.getChildAt(position).getLeft() + view.ly_tool.getChildAt(position).getWidth();
            int instVisPos = scrollX + view.hsv_toolbar.getWidth();
            // Right edge past the window end: scroll right by the overflow, e.g. right 500,
            // scrollX 0 and width 400 scroll by 100; a tool already fully visible causes no
            // scroll.
            if (toolbarRightVisPos > instVisPos) {
                view.hsv_toolbar.scrollBy(toolbarRightVisPos - instVisPos, 0);
            }
        }
    }
}
