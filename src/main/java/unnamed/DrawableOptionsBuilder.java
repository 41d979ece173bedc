/*
 * Transition options builder for Drawable loads: placeholderRes wraps a resource id in a
 * CrossFadeTransitionFactory.Builder, builds it and installs the result through
 * setTransitionFactory, and returns this so calls chain.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableOptionsBuilder
        extends BaseTransitionBuilder<DrawableOptionsBuilder, Drawable> {

  public DrawableOptionsBuilder placeholderRes(int res) {
      CrossFadeTransitionFactory.Builder builder = new CrossFadeTransitionFactory.Builder(res);
      return applyOptionsBuilder(builder);
  }

  public DrawableOptionsBuilder applyOptions(CrossFadeTransitionFactory options) {
    super.setTransitionFactory(options);
    return this;
  }

  public DrawableOptionsBuilder applyOptionsBuilder(CrossFadeTransitionFactory.Builder builder) {
    return applyOptions(builder.build());
  }
}
