/*
 * AspectJ around-advice closure that, when run, calls the fragment's inner onCreateView body with
 * the fragment, inflater, container, saved state and join point stored in its state array.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belnevia.solrifen.plus.ui.youzan.WebViewFragment;

import org.aspectj.lang.JoinPoint;

public class OnCreateViewAroundBodyCall extends org.aspectj.runtime.internal.AroundClosure {
    public OnCreateViewAroundBodyCall(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        // The run argument is ignored; state must hold those five objects in this order or the
        // casts fail.
        return WebViewFragment
                .onCreateView_aroundBody0(
                        (WebViewFragment) this.state[0],
                        (LayoutInflater) this.state[1],
                        (ViewGroup) this.state[2],
                        (Bundle) this.state[3],
                        (JoinPoint) this.state[4]);
    }
}
