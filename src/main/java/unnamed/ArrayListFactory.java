/*
 * Supplies a new empty ArrayList each time a Glide factory pool needs a fresh instance.
 */
package unnamed;

import com.bumptech.glide.util.pool.FactoryPools;

import java.util.ArrayList;
import java.util.List;

public final class ArrayListFactory implements FactoryPools.Factory {

    @Override
    public List create() {
        return new ArrayList<>();
    }
}
