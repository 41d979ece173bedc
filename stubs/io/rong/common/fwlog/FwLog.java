// Stand-in for RongCloud's fwlog FwLog: writes one SDK log line (level, type, tag, message) to the
// file log through LogWriter, and turns an exception's stack into text.
package io.rong.common.fwlog;

import java.io.PrintWriter;
import java.io.StringWriter;

public class FwLog {
    public static void write(int level, int type, String tag, String message) {
        LogWriter.getInstance().write(System.currentTimeMillis() + " " + level + " " + type + " " + tag + " " + message);
    }

    public static String stackToString(Throwable t) {
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }
}
