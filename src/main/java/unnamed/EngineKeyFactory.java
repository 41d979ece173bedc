/*
 * Builds the EngineKey for a request from its model, signature, size, transformations, resource
 * and transcode classes and options. It holds no state, so each call returns a new key.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;

import java.util.Map;

public class EngineKeyFactory
{
    public EngineKeyFactory()
    {
    }

    public EngineKey buildKey(Object model, Key signature, int width, int height, Map<Class<?>, Transformation<?>> transformations, Class<?> resourceClass, Class<?> transcodeClass, GlideOptions options)
    {
        return new EngineKey(model, signature, width, height, transformations, resourceClass, transcodeClass, options);
    }
}
