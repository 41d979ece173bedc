/*
 * Handles each pull of InnerInfo messages. It resets the presenter's request state, saves the
 * batch, then splits the messages by getSenderFromType: types 0 and 1 go to one shared
 * conversation whose id comes from SystemManager, type 2 is grouped by getMediaConversationId, and
 * other types are dropped. Each group updates or creates a custom conversation from its first
 * message's text and time, together with its message count. Errors reset the same request state.
 */
package unnamed;

import com.belnevia.solrifen.campus.im.CustomConversationHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.model.InnerInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InnerInfoSubscriber extends ApiErrorSubscriber<List<InnerInfo>> {
    public final AmpRongConListPresenter presenter;

    public InnerInfoSubscriber(final AmpRongConListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(final List<InnerInfo> list) {
        // The request state is reset before the empty check, so an empty result still allows the
        // next request.
        AmpRongConListPresenter.nextRequestTimestamp();
        AmpRongConListPresenter.requestInProgress = false;
        // An empty batch saves nothing and updates no conversation.
        if (list.size() <= 0) {
            return;
        }
        AmpRongConListPresenter.invokeSaveLastPullTime(this.presenter, list);
        AmpRongConListPresenter.invokeSaveInnerInfos(this.presenter, list);
        final ArrayList<InnerInfo> sharedList = new ArrayList<InnerInfo>();
        final HashMap<String, ArrayList<InnerInfo>> hashMap = new HashMap<String, ArrayList<InnerInfo>>();
        for (final InnerInfo innerInfo : list) {
            // Example: types 0, 2, 1, 3 put two messages in the shared list and one in the map,
            // and skip the type-3 message.
            if (innerInfo.getSenderFromType() == 0 || innerInfo.getSenderFromType() == 1) {
                sharedList.add(innerInfo);
            }
            else {
                if (innerInfo.getSenderFromType() != 2) {
                    continue;
                }
                // A null conversation id is a valid HashMap key, so such messages share one group.
                final ArrayList<InnerInfo> value = hashMap.get(innerInfo.getMediaConversationId());
                if (value != null) {
                    value.add(innerInfo);
                }
                else {
                    final ArrayList<InnerInfo> value2 = new ArrayList<InnerInfo>();
                    value2.add(innerInfo);
                    hashMap.put(innerInfo.getMediaConversationId(), value2);
                }
            }
        }
        if (sharedList.size() > 0) {
            // The first message in received order stands for the whole group.
            final InnerInfo firstInfo = sharedList.get(0);
            CustomConversationHelper.updateOrCreateCustomViewConversation(SystemManager.getInstance().getInnerInfoConversationId(), firstInfo.getTitleThenContent(), firstInfo.getTimeValue(), sharedList.size());
            AmpRongConListPresenter.invokeSaveLastMessage(this.presenter, sharedList);
        }
        if (hashMap.size() > 0) {
            for (final Map.Entry<String, ArrayList<InnerInfo>> entry : hashMap.entrySet()) {
                if (entry.getValue().isEmpty()) {
                    continue;
                }
                // Each group is saved before its conversation is updated.
                AmpRongConListPresenter.invokeSaveEntryMessage(this.presenter, entry);
                final InnerInfo innerInfo3 = entry.getValue().get(0);
                CustomConversationHelper.updateOrCreateCustomViewConversation(entry.getKey(), innerInfo3.getTitleThenContent(), innerInfo3.getTimeValue(), entry.getValue().size());
            }
        }
    }
    
    @Override
    public void onError(final Throwable t) {
        super.onError(t);
        // The error path mirrors the success path, so a failure does not leave requestInProgress
        // set to true.
        AmpRongConListPresenter.nextRequestTimestamp();
        AmpRongConListPresenter.requestInProgress = false;
    }
}
