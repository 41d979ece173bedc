/*
 * Shows a copy of the installed emoji packages in a drag-and-drop list so the user can reorder
 * them, then writes the new order back to the package manager when the finish button is tapped.
 * The base activity calls setRootView, initData and initWidget, and initWidget reads the layout
 * built in setRootView. loadPackages refreshes the list from a fresh copy on every resume and on
 * every manager notification. A drop changes only the adapter's list and sets updating. The
 * manager's list is replaced only when the finish button is tapped and updating is set.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.baseframe.ui.KJActivity;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter.EmojiPackageAdapter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.SortLayout;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil.StringResources;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiPackageManager;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.ResourceUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.drag.DragListView;

import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class EmojiPackageSort extends KJActivity implements Observer{
    private List<EmojiPackage> packages;

    private DragListView dragListView;

    private TextView sortButton;

    private TextView titleText;

    private LinearLayout backButton;

    private EmojiPackageAdapter adapter;

    private ProgressDialog progressDialog;

	private SortLayout layout;

    // set once the user has moved a package, so the new order is saved on finish
    private boolean updating = false;

    @Override
    public void initData() {
        super.initData();
        packages = EmojiPackageManager.getInstance().getPackagesCopy();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The title view's tag maps names to view ids. Each key used here must be present, because
        // a missing key gives null and unboxing it to int throws.
        Map<String,Object> map = (Map<String, Object>) layout.titleView.getTag();
        backButton = (LinearLayout) layout.findViewById((Integer)map.get("titleViewButtonBack"));
        sortButton = (TextView) layout.findViewById((Integer)map.get("titleViewTextViewSort"));
        titleText = (TextView) layout.findViewById((Integer)map.get("titleViewTextViewText"));
        dragListView = layout.dragListView;

        backButton.setClickable(true);
        backButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
			@Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("更新中……");
        progressDialog.setCanceledOnTouchOutside(false);

        // The finish button reuses the title bar's sort slot, which is made visible here with the
        // finish text and colour.
        sortButton.setText(StringResources.StringIds.sortFinish); sortButton.setTextColor(ResourceUtils.getColor2("bqmm_sort_finish_button_color",0xff36cab6));
        sortButton.setVisibility(View.VISIBLE);
        sortButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
			@Override
            public void onClick(View v) {
                progressDialog.show();
                // If no drop changed the order, the manager is left untouched and the screen just
                // closes.
                if (updating) {
                    EmojiPackageManager.getInstance().replacePackages(adapter.getPackages());
                }
                progressDialog.dismiss();
                onBackPressed();
            }
        });

        titleText.setText(StringResources.StringIds.sortTitle);

        // The drop listener must be attached before any drag takes place, or reorders would not
        // reach the adapter.
        dragListView.setDropListener(dropListener);

        // This is paired with deleteObserver in onDestroy so the manager stops calling update on
        // this activity once it is gone.
        EmojiPackageManager.getInstance().addObserver(this);
    }

    @Override
    public void setRootView() {
        layout = new SortLayout(this);
        setContentView(layout);
    }

    @Override
    public void onDestroy() {
        EmojiPackageManager.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up packages that were added or removed while this screen
        // was in the background.
        loadPackages();
    }

    @Override
    public void update(Observable observable, Object data) {
        // Any change the manager reports reloads a fresh copy into the adapter, which also
        // replaces any reordering the user has not yet saved.
        loadPackages();
    }

    /**
     * The first non-empty load creates the adapter and turns on dragging. Later loads only swap
     * the adapter's list, so the list view keeps the same adapter.
     */
    private void loadPackages() {
        packages = EmojiPackageManager.getInstance().getPackagesCopy();

        if (packages != null && packages.size()>0) {
            layout.tipText.setText(StringResources.StringIds.sortHint);
            if (adapter == null) {
                adapter = new EmojiPackageAdapter(packages, this);
                dragListView.setAdapter(adapter);
                dragListView.setDragEnabled(true);
            } else {
                adapter.setPackages(packages);
            }
            dragListView.setVisibility(View.VISIBLE);
        } else {
            // With a null or empty list, only the hint text changes and the list view's visibility
            // is left as it was.
            layout.tipText.setText(StringResources.StringIds.noPackagesHint);
        }
    }

    // moves the dropped package from its old position to the new one
    private DragListView.DropListener dropListener = new DragListView.DropListener() {
        @Override
        public void drop(int from, int to) {
            // Dropping an item back on its own position changes nothing and does not mark the
            // order for saving.
            if (from != to) {
                updating = true;
                if (adapter != null) {
                    // The item is read before removeAt, because removing it shifts every later
                    // position down by one.
                    EmojiPackage pkg = (EmojiPackage) adapter.getItem(from);
                    adapter.removeAt(from);
                    adapter.insertAt(pkg, to);
                }
            }

        }
    };
}
