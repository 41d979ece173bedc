/*
 * Sets the inherited count from the constructor argument when the object is created.
 */
package unnamed;

public class CountedBuffer extends CountedBase {

    public CountedBuffer(int extCount) {
        this.setCount(extCount);
    }
}
