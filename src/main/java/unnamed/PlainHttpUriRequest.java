/*
 * Combines BaseHttpRequest2 with the HttpUriRequest interface and adds no members of its own.
 */
package unnamed;

import cz.msebera.android.httpclient.client.methods.HttpUriRequest;

public class PlainHttpUriRequest extends BaseHttpRequest2 implements HttpUriRequest {
}
