package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.belnevia.solrifen.plus.model.TribeInfo;

import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

/**
 * The user's tribes, fetched after each conversation-list refresh: each tribe's name and icon go
 * into the IM's group cache, so the group conversations of the list show them.
 */
public class TribeListSubscriber extends ApiErrorSubscriber<List<TribeInfo>> {
    public final ConversationListCallback2 callback;
    public final List<Conversation> conversations;

    public TribeListSubscriber(ConversationListCallback2 callback, List<Conversation> conversations) {
        this.callback = callback;
        this.conversations = conversations;
    }

    @Override
    public void onNextDo(List<TribeInfo> tribes) {
        if (tribes == null) {
            return;
        }
        for (TribeInfo tribe : tribes) {
            Uri icon = TextUtils.isEmpty(tribe.icon) ? null : Uri.parse(tribe.icon);
            RongIM.getInstance().refreshGroupInfoCache(new Group(tribe.tribeId, tribe.tribeName, icon));
        }
    }
}
