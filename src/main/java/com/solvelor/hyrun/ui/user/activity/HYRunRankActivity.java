/*
 * Shows a ranking screen whose pager pages come from HYRunRankViewPagerAdapter, linked to a tab
 * bar. start() passes a URL as the protocol extra. onCreate reads that extra before initView,
 * which uses its type query parameter to choose the opening page. changeTabIndicator posts a task
 * that reaches the tab bar's inner views by reflection and sets each tab's side margins from the
 * bar width and the label width.
 */
package com.solvelor.hyrun.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvelor.hyrun.R;
import com.solvelor.hyrun.ui.HYRunBaseActivity;
import com.solvelor.hyrun.ui.user.adapter.HYRunRankViewPagerAdapter;

import java.lang.reflect.Field;

/**
 * 排行榜
 */

public class HYRunRankActivity extends HYRunBaseActivity {

    public TabLayout tab_change;

    /**
     * Raw URL from the intent; it stays null when the activity starts without the extra, and the
     * pager then keeps its first page.
     */
    public String protocol;

    public static void start(Context mContext, String url) {
        Intent intent = new Intent(mContext, HYRunRankActivity.class);
        intent.putExtra("protocol", url);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hyrun_rank);
        initStatusBar(R.id.top_view);

        // Read before initView, because initView uses protocol to pick the starting page.
        if (getIntent() != null && getIntent().hasExtra("protocol")) {
            Bundle bundle = getIntent().getExtras();
            protocol = bundle.getString("protocol");
        }

        initView();
        initData();
    }

    private void initData() {
        //返回
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void initView() {
        tab_change = findViewById(R.id.tab_change);
        final ViewPager viewPager = findViewById(R.id.vp_rank);
        tab_change.setupWithViewPager(viewPager);

        HYRunRankViewPagerAdapter LWViewPagerAdapter = new HYRunRankViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(LWViewPagerAdapter);

        changeTabIndicator();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 根据协议中的type参数选中对应的页
        if (!TextUtils.isEmpty(protocol)) {
            // indexOf returns -1 when there is no "?", so substring(0) keeps the whole string as
            // the query.
            int index = protocol.indexOf("?");
            String query = protocol.substring(index + 1);
            String[] querys = query.split("&");
            // Every parameter whose text contains "type" is checked and a later match overrides an
            // earlier one; "x?type=week&id=3" yields "week" and page 1, and values outside the
            // switch leave the page unchanged.
            for (String str : querys) {
                if (str.contains("type")) {
                    String type = str.replace("type=", "");
                    if (TextUtils.isEmpty(type)) continue;
                    switch (type) {
                        case "day":
                            viewPager.setCurrentItem(0);
                            break;
                        case "week":
                            viewPager.setCurrentItem(1);
                            break;
                        case "month":
                            viewPager.setCurrentItem(2);
                            break;
                        case "year":
                            viewPager.setCurrentItem(2);
                            break;
                    }
                }
            }
        }
    }

    private void changeTabIndicator() {

        // Posted so it runs after the tab bar has been laid out, when widths are usually known;
        // the zero-width fallbacks below handle the case when they are not.
        tab_change.post(new Runnable() {
            @Override
            public void run() {

                try {
                    //拿到tabLayout的mTabStrip属性
                    Field mTabStripField = tab_change.getClass().getDeclaredField("mTabStrip");
                    mTabStripField.setAccessible(true);

                    LinearLayout mTabStrip = (LinearLayout) mTabStripField.get(tab_change);

                    int dp10 = 20;

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度
                        int width = mTextView.getWidth();
                        if (width == 0) {
                            // measure(0, 0) passes unspecified specs, which yields the label's
                            // natural width.
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //用左右margin设置tab间距
                        int tabWidth = tab_change.getWidth() / 3;
                        if (tabWidth == 0) {
                            tab_change.measure(0, 0);
                            tabWidth = tab_change.getMeasuredWidth() / 3;
                        }

                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Centres the label in its third and shrinks each margin by dp10: a 900 px
                        // bar and a 100 px label give (300 - 100) / 2 - 20 = 80 px on each side.
                        params.leftMargin = (tabWidth - width) / 2 - dp10;
                        params.rightMargin = (tabWidth - width) / 2 - dp10;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
