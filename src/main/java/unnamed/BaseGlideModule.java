package unnamed;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.GlideModule;

/**
 * Base module that can apply options to the builder; does nothing by default.
 */
public abstract class BaseGlideModule extends BaseGlideModuleBase implements GlideModule {

    /**
     * Returning true keeps manifest-declared modules parsed alongside this one.
     */
    public boolean isManifestParsingEnabled() {
        return true;
    }

    @Override
    public void applyOptions(final Context context, final GlideBuilder builder) {
        // Do nothing.
    }
}
