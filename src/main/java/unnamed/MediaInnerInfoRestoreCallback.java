package unnamed;

import com.belnevia.solrifen.campus.im.CustomConversationHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.model.InnerInfo;
import com.module.basis.util.sp.SPCacheUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rebuilds the media conversations of the conversation list from the stored media inner
 * messages: one conversation per media conversation id, at its newest message, with the last
 * message text saved for it (saveConversationLastMessage), and nothing unread.
 */
public class MediaInnerInfoRestoreCallback extends EmptyMediaInnerInfoView {
    public final RongConListPresenter host;

    public MediaInnerInfoRestoreCallback(RongConListPresenter host) {
        this.host = host;
    }

    @Override
    public void showMediaInnerInfoAll(List<InnerInfo> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        Map<String, InnerInfo> newest = new HashMap<>();
        for (InnerInfo info : list) {
            InnerInfo last = newest.get(info.getMediaConversationId());
            if (last == null || info.getTimeValue() > last.getTimeValue()) {
                newest.put(info.getMediaConversationId(), info);
            }
        }
        for (Map.Entry<String, InnerInfo> entry : newest.entrySet()) {
            String title = SPCacheUtil.getString(SystemManager.getInstance().getUserId() + "_" + entry.getKey(),
                    entry.getValue().getTitleThenContent());
            CustomConversationHelper.updateOrCreateCustomViewConversation(entry.getKey(), title,
                    entry.getValue().getTimeValue(), 0);
        }
    }
}
