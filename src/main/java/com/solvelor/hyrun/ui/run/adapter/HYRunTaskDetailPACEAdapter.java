/*
 * A RecyclerView adapter for per-kilometre splits: each row shows the kilometre number, that
 * kilometre's pace and the running total time up to and including it. The list is not passed to
 * the constructor, so it must be supplied through setKmsList. Until then the adapter reports zero
 * rows. The context must be an Activity, because binding casts it to set fonts.
 */
package com.solvelor.hyrun.ui.run.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevan.motion.runcore.utils.MotionUtil;
import com.solvelor.hyrun.R;
import com.solvelor.hyrun.entity.HYKmsEntity;
import com.solvelor.hyrun.tools.HYDisplayUtils;

import java.util.List;

public class HYRunTaskDetailPACEAdapter extends RecyclerView.Adapter<HYRunTaskDetailPACEAdapter.ViewHolder> {


    public List<HYKmsEntity> kmsList;//每公里的配速时间

    public Context context;
    public int type;

    public HYRunTaskDetailPACEAdapter(Context context,int type) {
        this.context = context;
        this.type=type;
    }

    /**
     * Sums getD over entries 0 through position inclusive. For example, D values 300, 310 and 290
     * give 610 at position 1. The loop runs from the start of the list on every bind.
     */
    private long getAllTime(int position) {
        long time = 0;
        for (int i = 0; i < kmsList.size(); i++) {
            if (i > position) {
                return time;
            }
            time += (long) kmsList.get(i).getD();
        }

        return time;
    }


    @Override
    public int getItemCount() {
        return kmsList == null ? 0 : kmsList.size();
    }

    /**
     * Only stores the reference and does not notify the RecyclerView, so the caller must trigger a
     * refresh after setting a new list.
     */
    public void setKmsList(List<HYKmsEntity> kmsList) {
        this.kmsList = kmsList;
    }

    @Override
    public void onBindViewHolder(@NonNull HYRunTaskDetailPACEAdapter.ViewHolder holder, int position) {


        HYDisplayUtils.setTextFont((Activity) context, holder.tvKilometre, holder.tvPace, holder.tvTime);
        HYKmsEntity entity = kmsList.get(position);

        //末尾数据
        if (entity.getKm() == -1) {
            // A km value of -1 marks the trailing partial kilometre: at position 5 it shows "<6"
            // with no pace. Its D still counts toward the cumulative time below.
            holder.tvKilometre.setText("<" + (position + 1));
            holder.tvPace.setText("--");
        }else{
            holder.tvKilometre.setText((position + 1) + "");
            holder.tvPace.setText(MotionUtil.toPacePerKm(entity.getD()));
        }

        long time = getAllTime(position);

        holder.tvTime.setText(MotionUtil.toTimer(time));


    }

    @NonNull
    @Override
    public HYRunTaskDetailPACEAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_hyrun_detail_pace, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvKilometre;
        public TextView tvPace;
        public TextView tvTime;


        public ViewHolder(View view) {
            super(view);
            tvKilometre = view.findViewById(R.id.tv_kilometre);
            tvPace = view.findViewById(R.id.tv_pace);
            tvTime = view.findViewById(R.id.tv_time);
        }

    }
}
