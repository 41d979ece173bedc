/*
 * Lists one calendar entry's runs. Each row shows the distance in km, the formatted start date
 * with its weekday and the duration, plus a warning text when the run's status is not 1. Tapping a
 * row passes through HYTouchUtils.fastclick(), and an accepted tap sends the run's record id to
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

public class HYRunCalendarSubItemAdapter extends RecyclerView.Adapter<HYRunCalendarSubItemAdapter.ViewHolder> {

    public Context context;
    public List<HYRunRunEntity> entities;
    public adapterListener listener;

    /**
     * This constructor leaves listener null, yet row taps call it without a check, so rows are
     * only safe to tap with the three-argument constructor.
     */
    public HYRunCalendarSubItemAdapter(Context context, List<HYRunRunEntity> entities){
        this.context=context;
        this.entities=entities;
    }

    public HYRunCalendarSubItemAdapter(Context context, List<HYRunRunEntity> entities, adapterListener listener){
        this.context=context;
        this.entities=entities;
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return entities==null?0:entities.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HYRunRunEntity entity=entities.get(position);
        // Mileage / 1000.0 is shown in km, so 12000 gives 12.0 before to2 formats it.
        holder.tv_speed.setText(HYTextStyleUtil.generateText(HYDisplayUtils.to2(entity.getMileage()/1000.0), "km", 0.5f));
        Calendar cal=HYDateUtils.getStringToCalendar(entity.getStartTime());
        if (cal!=null){
            // The start string is parsed to a date and reformatted with getLongToDate2, then
            // followed by the weekday.
            String time=HYDateUtils.getLongToDate2(HYDateUtils.getStringToDate(entity.getStartTime()))+"  "+HYDateUtils.getWeekString(cal.get(Calendar.DAY_OF_WEEK));
            holder.tv_time.setText(time);
        }else {
            // An unparseable start time leaves the time view empty.
            holder.tv_time.setText("");
        }
        holder.tv_time_count.setText(HYDateUtils.getSecondToTime(entity.getCostSeconds()));

        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!HYTouchUtils.fastclick()){
                    return;
                }
                // Only the record's id, a long, is passed on; the listener must look up the record
                // itself.
                listener.itemClick(entity.getRecordId());
            }
        });
        //状态为1时正常，否则提示配速异常、记录无效
        if (entity.getStatus()==1){
            // The warning is hidden explicitly because holders are reused from rows that may have
            // shown it.
            holder.tvContent.setVisibility(View.GONE);
        }else {
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.tvContent.setText("跑步配速异常，系统自动判断为无效跑步记录。");
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The layout is inflated with the stored context, not attached to the parent.
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_hyrun_calendar_subitem,viewGroup,false);
        return new ViewHolder(view);
    }
    static class ViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout ll_content;
        public TextView tv_time,tv_speed,tv_time_count,tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_content=itemView.findViewById(R.id.ll_content);
            tv_time=itemView.findViewById(R.id.tv_time);
            tv_speed=itemView.findViewById(R.id.tv_speed);
            tv_time_count=itemView.findViewById(R.id.tv_time_count);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
    public interface adapterListener{
        void itemClick(long recordId);
    }
}
