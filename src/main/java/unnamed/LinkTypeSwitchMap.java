/*
 * Maps each CustomTextView.LinkType constant, by ordinal, to a fixed case number from 1 to 7 that
 * switch code can branch on, whatever the enum's declaration order.
 */
package unnamed;

import com.kf5.sdk.system.utils.CustomTextView;

public class LinkTypeSwitchMap {
    /**
     * Sized to the number of LinkType constants at run time; any constant not assigned below keeps
     * 0.
     */
    public static final int[] $SwitchMap$com$kf5$sdk$system$utils$CustomTextView$LinkType = new int[CustomTextView.LinkType.values().length];

    static {
        // Each assignment has its own try, so a constant missing from the LinkType loaded at run
        // time fails only its own slot and the rest are still filled. For example, EMAIL's slot
        // holds 1 and GET_AGENT's holds 7.
        try {
            $SwitchMap$com$kf5$sdk$system$utils$CustomTextView$LinkType[CustomTextView.LinkType.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kf5$sdk$system$utils$CustomTextView$LinkType[CustomTextView.LinkType.PHONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kf5$sdk$system$utils$CustomTextView$LinkType[CustomTextView.LinkType.URL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kf5$sdk$system$utils$CustomTextView$LinkType[CustomTextView.LinkType.IMAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kf5$sdk$system$utils$CustomTextView$LinkType[CustomTextView.LinkType.DOCUMENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kf5$sdk$system$utils$CustomTextView$LinkType[CustomTextView.LinkType.QUESTION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kf5$sdk$system$utils$CustomTextView$LinkType[CustomTextView.LinkType.GET_AGENT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
