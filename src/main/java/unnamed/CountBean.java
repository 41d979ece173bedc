/*
 * Builds a CountedBase whose count is set once, through setCount, at construction.
 */
package unnamed;

public class CountBean extends CountedBase {

    public CountBean(int count) {
        setCount(count);
    }
}
