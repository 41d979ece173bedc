/*
 * Empty final generic class with no members; it carries only a type parameter.
 */
package unnamed;

public final class TypeHolder<T> {}
