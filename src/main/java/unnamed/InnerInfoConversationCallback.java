/*
 * Takes a page of campus notices and uses the last notice's time value to update or create the
 * local inner-info conversation under the given title. A null or empty list changes nothing. The
 * conversation id comes from the SystemManager singleton, so every instance writes to the same
 * conversation entry.
 */
package unnamed;

import com.belnevia.solrifen.campus.im.CustomConversationHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.model.InnerInfo;

import java.util.List;

/**
 * 校内通知消息回调
 */
public class InnerInfoConversationCallback extends InnerInfoPageView {

    public final AmpRongConListPresenter presenter;
    public final String conversationTitle;

    public InnerInfoConversationCallback(AmpRongConListPresenter presenter, String conversationTitle) {
        this.presenter = presenter;
        this.conversationTitle = conversationTitle;
    }

    @Override
    public void showInnerInfo(List<InnerInfo> datas) {
        if (datas != null && datas.size() > 0) {
            // The last element is used, so the list's order decides whose time is taken; for a
            // list of 5, index 4 is read.
            final InnerInfo info = datas.get(datas.size() - 1);
            final long lastTimeValue = info.getTimeValue();//更新会话列表显示顺序
            DebugLog.debug("RongCloudUtils", "restoreInnerInfoMsg:" + conversationTitle);
            SystemManager system = SystemManager.getInstance();

            //更新本地缓存
            CustomConversationHelper.updateOrCreateCustomViewConversation(
                    system.getInnerInfoConversationId(), conversationTitle,
                    lastTimeValue, 0);

        }
    }
}
