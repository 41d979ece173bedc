/*
 * Process-wide registry that caches one Glide Engine and one initialization-state record per app
 * id, plus a shared single-thread executor. getEngine and getInitState each reject an invalid
 * AppInfo2 (null, or an empty url or app id). For a valid one, they look up or lazily create the
 * entry while holding a lock on that entry's own map, so concurrent callers for the same id get
 * the same object. getExecutor builds a new pool whenever the current one is missing or shut down.
 */
package unnamed;

import com.bumptech.glide.load.engine.Engine;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EngineRegistry {

  /**
   * Created eagerly at class load; getInstance returns it.
   */
  public final static EngineRegistry instance = new EngineRegistry();

  /**
   * Shared by every pool getExecutor creates, including replacements after a shutdown.
   */
  public final static ThreadFactory threadFactory = new NamedThreadFactory3();

  public final Map<String, Engine> engines = new HashMap<String, Engine>(); //引擎map
  public final Map<String, InitState> initStates = new HashMap<String, InitState>(); //初始化标志map

  /**
   * Guarded by the instance lock that the synchronized getExecutor takes.
   */
  public ExecutorService exector = null;

  /**
   * Volatile flags, so a write on one thread is seen by readers on other threads without taking
   * the initStates lock.
   */
  final class InitState {
    public volatile boolean initialized = false; //引擎是否已经初始化
    public volatile boolean failed = false; //引擎是否初始化失败

    public InitState() {

    }
  }

  public static EngineRegistry getInstance() {
    return instance;
  }

  public static boolean isValid(AppInfo2 appInfo) {
    return appInfo != null && !TextUtils.isEmpty(appInfo.getUrl())
        && !TextUtils.isEmpty(appInfo.getAppId());
  }

  /**
   * 获取对应appId,url的引擎
   *
   * @param context 上下文
   * @param appInfo 引擎信息
   * @return 引擎
   */
  public final Engine getEngine(Context context, AppInfo2 appInfo) throws Exception {
    Engine ru = null;
    // Invalid input yields null rather than an exception.
    if (context == null
        || !isValid(appInfo)) {
      return null;
    }
    String engineId = appInfo.getAppId();
    synchronized (engines) {
      ru = engines.get(engineId);
      if (ru == null) {
        EngineImpl created;
        try {
          // The engine is built on the application context, so the cached engine does not hold a
          // shorter-lived context. If construction throws, null is returned and nothing is cached,
          // so a later call tries again.
          created = new EngineImpl(context.getApplicationContext(), appInfo);
        } catch (Throwable ignored) {
          return null;
        }
        try {
          // The engine is cached before prepare runs, and any failure in prepare is swallowed, so
          // the engine stays cached and is returned even if setup failed.
          engines.put(engineId, created);
          EngineSetup.prepare(context, appInfo);
        } catch (Throwable ignored) {
        }
        ru = created;
      }
    }

    return ru;
  }

  public final InitState getInitState(AppInfo2 appInfo) {
    InitState initState = null;
    synchronized (initStates) {
      // Unlike getEngine, validation happens inside the lock; invalid info returns null.
      if (!isValid(appInfo)) {
        return null;
      }
      String engineId = appInfo.getAppId();
      initState = initStates.get(engineId);
      if (initState == null) {
        try {
          initState = new InitState();
        } catch (Throwable ignored) {
          return null;
        }
        try {
          initStates.put(engineId, initState);
        } catch (Throwable ignored) {
        }
      }
    }
    return initState;
  }

  //一个可复用的线程池
  public final synchronized ExecutorService getExecutor() {
    try {
      if (exector == null || exector.isShutdown()) {
        // One worker and a queue bounded at 128, so tasks run one at a time in submission order. A
        // submit that finds 128 tasks already queued is rejected by the default handler.
        exector = new ThreadPoolExecutor(
           1, 1, 0L,
           TimeUnit.MILLISECONDS,
           new LinkedBlockingQueue<Runnable>(128), threadFactory);
      }
    } catch (Throwable ignored) {}

    return exector;
  }

 }
