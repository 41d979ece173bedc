/*
 * Builds a HttpUriRequest from a method, URI, headers, protocol version, entity, form parameters
 * and request config. The builder can copy an existing request through copyFrom or from. build
 * picks a request subclass by whether an entity is present. Form parameters become either a
 * URL-encoded body or extra query parameters.
 */
package unnamed;

import cz.msebera.android.httpclient.client.config.RequestConfig;

import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity;

import cz.msebera.android.httpclient.util.Args;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.HttpEntityEnclosingRequest;
import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.ProtocolVersion;
import cz.msebera.android.httpclient.client.methods.Configurable;
import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.message.HeaderGroup;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedList;

public class RequestBuilder {

    public String method;
    public URI uri;
    public HeaderGroup headergroup;
    public ProtocolVersion version;
    public HttpEntity entity;
    /**
     * When not empty, build puts these into a form body or into the URI query. copyFrom resets
     * them to null.
     */
    public LinkedList<NameValuePair> parameters;
    public RequestConfig config;

    /**
     * The no-arg constructor leaves method null, and copyFrom then replaces it with the source
     * request's method.
     */
    public static RequestBuilder from(final HttpRequest request) {
        Args.notNull(request, "HTTP request");
        return new RequestBuilder().copyFrom(request);
    }

    public RequestBuilder(final String method) {
        super();
        this.method = method;
    }

    public final RequestBuilder copyFrom(final HttpRequest request) {
        if (request == null) {
            return this;
        }
        this.method = request.getRequestLine().getMethod();
        this.version = request.getRequestLine().getProtocolVersion();
        // A HttpUriRequest keeps its URI object as is. Any other request has its request-line
        // string parsed with URI.create.
        if (request instanceof HttpUriRequest) {
            this.uri = ((HttpUriRequest) request).getURI();
        } else {
            this.uri = URI.create(request.getRequestLine().getUri());
        }
        if (this.headergroup == null) {
            this.headergroup = new HeaderGroup();
        }
        // Clearing first means headers from an earlier copyFrom call on this builder do not carry
        // over.
        this.headergroup.clear();
        this.headergroup.setHeaders(request.getAllHeaders());
        if (request instanceof HttpEntityEnclosingRequest) {
            this.entity = ((HttpEntityEnclosingRequest) request).getEntity();
        } else {
            this.entity = null;
        }
        if (request instanceof Configurable) {
            this.config = ((Configurable) request).getConfig();
        } else {
            this.config = null;
        }
        this.parameters = null;
        return this;
    }

    public RequestBuilder() {
        this(null);
    }

    public RequestBuilder setUri(final URI uri) {
        this.uri = uri;
        return this;
    }


    public HttpUriRequest build() {
        // A missing URI becomes "/" so the built request always has one.
        URI uriNotNull = this.uri != null ? this.uri : URI.create("/");
        HttpEntity entityCopy = this.entity;
        if (this.parameters != null && !this.parameters.isEmpty()) {
            // Parameters become a URL-encoded form body only for POST or PUT with no explicit
            // entity. Any other case, such as GET, or a POST that already has an entity, appends
            // them to the query string.
            if (entityCopy == null && ("POST".equalsIgnoreCase(method) || "PUT".equalsIgnoreCase(method))) {
                entityCopy = new UrlEncodedFormEntity(this.parameters, Charsets2.DEFAULT_CHARSET);
            } else {
                try {
                    UriBuilder uriBuilder = new UriBuilder(uriNotNull);
                    uriBuilder.addParameters(this.parameters);
                    // If building the query fails, the URI is left without the parameters and the
                    // request is still built.
                    uriNotNull = uriBuilder.build();
                } catch (URISyntaxException ex) {
                    //ignore
                }
            }
        }
        AbstractHttpRequest request;
        // With no entity the request is a bare request. Otherwise it is an entity-carrying request
        // with the entity set.
        if (entityCopy == null) {
            request = new BareRequest(this.method);
        } else {
            final EntityRequest entityRequest = new EntityRequest(this.method);
            entityRequest.setEntity(entityCopy);
            request = entityRequest;
        }
        request.setProtocolVersion(this.version);
        request.setURI(uriNotNull);
        if (this.headergroup != null) {
            request.setHeaders(this.headergroup.getAllHeaders());
        }
        request.setConfig(this.config);
        return request;
    }

    /**
     * Request type without a body. It reports the method name given to the builder.
     */
    static class BareRequest extends AbstractHttpRequest {

        public final String method;

        public BareRequest(final String method) {
            super();
            this.method = method;
        }

        @Override
        public String getMethod() {
            return this.method;
        }

    }

    /**
     * Request type that carries an entity. It reports the builder's method name.
     */
    static class EntityRequest extends BaseHttpRequest {

        public final String method;

        public EntityRequest(final String method) {
            super();
            this.method = method;
        }

        @Override
        public String getMethod() {
            return this.method;
        }

    }

}
