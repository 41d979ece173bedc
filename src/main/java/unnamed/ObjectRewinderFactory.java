/*
 * Factory that wraps any object in an ObjectDataRewinder. It declares no data class.
 */
package unnamed;

import com.bumptech.glide.load.data.DataRewinder;

public final class ObjectRewinderFactory implements DataRewinder.Factory<Object> {
  @Override
  public DataRewinder<Object> build(Object data) {
    return new DataRewinderRegistry.ObjectDataRewinder(data);
  }

  @Override
  public Class<Object> getDataClass() {
    // Calling getDataClass always throws, so this factory cannot report which type it handles.
    throw new UnsupportedOperationException("Not implemented");
  }
}
