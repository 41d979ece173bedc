/*
 * Accepts directory entries whose whole name matches the regex. matches() requires the full name,
 * so pattern abc rejects abcd.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class PatternFileFilter implements FilenameFilter {
    public final Pattern pattern;

    public PatternFileFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    public boolean accept(File dir, String name) {
        return this.pattern.matcher(name).matches();
    }
}
