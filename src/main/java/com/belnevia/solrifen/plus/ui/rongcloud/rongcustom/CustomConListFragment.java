/*
 * Takes over conversation-list loading from its parent fragment. The framework's
 * getConversationList request is intercepted, and a fresh RongIMClient query is started instead,
 * with this fragment passed to ConversationListCallback2. refreshConversionListCore takes a list
 * of conversations and overlays unread counts and top flags from the app's custom conversation
 * list and app-service map. It writes each top flag back to RongIM and asks
 * CustomConversationHelper to update the last message of any custom conversation missing from the
 * list. Finally it hands the list to the inherited mCallback.
 */
package com.belnevia.solrifen.plus.ui.rongcloud.rongcustom;

import com.belnevia.solrifen.campus.im.CustomConversationHelper;
import com.belnevia.solrifen.campus.manager.AppMessageManager;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.model.RongCustomConversation;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.IHistoryDataResultCallback;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ToastUtil;
import unnamed.ConversationListCallback2;
import unnamed.RongCloudUtils;
import unnamed.DebugLog;

public class CustomConListFragment extends CopyConversationListFragment {

    public static final String TAG = "CustomConListFragment";

    @Override
    public void getConversationList(Conversation.ConversationType[] conversationType, IHistoryDataResultCallback<List<Conversation>> callback) {
        DebugLog.debug("RongCloudUtils","getConversationList拦截");
        refreshCustomConListWithCheckGroup();
    }

    public void refreshConversionListCore(List<Conversation> data){

        // Returning here never calls mCallback, so the list receives no result while RongIM is not
        // logged in.
        if (!RongCloudUtils.loggedIn){
            ToastUtil.show("融云未登录");
            return;
        }

        List<RongCustomConversation> customList = CustomConversationHelper.getCustomConversationList();
        Map<String, AppService> hashMap = AppMessageManager.getInstance().getAppServiceFlagHashMap();

        DebugLog.debug("RongCloudUtils","有效会话:"+data.size()+"个,其中自定义会话:"+customList.size()+"个");
        // The fewer-conversations check only shows a toast; processing continues with whatever
        // data holds.
        if (data.size() < customList.size()){
            ToastUtil.show("会话列表有丢失！有效会话:"+data.size()+"个 ＜ 自定义会话:"+customList.size()+"个");
        }

        //1-更新数据源里面的内容
        List<String> usingIds = new ArrayList<>();

        for (Conversation con : data) {
            usingIds.add(con.getTargetId());
            RongCustomConversation customConversation = new RongCustomConversation(con.getTargetId());

            // Matching relies on RongCustomConversation's equals against a probe built from the
            // target id alone, and indexOf then fetches the stored entry with its unread count.
            if (customList.contains(customConversation)){
                RongCustomConversation targetDalet = customList.get(customList.indexOf(customConversation));
                //更新未读表体数
                con.setUnreadMessageCount(targetDalet.getUnReadSize());
                //更新置顶
                if (hashMap.containsKey(con.getTargetId())
                        && hashMap.get(con.getTargetId()).isTop)
                    con.setTop(true);

                //把置顶状态写入融云
                UIConversation uic = UIConversation.obtain(getContext(), con, false);
                // The top flag is only ever set to true here, never cleared, so con.isTop() keeps
                // any state the conversation already had when the app-service map does not mark
                // it.
                RongIM.getInstance().setConversationToTop(uic.getConversationType(),uic.getConversationTargetId(), con.isTop(), null);

            }
        }
        //屏蔽操作，避免有效联系人，但是没有会话记录的情况
        for (RongCustomConversation item : customList) {
            // Custom conversations whose id appeared in data need nothing more; only the missing
            // ones fall through to the update below.
            if (usingIds.contains(item.getConversationID())){ continue;}

            ToastUtil.show(String.format("有效会话列表没包含该\"%s\"自定义会话，需要插入",item.getConversationID()));
            // While RongIM is logged out the missing entry is skipped with a delayed toast, and
            // the loop moves on to the next one.
            if (!RongCloudUtils.loggedIn){
                ToastUtil.showDelayed("融云还未登录成功，无法插入",2000L);
                continue;
            }
            CustomConversationHelper.updateCustomConversationLastMsg(item.getConversationID(),item.getContent(),item.getMilliseconds());

        }
        //2-调用原生方法
        mCallback.onResult(data);
    }


    public void refreshCustomConListWithCheckGroup(){

        DebugLog.debug("RongCloudUtils","刷新自定义会话列表（所有）");
        // The query is asynchronous, so this method returns before any result arrives.
        RongIMClient.getInstance().getConversationList(new ConversationListCallback2(this));

    }

}
