/*
 * Turns a Retrofit service interface method into a callable object. create parses the request
 * description from the method and rejects return types that contain type variables or wildcards,
 * or that are void. It then builds the HTTP implementation, and invoke runs that implementation
 * with the call's arguments.
 */
package unnamed;

import retrofit2.Retrofit;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

public abstract class ServiceMethod<T> {
  public static <T> ServiceMethod<T> create(Retrofit retrofit, Method method) {
    RequestFactory2 requestFactory = RequestFactory2.parse(retrofit, method);

    Type returnType = method.getGenericReturnType();
    if (RetrofitUtils.hasUnresolvableType(returnType)) {
      throw RetrofitUtils.methodError(method,
          "Method return type must not include a type variable or wildcard: %s", returnType);
    }
    if (returnType == void.class) {
      throw RetrofitUtils.methodError(method, "Service methods cannot return void.");
    }

    return HttpServiceMethod.build(retrofit, method, requestFactory);
  }

  public abstract T invoke(Object[] args);
}
