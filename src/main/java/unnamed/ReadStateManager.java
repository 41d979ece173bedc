package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.user.bean.event.ApmHeadReadEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Remembers which headlines (by wid) the user has opened, across restarts, so the news list can
 * show them as read. Marking one as read tells the lists through an ApmHeadReadEvent.
 */
public class ReadStateManager {
    public static final String KEY = "read_headline_wids";

    public Set<String> readIds;

    static final class Holder {
        public static final ReadStateManager instance = new ReadStateManager();
    }

    public static ReadStateManager getInstance() {
        return Holder.instance;
    }

    public Set<String> getReadIds() {
        if (readIds == null) {
            readIds = new LinkedHashSet<>();
            String saved = SharedPrefsHelper.getString(KEY, "");
            if (!TextUtils.isEmpty(saved)) {
                readIds.addAll(Arrays.asList(saved.split(",")));
            }
        }
        return readIds;
    }

    public boolean isRead(String wid) {
        return !TextUtils.isEmpty(wid) && getReadIds().contains(wid);
    }

    public void add(String wid) {
        if (TextUtils.isEmpty(wid) || !getReadIds().add(wid)) {
            return;
        }
        SharedPrefsHelper.putString(KEY, TextUtils.join(",", getReadIds()));
        EventBus.getDefault().post(new ApmHeadReadEvent(wid));
    }
}
