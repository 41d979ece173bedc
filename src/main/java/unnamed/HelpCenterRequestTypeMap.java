/*
 * Maps each HelpCenterRequestType ordinal to a switch case number: DEFAULT to 1, SEARCH to 2, and
 * every other constant to 0.
 */
package unnamed;

import com.kf5.sdk.helpcenter.entity.HelpCenterRequestType;

/**
 * Switch lookup table indexed by {@link HelpCenterRequestType} ordinal.
 */
public class HelpCenterRequestTypeMap {
    public static final int[] $SwitchMap$com$kf5$sdk$helpcenter$entity$HelpCenterRequestType = new int[HelpCenterRequestType.values().length];

    static {
        // NoSuchFieldError is swallowed so an absent enum constant leaves its slot at 0 instead of
        // failing class initialization.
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
