/*
 * Scheduler whose workers each take an ExpiringThreadWorker from a shared pool and hand it back on
 * dispose, so later workers reuse it. Released workers wait in a queue stamped with an expiry 60
 * seconds out. A background evictor task drops expired ones from both the queue and allWorkers.
 * The pool reference starts as the already shut down NONE, and start() installs a live pool only
 * while it is still NONE. Thread priority for both factories comes from the rx2.io-priority system
 * property, clamped to the valid thread priority range.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CachedThreadScheduler extends Scheduler {
	public static final RxThreadFactory WORKER_THREAD_FACTORY;
	public static final RxThreadFactory EVICTOR_THREAD_FACTORY;

	public static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.SECONDS;

	public static final ExpiringThreadWorker SHUTDOWN_WORKER;

	public static final WorkerPool NONE;

	public final ThreadFactory threadFactory;

	public final AtomicReference<WorkerPool> pool;

	static {
		// Disposed up front so that get() on a shut down pool can hand it out instead of creating
		// a new worker.
		SHUTDOWN_WORKER = new ExpiringThreadWorker(new RxThreadFactory("RxCachedThreadSchedulerShutdown"));
		SHUTDOWN_WORKER.dispose();

		// Clamps to 1..10; e.g. a property of 15 gives min(10, 15) = 10 and then max(1, 10) = 10,
		// and an unset property gives 5.
		int priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, Integer.getInteger("rx2.io-priority", Thread.NORM_PRIORITY)));

		WORKER_THREAD_FACTORY = new RxThreadFactory("RxCachedThreadScheduler", priority);
		EVICTOR_THREAD_FACTORY = new RxThreadFactory("RxCachedWorkerPoolEvictor", priority);

		// A null unit means no evictor thread, no scheduled task and a keepAliveNanos of 0; it is
		// shut down at once and serves as the empty marker that start() compares against.
		NONE = new WorkerPool(0L, null, WORKER_THREAD_FACTORY);
		NONE.shutdown();
	}

	public CachedThreadScheduler() {
		this(WORKER_THREAD_FACTORY);
	}

	static final class ExpiringThreadWorker extends ExecutorSchedulerWorker {
		public long expirationTime;

		public ExpiringThreadWorker(ThreadFactory threadFactory) {
			super(threadFactory);
			this.expirationTime = 0L;
		}

		public long getExpirationTime() {
			return expirationTime;
		}

		public void setExpirationTime(long expirationTime) {
			this.expirationTime = expirationTime;
		}
	}

	static final class WorkerPool implements Runnable {
		public final long keepAliveNanos;
		public final ConcurrentLinkedQueue<ExpiringThreadWorker> expiringWorkers;
		public final CompositeDisposable allWorkers;
		public final ScheduledExecutorService evictor;
		public final Future<?> scheduledFuture;
		public final ThreadFactory threadFactory;

		public WorkerPool(long keepAliveTime, TimeUnit unit, ThreadFactory threadFactory) {
			this.keepAliveNanos = unit != null ? unit.toNanos(keepAliveTime) : 0L;
			this.expiringWorkers = new ConcurrentLinkedQueue<>();
			this.allWorkers = new CompositeDisposable();
			this.threadFactory = threadFactory;

			ScheduledExecutorService evictor = null;
			Future<?> task = null;
			if (unit != null) {
				evictor = Executors.newScheduledThreadPool(1, EVICTOR_THREAD_FACTORY);
				// The first eviction runs one keep-alive period after construction, and each later
				// one runs that long after the previous run ends.
				task = evictor.scheduleWithFixedDelay(this, keepAliveNanos, keepAliveNanos, TimeUnit.NANOSECONDS);
			}
			this.evictor = evictor;
			this.scheduledFuture = task;
		}

		@Override
		public void run() {
			evictExpiredWorkers();
		}

		public ExpiringThreadWorker get() {
			if (allWorkers.isDisposed()) {
				return SHUTDOWN_WORKER;
			}
			// 先尝试从可复用的线程中读取
			while (!expiringWorkers.isEmpty()) {
				ExpiringThreadWorker threadWorker = expiringWorkers.poll();
				// poll can return null if another thread took the last entry after the isEmpty
				// check; the loop then checks again and falls through to creating a new worker.
				if (threadWorker != null) {
					return threadWorker;
				}
			}

			// 没有可复用线程了，重新生产一个
			ExpiringThreadWorker w = new ExpiringThreadWorker(threadFactory);
			// Every new worker is tracked in allWorkers so that shutdown can dispose of all of
			// them.
			allWorkers.add(w);
			return w;
		}

		public void release(ExpiringThreadWorker expiringThreadWorker) {
			// 把释放线程放到可复用线程池
			expiringThreadWorker.setExpirationTime(now() + keepAliveNanos);
			expiringWorkers.offer(expiringThreadWorker);
		}

		public void evictExpiredWorkers() {
			if (!expiringWorkers.isEmpty()) {
				long currentTimestamp = now();
				for (ExpiringThreadWorker threadWorker : expiringWorkers) {
					// Since the queue is in expiry order, the first unexpired entry ends the scan.
					// If remove returns false, another thread already took that worker through
					// get(), so it stays in allWorkers.
					if (threadWorker.getExpirationTime() <= currentTimestamp) {
						if (expiringWorkers.remove(threadWorker)) {
							allWorkers.remove(threadWorker);
						}
					} else {
						// 已经排序过，直接退出
						break;
					}
				}
			}
		}

		public long now() {
			// nanoTime is monotonic, so expiry times do not shift when the wall clock changes.
			return System.nanoTime();
		}

		public void shutdown() {
			allWorkers.dispose();
			if (scheduledFuture != null) {
				// Passing true interrupts an eviction that is running at that moment.
				scheduledFuture.cancel(true);
			}
			if (evictor != null) {
				evictor.shutdownNow();
			}
		}
	}

	static final class PoolWorker extends Scheduler.Worker {
		/**
		 * Makes sure the cached worker goes back to the pool at most once, even if dispose is
		 * called repeatedly or from several threads.
		 */
		public final AtomicBoolean once = new AtomicBoolean();

		public final CompositeDisposable tasks;

		public final WorkerPool pool;

		public final ExpiringThreadWorker cachedWorker;

		public PoolWorker(WorkerPool pool) {
			this.pool = pool;
			this.tasks = new CompositeDisposable();
			// On a pool that has been shut down, this yields the already disposed SHUTDOWN_WORKER.
			this.cachedWorker = pool.get();
		}

		@Override
		public void dispose() {
			if (once.compareAndSet(false, true)) {
				tasks.dispose();
				pool.release(cachedWorker);
			}
		}

		@Override
		public boolean isDisposed() {
			return once.get();
		}

		@Override
		public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
			// After dispose, new work is dropped and an empty disposable is returned.
			if (tasks.isDisposed()) {
				return EmptyDisposable.INSTANCE;
			}

			return cachedWorker.scheduleActual(run, delay, unit, tasks);
		}
	}

	public CachedThreadScheduler(ThreadFactory threadFactory) {
		this.threadFactory = threadFactory;
		// Starting from NONE lets start() detect the first start with a single compareAndSet.
		this.pool = new AtomicReference<>(NONE);
		start();
	}

	public void start() {
		WorkerPool update = new WorkerPool(60L, KEEP_ALIVE_UNIT, threadFactory);
		// 更新线程池
		if (!pool.compareAndSet(NONE, update)) {
			update.shutdown();
		}
	}

	@Override
	public Worker createWorker() {
		// Each call makes a new PoolWorker on whichever pool is current at that moment.
		return new PoolWorker(pool.get());
	}
}
