/*
 * Lists run records that can be chosen for an appeal. It reuses the appeal row layout but always
 * hides the audit status and the task details strip. Tapping a row passes through
 * HYTouchUtils.fastclick(), and an accepted tap hands the bound HYRunRunEntity itself to
 * adapterListener.
 */
package com.solvelor.hyrun.ui.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvelor.hyrun.R;
import com.solvelor.hyrun.entity.HYRunRunEntity;
import com.solvelor.hyrun.tools.HYDateUtils;
import com.solvelor.hyrun.tools.HYDisplayUtils;
import com.solvelor.hyrun.tools.HYTextStyleUtil;
import com.solvelor.hyrun.tools.HYTouchUtils;

import java.util.Calendar;
import java.util.List;

public class HYRunAppealRecordAdapter extends RecyclerView.Adapter<HYRunAppealRecordAdapter.ViewHolder> {

    public Context context;
    public List<HYRunRunEntity> listBeans;
    /**
     * It is called on every accepted tap without a null check, so the listener passed to the
     * constructor must not be null.
     */
    public adapterListener listener;

    public HYRunAppealRecordAdapter(Context context, List<HYRunRunEntity> listBeans, adapterListener listener){
        this.context=context;
        this.listBeans=listBeans;
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return listBeans==null?0:listBeans.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HYRunRunEntity entity=listBeans.get(position);
        // The distance shown is mileage / 1000.0 in km, so 5230 gives 5.23 before formatting.
        holder.tv_speed.setText(HYTextStyleUtil.generateText(HYDisplayUtils.to2(entity.getMileage()/1000.0), "km", 0.5f));
        Calendar cal=HYDateUtils.getStringToCalendar(entity.getStartTime());
        if (cal!=null){
            // Like the appeal list, this text is the start time followed by its weekday.
            String time=entity.getStartTime()+"  "+HYDateUtils.getWeekString(cal.get(Calendar.DAY_OF_WEEK));
            holder.tv_time.setText(time);
        }else {
            // If the start time cannot be parsed, the raw string is shown instead of empty text.
            holder.tv_time.setText(entity.getStartTime());
        }
        holder.tv_time_count.setText(HYDateUtils.getSecondToTime(entity.getCostSeconds()));

        // runType 2 gets the orange task badge; any other value gets the green free-run badge.
        if (entity.getRunType()==2){
            holder.tv_run_type.setText("任务跑");
            holder.tv_run_type.setBackgroundResource(R.drawable.shape_corner_round_orange);
        }else {
            holder.tv_run_type.setText("自由跑");
            holder.tv_run_type.setBackgroundResource(R.drawable.shape_corner_round_green);
        }


        // The click reports the entity captured at bind time, not a position looked up when the
        // tap happens.
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!HYTouchUtils.fastclick()){
                    return;
                }
                listener.itemClick(entity);
            }
        });

        // These views are hidden on every bind because the shared layout contains them but this
        // list never fills them.
        holder.ll_more.setVisibility(View.GONE);
        holder.tv_appeal_status.setVisibility(View.GONE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // This is the same row layout that HYRunAppealAdapter inflates.
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_hyrun_appeal,viewGroup,false);
        return new ViewHolder(view);
    }
    static class ViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout ll_content;
        public TextView tv_time,tv_speed,tv_time_count,tv_appeal_status,tv_run_type, tv_more_name,tv_more_type;
        public LinearLayout ll_more;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_content=itemView.findViewById(R.id.ll_content);
            tv_time=itemView.findViewById(R.id.tv_time);
            tv_speed=itemView.findViewById(R.id.tv_speed);
            tv_time_count=itemView.findViewById(R.id.tv_time_count);
            tv_appeal_status=itemView.findViewById(R.id.tv_appeal_status);
            tv_run_type=itemView.findViewById(R.id.tv_run_type);
            ll_more=itemView.findViewById(R.id.ll_more);
            tv_more_name=itemView.findViewById(R.id.tv_more_name);
            tv_more_type=itemView.findViewById(R.id.tv_more_type);
        }
    }
    /**
     * Receives the tapped run record after fastclick() lets the tap through.
     */
    public interface adapterListener{
        void itemClick(HYRunRunEntity entity);
    }
}
