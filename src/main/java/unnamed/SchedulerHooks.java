/*
 * Global hooks that let a Scheduler be replaced when it is created, or decorated when it is used.
 * initScheduler passes the supplier to schedulerInitHook if one is set, and otherwise calls the
 * supplier directly. decorateScheduler passes a scheduler through schedulerHook if one is set.
 * Each method reads the volatile hook field once into a local, so a hook changed during a call
 * does not affect that call. Null inputs and null results raise NullPointerException, and errors
 * thrown by hooks or suppliers are handed to Exceptions.propagate.
 */
package unnamed;

import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

/**
 * 对 Scheduler 进行额外的包装和修饰
 */
public final class SchedulerHooks {
    
    /**
     * The hook receives the supplier rather than a built scheduler, so it can choose not to call
     * the supplier at all.
     */
    public static volatile Function<Callable<Scheduler>, Scheduler> schedulerInitHook;
    /**
     * Applied to every scheduler passed to decorateScheduler. Null means the scheduler is returned
     * unchanged.
     */
    public static volatile Function<Scheduler, Scheduler>           schedulerHook;
    
    public static Scheduler callScheduler(Callable<Scheduler> supplier) {
        try {
            Scheduler s = supplier.call();
            if (s == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return s;
        } catch (Throwable ex) {
            Exceptions.propagate(ex);
            // throw null ends this path without a return value; if propagate ever returned, this
            // line would throw a NullPointerException.
            throw null;
        }
    }
    
    public static Scheduler initScheduler(Callable<Scheduler> defaultScheduler) {
        if (defaultScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        
        Function<Callable<Scheduler>, Scheduler> initHook = schedulerInitHook;
        if (initHook == null) {
            return callScheduler(defaultScheduler);
        }
        return applyInitHook(initHook, defaultScheduler);
    }
    
    public static Scheduler decorateScheduler(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        
        Function<Scheduler, Scheduler> decorator = schedulerHook;
        if (decorator == null) {
            return scheduler;
        }
        return applySafely(decorator, scheduler);
    }
    
    public static Scheduler applyInitHook(Function<Callable<Scheduler>, Scheduler> onInitHook,
                                          Callable<Scheduler> defaultScheduler) {
        // Unlike decorateScheduler, a null result from the init hook is rejected here.
        Scheduler o = applySafely(onInitHook, defaultScheduler);
        if (o == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return o;
    }
    
    /**
     * Calls the associated hook function, propagating any exception it throws.
     *
     * @param f              the hook function
     * @param t              the value passed to the hook
     * @param <T>            the input type
     * @param <R>            the return type
     * @return the return value of the hook
     */
    public static <T, R> R applySafely(Function<T, R> f, T t) {
        try {
            return f.apply(t);
        } catch (Throwable ex) {
            Exceptions.propagate(ex);
            throw null;
        }
    }
}
