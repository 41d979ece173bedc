/*
 * Hands each event's arguments, together with this callback and its two error loggers, to a
 * dispatch task run through ExecutorThread.
 */
package unnamed;

public class EventCallback implements com.kf5Engine.b.d.a.a_2 {
    public final ErrorLogger first;
    public final ErrorLogger second;

    public EventCallback(ErrorLogger first, ErrorLogger second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void a(final Object... args) {
        ExecutorThread.runOrExecute(new MessageDispatchTask(this, args));
    }

}
