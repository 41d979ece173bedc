package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.api.ExpandApi;
import com.belnevia.solrifen.plus.api.JobApi;
import com.belnevia.solrifen.plus.api.LoginV6Api;
import com.belnevia.solrifen.plus.api.MakerApi;
import com.belnevia.solrifen.plus.api.MediaApi;
import com.belnevia.solrifen.plus.api.OpenApi;
import com.belnevia.solrifen.plus.api.RongImApi;
import com.belnevia.solrifen.plus.api.TaoApi;
import com.belnevia.solrifen.plus.api.UserApi;
import com.belnevia.solrifen.plus.api.VoteApi;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.Wrapper;
import com.belnevia.solrifen.plus.model.WrapperAmp;
import com.belnevia.solrifen.plus.model.WrapperAmpFun;
import com.belnevia.solrifen.plus.model.WrapperFun;

import io.reactivex.disposables.Disposable;

public class BasePresenter2<V extends IBaseView> implements IBasePresenter<V> {

    /**
     * These services are created once when the class loads and are shared by every presenter.
     */
    public static ApiClient mBaseServiceHelper = ApiClient.getInstance();
    public static UserApi mBaseUserApi = mBaseServiceHelper.getService(UserApi.class);
    public static JobApi mBaseJobApi = mBaseServiceHelper.getService(JobApi.class);
    public static TaoApi mBaseTaoApi = mBaseServiceHelper.getService(TaoApi.class);
    public static MakerApi mBaseMakerApi = mBaseServiceHelper.getService(MakerApi.class);
    public static LoginV6Api mBaseLoginV6Api = mBaseServiceHelper.getService(LoginV6Api.class);
    public static RongImApi mRongImApi = mBaseServiceHelper.getService(RongImApi.class);
    /**
     * The open API alone is built against its own base URL rather than the client's default.
     */
    public static OpenApi mBaseOpenApi = mBaseServiceHelper.createService(HttpUrlConfig.openBaseUrl, OpenApi.class);
    public static ExpandApi mBaseExpandApi = mBaseServiceHelper.getService(ExpandApi.class);
    public static MediaApi mBaseMediaApi = mBaseServiceHelper.getService(MediaApi.class);
    public static VoteApi mBaseVoteApi = mBaseServiceHelper.getService(VoteApi.class);
    public V mBaseView;
    public FLa composite;

    {
        // Each presenter owns its own container of subscriptions.
        composite = new FLa();
    }


    @Override
    public void attachView(@NonNull V mBaseView) {
        this.mBaseView = mBaseView;
    }

    @Override
    public void detachView() {
        // Subscriptions are cleared before the view is dropped. Any callback that still arrives
        // sees a null mBaseView and must check for it.
        composite.clear();
        mBaseView = null;
    }

    /**
     * The response wrapper is unwrapped by WrapperAmpFun before the observer sees it.
     */
    public <T> void makeAmpRequest(yLa<WrapperAmp<T>> observable, ApiErrorSubscriber<T> observer) {
        FLa composite = this.composite;

        observable
                .b(kNa.Bq())
                .c(kNa.Bq())
                .a(new NoOpDisposableConsumer(this))
                .b(DLa.jq())
                .a(DLa.jq())
                .b(new WrapperAmpFun())
                .b(observer);
        // The subscription has already started at this point. The observer must implement
        // Disposable, or this cast throws with the request still running.
        composite.add((Disposable) observer);
    }

    /**
     * Same chain without an unwrap step, so the observer gets the raw response object.
     */
    public <T> void makeObjectRequest(yLa<T> observable, ApiErrorSubscriber<T> observer) {
        FLa composite = this.composite;

        observable
                .b(kNa.Bq())
                .c(kNa.Bq())
                .a(new DisposableAcceptor(this))
                .b(DLa.jq())
                .a(DLa.jq())
                .b(observer);
        composite.add((Disposable) observer);
    }


    /**
     * Like the Amp variant, but unwrapped with WrapperFun for the Wrapper response shape.
     */
    public <T> void makeRequest(yLa<Wrapper<T>> observable, ApiErrorSubscriber<T> observer) {
        FLa composite = this.composite;

        (observable
                .b(kNa.Bq())
                .c(kNa.Bq())
                .a(new DisposableConsumer(this)))
                .b(DLa.jq())
                .a(DLa.jq())
                .b(new WrapperFun())
                .b(observer);
        composite.add((Disposable) observer);
    }

    /**
     * This variant has no step that receives this. WrapperAmpFun gets httpUrl as well.
     */
    public <T> void makeAmpRequest(String httpUrl, yLa<WrapperAmp<T>> observable, ApiErrorSubscriber<T> observer) {
        FLa composite = this.composite;

        observable
                .b(kNa.Bq())
                .c(kNa.Bq())
                .a(DLa.jq())
                .b(new WrapperAmpFun(httpUrl))
                .b(observer);
        composite.add((Disposable) observer);
    }

}
