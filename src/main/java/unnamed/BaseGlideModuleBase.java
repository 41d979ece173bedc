package unnamed;

import com.bumptech.glide.Glide;

import android.content.Context;

import com.bumptech.glide.Registry;
import com.bumptech.glide.module.RegistersComponents;

/**
 * Registers nothing by default; subclasses override registerComponents to add components.
 */
public abstract class BaseGlideModuleBase implements RegistersComponents{

    @Override
    public void registerComponents(Context context, Glide imageLoader, Registry registry) {
    }
}
