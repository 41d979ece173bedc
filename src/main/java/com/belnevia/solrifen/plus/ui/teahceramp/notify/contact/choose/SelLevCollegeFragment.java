/*
 * Shows the first picker level, with one row for a college and one for a department, labelled from
 * the ids and names passed in. newInstance stores the four values as arguments, and onViewCreated
 * copies them into fields, fills the labels and attaches click handlers to both rows. setProperty
 * can later replace the fields and the OnChooseActionListener. onHiddenChanged rewrites the labels
 * from those fields each time the fragment becomes visible again. Clicks on the search bar go
 * through onViewClick to the listener's onSearchContactShow.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.module.basis.util.log.LogUtil;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;

import unnamed.CollegeClickListener;
import unnamed.SelLevCollegePresenter;
import unnamed.SelLevDepartClickListener;

/**
 * 用于显示公告发送选择
 */

public class SelLevCollegeFragment extends MvpFragment implements SelLevCollegeContract.View {

    @BindView(R.id.rl_department)
    public RelativeLayout depart;
    @BindView(R.id.et_search)
    public RelativeLayout etSearch;
    @BindView(R.id.id_amp_depart_name)
    public TextView departName;
    @BindView(R.id.rl_all_school)
    public RelativeLayout school;
    @BindView(R.id.id_amp_school_name)
    public TextView schoolName;

    /**
     * These hold the current labels and ids. initViews fills them from the arguments, setProperty
     * overwrites them, and onHiddenChanged reads them again.
     */
    public String deptName;
    public String deptId;
    public String collegeName;
    public String collegeId;
    /**
     * May be null; onViewClick checks it before forwarding a click.
     */
    public OnChooseActionListener departClickListener;

    public SelLevCollegePresenter presenter;

    /**
     * The listener is set on the instance, not put in the Bundle, so a fragment that the system
     * recreates from its arguments alone comes back without it.
     */
    public static SelLevCollegeFragment newInstance(String schoolId, String schoolName, String
            departId, String departName, OnChooseActionListener departClickListener) {
        SelLevCollegeFragment collegeFragment = new SelLevCollegeFragment();
        collegeFragment.setOnDepartClickListener(departClickListener);
        // initViews reads back these exact four keys. Renaming a key on only one side leaves that
        // field null.
        Bundle bundle = new Bundle();
        bundle.putString("department_name", departName);
        bundle.putString("department_id", departId);
        bundle.putString("college_name", schoolName);
        bundle.putString("college_id", schoolId);
        collegeFragment.setArguments(bundle);
        return collegeFragment;
    }

    private void setOnDepartClickListener(OnChooseActionListener departClickListener) {
        this.departClickListener = departClickListener;
    }

    @Override
    public void inject() {
        // The same instance goes into both fields: the typed one for this class and mBasePresenter
        // for MvpFragment.
        presenter = new SelLevCollegePresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sel_lev_college;
    }

    private void initViews() {
        // When arguments exist, they replace any values setProperty stored before the view was
        // created. Bundle.getString returns null for a missing key.
        if (getArguments() != null) {
            deptName = getArguments().getString("department_name");
            deptId = getArguments().getString("department_id");
            collegeName = getArguments().getString("college_name");
            collegeId = getArguments().getString("college_id");
        }
        // A null or empty name leaves the label with its layout text. For a department name such
        // as "Physics", the label shows the str_my_depart format with "Physics" as its argument.
        if (!TextUtils.isEmpty(deptName) && departName != null) {
            departName.setText(getString(R.string.str_my_depart, deptName));
        }
        if (!TextUtils.isEmpty(collegeName) && schoolName != null) {
            schoolName.setText(collegeName);
        }
    }

    private void initListeners() {
        // Both handlers receive the fragment itself, so at click time they can read its public
        // ids, names and departClickListener.
        depart.setOnClickListener(new SelLevDepartClickListener(this));
        school.setOnClickListener(new CollegeClickListener(this));
    }

    private void initData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        LogUtil.d(String.format("%s onHiddenChanged - %s",
                SelLevCollegeFragment.class.getName(),hidden ? "true":"false"));

        // Labels are refreshed only when the fragment becomes visible, which is how values given
        // to setProperty while it was hidden reach the screen. The view null checks cover calls
        // made when no views are bound, for example after unbind clears them.
        if(!hidden){
            if(!TextUtils.isEmpty(deptName) && departName != null){
                departName.setText(getString(R.string.str_my_depart, deptName));
            }
            if (!TextUtils.isEmpty(collegeName) && schoolName != null) {
                schoolName.setText(collegeName);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        initData();
    }

    /**
     * Only the search bar id is handled; a click from any other view falls through the switch and
     * does nothing.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.et_search:
                if (departClickListener != null) {
                    departClickListener.onSearchContactShow();
                }
                break;
        }
    }

    /**
     * Changes only the fields and the listener. Views and arguments are left as they were, so the
     * labels update at the next onHiddenChanged(false), and recreating the view later reads the
     * older argument values back in.
     */
    public void setProperty(String schoolId, String schoolName, String departId, String departName, OnChooseActionListener departClickListener) {
        deptName = departName;
        deptId = departId;
        collegeName = schoolName;
        collegeId = schoolId;
        this.departClickListener = departClickListener;

        LogUtil.d(String.format("%s setProperty - departName %s",SelLevCollegeFragment.class.getName(),departName ));
    }

}
