/*
 * Binds one course card by loading its cover into course_cover as a rounded image, with
 * default_topic as the placeholder, and setting its title. The card's padding depends on its
 * position: only the first card gets a leading inset.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.CourseItem;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class CourseItemDelegate implements ItemViewDelegate<CourseItem> {

    public Context context;

    public CourseItemDelegate(Context context) {
        this.context = context;

    }

    @Override
    public void convert(ViewHolder holder, CourseItem item, int position) {

        // A null item leaves the holder untouched.
        if(item != null){

            LinearLayout childLayout = holder.getView(R.id.course_child_item);
            if (childLayout != null) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childLayout.getLayoutParams();
                // Position 0 gets UIUtils.dip2px(20) of left padding and later positions get none.
                // Every card has the same right padding, UIUtils.dip2px(7).
                if (position == 0) {
                    childLayout.setPadding(UIUtils.dip2px(20), 0, UIUtils.dip2px(7), 0);
                }else {
                    childLayout.setPadding(0, 0, UIUtils.dip2px(7), 0);
                }
                childLayout.setLayoutParams(params);
            }

            ImageView topicView = holder.getView(R.id.course_cover);
            ImageLoader4.loadRoundedImage(item.cover, topicView, R.drawable.default_topic);
            holder.setText(R.id.course_title,item.title);

        }

    }

    @Override
    public boolean isForViewType(CourseItem course, int position) {
        // Accepts any course at any position.
        return true;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_course_item;
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
