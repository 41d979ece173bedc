/*
 * Keeps URIs in insertion order in all, with unique as a set copy for fast contains. Every change
 * updates both, and removals resync the set when the list still holds duplicates.
 */
package unnamed;

import java.net.URI;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * {@link List} of {@link URI}s that also keeps them in a set,
 * so that {@link #contains(Object)} is a set lookup.
 */
public class UriList extends AbstractList<Object> {

    public final Set<URI> unique = new HashSet<URI>();
    public final List<URI> all = new ArrayList<URI>();

    /**
     * A duplicate is stored twice in all but only once in unique.
     */
    public void add(final URI o) {
        unique.add(o);
        all.add(o);
    }

    public boolean contains(final URI o) {
        return unique.contains(o);
    }

    @Override
    public URI get(final int index) {
        return all.get(index);
    }

    @Override
    public URI remove(final int index) {
        final URI removed = all.remove(index);
        unique.remove(removed);
        // Duplicates make the sizes differ: for all=[a,a,b], removing index 0 drops a from unique,
        // and addAll puts it back.
        if (all.size() != unique.size()) {
            unique.addAll(all);
        }
        return removed;
    }

    @Override
    public int size() {
        return all.size();
    }

    @Override
    public boolean contains(final Object o) {
        return unique.contains(o);
    }

    @Override
    public void add(final int index, final Object uri) {
        // AbstractList routes List.add(Object) here; an element that is not a URI throws
        // ClassCastException.
        all.add(index, (URI) uri);
        unique.add((URI) uri);
    }

    @Override
    public Object set(final int index, final Object uri) {
        final URI removed = all.set(index, (URI) uri);
        unique.remove(removed);
        unique.add((URI) uri);
        // Same resync as remove: replacing one of two equal URIs leaves the other in all, and
        // addAll restores it to unique.
        if (all.size() != unique.size()) {
            unique.addAll(all);
        }
        return removed;
    }

}
