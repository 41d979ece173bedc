/*
 * Presenter for publishing a notification. It takes an Amp3Api from TeacherVersionUtils at
 * construction. When sendInform is called, it first lets TeacherVersionUtils.checkAmp3Api inspect
 * that api and the view, then sends the parameters through the TeacherApiClient singleton with a
 * SendInformCallback bound to this presenter.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.PublishNotificationContract;

import java.util.Map;

public class PublishNotificationPresenter extends BasePresenter2<PublishNotificationContract.View>
        implements PublishNotificationContract.Presenter {
    public Amp3Api api;

    public PublishNotificationPresenter(@NonNull PublishNotificationContract.View baseView) {
        this.mBaseView = baseView;
        this.api = TeacherVersionUtils.getAmp3Api();
    }

    /**
     * The four static getters all return the same mBaseView, giving other classes access to this
     * presenter's view.
     */
    public static IBaseView getBaseView(PublishNotificationPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseViewSecond(PublishNotificationPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseViewThird(PublishNotificationPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseViewFourth(PublishNotificationPresenter presenter) {
        return presenter.mBaseView;
    }

    @Override
    public void sendInform(Map<String, Object> params) {
        // When checkAmp3Api returns true, nothing is sent.
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) return;

        TeacherApiClient.getInstance().sendInform(params, new SendInformCallback(this));
    }

}
