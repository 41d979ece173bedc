/*
 * When run, it ignores its argument and calls FeatureFragment.onCreateView_aroundBody0 with the
 * first five values of the inherited state array, in order: fragment, inflater, container, saved
 * bundle and join point.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belnevia.solrifen.consult.feature.FeatureFragment;

import org.aspectj.lang.JoinPoint;

public class FeatureCreateViewCall extends JoinPointClosure {
    public FeatureCreateViewCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return FeatureFragment.onCreateView_aroundBody0((FeatureFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
