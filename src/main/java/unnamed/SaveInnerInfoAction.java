package unnamed;

import com.belnevia.solrifen.campus.application.MyApplication;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Stores the inner messages fetched for the message tab (RongConListPresenter) in one transaction
 * when subscribed, replacing those already stored; nothing is emitted, a failure reaches the
 * subscriber as an error.
 */
public class SaveInnerInfoAction implements ObservableOnSubscribe<Object> {
    public final RongConListPresenter presenter;
    public final List datas;

    public SaveInnerInfoAction(RongConListPresenter presenter, List datas) {
        this.presenter = presenter;
        this.datas = datas;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
        MyApplication.getApplication().getDaoSession().getInnerInfoDao().insertOrReplaceInTx(datas);
    }
}
