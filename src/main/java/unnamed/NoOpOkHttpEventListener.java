/*
 * Extends OkHttp's EventListener without overriding anything, so every callback keeps its
 * inherited behavior.
 */
package unnamed;

import okhttp3.EventListener;

public class NoOpOkHttpEventListener extends EventListener {
}
