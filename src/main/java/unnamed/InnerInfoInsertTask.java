package unnamed;

import com.belnevia.solrifen.campus.application.MyApplication;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * 订阅时批量插入 InnerInfo 数据
 */
public class InnerInfoInsertTask implements ObservableOnSubscribe<Object> {
    public final List datas;
    public final AmpRongConListPresenter presenter;

    public InnerInfoInsertTask(AmpRongConListPresenter presenter, List datas) {
        this.presenter = presenter;
        this.datas = datas;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
        // Inserts every row in one transaction, replacing rows already stored. Nothing is emitted and
        // the stream never completes; an exception from the insert reaches subscribers as an error.
        MyApplication.getApplication().getDaoSession().getInnerInfoDao().insertOrReplaceInTx(datas);
    }
}
