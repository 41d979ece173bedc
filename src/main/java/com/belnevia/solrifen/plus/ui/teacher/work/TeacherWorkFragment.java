/*
 * Hosts a teacher's work screen as three swipeable tabs, and each page is the prebuilt root view
 * of one BaseHolder. onViewCreated builds the holders, the pager adapter and the tab strip first,
 * then sets the title text and the filter toggle listener, so the bound view fields must exist by
 * then. The filter popup calls go to whichever holder sits at currentIndex, and setChecked and
 * setUnChecked keep the toggle icon's selected state in step. The presenter created in inject is
 * also handed to the base class as mBasePresenter.
 */
package com.belnevia.solrifen.plus.ui.teacher.work;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.module.basis.ui.holder.basis.BaseHolder;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.DoneHolder;
import unnamed.WorkListHolder;
import unnamed.PopWindowToggleListener;
import unnamed.TeacherWorkTabListener;
import unnamed.TeacherWorkPresenter;
import unnamed.TeacherWorkUndoHolder;

public class TeacherWorkFragment extends MvpFragment implements TeacherWorkContract.View {

    public SlidingTabLayout tabLayout;
    public ViewPager viewPage;
    public TextView title;
    public ImageView iv_check;

    /**
     * Tab labels in page order; initTab creates one holder per entry, so the page count follows
     * this array's length.
     */
    public String[] titles = new String[]{"待办", "已办", "我发起的"};
    public List<BaseHolder> holderList;
    public WorkPageAdapter featurePageAdapter;
    public TeacherWorkPresenter presenter;

    /**
     * Index into holderList used by the popup methods; it starts at 0, the first tab.
     */
    public int currentIndex = 0;

    public static TeacherWorkFragment newInstance() {
        return new TeacherWorkFragment();
    }

    @Override
    public void inject() {
        presenter = new TeacherWorkPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_work;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the views held by mBaseUnBinder after the base teardown has run.
        mBaseUnBinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTab();
        initViews();
    }

    private void initViews() {
        title.setText("工作");
        iv_check.setOnClickListener(new PopWindowToggleListener(this));
    }

    public void setUnChecked() {
        // The selected state is changed only when it differs, so repeated calls leave it as it is.
        if (iv_check.isSelected()) {
            iv_check.setSelected(false);
        }
    }

    public void setChecked() {
        if (!iv_check.isSelected()) {
            iv_check.setSelected(true);
        }
    }

    /**
     * 初始化tablayout
     * 老师包括三块：待办，已办，我发起的
     */
    public void initTab() {

        holderList = new ArrayList<>();
        // The index picks the holder type: 0 is the undo holder, 1 the done holder and 2 the work
        // list holder; an index above 2 adds nothing.
        for (int i = 0; i < titles.length; i++) {
            if (i == 0) {
                TeacherWorkUndoHolder teacherWorkUndoHolder = new TeacherWorkUndoHolder(getActivity(), this);
                holderList.add(teacherWorkUndoHolder);
            } else if (i == 1) {
                DoneHolder doneHolder = new DoneHolder(getActivity(), this);
                holderList.add(doneHolder);
            } else if (i == 2) {
                WorkListHolder workListHolder = new WorkListHolder(getActivity(), this);
                holderList.add(workListHolder);
            }
        }
        featurePageAdapter = new WorkPageAdapter(holderList);
        viewPage.setAdapter(featurePageAdapter);
        // The tab strip takes its labels from titles and follows the pager's page changes.
        tabLayout.setViewPager(viewPage, titles);

        tabLayout.setOnTabSelectListener(new TeacherWorkTabListener(this));

    }

    public void showPopWindow() {
        // Each holder type has its own popup method, so the holder at currentIndex is matched by
        // type before the call, and a holder of any other type is ignored.
        BaseHolder holder = holderList.get(currentIndex);
        if (holder instanceof TeacherWorkUndoHolder) {
            ((TeacherWorkUndoHolder) holder).showFilterPopup();
        } else if (holder instanceof DoneHolder) {
            ((DoneHolder) holder).showFilterPopup();
        } else if (holder instanceof WorkListHolder) {
            ((WorkListHolder) holder).showFilterPopup();
        }
    }

    public void disMissPopWindow() {
        BaseHolder holder = holderList.get(currentIndex);
        // Hiding calls hideFilterPopup on the undo holder but dismissFilterPopup on the other two.
        if (holder instanceof TeacherWorkUndoHolder) {
            ((TeacherWorkUndoHolder) holder).hideFilterPopup();
        } else if (holder instanceof DoneHolder) {
            ((DoneHolder) holder).dismissFilterPopup();
        } else if (holder instanceof WorkListHolder) {
            ((WorkListHolder) holder).dismissFilterPopup();
        }
    }

    /**
     * instantiateItem adds a holder's root view and returns that same view as the page key, which
     * is why isViewFromObject can compare by identity.
     */
    private class WorkPageAdapter extends PagerAdapter {

        public List<BaseHolder> baseHolderList = new ArrayList<>();

        public WorkPageAdapter(List<BaseHolder> baseHolderList) {
            // The entries are copied into the adapter's own list, so later changes to holderList
            // do not change the page count.
            this.baseHolderList.addAll(baseHolderList);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(baseHolderList.get(position).getRootView());
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return baseHolderList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // For a null entry nothing is added and null is returned as the page key.
            BaseHolder baseHolder = baseHolderList.get(position);
            View view = null;
            if (baseHolder != null) {
                view = baseHolder.getRootView();
                ((ViewPager) container).addView(view);
            }
            return view;
        }
    }
}
