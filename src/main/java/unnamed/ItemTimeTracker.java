/*
 * Tracks how long keyed items have stayed in one state, using a pair of ids packed into a long as
 * the key. recordAccess updates one item and returns elapsed seconds. refreshEntries rebuilds the
 * whole map from a list at most once per minute, carrying first-seen times forward. Both share the
 * entries map, and clear also resets the refresh throttle.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class ItemTimeTracker {

    /**
     * Latest item stored for each packed key; its firstSeenTime is when the current state began.
     */
    public HashMap<Long, ThrottledItem> entries = new HashMap<>();
    /**
     * Zero means no refresh has run yet, so the next refreshEntries call is not throttled.
     */
    public long lastRefreshTime = 0;

    // Packs two 16-bit values into one key, the first in the upper half.
    public static long makeKey(int first, int second) {
        // For example, makeKey(3, 5) gives 0x300000005; inputs above 0xFFFF lose their high bits,
        // so 0x10003 and 3 yield the same key.
        return ((long) first & 0xFFFF) << 32 | ((long) second & 0xFFFF);
    }


    // Returns the seconds since an item with the same key and state was first seen.
    public final long recordAccess(ThrottledItem item) {
        // Null or invalid items are not tracked and report zero.
        if (item == null || !item.valid) {
            return 0;
        }
        HashMap<Long, ThrottledItem> map = entries;
        long key = 0;

        // Type 2 keys on the alternate id pair, types 1, 3 and 4 on the main pair, and any other
        // type keeps key 0.
        switch (item.type) {
            case 2:
                key = ItemTimeTracker.makeKey(item.altFirstId, item.altSecondId);
                break;
            case 1:
                key = ItemTimeTracker.makeKey(item.firstId, item.secondId);
                break;
            case 3:
            case 4:
                key = ItemTimeTracker.makeKey(item.firstId, item.secondId);
                break;
            default:
                break;
        }

        // The new item always replaces the stored one; only its firstSeenTime depends on the old
        // entry.
        ThrottledItem old = map.get(key);
        if (old == null) {
            item.firstSeenTime = SignalUtils.now();
            map.put(key, item);
            return 0;
        } else if (old.state != item.state) {
            // A changed state restarts the timer.
            item.firstSeenTime = SignalUtils.now();
            map.put(key, item);
            return 0;
        }

        item.firstSeenTime = old.firstSeenTime;
        map.put(key, item);
        // now() is divided by 1000 for seconds, so 2500 elapsed gives 2; integer division drops
        // the remainder.
        long duration = (SignalUtils.now() - old.firstSeenTime) / 1000L;

        return duration;
    }

    public final void clear() {
        // Resetting lastRefreshTime lets the next refreshEntries run at once.
        entries.clear();
        lastRefreshTime = 0;
    }

    public final void refreshEntries(ArrayList<? extends ThrottledItem> items) {
        if (items == null) {
            return;
        }
        // Don't refresh too often.
        long now = SignalUtils.now();
        // Calls within 60000 of the last refresh are ignored, one minute given the millisecond
        // clock.
        if (lastRefreshTime > 0 && (now - lastRefreshTime) < 60000L) {
            return;
        }

        HashMap<Long, ThrottledItem> map = entries;

        // Carry the first-seen times over from the previous entries.
        int count = 0;
        long key = 0;
        count = items.size();
        for (int i = 0; i < count; i++) {
            ThrottledItem item = items.get(i);
            if (!item.valid) {
                continue;
            }
            switch (item.type) {
                case 2:
                    key = ItemTimeTracker.makeKey(item.altFirstId, item.altSecondId);
                    break;
                case 1:
                    key = ItemTimeTracker.makeKey(item.firstId, item.secondId);
                    break;
                case 3:
                case 4:
                    key = ItemTimeTracker.makeKey(item.firstId, item.secondId);
                    break;
                default:
                    break;
            }

            ThrottledItem old = map.get(key);
            // Items with no earlier entry keep whatever firstSeenTime they already carry.
            if (old == null) {
                continue;
            } else if (old.state != item.state) {
                // A changed state restarts the timer.
                item.firstSeenTime = now;
                continue;
            }

            item.firstSeenTime = old.firstSeenTime;
        }

        // The map is rebuilt only from the list, so keys absent from it are dropped.
        map.clear();
        count = items.size();
        for (int i = 0; i < count; i++) {
            ThrottledItem item = items.get(i);
            if (!item.valid) {
                continue;
            }

            switch (item.type) {
                case 2:
                    key = ItemTimeTracker.makeKey(item.altFirstId, item.altSecondId);
                    break;
                case 1:
                    key = ItemTimeTracker.makeKey(item.firstId, item.secondId);
                    break;
                case 3:
                case 4:
                    key = ItemTimeTracker.makeKey(item.firstId, item.secondId);
                    break;
                default:
                    break;
            }
            map.put(key, item);
        }

        lastRefreshTime = now;
    }

}
