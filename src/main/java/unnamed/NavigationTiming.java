/*
 * Gson model for three navigation timing values, each read from the JSON key of the same name.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class NavigationTiming {
	@SerializedName("navigationStart")
	public long navigationStart;
	@SerializedName("responseStart")
	public long responseStart;
	@SerializedName("loadEventStart")
	public long loadEventStart;
}
