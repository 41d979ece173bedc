/*
 * Fronts an HTML cache through a lazily created singleton whose state lives in static fields
 * shared by all callers. Most operations check the static enabled flag and, only when it is true,
 * forward to other singletons or static helpers: initialization, HTML preloading, token sync,
 * memory and disk clearing, cache strategy and HTML fetching. A callback can be registered
 * strongly, which also runs setup of paths, size, directory and app info, or weakly. getCallback
 * prefers the weak one while its target is still alive.
 */
package unnamed;

import android.content.Context;

import com.youzan.spiderman.cache.SpiderCacheCallback;
import com.youzan.spiderman.html.HtmlCallback;

import java.lang.ref.WeakReference;

public class SpiderCacheManager
{

    public static SpiderCacheManager instance;

    /**
     * Defaults to true and no method of this class changes it, so the guarded operations run
     * unless this public field is cleared from elsewhere.
     */
    public static boolean enabled = true;

    public static SpiderCacheCallback cacheCallback;

    public static WeakReference<SpiderCacheCallback> weakCallback;

    public static SpiderCacheManager getInstance()
    {
        // Created on the first call and reused from the static field afterwards.
        if ( instance == null )
        {
            instance = new SpiderCacheManager();
        }
        return instance;
    }

    public static boolean isEnable()
    {
        return enabled;
    }

    public void init( Context context )
    {
        if ( isEnable() )
        {
            // When disabled, init does nothing, so neither initializer runs.
            CacheInitializer.getInstance().init( context );
            AppInitManager.getInstance().init( context );
        }
    }

    /**
     * Unlike the guarded operations, this runs whatever the enabled flag says.
     */
    public final void setup( Context context, String cacheDir )
    {
        CachePaths.init( context );
        CacheSizeProvider.init();
        StringHolder.setValue( cacheDir );
        AppInfoHolder.init( context );
    }

    public void cacheHtml( Context context, String url )
    {

        if ( isEnable() )
        {
            HtmlPreloader.preload( context, url );
        }
    }

    public void cacheUrl( String url )
    {
        if ( isEnable() )
        {
            TokenHelper.getInstance().syncToken( url );
        }
    }

    // 优先返回弱引用持有的回调，否则返回强引用的回调
    public SpiderCacheCallback getCallback()
    {
        // A weak callback whose target has been collected is skipped in favour of the strong one;
        // if both are absent the result is null.
        if ( weakCallback != null )
        {
            SpiderCacheCallback callback = weakCallback.get();
            if ( callback != null )
            {
                return callback;
            }
        }
        return cacheCallback;
    }

    public void clearMemory()
    {
        if ( isEnable() )
        {
            AppRefreshHelper.getInstance().clearMemory();
        }
    }

    public void setHtmlCacheStrategy( NullableValueHolder config )
    {
        if ( isEnable() )
        {
            HtmlManager.getInstance().setConfig( config );
        }
    }

    public void clearDisk()
    {
        if ( isEnable() )
        {
            AppRefreshHelper.getInstance().clearDisk();
        }
    }

    public void setCacheCallback( Context context, String cacheDir, SpiderCacheCallback cacheCallback )
    {
        // Replaces any earlier strong callback for all callers, and does so before setup runs.
        SpiderCacheManager.cacheCallback = cacheCallback;
        setup( context, cacheDir );
    }

    public void setWeakCallback( SpiderCacheCallback callback )
    {
        // Each call replaces the previous weak reference; passing null makes get() return null, so
        // getCallback falls back to the strong callback.
        weakCallback = new WeakReference<>( callback );
    }

    public void loadHtml( Context context, String url, HtmlCallback callback )
    {
        if ( isEnable() )
        {
            // When disabled, this returns without ever invoking the callback.
            HtmlManager.getInstance().fetchHtml( context, url, callback );
        }
    }
}
