/*
 * Shows a keyboard tab that offers recommended emoji packages not yet stored locally, one
 * ViewPager page per package with a row of dot radio buttons as indicator. obtainTabPager builds
 * the view once and calls loadContent; with nothing cached and a network available,
 * requestRecommendCategory fetches the recommended list, a background thread collects the guids of
 * local packages, and UiHandler hands them to filterUndownloaded on the handler's thread, which
 * keeps only missing packages and calls renderPackageButtons. Download events registered in
 * onTableSelected reach DownloadProgressListener, which updates the shared pendingPackages entries
 * before repainting the matching button. The handler and the download listener hold the tab only
 * weakly.
 */
package com.ixdetec.bqmmplugin.rc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.KJLoger;
import com.ixdetec.bqmmplugin.rc.baseframe.utils.NetworkUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.ButtonDrawables;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.KeyboardViewFactory;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.DownloadManager;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task.DownloadListener2;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task.DownloadTask;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task.DownloadTask.DownloadState;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil.BQMMConstant;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil.StringResources.StringIds;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.event.EventTracker;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiDataStore;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.OnTopPageChangeListener;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.DownloadStateCache;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.DrawableLoader;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.EmoticonConverter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.NetworkUtil;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.DownloadButton;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.ResourceUtils;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.client.impl.service.category.RecommendCategoryService;
import com.ixdetec.bqmmplugin.rc.sop.api.models.PagedData;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.BQMMEventParam;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.EmoticonPackage;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.PackageCategory;

import io.rong.imkit.emoticon.IEmoticonTab;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RecommendTab implements IEmoticonTab {
  /**
   * Receives onInitDataFinish with the converted list and onPackageAllDownload when there is
   * nothing to show; it may be null, and every call site checks for that.
   */
  public OnTopPageChangeListener listener;
  public Context context;
  public ViewPager viewPager;
  public LinearLayout radioGroup;
  /**
   * One page per entry of pendingPackages in the same order, so index i in views, pendingPackages
   * and radioButtons refers to the same package; the adapter holds this same list, so clearing it
   * here empties the pager's data too.
   */
  public List<View> views = new ArrayList<View>();
  /**
   * Full recommended list from the last successful request; filterUndownloaded does nothing while
   * it is empty.
   */
  public List<EmojiPackage> emojiPackages = new ArrayList<EmojiPackage>();
  public RadioButton[] radioButtons;
  public PagerAdapter pagerAdapter;
  /**
   * Never assigned in this class; it is only compared with the global parent page index to decide
   * whether the saved child page is restored.
   */
  public int parentPageIndex;
  public View tabView;
  /**
   * Packages not yet local, each carrying a download state string ("0", "1" or "2") and a progress
   * fraction where -1 means none known.
   */
  public List<EmojiPackage> pendingPackages = new ArrayList<EmojiPackage>();
  public DownloadProgressListener downloadListener = new DownloadProgressListener(this);
  /**
   * Handler() binds to the Looper of the thread that constructs the tab, so messages are handled
   * there.
   */
  public Handler handler = new UiHandler(this);

  private class PackagePagerAdapter extends PagerAdapter {
    public List<View> views;

    public PackagePagerAdapter(List<View> views) {
      this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object arg2) {
      // Views may already have been cleared by updatePackages when the pager destroys old pages,
      // so out-of-range positions are skipped.
      if (position < views.size()) {
        container.removeView(views.get(position));
      }
    }

    @Override
    public int getCount() {
      return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      container.addView(views.get(position));
      return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
      // Each page object is its view itself, so identity comparison is enough.
      return arg0 == arg1;
    }

    @Override
    public int getItemPosition(Object object) {
      // Reporting every page as changed makes the pager re-instantiate all pages whenever the data
      // set changes.
      return POSITION_NONE;
    }
  }

  /**
   * Decodes the tab icon from assets; on an IOException it returns null, and the stream is closed
   * in both cases.
   */
  public Drawable obtainTabDrawable(Context context) {
    InputStream is = null;
    Bitmap image;
    try {
      is = context.getResources().getAssets().open("bqmm_recommand3x.png");
      image = BitmapFactory.decodeStream(is);
      BitmapDrawable drawable = new BitmapDrawable(context.getResources(), image);
      return drawable;
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return null;
  }

  public View obtainTabPager(Context context) {
    // Built once; later calls return the cached view without reloading or replacing the stored
    // context.
    if (tabView != null) {
      return tabView;
    }
    this.context = context;
    View rootView = KeyboardViewFactory.createTabView(this.context);
    // The factory stores the ids of its child views in the root's tag as a map keyed by name.
    Map<String, Integer> ids = (Map<String, Integer>) rootView.getTag();
    viewPager = (ViewPager) rootView.findViewById(ids.get("fragmentChildViewPager"));

    radioGroup = (LinearLayout) rootView.findViewById(ids.get("fragmentRadioGroup"));

    tabView = rootView;
    // loadContent needs context, viewPager and radioGroup, so it runs only after all three are
    // set.
    loadContent();
    return rootView;
  }

  public void onTableSelected(int position) {
    // Download events reach this tab only after it has been selected at least once.
    DownloadManager.getInstance().addListener(downloadListener);
  }

  private void requestRecommendCategory() {
    new RecommendCategoryService().request(new ApiCallback<PackageCategory>() {
      public void onSuccess(PagedData<PackageCategory> t) {
        // Status 0 is success; any other status, like onError, reports onPackageAllDownload so the
        // keyboard treats the tab as having nothing to show.
        if (t.getStatus() == 0) {
          List<EmoticonPackage> emoticonPackages = t.getData().getEmoticonPackages();
          RecommendTab.this.emojiPackages = EmoticonConverter.convertPackages(context, emoticonPackages);
          if (listener != null) {
            listener.onInitDataFinish(emojiPackages);
          }
          for (int i = 0; i < emojiPackages.size(); i++) {
            // Each recommended guid is registered in the state cache before filtering reads
            // download states from it.
            DownloadStateCache.getInstance().addPackage(emojiPackages.get(i).getGuid());
          }
          postGuidListInBackground();
        } else {
          KJLoger.debug("errorcode =" + t.getStatus() + " when getCategoryDetailofRecommend");
          if (listener != null) {
            listener.onPackageAllDownload();
          }
        }
      }

      public void onError(Throwable t) {
        KJLoger.debug("onError when getCategoryDetailofRecommend");
        if (listener != null) {
          listener.onPackageAllDownload();
        }
      }
    });
  }

  /**
   * Only the read of local packages runs on the new thread; filterUndownloaded touches views, so
   * it runs later on the handler's thread.
   */
  private void postGuidListInBackground() {
    Runnable runx = new Runnable() {

      public void run() {
        Message msg = new Message();
        msg.obj = collectAllGuids();
        // handled by UiHandler: lay out the packages not yet downloaded
        msg.what = 74503;
        handler.sendMessage(msg);
      }
    };

    Thread thread = new Thread(runx);
    thread.start();
  }

  private List<String> collectAllGuids() {
    // Returns an empty list when no package is stored locally, in which case every recommended
    // package stays pending.
    List<EmojiPackage> packages = EmojiDataStore.getInstance().getLocalPackages();
    List<String> result = new ArrayList<String>();
    for (int i = 0; i < packages.size(); i++) {
      result.add(packages.get(i).getGuid());
    }
    return result;
  }

  @SuppressLint("NewApi")
  private void renderPackageButtons(final List<EmojiPackage> packages) {
    // Sized to the package count so onPageSelected can index it by page position.
    radioButtons = new RadioButton[packages.size()];
    for (int i = 0; i < packages.size(); i++) {
      View view = KeyboardViewFactory.createRecommendItemView(context);
      final EmojiPackage emojiPackage = packages.get(i);
      Map<String, Integer> ids = (Map<String, Integer>) view.getTag();
      ImageView imageView = (ImageView) view.findViewById(ids.get("recommendImageView"));
      TextView textViewName =
          (TextView) view.findViewById(ids.get("recommendTextViewName"));
      DownloadButton downloadButton =
          (DownloadButton) view.findViewById(ids.get("recommendButtonDownLoad"));
      
      // On API 17 and later a destroyed Activity ends the method here, before the adapter is set;
      // pages added in earlier iterations stay in views.
      if (Build.VERSION.SDK_INT >= 17 && ((Activity)context).isDestroyed()) {
        return;
      }

      DrawableLoader.createRequest(imageView)
          .setErrorDrawable(ButtonDrawables.loadAssetDrawable("bqmm_failload.png", context))
          .load((Object) emojiPackage.getRecommend_pic());

      textViewName.setText(emojiPackage.getName());
      // download state: "0" not downloaded, "1" downloaded, "2" downloading
      if (emojiPackage.getDownstate().equals("0")) {
        downloadButton.setEnabled(true);
        downloadButton.setState(0);
        downloadButton.reset();
        downloadButton.setCurrentText(StringIds.download);
        downloadButton.setTextColor(ResourceUtils
            .getColor2("bqmm_download_button_text_color_download", 0xff36cab6));
        downloadButton.setStockColor(ResourceUtils
            .getColor2("bqmm_download_button_border_color_download", 0xffbcbcbc));
        downloadButton.setBackgroundColor(ResourceUtils
            .getColor2("bqmm_download_button_background_color_download", Color.TRANSPARENT));
      } else if (emojiPackage.getDownstate().equals("2")) {
        downloadButton.setState(1);
        downloadButton.setEnabled(false);
        // -1 means no progress is known yet; otherwise the fraction is shown as a percentage, e.g.
        // 0.375 becomes 38.
        if (emojiPackage.getDownloadpro() == -1.0f) {
          downloadButton.setCurrentText(StringIds.downloading);
        } else {
          downloadButton.setState(1);
          downloadButton.showProgress(StringIds.downloading,
              Math.round(emojiPackage.getDownloadpro() * 100));
        }
      }
      views.add(view);
      // Captured so the click handler can still find this page and its pending entry after the
      // loop ends.
      final int index = i;
      downloadButton.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
          if (!NetworkUtils.isNetworkAvailable(context)) {
            NetworkUtil.showMessage(context, StringIds.networkError);
          } else {
            DownloadManager downloadManager = DownloadManager.getInstance();
            downloadManager.download(emojiPackage);
            // Marking the entry as downloading lets a later re-render from updatePackages show the
            // downloading look before any progress event.
            pendingPackages.get(index).setDownstate("2");
            // id of the recommend download button
            View view = views.get(index).findViewById(385875971);
            if (view != null && view instanceof DownloadButton) {
              DownloadButton button = (DownloadButton) view;
              button.setState(1);
              view.setEnabled(false);
              button.setCurrentText(StringIds.downloading);
            }

            BQMMEventParam param = new BQMMEventParam();
            param.setPackageId(emojiPackage.getGuid());
            param.setIndex(index);
            EventTracker.track(EventTracker.EventNames.downloadRecommendPackage.toString(), param);
          }
        }
      });
      final RadioButton radioButton = new RadioButton(context);
      // The background selector is set only when there are several pages; the button drawable is
      // set for every dot.
      if (packages.size() > 1) {
        radioButton.setBackgroundDrawable(ButtonDrawables.getPointSelector());
      }

      radioButton.setButtonDrawable(ButtonDrawables.getPointSelector());
      RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
          BQMMConstant.FacePagePointSize, BQMMConstant.FacePagePointSize);
      params.leftMargin = 10;
      radioGroup.addView(radioButton, params);
      // The first dot starts checked so the indicator matches the pager's initial page.
      if (i == 0) {
        radioButton.setChecked(true);
      }
      radioButtons[i] = radioButton;
    }
    pagerAdapter = new PackagePagerAdapter(views);
    viewPager.setAdapter(pagerAdapter);

    viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

      public void onPageSelected(int position) {
        // Saving the page in a global lets a rebuilt tab return to it through the restore step
        // below.
        radioButtons[position].setChecked(true);
        BQMMConstant.keyBoardChildViewpageIndex = position;
      }


      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

      public void onPageScrollStateChanged(int state) {}
    });
    // The saved child page is restored only for the matching parent page and is clamped to the
    // last page, e.g. a saved index 5 with three packages gives page 2.
    if (parentPageIndex == BQMMConstant.keyBoardParentViewpageIndex) {
      viewPager.setCurrentItem(
          BQMMConstant.keyBoardChildViewpageIndex >= packages.size() ? packages.size() - 1
              : BQMMConstant.keyBoardChildViewpageIndex);
    }
  }

  /**
   * Keeps recommended packages whose guid is not in the local list, e.g. recommended A, B, C with
   * B local leaves A and C; each starts at "0" and becomes "2" when the cache reports it
   * downloading.
   */
  private void filterUndownloaded(List<String> guids) {
    if (emojiPackages.size() <= 0) {
      return;
    }
    // A new list replaces the old one rather than clearing it, so a list previously handed in
    // through updatePackages is left untouched.
    this.pendingPackages = new ArrayList<EmojiPackage>();
    for (int i = 0; i < emojiPackages.size(); i++) {
      EmojiPackage emojiPackage = emojiPackages.get(i);
      if (!guids.contains(emojiPackage.getGuid())) {
        pendingPackages.add(emojiPackage);
        pendingPackages.get(pendingPackages.size() - 1).setDownstate("0");
        String state = DownloadStateCache.getInstance().getState(emojiPackage.getGuid());
        if (state != null && state.equals("downloading")) {
          pendingPackages.get(pendingPackages.size() - 1).setDownstate("2");
        }
      }
    }
    renderPackageButtons(pendingPackages);

    // With no pending package the all-downloaded flag is set only when a listener is present;
    // otherwise the flag is cleared.
    if (pendingPackages.size() <= 0) {
      if (listener != null) {
        listener.onPackageAllDownload();
        DownloadStateCache.getInstance().setAllDownloaded(true);
      }
    } else {
      DownloadStateCache.getInstance().setAllDownloaded(false);
    }
  }

  /**
   * A non-empty pending list is re-rendered without any network request; otherwise the tab either
   * reports nothing to show when offline or fetches the recommended list.
   */
  public void loadContent() {
    if (pendingPackages.size() > 0) {
      renderPackageButtons(pendingPackages);
    } else {
      if (!(NetworkUtils.isNetworkAvailable(context))) {
        // handled by UiHandler: report that nothing can be shown
        handler.sendEmptyMessageDelayed(74504, 100);
      } else {
        requestRecommendCategory();
      }
    }
  }

  public void updatePackages(List<EmojiPackage> pendingPackages2) {
    // Before obtainTabPager has stored a context the call does nothing, and the passed list is not
    // kept.
    if (context == null || context.getResources() == null) {
      return;
    }

    // The caller's list is kept by reference, so later state changes made here are visible through
    // it.
    this.pendingPackages = pendingPackages2;

    if (viewPager != null) {
      // Pages, dots and the views list are all cleared so renderPackageButtons appends fresh items
      // whose indices match the new list.
      viewPager.removeAllViews();
    }
    if (radioGroup != null) {
      radioGroup.removeAllViews();
    }
    radioButtons = null;

    views.clear();
    loadContent();
  }

  /**
   * Linear scan over pendingPackages; -1 means the guid is not pending, so download events for
   * other packages are ignored.
   */
  private int indexOfGuid(String guid) {
    for (int i = 0; i < pendingPackages.size(); i++) {
      if (pendingPackages.get(i).getGuid().equals(guid)) {
        return i;
      }
    }
    return -1;
  }

  /**
   * With visible true the button shows progress; otherwise DONE switches it to the disabled
   * downloaded look and FAIL restores the enabled download look, and any other state leaves it
   * unchanged.
   */
  private void applyDownloadState(int index, DownloadTask task, boolean visible, float progress) {
    int position = viewPager.getCurrentItem();
    final int start = position >= 1 ? position - 1 : 0;
    final int end = position >= viewPager.getChildCount() ? position : position + 1;
    if (position <= end && position >= start) {
      // id of the recommend download button
      View view = views.get(index).findViewById(385875971);
      if (view != null && view instanceof DownloadButton) {
        if (visible) {
          DownloadButton button = (DownloadButton) view;
          button.setState(1);
          // The progress fraction becomes a whole percentage, e.g. 0.5 shows 50.
          button.showProgress(StringIds.downloading, Math.round(progress * 100));
          button.setBackgroundProgressColor(ResourceUtils
              .getColor2("bqmm_recommend_download_button_progress_color", Color.TRANSPARENT));
          button.setBackgroundSecondColor(ResourceUtils.getColor2(
              "bqmm_recommend_download_button_progress_background_color", Color.TRANSPARENT));
        } else if (task.state.equals(DownloadState.DONE)) {
          DownloadButton button = (DownloadButton) view;
          button.showProgress(StringIds.downloadDone, 0.0f);
          button.setCurrentText(StringIds.downloaded);
          button.setTextColor(ResourceUtils
              .getColor2("bqmm_download_button_text_color_downloaded", 0xffbcbcbc));
          button.setStockColor(ResourceUtils
              .getColor2("bqmm_download_button_border_color_downloaded", 0xffbcbcbc));
          view.setBackgroundColor(ResourceUtils
              .getColor2("bqmm_download_button_background_color_downloaded", Color.WHITE));
          view.setEnabled(false);
          button.setState(0);
        } else if (task.state.equals(DownloadState.FAIL)) {
          DownloadButton button = (DownloadButton) view;
          button.setState(0);
          view.setEnabled(true);
          button.setCurrentText(StringIds.download);
          button.setTextColor(ResourceUtils
              .getColor2("bqmm_download_button_text_color_download", 0xff36cab6));
          button.setStockColor(ResourceUtils
              .getColor2("bqmm_download_button_border_color_download", 0xffbcbcbc));
          view.setBackgroundColor(ResourceUtils
              .getColor2("bqmm_download_button_background_color_download", Color.TRANSPARENT));
        }
      }
    }
  }

  /**
   * Holding the tab weakly keeps queued messages from keeping it alive; messages arriving after it
   * is collected are dropped.
   */
  private static class UiHandler extends Handler {
    public WeakReference<RecommendTab> tabRef;

    public UiHandler(RecommendTab t) {
      tabRef = new WeakReference<RecommendTab>(t);
    }

    @Override
    public void handleMessage(Message msg) {
      RecommendTab t = tabRef.get();
      if (t == null) {
        return;
      }

      switch (msg.what) {
        case 74503:
          // obj is the guid list built by collectAllGuids on the background thread.
          t.filterUndownloaded((List<String>) msg.obj);
          break;
        case 74504:
          if (t.listener != null) {
            t.listener.onPackageAllDownload();
          }
          break;
        default:
          // Any other message code is ignored.
          ;
      }
    }
  }

  /**
   * Maps each download task to a pending entry by guid, updates the entry's state and progress
   * first, then repaints its button.
   */
  private static class DownloadProgressListener extends DownloadListener2 {

    public WeakReference<RecommendTab> tabRef = null;

    public DownloadProgressListener(RecommendTab t) {
      this.tabRef = new WeakReference<RecommendTab>(t);
    }

    @Override
    public void onStateChanged(DownloadTask task) {
      if (tabRef == null || tabRef.get() == null) {
        return;
      }
      RecommendTab tab = tabRef.get();
      // Events for packages that are not among the pending entries end here.
      final int index = tab.indexOfGuid(task.getEmojiPackage().getGuid());
      if (index == -1) {
        return;
      }
      if (task.state.equals(DownloadState.DOWNLOADING)) {
        // Progress fraction of the task, stored on the entry so a later re-render can show it.
        float pro = task.getProgress() / task.getTotal();
        tab.pendingPackages.get(index).setDownloadpro(pro);
        tab.pendingPackages.get(index).setDownstate("2");
        tab.applyDownloadState(index, task, true, pro);
      } else if (task.state.equals(DownloadState.DONE)) {
        tab.pendingPackages.get(index).setDownstate("1");
        // A finished download is marked "1" with progress reset to -1.
        tab.pendingPackages.get(index).setDownloadpro(-1);
        tab.applyDownloadState(index, task, false, -1);
      } else if (task.state.equals(DownloadState.FAIL)) {
        // A failed download goes back to "0", so the button again offers a download.
        tab.pendingPackages.get(index).setDownstate("0");
        tab.pendingPackages.get(index).setDownloadpro(-1);
        tab.applyDownloadState(index, task, false, -1);
      }

    }
  }
}
