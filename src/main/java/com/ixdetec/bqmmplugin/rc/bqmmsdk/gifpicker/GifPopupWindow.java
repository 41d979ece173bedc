/*
 * A non-focusable PopupWindow of fixed height that holds a horizontal RecyclerView backed by a
 * GifAdapter. anchorTo records the view to sit above. showWith replaces the content and shows the
 * window at full screen width directly above that view, and addItems appends to it. A scroll
 * listener notifies an OnNearEndListener when the list comes within two items of its end.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.gifpicker;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.DensityUtils;

import java.lang.ref.WeakReference;
import java.util.Collection;

public class GifPopupWindow extends PopupWindow {
    public WeakReference<View> anchorRef;
    public int[] anchorLocation = new int[]{0, 0};
    public Rect visibleRect = new Rect();
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public GifAdapter adapter;
    /**
     * lastVisible and itemCount are refreshed on every scroll and hold the last observed values.
     */
    public int lastVisible;
    public int itemCount;
    public OnNearEndListener loadMoreListener;

    public GifPopupWindow(Context context, int height) {
        super();
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new GifAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        itemCount = layoutManager.getItemCount();
                        lastVisible = layoutManager.findLastVisibleItemPosition();
                        // Example: with itemCount 20 and the last visible position at 18, 20 <=
                        // 20, so the listener fires. It fires on every scroll event while near the
                        // end, so the listener must ignore repeats; the controller does this with
                        // its loading flag.
                        if(itemCount <= lastVisible + 2) {
                            if(loadMoreListener != null) {
                                loadMoreListener.onNearEnd();
                            }
                        }
                    }
                });
        LinearLayout content= new LinearLayout(context);
        content.setBackgroundColor(0xffffffff);
        content.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        content.addView(recyclerView);
        setContentView(content);
        setHeight(height);
        // A non-focusable popup leaves focus, and so the keyboard, with the input field.
        setFocusable(false);
    }

    public void anchorTo(View view) {
        view.getGlobalVisibleRect(visibleRect);
        // Holds the top of the original view's visible rect, even though the variable is named
        // bottom.
        int bottom = visibleRect.top;
        // A parent is climbed to if its top lies less than two thirds of the view's visible height
        // above the view's top. Example: for a visible height of 90 the threshold is 60, so a
        // parent whose top is 40px higher is accepted and one 60px higher stops the climb.
        float threshold = visibleRect.height() / 1.5f;
        ViewParent parent = view.getParent();
        // climb to the outermost parent whose top stays close to the view's top
        while (parent != null && parent instanceof View) {
            View parentView = (View) parent;
            parentView.getGlobalVisibleRect(visibleRect);
            if (bottom - visibleRect.top < threshold) {
                parent = parent.getParent();
                view = parentView;
            } else {
                break;
            }
        }
        anchorRef = new WeakReference<>(view);
    }

    public void addItems(Collection c) {
        adapter.addItems(c);
    }

    public void showWith(Collection c) {
        // The scroll position is reset even if the method returns early below.
        recyclerView.scrollToPosition(0);
        if(anchorRef == null) {
            return;
        }
        View view = anchorRef.get();
        if(view == null) {
            return;
        }
        // Any showing window is dismissed first so that showAtLocation places it again at the new
        // position.
        if(isShowing()) {
            dismiss();
        }
        adapter.replaceItems(c);
        setWidth(DensityUtils.getScreenW());
        view.getLocationOnScreen(anchorLocation);
        // y is the anchor's top minus the popup height, so the popup's bottom edge rests on the
        // anchor's top, starting at the left screen edge.
        showAtLocation(view, Gravity.NO_GRAVITY, 0, anchorLocation[1] - getHeight());
    }

    public void setLoadMoreListener(OnNearEndListener listener) {
        this.loadMoreListener = listener;
    }

    interface OnNearEndListener{
        void onNearEnd();
    }

    public GifAdapter getAdapter() {
        return adapter;
    }
}
