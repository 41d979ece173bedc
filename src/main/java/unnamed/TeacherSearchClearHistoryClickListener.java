/*
 * Clears search history through the presenter of the fragment held by the wrapped listener; that
 * chain is read only at click time.
 */
package unnamed;

import android.view.View;

/**
 * 清空搜索历史的点击事件。
 */
public class TeacherSearchClearHistoryClickListener implements View.OnClickListener {


    public final ClearHistoryClickListener clearHistoryListener;

    public TeacherSearchClearHistoryClickListener(ClearHistoryClickListener listener) {
        this.clearHistoryListener = listener;
    }

    @Override
    public void onClick(View v) {
        clearHistoryListener.fragment.presenter.clearSearchHistory();
    }
}
