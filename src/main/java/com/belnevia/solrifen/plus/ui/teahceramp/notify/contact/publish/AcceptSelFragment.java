/*
 * Shows the sender's department and college names and passes taps on the search, department,
 * school and group rows to the OnChooseActionListener given to newInstance. The ids and names
 * travel in the arguments Bundle and are read once in initViews. onHiddenChanged writes the labels
 * again whenever the fragment is shown. Every tap handler first checks that a listener exists.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.OnChooseActionListener;

import unnamed.AcceptSelPresenter;
import unnamed.DepartSelectClickListener;
import unnamed.AcceptSchoolClickListener;

public class AcceptSelFragment extends MvpFragment implements AcceptSelContract.View {

    public AcceptSelPresenter presenter;

    public RelativeLayout etSearch;

    public RelativeLayout depart;

    public TextView departName;

    public RelativeLayout school;

    public TextView schoolName;

    public RelativeLayout group;

    public OnChooseActionListener departClickListener;

    /**
     * Filled from the arguments in initViews and passed to the listener when the department or
     * school row is tapped.
     */
    public String collegeId, collegeName, deptId, deptName;

    public static AcceptSelFragment newInstance(String collegeId, String collegeName, String deptId, String deptName, OnChooseActionListener departClickListener) {
        AcceptSelFragment addContractFragment = new AcceptSelFragment();
        addContractFragment.setOnDepartClickListener(departClickListener);
        // The four values go into the Bundle under fixed keys, which initViews reads back; the
        // listener is not part of the Bundle.
        Bundle bundle = new Bundle();
        bundle.putString("department_name", deptName);
        bundle.putString("department_id", deptId);
        bundle.putString("college_name", collegeName);
        bundle.putString("college_id", collegeId);
        addContractFragment.setArguments(bundle);
        return addContractFragment;
    }

    private void setOnDepartClickListener(OnChooseActionListener departClickListener) {
        this.departClickListener = departClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_accept_sel;
    }

    @Override
    public void inject() {
        presenter = new AcceptSelPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        initData();
    }
    private void initListeners() {
        // A view holds only one click listener, so these calls replace the listeners the binding
        // set on the department and school rows.
        depart.setOnClickListener(new DepartSelectClickListener(this));
        school.setOnClickListener(new AcceptSchoolClickListener(this));
    }
    private void initViews() {
        // Without arguments all four fields stay null and the labels keep the text from the
        // layout.
        if (getArguments() != null) {
            deptName = getArguments().getString("department_name");
            deptId = getArguments().getString("department_id");
            collegeName = getArguments().getString("college_name");
            collegeId = getArguments().getString("college_id");
            // An empty or null name leaves the label as it is; the department name is formatted
            // through the str_my_depart string.
            if (!TextUtils.isEmpty(deptName)) {
                departName.setText(getString(R.string.str_my_depart, deptName));
            }
            if (!TextUtils.isEmpty(collegeName)) {
                schoolName.setText(collegeName);
            }
        }
    }

    private void initData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Writes the labels again from the current field values each time the fragment becomes
        // visible.
        if (!hidden) {
            if (!TextUtils.isEmpty(deptName)) {
                departName.setText(getString(R.string.str_my_depart, deptName));
            }
            if (!TextUtils.isEmpty(collegeName)) {
                schoolName.setText(collegeName);
            }
        }
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.et_search:
                // Each case checks for a null listener, so a fragment created without one ignores
                // taps.
                if (departClickListener != null)
                    departClickListener.onSearchContactShow();
                break;
            case R.id.rl_department:
                if (departClickListener != null)
                    departClickListener.onDepartClick(collegeId, collegeName, deptId, deptName);
                break;
            case R.id.rl_all_school:
                if (departClickListener != null)
                    departClickListener.onCollegeClick(collegeId, collegeName);
                break;
            case R.id.rl_all_group:
                if (departClickListener != null)
                    departClickListener.onMyGroupClick();
                break;
        }
    }
}
