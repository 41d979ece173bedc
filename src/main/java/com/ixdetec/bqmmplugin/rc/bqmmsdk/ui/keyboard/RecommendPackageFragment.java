/*
 * 推荐表情包页: each package not yet downloaded gets one ViewPager page with a cover image, a name, a
 * download button and an indicator dot in a radio row. initData builds the pages at once when
 * filteredPackages was set beforehand. Otherwise it fetches the recommend category, converts the
 * packages, seeds DownloadStateCache, and collects downloaded guids on a worker thread. Those
 * guids come back through the handler to filterDownloadedPackages, which drops downloaded packages
 * and builds the pages. While resumed, a download listener maps each task back to its page by guid
 * and restyles the button, so pageViews and filteredPackages must keep the same indices.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.baseframe.ui.BaseFragment;
import com.ixdetec.bqmmplugin.rc.baseframe.utils.KJLoger;
import com.ixdetec.bqmmplugin.rc.baseframe.utils.NetworkUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.DownloadManager;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task.DownloadListener2;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task.DownloadTask;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil.BQMMConstant;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil.StringResources;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiDataStore;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.event.EventTracker;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.DownloadStateCache;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.DrawableLoader;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.EmoticonConverter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.NetworkUtil;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.ButtonDrawables;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.KeyboardViewFactory;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.DownloadButton;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.ResourceUtils;
import com.ixdetec.bqmmplugin.rc.sop.api.request.ApiCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.client.request.open.category.RecommendCategoryRequest;
import com.ixdetec.bqmmplugin.rc.sop.api.models.PagedData;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.BQMMEventParam;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.EmoticonPackage;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.PackageCategory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 推荐表情包fragment,显示表情包封面以及下载按钮
 */
@SuppressLint("ValidFragment")
public class RecommendPackageFragment extends BaseFragment {

  /**
   * Reaches the fragment only through a WeakReference, so updates that arrive after the fragment
   * is collected are ignored; it is added in onResume and removed in onPause.
   */
  public PackageDownloadListener downloadListener = new PackageDownloadListener(this);
  /**
   * Compared with BQMMConstant.keyBoardParentViewpageIndex in setupPages to decide whether the
   * saved child page index is restored.
   */
  public int parentIndex;
  /**
   * Page i belongs to filteredPackages.get(i); lookups by package index depend on this order.
   */
  public List<View> pageViews = new ArrayList<View>();
  /**
   * One dot per page, checked in onPageSelected to mark the visible page.
   */
  public RadioButton[] radioButtons;

  public List<EmojiPackage> emojiPackages = new ArrayList<EmojiPackage>();//所有表情包列表

  /**
   * Downstate values used here are "0" (can download), "2" (downloading) and "1" (done).
   */
  public List<EmojiPackage> filteredPackages = new ArrayList<EmojiPackage>();//过滤后表情包列表

  public OnTopPageChangeListener listener;

  public Context context;

  public View rootView;

  public ViewPager viewPager;

  public LinearLayout radioGroupLayout;

  /**
   * Receives 74504 (no network, nothing to show) and 74503 (downloaded guid list ready), the
   * latter posted from the worker thread in loadGuidsInBackground.
   */
  public Handler handler = new PackageMessageHandler(this);

  @SuppressLint("ValidFragment")
  public RecommendPackageFragment(int parentIndex) {
    super();
    this.parentIndex = parentIndex;
  }

  /**
   * The no-arg form leaves parentIndex at 0.
   */
  public RecommendPackageFragment() {
  }

  private static class PackageDownloadListener extends DownloadListener2 {

    public WeakReference<RecommendPackageFragment> fragmentRef = null;

    public PackageDownloadListener(RecommendPackageFragment fragment) {
      super();
      this.fragmentRef = new WeakReference<RecommendPackageFragment>(fragment);
    }

    @Override
    public void onDownloadUpdate(DownloadTask downloadTask) {
      if (fragmentRef == null || fragmentRef.get() == null) {
        return;
      }

      RecommendPackageFragment fragment = fragmentRef.get();

      // Tasks for packages that have no page here give -1 and are skipped.
      int packageIndex = fragment.indexOfPackageByGuid(downloadTask.getEmojiPackage().getGuid());

      if (packageIndex == -1){
        return;
      }

      if (downloadTask.state.equals(DownloadTask.DownloadState.DOWNLOADING)) {
        // The fraction is stored on the package so a page rebuilt later can show it, then rendered
        // as a rounded percentage on the button.
        float progress = downloadTask.getProgress() / downloadTask.getTotal();
        fragment.filteredPackages.get(packageIndex).setDownloadpro(progress);
        fragment.filteredPackages.get(packageIndex).setDownstate("2");
        fragment.updateDownloadProgress(packageIndex, downloadTask, true, progress);

      } else if (downloadTask.state.equals(DownloadTask.DownloadState.DONE)) {
        // DONE records state "1" and a progress of -1, so no progress is shown for it again.
        fragment.filteredPackages.get(packageIndex).setDownstate("1");
        fragment.filteredPackages.get(packageIndex).setDownloadpro(-1.0F);
        fragment.updateDownloadProgress(packageIndex, downloadTask, false, -1);
      } else if (downloadTask.state.equals(DownloadTask.DownloadState.FAIL)) {
        // FAIL returns the package to "0", which makes the page button downloadable again.
        fragment.filteredPackages.get(packageIndex).setDownstate("0");
        fragment.filteredPackages.get(packageIndex).setDownloadpro(-1F);
        fragment.updateDownloadProgress(packageIndex, downloadTask, false, -1);
      }
    }
  }

  /**
   * Linear scan over filteredPackages; it returns the first index whose guid matches, or -1.
   */
  private int indexOfPackageByGuid(String guid) {
    for (int i = 0;i < filteredPackages.size(); ++i) {
      if (filteredPackages.get(i).getGuid().equals(guid)) {
        return i;
      }
    }

    return -1;
  }

  private void updateDownloadProgress(int packageIndex, DownloadTask downloadTask, boolean showDownload, float progress) {
    int s = this.viewPager.getCurrentItem(), f, e;
    f = s >= 1? s - 1: 0;
    e = s >= this.viewPager.getChildCount()? s: s + 1;

    if (s <= e && s >= f) {
      //推荐页下载按钮的id
      View v = pageViews.get(packageIndex).findViewById(385875971);
      if (v != null && v instanceof DownloadButton) {
        // True only for DOWNLOADING updates; for example, a progress of 0.456 shows as 46.
        if (showDownload) {
          DownloadButton bn = ((DownloadButton) v);
          bn.setState(1);
          bn.showProgress(StringResources.Text.downloading, Math.round(progress * 100));
          bn.setBackgroundProgressColor(ResourceUtils.getColor(
              "bqmm_recommend_download_button_progress_color", Color.TRANSPARENT));
          bn.setBackgroundSecondColor(ResourceUtils.getColor(
              "bqmm_recommend_download_button_progress_background_color", Color.TRANSPARENT));
        } else {
          // DONE disables the button with downloaded styling, while FAIL re-enables it with the
          // download styling used for new pages.
          if (downloadTask.state.equals(DownloadTask.DownloadState.DONE)) {
            ((DownloadButton) v).showProgress(StringResources.Text.downloadComplete, 0);
            ((DownloadButton)v).setCurrentText(StringResources.Text.downloaded);
            ((DownloadButton)v).setTextColor(ResourceUtils.getColor(
                "bqmm_download_button_text_color_downloaded", -4408132));
            ((DownloadButton)v).setStockColor(ResourceUtils.getColor(
                "bqmm_download_button_border_color_downloaded", -4408132));
            v.setBackgroundColor(
                ResourceUtils.getColor("bqmm_download_button_background_color_downloaded", Color.WHITE));
            v.setEnabled(false);
            ((DownloadButton)v).setState(0);

          } else if (downloadTask.state.equals(DownloadTask.DownloadState.FAIL)) {
            //下载失败，更新按钮显示样式
            ((DownloadButton)v).setState(0);
            v.setEnabled(true);
            ((DownloadButton)v).setCurrentText(StringResources.Text.download);
            ((DownloadButton)v).setTextColor(ResourceUtils.getColor(
                "bqmm_download_button_text_color_download", -13186378));
            ((DownloadButton)v).setStockColor(ResourceUtils.getColor(
                "bqmm_download_button_border_color_download", -4408132));
            v.setBackgroundColor(ResourceUtils.getColor(
                "bqmm_download_button_background_color_download", Color.TRANSPARENT));
          }
        }
      }
    }
  }

  /**
   * 设置监听
   *
   * @param listener 首页监听
   */
  public void setListener(OnTopPageChangeListener listener) {
    this.listener = listener;
  }

  /**
   * 设置过滤后的表情包列表
   *
   * @param packages 过滤后表情包列表
   */
  public void setFilteredPackages(List<EmojiPackage> packages) {
    // Replaces the list reference; set before initData, it makes initData build pages from it
    // without fetching.
    this.filteredPackages = packages;
  }

  @Override
  public String getTitle() {
    return null;
  }

  @Override
  public View createView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The view is built only once; later calls return the cached root, so the context and view
    // lookups are also set only the first time.
    if (this.rootView != null) {
      return this.rootView;
    } else {
      this.context = getActivity();
    }
    View rootView = KeyboardViewFactory.createFragmentView(this.context);
    // The factory stores a map of names to Integer view ids in the root tag, and child views are
    // found by those keys.
    Map viewList = (Map) (rootView.getTag());
    ViewPager localViewPager = (ViewPager) rootView.findViewById(((Integer) viewList.get("fragmentChildViewPager")).intValue());
    this.viewPager = localViewPager;
    LinearLayout localLinearLayout = (LinearLayout) rootView.findViewById(((Integer) viewList.get("fragmentRadioGroup")).intValue());
    this.radioGroupLayout = localLinearLayout;
    this.rootView = rootView;

    return this.rootView;
  }

  @Override
  public void initData() {
    super.initData();
    // With packages already given, pages are built directly. With no network, a message after 100
    // ms tells the listener there is nothing to show. Otherwise the packages are fetched.
    if (this.filteredPackages.size() > 0) {
      setupPages(this.filteredPackages);
    } else if (!com.ixdetec.bqmmplugin.rc.baseframe.utils.NetworkUtils.isNetworkAvailable(this.context)) {
      this.handler.sendEmptyMessageDelayed(74504, 100);
    } else {
      fetchRecommendPackages();
    }
  }

  private void fetchRecommendPackages() {
    new RecommendCategoryRequest().execute(new ApiCallback<PackageCategory>() {

      @Override
      public void onSuccess(PagedData<PackageCategory> pagedData) {
        // Only status 0 is treated as success; any other status, like onError, reports
        // onPackageAllDownload to the listener.
        if (pagedData.getStatus() == 0) {
          List<EmoticonPackage> packages = pagedData.getData().getEmoticonPackages();
          emojiPackages = EmoticonConverter.convertPackages(context, packages);
          if (listener != null) {
            listener.onInitDataFinish(emojiPackages);
          }

          // States are seeded before the guid filter runs, because filterDownloadedPackages reads
          // them back for each package.
          for (int i = 0; i < emojiPackages.size(); i++) {//添加默认表情包状态状态
            DownloadStateCache.getInstance().initState(emojiPackages.get(i).getGuid());
          }
          // Downloaded guids are read off the main thread and delivered through the handler as
          // message 74503.
          loadGuidsInBackground();

        } else {
          KJLoger.debug("errorcode =" + pagedData.getStatus() + " when getCategoryDetailofRecommend");
          if (listener != null) {
            listener.onPackageAllDownload();
          }
        }
      }

      @Override
      public void onError(Throwable throwable) {
        KJLoger.debug("onError when getCategoryDetailofRecommend");
        if (listener != null) {
          listener.onPackageAllDownload();
        }
      }
    });
  }

  @SuppressLint("NewApi")
  private void setupPages(List<EmojiPackage> packages) {
    int size = packages.size();

    radioButtons = new RadioButton[size];

    for (int i = 0; i < size; i++) {
      final int index = i;

      View page = KeyboardViewFactory.createRecommendPageView(this.context);

      final EmojiPackage emojiPackage = packages.get(i);

      Map viewList = (Map) (page.getTag());

      ImageView recommendPackageImageView = (ImageView) page.findViewById(((Integer) viewList.get("recommendImageView")).intValue());
      TextView recommendTextView = (TextView) page.findViewById(((Integer) viewList.get("recommendTextViewName")).intValue());
      DownloadButton downloadBtn = (DownloadButton) page.findViewById(((Integer) viewList.get("recommendButtonDownLoad")).intValue());

      // Stops building once the activity is destroyed; returning here also skips attaching the
      // adapter and the page listener.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
          && ((Activity) context).isDestroyed()) {
        return;
      }

      DrawableLoader.createRequest(recommendPackageImageView)
          .setErrorDrawable(ButtonDrawables.loadAssetDrawable("bqmm_failload.png", context))
          .load((Object) emojiPackage.getRecommend_pic());

      recommendTextView.setText(emojiPackage.getName());

      // "0" shows an enabled download button. "2" shows a disabled one, with the stored percentage
      // when progress is not -1. Any other state keeps the button as the factory made it.
      if (packages.get(i).getDownstate().equals("0")) {
        downloadBtn.setEnabled(true);
        downloadBtn.setState(0);
        downloadBtn.resetProgress();
        downloadBtn.setCurrentText(StringResources.Text.download);
        downloadBtn.setTextColor(ResourceUtils.getColor(
            "bqmm_download_button_text_color_download", -13186378));
        downloadBtn.setStockColor(ResourceUtils.getColor(
            "bqmm_download_button_border_color_download", -4408132));
        downloadBtn.setBackgroundColor(ResourceUtils.getColor(
            "bqmm_download_button_background_color_download", Color.TRANSPARENT));
      } else if (packages.get(i).getDownstate().equals("2")) {
        downloadBtn.setState(1);
        downloadBtn.setEnabled(false);
        if (packages.get(i).getDownloadpro() == -1) {
          downloadBtn.setCurrentText(StringResources.Text.downloading);
        } else {
          downloadBtn.setState(1);
          downloadBtn.showProgress(StringResources.Text.downloading, Math.round(packages.get(i).getDownloadpro() * 100));
        }
      }

      pageViews.add(page);
      View.OnClickListener downloadButtonClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
          // Without network, a toast is shown and nothing else changes.
          if (!NetworkUtils.isNetworkAvailable(context)) {
            NetworkUtil.showToast(context, StringResources.Text.networkUnavailable);
            return;
          }

          DownloadManager.getInstance().download(emojiPackage);
          // The state is set to "2" and the button is locked right away, without waiting for the
          // first progress update from the listener.
          filteredPackages.get(index).setDownstate("2");
          //推荐页下载按钮的id
          View v2 =
              pageViews.get(index).findViewById(385875971);
          if (v2 != null && v2 instanceof DownloadButton) {
            DownloadButton bn = (DownloadButton) v2;
            bn.setState(1);
            v2.setEnabled(false);
            bn.setCurrentText(StringResources.Text.downloading);
          }

          // The tracked event records the package guid and its page position.
          BQMMEventParam targetForm = new BQMMEventParam();
          targetForm.setPackageId(emojiPackage.getGuid());
          targetForm.setIndex(index);
          EventTracker.track(EventTracker.EventType.downloadRecommendPackage.toString(), targetForm);
        }
      };
      downloadBtn.setOnClickListener(downloadButtonClickListener);

      RadioGroup.LayoutParams param;
      RadioButton radioButton = new RadioButton(this.context);
      // Only multi-page sets give the dots a background drawable; every dot gets the selector as
      // its button drawable.
      if (size > 1){
        Drawable drawable_o = ButtonDrawables.getPointSelector();
        radioButton.setBackgroundDrawable(drawable_o);
      }
      Drawable drawable_s = ButtonDrawables.getPointSelector();
      radioButton.setButtonDrawable(drawable_s);

      param = new RadioGroup.LayoutParams(BQMMConstant.FacePagePointSize, BQMMConstant.FacePagePointSize);
      param.leftMargin = 10;
      this.radioGroupLayout.addView(radioButton, param);
      // The first dot starts checked to match page 0.
      if (i == 0) {
        radioButton.setChecked(true);
      }
      radioButtons[i] = radioButton;
    }

    PackagePagerAdapter pagerAdapter = new PackagePagerAdapter(this.pageViews);

    this.viewPager.setAdapter(pagerAdapter);
    this.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

      @Override
      public void onPageScrollStateChanged(int arg0) {

      }

      @Override
      public void onPageScrolled(int arg0, float arg1, int arg2) {

      }

      @Override
      public void onPageSelected(int position) {
        radioButtons[position].setChecked(true);
        // Saves the child page in a static field so the next setupPages for the same parent page
        // can restore it.
        BQMMConstant.keyBoardChildViewpageIndex = position;
      }

    });

    // The saved index is clamped to the last page; for example, 3 pages with a saved 5 open page
    // 2.
    if (this.parentIndex == BQMMConstant.keyBoardParentViewpageIndex) {
      this.viewPager.setCurrentItem(BQMMConstant.keyBoardChildViewpageIndex >= size ? size - 1
              : BQMMConstant.keyBoardChildViewpageIndex
      );
    }
  }

  /**
   * 切换到第一页
   *
   */
  public void selectFirstPage() {
    if (viewPager != null){
      // Jumps without scroll animation; selectLastPage does the same.
      viewPager.setCurrentItem(0, false);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Paired with the addListener in onResume, so progress updates reach this fragment only while
    // it is resumed.
    DownloadManager.getInstance().removeListener(downloadListener);
  }

  @Override
  public void onResume() {
    super.onResume();
    DownloadManager.getInstance().addListener(downloadListener);
  }

  /**
   * 切换到最后一页
   *
   */
  public void selectLastPage() {
    if (this.viewPager != null) {
      viewPager.setCurrentItem(filteredPackages.size() - 1, false);
    }
  }

  private static class PackageMessageHandler extends Handler {
    public WeakReference<RecommendPackageFragment> fragmentRef;
    public PackageMessageHandler(RecommendPackageFragment fragment) {
      super();
      this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
      // If the fragment has been collected, the message is dropped.
      RecommendPackageFragment f = fragmentRef.get();
      if (f == null) {
        return;
      }
      switch (msg.what) {
        //无网络，无法获取推荐表情包
        case 74504:
          if (f.listener != null){
            f.listener.onPackageAllDownload();
          }
          break;
        //已下载表情包guid加载完成
        case 74503:
          f.filterDownloadedPackages((List<String>)msg.obj);
          break;
      }
    }
  }


  private class PackagePagerAdapter extends PagerAdapter {

    public List<View> views;

    public PackagePagerAdapter(List<View> views) {
      super();
      this.views = views;
    }

    /**
     * Views are added and removed from the pager on demand, but stay in the list for reuse.
     */
    public void destroyItem(View arg0, int arg1, Object arg2) {
      ((ViewPager) arg0).removeView(this.views.get(arg1));
    }

    public int getCount() {
      return this.views.size();
    }

    public int getItemPosition(Object object) {
      return super.getItemPosition(object);
    }

    public Object instantiateItem(View parent, int position) {
      ((ViewPager) parent).addView(this.views.get(position));
      return this.views.get(position);
    }

    /**
     * instantiateItem returns the page view itself as the key, so a page matches its key only by
     * identity.
     */
    public boolean isViewFromObject(View arg0, Object arg1) {
      return arg0 == arg1;
    }

  }

  /**
   * 加载下载完成表情包guid
   *
   */
  private void loadGuidsInBackground() {

    new Thread(new Runnable() {
      @Override
      public void run() {
        // The Message is built on the worker thread and handed to the handler, which processes it
        // on its own thread.
        Message msg = new Message();
        msg.obj = RecommendPackageFragment.this.collectGuids();
        msg.what = 74503;
        RecommendPackageFragment.this.handler.sendMessage(msg);
      }
    }).start();
  }

  private List<String> collectGuids() {
    // Gathers the guid of each package that EmojiDataStore reports as downloaded;
    // filterDownloadedPackages compares against these.
    List<EmojiPackage> packages = EmojiDataStore.getInstance().getDownloadedPackages();
    List<String> result = new ArrayList<>();
    for (int i = 0; i < packages.size(); ++i) {
      result.add(packages.get(i).getGuid());
    }

    return result;
  }
  private void filterDownloadedPackages(List<String> guids) {

    // If the fetch gave no packages, nothing is built and the listener is not told.
    if (this.emojiPackages.size() <= 0) {
      return;
    }

    //当前可用表情包
    this.filteredPackages = new ArrayList<EmojiPackage>();
    for (int i = 0; i < this.emojiPackages.size(); i++) {
      EmojiPackage emojiPackage = this.emojiPackages.get(i);

      // List.contains checks every collected guid for each package, so a package is dropped
      // exactly when its guid appears among them.
      if (guids.contains(emojiPackage.getGuid())){//已经下载并且有效的表情包，跳过
        continue;
      }

      //当前可用表情包列表
      this.filteredPackages.add(emojiPackage);

      // New entries default to "0" and become "2" only when the cache marks their guid
      // "downloading".
      this.filteredPackages.get(this.filteredPackages.size() - 1).setDownstate("0");

      String packageStatus = DownloadStateCache.getInstance().getState((emojiPackage).getGuid());
      if (packageStatus != null && packageStatus.equals("downloading")) {
        this.filteredPackages.get(this.filteredPackages.size() - 1).setDownstate("2");
      }
    }

    // Pages are built even for an empty list. The all-downloaded flag is set to true only when a
    // listener exists to be told.
    setupPages(this.filteredPackages);

    if (this.filteredPackages.size() <= 0) {
      if (this.listener != null) {
        this.listener.onPackageAllDownload();
        DownloadStateCache.getInstance().setAllDownloaded(true);
      }
    } else {
      DownloadStateCache.getInstance().setAllDownloaded(false);
    }
  }
}
