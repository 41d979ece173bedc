/*
 * Static initialization creates one instance, which the constructor stores in INSTANCE.
 */
package unnamed;

public final class Singleton{
    public static Singleton INSTANCE = null;

    static {
        new Singleton();
    }

    public Singleton() {
        super();
        INSTANCE = this;
    }

}
