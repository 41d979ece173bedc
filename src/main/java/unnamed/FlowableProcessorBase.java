/*
 * Abstract RxJava Flowable that is also a Reactive Streams processor and subscriber.
 */
package unnamed;

import io.reactivex.Flowable;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Processor;

public abstract class FlowableProcessorBase<T> extends Flowable<T> implements Processor<T, T>, FlowableSubscriber<T> {
}
