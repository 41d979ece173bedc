/*
 * Runnable that passes an event's first argument to the target's second handler. The String or
 * byte[] overload is chosen by the argument's runtime type.
 */
package unnamed;

public class MessageDispatchTask implements Runnable {
    private final Object[] args;
    private final EventCallback target;

    public MessageDispatchTask(EventCallback target, Object[] args) {
        this.target = target;
        this.args = args;
    }

    @Override
    public void run() {
        // An empty array, a null first element or a first element of any other type is ignored.
        // Later elements are never read.
        Object arg=args.length > 0 ?  args[0] : null;
        if (arg instanceof String) {
            this.target.second.handle((String) arg);
        } else if (arg instanceof byte[]) {
            this.target.second.handle((byte[]) arg);
        }
    }
}
