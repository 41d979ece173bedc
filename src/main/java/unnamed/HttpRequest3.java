package unnamed;

import java.net.Proxy;
import java.util.Map;

/**
 * Model class for an HTTP Request.
 */
public abstract class HttpRequest3 {
  /**
   * Both timeouts default to 20000 ms, that is 20 seconds.
   */
  public int connectTimeout = 20000;
  public int readTimeout = 20000;
  // proxy for the http request
  public Proxy proxy = null;

  /**
   * Getter for the URL
   *
   * @return The URL
   */
  public abstract String url();

  /**
   * Getter for the Headers Map of the Request
   *
   * @return The headers map
   */
  public abstract Map<String, String> headers();

  /**
   * Getter for the Parameters Map of the Request
   *
   * @return The Parameters map
   */
  public abstract Map<String, String> params();

  /**
   * Getter for the Body of the HTTP Request.
   *
   * @return The body, null unless overridden.
   */
  public byte[] body() {
    // Requests carry no body unless a subclass overrides this.
    return null;
  }

  /**
   * Setter for the connect timeout parameter of the HTTP Request
   *
   * @param connectTimeout The timeout value in milliseconds.
   */
  public final void setConnectTimeout(int connectTimeout) {
    // No range check is made; zero or negative values are stored as given.
    this.connectTimeout = connectTimeout;
  }

  /**
   * Setter for the read timeout Parameter for the HTTP Request.
   *
   * @param readTimeout The timeout value in milliseconds.
   */
  public final void setReadTimeout(int readTimeout) {
    this.readTimeout = readTimeout;
  }

  /**
   * Setter for the proxy of the Http Request.
   *
   * @param proxy Proxy object to be set for the Http Request.
   */
  public final void setProxy(Proxy proxy) {
    // null is accepted and restores the state of no proxy set.
    this.proxy = proxy;
  }
}
