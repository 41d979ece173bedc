package unnamed;

import io.reactivex.internal.fuseable.HasUpstreamPublisher;

import org.reactivestreams.Publisher;

public abstract class SourceOperator<T, R> extends BaseFlowable<R> implements HasUpstreamPublisher<T> {
	public final BaseFlowable<T> source;

	public SourceOperator(BaseFlowable<T> source) {
		// Rejects a null source here, so subclasses never need to check it.
		Functions2.requireNonNull(source, "source is null");
		this.source = source;
	}

	@Override
	public final Publisher<T> source() {
		return source;
	}
}
