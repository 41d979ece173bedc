/*
 * Lists the tasks tied to one run record so the user can pick some for an appeal, then returns the
 * picks as JSON. initData reads the record id from the intent, wires the adapter to the shared
 * entities list and requests the tasks. notifyData then switches between the list with its confirm
 * bar and the no-data view. Selection state lives in the adapter, and the confirm bar reads it
 * through getChooseList.
 */
package com.solvelor.hyrun.ui.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solvelor.hyrun.R;
import com.solvelor.hyrun.entity.HYRunTaskDetailEntity;
import com.solvelor.hyrun.http.HYRunBaseResponse;
import com.solvelor.hyrun.http.HYRunHttpCallback;
import com.solvelor.hyrun.http.HYRunHttpRequest;
import com.solvelor.hyrun.tools.HYRunJsonUtil;
import com.solvelor.hyrun.tools.HYTouchUtils;
import com.solvelor.hyrun.ui.HYRunBaseActivity;
import com.solvelor.hyrun.ui.user.adapter.HYRunAppealTaskAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 申诉流程-选择任务
 */
public class HYRunAppealTaskListActivity extends HYRunBaseActivity {

    public List<HYRunTaskDetailEntity> entities = new ArrayList<>();
    public HYRunAppealTaskAdapter taskAdapter;

    public RecyclerView rv_appeal;
    public LinearLayout ll_no_data;
    public RelativeLayout rl_confirm;

    /**
     * Read from the "runRecordId" extra with 0 as the default; 0 is treated as no record, and no
     * request is made.
     */
    public Long runRecordId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hyrun_appeal_task);
        initStatusBar(R.id.top_view);
        initView();
        initData();
    }

    private void initView() {
        rv_appeal = findViewById(R.id.rv_appeal);
        ll_no_data = findViewById(R.id.ll_no_data);
        rl_confirm = findViewById(R.id.rl_confirm);

        rl_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejected fast clicks are ignored so one press cannot confirm twice.
                if (!HYTouchUtils.fastclick()) {
                    return;
                }
                taskConfirm();
            }
        });

    }

    private void initData() {
        runRecordId = getIntent().getLongExtra("runRecordId", 0);

        initBackTitle("选择任务").setLeftImage(R.mipmap.ic_hy_back).setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!HYTouchUtils.fastclick()) {
                    return;
                }
                onBackPressed();
            }
        });

        taskAdapter = new HYRunAppealTaskAdapter(this, entities);

        rv_appeal.setLayoutManager(new LinearLayoutManager(this));
        rv_appeal.setAdapter(taskAdapter);

        getTaskList();
    }

    private void getTaskList() {
        // With no id the list stays empty and the views keep the visibility set in the layout,
        // since notifyData is never called.
        if (runRecordId == 0) {
            return;
        }

        getTaskListHttp();
    }


    private void getTaskListHttp() {
        showProgressDialog();

        HYRunHttpRequest.getAppealTasks(runRecordId, new HYRunHttpCallback<List<HYRunTaskDetailEntity>>(this) {
            @Override
            public void onFinish() {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(HYRunBaseResponse response, List<HYRunTaskDetailEntity> data) {
                // Cleared before adding so a null or empty response ends in the no-data state.
                entities.clear();
                if (data != null && data.size() > 0) {
                    entities.addAll(data);
                }

                notifyData();
            }
        });
    }

    private void notifyData() {
        if (entities.size() == 0) {
            rv_appeal.setVisibility(View.GONE);
            // The confirm bar is hidden along with the list, so a result can only be sent while
            // tasks are shown.
            rl_confirm.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        } else {
            rv_appeal.setVisibility(View.VISIBLE);
            rl_confirm.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
        }

        taskAdapter.notifyDataSetChanged();
    }


    private void taskConfirm() {
        List<HYRunTaskDetailEntity> list = taskAdapter.getChooseList();

        Intent intent = new Intent();
        // The chosen tasks are serialized by HYRunJsonUtil, so the whole list travels as one
        // string extra under "task".
        intent.putExtra("task", HYRunJsonUtil.toJson(list));
        setResult(RESULT_OK, intent);
        finish();
    }


}
