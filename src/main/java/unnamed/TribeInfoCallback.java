/*
 * On a successful tribe info load, refreshes the RongIM group cache with the tribe's id, name and
 * icon, and shows the name in the title bar.
 */
package unnamed;

import android.net.Uri;

import com.belnevia.solrifen.plus.model.TribeInfo;
import com.belnevia.solrifen.plus.widget.TitleBar;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;

public final class TribeInfoCallback extends ApiErrorSubscriber<TribeInfo> {
    public final TitleBar titleBar;

    public TribeInfoCallback(TitleBar titleBar) {
        super();
        this.titleBar = titleBar;
    }

    @Override
    public void onNextDo(TribeInfo i) {
        // A null icon becomes an empty string, so Uri.parse is never given null.
        RongIM.getInstance().refreshGroupInfoCache(new Group(i.tribeId, i.tribeName, Uri.parse(i.icon == null ? "" : i.icon)));
        titleBar.setTitleName(i.tribeName);
    }
}
