/*
 * Shows one sticker package as a paged keyboard: a ViewPager of four-column grids holding eight
 * stickers per page, with a row of radio-button dots marking the page. createView builds and
 * caches the root view. initData reads the package from the arguments and either uses emojis given
 * through setEmojis or loads them on a worker thread, which passes them to FaceHandler so that
 * initWidget runs on the handler's thread. Taps pass the sticker to the keyboard listener, and
 * long presses and drag checks show an enlarged preview popup above the cell. Static page indices
 * in BQMMConstant let the last viewed sub-page be restored.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixdetec.bqmmplugin.rc.baseframe.ui.BaseFragment;
import com.ixdetec.bqmmplugin.rc.baseframe.utils.DensityUtils;
import com.ixdetec.bqmmplugin.rc.baseframe.utils.KJLoger;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter.EmojiGridAdapter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter.EmojiPagerAdapter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil.BQMMConstant;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiDataStore;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.event.EventTracker;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.ButtonDrawables;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.KeyboardViewFactory;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.EmojiGridView;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.EmojiTextView2;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.StickerItemView;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.BQMMEventParam;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

@SuppressLint("ValidFragment")
public class FaceFragment extends BaseFragment implements EmojiGridView.OnCheckChangeListener {


	/**
	 * Message code that FaceHandler matches. Only its equality with msg.what matters.
	 */
	private static final int message_init__face_Data = 74599;
	/**
	 * Compared with BQMMConstant.keyBoardParentViewpageIndex to decide whether this fragment
	 * restores the remembered sub-page.
	 */
	public int parentPageIndex;
	/**
	 * Updated by onPageSelected. onPositionChecked uses it to pick the grid and page list that a
	 * drag refers to.
	 */
	public int currentPage = 0;
	public int pageCount;

	public PopupWindow popupWindow;
	/**
	 * One subList per page, indexed like gridViews. The sublists are views of the emojis list, so
	 * that list must not be structurally changed afterwards.
	 */
	public List<List<Emoji>> emojiPages = new ArrayList<List<Emoji>>();
	public RadioButton[] radioButtons;

	/**
	 * The no-argument Handler constructor binds to the looper of the thread that constructs the
	 * fragment, and handleMessage runs there.
	 */
	public Handler handler = new FaceHandler(this);

	// 将后台线程加载的表情数据交给主线程初始化界面
	private static class FaceHandler extends Handler {
		/**
		 * A weak reference, so that a pending message does not keep a destroyed fragment
		 * reachable.
		 */
		public WeakReference<FaceFragment> fragmentRef;

		public FaceHandler(FaceFragment fragment) {
			super();
			fragmentRef = new WeakReference<FaceFragment>(fragment);
		}

		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			// If the fragment has already been collected, the loaded data is dropped.
			FaceFragment fragment = fragmentRef.get();
			if (fragment == null)
				return;
			if (msg.what == message_init__face_Data) {
				if (msg.obj != null) {
					List<Emoji> tmpList = (List<Emoji>) msg.obj;
					// Tells the keyboard about the loaded list, keyed by package guid, before the
					// grids are built.
					if (BQMM.getInstance().getKeyboard() != null && fragment.emojiPackage != null){
						BQMM.getInstance().getKeyboard().onInitFaceData(fragment.emojiPackage.getGuid(), tmpList);
					}
					fragment.initWidget(tmpList);

					KJLoger.debug("FaceFragment initWidget -----end"
							+ fragment.emojiPackage.getName());
				}
			}
		}
	}

	public void setParentPageIndex(int parentPageIndex) {
		this.parentPageIndex = parentPageIndex;
	}

	@Override
	public void initData() {
		KJLoger.debug("FaceFragment initData -----ssss");
		super.initData();
		// The package arrives serialized under the "face_folder_path" argument key.
		emojiPackage = (EmojiPackage) getArguments().getSerializable(
				"face_folder_path");

		if (emojiPackage == null) {
			KJLoger.debug("emojiPackage is null in FacePageFragment");
			return;
		}

		// A list supplied earlier through setEmojis is used directly. Otherwise it is loaded off
		// the main thread.
		if (emojis != null && emojis.size() > 0) {
			initWidget(emojis);
		} else {
			Thread thread = new Thread(new Runnable() {
				@Override
				public void run() {
					// The package's emojis are read only after this call returns.
					EmojiDataStore.ensureLoaded();

					// Checked again because the field can change while the thread waits.
					if (emojiPackage == null) {
						return;
					}
					Message m = new Message();
					m.what = message_init__face_Data;
					m.obj = emojiPackage.getEmojis();

					// The list goes back through the handler because initWidget creates views and
					// must not run on this worker thread.
					handler.sendMessage(m);

					KJLoger.debug("FaceFragment sendMessage -----ssss"
							+ emojiPackage.getName());
				}
			});

			thread.start();
		}
	}

	public void initWidget(final List<Emoji> emojis) {
		// A reused fragment keeps its existing widgets and builds nothing.
		if (reuseState) {
			KJLoger.debug("FaceFragment initWidget  mReuseState = true-----ssss");
			return;
		}
		if (emojis == null || emojis.size() <= 0)
			return;
		// gridViews stays non-null after the first build, so later calls skip straight to
		// restoring the page.
		if (gridViews == null) {
			// Ceiling of size / 8. For example, 19 emojis give 2 + 1 = 3 pages.
			this.pageCount = emojis.size() / 8
					+ (emojis.size() % 8 == 0 ? 0 : 1);
			gridViews = new GridView[this.pageCount];
			radioButtons = new RadioButton[this.pageCount];

			for (int i = 0; i < this.pageCount; i++) {
				int startPos = i * 8;
				// The end index is clamped for the last page. With 19 emojis, page 2 runs from 16
				// to 24, clamped to 19, so it holds 3 stickers.
				int endPos = i * 8 + 8;
				if (endPos > emojis.size())
					endPos = emojis.size();
				final List<Emoji> pageEmojis = emojis.subList(startPos, endPos);

				final EmojiGridView gridView = new EmojiGridView(activity);
				final EmojiGridAdapter adapter = new EmojiGridAdapter(pageEmojis);

				gridView.setAdapter(adapter);
				// Four columns hold eight items in two rows. showLongPressPopup relies on four
				// columns when it uses position % 4.
				gridView.setNumColumns(4);
				gridView.setBackgroundColor(0);
				gridView.setHorizontalSpacing(1);
				gridView.setVerticalSpacing(1);
				gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
				gridView.setCacheColorHint(0);
				gridView.setVerticalScrollBarEnabled(false);
				gridView.setOnCheckChangeListener(this);
				gridView.setPadding(5, 0, 5, 0);
				gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
				FrameLayout.LayoutParams gridViewParam = new FrameLayout.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT,
						ViewGroup.LayoutParams.FILL_PARENT);
				gridViewParam.gravity = Gravity.CENTER;
				gridView.setLayoutParams(gridViewParam);
				gridView.setGravity(Gravity.CENTER);
				gridView.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						if (BQMM.getInstance().getKeyboard() != null
								&& BQMM.getInstance().getKeyboard()
										.getListener() != null && view instanceof StickerItemView) {

							StickerItemView stickerItemView = (StickerItemView) view;

							// A non-negative id plays the bounce, sends the sticker to the
							// listener and records a click event. Any other id is handled by the
							// adapter.
							if (id >= 0) {

								stickerItemView.playBounceAnimation();
								BQMM.getInstance().getKeyboard()
										.getListener()
										.onEmojiSelected(pageEmojis.get(position));

								BQMMEventParam param = new BQMMEventParam();
								param.setPackageId(pageEmojis.get(position).getPackageId());
								param.setEmojiId(pageEmojis.get(position).getGuid());
								EventTracker.track(EventTracker.EventNames.clickBigEmojiOnKeyboard.toString(), param);
							} else {
								adapter.handleItemClick(position, stickerItemView);
							}

						}
					}
				});

				// Returning true consumes the long press. beginDrag then lets the grid report
				// later cells through onPositionChecked.
				gridView.setOnItemLongClickListener(new OnItemLongClickListener() {

					@Override
					public boolean onItemLongClick(AdapterView<?> parent,
							View view, int position, long id) {
						showLongPressPopup(view, position, pageEmojis);
						gridView.beginDrag(position);
						return true;
					}
				});

				gridViews[i] = gridView;
				emojiPages.add(pageEmojis);

				RadioButton radioButton = new RadioButton(activity);
				// Only multi-page packages also get the dot selector as a background.
				if (pageCount > 1) {
					radioButton.setBackgroundDrawable(ButtonDrawables.getPointSelector());
				}
				radioButton.setButtonDrawable(ButtonDrawables.getPointSelector());
				RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(BQMMConstant.FacePagePointSize,
						BQMMConstant.FacePagePointSize);
				// The margin is in raw pixels, not dp.
				params.leftMargin = 10;
				pageIndicatorLayout.addView(radioButton, params);
				radioButtons[i] = radioButton;
			}
			// Checks the dot for the pager's current item so that one indicator starts selected.
			radioButtons[viewPager.getCurrentItem()].setChecked(true);

			EmojiPagerAdapter pagerAdapter = new EmojiPagerAdapter(gridViews);
			viewPager.setAdapter(pagerAdapter);

			viewPager
					.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
						@Override
						public void onPageScrollStateChanged(int state) {
						}

						@Override
						public void onPageScrolled(int position, float positionOffset,
								int positionOffsetPixels) {
						}

						@Override
						public void onPageSelected(int pageIndex) {
							// Keeps the dots, currentPage and the global child index in step with
							// swipes.
							radioButtons[pageIndex].setChecked(true);
							currentPage = pageIndex;

							BQMMConstant.keyBoardChildViewpageIndex = pageIndex;
						}
					});
		}

		// Only the fragment for the visible parent page restores the remembered sub-page, clamped
		// to the last page. For example, a remembered 5 with 3 pages selects page 2.
		if (parentPageIndex == BQMMConstant.keyBoardParentViewpageIndex) {
			viewPager
					.setCurrentItem(BQMMConstant.keyBoardChildViewpageIndex >= pageCount ? pageCount - 1
							: BQMMConstant.keyBoardChildViewpageIndex);
		}
	}

	/**
	 * Must be called before initData for the background load to be skipped.
	 */
	public void setEmojis(List<Emoji> emojis) {
		this.emojis = emojis;
	}

	@SuppressLint("NewApi")
	private void showLongPressPopup(View view, int position,
			List<Emoji> pageEmojis) {
		LinearLayout linearLayout = new LinearLayout(activity);

		linearLayout.setGravity(Gravity.CENTER);
		// The popup background is drawn from an asset image.
		Drawable drawable = ButtonDrawables.loadAssetDrawable("bqmm_pop_1.9.png", activity);
		linearLayout.setBackgroundDrawable(drawable);
		linearLayout.setPadding(DensityUtils.dip2px(5), DensityUtils.dip2px(5), DensityUtils.dip2px(5),
				DensityUtils.dip2px(15));

		EmojiTextView2 TextView = new EmojiTextView2(activity);
		TextView.setStickerSize(DensityUtils.dip2px(90));
		LinearLayout.LayoutParams emojiKeyParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		emojiKeyParams.gravity = Gravity.CENTER;
		TextView.setLayoutParams(emojiKeyParams);
		// EmojiTextView2 takes a JSON array of items. Here the array has a single item holding the
		// sticker's code and "2".
		JSONArray textArray = new JSONArray();
		JSONArray textItemArray = new JSONArray();
		textItemArray.put(pageEmojis.get(position).getEmoCode());
		textItemArray.put("2");
		textArray.put(textItemArray);
		TextView.setFaceArray(textArray);
		linearLayout.addView(TextView);

		// A 120dp square popup that takes no focus, so the grid keeps receiving the drag touches.
		popupWindow = new PopupWindow(linearLayout,
				DensityUtils.dip2px(120) ,
				DensityUtils.dip2px(120) );
		popupWindow.setFocusable(false);
		popupWindow.setOutsideTouchable(true);

		int location[] = new int[2];
		view.getLocationOnScreen(location);
		// Column 0 aligns the popup's left edge with the cell, column 3 aligns the right edges,
		// and the middle columns center it, always one popup height above the cell. For example,
		// with the cell at x=300, cell width 100 and popup width 360, column 3 gives 300-260=40
		// and a middle column gives 300-130=170.
		if (position % 4 == 0) {
			popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0],
					location[1] - popupWindow.getHeight());
		} else if (position % 4 == 3) {
			popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0]
					- (popupWindow.getWidth() - view.getWidth()),
					location[1] - popupWindow.getHeight());
		} else {
			popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0]
					- (popupWindow.getWidth() - view.getWidth()) / 2,
					location[1] - popupWindow.getHeight());
		}
		
		// A long-press event is recorded each time a preview is shown, including previews moved by
		// dragging.
		BQMMEventParam param = new BQMMEventParam();
		param.setPackageId(pageEmojis.get(position).getPackageId());
		param.setEmojiId(pageEmojis.get(position).getGuid());
		EventTracker.track(EventTracker.EventNames.longPressBigEmojiOnKeyboard.toString(), param);
	}

	private void dismissPopup() {
		if (popupWindow != null)
			popupWindow.dismiss();
	}

	@Override
	public void onPositionChecked(int position) {
		// -1 means no cell is checked any more, so only the preview is removed.
		if (position == -1) {
			dismissPopup();
			return;
		}

		// The position is used as a child index of the current page's grid. The old preview is
		// dismissed before the new one is shown, so only one popup exists at a time.
		View view = gridViews[currentPage].getChildAt(position);
		dismissPopup();
		showLongPressPopup(view, position, emojiPages.get(currentPage));

	}

	public void selectLastPage() {
		if (viewPager != null) {
			// Jumps without animation.
			viewPager.setCurrentItem(pageCount - 1, false);
		}
	}

	public void selectFirstPage() {
		if (viewPager != null) {
			viewPager.setCurrentItem(0, false);
		}
	}

	/**
	 * Cached so that createView returns the same view, with its built pages, when the fragment's
	 * view is recreated.
	 */
	public View rootView;
	public boolean reuseState;
	public EmojiPackage emojiPackage;

	public List<Emoji> emojis;

	public GridView[] gridViews;

	public ViewPager viewPager;
	public LinearLayout pageIndicatorLayout;

	public Activity activity;


	@SuppressLint("InflateParams")
	@Override
	public View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		KJLoger.debug("FaceFragment inflaterView -----ssss");
		// A cached view already has its pager and dots, so nothing is inflated again.
		if (this.rootView != null) {
			return this.rootView;
		}
		activity = getActivity();
		View view = KeyboardViewFactory.createFacePageView(activity);
		// KeyboardViewFactory stores a map from view names to ids in the root view's tag, and that
		// map is used to find the pager and the dot row.
		Map<String, Integer> keyViewMap = (Map<String, Integer>) view.getTag();
		viewPager = (ViewPager) view.findViewById(keyViewMap
				.get("fragmentChildViewPager"));
		pageIndicatorLayout = (LinearLayout) view.findViewById(keyViewMap
				.get("fragmentRadioGroup"));
		this.rootView = view;
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	@Override
	public String getKey() {
		// The key combines the class name with the package guid so that each package's fragment is
		// distinct. emojiPackage must be set first.
		return FaceFragment.class.getName() + emojiPackage.getGuid();
	}

}
