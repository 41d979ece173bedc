/*
 * Gson maps a JSON reply's "response" flag and its "error_response" object onto these two public
 * fields, which the getters return.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ApiResponse2 {
    @SerializedName("response")
    public boolean response;
    @SerializedName("error_response")
    public StubHolder errorResponse;

    public boolean isResponse() {
        return response;
    }

    public StubHolder getErrorResponse() {
        return errorResponse;
    }
}
