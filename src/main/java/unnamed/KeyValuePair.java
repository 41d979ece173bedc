/*
 * Mutable pair of a string key and a value of any type; the one-argument constructor leaves the
 * value null.
 */
package unnamed;

public class KeyValuePair<T> {
	public String key;
	public T value;


	public KeyValuePair(String key) {
		this(key, null);
	}

	public KeyValuePair(String key, T value) {
		this.key = key;
		this.value = value;
	}
}
