/*
 * Click handler for the account bind screen. It asks the fragment's presenter to unbind, passing
 * the literal "1", and then reports the click to the analytics click aspect.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.accountbind.AccountBindFragment;

import org.aspectj.lang.JoinPoint;

public class AccountUnbindClickListener implements View.OnClickListener {
    public final AccountBindFragment fragment;
    public static JoinPoint.StaticPart staticPart;

    public AccountUnbindClickListener(AccountBindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The join point is made before the work so that the finally block reports this exact
        // click even if accountUnBind throws, for example when fragment.presenter is null.
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(staticPart, this, this , v);
        try{
            {
                fragment.presenter.accountUnBind("1");
            }
        }finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }

    static {
        // Runs once when the class loads, and every later click reuses the resulting static part.
        AspectFactory factory = new AspectFactory("AccountBindFragment.java", AccountUnbindClickListener.class);
        staticPart = factory.makeStaticPart("method-execution"
                , factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.accountbind.AccountBindFragment$4", "android.view.View","v","", "void"), 216);

    }
}
