/*
 * Shows the run records that can be chosen for an appeal and returns the tapped one to the caller.
 * onCreate inflates the layout and binds the views, then initData builds the adapter over the
 * shared entities list and starts the request. That order matters because the request callback
 * writes into that list and notifies the adapter. A tap on an item ends the activity with
 * RESULT_OK and the record as the "record" extra.
 */
package com.solvelor.hyrun.ui.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.solvelor.hyrun.R;
import com.solvelor.hyrun.entity.HYRunRunEntity;
import com.solvelor.hyrun.http.HYRunBaseResponse;
import com.solvelor.hyrun.http.HYRunHttpCallback;
import com.solvelor.hyrun.http.HYRunHttpRequest;
import com.solvelor.hyrun.tools.HYTouchUtils;
import com.solvelor.hyrun.ui.HYRunBaseActivity;
import com.solvelor.hyrun.ui.user.adapter.HYRunAppealRecordAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 申诉流程-选择跑步记录
 */
public class HYRunAppealRecordListActivity extends HYRunBaseActivity {

    /**
     * Backing list owned by this activity and handed to the adapter by reference, so it is cleared
     * and refilled in place rather than replaced.
     */
    public List<HYRunRunEntity> entities = new ArrayList<>();
    public HYRunAppealRecordAdapter recordAdapter;

    public RecyclerView rv_appeal;
    public LinearLayout ll_no_data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hyrun_appeal_record);
        initStatusBar(R.id.top_view);
        initView();
        initData();
    }

    private void initView() {
        rv_appeal = findViewById(R.id.rv_appeal);
        ll_no_data = findViewById(R.id.ll_no_data);
    }

    private void initData() {
        initBackTitle("选择跑步记录").setLeftImage(R.mipmap.ic_hy_back).setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that HYTouchUtils.fastclick rejects are dropped, so rapid taps cannot
                // trigger back twice.
                if (!HYTouchUtils.fastclick()) {
                    return;
                }
                onBackPressed();
            }
        });

        recordAdapter = new HYRunAppealRecordAdapter(this, entities, new HYRunAppealRecordAdapter.adapterListener() {
            @Override
            public void itemClick(HYRunRunEntity entity) {
                recordConfirm(entity);
            }
        });

        rv_appeal.setLayoutManager(new LinearLayoutManager(this));
        rv_appeal.setAdapter(recordAdapter);

        getTaskList();
    }

    private void getTaskList() {
        showProgressDialog();

        HYRunHttpRequest.getAppealRunRecords(new HYRunHttpCallback<List<HYRunRunEntity>>(this) {
            @Override
            public void onFinish() {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(HYRunBaseResponse response, List<HYRunRunEntity> data) {
                // Clearing first means a null or empty response ends with an empty list and the
                // no-data view instead of stale rows.
                entities.clear();
                if (data != null && data.size() > 0) {
                    entities.addAll(data);
                }
                recordAdapter.notifyDataSetChanged();

                if (entities.size() == 0) {
                    rv_appeal.setVisibility(View.GONE);
                    ll_no_data.setVisibility(View.VISIBLE);
                } else {
                    rv_appeal.setVisibility(View.VISIBLE);
                    ll_no_data.setVisibility(View.GONE);
                }
            }
        });
    }


    private void recordConfirm(HYRunRunEntity entity) {
        Intent intent = new Intent();
        intent.putExtra("record", entity);
        // Leaving with back sets no result, so the caller then sees RESULT_CANCELED with no extra.
        setResult(RESULT_OK, intent);
        finish();
    }


}
