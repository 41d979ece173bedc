/*
 * HttpContext wrapper whose attribute get, set and remove are synchronized on this object, so
 * those calls are serialized across threads; the work itself is delegated to ChainedHttpContext
 * around the given context.
 */
package unnamed;

import cz.msebera.android.httpclient.protocol.HttpContext;

/**
 * Synchonized {@link HttpContext}.
 */
@Deprecated
public class SyncHttpContext extends ChainedHttpContext {

    public SyncHttpContext(final HttpContext context) {
        super(context);
    }
    
    @Override
    public synchronized Object getAttribute(final String id) {
        return super.getAttribute(id);
    }

    @Override
    public synchronized Object removeAttribute(final String id) {
        return super.removeAttribute(id);
    }

    @Override
    public synchronized void setAttribute(final String id, final Object obj) {
        super.setAttribute(id, obj);
    }

}
