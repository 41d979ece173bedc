/*
 * Receives cache statistics for a URL and forwards the parameters to an optional handler callback.
 * When the handler's list is non-empty, it groups those entries with the URL and passes them to
 * FavAppSyncer.
 */
package unnamed;

import com.youzan.spiderman.cache.CacheHandler;
import com.youzan.spiderman.cache.CacheStatistic;

import java.util.LinkedList;
import java.util.Map;

public class CacheStatisticCallback implements CacheStatistic.StatisticCallback {
    public final CacheHandler handler;
    public final CacheHandler.HandlerCallback callback;

    public CacheStatisticCallback(CacheHandler handler, CacheHandler.HandlerCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onStatistic(String rawUrl, Map<String, String> params) {
        if (callback != null) {
            callback.onCacheStatistic(params);
        }
        // 列表不为空时，交出当前列表并换成新的空列表
        if (CacheHandler.a(this.handler) != null && !CacheHandler.a(this.handler).isEmpty()) {
            // The group is built before the replacement below, so it keeps the entries gathered so
            // far while later entries start fresh.
            GroupData groupData = new GroupData(rawUrl, CacheHandler.a(this.handler));
            CacheHandler.a(this.handler, new LinkedList<>());
            FavAppSyncer.getInstance().sync(CacheHandler.b(this.handler), groupData);
        }
    }
}
