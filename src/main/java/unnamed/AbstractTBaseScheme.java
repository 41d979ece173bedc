/*
 * Abstract, memberless base implementing the interface for bounded type T.
 */
package unnamed;

public abstract class AbstractTBaseScheme<T extends u.aly.bq> implements u.aly.cx<T> {
}
