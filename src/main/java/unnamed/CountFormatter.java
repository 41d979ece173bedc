/*
 * Shortens counts for display: it divides by 10000 and adds a w suffix, or divides by 1000 and
 * adds k, and leaves smaller values as plain integers.
 */
package unnamed;

import java.text.DecimalFormat;

public class CountFormatter {
    public static String formatCount(int count) {
        String formatCount = "";
        // The #.00 pattern always keeps two decimals, so 12345 gives 1.23w and 1500 gives 1.50k.
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        if (count >= 10000) {
            formatCount = decimalFormat.format(count / 10000.0) + "w";
        } else if (count >= 1000) {
            formatCount = decimalFormat.format(count / 1000.0) + "k";
        } else {
            formatCount = String.valueOf(count);
        }
        return formatCount;
    }
}
