package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.belnevia.solrifen.plus.model.TribeUserVo;
import com.belnevia.solrifen.plus.ui.rongcloud.rongcon.RongConActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.rong.imlib.model.UserInfo;

/**
 * Turns the loaded members of the group chat into RongCloud users (id, shown name, avatar) for
 * the @-mention list; emits the list once.
 */
public class GroupMembersOnSubscribe implements ObservableOnSubscribe<List<UserInfo>> {
    public final RongConActivity activity;

    public GroupMembersOnSubscribe(RongConActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<List<UserInfo>> emitter) {
        List<UserInfo> userInfos = new ArrayList<>(activity.tribeUserVoList.size());
        for (TribeUserVo member : activity.tribeUserVoList) {
            Uri portrait = TextUtils.isEmpty(member.img) ? null : Uri.parse(member.img);
            userInfos.add(new UserInfo(member.id, member.getDisplayName(), portrait));
        }
        emitter.onNext(userInfos);
        emitter.onComplete();
    }
}
