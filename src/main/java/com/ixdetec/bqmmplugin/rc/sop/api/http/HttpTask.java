/*
 * Performs one HTTP exchange for an ApiRequest. It appends the parameters to the URL as a query
 * string, lets the subclass set the method and headers, writes the body if there is one, and reads
 * the reply. A 200 reply goes to onSuccess as text; any other status or an IOException goes to
 * onError. The connection is disconnected in every case.
 */
package com.ixdetec.bqmmplugin.rc.sop.api.http;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public abstract class HttpTask extends ApiRequest implements Runnable {
    public HttpTask(ApiRequest apiRequest) {
        super(apiRequest);
    }

    public void run() {
        HttpURLConnection urlConnection = null;
        try {
            // Modifies the url field in place, so running the same task a second time would append
            // a second query string.
            if(params != null) {
                List<String> s = new ArrayList<String>();
                for (String key : params.keySet()) {
                    // URLEncoder encodes spaces as "+", which is turned into "%20"; for example,
                    // "a b" becomes "a%20b". Keys are not encoded.
                    s.add(key + "=" + URLEncoder.encode(params.get(key), "UTF-8").replace("+", "%20"));
                }
                url += "?" + TextUtils.join("&", s);
            }
            // this.url is the field, which by now includes the query; the local URL variable
            // shadows it.
            URL url = new URL(this.url);
            urlConnection = (HttpURLConnection) url.openConnection();
            configureConnection(urlConnection);

            if (body != null) {
                // Content-Length has to be set before getOutputStream, which opens the connection
                // and fixes the request headers.
                urlConnection.setRequestProperty("Content-Length", String.valueOf(this.body.length));
                OutputStream out = urlConnection.getOutputStream();
                out.write(this.body);
                out.close();
            }

            int responseCode = urlConnection.getResponseCode();
            if(HttpURLConnection.HTTP_OK == responseCode) {
                StringBuilder sb = new StringBuilder();
                BufferedReader bis = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                try {
                    String line = "";
                    while ((line = bis.readLine()) != null) {
                        // readLine drops line breaks, so a multi-line reply is joined without
                        // them.
                        sb.append(line);
                    }
                } finally {
                    bis.close();
                }
                if (callback != null) {
                    callback.onSuccess(sb.toString());
                }
            } else {
                if(callback != null) {
                    // This text is used for GET and POST alike and carries the status code, for
                    // example 404.
                    callback.onError("Post failed with error code " + responseCode);
                }
            }
        } catch (IOException e) {
            if (callback != null) {
                callback.onError(e.toString());
            }
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    public abstract void configureConnection(final HttpURLConnection connection) throws ProtocolException;
}
