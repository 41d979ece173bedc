/*
 * Closure that runs a fragment's onCreateView body later. run ignores its arguments and calls
 * MvpFragment.onCreateView_aroundBody0 with the stored state. That state must hold the fragment,
 * inflater, container, saved bundle and join point, in that order.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belnevia.solrifen.plus.base.MvpFragment;

import org.aspectj.lang.JoinPoint;

public class CreateViewAroundBody extends org.aspectj.runtime.internal.AroundClosure {
    public CreateViewAroundBody(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MvpFragment.onCreateView_aroundBody0((MvpFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
