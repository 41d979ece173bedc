/*
 * Request manager tree node with no descendants; getDescendants returns the shared immutable empty
 * set on every call.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

/** An empty implementation of {@link RequestManagerTreeNode}. */
public final class EmptyRequestManagerTreeNode implements RequestManagerTreeNode {

  @Override
  public Set<RequestManager> getDescendants() {
    return Collections.emptySet();
  }
}
