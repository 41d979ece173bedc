/*
 * Gson model holding either a response or an error_response body; toString renders the whole
 * object back to JSON through JsonSerializer.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {
    @SerializedName("response")
    public StringListProvider response;
    @SerializedName("error_response")
    public StubHolder errorResponse;

    public StubHolder getErrorResponse() {
        return errorResponse;
    }

    public StringListProvider getResponse() {
        return response;
    }

    @Override
    public String toString() {
        return JsonSerializer.toJson(this);
    }
}
