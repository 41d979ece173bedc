package unnamed;

import android.util.Log;

import com.ihsanbal.logging.Level;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * Writes LoggingInterceptor's request and response lines: through the builder's Logger when it has
 * one, else to the Android log with the builder's priority and tags. The builder's level decides
 * whether headers and bodies are written.
 */
public final class LogPrinter {

    public static void printJsonRequest(LoggingInterceptor.LoggingInterceptorBuilder builder, Request request) {
        String text = "URL: " + request.url() + "\nMethod: @" + request.method();
        if (builder.getLevel() == Level.HEADERS || builder.getLevel() == Level.BODY) {
            text += "\nHeaders: " + request.headers();
        }
        if (builder.getLevel() == Level.BASIC || builder.getLevel() == Level.BODY) {
            text += "\nBody: " + getJsonString(bodyToString(request.body()));
        }
        print(builder, true, text);
    }

    public static void printFileRequest(LoggingInterceptor.LoggingInterceptorBuilder builder, Request request) {
        String text = "URL: " + request.url() + "\nMethod: @" + request.method();
        if (builder.getLevel() == Level.HEADERS || builder.getLevel() == Level.BODY) {
            text += "\nHeaders: " + request.headers();
        }
        print(builder, true, text + "\nBody: (binary or no body)");
    }

    public static void printJsonResponse(LoggingInterceptor.LoggingInterceptorBuilder builder, long chainMs,
                                         boolean isSuccessful, int code, String headers, String bodyString,
                                         List<String> segments, String message) {
        String text = responseLine(chainMs, isSuccessful, code, segments, message);
        if (builder.getLevel() == Level.HEADERS || builder.getLevel() == Level.BODY) {
            text += "\nHeaders: " + headers;
        }
        if (builder.getLevel() == Level.BASIC || builder.getLevel() == Level.BODY) {
            text += "\nBody: " + bodyString;
        }
        print(builder, false, text);
    }

    public static void printFileResponse(LoggingInterceptor.LoggingInterceptorBuilder builder, long chainMs,
                                         boolean isSuccessful, int code, String headers,
                                         List<String> segments, String message) {
        String text = responseLine(chainMs, isSuccessful, code, segments, message);
        if (builder.getLevel() == Level.HEADERS || builder.getLevel() == Level.BODY) {
            text += "\nHeaders: " + headers;
        }
        print(builder, false, text);
    }

    /** Indents a JSON object or array; any other text comes back unchanged. */
    public static String getJsonString(String msg) {
        try {
            String trimmed = msg.trim();
            if (trimmed.startsWith("{")) {
                return new JSONObject(trimmed).toString(3);
            }
            if (trimmed.startsWith("[")) {
                return new JSONArray(trimmed).toString(3);
            }
        } catch (JSONException e) {
            // not JSON: logged as it is
        }
        return msg;
    }

    private static String responseLine(long chainMs, boolean isSuccessful, int code, List<String> segments, String message) {
        return "/" + android.text.TextUtils.join("/", segments) + " - is success : " + isSuccessful
                + " - Received in: " + chainMs + "ms\nStatus Code: " + code + " / " + message;
    }

    private static String bodyToString(RequestBody body) {
        if (body == null) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return "{\"err\": \"" + e.getMessage() + "\"}";
        }
    }

    private static void print(LoggingInterceptor.LoggingInterceptorBuilder builder, boolean isRequest, String text) {
        String tag = builder.getTag(isRequest);
        for (String line : text.split("\n")) {
            if (builder.getLogger() != null) {
                builder.getLogger().log(builder.getType(), tag, line);
            } else {
                Log.println(builder.getType(), tag, line);
            }
        }
    }
}
