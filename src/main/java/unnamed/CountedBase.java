package unnamed;

/**
 * An event that carries a count, such as the number of tasks in a list.
 */
public class CountedBase {
    public int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
