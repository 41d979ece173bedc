/*
 * Returns a socket client for a URI, sharing one com.kf5Engine.b.c.c instance per id across calls
 * unless a new one is needed. UrlUtils parses the URI and supplies the cache id, and the path is
 * passed to the chosen instance's a method to get the client. Options decide reuse through
 * forceNew and multiplex.
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public class SocketManager {

    public static final Logger logger = Logger.getLogger(SocketManager.class.getName());

    /**
     * Keyed by the id from UrlUtils.extractId; this class adds entries and never removes them.
     */
    public static final ConcurrentHashMap<String, com.kf5Engine.b.c.c> socketCache =
            new ConcurrentHashMap<String, com.kf5Engine.b.c.c>();

    public static int defaultPort = com.kf5Engine.b.i.c.h;

    /**
     * Returns a socket for the given `uri`.
     *
     * @return {SocketClient}
     */
    public static SocketClient connect(String uri, Options opts) throws URISyntaxException {
        return connectUri(new URI(uri), opts);
    }

    /**
     * Returns a socket for the given `uri`.
     *
     * @return {SocketClient}
     */
    public static SocketClient connectUri(URI uri, Options opts) {
        if (opts == null) opts = new Options();

        URL parsed = UrlUtils.parse(uri);

        URI source = null;
        try {
            source = parsed.toURI();
        } catch (URISyntaxException e) {
            // The parsed URL is converted back to a URI, and a failure is rethrown unchecked
            // because connectUri declares no checked exceptions.
            throw new RuntimeException(e);
        }

        String id = UrlUtils.extractId(parsed);
        String path = parsed.getPath();
        // True when the cached instance for this id already has this path in its s map; asking for
        // the same path again then gets a fresh instance.
        boolean sameNamespace = socketCache.containsKey(id) && socketCache.get(id).s.containsKey(path);

        // With multiplex true, forceNew false and the path not yet cached, the cached instance is
        // reused. If forceNew is set, multiplex is false, or the path is already present, a new
        // uncached instance is made.
        boolean newConnection = opts.forceNew || !opts.multiplex || sameNamespace;

        com.kf5Engine.b.c.c io;
        if (newConnection) {
            logger.fine(String.format("ignoring socket cache for %s", source));
            io = new com.kf5Engine.b.c.c(source, opts);
        } else {
            if (!socketCache.containsKey(id)) {
                logger.fine(String.format("new io instance for %s", source));
                // putIfAbsent keeps the first instance if two threads race, and the following get
                // returns whichever one was stored.
                socketCache.putIfAbsent(id, new com.kf5Engine.b.c.c(source, opts));
            }
            io = socketCache.get(id);
        }

        return io.a(parsed.getPath());
    }

    /**
     * multiplex defaults to true and forceNew to false, so default options share cached instances.
     */
    public static class Options extends com.kf5Engine.b.c.c.c_2 {
        public boolean forceNew;

        public boolean multiplex = true;
    }
}
