/*
 * A one-shot latch that a Single, Completable or Maybe source fills from its own thread. onSuccess
 * stores the value and onError stores the error; each of these, and onComplete, counts the latch
 * down from one. blockingGet waits on that latch, then rethrows the stored error or returns the
 * value, which stays null after a completion with no value. dispose may run before or after
 * onSubscribe, because the volatile cancelled flag lets onSubscribe dispose a Disposable that
 * arrives late.
 */
package unnamed;

import io.reactivex.internal.util.BlockingHelper;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.CountDownLatch;

/**
 * 同时实现 SingleObserver、CompletableObserver 和 MaybeObserver 的阻塞观察者。
 * <p>
 * 让订阅线程等待来自另一个线程的通知。
 */
public final class BlockingObserver<T> extends CountDownLatch implements SingleObserver<T>, CompletableObserver, MaybeObserver<T> {
    public T value;
    public Throwable error;
    public Disposable disposable;
    public volatile boolean cancelled;

    /**
     * A count of one: the first terminal signal of any kind releases the waiting thread.
     */
    public BlockingObserver() {
        super(1);
    }

    /**
     * 标记为已取消，并释放已收到的 {@link Disposable}。
     */
    public void dispose() {
        cancelled = true;
        Disposable d = disposable;
        if (d != null) {
            d.dispose();
        }
    }

    /**
     * 让调用线程等待成功、完成或错误通知。
     * 等待被中断时取消订阅，并抛出包装了 InterruptedException 的 RuntimeException。
     *
     * @return the received value
     */
    public T blockingGet() {
        // A count of zero means a signal already arrived, so the thread does not park and RxJava's
        // blocking check is skipped.
        if (getCount() != 0) {
            try {
                BlockingHelper.verifyNonBlocking();
                await();
            } catch (InterruptedException ex) {
                dispose();
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }

        Throwable ex = error;
        if (ex != null) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
        return value;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
        // Covers dispose being called before the source subscribed, when there was no Disposable
        // yet to release.
        if (cancelled) {
            d.dispose();
        }
    }

    @Override
    public void onSuccess(T t) {
        // The value is written before countDown, so the latch's happens-before ordering makes it
        // visible to the thread returning from await.
        value = t;
        countDown();
    }

    @Override
    public void onError(Throwable th) {
        error = th;
        countDown();
    }

    @Override
    public void onComplete() {
        countDown();
    }
}
