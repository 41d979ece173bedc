/*
 * Glide module that, when Glide calls registerComponents, passes HeaderUrlKey and InputStream
 * class objects with a fresh instance to the registry.
 */
package unnamed;

import com.bumptech.glide.Glide;

import android.content.Context;

import com.bumptech.glide.Registry;

import java.io.InputStream;

public final class GlideAppModule2 extends BaseGlideModuleBase {
    @Override
    public void registerComponents(Context context, Glide imageLoader2, Registry registry) {
        registry.b(HeaderUrlKey.class, InputStream.class, new Wa.a());
    }
}
