/*
 * Shows one emoji package as a paged keyboard. loadEmojis fetches the package's emojis on a
 * background thread, inserts a delete key after every 20, and posts the list to a handler that
 * calls buildPages. buildPages splits the list into 21-cell, seven-column grids inside a
 * ViewPager, with one radio-button dot per page, and restores the page saved in the static
 * BQMMConstant indices. Taps become delete or emoji clicks on the keyboard listener, and long
 * presses and drags show a popup preview above the cell. createView must run before the list
 * arrives, because buildPages uses the activity, pager and indicator it sets.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixdetec.bqmmplugin.rc.baseframe.ui.BaseFragment2;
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
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.DrawableLoader;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.ButtonDrawables;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.KeyboardViewFactory;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.BQMMMessageText;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.EmojiGridView;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.BQMMEventParam;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 表情键盘中每组表情的翻页FRAGMENT
 * 
 */
@SuppressLint("ValidFragment")
public class GifPageFragment extends BaseFragment2 implements EmojiGridView.OnCheckChangeListener {
	/**
	 * Hands the prepared list from the loader thread back to the thread whose looper created it. A
	 * pending message does not keep the fragment alive, because it holds only a weak reference.
	 */
	private static class FragmentHandler extends Handler {
		public WeakReference<GifPageFragment> fragmentRef;

		public FragmentHandler(GifPageFragment fragment) {
			super();
			this.fragmentRef = new WeakReference<GifPageFragment>(fragment);
		}

		@Override
		public void handleMessage(Message msg) {
			// If the fragment has already been collected, the message is dropped and no pages are
			// built.
			GifPageFragment fragment = fragmentRef.get();
			if (fragment == null) {
				return;
			}
			switch (msg.what) {
			// The same code that loadEmojis puts on its message.
			case 74600:
				fragment.buildPages((List<Emoji>) msg.obj);
				break;
			}
		}
	}

	public Activity activity;
	public PopupWindow popupWindow;
	
	public ViewPager childViewPager;
	public LinearLayout indicatorGroup;
	public RadioButton[] pointButtons;
	public GridView[] gridViews;
	/**
	 * This fragment's index in the parent keyboard pager. buildPages compares it with
	 * BQMMConstant.keyBoardParentViewpageIndex before restoring the saved child page.
	 */
	public int parentPage;
	public int pageCount;
	/**
	 * Kept in step by the page-change listener. onPositionChecked uses it to find the grid and
	 * list under a drag.
	 */
	public int currentPage = 0;

	/**
	 * One sublist per grid, in page order. Each sublist is a view over the list built in
	 * loadEmojis.
	 */
	public List<List<Emoji>> pages = new ArrayList<List<Emoji>>();
	public EmojiPackage emojiPackage;
	public Handler handler = new FragmentHandler(this);
	@Override
	public void loadEmojis() {
		super.loadEmojis();

		// When there is no package, only a log line is written, the thread returns early, and
		// buildPages is never called.
		emojiPackage = (EmojiPackage) getArguments().getSerializable("face_folder_path");
		if (emojiPackage == null) {
			KJLoger.debug(GifPageFragment.class.getSimpleName() + " line 69, emojipackage is null");
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				EmojiDataStore ds = EmojiDataStore.getInstance();
				if (emojiPackage == null) {
					return;
				}
				List<Emoji> emojis = ds.getEmojis(emojiPackage.getGuid());

				// Worked example: 45 emojis give 2 full pages plus 1 partial, so pageCount is 3.
				int count = emojis.size();
				// 计算分页总数
				int pageCount = count / 20 + (((count % 20) == 0) ? 0 : 1);
				for (int i = 0; i < pageCount; i++) {
					// 添加假表情
					Emoji deleteEmoji = new Emoji();
					deleteEmoji.setEmoCode("delete_flag");
					if (i == pageCount - 1) {
						emojis.add(deleteEmoji);
					} else {
						// Each earlier insert shifts later items by one, which is why the index is
						// (i+1)*20+i. With 45 emojis, delete keys land at 20 and 41, and the last
						// one is appended at 47, giving 48 items.
						emojis.add((i + 1) * 20 + i, deleteEmoji);
					}
				}
				Message msg = new Message();
				msg.what = 74600;
				msg.obj = emojis;
				handler.sendMessage(msg);

			}
		}).start();

	}

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		activity = getActivity();
		View view = KeyboardViewFactory.createPageView(activity);
		// The factory's view carries a map from names to view ids in its tag, and the pager and
		// indicator are found through it.
		Map<String,Object> ids= (Map<String, Object>) view.getTag();
		childViewPager=(ViewPager) view.findViewById((Integer) ids.get("fragmentChildViewPager"));
		indicatorGroup=(LinearLayout) view.findViewById((Integer) ids.get("fragmentRadioGroup"));
		return view;
	}

	
	public void buildPages(List<Emoji> list) {
		// Only the first delivery builds the grids. Later calls skip to restoring the selected
		// page.
		if (gridViews == null) {
			int count = list.size();
			// Each page holds 20 emojis plus its delete key. The 48 items from the earlier example
			// split into pages of 21, 21 and 6, so every page ends with a delete key.
			this.pageCount= count / 21 + ((count % 21 == 0) ? 0 : 1);
			gridViews = new GridView[pageCount];
			pointButtons = new RadioButton[pageCount];
			for (int i = 0; i < pageCount; i++) {
				int fromIndex = i * 21;
				int toIndex = (i + 1) * 21;
				if (toIndex > count) {
					toIndex = count;
				}
				final List<Emoji> sublist = list.subList(fromIndex, toIndex);
				final EmojiGridView gridView = new EmojiGridView(activity);
				EmojiGridAdapter adapter = new EmojiGridAdapter(activity, sublist);
				gridView.setNumColumns(7);
				gridView.setHorizontalSpacing(1);
				gridView.setVerticalSpacing(1);
				gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
				gridView.setCacheColorHint(Color.TRANSPARENT);
				gridView.setPadding(2, 0, 2, 0);
				gridView.setBackgroundResource(android.R.color.transparent);
				gridView.setSelector(android.R.color.transparent);
				gridView.setVerticalScrollBarEnabled(false);
				gridView.setOnCheckChangeListener(this);
				gridView.setGravity(Gravity.CENTER);
				gridView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
				gridView.setAdapter(adapter);
				gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						if (BQMM.getInstance().getKeyboard() != null &&
								BQMM.getInstance().getKeyboard().getListener() != null) {
							// The delete key is recognised by its code. Nothing happens unless
							// both the keyboard and its listener are set.
							if (sublist.get(position).getEmoCode().equals("delete_flag")) {
								BQMM.getInstance().getKeyboard().getListener().onEmojiDelete();
							} else {
								// Scales the cell from 80% to 110% about its centre over 100 ms,
								// then reports the click and tracks the event.
								ScaleAnimation sa = new ScaleAnimation(0.8f, 1.1f, 0.8f, 1.1f, 
			                     Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f); 
								sa.setDuration(100);
								view.startAnimation(sa);
								BQMM.getInstance().getKeyboard().getListener().onEmojiClick(sublist.get(position));


								BQMMEventParam bean = new BQMMEventParam();
								bean.setPackageId(sublist.get(position).getPackageId());
								bean.setEmojiId(sublist.get(position).getGuid());
								EventTracker.track(EventTracker.EventNames.clickSmallEmojiOnKeyboard.toString(),bean);
							}
						}
					}
				});
				gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
					@Override
					public boolean onItemLongClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
						// The last cell of every page is the delete key, so it gets no preview and
						// no drag. The long press is always consumed.
						if (position != sublist.size() - 1) {
							showEmojiPreview(view, position, sublist);
							gridView.beginDrag(position);
						}
						return true;
					}
				});

				pages.add(sublist);
				gridViews[i] = gridView;

				RadioButton point = new RadioButton(activity);
				// The background selector is set only when there is more than one page. The button
				// drawable is set in every case.
				if (pageCount > 1) {
					point.setBackgroundDrawable(ButtonDrawables.getPointSelector());
				}
				point.setButtonDrawable(ButtonDrawables.getPointSelector());
				RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(BQMMConstant.FacePagePointSize,
						BQMMConstant.FacePagePointSize);
				lp.leftMargin = 10;
				indicatorGroup.addView(point, lp);
				pointButtons[i] = point;
			}

			EmojiPagerAdapter faceAdapter = new EmojiPagerAdapter(gridViews);
			childViewPager.setAdapter(faceAdapter);
			childViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageSelected(int position) {
					pointButtons[position].setChecked(true);
					currentPage = position;
					// The child page is also saved in a static field, so a rebuilt fragment can
					// return to it.
					BQMMConstant.keyBoardChildViewpageIndex = position;
				}

				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {
				}

				@Override
				public void onPageScrollStateChanged(int arg0) {
				}
			});
			// Checks the dot of the pager's current item. When the list was empty there are no
			// pages and no dots.
			if (pageCount > 0) {
				pointButtons[childViewPager.getCurrentItem()].setChecked(true);
			}
		}
		if (parentPage == BQMMConstant.keyBoardParentViewpageIndex) {
			// The restore only happens when this fragment is the parent page that was saved. A
			// saved index past the end is clamped to the last page.
			childViewPager.setCurrentItem((BQMMConstant.keyBoardChildViewpageIndex>=pageCount)?pageCount-1:BQMMConstant.keyBoardChildViewpageIndex);
		}
	}

	@SuppressLint("NewApi")
	private void showEmojiPreview(View parent, int position, List<Emoji> lists) {
		LinearLayout previewContainer = new LinearLayout(activity);
		previewContainer.setGravity(Gravity.CENTER);
		previewContainer.setBackgroundDrawable(ButtonDrawables.loadAssetDrawable("bqmm_pop_1.9.png", activity));
		previewContainer.setPadding(DensityUtils.dip2px(5),DensityUtils.dip2px(5),DensityUtils.dip2px(5),DensityUtils.dip2px(15));
		// A main image ending in ".png" is loaded into an ImageView. Any other emoji is drawn by
		// BQMMMessageText at 40 dp.
		if(lists.get(position).getMainImage().endsWith(".png")){
			ImageView preview=new ImageView(activity);

			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			lp.gravity = Gravity.CENTER;
			preview.setLayoutParams(lp);
			DrawableLoader.createRequest(preview).load((Object) lists.get(position).getMainImage());
			previewContainer.addView(preview);
		}else{
			BQMMMessageText preview = new BQMMMessageText(activity);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			lp.gravity = Gravity.CENTER;
			preview.setEmojiSize(DensityUtils.dip2px(40));
			preview.setLayoutParams(lp);
			preview.showEmoji(lists.get(position));
			previewContainer.addView(preview);
		}
		// The preview is a 120 dp square. It is not focusable and closes on an outside touch.
		popupWindow = new PopupWindow(previewContainer, DensityUtils.dip2px(120), DensityUtils.dip2px(120));
		popupWindow.setFocusable(false);
		popupWindow.setOutsideTouchable(true);

		int[] location = new int[2];
		parent.getLocationOnScreen(location);
		// Column 0 lines up the popup's left edge with the cell, and column 6 lines up its right
		// edge, so the popup stays within the grid's width. Other columns centre it: with a 240 px
		// popup, a 100 px cell and the cell at x=300, x=300-(240-100)/2=230. In every case it sits
		// one popup height above the cell.
		if(position%7==0){
			popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1] - popupWindow.getHeight());
		}
		else if(position%7==6){
			popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, location[0] - (popupWindow.getWidth() - parent.getWidth()), location[1] - popupWindow.getHeight());
		}else{
			popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, location[0] - (popupWindow.getWidth() - parent.getWidth()) / 2, location[1] - popupWindow.getHeight());
		}


		BQMMEventParam bean = new BQMMEventParam();
		bean.setPackageId(lists.get(position).getPackageId());
		bean.setEmojiId(lists.get(position).getGuid());
		EventTracker.track(EventTracker.EventNames.longPressSmallEmojiOnKeyboard.toString(),bean);
	}

	private void dismissPopup() {
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
	}

	@Override
	public void onPositionChecked(int position) {
		// -1 marks the end of a drag
		if (position == -1) {
			dismissPopup();
			return;
		}
		// The cell under the drag is looked up by position among the current grid's children. Any
		// earlier preview is closed before a new one opens.
		View parent = gridViews[currentPage].getChildAt(position);
		dismissPopup();
		// As with a long press, the delete key in the last cell gets no preview.
		if (position != pages.get(currentPage).size() - 1) {
			showEmojiPreview(parent, position, pages.get(currentPage));
		}
	}

	/**
	 * Should be set before pages are built, so that buildPages can tell whether this fragment's
	 * saved child page applies.
	 */
	public void setParentPage(int page) {
		parentPage = page;
	}

	public void selectFirstPage() {
		if (childViewPager != null) {
			// Switches pages without animation. Does nothing before createView has set the pager.
			childViewPager.setCurrentItem(0,false);
		}
	}

	public void selectLastPage() {
		if (childViewPager != null) {
			childViewPager.setCurrentItem(pageCount - 1,false);
		}
	}

	@Override
	public String getCacheKey() {
		// The key is the class name joined with the package id of the first emoji. With no pages,
		// or an empty first page, there is no key and null is returned.
		if (pages.size() > 0) {
			List<Emoji> emojis = pages.get(0);
			if (emojis.size() > 0) {
				return GifPageFragment.class.getName() + emojis.get(0).getPackageId();
			}
		}
		return null;
	}

}
