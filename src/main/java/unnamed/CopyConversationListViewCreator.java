/*
 * An AspectJ around-closure that holds the arguments of a fragment's onCreateView call. When run,
 * it passes them to the fragment's static onCreateView_aroundBody0 and returns the view it
 * produces.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CopyConversationListFragment;

import org.aspectj.lang.JoinPoint;

@SuppressWarnings("all")
public class CopyConversationListViewCreator extends org.aspectj.runtime.internal.AroundClosure {
  public CopyConversationListViewCreator(Object[] args) {
    super(args);
  }

  // runs the original onCreateView body with the captured arguments
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // State must hold fragment, inflater, container, bundle and join point in that order;
    // otherwise a cast throws ClassCastException.
    Object ret = CopyConversationListFragment.onCreateView_aroundBody0((CopyConversationListFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    return ret;
  }
}
