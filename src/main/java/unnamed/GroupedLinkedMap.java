package unnamed;

import android.support.annotation.Nullable;

import com.bumptech.glide.load.engine.bitmap_recycle.Poolable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A hashmap and doubly linked list hybrid that lets us separate individual items into groups and
 * retrieve items in MRU (Most Recently Used) order within their groups. Items are grouped using
 * a {@link Poolable} key. It is assumed that the keys have sound implementations of {@link Object
 * #equals(Object)} and {@link Object#hashCode()}}. GroupedLinkedMap uses a doubly linked list to
 * track MRU order within each group and a hashmap to provide fast retrieval of groups.
 */
public class GroupedLinkedMap<K extends Poolable, V> {
    /**
     * Sentinel node with a null key, never stored in keyToEntry. The list is empty exactly when
     * head.next and head.prev point back to head. Entries after head are the most recently used;
     * entries before head are the least recently used.
     */
    public final LinkedEntry<K, V> head = new LinkedEntry<>();
    public final Map<K, LinkedEntry<K, V>> keyToEntry = new HashMap<>();

    // 把entry移到head之后（最近使用的位置）
    public final void moveToFront(LinkedEntry<K, V> entry) {
        // A fresh entry points to itself, so unlink is harmless for it as well as for an entry
        // already in the list.
        unlink(entry); // 去除并连接前后
        entry.prev = head; // prev指向head
        entry.next = head.next; // next指向head的next
        // link must run last because it reads the prev/next that were just set.
        link(entry);
    }

    // 把entry加到尾部，也就是head之前（最久未使用的位置）
    public final void addToTail(LinkedEntry<K, V> entry) {
        unlink(entry); // 去除并连接前后
        // The current tail is head.prev, so the new entry goes between the old tail and head.
        entry.prev = head.prev; // prev指向原来的尾部
        entry.next = head; // next指向head
        link(entry);
    }

    /**
     * Leaves the entry's own prev/next stale. Callers must reset both before calling link again.
     */
    public static <K, V> void unlink(LinkedEntry<K, V> entry) {
        LinkedEntry<K, V> prev = entry.prev;
        LinkedEntry<K, V> next = entry.next;
        prev.next = next;
        next.prev = prev;
    }

    /**
     * Precondition: entry.prev and entry.next are already adjacent nodes in the list.
     */
    public static <K, V> void link(LinkedEntry<K, V> entry) {
        entry.next.prev = entry;
        entry.prev.next = entry;
    }

    // 双向链表的节点, 每个节点对应一个key和它的一组value
    private static class LinkedEntry<K, V> {
        public final K key;
        public List<V> values;//这个entry里的集合
        public LinkedEntry<K, V> next;
        public LinkedEntry<K, V> prev;

        // Used only for head.
        public LinkedEntry() {
            this(null);
        }

        public LinkedEntry(K key) {//head没有key; 其他的节点都有key
            next = prev = this;
            this.key = key;
        }

        /**
         * Returns null for a group with no values, including one whose list was never created.
         */
        @Nullable
        public V removeLast() {//从集合里取出最后一个item, 并在集合里删掉
            final int valueSize = size();
            return valueSize > 0 ? values.remove(valueSize - 1) : null;
        }

        public int size() {
            return values != null ? values.size() : 0;
        }

        public void add(V value) {//向集合里加最新的item
            if (values == null) {
                values = new ArrayList<>();
            }
            values.add(value);
        }
    }

    /**
     * A new group starts at the tail, as least recently used. If the group exists, the stored
     * entry keeps its original key, so the duplicate key passed in is offered back to the pool.
     */
    public void put(K bytesKey, V value) {
        LinkedEntry<K, V> entry = keyToEntry.get(bytesKey);
        if (entry == null) {
            entry = new LinkedEntry<>(bytesKey);
            addToTail(entry);
            keyToEntry.put(bytesKey, entry);
        } else {//可以把多余的key通过offer()放回池子里
            bytesKey.offer();
        }
        entry.add(value);
    }

    /**
     * A missing key still gets an empty group moved to the front. The call then returns null, and
     * the empty group is removed later by removeLast().
     */
    @Nullable
    public V get(K key) {
        LinkedEntry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry<K, V>(key);
            keyToEntry.put(key, entry);
        } else {
            key.offer();//key已存在, 把多余的key放回池子
        }
        moveToFront(entry);
        return entry.removeLast();
    }

    /**
     * Returns an item from the least recently used group or null if there are no more items.
     */
    @Nullable
    public V removeLast() {
        // if prev of head is not head, then go on;
        // else the link is empty, then return null.
        for (LinkedEntry<K, V> last = head.prev; !last.equals(head); last = last.prev) {//从最老的往前遍历
            // The scan starts from the least recently used group and moves toward head. Each empty
            // group it passes is removed on the way.
            V removed = last.removeLast();
            if (removed != null) {
                return removed;
            } else {
                // We will clean up empty lru entries
                unlink(last);
                // The group is removed from the map as well as the list, and its key is offered
                // back. A later put for that key therefore builds a new entry.
                keyToEntry.remove(last.key);
                last.key.offer();
            }
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        boolean hadAtLeastOneItem = false;
        for (LinkedEntry<K, V> entry = head.next; !entry.equals(head); entry = entry.next) {
            hadAtLeastOneItem = true;
            sb.append('{').append(entry.key).append(':').append(entry.size()).append("}, ");
        }
        if (hadAtLeastOneItem) {
            // Drops the trailing ", " after the last group, e.g. "GroupedLinkedMap( {k:2} )".
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append(" )").toString();
    }
}
