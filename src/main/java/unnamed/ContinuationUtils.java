/*
 * Picks the continuation a coroutine should resume. If the context's ContinuationInterceptor
 * exists and returns non-null, that result is used; otherwise the original continuation is
 * returned unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.experimental.Continuation;
import kotlin.coroutines.experimental.ContinuationInterceptor;
import kotlin.coroutines.experimental.CoroutineContext;

public final class ContinuationUtils {
  public static final <T> Continuation<T> intercepted(CoroutineContext co,
    Continuation<? super T> continuation) {
    // Both arguments must be non-null; the Kotlin intrinsic throws on null before any lookup.
    Intrinsics.checkParameterIsNotNull(co, "context");
    Intrinsics.checkParameterIsNotNull(continuation, "continuation");
    Continuation con = null;
    ContinuationInterceptor it = co.get(kotlin.coroutines.experimental.ContinuationInterceptor.Key);
    if (null != it) {
      con = it.interceptContinuation(continuation);
      if (con != null) {
        return con;
      }
    }
    con = continuation;
    return con;
  }
}
