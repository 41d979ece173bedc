package unnamed;

import java.util.regex.Pattern;

public class RegexUtils {


    public static boolean containsRegex(String pattern, String content) {
        // Compiled on every call. An invalid pattern throws PatternSyntaxException.
        Pattern p = Pattern.compile(pattern);
        // find() matches anywhere in content, not the whole string.
        return p.matcher(content).find();
    }

}
