/*
 * Builds a paged emoji keyboard. Emoji names from EmojiResourceUtils are split into groups of 20,
 * each group becomes a seven-column GridView page in the ViewPager, and EmojiIndicatorView follows
 * the current page. Each grid sends item clicks to the listener provided by EmotionInputManager.
 * onViewCreated registers the page listener first and then runs initEmotion, which sizes every
 * page from the screen width.
 */
package com.belnevia.solrifen.user.classmate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.user.adapter.EmotionGridViewAdapter;
import com.belnevia.solrifen.user.adapter.EmotionPagerAdapter;
import com.belnevia.solrifen.user.widget.EmojiIndicatorView;

import java.util.ArrayList;
import java.util.List;

import unnamed.EmojiResourceUtils;
import unnamed.EmotionInputManager;

public class EmojiFragment extends MvpFragment {
    @BindView(R.id.emoji_view_page)
    public ViewPager emojiViewPage;
    @BindView(R.id.emoji_indicator)
    public EmojiIndicatorView emojiIndicator;
    /**
     * Set in initEmotion and also used by lockEmojiHeight, so it is 0 until the view has been
     * created.
     */
    public int screenWidth;
    public EmotionPagerAdapter emotionPagerGvAdapter;
    public List<GridView> emotionViews;

    /**
     * padding serves as the grid's inner padding and its horizontal spacing, and the vertical
     * spacing is twice that value.
     */
    private GridView createEmotionGridView(List<String> data, int gvWidth, int padding, int itemWidth, int gvHeight) {
        GridView gv = new GridView(mActivity);
        gv.setSelector(android.R.color.transparent);
        gv.setNumColumns(7);
        gv.setPadding(padding, padding, padding, padding);
        gv.setHorizontalSpacing(padding);
        gv.setVerticalSpacing(padding * 2);
        gv.setLayoutParams(new ViewGroup.LayoutParams(gvWidth, gvHeight));
        EmotionGridViewAdapter gvAdapter = new EmotionGridViewAdapter(mActivity, data, itemWidth);
        gv.setAdapter(gvAdapter);
        gv.setOnItemClickListener(EmotionInputManager.getInstance(mActivity).getOnItemClickListener());
        return gv;
    }

    private void initEmotion() {
        //获取屏幕的宽度
        screenWidth = UIUtils.getScreenWidth();
        //设置图片间隔
        int space = UIUtils.dip2px(12.0F);
        //每一个gridview的宽度
        int gvWidth = screenWidth;
        //每个表情图片的宽度
        int itemWidth = (screenWidth - space * 8) / 7;
        //每个gridview的高度（3行）
        int gvHeight = itemWidth * 3 + space * (3 * 2);

        /**
         * 获得所有表情的资源名字
         */
        emotionViews = new ArrayList<>();
        List<String> emojiResourceList = new ArrayList<>();
        for (String emoji : EmojiResourceUtils.getEmojiNames()) {
            emojiResourceList.add(emoji);
            // Each time 20 names have been collected, a page is created and a fresh list is
            // started so the grids do not share data. For example, 45 names give pages of 20, 20
            // and 5.
            if (emojiResourceList.size() == 20) {
                GridView gridView = createEmotionGridView(emojiResourceList, gvWidth, space, itemWidth, gvHeight);
                emotionViews.add(gridView);
                emojiResourceList = new ArrayList();
            }
        }
        //添加最后一组
        if (emojiResourceList.size() > 0) {
            GridView gridView = createEmotionGridView(emojiResourceList, gvWidth, space, itemWidth, gvHeight);
            emotionViews.add(gridView);
        }
        // The indicator gets one dot per page. If there are no emoji names, this is 0.
        emojiIndicator.initIndicator(emotionViews.size());
        //设置适配器
        emotionPagerGvAdapter = new EmotionPagerAdapter(emotionViews);
        emojiViewPage.setAdapter(emotionPagerGvAdapter);

        // The ViewPager is sized to exactly one grid page.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(gvWidth, gvHeight);
        emojiViewPage.setLayoutParams(layoutParams);
    }

    public static EmojiFragment newInstance() {
        return new EmojiFragment();
    }

    public void lockEmojiHeight(int emojiHeight) {
        // Replaces the root view's layout params, with screenWidth from initEmotion as the width
        // and the given height.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, emojiHeight);
        mBaseRootView.setLayoutParams(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_emoji_fragment;
    }

    @Override
    public void inject() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emojiViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Remembers the previous page so the indicator can animate from the old position to
            // the new one.
            public int oldPagerPos = 0;
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //滚动时调用的方法
            }

            @Override
            public void onPageSelected(int i) {
                //页数跳跃到下一页调用的方法
                emojiIndicator.playByStartPointToNext(oldPagerPos, i);
                oldPagerPos = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                //页卡状态改变调动的方面
            }
        });
        // Runs after the page listener is registered.
        initEmotion();
    }
}
