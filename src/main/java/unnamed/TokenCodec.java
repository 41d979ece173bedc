package unnamed;

/**
 * Small string helper of the private-cloud login (LoginV5Helper): strips the padding suffix that
 * the TGT carries around the user token.
 */
public class TokenCodec {
    /**
     * Returns token without a trailing suffix; a token without it, or null, comes back unchanged.
     */
    public static String trimSuffix(String token, String suffix) {
        if (token != null && suffix != null && token.endsWith(suffix)) {
            return token.substring(0, token.length() - suffix.length());
        }
        return token;
    }
}
