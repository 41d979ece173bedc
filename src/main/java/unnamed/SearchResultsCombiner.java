/*
 * Combines a contact search reply and a group search reply into at most two NoteBean sections:
 * contacts first, with category 2, then groups, with category 3. A section is added only when its
 * reply is non-null, has code 0 and carries a non-empty data list, so two failed or empty replies
 * give an empty list.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.NoteBean;
import com.belnevia.solrifen.plus.model.WrapperAmp;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.SearchContactData;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.SearchGroupData;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public class SearchResultsCombiner implements BiFunction<WrapperAmp<SearchContactData>, WrapperAmp<SearchGroupData>, List<NoteBean>> {

        public final NoticeSearchPresenter presenter;

        public SearchResultsCombiner(NoticeSearchPresenter presenter){
            this.presenter = presenter;
        }
        @Override
        public List<NoteBean> apply(WrapperAmp<SearchContactData> contactData,
                                    WrapperAmp<SearchGroupData> groupData) {
            List<NoteBean> searchResultList = new ArrayList<>();
            SearchContactData data;
            NoteBean contactBean;
            if (contactData != null && contactData.getCode() == 0){
                data = contactData.getDatas();
                if(data != null && data.getDatas() != null && !data.getDatas().isEmpty()){
                    contactBean = new NoteBean();
                    contactBean.setCategory(String.valueOf(2));
                    contactBean.contacts = data.getDatas();
                    contactBean.setTotalSize(data.getTotalSize());
                    // hasMore compares the server's total with its page size. For example, a total
                    // of 25 with a page size of 20 gives true.
                    contactBean.setHasMore(data.getTotalSize() > data.getPageSize());
                    searchResultList.add(contactBean);
                }
            }
            SearchGroupData gpdata;
            NoteBean gpBean;
            if (groupData != null && groupData.getCode() == 0){
                gpdata = groupData.getDatas();
                if(gpdata != null && gpdata.getDatas() != null && !gpdata.getDatas().isEmpty()){
                    gpBean = new NoteBean();
                    gpBean.setCategory(String.valueOf(3));
                    List gpsearchs = gpdata.getDatas();
                    // Groups are cut to three locally. totalSize is the count received, not a
                    // server total. For example, 5 received groups give three kept, totalSize 5
                    // and hasMore true, while 3 groups give all three and hasMore false.
                    if(gpsearchs.size() <= 3) {
                        gpBean.groups.addAll(gpsearchs);
                    } else {
                        // keep only the first three groups
                        for (int i = 0; i < 3; i++) {
                            ((List) gpBean.groups).add(gpsearchs.get(i));

                        }
                    }
                    gpBean.setTotalSize(gpsearchs.size());
                    gpBean.setHasMore(gpsearchs.size() > 3);
                    searchResultList.add(gpBean);
                }
            }
            return searchResultList;
        }
    }
