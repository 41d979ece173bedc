package unnamed;

import com.r0adkll.slidr.model.SlidrPosition;

public class SlidrPositionSwitchMap {

    // Maps each SlidrPosition ordinal to its switch case index
    public static final int[] $SwitchMap$com$r0adkll$slidr$model$SlidrPosition = new int[SlidrPosition.values().length];

    static {
        // Each assignment has its own try, so a constant missing from the loaded SlidrPosition
        // leaves its slot at 0 and class initialisation still completes.
        try {
            $SwitchMap$com$r0adkll$slidr$model$SlidrPosition[SlidrPosition.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$r0adkll$slidr$model$SlidrPosition[SlidrPosition.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$r0adkll$slidr$model$SlidrPosition[SlidrPosition.TOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$r0adkll$slidr$model$SlidrPosition[SlidrPosition.BOTTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$r0adkll$slidr$model$SlidrPosition[SlidrPosition.VERTICAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$r0adkll$slidr$model$SlidrPosition[SlidrPosition.HORIZONTAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
