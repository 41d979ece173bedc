/*
 * Base for handlers that turn an execution-scope throwable into a result of type T.
 */
package unnamed;

import android.os.Bundle;

public abstract class ConfigurableHandler<T> {
    public ExceptionHandlingConfig config;

    public abstract T parse(ExecutionScopeThrowable scope, boolean suppress,
                            Bundle hints);
}
