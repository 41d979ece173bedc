package unnamed;

import com.bumptech.glide.request.SingleRequest;
import com.bumptech.glide.util.pool.FactoryPools;

/**
 * A factory class that produces new instances of {@link SingleRequest}s.
 */
public final class SingleRequestFactory implements FactoryPools.Factory<SingleRequest<?>> {
  @Override
  public SingleRequest<?> create() {
    // The factory pool calls this when no recycled request is available to reuse.
    return new SingleRequest<Object>();
  }
}
