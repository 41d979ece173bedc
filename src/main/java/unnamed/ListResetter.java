/*
 * Glide pool resetter that empties a list when it is released back to the pool.
 */
package unnamed;

import com.bumptech.glide.util.pool.FactoryPools;

import java.util.List;

public final class ListResetter implements FactoryPools.Resetter<List<Object>> {
  @Override
  public void reset(List<Object> object) {
    object.clear();
  }
}
