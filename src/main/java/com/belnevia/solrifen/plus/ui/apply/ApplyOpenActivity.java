/*
 * Screen with two tabbed pages, a teacher form and a student form, shown in a ViewPager linked to
 * a SlidingTabLayout. onCreate inflates the layout, sets the title and the back handler, then
 * builds the fragment list and hands it to ApplyOpenAdapter before the tab strip is attached. The
 * titles array and the fragment list share index order, so index 0 is teacher and index 1 is
 * student. Switching pages hides the soft keyboard.
 */
package com.belnevia.solrifen.plus.ui.apply;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.FinishActivityClickListener6;

public class ApplyOpenActivity extends MvpActivity {
	public static final String USER_ID = "userId";

	public ViewPager viewPager;
	public SlidingTabLayout mSlidingTabLayout;

	public TextView	common_title;

	public List<Fragment>          mFragments = new ArrayList<>();
	/**
	 * Tab labels by index; they must stay in the same order and count as mFragments.
	 */
	public String[]                titles     = {"老师", "学生"};
	public ApplyOpenAdapter		mApplyOpenAdapter;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_apply_open);
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		mSlidingTabLayout = (SlidingTabLayout) findViewById(R.id.st_tab);
		common_title = (TextView) findViewById(R.id.common_title);

		common_title.setText("申请入驻");
		findViewById(R.id.left_ll).setOnClickListener(new FinishActivityClickListener6(this));

		// Clearing first keeps the list at exactly two pages even if onCreate runs again on this
		// instance.
		mFragments.clear();
		mFragments.add(new TeacherApplyOpenFragment());
		mFragments.add(new StudentApplyOpenFragment());
		mApplyOpenAdapter = new ApplyOpenAdapter(getSupportFragmentManager(),mFragments);
		viewPager.setAdapter(mApplyOpenAdapter);

		// Attached after setAdapter so the tab strip can read the pager's two pages and label them
		// from titles.
		mSlidingTabLayout.setViewPager(viewPager, titles);

		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// Hides the keyboard on every page change so a keyboard opened from one form does
				// not stay over the other.
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	/**
	 * Pages are taken from the shared list held by the activity, not copied, so both refer to the
	 * same fragments.
	 */
	class ApplyOpenAdapter extends FragmentStatePagerAdapter {

		public List<Fragment>  mFragments;

		public ApplyOpenAdapter(FragmentManager fm, List<Fragment> fragments) {
			super(fm);
			mFragments = fragments;
		}

		@Override
		public int getCount() {
			// A null list yields zero pages instead of a NullPointerException.
			return mFragments == null ? 0 : mFragments.size();
		}

		@Override
		public Fragment getItem(int position) {
			return mFragments.get(position);
		}
	}

}
