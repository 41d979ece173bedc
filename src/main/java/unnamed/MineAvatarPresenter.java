package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.plus.ui.teacher.mine.TeacherMineContract;
import com.belnevia.solrifen.user.bean.event.SaveUserInfoEvent;
import com.google.gson.Gson;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.solrifen.pluginimpl.compplugin.Des3;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the teacher "mine" page: reloads the signed-in user, and changes the avatar (the
 * picked file is uploaded to OSS, then the user's "img" is set to the uploaded image's URL).
 */
public class MineAvatarPresenter extends BasePresenter2<TeacherMineContract.View> implements TeacherMineContract.Presenter {

    public MineAvatarPresenter(@NonNull TeacherMineContract.View view) {
        this.mBaseView = view;
    }

    /** Fetches the signed-in user, stores it (encrypted, as at login) and redraws the view. */
    @Override
    public void getLoginUserInfo() {
        makeRequest(mBaseUserApi.getLoginUserInfo(), new ApiErrorSubscriber<LoginUserInfo>() {
            @Override
            public void onNextDo(LoginUserInfo info) {
                CacheFactory.refresSpCache("login_userinfo", String.class, Des3.encode(new Gson().toJson(info)));
                if (mBaseView != null) {
                    mBaseView.showLoginUserInfo(info);
                }
            }
        });
    }

    /** Uploads the image file off the main thread; ImageUrlObserver then saves its URL. */
    public void uploadAvatar(String filePath) {
        Observable.create(new UploadFileEmitter(this, filePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImageUrlObserver(this));
    }

    /** Saves url as the user's avatar, then reloads the user. */
    public static void updateAvatar(final MineAvatarPresenter presenter, String url) {
        Map<String, String> params = new HashMap<>();
        params.put("img", url);
        presenter.makeRequest(mBaseUserApi.updateUserInfo(params), new ApiErrorSubscriber<Object>() {
            @Override
            public void onNextDo(Object o) {
                if (presenter.mBaseView != null) {
                    presenter.mBaseView.alertSuccess("头像已更新");
                }
                EventBus.getDefault().post(new SaveUserInfoEvent());
            }
        });
    }
}
