/*
 * Retrofit callback that hands each response or failure to the executor call's callbackExecutor,
 * wrapped in a ResponseDelivery or FailureDelivery built from this object, so delivery runs on
 * whatever thread that executor uses.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Callback;

public class DelegatingCallback implements Callback {
    public final CallbackExecutorAdapter.ExecutorCall executorCall;
    public final Callback callback;

    public DelegatingCallback(CallbackExecutorAdapter.ExecutorCall executorCall, Callback callback) {
      this.executorCall = executorCall;
      this.callback = callback;
    }

    @Override public void onResponse(Call call, final CallResponse response) {
      executorCall.callbackExecutor.execute(new ResponseDelivery(this, response));
    }

    @Override public void onFailure(Call call, final Throwable t) {
      executorCall.callbackExecutor.execute(new FailureDelivery(this, t));
    }
  }
