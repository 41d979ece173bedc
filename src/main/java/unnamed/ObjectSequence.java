/*
 * Kotlin sequence that yields exactly one element: the value field as it is when iterator() is
 * called, which may be null.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class ObjectSequence
		implements Sequence<Object>
{
	public Object value;

	@Override
	public Iterator<Object> iterator() {
		return Collections.singletonList(value).iterator();
	}
}
