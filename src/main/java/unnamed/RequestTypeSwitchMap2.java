/*
 * Lookup table from request type ordinals to fixed case numbers: 1 for DEFAULT, 2 for SEARCH and 0
 * for any other constant.
 */
package unnamed;

import com.kf5.sdk.helpcenter.entity.HelpCenterRequestType;

public class RequestTypeSwitchMap2 {
	public static final int[] $SwitchMap$com$kf5$sdk$helpcenter$entity$HelpCenterRequestType = new int[HelpCenterRequestType.values().length];

	static {
		// A constant that is missing at run time raises NoSuchFieldError, which is swallowed so
		// the rest of the table still fills.
		try {
			$SwitchMap$com$kf5$sdk$helpcenter$entity$HelpCenterRequestType[HelpCenterRequestType.DEFAULT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			$SwitchMap$com$kf5$sdk$helpcenter$entity$HelpCenterRequestType[HelpCenterRequestType.SEARCH.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
	}
}
