/*
 * Combines four search responses, received notices, sent notices, contacts and groups, into one
 * list of NoteBean sections. Each section is added only when its response is non-null, has code 0
 * and carries a non-empty list, and sections keep that fixed order with categories "0" to "3". A
 * failed or empty response just drops its section, so the result may be empty but is never null.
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

public class NoteListCombiner2 implements Function4<WrapperAmp<TeacherNotice>, WrapperAmp<TeacherNotice>, WrapperAmp<SearchContactData>, WrapperAmp<SearchGroupData>, List<NoteBean>> {
    public final NoticeSearchPresenter presenter;

    public NoteListCombiner2(NoticeSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public List<NoteBean> apply(WrapperAmp<TeacherNotice> response, WrapperAmp<TeacherNotice> responseSend, WrapperAmp<SearchContactData> contactDataWrapperAmp, WrapperAmp<SearchGroupData> groupDataWrapperAmp) throws Exception {
        // Exceptions thrown while combining propagate through the Function4 contract into the Rx
        // stream.
        List<NoteBean> result = new ArrayList<>();
        //接收搜索结果
        if (response != null && response.getCode() == 0) {
            TeacherNotice datas = response.getDatas();
            if (datas != null && datas.getInformations() != null && !datas.getInformations().isEmpty()) {
                NoteBean receiveBean = new NoteBean();
                receiveBean.setCategory(String.valueOf(0));
                receiveBean.receiveNotices = datas.getInformations();
                receiveBean.setTotalSize(datas.getTotalSize());
                // More pages exist when the server total exceeds the page size: total 25 with page
                // size 10 gives true, total 10 with page size 10 gives false.
                receiveBean.setHasMore(datas.getTotalSize() > datas.getPageSize());
                result.add(receiveBean);
            }
        }
        //发送的搜索接口
        if (responseSend != null && responseSend.getCode() == 0) {
            TeacherNotice datas = responseSend.getDatas();
            if (datas != null && datas.getInformations() != null && !datas.getInformations().isEmpty()) {
                NoteBean sendBean = new NoteBean();
                sendBean.setCategory(String.valueOf(1));
                sendBean.sendNotices = datas.getInformations();
                sendBean.setTotalSize(datas.getTotalSize());
                sendBean.setHasMore(datas.getTotalSize() > datas.getPageSize());
                result.add(sendBean);
            }
        }
        //联系人
        if (contactDataWrapperAmp != null && contactDataWrapperAmp.getCode() == 0) {
            SearchContactData datas = contactDataWrapperAmp.getDatas();
            if (datas != null && datas.getDatas() != null && !datas.getDatas().isEmpty()) {
                NoteBean contactBean = new NoteBean();
                contactBean.setCategory(String.valueOf(2));
                contactBean.contacts = datas.getDatas();
                contactBean.setTotalSize(datas.getTotalSize());
                contactBean.setHasMore(datas.getTotalSize() > datas.getPageSize());
                result.add(contactBean);
            }
        }
        //群聊
        if (groupDataWrapperAmp != null && groupDataWrapperAmp.getCode() == 0) {
            SearchGroupData datas = groupDataWrapperAmp.getDatas();
            if (datas != null && datas.getDatas() != null && !datas.getDatas().isEmpty()) {
                NoteBean groupBean = new NoteBean();
                groupBean.setCategory(String.valueOf(3));
                // Groups are trimmed here to at most three entries, independent of the server page
                // size.
                List temp = datas.getDatas();
                if (temp.size() <= 3) {
                    groupBean.groups.addAll(temp);
                } else {
                    for (int i = 0; i < 3; i++) {
                        ((List) groupBean.groups).add(temp.get(i));
                    }
                }
                // Total and more flag come from the local list, not the server total: five groups
                // keep the first three with total 5 and hasMore true; three groups keep all with
                // hasMore false.
                groupBean.setTotalSize(temp.size());
                groupBean.setHasMore(temp.size() > 3);
                result.add(groupBean);
            }
        }

        return result;
    }
}
