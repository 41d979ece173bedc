/*
 * Concrete subclass of AbstractBaseItemView that inherits all its behaviour.
 */
package unnamed;

public class BaseItemView extends AbstractBaseItemView {
}
