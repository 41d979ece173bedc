/*
 * Receives notices read from the local database, unwraps each stored row into its information
 * entity and shows the list in the notice-receive view. Both flags are fixed at construction:
 * fromCache is passed through to the view, and refreshFromServer decides whether the presenter
 * then fetches from the server.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.TeacherNotice;
import com.belnevia.solrifen.plus.model.TeacherNoticeDbItem;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.receive.NoticeReceiveContract;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述 查询数据库通知
 */
public class DbNoticeSubscriber extends ApiErrorSubscriber<List<TeacherNoticeDbItem>> {

    public final NoticeReceivePresenter presenter;
    public final boolean fromCache;
    public final boolean refreshFromServer;

    public DbNoticeSubscriber(
            NoticeReceivePresenter presenter,
            boolean fromCache,
            boolean refreshFromServer) {
        this.presenter = presenter;
        this.fromCache = fromCache;
        this.refreshFromServer = refreshFromServer;
    }

    @Override
    public void onNextDo(List<TeacherNoticeDbItem> teacherNoticeDbList) {
        // With no view attached, nothing is shown and no server refresh starts either.
        if (presenter.mBaseView != null) {
            List<TeacherNotice.InformationEntity> tempList =
                    new ArrayList<>(teacherNoticeDbList.size());
            for (TeacherNoticeDbItem teacherNoticeDbItem : teacherNoticeDbList) {
                tempList.add(teacherNoticeDbItem.getInformationEntity());
            }
            presenter.mBaseView.showInformFromDb(tempList, fromCache);

            if (refreshFromServer) {
                // 从服务器获取最新数据
                presenter.getReceiveInformFromServer();
            }
        }
    }
}
