/*
 * RecyclerView item delegate that draws one step of a task's workflow timeline: the connector
 * lines, title, handler names, opinion, status badge and time. The list given to the constructor
 * is used only to find the last position, so it must match the adapter's data. isForViewType
 * returns true for every record, so this delegate takes every item it is offered.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.TaskDetailBean;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.List;

public class DynamicWorkFlow implements ItemViewDelegate<TaskDetailBean.FlowRecord> {


    public Context context;
    /**
     * Only its size is read, to find the last row.
     */
    public List<TaskDetailBean.FlowRecord> flowRecords;


    public DynamicWorkFlow(Context context, List<TaskDetailBean.FlowRecord> flowRecords) {
        this.context = context;
        this.flowRecords = flowRecords;
    }

    public static Context getContext(DynamicWorkFlow workFlow) {
        return workFlow.context;
    }


    @Override
    public void convert(ViewHolder holder, TaskDetailBean.FlowRecord flowRecord, int position) {
        // The first row hides its upper connector; INVISIBLE keeps the space so the rows stay
        // aligned.
        if (position == 0) {
            //时间轴线顶部隐藏
            holder.getView(R.id.iv_top_line).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.iv_top_line).setVisibility(View.VISIBLE);
        }

        // With 3 records, position 2 hides its lower line; a single record hides both lines.
        if (position == flowRecords.size() - 1) {
            //时间轴线底部隐藏
            holder.getView(R.id.iv_bottom_line).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.iv_bottom_line).setVisibility(View.VISIBLE);
        }

        //流程标题
        holder.setText(R.id.tv_flow_title, flowRecord.getFlowTitle());

        //经办人
        StringBuilder builder = new StringBuilder();
        // Names are joined with commas, so A, B and C give "A,B,C"; an empty dealPerson list gives
        // empty text.
        for (TaskDetailBean.FlowRecord.DealPerson dealPerson : flowRecord.getDealPerson()) {
            if (builder.length() > 0) {
                builder.append("," + dealPerson.getUserName());
            } else {
                builder.append(dealPerson.getUserName());
            }
        }
        holder.setText(R.id.tv_dealPerson, builder.toString());
        // More than 8 characters shows the detail link: "A,B,C" has length 5 and hides it.
        if (builder.toString().length() > 8) {
            //显示查看详情
            holder.setVisible(R.id.tv_person_detail, true);
        } else {
            holder.setVisible(R.id.tv_person_detail, false);
        }

        // The listener is set whether or not the link is visible.
        holder.setOnClickListener(R.id.tv_person_detail, new DealPersonClickListener2(this, holder));

        //意见
        if (TextUtils.isEmpty(flowRecord.getOpinion())) {
            // A null or empty opinion hides the opinion row while keeping its space.
            holder.getView(R.id.ll_opinion).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.ll_opinion).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_opinion, flowRecord.getOpinion());
            // Uses the same 8-character limit as the handler names.
            if (flowRecord.getOpinion().length() > 8) {
                //显示查看详情
                holder.setVisible(R.id.tv_yj_detail, true);
            } else {
                holder.setVisible(R.id.tv_yj_detail, false);
            }
            holder.setOnClickListener(R.id.tv_yj_detail, new OpinionClickListener(this, holder));
        }


        //已办理
        if (TextUtils.equals("COMPLETE", flowRecord.getStatus())) {
            //办理状态
            holder.setText(R.id.tv_state, "已办理");

            holder.setBackground(R.id.tv_state, context.getResources().getDrawable(R.drawable.flow_states_green));
            //替换图标
            holder.setImageResource(R.id.iv_state, R.drawable.ic_task_flow_complete);

            //办理时间
            if (!TextUtils.isEmpty(flowRecord.getSubmitTime())) {
                // The value must contain a space: the part before it goes to tv_date with '-'
                // changed to '/', the part after it to tv_time; without a space, times[1] throws
                // ArrayIndexOutOfBoundsException.
                String[] times = flowRecord.getSubmitTime().split(" ");
                holder.setText(R.id.tv_time, times[1]);
                holder.setText(R.id.tv_date, times[0].replace("-", "/"));
            } else {
                holder.setText(R.id.tv_time, "");
                holder.setText(R.id.tv_date, "");
            }

        }

        //待办理
        else if (TextUtils.equals("ACTIVE", flowRecord.getStatus())) {
            //办理状态
            holder.setText(R.id.tv_state, "待办理");

            holder.setBackground(R.id.tv_state, context.getResources().getDrawable(R.drawable.flow_states_orange));
            //替换图标
            holder.setImageResource(R.id.iv_state, R.drawable.ic_task_flow_active);
            //办理时间
            if (!TextUtils.isEmpty(flowRecord.getReceiveTime())) {
                // Active steps show the receive time instead of the submit time, split the same
                // way.
                String[] times = flowRecord.getReceiveTime().split(" ");
                holder.setText(R.id.tv_time, times[1]);
                holder.setText(R.id.tv_date, times[0].replace("-", "/"));
            } else {
                holder.setText(R.id.tv_time, "");
                holder.setText(R.id.tv_date, "");
            }
        }
    }


    @Override
    public boolean isForViewType(TaskDetailBean.FlowRecord flowRecord, int position) {
        return true;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_teacher_work_flow;
    }

    @Override
    public boolean isDefault() {
        // Not the default delegate.
        return false;
    }
}
