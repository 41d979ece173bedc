/*
 * Lookup table from each TimePickerView.Type ordinal to a fixed case number from 1 to 5, letting
 * code branch on the type with an int switch.
 */
package unnamed;

import com.bigkoo.pickerview.TimePickerView;

public class TimePickerTypeSwitchMap {
    /**
     * Sized from the enum at class load; any constant not assigned below keeps the default 0.
     */
    public static final int[] $SwitchMap$com$bigkoo$pickerview$TimePickerView$Type = new int[TimePickerView.Type.values().length];

    static {
        // Each assignment is guarded so that if the loaded enum lacks that constant, the
        // NoSuchFieldError is swallowed and its slot stays 0; for example, HOURS_MINS's slot holds
        // 3.
        try {
            $SwitchMap$com$bigkoo$pickerview$TimePickerView$Type[TimePickerView.Type.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bigkoo$pickerview$TimePickerView$Type[TimePickerView.Type.YEAR_MONTH_DAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bigkoo$pickerview$TimePickerView$Type[TimePickerView.Type.HOURS_MINS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bigkoo$pickerview$TimePickerView$Type[TimePickerView.Type.MONTH_DAY_HOUR_MIN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bigkoo$pickerview$TimePickerView$Type[TimePickerView.Type.YEAR_MONTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
