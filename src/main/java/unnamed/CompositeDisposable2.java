/*
 * Tracks a group of Disposable resources so they can be released together, and disposes anything
 * added after the group is disposed. add, delete and dispose first check the volatile flag without
 * locking, then check it again inside synchronized(this) before touching the list. dispose sets
 * the flag and detaches the list under the lock, then disposes the entries outside it, so their
 * dispose calls run without holding the monitor.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable2 implements Disposable, DisposableContainer {

    /**
     * Created lazily on the first successful add, and set back to null once the group is disposed.
     */
    public List<Disposable> resources;

    public volatile boolean disposed;

    public void disposeAll(List<Disposable> list) {
        if (list == null) {
            return;
        }

        List<Throwable> errors = null;

        for (Disposable o : list) {
            try {
                o.dispose();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                if (errors == null) {
                    errors = new ArrayList<Throwable>();
                }
                errors.add(ex);
            }
        }

        // The error handling runs only after the loop has tried every remaining entry. A single
        // failure is rethrown through ExceptionHelper.wrapOrThrow, and two or more are bundled
        // into one CompositeException.
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public boolean add(Disposable d) {
        Functions2.requireNonNull(d, "d is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<Disposable> set = resources;
                    if (set == null) {
                        set = new LinkedList<Disposable>();
                        resources = set;
                    }
                    set.add(d);
                    return true;
                }
            }
        }
        // Reached when the group is already disposed, so the caller's resource is released at once
        // and false is returned.
        d.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable d) {
        // Unlike delete, a resource that is found and removed is also disposed.
        if (delete(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean delete(Disposable d) {
        Functions2.requireNonNull(d, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            List<Disposable> set = resources;
            if (set == null || !set.remove(d)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = resources;
            resources = null;
        }

        disposeAll(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
