/*
 * Loads the app messages for one app id and message type from the AppMessageManager singleton and
 * emits them as one list, then completes. A null result from the manager is replaced by an empty
 * list, so subscribers get one onNext and then onComplete unless the load itself throws.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.campus.manager.AppMessageManager;
import com.belnevia.solrifen.campus.mvp.model.bean.AppMessage;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Collections;
import java.util.List;

public class AppMessageSubscriber2 implements ObservableOnSubscribe<List<AppMessage>> {

    public final AppMessageListPresenter presenter;
    public final String appId;
    public final int messageType;

    public AppMessageSubscriber2(AppMessageListPresenter presenter, String appId, int messageType) {
        this.presenter = presenter;
        this.appId = appId;
        this.messageType = messageType;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<List<AppMessage>> emitter) throws Exception {
        List<AppMessage> list = AppMessageManager.getInstance().loadAppInfoMessage(appId, messageType);

        // RxJava 2 emitters reject null values passed to onNext, so a missing result becomes an
        // immutable empty list.
        if (list == null) {
            list = Collections.emptyList();
        }

        emitter.onNext(list);
        emitter.onComplete();

    }
}
