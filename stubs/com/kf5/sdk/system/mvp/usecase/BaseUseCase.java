// Stand-in for KF5's BaseUseCase: one request of a KF5 screen. It keeps its request values and
// callback; run() executes the request (executeUseCase(values)), whose result goes to the callback.
// The KF5 copies call its setters under two names each (setRequestValues/setRequest and
// setUseCaseCallback/setCallback), so both exist.
package com.kf5.sdk.system.mvp.usecase;

public abstract class BaseUseCase<Q, P> {
    public interface RequestValues {
    }

    public interface ResponseValue {
    }

    public interface UseCaseCallBack<R> {
        void onSuccess(R response);

        void onError(String message);
    }

    private Q requestValues;
    private UseCaseCallBack<P> useCaseCallback;

    /** Executes the request with the given values. */
    public abstract void executeUseCase(Q requestValues);

    public Q getRequestValues() { return requestValues; }

    public void setRequestValues(Q values) { requestValues = values; }

    public void setRequest(Q values) { requestValues = values; }

    public UseCaseCallBack<P> getUseCaseCallback() { return useCaseCallback; }

    public UseCaseCallBack<P> getCallback() { return useCaseCallback; }

    public void setUseCaseCallback(UseCaseCallBack<P> callback) { useCaseCallback = callback; }

    public void setCallback(UseCaseCallBack<P> callback) { useCaseCallback = callback; }

    public void run() {
        executeUseCase(requestValues);
    }
}
