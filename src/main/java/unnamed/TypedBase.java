/*
 * An abstract generic class with no members, only a type parameter.
 */
package unnamed;

public abstract class TypedBase<T> {
}
