/*
 * Receives a page of inner-info messages. When any arrive, it creates or updates the custom
 * inner-info conversation so that the conversation shows the given title and the time of the
 * newest message.
 */
package unnamed;

import com.belnevia.solrifen.campus.im.CustomConversationHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.model.InnerInfo;

import java.util.List;

public class InnerInfoCallback2 extends InnerInfoPageView {
    public final RongConListPresenter host;
    public final String title;
    public InnerInfoCallback2(RongConListPresenter rongConListPresenter, String strInfoTitle) {
        host = rongConListPresenter;
        title = strInfoTitle;
    }
    @Override
    public void showInnerInfo(List<InnerInfo> list) {
        // A null or empty list does nothing, so get(size - 1) never runs on an empty list and the
        // conversation is left untouched.
        if(list != null && list.size() > 0) {
            long lastViewTime = list.get(list.size() -1).getTimeValue();//最新的一条内部信息的时间

            DebugLog.debug("RongCloudUtils","restoreInnerInfoMsg:" + title);
            // The conversation id comes from the SystemManager singleton, so every call updates
            // the same single inner-info conversation.
            CustomConversationHelper.updateOrCreateCustomViewConversation(SystemManager.getInstance().getInnerInfoConversationId(), title, lastViewTime,0);
        }
    }
}
