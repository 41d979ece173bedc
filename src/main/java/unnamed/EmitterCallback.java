/*
 * Callback that ignores any arguments it is invoked with and passes only the second stored object
 * to the static c method.
 */
package unnamed;

public class EmitterCallback implements com.kf5Engine.b.d.a.a_2
{
    public final com.kf5Engine.b.e.a.c first;
    public final com.kf5Engine.b.e.a.c second;

    public EmitterCallback(com.kf5Engine.b.e.a.c first, com.kf5Engine.b.e.a.c second)
    {
        this.first = first;
        this.second = second;
    }

    @Override
    public void a(Object... args)
    {
        com.kf5Engine.b.e.a.c.c(second);
    }
}
