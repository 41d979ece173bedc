package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LogUtils2 {
    /**
     * Priority 4 maps to INFO; every other value, including unknown ones, maps to WARNING.
     */
    public static void log(int priority, String tag, String message) {
        Logger logger = Logger.getLogger(tag);
        // Priority 4 is logged as info, everything else as a warning
        if (priority != 4) {
            logger.log(Level.WARNING, message);
        } else {
            logger.log(Level.INFO, message);
        }
    }
}
