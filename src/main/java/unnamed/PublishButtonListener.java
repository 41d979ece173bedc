/*
 * On click, resets the shared contact singleton and opens the notification publish screen through
 * ContainerActivity, inside an analytics join point. The static part is built once when the class
 * loads and names NotificationFragment$4.onClick(View) as the tracked method, so every click is
 * reported under that name.
 */
package unnamed;

import org.aspectj.runtime.reflect.Factory;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.NotificationFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment;

import org.aspectj.lang.JoinPoint;

public class PublishButtonListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final NotificationFragment fragment;

    static {
        preClinit();
    }

    public PublishButtonListener(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    public static void preClinit() {
        Factory factory = new Factory("NotificationFragment.java", PublishButtonListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.NotificationFragment$4", "android.view.View", "v", "", "void"), 166);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint thiz = Factory.makeJP(onClickStaticPart, this, this, view);
            try {
                // 清除联系人单例
                ContactManager2.getInstance().clear();
                // The clear above runs first, so the publish screen starts with the contact
                // singleton already emptied.
                fragment.startActivity(ContainerActivity.getIntent(fragment.getContext(), TeacherNotifyPublishFragment.class));
            } finally {
                // Reports the click to the aspect in finally, even if starting the activity
                // throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(thiz);
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves onClick unchanged via rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
