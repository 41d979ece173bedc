package unnamed;

public class IdEncoder {

    /**
     * Hashes the decimal text of id, so 42 is hashed as the string "42".
     */
    public static String encode(long id) {
        return Md5Utils3.md5(String.valueOf(id));
    }
}
