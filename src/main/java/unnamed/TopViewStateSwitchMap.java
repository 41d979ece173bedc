package unnamed;

import com.belnevia.solrifen.widget.StickyNavLayout;

public class TopViewStateSwitchMap {
    /**
     * Maps TopViewState ordinals to switch case numbers. HIDE gives 1, and every other state stays
     * 0.
     */
    public static final int[] $SwitchMap$com$belnevia$solrifen$widget$StickyNavLayout$TopViewState = new int[StickyNavLayout.TopViewState.values().length];

    static {
        try {
            $SwitchMap$com$belnevia$solrifen$widget$StickyNavLayout$TopViewState[StickyNavLayout.TopViewState.HIDE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // the constant may be missing from the enum at runtime
        }
    }
}
