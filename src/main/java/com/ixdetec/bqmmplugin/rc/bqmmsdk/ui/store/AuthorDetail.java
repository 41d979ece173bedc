/*
 * Shows an author's page: a header with the author's icon, name and optional description taken
 * from the launching intent, then one expandable group listing that author's emoji packages.
 * EmojiPackage.findByAuthor fills categoryBean; on success the activity registers as an observer
 * and starts a background thread that collects guids from EmojiPackageManager and posts them to
 * DetailHandler with message code 74502. The handler calls refreshAdapter, which gives each
 * package a download state string and builds the adapter on the first call. While the activity is
 * resumed, DetailDownloadListener writes progress and state for each download event into the
 * matching package and redraws that row if it is visible. Both nested helpers reach the activity
 * through weak references and its static accessors.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter.PackageListAdapter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.PackageCategoryBean;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.AuthorHeaderView;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.ErrorLayoutFactory;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.DownloadManager;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task.DownloadListener2;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task.DownloadTask;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil.StringResources;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiPackageManager;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.event.EventTracker;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.DownloadStateCache;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.DrawableLoader;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.DownloadButton;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.ResourceUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class AuthorDetail extends Activity implements Observer {

	/**
	 * The single category the list shows; its package list is the index space used by
	 * findPackageIndex, updateItemView and the download listener.
	 */
	public PackageCategoryBean categoryBean = new PackageCategoryBean();
	/**
	 * Stays null until the first refreshAdapter call; download events are ignored while it is
	 * null.
	 */
	public PackageListAdapter adapter;
	public ExpandableListView listView;

	/**
	 * Registered with DownloadManager only between onResume and onPause, so events fired while
	 * paused are not applied here.
	 */
	public DownloadListener2 downloadListener = new DetailDownloadListener(this);
	public DetailHandler handler = new DetailHandler(this);

	/**
	 * Static accessors let the static nested classes reach private members through an explicit
	 * activity reference.
	 */
	public static int findPackageIndex(AuthorDetail dl, String guid) {
		return dl.indexOfPackage(guid);
	}

	public static PackageCategoryBean getCategoryBean(AuthorDetail dl) {
		return dl.categoryBean;
	}

	public static void refreshGuids(AuthorDetail dl) {
		dl.reloadGuids();
	}

	public static List getGuidList(AuthorDetail dl) {
		return dl.collectGuids();
	}

	public static DetailHandler getHandler(AuthorDetail dl) {
		return dl.handler;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout container = new LinearLayout(this);
		container.setBackgroundColor(Color.WHITE);
		container.setOrientation(LinearLayout.VERTICAL);
		// The header's tag is a Map from view names to ids, read below to find the back button and
		// title.
		View header = ErrorLayoutFactory.create(this);
		container.addView(header);
		listView = new ExpandableListView(this);
		listView.setDivider(null);
		listView.setVerticalScrollBarEnabled(false);
		listView.setScrollingCacheEnabled(true);
		listView.setGroupIndicator(null);
		listView.setBackgroundColor(Color.WHITE);
		AuthorHeaderView authorHeader = new AuthorHeaderView(this);
		authorHeader.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		// Added before any adapter is set, as older ListView versions require; it also occupies
		// flat position 0, which positionWithHeader counts.
		listView.addHeaderView(authorHeader);
		container.addView(listView);
		setContentView(container);
		Map tags = (Map) header.getTag();
		LinearLayout backButton = (LinearLayout) header
				.findViewById((Integer) tags.get("titleViewButtonBack"));
		backButton.setClickable(true);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			@SuppressLint({"NewApi"})
			public void onClick(View v) {
				onBackPressed();
				EventTracker.trackEvent(EventTracker.EventNames.clickBackOnPackageDetailPage.toString());
			}
		});
		TextView titleText = (TextView) header.findViewById((Integer) tags.get("titleViewTextViewText"));
		titleText.setText("表情作者主页");
		String guid = getIntent().getStringExtra("author_guid");
		String iconUrl = getIntent().getStringExtra("author_icon");
		String name = getIntent().getStringExtra("author_name");
		String desc = getIntent().getStringExtra("author_description");
		DrawableLoader.createRequest(authorHeader.iconView).load((Object) iconUrl);
		authorHeader.nameView.setText(name);
		// A null or empty description hides the view instead of showing a blank line.
		if (!TextUtils.isEmpty(desc)) {
			authorHeader.descriptionView.setText(desc);
		} else {
			authorHeader.descriptionView.setVisibility(View.GONE);
		}
		// The observer registration and guid refresh happen only on success, so a failed lookup
		// leaves the empty placeholder adapter set below.
		EmojiPackage.findByAuthor(guid, new EmojiPackage.FindManyCallback() {
			@Override
			public void onSuccess(List<EmojiPackage> emojiPackages) {
				AuthorDetail.getCategoryBean(AuthorDetail.this).setEmojiPackages(emojiPackages);
				EmojiPackageManager.getInstance().addObserver(AuthorDetail.this);
				AuthorDetail.refreshGuids(AuthorDetail.this);
			}

			@Override
			public void onFailure(String msg) {

			}
		});
		categoryBean.setCategoryName("表情专辑");
		// Placeholder with no categories; the adapter field stays null so refreshAdapter later
		// installs the real one.
		listView.setAdapter(new PackageListAdapter(this, new ArrayList<PackageCategoryBean>()));
	}

	@Override
	public void onDestroy() {
		// Unregisters the observer added in the findByAuthor success callback.
		EmojiPackageManager.getInstance().deleteObserver(this);
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		DownloadManager.getInstance().removeListener(downloadListener);
	}

	@Override
	public void onResume() {
		super.onResume();
		DownloadManager.getInstance().addListener(downloadListener);
	}

	public static PackageListAdapter getAdapter(AuthorDetail dl) {
		return dl.adapter;
	}

	private void reloadGuids() {
		fetchGuidsInBackground();
	}

	/**
	 * Runs on the background thread from fetchGuidsInBackground; refreshAdapter marks every
	 * package whose guid appears here with state "1".
	 */
	private List<String> collectGuids() {
		List<EmojiPackage> snapshot =
				EmojiPackageManager.getInstance().getPackagesCopy();
		List<String> guids = new ArrayList<String>();

		for (int i = 0; i < snapshot.size(); i++) {
			guids.add(snapshot.get(i).getGuid());
		}

		return guids;
	}

	public static void updateDownloadItem(AuthorDetail dl,
										  int index,
										  DownloadTask task,
										  boolean tm,
										  float val) {
		dl.updateItemView(index, task, tm, val);
	}

	public static void applyDownloadStates(AuthorDetail dl, List guids) {
		dl.refreshAdapter(guids);
	}


	/**
	 * The handler was created during activity construction on the main thread, so the list update
	 * it triggers runs on the UI thread, not on this worker.
	 */
	private void fetchGuidsInBackground() {
		Thread thread = new Thread(new Runnable() {
			public void run() {
				Message msg = new Message();
				msg.obj = AuthorDetail.getGuidList(AuthorDetail.this);
				msg.what = 74502;
				AuthorDetail.getHandler(AuthorDetail.this).sendMessage(msg);
			}
		});
		thread.start();
	}

	/**
	 * States are applied in order and the last match wins: reset to "0" unless already "2", then
	 * "2" if the cache says "downloading", then "1" if the guid is in the list. A package in state
	 * "2" whose guid is listed ends as "1".
	 */
	private void refreshAdapter(List guids) {
		for (int i = 0;
			 i < categoryBean.getEmojiPackages().size();
			 i++) {
			EmojiPackage pack = categoryBean.getEmojiPackages().get(i);
			if (pack.getDownstate()
					== null || !pack.getDownstate().equals("2")) {
				categoryBean.getEmojiPackages().get(i).setDownstate("0");
			}

			String id = DownloadStateCache.getInstance().getState(pack.getGuid());
			if (id != null) {
				if (id.equals("downloading")) {
					pack.setDownstate("2");
				}
			}

			if (guids.contains(pack.getGuid())) {
				pack.setDownstate("1");
			}
		}

		// The first call wraps categoryBean in a one-item list and expands group 0; later calls
		// only notify, since the adapter still holds the same bean that was just mutated.
		if (adapter == null) {
			List<PackageCategoryBean> categories =
					new ArrayList<>(1);
			categories.add(categoryBean);
			adapter = new PackageListAdapter(this, categories);
			listView.setAdapter(adapter);
			listView.expandGroup(0);
		} else {
			adapter.notifyDataSetChanged();
		}

	}

	/**
	 * Linear search by guid; returns -1 when absent, which the listener treats as an event for a
	 * package not on this page.
	 */
	private int indexOfPackage(String guid) {
		for (int i = 0; i < categoryBean.getEmojiPackages().size(); i++) {
			if (categoryBean.getEmojiPackages().get(i)
					.getGuid().equals(guid)) {
				return i;
			}
		}

		return -1;
	}

	private void updateItemView(int index,
								DownloadTask task,
								boolean tm,
								float val) {
		// Visible range is in flat list positions, which include the author header and the group
		// row.
		int start = this.listView.getFirstVisiblePosition();
		int end = this.listView.getLastVisiblePosition();
		if (this.positionWithHeader(index) == -1) {
			return;
		}

		// Rows outside the visible range are not redrawn here; their state stays in the package
		// bean.
		if (this.positionWithHeader(index) <= end &&
				this.positionWithHeader(index) >= start) {
			int headerPos = this.positionWithHeader(index);
			View child = this.listView.findViewById(headerPos);
			View button = child.findViewById(570425348);
			if (button != null && button instanceof DownloadButton) {
				// The listener passes true only for DOWNLOADING events.
				if (tm) {
					DownloadButton dbtn = (DownloadButton) button;
					dbtn.setState(1);
					// A progress of -1 marks a zero-progress event, so the button enters state 1
					// without progress text. For val 0.25 the text shows round(25.0) = 25.
					if (categoryBean.getEmojiPackages().get(index).getDownloadpro() != -1.0F) {
						dbtn.setProgressText(StringResources.StringIds.progressText, Math.round(val * 100.0F));
						dbtn.setBackgroundProgressColor(
								ResourceUtils.getColor2("bqmm_download_button_progress_color", 0));
						dbtn.setBackgroundSecondColor(ResourceUtils.getColor2(
								"bqmm_download_button_progress_background_color", 0));
					}

					button.setEnabled(false);
				} else if (task.state.equals(DownloadTask.DownloadState.DONE)) {
					button.setEnabled(false);
					DownloadButton dbtn = (DownloadButton) button;
					dbtn.setProgressText(StringResources.StringIds.doneProgressText, 0.0F);
					dbtn.setCurrentText(StringResources.StringIds.doneText);
					dbtn.setTextColor(ResourceUtils.getColor2("bqmm_download_button_text_color_downloaded", 0xFFBCBCBC));
					dbtn.setStockColor(ResourceUtils.getColor2("bqmm_download_button_border_color_downloaded", 0xFFBCBCBC));
					button.setBackgroundColor(ResourceUtils.getColor2("bqmm_download_button_background_color_downloaded", 0xFFFFFFFF));
					dbtn.setState(0);
				} else if (task.state
						.equals(DownloadTask.DownloadState.FAIL)) {
					DownloadButton dbtn = (DownloadButton) button;
					dbtn.setState(0);
					button.setEnabled(true);
					dbtn.setCurrentText(StringResources.StringIds.downloadText);
					dbtn.setTextColor(ResourceUtils.getColor2("bqmm_download_button_text_color_download", 0xFF36CAB6));
					dbtn.setStockColor(ResourceUtils.getColor2("bqmm_download_button_border_color_download", 0xFFBCBCBC));
					button.setBackgroundColor(ResourceUtils.getColor2("bqmm_download_button_background_color_download", 0));
				}
			}
		}

	}

	// The list header and the group row come before the first package row
	private int positionWithHeader(int flatPos) {
		// For package index 0 this returns flat position 2.
		return flatPos + 2;
	}

	public void update(Observable observable, Object o) {
	}

	/**
	 * Static and holding the activity weakly, so a queued message does not keep a destroyed
	 * activity reachable.
	 */
	private static class DetailHandler extends Handler {
		public WeakReference<AuthorDetail> detailRef;

		public DetailHandler(AuthorDetail detail) {
			this.detailRef = new WeakReference(detail);
		}

		@Override
		public void handleMessage(Message msg) {
			// Only the guid list message from fetchGuidsInBackground is handled; if the activity
			// has been collected the list is dropped.
			if (msg.what == 74502) {
				List data = (List) msg.obj;
				AuthorDetail detail = this.detailRef.get();
				if (detail != null) {
					AuthorDetail.applyDownloadStates(detail, data);
				}
			}

		}
	}

	private static class DetailDownloadListener extends DownloadListener2 {
		public WeakReference<AuthorDetail> detailRef;

		public DetailDownloadListener(AuthorDetail detail) {
			this.detailRef = new WeakReference(detail);
		}

		@Override
		public void onDownloadStateChanged(DownloadTask task) {
			if (this.detailRef == null) {
				return;
			}

			AuthorDetail detail = this.detailRef.get();
			// Events arriving before refreshAdapter has built the adapter are ignored.
			if (detail != null &&
					AuthorDetail.getAdapter(detail) != null) {
				int index = AuthorDetail.
						findPackageIndex(detail,
								task.getEmojiPackage().getGuid());
				if (index == -1) {
					return;
				}

				if (task.state.equals(DownloadTask.DownloadState.DOWNLOADING)) {
					// Fraction of the download done: progress 30 of total 120 gives 0.25. A
					// progress of exactly 0 is replaced by -1 so updateItemView skips the progress
					// text.
					float dp = task.getProgress() / task.getTotal();
					if (task.getProgress() == 0.0F) {
						dp = -1.0F;
					}

					AuthorDetail.
							getCategoryBean(detail).getEmojiPackages()
							.get(index)
							.setDownloadpro(dp);
					AuthorDetail.
							getCategoryBean(detail).
							getEmojiPackages().get(index).
							setDownstate("2");
					AuthorDetail.
							updateDownloadItem(detail, index,
									task, true, dp);
				} else if (task.state
						.equals(DownloadTask.DownloadState.DONE)) {
					// Completion sets state "1", the same value refreshAdapter gives guids found
					// in EmojiPackageManager, and clears progress to -1.
					AuthorDetail.
							getCategoryBean(detail)
							.getEmojiPackages().get
									(index).setDownstate("1");
					AuthorDetail
							.getCategoryBean(detail).
									getEmojiPackages().get(index).
									setDownloadpro(-1.0F);

					AuthorDetail.updateDownloadItem(detail,
							index, task, false, -1.0F);
				} else if (task.state.equals(DownloadTask.DownloadState.FAIL)) {
					// Failure resets the state to "0" and clears progress, matching the re-enabled
					// download button drawn by updateItemView.
					AuthorDetail
							.getCategoryBean(detail).getEmojiPackages().get
									(index).setDownstate("0");
					AuthorDetail.
							getCategoryBean(detail).
									getEmojiPackages().get
									(index).setDownloadpro(-1.0F);
					AuthorDetail.updateDownloadItem(detail,
							index, task, false, -1.0F);
				}

			}
		}
	}
}
