/*
 * Wraps one non-null object as a Glide Resource that hands it back directly, reports its runtime
 * class and a size of 1, and frees nothing on recycle.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

public class DataResource<T> implements Resource<T> {
  public final T data;

  public DataResource(T data) {
    Preconditions.checkNotNull(data);
    this.data = data;
  }

  @Override
  public final T get() {
    return data;
  }

  @Override
  public Class<T> getResourceClass() {
    return (Class<T>) data.getClass();
  }

  @Override
  public final int getSize() {
    return 1;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
