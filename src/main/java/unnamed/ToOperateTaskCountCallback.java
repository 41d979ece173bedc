package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskCategoryInfo;

import java.util.List;

/**
 * Counts the tasks waiting for the teacher: the totals of the to-do ("4") and to-see ("5")
 * categories of a task search, the same two lists whose sum the work tab shows as its badge.
 */
public class ToOperateTaskCountCallback extends ApiClient2.Callback2<List<TaskCategoryInfo>> {
    public final TeacherMainPresenter presenter;

    public ToOperateTaskCountCallback(TeacherMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<TaskCategoryInfo> categories) {
        long total = 0;
        if (categories != null) {
            for (TaskCategoryInfo info : categories) {
                if (TextUtils.equals(info.getCategory(), "4") || TextUtils.equals(info.getCategory(), "5")) {
                    total += info.totalSize;
                }
            }
        }
        if (presenter.mBaseView != null) {
            presenter.mBaseView.getToOperateTaskCountSuccess(total);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.getUnReadTaskSummaryError();
        }
    }
}
