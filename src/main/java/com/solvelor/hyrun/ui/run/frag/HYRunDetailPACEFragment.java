/*
 * Shows a finished run's per-kilometre pace list together with its slowest, average and fastest
 * pace. The run data and a type value come from the hosting HYRunRunDetailActivity, so the
 * fragment only works inside that activity. onCreateView finds the views first, then builds the
 * adapter, reads the run, and fills the list and the three header texts in one pass.
 */
package com.solvelor.hyrun.ui.run.frag;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevan.motion.runcore.utils.MotionUtil;
import com.solvelor.hyrun.R;
import com.solvelor.hyrun.entity.HYKmsEntity;
import com.solvelor.hyrun.entity.HYRunDetailEntity;
import com.solvelor.hyrun.tools.HYDisplayUtils;
import com.solvelor.hyrun.tools.HYRunJsonUtil;
import com.solvelor.hyrun.ui.run.activity.HYRunRunDetailActivity;
import com.solvelor.hyrun.ui.run.adapter.HYRunTaskDetailPACEAdapter;

import java.util.List;

public class HYRunDetailPACEFragment extends Fragment {
    public View rootView;
    public HYRunDetailEntity detailEntity;
    public RecyclerView rvList;
    public HYRunTaskDetailPACEAdapter adapter;
    public LinearLayout llData;
    public TextView tvTop1, tvTop2, tvTop3;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to the container itself.
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.frag_hyrun_detail_pace,container, false);
        // Must run before initData, which uses every view found here.
        initView(rootView);
        initData();
        return rootView;
    }

    private void initData(){
        HYDisplayUtils.setTextFont(getActivity(),tvTop1,tvTop2,tvTop3);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The cast throws ClassCastException if another activity hosts this fragment; the
        // activity's type value is handed on to the adapter.
        adapter = new HYRunTaskDetailPACEAdapter(getActivity(), ((HYRunRunDetailActivity)getActivity()).getType());
        rvList.setAdapter(adapter);

        // The run is read once at view creation, so later changes to the activity's data are not
        // shown until the view is rebuilt.
        detailEntity = ((HYRunRunDetailActivity)getActivity()).getData();

        setView();
    }

    private void initView(View rootView) {
        tvTop1 = rootView.findViewById(R.id.tv_top_1);
        tvTop2 = rootView.findViewById(R.id.tv_top2);
        tvTop3 = rootView.findViewById(R.id.tv_top3);

        rvList = rootView.findViewById(R.id.rv_list);
        llData = rootView.findViewById(R.id.ll_data);
    }

    private void setView() {
        // With no run, the data block is hidden and the three header texts keep their layout
        // defaults.
        if (detailEntity == null) {
            llData.setVisibility(View.GONE);
            return;
        }

        // Kilometre splits are stored as a JSON string and parsed here; the adapter gets the
        // result even when it is null, and a null result also hides the data block.
        List<HYKmsEntity> _kmsEntity = HYRunJsonUtil.jsonToList(detailEntity.getKms(), HYKmsEntity.class);
        adapter.setKmsList(_kmsEntity);
        adapter.notifyDataSetChanged();
        if (_kmsEntity == null) {
            llData.setVisibility(View.GONE);
        } else {
            llData.setVisibility(View.VISIBLE);
        }

        // A speed of 0 is treated as no value and shown as "--"; the slowest speed below is
        // handled the same way.
        if (detailEntity.getFastestSpeed() == 0) {
            tvTop3.setText("--");
        } else {
            tvTop3.setText(MotionUtil.toPacePerKm(detailEntity.getFastestSpeed()));
        }
        if (detailEntity.getSlowestSpeed() == 0) {
            tvTop1.setText("--");
        } else {
            tvTop1.setText(MotionUtil.toPacePerKm(detailEntity.getSlowestSpeed()));
        }
        // The average has no zero guard, so it is always formatted by MotionUtil.toPacePerKm.
        tvTop2.setText(MotionUtil.toPacePerKm(detailEntity.getAverageSpeed()));
    }
}
