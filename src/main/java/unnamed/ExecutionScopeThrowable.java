/*
 * Couples a throwable with the EventBus HasExecutionScope contract for failure events.
 */
package unnamed;

import org.greenrobot.eventbus.util.HasExecutionScope;

public class ExecutionScopeThrowable implements HasExecutionScope {
    public Throwable throwable;

    @Override
    public Object getExecutionScope() {
        throw null;
    }
}
