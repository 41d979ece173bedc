/*
 * Invocation handler behind a Retrofit service proxy: Object methods run on this handler, default
 * interface methods run through Platform2, and every other method is looked up with
 * retrofit.loadServiceMethod and invoked with the call's arguments.
 */
package unnamed;

import retrofit2.Retrofit;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import javax.annotation.Nullable;

public class ServiceInvocationHandler implements InvocationHandler {
    public final Retrofit retrofit;
    public final Class service;
    public final Platform2 platform;
    public final Object[] emptyArgs;

    public ServiceInvocationHandler(Retrofit retrofit, Class service) {
        this.retrofit = retrofit;
        this.service = service;
        platform = Platform2.get();
        // Passed instead of null, because a proxy receives null args when the interface method
        // takes no arguments.
        emptyArgs = new Object[0];
    }

    @Override
    public Object invoke(Object proxy, Method method, @Nullable Object[] args) throws Throwable {
        // Methods such as equals, hashCode and toString are answered by this handler object, not
        // by the service.
        if (method.getDeclaringClass() == Object.class)
            return method.invoke(this, args);
        if (platform.isDefaultMethod(method))
            return platform.invokeDefaultMethod(method, service, proxy, args);
        return retrofit.loadServiceMethod(method).invoke(args != null ? args : emptyArgs);
    }
}
