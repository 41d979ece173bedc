/*
 * Base presenter that holds one view reference and runs API observables, unwrapping responses and
 * tying each subscription to the presenter's lifetime. The service interfaces are created once,
 * when the class initialises, from one shared client, and every presenter shares them. A caller
 * attaches a view, issues requests through the request methods, and then detaches. Detaching
 * disposes the pending subscriptions and nulls the view, so observers null-check mBaseView before
 * using it.
 */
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BasePresenter2<V extends IBaseView> implements IBasePresenter<V> {

    /**
     * These fields are static, so the client and every service below are built once per class
     * load. The declaration order matters because each later field reads this one.
     */
    public static ApiClient2 mBaseServiceHelper = ApiClient2.getInstance();
    public static UserApi mBaseUserApi = mBaseServiceHelper.getService(UserApi.class);
    public static JobApi mBaseJobApi = mBaseServiceHelper.getService(JobApi.class);
    public static TaoApi mBaseTaoApi = mBaseServiceHelper.getService(TaoApi.class);
    public static MakerApi mBaseMakerApi = mBaseServiceHelper.getService(MakerApi.class);
    public static LoginV6Api mBaseLoginV6Api = mBaseServiceHelper.getService(LoginV6Api.class);
    public static RongImApi mRongImApi = mBaseServiceHelper.getService(RongImApi.class);
    /**
     * Unlike the other services, this one is built against a separate base URL taken from the
     * config rather than the client's default.
     */
    public static OpenApi mBaseOpenApi = mBaseServiceHelper.createService(HttpUrlConfig.openBaseUrl, OpenApi.class);
    public static ExpandApi mBaseExpandApi = mBaseServiceHelper.getService(ExpandApi.class);
    public static MediaApi mBaseMediaApi = mBaseServiceHelper.getService(MediaApi.class);
    public static VoteApi mBaseVoteApi = mBaseServiceHelper.getService(VoteApi.class);
    public V mBaseView;
    public CompositeDisposable composite;

    {
        // An instance initialiser gives each presenter its own container before any request,
        // whatever constructor a subclass uses.
        composite = new CompositeDisposable();
    }


    @Override
    public void attachView(@NonNull V mBaseView) {
        this.mBaseView = mBaseView;
    }

    @Override
    public void detachView() {
        // clear() disposes every tracked subscriber but leaves the container usable, so the
        // presenter can be attached again and make new requests.
        composite.clear();
        mBaseView = null;
    }

    /**
     * Work runs on the IO scheduler and results arrive on the main thread. The doOnSubscribe hook
     * runs on the main thread because the second subscribeOn sits below it. WrapperAmpFun turns
     * each WrapperAmp into its T payload before the observer sees it.
     */
    public <T> void makeAmpRequest(Observable<WrapperAmp<T>> observable, ApiErrorSubscriber<T> observer) {
        CompositeDisposable composite = this.composite;

        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(new NoOpDisposableConsumer(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new WrapperAmpFun<T>())
                .subscribe(observer);
        // The cast throws unless the observer implements Disposable. Tracking it here is what lets
        // detachView cancel the request.
        composite.add((Disposable) observer);
    }

    /**
     * Uses the same threading as makeAmpRequest, but the observer receives the response as it is,
     * with no unwrapping.
     */
    public <T> void makeObjectRequest(Observable<T> observable, ApiErrorSubscriber<T> observer) {
        CompositeDisposable composite = this.composite;

        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(new DisposableAcceptor(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        composite.add((Disposable) observer);
    }


    /**
     * Uses the same threading again, with WrapperFun unwrapping each Wrapper into T.
     */
    public <T> void makeRequest(Observable<Wrapper<T>> observable, ApiErrorSubscriber<T> observer) {
        CompositeDisposable composite = this.composite;

        (observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(new DisposableConsumer(this)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new WrapperFun<T>())
                .subscribe(observer);
        composite.add((Disposable) observer);
    }

    /**
     * This variant has no doOnSubscribe hook and no main-thread subscribeOn, and it hands the
     * request URL to WrapperAmpFun.
     */
    public <T> void makeAmpRequest(String httpUrl, Observable<WrapperAmp<T>> observable, ApiErrorSubscriber<T> observer) {
        CompositeDisposable composite = this.composite;

        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new WrapperAmpFun<T>(httpUrl))
                .subscribe(observer);
        composite.add((Disposable) observer);
    }

}
