/*
 * Binds one task row in a multi-type recycler list. It fills the title with the current keyword
 * highlighted, styled by read state; a source-and-time line; and a status label from the flow
 * state. isForViewType accepts every item, so this delegate handles each position it is offered.
 * The keyword is read on every convert call, so a setKeyWord change shows only as rows are
 * rebound.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.belnevia.solrifen.plus.model.TasksPagerDatas;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import io.rong.imkit.R;

public class TaskDoneItemDelegate implements ItemViewDelegate<TasksPagerDatas.TaskBean> {

    public Context context;

    public String keyWord = "";

    public TaskDoneItemDelegate(Context context) {
        this.context = context;
    }

    /**
     * Already bound rows keep the old highlight until they are bound again.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public int getItemViewLayoutId() {
        return com.belnevia.solrifen.R.layout.layout_dynamic_teacher_work_done_item;
    }

    @Override
    public boolean isForViewType(TasksPagerDatas.TaskBean item, int position) {
        return true;
    }

    @Override
    public boolean isDefault() {
        return false;
    }

    @Override
    public void convert(ViewHolder holder, TasksPagerDatas.TaskBean tasksDatasBean, int position) {

        // For a null bean nothing is set, so the recycled row keeps whatever its previous item
        // showed.
        if (tasksDatasBean != null) {
            holder.setText(R.id.tv_title, SpanHighlighter.highlightText(context, tasksDatasBean.getTaskName(), keyWord, "#52C7CA", 0, 0));
            TextView textView = holder.getView(R.id.tv_title);
            // A read value of 0 gets bold text in colorTextG4; any other value gets normal weight
            // in colorTextG2. Both branches set weight and color because a recycled TextView keeps
            // the style of its previous item.
            if (tasksDatasBean.getRead() == 0) {
                textView.setTextColor(context.getResources().getColor(com.belnevia.solrifen.R.color.colorTextG4));
                textView.getPaint().setFakeBoldText(true);
            } else {
                textView.getPaint().setFakeBoldText(false);
                textView.setTextColor(context.getResources().getColor(com.belnevia.solrifen.R.color.colorTextG2));
            }

            // A null or empty origin name drops the source prefix. For example, origin "Office"
            // gives the prefix, "Office", " · " and then the time, while no origin gives only the
            // receive time.
            if (!TextUtils.isEmpty(tasksDatasBean.getOriginName())) {
                holder.setText(com.belnevia.solrifen.R.id.tv_source_date, "来自于 " + tasksDatasBean.getOriginName() + " · " + tasksDatasBean.getReceiveTime());
            } else {
                holder.setText(com.belnevia.solrifen.R.id.tv_source_date, tasksDatasBean.getReceiveTime());
            }
            // Only COMPLETE and ACTIVE set the status label. Any other flow state clears tv_states.
            if (TextUtils.equals("COMPLETE", tasksDatasBean.getFlowState())) {
                holder.setTextColor(com.belnevia.solrifen.R.id.tv_states, Color.parseColor("#999999"));
                holder.setText(com.belnevia.solrifen.R.id.tv_states, "已办结");
            } else if (TextUtils.equals("ACTIVE", tasksDatasBean.getFlowState())) {
                holder.setText(com.belnevia.solrifen.R.id.tv_states, "未办结");
                holder.setTextColor(com.belnevia.solrifen.R.id.tv_states, Color.parseColor("#FF8C00"));
            } else {
                // Clearing the text stops a recycled row from keeping the previous item's label;
                // the text color is left as it was.
                holder.setText(com.belnevia.solrifen.R.id.tv_states, "");
            }
        }
    }
}
