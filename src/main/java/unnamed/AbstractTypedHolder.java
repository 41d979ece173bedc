/*
 * Declares no members of its own; concrete subclasses must implement everything the interface
 * u.aly.cx requires.
 */
package unnamed;

public abstract class AbstractTypedHolder<T extends u.aly.bq> implements u.aly.cx<T> {

}
