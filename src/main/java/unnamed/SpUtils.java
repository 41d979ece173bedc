/*
 * Static helpers that return private-mode SharedPreferences, either by a given name or for the
 * fixed general-config file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {

	private static final String UMENG_GENERAL_CONFIG = "umeng_general_config";

	public SpUtils() {
		super();
	}

	public static SharedPreferences getPreferences(Context context, String name) {
		// MODE_PRIVATE keeps the file readable only by the calling app.
		return context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public static SharedPreferences getGeneralConfig(Context context) {

		// The same as getPreferences with the constant name.
		return context.getSharedPreferences(UMENG_GENERAL_CONFIG,
				Context.MODE_PRIVATE);
	}

}
