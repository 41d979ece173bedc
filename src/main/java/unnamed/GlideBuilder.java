/*
 * Collects Glide's components and, in build, fills each one still null with a default before
 * creating the Glide instance. Fields are public and can be set directly before build; only the
 * request manager factory has a setter. The memory size calculator is filled first because the
 * bitmap pool, array pool and memory cache take their sizes from it, and the engine is made after
 * the memory cache, disk cache factory and executors it wraps. A second build call reuses the
 * components filled in by the first.
 */
package unnamed;

import com.bumptech.glide.load.engine.Engine;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.manager.ConnectivityMonitorFactory;
import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Map;

public final class GlideBuilder {
    public GlideExecutor sourceExecutor;
    public GlideExecutor diskCacheExecutor;
    public MemorySizeCalculator memorySizeCalculator;
    public DiskCache.Factory diskCacheFactory;
    public Engine engine;
    @Nullable
    public RequestManagerRetriever.RequestManagerFactory requestManagerFactory;
    public ArrayPool arrayPool;
    public int logLevel;
    public RequestOptions lockProvider;
    public ConnectivityMonitorFactory connectivityMonitorFactory;
    public BitmapPool bitmapPool;
    public MemoryCache memoryCache;
    /**
     * Starts empty and is handed to Glide as is in build.
     */
    public final Map<Class<?>, BaseTransitionBuilder<?, ?>> transcoders;

    public GlideBuilder() {
        this.transcoders = new ArrayMap();
        this.logLevel = 4;
        // Starts as fresh RequestOptions and is locked only when passed to Glide in build.
        this.lockProvider = new RequestOptions();
    }

    public GlideBuilder setRequestManagerFactory(@Nullable RequestManagerRetriever.RequestManagerFactory factory) {
        this.requestManagerFactory = factory;
        return this;
    }

    public Glide build(Context context) {
        if (this.sourceExecutor == null) {
            this.sourceExecutor = GlideExecutor.Oq();
        }

        if (this.diskCacheExecutor == null) {
            this.diskCacheExecutor = GlideExecutor.Nq();
        }

        if (this.memorySizeCalculator == null) {
            this.memorySizeCalculator = (new MemorySizeCalculator.a(context)).build();
        }

        if (this.connectivityMonitorFactory == null) {
            this.connectivityMonitorFactory = new NetworkMonitorFactory();
        }

        int memoryCacheMaxSize;
        if (this.bitmapPool == null) {
            // Despite its name, this value sizes the bitmap pool: a positive size gives an
            // LruBitmapPool of that size, zero or less gives a NoOpBitmapPool.
            memoryCacheMaxSize = this.memorySizeCalculator.bc();
            if (memoryCacheMaxSize > 0) {
                this.bitmapPool = new LruBitmapPool(memoryCacheMaxSize);
            } else {
                this.bitmapPool = new NoOpBitmapPool();
            }
        }

        if (this.arrayPool == null) {
            // The array pool and memory cache each take their own size from the same calculator.
            this.arrayPool = new ArrayPoolImpl(this.memorySizeCalculator._b());
        }

        if (this.memoryCache == null) {
            this.memoryCache = new SizeLruMemoryCache(this.memorySizeCalculator.cc());
        }

        if (this.diskCacheFactory == null) {
            this.diskCacheFactory = new InternalDiskCacheFactory(context);
        }

        // A preset engine is kept as is, even if it was built around caches other than those
        // passed to Glide below.
        if (this.engine == null) {
            this.engine = new Engine(this.memoryCache, this.diskCacheFactory, this.diskCacheExecutor, this.sourceExecutor, GlideExecutor.Pq());
        }

        // A new retriever is made on every build, and the factory is passed to it even when none
        // was set and it is null.
        RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever(this.requestManagerFactory);
        return new Glide(context, this.engine, this.memoryCache, this.bitmapPool, this.arrayPool, requestManagerRetriever, this.connectivityMonitorFactory, this.logLevel, this.lockProvider.lock(), this.transcoders);
    }
}
