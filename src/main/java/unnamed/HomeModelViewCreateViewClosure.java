/*
 * Around-closure that unpacks its five state slots (dialog, inflater, container, saved bundle and
 * join point) and passes them to HomeModelViewDialog.onCreateView_aroundBody0, returning its
 * result. The casts require the state array to be filled in exactly this order.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belnevia.solrifen.widget.HomeModelViewDialog;

import org.aspectj.lang.JoinPoint;

public class HomeModelViewCreateViewClosure extends org.aspectj.runtime.internal.AroundClosure {
    public HomeModelViewCreateViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        return HomeModelViewDialog.onCreateView_aroundBody0((HomeModelViewDialog) this.state[0], (LayoutInflater) this.state[1], (ViewGroup) this.state[2], (Bundle) this.state[3], (JoinPoint) this.state[4]);
    }
}
