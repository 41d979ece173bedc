/*
 * When group details arrive, pushes the tribe's id, name and icon into RongIM's group info cache.
 */
package unnamed;

import android.net.Uri;

import com.belnevia.solrifen.plus.model.TribeInfo;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;

/**
 * Interpretation : 群组信息刷新器 */
public class GroupCacheRefresher extends ApiErrorSubscriber<TribeInfo> {

    public final RongGroupInfoProvider provider;

    public GroupCacheRefresher(RongGroupInfoProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onNextDo(TribeInfo tribeInfo) {
        // A null icon becomes an empty string because Uri.parse fails on null.
        RongIM.getInstance().refreshGroupInfoCache(new Group(tribeInfo.tribeId, tribeInfo
                .tribeName, Uri.parse(tribeInfo
                .icon == null ? "" : tribeInfo.icon)));
    }
}
