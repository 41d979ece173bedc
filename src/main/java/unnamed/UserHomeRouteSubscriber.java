/*
 * Subscriber that, once a UserComplete arrives, opens the matching home page inside
 * ContainerActivity. The page is chosen by role (MEDIA, STUDENT or TEACHER) and gets the user as
 * the Parcelable extra "UserComplete". On error it runs the base handling and then shows a toast
 * saying the user info could not be fetched.
 */
package unnamed;

import android.content.Context;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageMediaFragment;
import com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageStudentFragment;
import com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageTeacherFragment;

public final class UserHomeRouteSubscriber extends ApiErrorSubscriber<UserComplete> {

    public final Context context;

    public UserHomeRouteSubscriber(Context context) {
        this.context = context;
    }

    @Override
    public void onNextDo(UserComplete userComplete) {
        // Roles are compared case-insensitively, so "media" matches. A null or unknown role
        // matches no branch and opens nothing.
        if ("MEDIA".equalsIgnoreCase(userComplete.getUserRole())) {
            // The cast requires the UserComplete instance to implement Parcelable at run time;
            // otherwise a ClassCastException is thrown.
            context.startActivity(ContainerActivity.getIntent(context, HomePageMediaFragment.class).putExtra("UserComplete", (android.os.Parcelable) userComplete));
        } else if ("STUDENT".equalsIgnoreCase(userComplete.getUserRole())) {
            context.startActivity(ContainerActivity.getIntent(context, HomePageStudentFragment.class).putExtra("UserComplete", (android.os.Parcelable) userComplete));
        } else if ("TEACHER".equalsIgnoreCase(userComplete.getUserRole())) {
            context.startActivity(ContainerActivity.getIntent(context, HomePageTeacherFragment.class).putExtra("UserComplete", (android.os.Parcelable) userComplete));
        } // end if else else
    } // end onNextDo

    @Override
    public void onError(Throwable e) {
        // The base class handles the error first, and then the toast is shown.
        super.onError(e);
        ToastUtil.show("用户信息获取失败");
    } // end onError
}
