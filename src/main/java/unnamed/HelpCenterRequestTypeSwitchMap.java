/*
 * Lookup table from each help-center request type's ordinal to a case number, DEFAULT to 1 and
 * SEARCH to 2, for switch statements; other ordinals stay 0.
 */
package unnamed;

import com.kf5.sdk.helpcenter.entity.HelpCenterRequestType;

public class HelpCenterRequestTypeSwitchMap {
    public static final int[] $SwitchMap$com$kf5$sdk$helpcenter$entity$HelpCenterRequestType = new int[HelpCenterRequestType.values().length];

    static {
        // Each assignment catches NoSuchFieldError, so a constant missing at run time leaves its
        // slot at 0 instead of failing class loading.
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
