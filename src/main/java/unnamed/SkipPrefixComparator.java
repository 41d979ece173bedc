/*
 * Orders strings by character code from index 4 on, ignoring the first four characters, and breaks
 * ties by length with the shorter string first.
 */
package unnamed;

import java.util.Comparator;

public class SkipPrefixComparator implements Comparator<String> {

    @Override
    public int compare(String left, String right) {
        int minLen = Math.min(left.length(), right.length());
        for (int i = 0; i < minLen; i++) {
            char l = left.charAt(i);
            char r = right.charAt(i);
            // the first four characters are not compared
            if (i >= 4) {
                if (l != r) {
                    // For example, ab01x against zz01y first differs at index 4, and x < y gives
                    // -1 even though a < z.
                    return l >= r ? 1 : -1;
                }
            }
        }

        int lLen = left.length();
        int rLen = right.length();
        if (lLen != rLen) {
            return lLen >= rLen ? 1 : -1;
        }
        return 0;
    }
}
