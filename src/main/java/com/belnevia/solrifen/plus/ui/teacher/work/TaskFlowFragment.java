/*
 * Shows one task's header and its workflow history as a vertical list, built from the
 * TaskDetailBean that newInstance stored in the arguments. initViews runs from onViewCreated and
 * needs the view fields already assigned by TaskFlowFragment_ViewBinding. It always sets up the
 * layout manager before it looks at the bean. Unlike TaskDetailFragment, it accepts a null bean,
 * which leaves the header and the list unfilled.
 */
package com.belnevia.solrifen.plus.ui.teacher.work;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.TaskDetailBean;
import com.belnevia.solrifen.plus.ui.teacher.work.adapter.WorkFlowAdapter;

import unnamed.ListUtils;

public class TaskFlowFragment extends MvpFragment {

    public TaskDetailBean taskDetailBean;

    public static TaskFlowFragment newInstance(TaskDetailBean taskDetailBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("taskDetailBean", taskDetailBean);
        TaskFlowFragment mFragment = new TaskFlowFragment();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    public TextView tvEmergency;

    public TextView tvTaskName;

    public TextView tvSourceDate;

    public RecyclerView recyclerView;

    /**
     * Stays null when the bean is null or has no flow records.
     */
    public WorkFlowAdapter teacherWorkUndoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task_flow;
    }

    @Override
    public void inject() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews() {
        taskDetailBean = (TaskDetailBean) getArguments().getSerializable("taskDetailBean");
        // Uses mActivity from MvpFragment as the context, while TaskDetailFragment calls
        // getActivity.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setFocusable(false);
        if (taskDetailBean != null) {
            tvTaskName.setText(taskDetailBean.getTaskName());
            // Only a value of exactly 1 counts as urgent.
            if (taskDetailBean.getIsUrgent() == 1) {
                tvEmergency.setVisibility(View.VISIBLE);
            } else {
                tvEmergency.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(taskDetailBean.getOriginName())) {
                // Same header format as TaskDetailFragment: the origin and the time joined by a
                // middle dot, or the time alone when the origin is empty or null.
                tvSourceDate.setText("来自于 " + taskDetailBean.getOriginName() + " · " + taskDetailBean.getReceiveTime());
            } else {
                tvSourceDate.setText(taskDetailBean.getReceiveTime());
            }

            // With no flow records no adapter is set, so the list shows nothing.
            if (!ListUtils.isEmpty(taskDetailBean.getFlowRecords())) {
                teacherWorkUndoAdapter = new WorkFlowAdapter(mActivity, taskDetailBean.getFlowRecords());
                recyclerView.setAdapter(teacherWorkUndoAdapter);
            }
        }
    }
}
