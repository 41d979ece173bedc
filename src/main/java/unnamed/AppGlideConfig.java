package unnamed;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

public final class AppGlideConfig extends BaseGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        // Always reports disabled, so manifest-declared modules are not parsed. Options pass to
        // the base class unchanged.
        return false;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
    }
}
