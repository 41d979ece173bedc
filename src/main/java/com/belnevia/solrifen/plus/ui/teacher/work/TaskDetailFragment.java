/*
 * Shows one task's header and its key-value details, read from the TaskDetailBean that newInstance
 * stored in the arguments. The view fields are assigned by TaskDetailFragment_ViewBinding, and
 * initViews, run from onViewCreated, fills them in one pass. The fragment must be built through
 * newInstance with a non-null bean, because initViews reads the bean without a null check.
 */
package com.belnevia.solrifen.plus.ui.teacher.work;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.TaskDetailBean;
import com.belnevia.solrifen.plus.ui.teacher.work.adapter.TaskDetailAdapter;
import com.belnevia.solrifen.plus.ui.teacher.work.itemtype.DynamicTeacherUndoWork;

import unnamed.ListUtils;

public class TaskDetailFragment extends MvpFragment {
    public TaskDetailBean taskDetailBean;
    public RecyclerView recyclerviewDetail;
    public static TaskDetailFragment newInstance(TaskDetailBean taskDetailBean) {
        Bundle bundle = new Bundle();
        // The bean travels in the arguments Bundle, so it must be Serializable and is read back
        // under this same key.
        bundle.putSerializable("taskDetailBean", taskDetailBean);
        TaskDetailFragment mFragment = new TaskDetailFragment();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    public TextView tvEmergency;

    public TextView tvTaskName;

    public TextView tvSourceDate;

    public LinearLayout llDetail;

    public RelativeLayout rl_container;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_task_detail;
    }

    @Override
    public void inject() {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }
    private void initViews () {
        taskDetailBean = (TaskDetailBean) getArguments().getSerializable("taskDetailBean");
        // The container is made visible on every pass, whatever the bean holds.
        rl_container.setVisibility(View.VISIBLE);
        tvTaskName.setText(taskDetailBean.getTaskName());
        // Only a value of exactly 1 shows the urgent label; 0, 2 or any other value hides it.
        if (taskDetailBean.getIsUrgent() == 1) {
            tvEmergency.setVisibility(View.VISIBLE);
        } else {
            tvEmergency.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(taskDetailBean.getOriginName())) {
            // With origin "A" and receive time "B", the line reads the prefix, then A, a middle
            // dot, then B; an empty or null origin leaves just the time.
            tvSourceDate.setText("来自于 " + taskDetailBean.getOriginName() + " · " + taskDetailBean.getReceiveTime());
        } else {
            tvSourceDate.setText(taskDetailBean.getReceiveTime());
        }

        // A null or empty list hides the whole detail block, and no adapter is attached.
        if (!ListUtils.isEmpty(taskDetailBean.getKeyValueInfo())) {
            llDetail.setVisibility(View.VISIBLE);
            TaskDetailAdapter taskDetailAdapter = new TaskDetailAdapter(getActivity(), taskDetailBean.getKeyValueInfo());
            recyclerviewDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerviewDetail.setAdapter(taskDetailAdapter);
            // The decoration gets a spacing of 20 and is added anew each time this branch runs.
            recyclerviewDetail.addItemDecoration(new DynamicTeacherUndoWork.SpacesDecoration(20));
        } else {
            llDetail.setVisibility(View.GONE);
        }
    }
}
