/*
 * Holds the outcome of a Retrofit call as either a response or a throwable. The public constructor
 * accepts any pair, both null included, while success and error each demand a non-null argument
 * and leave the other side null.
 */
package unnamed;

import retrofit2.Response;

import javax.annotation.Nullable;

public final class ApiResult<T> {

    @Nullable
    public final Throwable error;
    @Nullable
    public final Response<T> response;

    public ApiResult(@Nullable Response<T> response, @Nullable Throwable error) {
        this.response = response;
        this.error = error;
    }

    public static <T> ApiResult<T> success(Response<T> response) {
        if (response == null) {
            throw new NullPointerException("response == null");
        }
        return new ApiResult<>(response, null);
    }

    public static <T> ApiResult<T> error(Throwable error) {
        if (error == null) {
            throw new NullPointerException("error == null");
        }
        return new ApiResult<>(null, error);
    }

}
