/*
 * Builds one page of an emoji keyboard: the emoji list is split into fixed-size pages, each shown
 * as an EmojiGridView inside a child ViewPager, with one RadioButton per page as the page
 * indicator. createView must run first, because it sets the activity, pager, indicator row,
 * loading view and error layout that every other method uses. A list arrives either through
 * loadEmojiList, which picks a view from the LoadState and builds Unicode pages with delete cells
 * added, or through messageHandler and showEmojiList, which build small or big emoji pages. A tap
 * goes to the listener of BQMM's keyboard and is logged with EventTracker, while a long press or a
 * change of checked cell shows a preview popup. The shown child page is saved in static
 * BQMMConstant fields so that a rebuilt fragment can reopen it.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.baseframe.ui.BaseFragment;
import com.ixdetec.bqmmplugin.rc.baseframe.utils.DensityUtils;
import com.ixdetec.bqmmplugin.rc.baseframe.utils.KJLoger;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter.BigEmojiAdapter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter.GridPagerAdapter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter.SmallEmojiAdapter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter.UnicodeEmojiAdapter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil.BQMMConstant;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil.TextResources;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.event.EventTracker;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store.FailedLayout;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.EmojiSpanUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.ImageRequests;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.ButtonDrawables;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.KeyboardViewFactory;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.EmojiGridView;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.EmojiTextView2;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.GifMovieView;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.ResourceUtils;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.BQMMEventParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 表情Fragment 主要功能是加载gridview
 */

@SuppressLint("ValidFragment")
public class EmojiKeyboardFragment extends BaseFragment implements
        EmojiGridView.OnCheckChangeListener {

    /**
     * Compared with BQMMConstant.keyBoardParentViewpageIndex after the pages are built; only when
     * they match does this fragment jump to the saved child page.
     */
    public int parentPageIndex = 0;
    /**
     * One sublist per grid page, added in the same order as gridViews, so pages.get(currentPage)
     * holds the items of gridViews[currentPage]; each entry is a subList view backed by the list
     * passed to the setup method.
     */
    public List<List<Emoji>> pages = new ArrayList<List<Emoji>>();
    /**
     * Number of grid pages, found by rounding up length / pageSize in the setup methods; it is
     * also used to clamp the restored page index and by scrollToLastPage.
     */
    public int pageCount;
    public GifMovieView loadingView;
    public FailedLayout errorLayout;
    public Activity activity;
    public EmojiPackage emojiPackage;
    public ViewPager childViewPager;
    public LinearLayout radioGroup;
    public RadioButton[] radioButtons;
    /**
     * Stays null until a setup method runs; each setup method checks it for null so the grids and
     * indicators are built only once per fragment.
     */
    public GridView[] gridViews;
    /**
     * The most recent preview popup; each show replaces this reference, and dismissPopup closes
     * whichever one it holds.
     */
    public PopupWindow popupWindow;
    /**
     * Index of the child page on screen, set by the pager's page-change listener;
     * onPositionChecked uses it to find the grid and item list.
     */
    public int currentPage = 0;
    /**
     * Chooses what loadEmojiList shows; each constructor overwrites this default, and the value
     * error makes loadEmojiList return before it changes any visibility.
     */
    public LoadState state = LoadState.error;

    /**
     * Sets the parent page index and the starting load state, for example init to show the loading
     * animation or initFailed to show the error layout.
     */
    public EmojiKeyboardFragment(int _parentPageIndex, LoadState _state) {
        this.parentPageIndex = _parentPageIndex;
        state = _state;
    }

    /**
     * With inited, loadEmojiList builds the Unicode emoji keyboard straight away.
     */
    public EmojiKeyboardFragment() {
        state = LoadState.inited;
    }

    public void setParentPageIndex(int index) {
        parentPageIndex = index;
    }

    /**
     * Created with the no-argument Handler constructor, so messages are handled on the looper of
     * the thread that built the fragment.
     */
    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // message that delivers the emoji list to show
            if (msg.what == 74601) {
                // msg.obj is cast without a check, so a sender of this message must put a List of
                // Emoji in obj.
                List<Emoji> itemPath = (List<Emoji>) msg.obj;
                showEmojiList(itemPath);
            }
        }
    };

    /**
     * Returns at once on a null or empty list; otherwise it hands the whole list to one page
     * builder.
     */
    public void showEmojiList(List<Emoji> itemPath) {
        if (itemPath == null || itemPath.size() == 0) {
            return;
        }
        // Only the first element is checked: if it reports isEmoji, every item is laid out as a
        // small emoji, otherwise every item goes to the big emoji grids.
        if (itemPath.get(0).isEmoji()) {
            setupSmallEmojiPages(itemPath);
        } else {
            setupBigEmojiPages(itemPath);
        }
    }

    /**
     * Styles the error text and refresh button from named resources, passing fallback values in
     * case the resource is absent; loadEmojiList calls this before it decides whether the error
     * layout is visible.
     */
    private void showErrorView() {
        errorLayout.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        errorLayout.textView.setText(
                ResourceUtils.getString2(
                        "bqmm_keyboard_network_error_text",
                        TextResources.StringIds.networkErrorText, new Object[0]));
        errorLayout.textView.setTextColor(ResourceUtils.getColor2("bqmm_keyboard_network_error_text_color",
                0xFFBCBCBC));
        // This pixel size, read from a resource with 18 as fallback, replaces the 14sp size set
        // above, so it is the size that shows.
        errorLayout.textView
                .setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        ResourceUtils.getDimension("bqmm_keyboard_network_error_text_size",
                                18));

        errorLayout.button.setText(ResourceUtils.getString2("bqmm_refresh_button_text",
                TextResources.StringIds.refreshButtonText, new Object[0]));
        errorLayout.button.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(
                "bqmm_refresh_button_text_size", 14));
        errorLayout.button.setTextColor(ResourceUtils.getColor2("bqmm_refresh_button_text_color",
                0xFF36CAB6));

        errorLayout.button.setBackgroundColor(ResourceUtils.getColor2("bqmm_refresh_button_background_color",
                0xFFFFFFFF));
        // The reload drawable replaces the background color set just before, so the drawable is
        // what shows.
        errorLayout.button
                .setBackgroundDrawable(ButtonDrawables
                        .getReloadButtonBackground(activity));
        errorLayout.textView
                .setText(ResourceUtils.getString2("bqmm_keyboard_network_error_text",
                        TextResources.StringIds.networkErrorText, new Object[0]));
        // Fixes the error image at 80 by 60 dp, converted to pixels through DensityUtils.
        android.widget.LinearLayout.LayoutParams ivParam = new LinearLayout.LayoutParams(
                DensityUtils.dip2px(80), DensityUtils.dip2px(60));
        errorLayout.imageView.setLayoutParams(ivParam);
    }

    /**
     * Splits the list into pages of 21 cells on a 7-column grid, three rows each; on Unicode cells
     * a tap sends the emoji code, or calls onDeleteClick for a delete cell, and a long press shows
     * the large text preview.
     */
    private void setupUnicodeEmojiPages(List<Emoji> emojis) {
        if (null == gridViews) {
            int length = emojis.size();

            int pageSize = 21;
            // Rounds up the page count: 48 items give 48 / 21 = 2 plus 1 for the 6 left over, so 3
            // pages of 21, 21 and 6.
            pageCount = length / pageSize + (length % pageSize == 0 ? 0 : 1);
            gridViews = new GridView[pageCount];

            radioButtons = new RadioButton[pageCount];

            for (int i = 0; i < pageCount; i++) {

                int startIndex = i * pageSize;
                int endIndex = startIndex + pageSize;
                if (endIndex > length) {
                    endIndex = length;
                }
                // A view backed by emojis, covering startIndex up to but not including endIndex;
                // the last page takes only what is left.
                List<Emoji> pageEmojis = emojis.subList(startIndex, endIndex);
                final EmojiGridView gridView = new EmojiGridView(activity);
                final UnicodeEmojiAdapter adapter = new UnicodeEmojiAdapter(activity,
                        pageEmojis);
                gridView.setNumColumns(7);
                gridView.setHorizontalSpacing(1);
                gridView.setVerticalSpacing(1);
                gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
                gridView.setCacheColorHint(0);

                gridView.setPadding(2, 0, 2, 0);
                gridView.setBackgroundResource(android.R.color.transparent);
                gridView.setSelector(android.R.color.transparent);
                gridView.setVerticalScrollBarEnabled(false);
                // Registers this fragment so that onPositionChecked hears when the grid's checked
                // cell changes.
                gridView.setOnCheckChangeListener(this);
                gridView.setGravity(Gravity.CENTER);
                gridView.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
                gridView.setAdapter(adapter);
                // The final reference that the click listener below reads from.
                final List<Emoji> pageEmojis2 = pageEmojis;
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // Taps are dropped while BQMM has no keyboard or the keyboard has no
                        // listener.
                        if (BQMM.getInstance().getKeyboard() != null
                                && BQMM.getInstance().getKeyboard()
                                .getListener() != null) {
                            // delete_flag is the code loadEmojiList gives to the delete cells it
                            // inserts.
                            if (pageEmojis2.get(position).getEmoCode()
                                    .equals("delete_flag")) {
                                BQMM.getInstance().getKeyboard()
                                        .getListener().onDeleteClick();
                            } else {

                                // Scales the tapped cell from 80% to 110% around its center for
                                // 100 ms as tap feedback.
                                ScaleAnimation scaleAnim = new ScaleAnimation(0.8f,
                                        1.1f, 0.8f, 1.1f,
                                        Animation.RELATIVE_TO_SELF, 0.5f,
                                        Animation.RELATIVE_TO_SELF, 0.5f);
                                scaleAnim.setDuration(100);
                                view.startAnimation(scaleAnim);

                                BQMMEventParam params = new BQMMEventParam();
                                params.setUnicodeString(pageEmojis2.get(
                                        position).getEmoCode());
                                EventTracker.track(
                                        EventTracker.EventNames.clickUnicodeEmojionKeyboard
                                                .toString(), params);
                                BQMM.getInstance().getKeyboard()
                                        .getListener().onUnicodeEmojiClick(
                                        pageEmojis2.get(position).getEmoCode());
                            }
                        }
                    }
                });
                gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

                                                        @Override
                                                        public boolean onItemLongClick(AdapterView<?> parent,
                                                                                       View view, int position, long id) {
                                                            // Skips the page's last cell, which is the inserted
                                                            // delete cell on Unicode pages; returning true
                                                            // consumes the long press, so no item click follows
                                                            // it.
                                                            if (position != pageEmojis.size() - 1) {
                                                                showUnicodePopup(view, position, pageEmojis);
                                                                // Marks the pressed cell as checked on the
                                                                // EmojiGridView, keeping it in step with the preview
                                                                // just shown.
                                                                gridView.setCheckedPosition(position);
                                                            }
                                                            return true;
                                                        }
                                                    }

                );

                pages.add(pageEmojis);
                gridViews[i] = gridView;

                RadioButton radioButton = new RadioButton(activity);
                // The indicator dot gets a background drawable only when there is more than one
                // page; the button drawable below is set on every page.
                if (pageCount > 1) {
                    radioButton
                            .setBackgroundDrawable(ButtonDrawables
                                    .getPointSelector());
                }

                radioButton.setButtonDrawable(ButtonDrawables
                        .getPointSelector());
                // Each dot is FacePagePointSize square with a 10 px left margin; radioGroup is a
                // LinearLayout, so these RadioGroup params serve as LinearLayout params.
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                        BQMMConstant.FacePagePointSize,
                        BQMMConstant.FacePagePointSize);
                params.leftMargin = 10;
                radioGroup.addView(radioButton, params);

                radioButtons[i] = radioButton;
            }

            GridPagerAdapter gridAdapter = new GridPagerAdapter(
                    gridViews);
            childViewPager.setAdapter(gridAdapter);
            childViewPager
                    .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                        @Override
                        public void onPageScrollStateChanged(int arg0) {
                        }

                        @Override
                        public void onPageScrolled(int arg0, float arg1,
                                                   int arg2) {
                        }

                        @Override
                        public void onPageSelected(int a) {
                            // Moves the indicator to the new page and records it both in
                            // currentPage and in the static index that a rebuilt fragment reads.
                            radioButtons[a].setChecked(true);

                            currentPage = a;
                            BQMMConstant.keyBoardChildViewpageIndex = a;
                        }
                    });

            // Checks the dot of the pager's current item so the indicator matches the page first
            // shown.
            radioButtons[childViewPager.getCurrentItem()].setChecked(true);
        }

        // Runs on every call, not just the first build, so an existing fragment also moves to the
        // saved page; a saved index of 5 with 3 pages clamps to page 2.
        if (parentPageIndex == BQMMConstant.keyBoardParentViewpageIndex) {
            childViewPager
                    .setCurrentItem(BQMMConstant.keyBoardChildViewpageIndex >= pageCount ? pageCount - 1
                            : BQMMConstant.keyBoardChildViewpageIndex);
        }

    }

    /**
     * Same layout as the Unicode pages, 21 cells on 7 columns, but uses SmallEmojiAdapter; a tap
     * passes the Emoji object to onSmallEmojiClick and logs its package id and guid.
     */
    private void setupSmallEmojiPages(List<Emoji> emojis) {

        if (null == gridViews) {
            int length = emojis.size();

            int pageSize = 21;
            pageCount = length / pageSize + (length % pageSize == 0 ? 0 : 1);
            gridViews = new GridView[pageCount];

            radioButtons = new RadioButton[pageCount];

            for (int i = 0; i < pageCount; i++) {

                int startIndex = i * pageSize;
                int endIndex = startIndex + pageSize;
                if (endIndex > length) {
                    endIndex = length;
                }
                final List<Emoji> pageEmojis = emojis.subList(startIndex,
                        endIndex);
                final EmojiGridView gridView = new EmojiGridView(activity);
                final SmallEmojiAdapter adapter = new SmallEmojiAdapter(activity,
                        pageEmojis);
                gridView.setNumColumns(7);
                gridView.setHorizontalSpacing(1);
                gridView.setVerticalSpacing(1);
                gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
                gridView.setCacheColorHint(0);

                gridView.setPadding(2, 0, 2, 0);
                gridView.setBackgroundResource(android.R.color.transparent);
                gridView.setSelector(android.R.color.transparent);
                gridView.setVerticalScrollBarEnabled(false);
                gridView.setOnCheckChangeListener(this);
                gridView.setGravity(Gravity.CENTER);
                gridView.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
                gridView.setAdapter(adapter);

                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        if (BQMM.getInstance().getKeyboard() != null
                                && BQMM.getInstance().getKeyboard()
                                .getListener() != null) {
                            // A cell whose code is delete_flag calls onDeleteClick and is not
                            // logged as an emoji click.
                            if (pageEmojis.get(position).getEmoCode()
                                    .equals("delete_flag")) {
                                BQMM.getInstance().getKeyboard()
                                        .getListener().onDeleteClick();
                            } else {
                                ScaleAnimation scaleAnim = new ScaleAnimation(0.8f,
                                        1.1f, 0.8f, 1.1f,
                                        Animation.RELATIVE_TO_SELF, 0.5f,
                                        Animation.RELATIVE_TO_SELF, 0.5f);
                                scaleAnim.setDuration(100);
                                view.startAnimation(scaleAnim);
                                BQMM.getInstance().getKeyboard()
                                        .getListener().onSmallEmojiClick(pageEmojis.get(position));
                                BQMMEventParam params = new BQMMEventParam();
                                params.setPackageId(pageEmojis.get(position)
                                        .getPackageId());
                                params.setEmojiId(pageEmojis.get(position).getGuid());
                                EventTracker.track(
                                        EventTracker.EventNames.clickSmallEmojiOnKeyboard
                                                .toString(), params);
                            }
                        }
                    }
                });
                gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

                                                        @Override
                                                        public boolean onItemLongClick(AdapterView<?> parent,
                                                                                       View view, int position, long id) {
                                                            // As on Unicode pages, the last cell of each page
                                                            // gets no preview, and the long press is always
                                                            // consumed.
                                                            if (position != pageEmojis.size() - 1) {
                                                                showEmojiPopup(view, position, pageEmojis);
                                                                gridView.setCheckedPosition(position);
                                                            }
                                                            return true;
                                                        }
                                                    }

                );

                // Added at index i, so pages and gridViews stay aligned for onPositionChecked.
                pages.add(pageEmojis);
                gridViews[i] = gridView;

                RadioButton radioButton = new RadioButton(activity);
                if (pageCount > 1) {
                    radioButton
                            .setBackgroundDrawable(ButtonDrawables
                                    .getPointSelector());
                }

                radioButton.setButtonDrawable(ButtonDrawables
                        .getPointSelector());
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                        BQMMConstant.FacePagePointSize,
                        BQMMConstant.FacePagePointSize);
                params.leftMargin = 10;
                radioGroup.addView(radioButton, params);

                radioButtons[i] = radioButton;
            }

            GridPagerAdapter gridAdapter = new GridPagerAdapter(
                    gridViews);

            childViewPager.setAdapter(gridAdapter);

            childViewPager
                    .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                        @Override
                        public void onPageScrollStateChanged(int arg0) {
                        }

                        @Override
                        public void onPageScrolled(int arg0, float arg1,
                                                   int arg2) {
                        }

                        @Override
                        public void onPageSelected(int a) {
                            radioButtons[a].setChecked(true);

                            currentPage = a;
                            BQMMConstant.keyBoardChildViewpageIndex = a;
                        }
                    });
            // Checked after the adapter is set, so getCurrentItem refers to the pager that now has
            // pages.
            radioButtons[childViewPager.getCurrentItem()].setChecked(true);
        }

        // Restores the saved child page when this fragment sits at the saved parent index,
        // clamping to the last page.
        if (parentPageIndex == BQMMConstant.keyBoardParentViewpageIndex) {
            childViewPager
                    .setCurrentItem(BQMMConstant.keyBoardChildViewpageIndex >= pageCount ? pageCount - 1
                            : BQMMConstant.keyBoardChildViewpageIndex);
        }

    }

    /**
     * Jumps without animation; does nothing before createView has set the pager.
     */
    public void scrollToLastPage() {
        if (childViewPager != null) {
            childViewPager.setCurrentItem(pageCount - 1, false);
        }

    }

    /**
     * Jumps to page 0 without animation; the null check covers calls made before the view exists.
     */
    public void scrollToFirstPage() {
        if (childViewPager != null) {
            childViewPager.setCurrentItem(0, false);
        }

    }

    /**
     * Closes the current preview if one was ever created.
     */
    private void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Shows a 120 dp square preview of an emoji just above the pressed cell and logs the long
     * press with the emoji's package id and guid; both small and big pages use it.
     */
    @SuppressLint("NewApi")
    private void showEmojiPopup(View view, int position, List<Emoji> mEmojis) {
        LinearLayout ll = new LinearLayout(activity);
        ll.setGravity(Gravity.CENTER);
        ll.setBackgroundDrawable(ButtonDrawables.loadAssetDrawable(
                "bqmm_pop_1.9.png", activity));
        // The bottom padding is 15 dp against 5 dp on the other sides, so the content sits higher
        // inside the background image.
        ll.setPadding(DensityUtils.dip2px(5), DensityUtils.dip2px(5),
                DensityUtils.dip2px(5), DensityUtils.dip2px(15));

        Emoji emoji = mEmojis.get(position);
        // A main image path ending in .png is loaded into an ImageView through ImageRequests; any
        // other path is drawn by EmojiTextView2 from the Emoji itself.
        if (emoji.getMainImage().endsWith(".png")) {
            ImageView iv = new ImageView(activity);
            LinearLayout.LayoutParams ivParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ivParam.gravity = Gravity.CENTER;
            iv.setLayoutParams(ivParam);
            ImageRequests.createRequest(iv).load(
                    (Object) mEmojis.get(position).getMainImage());
            ll.addView(iv);
        } else {
            EmojiTextView2 tv = new EmojiTextView2(activity);
            LinearLayout.LayoutParams tvParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            tvParam.gravity = Gravity.CENTER;
            tv.setLayoutParams(tvParam);
            tv.setEmoji(mEmojis.get(position));
            ll.addView(tv);
        }

        // A new popup is created on each call and stored in popupWindow, so dismissPopup only
        // reaches the latest one.
        popupWindow = new PopupWindow(ll, DensityUtils.dip2px(120),
                DensityUtils.dip2px(120));
        // Not focusable, so the popup does not take focus from the keyboard window while it shows.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);
        // Filled with the cell's x and y on screen; the offsets below are measured from this
        // point.
        int[] a = new int[2];
        view.getLocationOnScreen(a);
        // The column is taken as position modulo the grid's column count, 7 on small pages and 4
        // on big ones. The left column aligns the popup's left edge with the cell, the right
        // column aligns the right edges, and other columns center it. The y value puts the
        // popup's bottom on the cell's top.
        int columns = ((GridView) view.getParent()).getNumColumns();
        if (position % columns == 0) {
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, a[0], a[1]
                    - popupWindow.getHeight());
        } else if (position % columns == columns - 1) {
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, a[0]
                    - (popupWindow.getWidth() - view.getWidth()), a[1]
                    - popupWindow.getHeight());
        } else {
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, a[0]
                    - (popupWindow.getWidth() - view.getWidth()) / 2, a[1]
                    - popupWindow.getHeight());
        }

        BQMMEventParam params = new BQMMEventParam();
        params.setPackageId(mEmojis.get(position).getPackageId());
        params.setEmojiId(mEmojis.get(position).getGuid());
        EventTracker.track(
                EventTracker.EventNames.longPressSmallEmojiOnKeyboard
                        .toString(), params);
    }

    /**
     * Shows the Unicode emoji as 36sp text in the same 120 dp popup and logs the long press with
     * the emoji code.
     */
    @SuppressLint("NewApi")
    private void showUnicodePopup(View view, int position, List<Emoji> mEmojis) {
        LinearLayout ll = new LinearLayout(activity);
        ll.setGravity(Gravity.CENTER);
        ll.setBackgroundDrawable(ButtonDrawables.loadAssetDrawable(
                "bqmm_pop_1.9.png", activity));
        ll.setPadding(DensityUtils.dip2px(5), DensityUtils.dip2px(5),
                DensityUtils.dip2px(5), DensityUtils.dip2px(15));

        TextView tv = new TextView(activity);
        LinearLayout.LayoutParams tvParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tvParam.gravity = Gravity.CENTER;
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        tv.setLayoutParams(tvParam);
        // The code string becomes a SpannableString so that addDefaultEmojiSpans can attach emoji
        // spans sized by the TextView's paint.
        SpannableString ss = new SpannableString(mEmojis.get(position).getEmoCode());
        EmojiSpanUtils.addDefaultEmojiSpans(ss, tv.getPaint());
        tv.setText(ss);
        ll.addView(tv);

        popupWindow = new PopupWindow(ll, DensityUtils.dip2px(120),
                DensityUtils.dip2px(120));
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);
        int[] a = new int[2];
        view.getLocationOnScreen(a);
        // The column is fixed at 7 here, matching the Unicode grid: position 13 gives 13 % 7 = 6,
        // the right column, so the popup's right edge lines up with the cell's right edge.
        if (position % 7 == 0) {
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, a[0], a[1]
                    - popupWindow.getHeight());
        } else if (position % 7 == 6) {
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, a[0]
                    - (popupWindow.getWidth() - view.getWidth()), a[1]
                    - popupWindow.getHeight());
        } else {
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, a[0]
                    - (popupWindow.getWidth() - view.getWidth()) / 2, a[1]
                    - popupWindow.getHeight());
        }
        BQMMEventParam params = new BQMMEventParam();
        params.setUnicodeString(mEmojis.get(position).getEmoCode());
        EventTracker.track(
                EventTracker.EventNames.longPressUnicodeEmojionKeyboard
                        .toString(), params);
    }

    /**
     * Called by EmojiGridView when its checked cell changes; INVALID_POSITION closes the preview,
     * and any other position replaces it with a preview of the new cell on the current page.
     */
    @Override
    public void onPositionChecked(int itemId) {
        if (itemId == GridView.INVALID_POSITION) {
            dismissPopup();
        } else {
            // Takes the child view at itemId from the grid of the current page; currentPage comes
            // from the pager listener.
            View selectedView = gridViews[currentPage].getChildAt(itemId);
            dismissPopup();
            // As in the long-click listeners, the page's last cell gets no preview, except on big
            // pages.
            if (gridViews[currentPage].getAdapter() instanceof BigEmojiAdapter) {
                showEmojiPopup(selectedView, itemId, pages.get(currentPage));
            } else if (itemId != pages.get(currentPage).size() - 1) {
                if (gridViews[currentPage].getAdapter() instanceof UnicodeEmojiAdapter) {
                    showUnicodePopup(selectedView, itemId, pages.get(currentPage));
                } else {
                    showEmojiPopup(selectedView, itemId, pages.get(currentPage));
                }
            }
        }

    }

    /**
     * Joins the class name and the package guid, so each emoji package gets its own key; returns
     * null when no package has been loaded.
     */
    @Override
    public String getCacheKey() {
        if (emojiPackage != null) {
            return EmojiKeyboardFragment.class.getName() + emojiPackage.getGuid();
        }

        return null;
    }

    /**
     * Splits the list into pages of 8 on a 4-column grid, two rows each; a tap passes the Emoji to
     * onBigEmojiClick, and a long press previews any cell, including the last.
     */
    private void setupBigEmojiPages(List<Emoji> mEmojis) {

        if (null == gridViews) {
            int length = mEmojis.size();
            int pageSize = 8;
            // 19 items give 19 / 8 = 2 plus 1 for the remainder, so 3 pages of 8, 8 and 3.
            pageCount = length / pageSize + (length % pageSize == 0 ? 0 : 1);
            gridViews = new GridView[pageCount];

            radioButtons = new RadioButton[pageCount];
            for (int i = 0; i < pageCount; i++) {
                int startIndex = i * pageSize;
                int endIndex = startIndex + pageSize;
                if (endIndex > length) {
                    endIndex = length;
                }
                final List<Emoji> pageEmojis = mEmojis.subList(startIndex,
                        endIndex);
                final EmojiGridView gridView = new EmojiGridView(activity);
                gridView.setAdapter(new BigEmojiAdapter(
                        pageEmojis));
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
                android.widget.LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
                params.gravity = Gravity.CENTER;
                gridView.setLayoutParams(params);
                gridView.setGravity(Gravity.CENTER);

                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(
                            AdapterView<?> parent,
                            View view,
                            final int position,
                            long id) {
                        // Big pages have no delete-cell check; every tapped cell is sent as a big
                        // emoji and logged with its package id and guid.
                        if (BQMM.getInstance().getKeyboard() != null
                                && BQMM.getInstance().getKeyboard()
                                .getListener() != null) {

                            ScaleAnimation scaleAnim = new ScaleAnimation(0.8f,
                                    1.1f, 0.8f, 1.1f,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleAnim.setDuration(100);
                            view.startAnimation(scaleAnim);

                            BQMM.getInstance().getKeyboard()
                                    .getListener().onBigEmojiClick(pageEmojis.get(position));

                            BQMMEventParam params = new BQMMEventParam();
                            params.setPackageId(pageEmojis.get(position)
                                    .getPackageId());
                            params.setEmojiId(pageEmojis.get(position).getGuid());
                            EventTracker.track(
                                    EventTracker.EventNames.clickBigEmojiOnKeyboard
                                            .toString(), params);
                        }
                    }
                });
                gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

                                                        @Override
                                                        public boolean onItemLongClick(AdapterView<?> parent,
                                                                                       View view, int position, long id) {
                                                            // Unlike small and Unicode pages, the last cell is
                                                            // not skipped here.
                                                            showEmojiPopup(view, position, pageEmojis);
                                                            gridView.setCheckedPosition(position);
                                                            return true;
                                                        }
                                                    }

                );

                gridViews[i] = gridView;

                pages.add(pageEmojis);

                RadioButton radioButton = new RadioButton(activity);
                if (pageCount > 1) {
                    radioButton
                            .setBackgroundDrawable(ButtonDrawables
                                    .getPointSelector());
                }
                radioButton.setButtonDrawable(ButtonDrawables
                        .getPointSelector());
                RadioGroup.LayoutParams params2 = new RadioGroup.LayoutParams(
                        BQMMConstant.FacePagePointSize,
                        BQMMConstant.FacePagePointSize);
                params2.leftMargin = 10;
                radioGroup.addView(radioButton, params2);
                radioButtons[i] = radioButton;
            }
            // This indicator is checked before the adapter is set below, using the current item
            // the pager reports at this point.
            radioButtons[childViewPager.getCurrentItem()].setChecked(true);

            GridPagerAdapter gridAdapter = new GridPagerAdapter(
                    gridViews);
            childViewPager.setAdapter(gridAdapter);
            childViewPager
                    .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                        @Override
                        public void onPageScrollStateChanged(int arg0) {
                        }

                        @Override
                        public void onPageScrolled(int arg0, float arg1,
                                                   int arg2) {
                        }

                        @Override
                        public void onPageSelected(int a) {
                            // Same bookkeeping as on the other page kinds: indicator, currentPage
                            // and the shared static child index.
                            radioButtons[a].setChecked(true);

                            currentPage = a;
                            BQMMConstant.keyBoardChildViewpageIndex = a;
                        }
                    });
        }

        // Moves to the saved child page, clamped to pageCount - 1, when the parent index matches.
        if (parentPageIndex == BQMMConstant.keyBoardParentViewpageIndex) {
            childViewPager
                    .setCurrentItem(BQMMConstant.keyBoardChildViewpageIndex >= pageCount ? pageCount - 1
                            : BQMMConstant.keyBoardChildViewpageIndex);
        }
    }

    /**
     * Reads the emoji package from the arguments, prepares the error view and its reload button,
     * and then sets the visible state from state; only inited leads on to building the Unicode
     * pages.
     */
    @Override
    public void loadEmojiList() {
        super.loadEmojiList();
        // The package is stored under the key face_folder_path; with no arguments bundle,
        // getArguments returns null and this call throws.
        emojiPackage = (EmojiPackage) getArguments().getSerializable(
                "face_folder_path");

        // Without a package, the method only logs and returns, leaving the error view and the
        // reload button unprepared.
        if (emojiPackage == null) {
            KJLoger.debug(EmojiKeyboardFragment.class.getSimpleName()
                    + " line 69, emojipackage is null");
            return;
        }

        // Styled here for every state, even though the error layout is made visible only for
        // initFailed.
        showErrorView();

        errorLayout.button
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Reload only acts when BQMM has a keyboard; it asks that keyboard to
                        // reload the default package.
                        if (BQMM.getInstance().getKeyboard() != null) {
                            BQMM.getInstance()
                                    .getKeyboard().onReloadDefaultPackage();
                        }
                    }
                });

        // init shows the loading animation from the asset bqmm_default_loading.gif and hides the
        // error layout; initFailed shows the error layout instead.
        if (state == LoadState.init) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView
                    .setmovieResourceByAssertFile("bqmm_default_loading.gif");
            errorLayout.setVisibility(View.GONE);
        } else if (state == LoadState.initFailed) {
            loadingView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        } else {
            // The error state leaves the visibility of both views as it is and builds no pages.
            if (state == LoadState.error) {
                return;
            }
            loadingView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.GONE);
            // Delete cells are added straight into the list that getEmojis returns before it is
            // paged.
            List<Emoji> emojis = EmojiCodePoints.getEmojis();
            int size = emojis.size();
            // one delete button after every 20 emojis, the last one at the end
            int count = size / 20 + (size % 20 == 0 ? 0 : 1);
            // Example with 45 emojis: count is 3, inserts go at index 20 and then 41, and the last
            // delete cell is appended, giving 48 items that split into pages of 21, 21 and 6, each
            // ending with a delete cell.
            for (int i = 0; i < count; i++) {
                Emoji emoji = new Emoji();
                emoji.setEmoCode("delete_flag");
                if (i == count - 1) {
                    emojis.add(emoji);
                } else {
                    // The + i makes up for the delete cells already inserted: for i = 1 the index
                    // is 2 * 20 + 1 = 41, just after the second run of 20 emojis.
                    emojis.add((i + 1) * 20 + i, emoji);
                }
            }

            setupUnicodeEmojiPages(emojis);
        }

    }

    /**
     * Builds the view with KeyboardViewFactory and keeps the views that the other methods need; it
     * also stores the host activity that the page builders and popups use as their context.
     */
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        activity = getActivity();
        View frameView = KeyboardViewFactory.createFragmentView(activity);

        // The factory puts a Map on the root view's tag that maps names to view ids; each lookup
        // below casts the entry to Integer and then to the expected view type.
        @SuppressWarnings("rawtypes")
        Map tags = (Map) frameView.getTag();
        childViewPager = (ViewPager) frameView.findViewById((Integer) tags
                .get("fragmentChildViewPager"));
        radioGroup = (LinearLayout) frameView.findViewById((Integer) tags
                .get("fragmentRadioGroup"));
        loadingView = (GifMovieView) frameView.findViewById((Integer) tags
                .get("defaultEmojiGifMovieView"));
        errorLayout = (FailedLayout) frameView.findViewById((Integer) tags
                .get("defaultFragmentErrorLayout"));
        return frameView;
    }

    /**
     * Used by loadEmojiList: init shows the loading animation, initFailed shows the error layout,
     * inited builds the Unicode pages, and error returns without building anything.
     */
    public enum LoadState {
        init, initFailed, inited, error
    }

}
