/*
 * Lists the emoji packages held by `EmojiPackageManager` and offers a sort button that opens
 * `EmojiPackageSort`. `setRootView` builds the title bar and `ListView` in code, and `initWidget`
 * wires the clicks and registers this activity as an observer of the manager. `refreshList`
 * reloads a copy of the packages on every resume and every observer notification. It creates the
 * `PackageAdapter` on the first call and later hands it the new list. The observer is removed in
 * `onDestroy`.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.baseframe.ui.KJActivity;
import com.ixdetec.bqmmplugin.rc.baseframe.utils.DensityUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter.PackageAdapter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil.StringResources;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiPackageManager;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.event.EventTracker;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.ErrorLayoutFactory;

import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class EmojiPackageSetting extends KJActivity implements Observer{
    public LinearLayout backButton;
    public TextView sortButton;
    public TextView titleView;
    public ListView listView;
    public List<EmojiPackage> packages;
    public PackageAdapter adapter;

    @Override
    public void initData() {
        super.initData();
        // Initial copy only; `refreshList` replaces it on resume before the list is first shown.
        packages = EmojiPackageManager.getInstance().getPackagesCopy();
    }

    @Override
    public void setRootView() {
        LinearLayout contentLayout = new LinearLayout(this);
        contentLayout.setBackgroundColor(0xffffffff);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View titleView = ErrorLayoutFactory.createTitleView(this);
        // The title view's tag maps names to its children's ids; back, sort and title views are
        // found through it.
        Map param = (Map) titleView.getTag();
        backButton = (LinearLayout) titleView.findViewById((Integer) param.get("titleViewButtonBack"));
        backButton.setClickable(true);
        sortButton = (TextView) titleView.findViewById((Integer) param.get("titleViewTextViewSort"));
        sortButton.setVisibility(View.VISIBLE);
        sortButton.setText(StringResources.StringIds.sort);
        // Assigns the field; the local variable of the same name is the whole title bar.
        this.titleView = (TextView) titleView.findViewById((Integer) param.get("titleViewTextViewText"));
        contentLayout.addView(titleView);

        listView = new ListView(this);
        listView.setCacheColorHint(0);
        listView.setDivider(null);
        listView.setDividerHeight(0);
        listView.setScrollBarStyle(ListView.SCROLLBARS_OUTSIDE_OVERLAY);
        // The list scrolls to the end on data change only if the last row is already visible.
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        int px = DensityUtils.dip2px(14);
        listView.setPadding(px, 0, px, 0);
        contentLayout.addView(listView);

        setContentView(contentLayout);
    }

    @Override
    public void initWidget() {
        super.initWidget();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("NewApi")
            public void onClick(View v) {
                onBackPressed();
                EventTracker.trackEvent(EventTracker.EventNames.clickBackOnMyEmojisPage.toString());
            }
        });
        titleView.setText(StringResources.StringIds.myEmojisTitle);
        listView.setCacheColorHint(0);
        listView.setBackgroundDrawable(null);
        listView.setBackgroundColor(0x0);
        sortButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.trackEvent(EventTracker.EventNames.clickSortOnMyEmojisPage.toString());
                Intent intent = new Intent();
                intent.setClass(EmojiPackageSetting.this,EmojiPackageSort.class);
                startActivity(intent);
            }
        });
        
        // Registered after the widgets exist so that `update` can refresh the list;
        // `deleteObserver` in `onDestroy` undoes it.
        EmojiPackageManager.getInstance().addObserver(this);
        
    }

    /**
     * Takes a fresh copy from the manager each time. The adapter is created and attached once and
     * afterwards only receives the new list.
     */
    private void refreshList() {
    	packages = EmojiPackageManager.getInstance().getPackagesCopy();
        if (packages != null && packages.size() >= 0) {
            if (adapter == null) {
                adapter = new PackageAdapter(packages, this);
                listView.setAdapter(adapter);
            } else {
                adapter.setPackages(packages);
            }
            listView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on resume picks up changes made on other screens, such as a new order from
        // the sort page.
        refreshList();
    }

    @Override
    public void update(Observable observable, Object data) {
    	refreshList();
    }
    
    @Override
    public void onDestroy() {
    	EmojiPackageManager.getInstance().deleteObserver(this);
    	super.onDestroy();    	
    }
}
