package unnamed;

import android.content.Context;

public final class AppGlideConfig extends BaseGlideModule {
    @Override
    public boolean isEnabled() {
        // Always reports disabled. Options pass to the base class unchanged.
        return false;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
    }
}
