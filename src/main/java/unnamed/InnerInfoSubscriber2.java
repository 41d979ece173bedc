/*
 * Handles the result of a pull of inner messages for a conversation-list presenter. Both success
 * and failure advance the presenter's static pull sequence and clear isPullingInnerInfo, so
 * another pull can start. A non-empty result first has its pull time and rows saved through the
 * presenter. The messages are then split: sender types 0 and 1 go to one shared conversation, and
 * other types are grouped by media conversation id. Sender ids of type 3 are collected for a
 * sender-info request.
 */
package unnamed;

import com.belnevia.solrifen.campus.im.CustomConversationHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.model.InnerInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InnerInfoSubscriber2 extends ApiErrorSubscriber<List<InnerInfo>> {
    public final RongConListPresenter presenter;

    public InnerInfoSubscriber2(RongConListPresenter rongConListPresenter) {
        this.presenter = rongConListPresenter;
    }

    @Override
    public void onError(Throwable th) {
        super.onError(th);
        RongConListPresenter.nextPullSequence();
        RongConListPresenter.isPullingInnerInfo = false;
    }

    @Override
    public void onNextDo(List<InnerInfo> list) {
        RongConListPresenter.nextPullSequence();
        RongConListPresenter.isPullingInnerInfo = false;
        // An empty list stops here, after the flag reset, so nothing is saved and no conversation
        // is updated.
        if (list.size() > 0) {
            this.presenter.saveLastPullTime(list);
            this.presenter.saveInnerInfoToDb(list);
            ArrayList arrayList = new ArrayList();
            HashMap hashMap = new HashMap();
            HashSet hashSet = new HashSet();
            for (InnerInfo innerInfo : list) {
                // Type 3 messages fall into the grouped map below and are also added to the id
                // set, so only types 0 and 1 stay out of the map.
                if (innerInfo.getSenderFromType() == 0 || innerInfo.getSenderFromType() == 1) {
                    arrayList.add(innerInfo);
                } else {
                    String mediaConversationId = innerInfo.getMediaConversationId();
                    // The first message for an id creates its list and later ones append, so each
                    // group keeps input order. A null id is a valid HashMap key, so such messages
                    // form one group.
                    ArrayList arrayList2 = (ArrayList) hashMap.get(mediaConversationId);
                    if (arrayList2 == null) {
                        ArrayList arrayList3 = new ArrayList();
                        arrayList3.add(innerInfo);
                        hashMap.put(mediaConversationId, arrayList3);
                    } else {
                        arrayList2.add(innerInfo);
                    }
                }
                if (innerInfo.getSenderFromType() == 3) {
                    hashSet.add(innerInfo.getCUserId());
                }
            }
            if (arrayList.size() > 0) {
                // The first message in the shared group supplies the preview text and time, and
                // the group size is the count. For example, three type 0/1 messages give a count
                // of 3 with the first one's title.
                InnerInfo innerInfo2 = (InnerInfo) arrayList.get(0);
                CustomConversationHelper.updateOrCreateCustomViewConversation(SystemManager.getInstance().getInnerInfoConversationId(), innerInfo2.getTitleThenContent(), innerInfo2.getTimeValue(), arrayList.size());
                this.presenter.saveLastMessage(arrayList);
            }
            if (hashMap.size() > 0) {
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    if (!((ArrayList) entry.getValue()).isEmpty()) {
                        // Each group updates its own conversation, keyed by the media conversation
                        // id, with the same first-message preview and size count used above.
                        this.presenter.saveConversationLastMessage(entry);
                        InnerInfo innerInfo3 = (InnerInfo) ((ArrayList) entry.getValue()).get(0);
                        CustomConversationHelper.updateOrCreateCustomViewConversation((String) entry.getKey(), innerInfo3.getTitleThenContent(), innerInfo3.getTimeValue(), ((ArrayList) entry.getValue()).size());
                    }
                }
            }
            if (hashSet.size() > 0) {
                // Each id is followed by a comma, so users a and b give "a,b," or "b,a," in
                // HashSet iteration order. The set has already dropped duplicates.
                StringBuilder sb = new StringBuilder();
                Iterator it = hashSet.iterator();
                while (it.hasNext()) {
                    sb.append((String) it.next());
                    sb.append(",");
                }
                // The callback is handed this subscriber for use when the sender-info response
                // arrives.
                ApiClient2.getInstance().makeRequest(BasePresenter2.mRongImApi.getCustomSenderInfo(sb.toString()), new CustomSenderInfoCallback(this));
            }
        }
    }
}
