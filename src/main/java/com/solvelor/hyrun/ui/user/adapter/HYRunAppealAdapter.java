/*
 * Lists appeal records, one row per HYRunAppealEntity.ListBean. Each row shows the distance in km,
 * the start time with its weekday, the duration and a colored audit status. A run-type badge is
 * shown too, and a task details strip appears only for task runs. The one-argument constructor
 * leaves the list null, so the list shows no rows until listBeans is assigned.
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
import com.solvelor.hyrun.entity.HYRunAppealEntity;
import com.solvelor.hyrun.tools.HYDateUtils;
import com.solvelor.hyrun.tools.HYDisplayUtils;
import com.solvelor.hyrun.tools.HYTextStyleUtil;

import java.util.Calendar;
import java.util.List;

public class HYRunAppealAdapter extends RecyclerView.Adapter<HYRunAppealAdapter.ViewHolder> {

    public Context context;
    /**
     * A null list is allowed and counts as 0 rows; getItemCount() checks for it.
     */
    public List<HYRunAppealEntity.ListBean> listBeans;

    /**
     * With this constructor listBeans stays null until the public field is assigned.
     */
    public HYRunAppealAdapter(Context context){
        this.context=context;
    }
    public HYRunAppealAdapter(Context context, List<HYRunAppealEntity.ListBean> listBeans){
        this.context=context;
        this.listBeans=listBeans;
    }

    @Override
    public int getItemCount() {
        return listBeans==null?0:listBeans.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HYRunAppealEntity.ListBean entity=listBeans.get(position);
        // Mileage is divided by 1000.0, a floating-point division, and labelled km: 5230 becomes
        // 5.23 before HYDisplayUtils.to2 formats it.
        holder.tv_speed.setText(HYTextStyleUtil.generateText(HYDisplayUtils.to2(entity.getMileage()/1000.0), "km", 0.5f));
        Calendar cal=HYDateUtils.getStringToCalendar(entity.getStartTime());
        // A null Calendar means the start string could not be parsed, and the time view is then
        // set to empty text.
        if (cal!=null){
            // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and that value is passed
            // to getWeekString.
            String time=entity.getStartTime()+"  "+HYDateUtils.getWeekString(cal.get(Calendar.DAY_OF_WEEK));
            holder.tv_time.setText(time);
        }else {
            holder.tv_time.setText("");
        }
        // costSeconds is turned into display text by HYDateUtils.getSecondToTime.
        holder.tv_time_count.setText(HYDateUtils.getSecondToTime(entity.getCostSeconds()));
        //0 待审核、1 申诉成功 2申诉失败
        switch (entity.getAuditStatus()){
            // Only 0, 1 and 2 are handled. Any other status matches no case and leaves the status
            // view as it was last bound.
            case 0:
                holder.tv_appeal_status.setText("申诉中");
                holder.tv_appeal_status.setTextColor(context.getResources().getColor(R.color.txt_orange));
                break;
            case 1:
                holder.tv_appeal_status.setText("申诉成功");
                holder.tv_appeal_status.setTextColor(context.getResources().getColor(R.color.light_green));
                break;
            case 2:
                holder.tv_appeal_status.setText("申诉失败");
                holder.tv_appeal_status.setTextColor(context.getResources().getColor(R.color.txt_red));
                break;
        }

        // runType 2 gets the orange task badge and shows ll_more; every other value gets the green
        // free-run badge and hides the strip.
        if (entity.getRunType()==2){
            holder.tv_run_type.setText("任务跑");
            holder.tv_run_type.setBackgroundResource(R.drawable.shape_corner_round_orange);
            holder.ll_more.setVisibility(View.VISIBLE);
        }else {
            holder.tv_run_type.setText("自由跑");
            holder.tv_run_type.setBackgroundResource(R.drawable.shape_corner_round_green);
            holder.ll_more.setVisibility(View.GONE);
        }
        // The task name and loop type are set on every row, even when ll_more is hidden.
        holder.tv_more_name.setText(entity.getTaskName());

        HYTextStyleUtil.setTaskUtil(context, holder.tv_more_type, entity.getLoopType());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflation uses the stored context, not the parent's, and attaches the view to nothing.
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
}
