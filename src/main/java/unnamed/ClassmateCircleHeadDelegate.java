/*
 * Renders the circle header row in a multi-type feed list. It claims any non-null item that
 * carries a top circle, and on first display it turns that circle list into a horizontal row with
 * its own adapter. Binding happens once per item, because the item's first-show flag is cleared
 * before the row is built. Later binds return early and leave the view as it was.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.Circle;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.TopCircle;
import com.belnevia.solrifen.user.classmate.adapter.CircleAdapter;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.List;

public class ClassmateCircleHeadDelegate implements ItemViewDelegate<FreshItem> {

    public Context context;

    public ClassmateCircleHeadDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.classmate_circle_head;
    }

    @Override
    public boolean isDefault() {
        return false;
    }

    @Override
    public boolean isForViewType(FreshItem item, int position) {
        // A null item is never claimed, so other delegates can handle it.
        if(item == null) {
            return false;
        } else if(item.topCircle != null) {
            return true;
        }
        return false;
    }

    @Override
    public void convert(ViewHolder holder, FreshItem t, int position) {
        if (!t.isFirstShow()) {
            return;
        }
        TopCircle topCircle = t.topCircle;
        if (topCircle != null) {
            List<Circle> circleList = topCircle.circles;
            // If this check stops the method, the first-show flag stays set, so a later bind tries
            // again.
            if (ListUtils.isEmpty(circleList)) {
                return;
            }
            t.setFirst(false);
            // The media marker is inserted only when the first entry is not already one. For
            // example, [A, B] becomes [media, A, B] with A and B set to common, and a list already
            // starting with media is left as is.
            if (!TextUtils.equals(circleList.get(0).getItemType(), "media")) {
                Circle media = new Circle();
                media.setItemType("media");
                for (Circle circle : circleList) {
                    if (circle != null) {
                        circle.setItemType("common");
                    }
                }
                //在头部添加一个 media 项
                circleList.add(0, media);
            }
            RecyclerView recyclerView = holder.getView(R.id.circle_recycler);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            // Disabling focus-in-touch, nested scrolling and the scroll container keeps this
            // horizontal row out of the enclosing list's focus and scroll handling.
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.requestFocus();
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setScrollContainer(false);
            CircleAdapter circleAdapter = new CircleAdapter(context, circleList);
            recyclerView.setAdapter(circleAdapter);
        }
    }
}
