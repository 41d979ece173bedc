/*
 * Abstract Glide library module whose registerComponents hook registers nothing, so subclasses add
 * no components unless they override it.
 */
package unnamed;

import com.bumptech.glide.Glide;

import android.content.Context;

import com.bumptech.glide.Registry;
import com.bumptech.glide.module.LibraryGlideModule;

public abstract class BaseGlideModuleBase extends LibraryGlideModule {

    @Override
    public void registerComponents(Context context, Glide imageLoader, Registry registry) {
    }
}
