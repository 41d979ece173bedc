/*
 * Keeps HTTP context attributes in a concurrent map and falls back to an optional parent context
 * for ids it lacks. Writes and removals touch only the local map, so a local value shadows the
 * parent's and the parent is never changed through this object.
 */
package unnamed;

import cz.msebera.android.httpclient.util.Args;

import cz.msebera.android.httpclient.protocol.HttpContext;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChainedHttpContext implements HttpContext {

    public final HttpContext parentContext;
    public final Map<String, Object> map;

    public ChainedHttpContext(final HttpContext parentContext) {
        super();
        this.map = new ConcurrentHashMap<String, Object>();
        this.parentContext = parentContext;
    }

    public ChainedHttpContext() {
        this(null);
    }

    @Override
    public Object getAttribute(final String id) {
        Args.notNull(id, "Id");
        Object obj = this.map.get(id);
        // A null from the map means the id is absent locally, because setAttribute never stores
        // null. Only then is the parent asked.
        if (obj == null) {
            final HttpContext parent = this.parentContext;
            if (parent != null) {
                obj = parent.getAttribute(id);
            }
        }
        return obj;
    }

    @Override
    public Object removeAttribute(final String id) {
        Args.notNull(id, "Id");
        return this.map.remove(id);
    }

    @Override
    public void setAttribute(final String id, final Object obj) {
        Args.notNull(id, "Id");
        if (obj != null) {
            this.map.put(id, obj);
        } else {
            // ConcurrentHashMap rejects null values, so setting null acts as a removal.
            this.map.remove(id);
        }
    }

    @Override
    public String toString() {
        return this.map.toString();
    }

}
