/*
 * Zips four search responses (received notices, sent notices, contacts and groups) into one list
 * of NoteBean sections. Each response yields at most one section, tagged with a category string
 * from "0" to "3", and only when the wrapper is non-null, has code 0 and carries a non-empty list.
 * Any other response is skipped, so the result may be empty but is never null. Sections always
 * come out in argument order.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.NoteBean;
import com.belnevia.solrifen.plus.model.TeacherNotice;
import com.belnevia.solrifen.plus.model.WrapperAmp;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.SearchContactData;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.SearchGroupData;

import io.reactivex.functions.Function4;

import java.util.ArrayList;
import java.util.List;

public class NoteListCombiner implements Function4<WrapperAmp<TeacherNotice>, WrapperAmp<TeacherNotice>, WrapperAmp<SearchContactData>, WrapperAmp<SearchGroupData>, List<NoteBean>> {
    public final NoticeSearchMorePresenter presenter;

    public NoteListCombiner(NoticeSearchMorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public List<NoteBean> apply(WrapperAmp<TeacherNotice> receiveNoticeBean, WrapperAmp<TeacherNotice> sendNoticeBean, WrapperAmp<SearchContactData> contactDataBean, WrapperAmp<SearchGroupData> groupDataBean) throws Exception {

        List<NoteBean> beans = new ArrayList<>();

        // Code 0 counts as success; any other code, or a null wrapper, drops this section with no
        // error.
        if (receiveNoticeBean != null && receiveNoticeBean.getCode() == 0) {
            TeacherNotice data = receiveNoticeBean.getDatas();

            if (data != null && data.getInformations() != null && !data.getInformations().isEmpty()) {
                NoteBean bean = new NoteBean();

                // Category "0" marks received notices, stored in receiveNotices.
                bean.setCategory(String.valueOf(0));
                bean.receiveNotices = data.getInformations();
                bean.setTotalSize(data.getTotalSize());

                // hasMore is true when pageSize is 20 or more: a pageSize of 20 gives true and 12
                // gives false. All four sections use the same threshold.
                bean.setHasMore(data.getPageSize() >= 20);

                beans.add(bean);
            }
        }

        if (sendNoticeBean != null && sendNoticeBean.getCode() == 0) {
            TeacherNotice data = sendNoticeBean.getDatas();

            if (data != null && data.getInformations() != null && !data.getInformations().isEmpty()) {
                NoteBean bean = new NoteBean();

                // Category "1" marks sent notices, stored in sendNotices.
                bean.setCategory(String.valueOf(1));
                bean.sendNotices = data.getInformations();
                bean.setTotalSize(data.getTotalSize());
                bean.setHasMore(data.getPageSize() >= 20);

                beans.add(bean);
            }
        }

        if (contactDataBean != null && contactDataBean.getCode() == 0) {
            SearchContactData data = contactDataBean.getDatas();

            if (data != null && data.getDatas() != null && !data.getDatas().isEmpty()) {
                NoteBean bean = new NoteBean();

                // Category "2" marks contacts, read from the nested getDatas list of the contact
                // payload.
                bean.setCategory(String.valueOf(2));
                bean.contacts = data.getDatas();
                bean.setTotalSize(data.getTotalSize());
                bean.setHasMore(data.getPageSize() >= 20);

                beans.add(bean);
            }
        }

        if (groupDataBean != null && groupDataBean.getCode() == 0) {
            SearchGroupData data = groupDataBean.getDatas();

            if (data != null && data.getDatas() != null && !data.getDatas().isEmpty()) {
                NoteBean bean = new NoteBean();

                // Category "3" marks groups.
                bean.setCategory(String.valueOf(3));
                bean.groups = data.getDatas();
                bean.setTotalSize(data.getTotalSize());
                bean.setHasMore(data.getPageSize() >= 20);

                beans.add(bean);
            }
        }

        return beans;
    }
}
