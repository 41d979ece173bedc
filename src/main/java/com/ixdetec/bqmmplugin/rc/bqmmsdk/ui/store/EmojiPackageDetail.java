/*
 * Shows one emoji package from the store and lets the user download it. The package arrives in the
 * launching intent and fills the banner, name, intro and download button; then
 * `EmojiPackage.findByGUID` fetches the full details and the emoji grid is filled. The button's
 * look first follows the package's downstate string in `refreshView`. After that it follows
 * `DownloadManager` callbacks to `downloadListener`, which is registered only between `onResume`
 * and `onPause`. A long press or a check change in the grid shows a popup preview above that cell.
 * A failed detail load reveals `headerView`, whose button retries through `refreshView`.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.baseframe.ui.KJActivity;
import com.ixdetec.bqmmplugin.rc.baseframe.utils.DensityUtils;
import com.ixdetec.bqmmplugin.rc.baseframe.utils.NetworkUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter.EmojiAdapter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.DownloadManager;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task.DownloadListener2;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task.DownloadTask;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil.StringResources;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiDataStore;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiPackageManager;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.event.EventTracker;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.DrawableLoader;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.NetworkUtil;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.ButtonDrawables;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.DetailLayout;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.DownloadButton;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.EmojiGridView;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.EmojiTextView2;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.ResourceUtils;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.BQMMEventParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class EmojiPackageDetail extends KJActivity implements EmojiGridView.OnCheckChangeListener {
    /**
     * Package shown on this page. On a successful detail load it is replaced by the fuller object
     * from `findByGUID`, so later downloads and popups use the reloaded one.
     */
    public EmojiPackage emojiPackage;
    /**
     * Starts empty, so the download click returns early until details have loaded. It is then
     * replaced by the loaded list.
     */
    public List<Emoji> emojis = new ArrayList<Emoji>();
    public ImageView bannerView;
    public TextView nameView;
    public TextView introView;
    public EmojiGridView gridView;
    public DownloadButton downloadButton;
    /**
     * The popup currently or last shown. It is kept so it can be dismissed before a new one opens
     * and when the activity is destroyed.
     */
    public PopupWindow popupWindow;
    /**
     * Made visible when the detail load fails; its button hides it again and retries the load.
     */
    public FailedLayout headerView;

    public DetailLayout layout;

    @Override
    public void initData() {
        // Read from the extra named "EmojiPackages". `initWidget` and `refreshView` use it without
        // a null check, so the launching intent must carry it.
        emojiPackage = (EmojiPackage) getIntent().getSerializableExtra("EmojiPackages");
        super.initData();
    }

    @Override
    public void setRootView() {
        layout = new DetailLayout(this);
        setContentView(layout);
    }

    /**
     * Handles only tasks whose package guid matches this page's package; updates for other
     * packages are ignored. DOWNLOADING shows progress on a disabled button, DONE switches to the
     * downloaded look, and FAIL restores the download look.
     */
    public DownloadListener2 downloadListener = new DownloadListener2() {
        @Override
        public void onTaskUpdate(DownloadTask task) {
            if (task.getEmojiPackage().getGuid().equals(emojiPackage.getGuid())) {
                if (task.state.equals(DownloadTask.DownloadState.DOWNLOADING)) {
                    downloadButton.setEnabled(false);
                    downloadButton.setState(1);
                    float percent = task.getProgress() / task.getTotal();
                    downloadButton.setProgress(StringResources.StringIds.downloading, Math.round(percent*100));
                    downloadButton.setBackgroundProgressColor(ResourceUtils.getColor("bqmm_emoji_package_detail_download_button_progress_color", 0x0));
                    downloadButton.setBackgroundSecondColor(ResourceUtils.getColor("bqmm_emoji_package_detail_download_button_progress_background_color", 0x0));
                } else if (task.state.equals(DownloadTask.DownloadState.DONE)) {
                    downloadButton.setProgress(StringResources.StringIds.downloadFinished, 0);
                    downloadButton.setCurrentText(StringResources.StringIds.downloaded);
                    downloadButton.setTextColor(ResourceUtils.getColor("bqmm_download_button_text_color_downloaded", 0xFFBCBCBC));
                    downloadButton.setStockColor(ResourceUtils.getColor("bqmm_download_button_border_color_downloaded", 0xFFBCBCBC));
                    downloadButton.setBackgroundColor(ResourceUtils.getColor("bqmm_download_button_background_color_downloaded", 0xffffffff));
                    downloadButton.setState(0);
                    downloadButton.setEnabled(false);
                    // Records the new state so a later `refreshView`, such as a retry, keeps the
                    // downloaded look.
                    emojiPackage.setDownstate("1");
                } else if (task.state.equals(DownloadTask.DownloadState.FAIL)) {
                    downloadButton.setState(0);
                    downloadButton.setCurrentText("下载");
                    downloadButton.setTextColor(ResourceUtils.getColor("bqmm_download_button_text_color_download", 0xFF36CAB6));
                    downloadButton.setStockColor(ResourceUtils.getColor("bqmm_download_button_border_color_download", 0xFFBCBCBC));
                    downloadButton.setBackgroundColor(ResourceUtils.getColor("bqmm_download_button_background_color_download", 0x0));
                    // Re-enabled so the user can start the download again after a failure.
                    downloadButton.setEnabled(true);
                }
            }
        }
    };

    @Override
    public void initWidget() {
        super.initWidget();

        View titleView = layout.titleView;
        // The title view's tag holds a Map from names to the ids of its child views; the children
        // are found by those keys.
        Map param = (Map) titleView.getTag();
        LinearLayout backButton = (LinearLayout) titleView.findViewById((Integer) param.get("titleViewButtonBack"));
        backButton.setClickable(true);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("NewApi")
            public void onClick(View v) {
                onBackPressed();
                EventTracker.trackEvent(EventTracker.EventNames.clickBackOnPackageDetailPage.toString());
            }
        });
        TextView textView = (TextView) titleView.findViewById((Integer) param.get("titleViewTextViewText"));
        textView.setText(StringResources.StringIds.packageDetailTitle);

        gridView = layout.gridView;
        bannerView = layout.bannerView;
        nameView = layout.nameView;
        introView = layout.introView;
        downloadButton = layout.downloadButton;
        headerView = layout.headerView;
        // Retry: hides the failure header and reruns `refreshView`, which starts another detail
        // load.
        headerView.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headerView.setVisibility(View.GONE);
                refreshView();
            }
        });
        downloadButton.setClickable(true);
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order. A restricted network shows a toast and stops, as does no
                // connection. An empty emoji list, meaning details not yet loaded or loaded with
                // none, stops silently.
                if (NetworkUtil.isRestricted()) {
                    NetworkUtil.showToast(activity, StringResources.StringIds.restrictedHint);
                    return;
                }
                if (!NetworkUtils.isConnected(EmojiPackageDetail.this)) {
                    NetworkUtil.showToast(EmojiPackageDetail.this, StringResources.StringIds.networkUnavailable);
                    return;
                }
                if (emojis.size() <= 0) {
                    return;
                }
                // The loaded emoji list is attached to the package so the download manager
                // receives it together with the package.
                emojiPackage.setEmojis(emojis);
                DownloadManager.getInstance().download(emojiPackage);

                // The button switches to the progress look and is disabled at once; its later look
                // comes from `downloadListener`.
                downloadButton.setState(1);
                downloadButton.setProgress(StringResources.StringIds.download, 0);
                downloadButton.setEnabled(false);
                downloadButton.setTextColor(ResourceUtils.getColor("bqmm_download_button_text_color_download", 0xFF36CAB6));
                downloadButton.setStockColor(ResourceUtils.getColor("bqmm_download_button_border_color_download", 0xFFBCBCBC));
                downloadButton.setBackgroundColor(ResourceUtils.getColor("bqmm_download_button_background_color_download", 0x0));

                BQMMEventParam eventParam = new BQMMEventParam();
                eventParam.setPackageId(emojiPackage.getGuid());
                EventTracker.trackEventWithParam(EventTracker.EventNames.downloadPackageOnPackageDetailPage.toString(), eventParam);
            }
        });
        // Built from the intent's package once; the package reloaded later does not update this
        // text.
        String copyright = "copyright © " + emojiPackage.getCopyright();
        layout.copyrightView.setText(copyright);
        layout.declarationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EmojiPackageDetail.this, ServiceDeclaration.class);
                showActivity(EmojiPackageDetail.this, intent);
            }
        });
        // Called last so every widget field above is assigned before `refreshView` uses it.
        refreshView();
    }

    /**
     * Fills the banner, texts and button from the current `emojiPackage`, then starts the detail
     * load. Runs on first setup and on each retry.
     */
    private void refreshView() {
	    DrawableLoader.createRequest(bannerView)
	    .placeholder("bqmm_ui_image_bg")
	    .load(emojiPackage.getBanner());
        nameView.setText(emojiPackage.getName());
        introView.setText(emojiPackage.getIntro());
        
        // If any locally held package has the same guid, this one is marked downloaded whatever
        // downstate it arrived with. `TextUtils.equals` also matches two null guids.
        List<EmojiPackage> downloadedEmojiPackages = EmojiPackageManager.getInstance().getPackagesCopy();
        
        for(EmojiPackage p : downloadedEmojiPackages){
        if(TextUtils.equals(p.getGuid(), emojiPackage.getGuid())) {
        	emojiPackage.setDownstate("1");
        	break;
        }
        }
        
        // "0": not downloaded, "1": downloaded, "2": downloading
        switch (emojiPackage.getDownstate()) {
        case "0":
            downloadButton.setState(0);
            downloadButton.setEnabled(true);
            downloadButton.setTextColor(ResourceUtils.getColor("bqmm_download_button_text_color_download", 0xFF36CAB6));
            downloadButton.setStockColor(ResourceUtils.getColor("bqmm_download_button_border_color_download", 0xFFBCBCBC));
            downloadButton.setBackgroundColor(ResourceUtils.getColor("bqmm_download_button_background_color_download", 0x0));
            downloadButton.setCurrentText(StringResources.StringIds.download);
            break;
        case "1":
            downloadButton.setState(0);
            downloadButton.setEnabled(false);
            downloadButton.setTextColor(ResourceUtils.getColor("bqmm_download_button_text_color_downloaded", 0xFFBCBCBC));
            downloadButton.setStockColor(ResourceUtils.getColor("bqmm_download_button_border_color_downloaded", 0xFFBCBCBC));
            downloadButton.setBackgroundColor(ResourceUtils.getColor("bqmm_download_button_background_color_downloaded", 0x0));
            downloadButton.setCurrentText(StringResources.StringIds.downloaded);
            break;
        case "2":
            downloadButton.setState(1);
            downloadButton.setEnabled(false);
            downloadButton.setCurrentText(StringResources.StringIds.downloading);
            break;
        // Any other downstate leaves the button as it is.
        default:
            break;

        }
        // The detail load starts after the button is set. Its result replaces `emojiPackage` but
        // does not redo the button.
        loadPackageDetail();
    }

    private void loadPackageDetail() {
        // On failure it shows the retry header and tracks the event. On success it swaps in the
        // returned package and its emojis, builds the grid and sets up the author row.
        EmojiPackage.findByGUID(this, emojiPackage.getGuid(), new EmojiPackage.FindOneCallback() {
        	
            @Override
            public void onFailure(String text) {
                headerView.setVisibility(View.VISIBLE);
	            EventTracker.trackEvent(EventTracker.EventNames.loadPackageDetailPageFail.toString());
            }
            @Override
            public void onSuccess(final EmojiPackage pkg) {
                emojiPackage = pkg;
                emojis = emojiPackage.getEmojis();
                // If the returned package has no emojis (null or empty), the ones `EmojiDataStore`
                // holds under the same guid are used instead.
                if (emojis == null || emojis.size() < 1) {
                    emojis = EmojiDataStore.getInstance().getEmojisByPackageGuid(pkg.getGuid());
                }
                headerView.setVisibility(View.GONE);
                setupGrid();
                layout.setAuthor(pkg.getAuthorIcon(), pkg.getAuthorName());
                layout.authorView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(EmojiPackageDetail.this, AuthorDetail.class);
                        intent.putExtra("author_guid", pkg.getAuthorGUID());
                        intent.putExtra("author_icon", pkg.getAuthorIcon());
                        intent.putExtra("author_name", pkg.getAuthorName());
                        intent.putExtra("author_description", pkg.getAuthorDescription());
                        // `CLEAR_TOP` reuses an existing `AuthorDetail` in the back stack and
                        // closes the activities above it, rather than stacking a new copy.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        EmojiPackageDetail.this.startActivity(intent);
                    }
                });
	            EventTracker.trackEvent(EventTracker.EventNames.loadPackageDetailPageSuccess.toString());
            }
        });
    }

    /**
     * Uses 5 columns for `is_emoji` packages and 4 otherwise; `showPopup` repeats this choice to
     * find a cell's column.
     */
    private void setupGrid() {
        boolean isFace = emojiPackage.is_emoji();
        gridView.setAdapter(new EmojiAdapter(emojis, this, isFace));
        if (isFace) {
            gridView.setNumColumns(5);
        } else {
            gridView.setNumColumns(4);
        }
        gridView.setVisibility(View.VISIBLE);
        gridView.setOnCheckChangeListener(this);
        gridView.setSelector(ButtonDrawables.getHighlightBackground(this));
        // Shows the preview and marks the cell checked; returning true consumes the long press so
        // no item click follows.
        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                showPopup(view, position);
                gridView.setCheckedPosition(position);
                return true;
            }
        });
    }

    /**
     * Does nothing before the first popup has been created.
     */
    private void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @SuppressLint({"ResourceAsColor", "NewApi"})
	private void showPopup(View view, int position) {
        LinearLayout ll = new LinearLayout(this);
        ll.setGravity(Gravity.CENTER);
        ll.setBackgroundDrawable(ButtonDrawables.loadAssetDrawable("bqmm_pop_1.9.png", this));
        ll.setPadding(DensityUtils.dip2px(5), DensityUtils.dip2px(5), DensityUtils.dip2px(5), DensityUtils.dip2px(15));

        // Position indexes `emojis` directly, so the grid adapter must be built over this same
        // list, as `setupGrid` does.
        Emoji emoji = emojis.get(position);
        EmojiTextView2 emoTextView = new EmojiTextView2(this);
        emoTextView.setStickerSize(DensityUtils.dip2px(90));
        emoTextView.setEmojiSize(DensityUtils.dip2px(40));
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        p.gravity = Gravity.CENTER;
        emoTextView.setLayoutParams(p);
        JSONArray emojiLists = new JSONArray();
        JSONArray em = new JSONArray();
        em.put(emoji.getEmoCode());
        em.put("2");
        emojiLists.put(em);
        emoTextView.setFaceArray(emojiLists);

        ll.addView(emoTextView);
        // A 120dp square that does not take focus; touches outside it are allowed.
        popupWindow = new PopupWindow(ll, DensityUtils.dip2px(120), DensityUtils.dip2px(120));
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);

        // Align the popup above the item: left column to the left edge, right column to the right edge, else centered
        int[] positions = new int[2];
        view.getLocationOnScreen(positions);
        int columns = emojiPackage.is_emoji() ? 5 : 4;
        int index = position % columns;
        if (index == 0) {
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, positions[0], positions[1] - popupWindow.getHeight());
        } else if (index == columns - 1) {
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, positions[0] - (popupWindow.getWidth()- view.getWidth()), positions[1] - popupWindow.getHeight());
        } else {
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, positions[0] - (popupWindow.getWidth() - view.getWidth())/2, positions[1] - popupWindow.getHeight());
        }
        
        BQMMEventParam eventParam = new BQMMEventParam();
        eventParam.setPackageId(emojiPackage.getGuid());
        eventParam.setEmojiId(emoji.getGuid());
        EventTracker.trackEventWithParam(EventTracker.EventNames.longPressEmojiOnPackageDetailPage.toString(), eventParam);
    }

    @Override
    public void onPositionChecked(int position) {
        // `INVALID_POSITION` only clears the preview. Otherwise the old popup is dismissed before
        // the new one is shown, so at most one is open.
        if (position == AdapterView.INVALID_POSITION) {
            dismissPopup();
        } else {
            View emojiView = gridView.getChildAt(position);
            dismissPopup();
            showPopup(emojiView, position);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with `addListener` in `onResume`, so the button follows downloads only while the
        // page is in the foreground.
        DownloadManager.getInstance().removeListener(downloadListener);
        EventTracker.endTiming(EventTracker.EventNames.visitTimeOnPackageDetailPage.toString());
    }
    
    @Override
    public void onResume() {
        super.onResume();
        DownloadManager.getInstance().addListener(downloadListener);
        EventTracker.startTiming(EventTracker.EventNames.visitTimeOnPackageDetailPage.toString());
    }

    @Override
    public void onDestroy() {
        // The popup is dismissed before the activity goes away so its window does not outlive the
        // activity.
        dismissPopup();
        super.onDestroy();
    }
    
}
