/*
 * Base for Flowable operators that wrap a single upstream Flowable. The source is passed to
 * Functions2.requireNonNull at construction and is exposed through source().
 */
package unnamed;

import io.reactivex.Flowable;

import io.reactivex.internal.fuseable.HasUpstreamPublisher;

import org.reactivestreams.Publisher;

public abstract class SourceOperator<T, R> extends Flowable<R> implements HasUpstreamPublisher<T> {
	public final Flowable<T> source;

	public SourceOperator(Flowable<T> source) {
		Functions2.requireNonNull(source, "source is null");
		this.source = source;
	}

	@Override
	public final Publisher<T> source() {
		return source;
	}
}
