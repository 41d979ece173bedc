/*
 * Counts a char as whitespace if either Java's whitespace check or the Unicode space-separator
 * check accepts it, so no-break spaces count too.
 */
package unnamed;

public class WhitespaceUtils {
    public static final boolean isWhitespace(char c){
        return Character.isWhitespace(c) || Character.isSpaceChar(c) ;
    }

}
