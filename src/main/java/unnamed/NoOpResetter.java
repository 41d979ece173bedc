/*
 * A pool resetter that leaves returned objects untouched, for FactoryPools whose objects need no
 * clearing.
 */
package unnamed;

import com.bumptech.glide.util.pool.FactoryPools;

public final class NoOpResetter implements FactoryPools.Resetter<Object> {
    @Override
    public void reset(Object object) {
        // Do nothing.
    }
}
