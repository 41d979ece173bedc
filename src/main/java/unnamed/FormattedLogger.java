/*
 * Wraps an ORMLite Log so messages can carry {} placeholders filled from up to three fixed
 * arguments or an Object array. Each trace, debug, info, warn and error method, like the
 * three-argument log, funnels into the seven-argument log. That method skips formatting when the
 * level is disabled, then calls format, which walks the message wildcard by wildcard and hands
 * each value to appendArg.
 */
package unnamed;

import com.j256.ormlite.logger.Log;
import com.j256.ormlite.logger.Log.Level;

import java.lang.reflect.Array;

/**
 * Formatter thin-wrapper class around the {@link Log} class.
 * Formatting is slightly different in that {} is supported as a wildcard and a format is applied.
 *
 */
public class FormattedLogger {

	/**
	 * Sentinel for an unused argument slot, compared by identity, so appendArg writes nothing for
	 * it, while a real null argument prints "null".
	 */
	public final static Object NO_ARG = new Object();
	public final Log log;

	public FormattedLogger(Log log) {
		this.log = log;
	}

	public boolean isLevelEnabled(Level level) {
		return log.isLevelEnabled(level);
	}

	public void log(Level level, Throwable e, String msg) {
		log(level, e, msg, NO_ARG, NO_ARG, NO_ARG, null);
	}

	public void trace(String msg) {
		log(Level.TRACE, null, msg, NO_ARG, NO_ARG, NO_ARG, null);
	}

	public void trace(String msg, Object arg1) {
		log(Level.TRACE, null, msg, arg1, NO_ARG, NO_ARG, null);
	}

	public void trace(String msg, Object arg1, Object arg2) {
		log(Level.TRACE, null, msg, arg1, arg2, NO_ARG, null);
	}

	public void trace(String msg, Object arg1, Object arg2, Object arg3) {
		log(Level.TRACE, null, msg, arg1, arg2, arg3, null);
	}

	public void debug(String msg, Object arg1) {
		log(Level.DEBUG, null, msg, arg1, NO_ARG, NO_ARG, null);
	}

	public void debug(String msg, Object arg1, Object arg2) {
		log(Level.DEBUG, null, msg, arg1, arg2, NO_ARG, null);
	}

	public void debug(String msg, Object arg1, Object arg2, Object arg3) {
		log(Level.DEBUG, null, msg, arg1, arg2, arg3, null);
	}

	public void debug(String msg, Object[] args) {
		log(Level.DEBUG, null, msg, NO_ARG, NO_ARG, NO_ARG, args);
	}

	public void info(String msg) {
		log(Level.INFO, null, msg, NO_ARG, NO_ARG, NO_ARG, null);
	}

	public void info(String msg, Object arg1) {
		log(Level.INFO, null, msg, arg1, NO_ARG, NO_ARG, null);
	}

	public void info(String msg, Object arg1, Object arg2) {
		log(Level.INFO, null, msg, arg1, arg2, NO_ARG, null);
	}

	public void info(String msg, Object arg1, Object arg2, Object arg3) {
		log(Level.INFO, null, msg, arg1, arg2, arg3, null);
	}

	public void warn(Throwable e, String msg) {
		log(Level.WARNING, e, msg, NO_ARG, NO_ARG, NO_ARG, null);
	}

	public void warn(Throwable e, String msg, Object[] args) {
		log(Level.WARNING, e, msg, NO_ARG, NO_ARG, NO_ARG, args);
	}

	public void error(String msg) {
		log(Level.ERROR, null, msg, NO_ARG, NO_ARG, NO_ARG, null);
	}

	public void error(String msg, Object arg1) {
		log(Level.ERROR, null, msg, arg1, NO_ARG, NO_ARG, null);
	}

	public void error(String msg, Object arg1, Object arg2) {
		log(Level.ERROR, null, msg, arg1, arg2, NO_ARG, null);
	}

	public void error(String msg, Object arg1, Object arg2, Object arg3) {
		log(Level.ERROR, null, msg, arg1, arg2, arg3, null);
	}

	public void error(Throwable e, String msg) {
		log(Level.ERROR, e, msg, NO_ARG, NO_ARG, NO_ARG, null);
	}

	public final void log(Level level, Throwable e, String msg, Object arg1, Object arg2, Object arg3,
			Object[] args) {

		// Checking the level first avoids building the string when the message would be dropped
		// anyway.
		if (log.isLevelEnabled(level)) {
			String formattedMessage = format(msg, arg1, arg2, arg3, args);
			if (e == null) {
				log.log(level, formattedMessage);
			} else {
				log.log(level, formattedMessage, e);
			}
		}
	}

	/**
	 * For msg "a{}b{}" with arg1 "x" and arg2 null, the loop appends "a", "x", "b", "null" and
	 * returns "axbnull"; a message with no {} is returned as-is without allocating a builder.
	 */
	public final String format(String msg, Object arg1, Object arg2, Object arg3, Object[] args) {

		int lastIndex = 0;
		StringBuilder sb = null;
		int argCount = 0;
		while (true) {
			int wildcardPos = msg.indexOf("{}", lastIndex);
			if (wildcardPos == -1) {
				// no more wildcards, return the message or the rest of it
				if (sb == null) {
					return msg;
				}
				return sb.append(msg, lastIndex, msg.length()).toString();
			}

			if (sb == null) {
				sb = new StringBuilder(128);
			}
			sb.append(msg, lastIndex, wildcardPos);
			// Skips the two-character wildcard so the next search starts after it.
			lastIndex = wildcardPos + 2;

			// if args are not null, then we're using varargs
			if (args == null) {
				// With fixed arguments only the first three wildcards receive values; a fourth or
				// later {} is removed and replaced by nothing.
				if (argCount == 0) {
					appendArg(sb, arg1);
				} else if (argCount == 1) {
					appendArg(sb, arg2);
				} else if (argCount == 2) {
					appendArg(sb, arg3);
				}
			} else {
				// Wildcards beyond the array length are dropped silently rather than throwing.
				if (argCount < args.length) {
					appendArg(sb, args[argCount]);
				}
			}
			argCount++;
		}
	}

	public final void appendArg(StringBuilder sb, Object arg) {
		if (arg == NO_ARG) {
			return;
		} else if (arg == null) {
			sb.append("null");
		} else if (arg.getClass().isArray()) {
			sb.append('[');
			for (int j = 0, k = Array.getLength(arg); j < k; j++) {
				if (j > 0) {
					sb.append(", ");
				}
				Object entry = Array.get(arg, j);
				sb.append(entry);
			}
			sb.append(']');
		} else {
			sb.append(arg.toString());
		}
	}
}
