/*
 * Keeps one process-wide set of IdTracker objects, their cached state as a bd object in a file
 * under the app's files directory, and a set of tracker keys stored as invalid in shared
 * preferences. getInstance builds the instance and registers eight trackers, skipping keys already
 * stored as invalid. loadCache then lets each tracker load from the file, drops trackers whose
 * isBelowLimit is false, and rebuilds cacheData from the others. refreshIfExpired refreshes
 * trackers once the interval has passed, marks newly exhausted ones invalid and, on any change,
 * rebuilds, saves the invalid keys and rewrites the file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * ID追踪数据的缓存，并记录无效ID
 */
public class InvalidIdCache {

    /**
     * In-memory set of tracker keys that addTracker rejects; load fills it from the
     * comma-separated "invld_id" preference and commit2 writes it back.
     */
    public static class InvalidIdStore {
        public Context context;


        public Set<String> invalidIds = new HashSet<>();

        public InvalidIdStore(Context context) {
            this.context = context;
        }

        public boolean isValid(String id) {
            return !invalidIds.contains(id);
        }


        public void markInvalid(String id) {

            invalidIds.add(id);
        }

        /**
         * 存储无效Id
         */
        public void commit2() {
            // An empty set writes nothing, so a value stored earlier stays as it was.
            if (!invalidIds.isEmpty()) {
                StringBuilder out = new StringBuilder();
                for (String id : invalidIds) {
                    out.append(id).append(',');
                }
                // Drops the trailing comma: ids a and b build "a,b," and store "a,b".
                out.deleteCharAt(out.length() - 1);
                SharedPreferences.Editor editor = SpUtils.getGeneralConfig(context).edit();
                editor.putString("invld_id", out.toString());
                // commit writes synchronously and blocks until the preference is stored.
                editor.commit();
            }
        }

        /**
         * 获取无效ID
         */
        public void load() {
            String invalidIdString = SpUtils.getGeneralConfig(context).getString("invld_id", null);
            // TextUtils.isEmpty covers both a missing (null) and an empty value.
            if (!TextUtils.isEmpty(invalidIdString)) {
                String[] idsString = invalidIdString.split(",");
                if (idsString != null) {
                    for (String key : idsString) {
                        // Skips empty pieces, so "a,,b" adds only a and b.
                        if (!TextUtils.isEmpty(key)) {
                            invalidIds.add(key);
                        }
                    }
                }
            }
        }

    }

    // 持久化文件名
    public final String cacheName = "umeng_it.cache";

    /**
     * Starts at 0, so the first refreshIfExpired call always does its work.
     */
    public long lastTrimTime;
    /**
     * In milliseconds; set to one day in the constructor.
     */
    public long expireInterval;


    public File cacheFile;


    /**
     * Stays null until loadCache reads a file it can deserialize.
     */
    public u.aly.bd cacheData = null;


    /**
     * A HashSet, so adding a tracker equal to one already held returns false.
     */
    public Set<IdTracker> trackers = new HashSet<>();
    public InvalidIdStore invalidIds = null;


    public static InvalidIdCache instance;


    /**
     * Synchronized so concurrent first calls build only one instance; the context of later calls
     * is not used.
     */
    public static synchronized InvalidIdCache getInstance(Context context) {

        if (instance == null) {
            instance = new InvalidIdCache(context);

            // Each registration goes through addTracker, which checks the key against the stored
            // invalid keys.
            instance.addTracker(new FirstIdTracker(context));
            instance.addTracker(new SecondIdTracker(context));
            instance.addTracker(new ThirdIdTracker(context));
            instance.addTracker(new FourthIdTracker(context));
            instance.addTracker(new FifthIdTracker(context));
            instance.addTracker(new SixthIdTracker(context));
            instance.addTracker(new ContextFreeIdTracker());
            instance.addTracker(new EighthIdTracker(context));
            // Runs after all trackers are registered, so each of them can load from the file.
            instance.loadCache();
        }
        return instance;
    }


    public InvalidIdCache(Context context) {
        cacheFile = new File(context.getFilesDir(), cacheName);
        // 24 * 3600 * 1000 = 86,400,000 ms, which still fits in an int.
        expireInterval = 24 * 3600 * 1000;
        invalidIds = new InvalidIdStore(context);
        // Loaded before any addTracker call, so stored invalid keys filter the registrations in
        // getInstance.
        invalidIds.load();
    }


    public u.aly.bd getCacheData() {
        return cacheData;
    }


    /**
     * Clears the history of each tracker that is still below its limit and has a non-empty
     * history; if any was cleared, calls b(false) on cacheData and writes it to the file.
     */
    public void clearInvalidData() {
        boolean hasInvalidData = false;

        for (IdTracker tracker : trackers) {

            if (tracker.isBelowLimit() && tracker.getHistory() != null && !tracker.getHistory()
                    .isEmpty()) {

                tracker.setHistory((List<u.aly.bb>) null);
                hasInvalidData = true;
            }
        }

        if (hasInvalidData) {

            cacheData.b(false);
            persistCache();
        }
    }


    public void loadCache() {

        u.aly.bd cache = readCacheFile();

        // A missing or unreadable file leaves the trackers untouched and cacheData null.
        if (cache == null) {
            return;
        }


        // Trackers to drop are collected first because removing from the HashSet inside its
        // for-each loop would throw ConcurrentModificationException.
        List<IdTracker> todel = new ArrayList<>(trackers.size());

        synchronized (this) {
            cacheData = cache;
            for (IdTracker t : trackers) {
                t.loadFrom(cacheData);
                if (!t.isBelowLimit()) {
                    todel.add(t);
                }
            }

            for (IdTracker t : todel) {
                trackers.remove(t);
            }
        }

        // cacheData is then replaced by data built from the remaining trackers, so the object read
        // from the file only feeds loadFrom.
        rebuildCache();
    }


    public void persistCache() {
        // Read into a local once, so a swap by rebuildCache between the null check and the write
        // has no effect.
        u.aly.bd data = cacheData;
        if (data != null) {
            writeCache(data);
        }
    }


    /**
     * Builds a new bd from the trackers still below their limit: their records keyed by getKey,
     * and all their histories joined into one list. For example, tracker A below its limit with
     * record rA and history [h1, h2], plus tracker B above it, gives {A's key: rA} and [h1, h2].
     */
    public final void rebuildCache() {

        u.aly.bd data = new u.aly.bd();
        Map<String, u.aly.bc> ev = new HashMap<String, u.aly.bc>();
        List<u.aly.bb> ia = new ArrayList<u.aly.bb>();
        for (IdTracker t : trackers) {
            if (!t.isBelowLimit()) {
                continue;
            }
            u.aly.bc e = t.getRecord();
            if (e != null) {
                ev.put(t.getKey(), t.getRecord());
            }
            List<u.aly.bb> h = t.getHistory();
            if (h == null || h.isEmpty()) {
                continue;
            }
            ia.addAll(h);
        }
        data.a(ia);
        data.a(ev);


        // The new object is built without the lock and only the assignment is done under it.
        synchronized (this) {
            cacheData = data;
        }

    }

    /**
     * Returns null for a missing file or for any exception while reading or deserializing, so
     * callers never get a partly filled object.
     */
    public final u.aly.bd readCacheFile() {
        if (!cacheFile.exists()) {
            return null;
        }
        u.aly.bd cache = null;
        ThriftDeserializer deserializer = null;
        FileInputStream bos = null;
        try {
            bos = new FileInputStream(cacheFile);
            byte[] data = StreamUtils.readBytes(bos);
            cache = new u.aly.bd();
            deserializer = new ThriftDeserializer();
            deserializer.deserialize(cache, data);
        } catch (Exception e) {
            e.printStackTrace();
            cache = null;
        } finally {
            StreamUtils.closeQuietly(bos);
        }

        return cache;
    }

    /**
     * Returns false when the key is stored as invalid or an equal tracker is already held.
     */
    public boolean addTracker(IdTracker t) {
        if (invalidIds.isValid(t.getKey())) {
            return trackers.add(t);
        }
        return false;
    }


    public void refreshIfExpired() {
        long now = System.currentTimeMillis();

        // Called 3 hours after the last run, 10,800,000 < 86,400,000 ms, so nothing happens.
        if (now - lastTrimTime < expireInterval) {
            return;
        }

        boolean hasChanges = false;
        for (IdTracker t : trackers) {

            if (!t.isBelowLimit()) {
                continue;
            }

            // A tracker that changes on refresh and is then no longer below its limit gets its key
            // stored as invalid; it stays in the set for now, but rebuildCache skips it and
            // addTracker rejects it next time.
            if (t.refresh()) {
                hasChanges = true;
                if (!t.isBelowLimit()) {

                    invalidIds.markInvalid(t.getKey());
                }
            }
        }
        // The order matters: rebuild cacheData first so that persistCache writes the refreshed
        // state.
        if (hasChanges) {
            rebuildCache();
            invalidIds.commit2();
            persistCache();
        }

        // Updated even when nothing changed, so the next check waits a full interval.
        lastTrimTime = now;
    }

    public final void writeCache(u.aly.bd data) {
        if (data == null) {
            return;
        }
        byte[] bo = null;
        ThriftSerializer serializer = null;
        try {
            // Serialization runs under the same lock that guards the cacheData swaps, and the file
            // write runs outside it; any failure is only printed.
            synchronized (this) {
                serializer = new ThriftSerializer();
                bo = serializer.serialize(data);
            }

            if (bo != null) {
                StreamUtils.writeBytes(cacheFile, bo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
