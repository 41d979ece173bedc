/*
 * Holds global volatile hook slots that let an app intercept reactive streams. Assembly hooks may
 * replace a source when it is built, observer hooks may wrap the consumer at subscribe time,
 * scheduler hooks create or swap schedulers, and errorHandler receives errors that have nowhere
 * else to go. Each accessor reads its slot once into a local and returns the input unchanged when
 * the slot is null. Otherwise it runs the hook through applyFunction or applyBiFunction, which
 * rethrow hook failures unchecked.
 */
package unnamed;

import io.reactivex.Flowable;

import io.reactivex.Observable;
import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.BooleanSupplier;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.Callable;

import org.reactivestreams.Subscriber;

public final class PluginHooks {

    /**
     * @param <T>       the value type of the flow
     * @param source    the source Flowable instance
     * @param subscriber the subscriber
     * @return the potentially wrapped Subscriber
     */
    public static <T> Subscriber<? super T> wrapFlowableSubscriber(Flowable<T> source, Subscriber<? super T> subscriber) {
        // Reading the volatile field into a local once means a hook cleared by another thread
        // between the null check and the call cannot cause a NullPointerException.
        BiFunction<? super Flowable, ? super Subscriber, ? extends Subscriber> f = flowableSubscriberHook;
        if (f != null) {
            return applyBiFunction(f, source, subscriber);
        }
        return subscriber;
    }

    /**
     * Returns blockingCheck's answer, or false when no check is installed; despite the name it
     * does not read lockdownEnabled.
     */
    public static boolean isLockdownEnabled() {
        BooleanSupplier check = blockingCheck;
        if (check != null) {
            try {
                return check.getAsBoolean();
            } catch (Throwable ex) {
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }
        return false;
    }

    /**
     * With no singleCallableHook the default callable is invoked directly; otherwise the hook gets
     * the callable itself and decides whether to call it. Either way a null scheduler is rejected.
     * The computation, new-thread and io variants below follow the same steps with their own hook.
     */
    public static Scheduler singleScheduler(Callable<Scheduler> defaultScheduler) {
        // Checked before the hook lookup, so a null callable fails even when an installed hook
        // would never call it.
        Functions2.requireNonNull(defaultScheduler, "Scheduler Callable can't be null");
        Function<? super Callable<Scheduler>, ? extends Scheduler> f = PluginHooks.singleCallableHook;
        if (f == null) {
            return callNonNullScheduler(defaultScheduler);
        }
        return applyCallableFunction(f, defaultScheduler);
    }

    public static Scheduler computationScheduler(Callable<Scheduler> defaultScheduler) {
        Functions2.requireNonNull(defaultScheduler, "Scheduler Callable can't be null");
        Function<? super Callable<Scheduler>, ? extends Scheduler> f = PluginHooks.computationCallableHook;
        if (f == null) {
            return callNonNullScheduler(defaultScheduler);
        }
        return applyCallableFunction(f, defaultScheduler);
    }

    public static Scheduler newThreadScheduler(Callable<Scheduler> defaultScheduler) {
        Functions2.requireNonNull(defaultScheduler, "Scheduler Callable can't be null");
        Function<? super Callable<Scheduler>, ? extends Scheduler> f = PluginHooks.newThreadCallableHook;
        if (f == null) {
            return callNonNullScheduler(defaultScheduler);
        }
        return applyCallableFunction(f, defaultScheduler);
    }

    public static Scheduler ioScheduler(Callable<Scheduler> defaultScheduler) {
        Functions2.requireNonNull(defaultScheduler, "Scheduler Callable can't be null");
        Function<? super Callable<Scheduler>, ? extends Scheduler> f = PluginHooks.ioCallableHook;
        if (f == null) {
            return callNonNullScheduler(defaultScheduler);
        }
        return applyCallableFunction(f, defaultScheduler);
    }

    /**
     * Lets computationSchedulerHook replace an already built scheduler; the hook's result is
     * returned as is, without the null check the Callable variants apply.
     */
    public static Scheduler onComputationScheduler(Scheduler defaultScheduler) {
        Function<? super Scheduler, ? extends Scheduler> f = PluginHooks.computationSchedulerHook;
        if (f == null) {
            return defaultScheduler;
        }

        return applyFunction(f, defaultScheduler);
    }

    public static Scheduler onIoScheduler(Scheduler defaultScheduler) {
        Function<? super Scheduler, ? extends Scheduler> f = PluginHooks.ioSchedulerHook;
        if (f == null) {
            return defaultScheduler;
        }

        return applyFunction(f, defaultScheduler);
    }

    public static Scheduler onNewThreadScheduler(Scheduler defaultScheduler) {
        Function<? super Scheduler, ? extends Scheduler> f = PluginHooks.newThreadSchedulerHook;
        if (f == null) {
            return defaultScheduler;
        }
        return applyFunction(f, defaultScheduler);
    }

    /**
     * Gives runnableHook a chance to wrap a task before it is scheduled; a null task is rejected
     * even when no hook is installed.
     */
    public static Runnable wrapRunnable(Runnable run) {
        Functions2.requireNonNull(run, "run is null");
        Function<? super Runnable, ? extends Runnable> f = PluginHooks.runnableHook;
        if (f == null) {
            return run;
        }

        return applyFunction(f, run);
    }

    /**
     * Returns true for the listed exception types and their subclasses, which onError passes on
     * unwrapped. For example, an IllegalStateException is handed over as is, while an IOException
     * becomes the cause of an UndeliverableException.
     */
    public static boolean isUnrecoverable(Throwable ex) {
        if (ex instanceof OnErrorNotImplementedException) {
            return true;
        }
        if (ex instanceof MissingBackpressureException) {
            return true;
        }
        if (ex instanceof IllegalStateException) {
            return true;
        }
        if (ex instanceof NullPointerException) {
            return true;
        }
        if (ex instanceof IllegalArgumentException) {
            return true;
        }
        if (ex instanceof CompositeException) {
            return true;
        }
        return false;
    }

    /**
     * Thread.getUncaughtExceptionHandler falls back to the thread group when no handler was set,
     * so the error reaches a handler without being thrown to the caller.
     */
    public static void reportUncaught(Throwable ex) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, ex);
    }

    /**
     * Null is replaced by a NullPointerException, and any type isUnrecoverable rejects is wrapped
     * in UndeliverableException before the error is handed to errorHandler.
     */
    public static void onError(Throwable error) {
        Consumer<? super Throwable> f = errorHandler;

        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            if (!isUnrecoverable(error)) {
                error = new UndeliverableException(error);
            }
        }

        // If errorHandler itself throws, that exception is printed and reported, and control then
        // falls through so that the original error is also printed and reported.
        if (f != null) {
            try {
                f.accept(error);
                return;
            } catch (Throwable e) {
                e.printStackTrace();
                reportUncaught(e);
            }
        }

        // Reached when no handler is installed or the installed handler threw.
        error.printStackTrace();
        reportUncaught(error);
    }

    /**
     * Returns the raw flag; nothing in this class ever sets it.
     */
    public static boolean isLockdown() {
        return lockdownEnabled;
    }

    /**
     * Same read-once pattern as wrapFlowableSubscriber. The hook also receives the source, so it
     * can decide per stream whether to wrap the observer.
     */
    public static <T> Observer<? super T> wrapObservableObserver(Observable<T> source, Observer<? super T> observer) {
        BiFunction<? super Observable, ? super Observer, ? extends Observer> f = observableObserverHook;
        if (f != null) {
            return applyBiFunction(f, source, observer);
        }
        return observer;
    }

    public static <T> SingleObserver<? super T> wrapSingleObserver(RxSingle<T> source, SingleObserver<? super T> observer) {
        BiFunction<? super RxSingle, ? super SingleObserver, ? extends SingleObserver> f = singleObserverHook;
        if (f != null) {
            return applyBiFunction(f, source, observer);
        }
        return observer;
    }

    public static CompletableObserver wrapCompletableObserver(RxCompletable source, CompletableObserver observer) {
        BiFunction<? super RxCompletable, ? super CompletableObserver, ? extends CompletableObserver> f = completableObserverHook;
        if (f != null) {
            return applyBiFunction(f, source, observer);
        }
        return observer;
    }

    public static <T> MaybeObserver<? super T> wrapMaybeObserver(AbstractMaybe<T> source, MaybeObserver<? super T> observer) {
        BiFunction<? super AbstractMaybe, ? super MaybeObserver, ? extends MaybeObserver> f = maybeObserverHook;
        if (f != null) {
            return applyBiFunction(f, source, observer);
        }
        return observer;
    }

    /**
     * With no hook the same instance comes back, so the call costs one volatile read; with a hook,
     * whatever it returns is used in place of the source.
     */
    public static <T> AbstractMaybe<T> onMaybeAssembly(AbstractMaybe<T> source) {
        Function<? super AbstractMaybe, ? extends AbstractMaybe> f = maybeAssemblyHook;
        if (f != null) {
            return applyFunction(f, source);
        }
        return source;
    }

    public static <T> Flowable<T> onFlowableAssembly(Flowable<T> source) {
        Function<? super Flowable, ? extends Flowable> f = flowableAssemblyHook;
        if (f != null) {
            return applyFunction(f, source);
        }
        return source;
    }

    public static <T> Observable<T> onObservableAssembly(Observable<T> source) {
        Function<? super Observable, ? extends Observable> f = observableAssemblyHook;
        if (f != null) {
            return applyFunction(f, source);
        }
        return source;
    }

    public static <T> RxSingle<T> onSingleAssembly(RxSingle<T> source) {
        Function<? super RxSingle, ? extends RxSingle> f = singleAssemblyHook;
        if (f != null) {
            return applyFunction(f, source);
        }
        return source;
    }

    public static RxCompletable onCompletableAssembly(RxCompletable source) {
        Function<? super RxCompletable, ? extends RxCompletable> f = completableAssemblyHook;
        if (f != null) {
            return applyFunction(f, source);
        }
        return source;
    }

    /**
     * ExceptionHelper.wrapOrThrow throws an Error directly, returns a RuntimeException unchanged
     * and wraps any other Throwable in a RuntimeException, so a failing hook surfaces unchecked
     * and callers need no throws clause.
     */
    public static <T, R> R applyFunction(Function<T, R> f, T value) {
        try {
            return f.apply(value);
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    public static <T, U, R> R applyBiFunction(BiFunction<T, U, R> f, T t, U u) {
        try {
            return f.apply(t, u);
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    /**
     * Any exception from the factory call or from the null check leaves through wrapOrThrow, so
     * callers only see unchecked failures.
     */
    public static Scheduler callNonNullScheduler(Callable<Scheduler> defaultScheduler) {
        try {
            Scheduler scheduler = defaultScheduler.call();
            Functions2.requireNonNull(scheduler, "Scheduler Callable result can't be null");
            return scheduler;
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    /**
     * The hook is handed the callable rather than its result, so it can avoid creating the default
     * scheduler at all; its result gets the same null check as the default path.
     */
    public static Scheduler applyCallableFunction(
            Function<? super Callable<Scheduler>, ? extends Scheduler> f,
            Callable<Scheduler> defaultScheduler) {
        Scheduler scheduler = applyFunction(f, defaultScheduler);
        Functions2.requireNonNull(scheduler, "Scheduler Callable result can't be null");
        return scheduler;
    }

    /** The hook that modifies an existing or a new Flowable assembly. */
    public static volatile Function<? super Flowable, ? extends Flowable> flowableAssemblyHook;
    /** The hook that modifies an existing or a new Observable assembly. */
    public static volatile Function<? super Observable, ? extends Observable> observableAssemblyHook;
    /** The hook that modifies an existing or a new Maybe assembly. */
    public static volatile Function<? super AbstractMaybe, ? extends AbstractMaybe> maybeAssemblyHook;
    /** The hook that modifies an existing or a new Single assembly. */
    public static volatile Function<? super RxSingle, ? extends RxSingle> singleAssemblyHook;
    /** The hook that modifies an existing or a new Completable assembly. */
    public static volatile Function<? super RxCompletable, ? extends RxCompletable> completableAssemblyHook;
    /** The hook that modifies the flow when a Subscriber subscribes to a Flowable. */
    public static volatile BiFunction<? super Flowable, ? super Subscriber, ? extends Subscriber> flowableSubscriberHook;
    /** The hook that modifies the flow when a MaybeObserver subscribes to a Maybe. */
    public static volatile BiFunction<? super AbstractMaybe, ? super MaybeObserver, ? extends MaybeObserver> maybeObserverHook;
    /** The hook that modifies the flow when a Observer subscribes to a Observable. */
    public static volatile BiFunction<? super Observable, ? super Observer, ? extends Observer> observableObserverHook;
    /** The hook that modifies the flow when a SingleObserver subscribes to a Single. */
    public static volatile BiFunction<? super RxSingle, ? super SingleObserver, ? extends SingleObserver> singleObserverHook;
    /** The hook that modifies the flow when a CompletableObserver subscribes to a Completable. */
    public static volatile BiFunction<? super RxCompletable, ? super CompletableObserver, ? extends CompletableObserver> completableObserverHook;

    /** Callback that is invoked before an operator may want to block on the current thread. */
    public static volatile BooleanSupplier blockingCheck;

    /**
     * Consulted by onComputationScheduler; null leaves the scheduler unchanged.
     */
    public static volatile Function<? super Scheduler, ? extends Scheduler> computationSchedulerHook;

    /**
     * Consulted by onIoScheduler; null leaves the scheduler unchanged.
     */
    public static volatile Function<? super Scheduler, ? extends Scheduler> ioSchedulerHook;
    /** The hook that modifies runnables submitted for scheduling to an executor. */
    public static volatile Function<? super Runnable, ? extends Runnable> runnableHook;

    /**
     * Consulted by onNewThreadScheduler; null leaves the scheduler unchanged.
     */
    public static volatile Function<? super Scheduler, ? extends Scheduler> newThreadSchedulerHook;

    /**
     * Used by computationScheduler in place of calling the default callable directly.
     */
    public static volatile Function<? super Callable<Scheduler>, ? extends Scheduler> computationCallableHook;

    /**
     * Used by ioScheduler in place of calling the default callable directly.
     */
    public static volatile Function<? super Callable<Scheduler>, ? extends Scheduler> ioCallableHook;

    /**
     * Used by newThreadScheduler in place of calling the default callable directly.
     */
    public static volatile Function<? super Callable<Scheduler>, ? extends Scheduler> newThreadCallableHook;

    /**
     * Used by singleScheduler in place of calling the default callable directly.
     */
    public static volatile Function<? super Callable<Scheduler>, ? extends Scheduler> singleCallableHook;

    /**
     * Receives each error routed through onError after null replacement and wrapping; if it
     * throws, both its failure and the error go to the thread's uncaught handler.
     */
    public static volatile Consumer<? super Throwable> errorHandler;

    /**
     * Only read by isLockdown; none of the hook accessors here consult it.
     */
    public static volatile boolean lockdownEnabled;
}
