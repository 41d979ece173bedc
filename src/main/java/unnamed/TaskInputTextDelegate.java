/*
 * Recycler-view item delegate that claims fields whose type is exactly "INPUT_TEXT " and supplies
 * their row layout.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskOperationFieldBean;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * 处理类型TaskOperationFieldBean.getType() == "INPUT_TEXT "
 */
public class TaskInputTextDelegate implements ItemViewDelegate<TaskOperationFieldBean> {

    public Context context;

    public TaskInputTextDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_dynamic_reply_comment_img_item;
    }

    @Override
    public boolean isForViewType(TaskOperationFieldBean item, int position) {

        // The literal ends with a space, so a type of "INPUT_TEXT" without it does not match; a
        // null item, or a null or empty type, gives false.
        return item != null && !TextUtils.isEmpty(item.getType()) && "INPUT_TEXT ".equals(item.getType());
    }

    @Override
    public void convert(final ViewHolder holder, TaskOperationFieldBean item, int position) {
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
