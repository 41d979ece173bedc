package unnamed;

import android.content.Context;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.TasksPagerDatas;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * One form row of a task in the (older) work detail: its label and its value.
 */
public class TaskDetailItemDelegate implements ItemViewDelegate<TasksPagerDatas.KeyValueBean> {
    public final Context context;

    public TaskDetailItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.resume_key_value_item;
    }

    @Override
    public boolean isForViewType(TasksPagerDatas.KeyValueBean item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, TasksPagerDatas.KeyValueBean bean, int position) {
        holder.setText(R.id.tv_key, bean.getKey());
        holder.setText(R.id.tv_value, bean.getValue());
        // The row layout is the resume's; a task row has nothing to edit.
        holder.setVisible(R.id.run_iv_edit_box, false);
    }

    @Override
    public boolean isDefault() {
        return true;
    }
}
