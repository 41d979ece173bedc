/*
 * Gives each thread its own SimpleDateFormat for millisecond timestamps, because SimpleDateFormat
 * instances are not thread-safe.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public final class DateFormatThreadLocal extends ThreadLocal<DateFormat> {
	@Override
	public DateFormat initialValue() {
		 DateFormat df = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss,SSS");
		 return df;
	}

}
