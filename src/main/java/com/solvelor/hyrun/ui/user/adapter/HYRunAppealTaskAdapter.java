/*
 * Shows tasks as a multi-select list. Tapping a row adds its entity to chooseList or removes it,
 * then rebinds every row so each check icon matches the selection. getChooseList() returns the
 * live selection, kept in the order the rows were tapped.
 */
package com.solvelor.hyrun.ui.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvelor.hyrun.R;
import com.solvelor.hyrun.entity.HYRunTaskDetailEntity;
import com.solvelor.hyrun.tools.HYTextStyleUtil;
import com.solvelor.hyrun.tools.HYTouchUtils;

import java.util.ArrayList;
import java.util.List;

public class HYRunAppealTaskAdapter extends RecyclerView.Adapter<HYRunAppealTaskAdapter.ViewHolder> {

    public Context context;
    public List<HYRunTaskDetailEntity> listBeans;

    public HYRunAppealTaskAdapter(Context context,List<HYRunTaskDetailEntity> listBeans){
        this.context=context;
        this.listBeans=listBeans;
    }

    @Override
    public int getItemCount() {
        return listBeans==null?0:listBeans.size();
    }

    /**
     * The list starts empty, outlives rebinding and is not reset when listBeans changes.
     */
    public List<HYRunTaskDetailEntity> chooseList=new ArrayList<>();
    /**
     * Returns the adapter's own list, not a copy, so a caller that changes it also changes the
     * check marks shown on the next bind.
     */
    public List<HYRunTaskDetailEntity> getChooseList(){
        return chooseList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HYRunTaskDetailEntity entity=listBeans.get(position);
        holder.tv_task_name.setText(entity.getName());
        HYTextStyleUtil.setTaskUtil(context, holder.tv_task_type, entity.getLoopType());

        holder.rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!HYTouchUtils.fastclick()){
                    return;
                }
                // List.contains and List.remove compare entities with equals, so the toggle
                // depends on how HYRunTaskDetailEntity defines equality.
                if (chooseList.contains(entity)){
                    chooseList.remove(entity);
                }else {
                    chooseList.add(entity);
                }
                // Every row is rebound so the tapped row's check icon reflects the new selection.
                notifyDataSetChanged();
            }
        });
        // The icon is set in both branches because a recycled holder may still show a check from
        // another task.
        if (chooseList.contains(entity)){
            holder.iv_check.setVisibility(View.VISIBLE);
        }else {
            holder.iv_check.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_hyrun_appeal_task,viewGroup,false);
        return new ViewHolder(view);
    }
    static class ViewHolder extends RecyclerView.ViewHolder{
        public RelativeLayout rl_content;
        public TextView tv_task_name,tv_task_type;
        public ImageView iv_check;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_content=itemView.findViewById(R.id.rl_content);
            tv_task_name=itemView.findViewById(R.id.tv_task_name);
            tv_task_type=itemView.findViewById(R.id.tv_task_type);
            iv_check=itemView.findViewById(R.id.iv_check);
        }
    }
}
