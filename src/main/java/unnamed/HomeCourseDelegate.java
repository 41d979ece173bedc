/*
 * Renders the home-page course card in a multi-type list and handles clicks on its inner course
 * entries. convert fills the card once per item and holder, and wires a horizontal CourseAdapter
 * with this delegate as its click listener. It also tags the inner list with the course details so
 * that onItemClick can find the clicked entry. A click on an entry sends three tracking events and
 * then routes to that entry's link.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickCardEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickHomeClickEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickStudyEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.model.CourseItem;
import com.belnevia.solrifen.plus.model.HomeCourse;
import com.belnevia.solrifen.user.coursecrad.CourseAdapter;
import com.belnevia.solrifen.widget.CustomRecyclerView;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Binds a home course card from a FreshItem and builds its horizontal list of course entries. Rows
 * are populated when the item is first shown or bound to a holder showing another item.
 */
public class HomeCourseDelegate implements ItemViewDelegate<FreshItem>,MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Used for the inner adapter, its layout manager and URL routing.
     */
    public Context context;
    /**
     * Holds only the details of the card most recently bound through convert. onItemClick does not
     * use it; it reads the clicked card's list from the view tag instead.
     */
    public List<CourseItem> list;

    public HomeCourseDelegate(Context context){
        this.context = context;
    }

    public static Context getContext(HomeCourseDelegate delegate) {
        return delegate.context;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The position indexes the details list stored on the clicked card's own inner list.
        @SuppressWarnings("unchecked")
        List<CourseItem> items = (List<CourseItem>) ((View) holder.itemView.getParent()).getTag(R.id.recycler_course);
        // A null entry in the details list produces neither tracking nor navigation.
        CourseItem item = items.get(position);
        if (item != null) {
            ShenCeHelper.track(ShenCeEvent.CLICK_HOME.getActionName(),
                    new ClickHomeClickEventProperty("卡片").toJsonObject());
            ShenCeHelper.track(ShenCeEvent.CLICK_STUDY.getActionName(),
                    new ClickStudyEventProperty("首页课程").toJsonObject());
            ShenCeHelper.track(ShenCeEvent.CLICK_CARD.getActionName(),
                    new ClickCardEventProperty("课程卡片").toJsonObject());
            // Opens the entry's link through the app's URL router, using the delegate's context.
            MampUrlRouter.routeUrl(context, item.link);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Long clicks are not consumed.
        return false;
    }

    @Override
    public void convert(ViewHolder holder, FreshItem freshItem, int position) {
        // Later binds of an item already shown in this same holder skip this whole block.
        if(freshItem.isFirstShow() || holder.itemView.getTag(R.id.course_title) != freshItem){
            // The title is made bold before the null checks below, so this happens even when the
            // card has no course or no details.
            TextView title = holder.getView(R.id.course_title);
            if (title != null) {
                title.getPaint().setFakeBoldText(true);
            }
            HomeCourse course=freshItem.getHomeCourse();
            // A missing course or an empty details list returns before setFirst(false) and before
            // the holder is tagged, so the next bind enters this block again.
            if(course==null) return;
            list=course.details;
            if(ListUtils.isEmpty(list)) return;
            // Clearing the first-show flag, together with tagging the holder below, makes both
            // conditions of the check false, so later binds of this item in this holder skip the
            // rebuild.
            freshItem.setFirst(false);
            MultiItemTypeAdapter adapter = new CourseAdapter(context, list);
            adapter.setOnItemClickListener(this);
            CustomRecyclerView recyclerView = holder.getView(R.id.recycler_course);
            LinearLayoutManager managerChild = new LinearLayoutManager(context);
            managerChild.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(managerChild);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setScrollContainer(false);
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.requestFocus();
            recyclerView.setAdapter(adapter);
            // onItemClick reads this tag through the entry view's parent to map a click position
            // to a CourseItem.
            recyclerView.setTag(R.id.recycler_course, list);
            // Marks this holder as showing this item. The check above compares this tag by
            // reference.
            holder.itemView.setTag(R.id.course_title, freshItem);
            holder.setOnClickListener(R.id.course_more, new HomeCourseClickListener(this, course));
            ImageView mark=holder.getView(R.id.course_mark);
            ImageLoader4.loadImageWithErrorDrawable(course.icon,mark);
            holder.setText(R.id.course_title,course.title);
            holder.setText(R.id.course_sub_title,course.subtitle);

        }
    }

    @Override
    public boolean isForViewType(FreshItem homePage, int position) {
        return homePage!=null && homePage.getHomeCourse()!=null;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_home_course_item;
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
