/*
 * A CompletableFuture that carries a retrofit Call and a request tracker, so that cancelling it
 * with interruption allowed also cancels the underlying call.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;

public class CallFuture extends CompletableFuture {

	public final ApiClient.RequestTracker tracker;
	public final Call call;

	public CallFuture(ApiClient.RequestTracker requestTracker, Call call) {
		super();
		this.tracker = requestTracker;
		this.call = call;
	}

	@Override
	public boolean cancel(boolean mayInterruptIfRunning) {
		if (mayInterruptIfRunning) {
			call.cancel();
		}
		return super.cancel(mayInterruptIfRunning);
	}
}
