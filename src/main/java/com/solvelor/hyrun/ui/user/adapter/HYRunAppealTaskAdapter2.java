/*
 * Shows a read-only list of tasks, one row per HYRunTaskDetailEntity with its name and loop type,
 * using the adapter_hyrun_appeal_task2 layout and no click handling.
 */
package com.solvelor.hyrun.ui.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvelor.hyrun.R;
import com.solvelor.hyrun.entity.HYRunTaskDetailEntity;
import com.solvelor.hyrun.tools.HYTextStyleUtil;

import java.util.List;

public class HYRunAppealTaskAdapter2 extends RecyclerView.Adapter<HYRunAppealTaskAdapter2.ViewHolder> {

    public Context context;
    public List<HYRunTaskDetailEntity> listBeans;

    public HYRunAppealTaskAdapter2(Context context, List<HYRunTaskDetailEntity> listBeans){
        this.context=context;
        this.listBeans=listBeans;
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows.
        return listBeans==null?0:listBeans.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HYRunTaskDetailEntity entity=listBeans.get(position);
        holder.tv_task_name.setText(entity.getName());
        // HYTextStyleUtil.setTaskUtil fills the type view from the entity's loop type, as it does
        // in the other task and appeal lists.
        HYTextStyleUtil.setTaskUtil(context, holder.tv_task_type, entity.getLoopType());

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The layout is inflated with the stored context and not attached to the parent.
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_hyrun_appeal_task2,viewGroup,false);
        return new ViewHolder(view);
    }
    static class ViewHolder extends RecyclerView.ViewHolder{
        public TextView tv_task_name,tv_task_type;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_task_name=itemView.findViewById(R.id.tv_task_name);
            tv_task_type=itemView.findViewById(R.id.tv_task_type);
        }
    }
}
