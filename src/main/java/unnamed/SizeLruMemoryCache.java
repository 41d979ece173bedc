/*
 * Glide memory cache that measures each entry by the resource's own reported size and tells a
 * registered listener about each evicted resource.
 */
package unnamed;

import com.bumptech.glide.util.LruCache;
import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache;

/**
 * 按照字节大小测量
 */
public class SizeLruMemoryCache extends LruCache<Key, Resource<?>> implements MemoryCache {
    public ResourceRemovedListener listener;

    public SizeLruMemoryCache(int size) {
        super(size);
    }

    @Override
    public void onItemEvicted(Key key, Resource<?> item) {
        // Copied to a local so a listener swap between the check and the call cannot turn it null.
        ResourceRemovedListener listener = this.listener;
        if (listener != null) {
            listener.onResourceRemoved(item);
        }
    }

    @Override
    public int getSize(Resource<?> item) {
        // The constructor's size limit is therefore in the same unit as Resource.getSize.
        return item.getSize();
    }

    @Override
    public void setResourceRemovedListener(ResourceRemovedListener listener) {
        this.listener = listener;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void trimMemory(int level) {
        // Levels below TRIM_MEMORY_UI_HIDDEN change nothing; when halving, a cache holding 10 MB
        // evicts least recently used entries until at most 5 MB remain.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            // 进入后台后清空全部缓存
            clearMemory();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            // 界面隐藏时缩减到当前大小的一半
            trimToSize(getCurrentSize() / 2);
        }
    }
}
