/*
 * Calls com.kf5Engine.b.c.c.c with the stored task. It then calls a(null) on the owner's handler,
 * but only if a handler is set at that moment.
 */
package unnamed;

public class ActionCallback implements com.kf5Engine.b.d.a.a_2 {
    public final com.kf5Engine.b.c.c task;
    public final TaskScheduler owner;

    public ActionCallback(TaskScheduler owner, com.kf5Engine.b.c.c task){
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void a(Object... args) {
        com.kf5Engine.b.c.c.c(task);
        com.kf5Engine.b.c.c.b handler = owner.handler;
        if(handler != null) handler.a(null);
    }
}
