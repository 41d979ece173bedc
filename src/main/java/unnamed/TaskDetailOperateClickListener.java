/*
 * Handles a tap on one of the task detail operation buttons. The chosen operation is stored on the
 * activity first. Then, depending on the button's fields and pull flag, it opens a field form,
 * queries fields before editing, or submits the task directly.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.module.basis.ui.message.MessageManager;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.OperationActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.TaskDetailActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskOperationBean;

// 按钮操作列表
public class TaskDetailOperateClickListener implements View.OnClickListener
{
	public final TaskOperationBean taskOperation;
	public final TaskDetailActivity activity;

	public TaskDetailOperateClickListener(TaskDetailActivity activity, TaskOperationBean taskOperation)
	{
		this.activity = activity;
		this.taskOperation = taskOperation;
	}

	@Override
	public void onClick(View v)
	{
		// Stored before branching so that the query payload below, and later handling in the
		// activity, use this button's operation.
		activity.operate = taskOperation.getOperate();    // 记录选中按钮的参数值
		if (taskOperation.getFields() != null && taskOperation.getFields().size() > 0)
		{
			// 如果按钮参数不为空, 则跳转到参数对话框页面
			Intent i = new Intent(activity, OperationActivity.class);
			i.putExtra("filed_bean", taskOperation.getFields());

			i.putExtra("filed_title", taskOperation.getLabel());
			// Request code 101 lets the activity tell this form's result apart when it returns.
			activity.startActivityForResult(i, 101);
			activity.overridePendingTransition(R.anim.push_bottom_in, R.anim.bottom_silent);
		}else{
			// 如果按钮参数为空
			// 分为两种情况: 操作需要先引导编辑 或者 是操作不需要查询字段, 直接提交
			int pullFields = taskOperation.getIsPull().intValue();
			// Only a pull flag of 1 queries fields first; any other value submits the task at
			// once.
			if (pullFields == 1)
			{
				// 操作需要先引导编辑
				MessageManager.showProgressDialog(" ");

				JsonObject rootJsonObject = new JsonObject();
				rootJsonObject.addProperty("taskId", activity._cur_task.getTaskId());
				rootJsonObject.addProperty("serviceId", activity._cur_task.getServiceId());
				rootJsonObject.addProperty("flowInstanceId", activity._cur_task.getFlowInstanceId());
				rootJsonObject.addProperty("taskId", activity._cur_task.getTaskId());
				rootJsonObject.addProperty("operate", activity.operate);
				// The query carries the current task's identifiers and the chosen operation, and
				// its result goes to a callback given this listener.
				TeacherVersionUtils.queryFields(rootJsonObject, new OperationFieldsCallback(this));
			}else{
				// 操作不需要查询字段, 直接提交
				activity.quickDealTask(null, 1);
			}

		}
	}

}
