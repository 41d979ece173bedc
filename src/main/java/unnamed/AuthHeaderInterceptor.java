/*
 * OkHttp interceptor that copies each outgoing request, adds session token, client type, tenant,
 * user-agent, device type, package type and location headers, and sends the copy on down the
 * chain.
 */
package unnamed;

import okhttp3.Response;

import okhttp3.Request;

import com.module.basis.comm.ModuleCommImpl;
import com.module.basis.util.net.NetWorkUtil;

import java.io.IOException;

import okhttp3.Interceptor;

public class AuthHeaderInterceptor implements Interceptor {
  public final ApiClient2 client;

  public AuthHeaderInterceptor(ApiClient2 apiClient) {
    client = apiClient;
  }

  @Override public Response intercept(Chain chain) throws IOException {
    // newBuilder keeps the original headers, and addHeader appends rather than replaces, so a
    // header already on the request ends up with two values.
    Request.Builder builder = chain.request().newBuilder();

    // Read anew on every request, so a changed token applies to the next call.
    String xAuthToken = ApiClient2.getEncodedSessionToken();
    builder.addHeader("SessionToken", xAuthToken);

    // 增加当前客户端类型
    builder.addHeader("clientType", ModuleCommImpl.getInstance().getClientType()); // 客户端类型
    builder.addHeader("tenantId", ModuleCommImpl.getInstance().getTenantId());
    builder.addHeader("User-Agent", NetWorkUtil.getDefaultConfigUserAgent());// 普通的用户代理
    builder.addHeader("deviceType", "1"); // 设备类型
    builder.addHeader("CpdailyStandAlone", ModuleCommImpl.getInstance().getBuildPackageType());
    builder.addHeader("CpdailyInfo", AppUtils.getLocationParams());

    return chain.proceed(builder.build());
  }
}
