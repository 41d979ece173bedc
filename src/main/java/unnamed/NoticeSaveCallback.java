/*
 * When notice detail arrives, serializes it to JSON with Gson and stores that text as the given
 * database item's content. It then writes the item through the DAO with insertOrReplace, so an
 * existing row with the same key is overwritten.
 */
package unnamed;

import com.google.gson.Gson;
import com.belnevia.solrifen.plus.model.TeacherNotice;
import com.belnevia.solrifen.plus.model.TeacherNoticeDbItem;
import com.belnevia.solrifen.plus.model.TeacherNoticeDbItemDao;

public final class NoticeSaveCallback extends ApiErrorSubscriber<TeacherNotice.InformationEntity> {
    public final TeacherNoticeDbItem item;
    public final TeacherNoticeDbItemDao dao;

    public NoticeSaveCallback(TeacherNoticeDbItem item, TeacherNoticeDbItemDao dao) {
        this.item = item;
        this.dao = dao;
    }

    public void onNextDo(TeacherNotice.InformationEntity information) {
        this.item.setContent((new Gson()).toJson(information));
        this.dao.insertOrReplace(this.item);
    }
}
